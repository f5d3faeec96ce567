// Stand-in for a handler whose tasks take one of two actions by its active flag.
package handlers;

public class ConditionalHandler {
    public volatile boolean active;
}
