/*
 * Marker interface that declares no members for its implementers.
 */
package app.callback;

public interface ResultData {
}
