package app.core;

// The consent kinds, in the order of their characters in the stored consent string.
public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE
}
