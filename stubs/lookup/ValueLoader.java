// Stand-in for a library's value loader, run off the calling thread.
package lookup;

public interface ValueLoader {
    Object load() throws Exception;
}
