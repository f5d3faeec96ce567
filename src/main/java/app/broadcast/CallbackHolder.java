package app.broadcast;

// Holds the callback a loaded typeface is handed to (none registered: dropped).
public final class CallbackHolder {
    public final Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
