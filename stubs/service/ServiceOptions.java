// Stand-in for Play services' API options.
package service;

public interface ServiceOptions {
}
