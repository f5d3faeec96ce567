// Stand-in for a Glide registry value put into an immutable map.
package db;

public interface ValueFactory {
}
