/*
 * Empty marker interface; ServiceHub implements it, and components keep it as their parent.
 */
package app.core;

public interface ComponentOwner {
}
