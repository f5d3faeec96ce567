/*
 * Empty marker interface that declares no methods for its implementers.
 */
package app.core;

public interface ListenerCallback {
}
