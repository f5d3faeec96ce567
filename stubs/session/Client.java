// Stand-in for Play services' API client piece (Client).
package session;

public interface Client {
}
