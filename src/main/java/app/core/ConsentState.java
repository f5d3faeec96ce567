package app.core;

// Stored consent: one character per ConsentType; '0' denies, anything else (or nothing) grants.
public final class ConsentState {
    final String value;

    public ConsentState(String value) {
        this.value = value;
    }

    public boolean isGranted(ConsentType type) {
        return value.length() <= type.ordinal() || value.charAt(type.ordinal()) != '0';
    }
}
