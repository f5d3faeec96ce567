// Stand-in for Play services' API client piece (ClientCallbacks).
package session;

public interface ClientCallbacks {
}
