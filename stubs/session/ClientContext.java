// Stand-in for Play services' API client piece (ClientContext).
package session;

public interface ClientContext {
}
