/*
 * Empty interface that declares no members for its implementers.
 */
package app.core;

public interface AppInstanceId {
}
