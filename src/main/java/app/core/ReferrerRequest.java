package app.core;

// An install referrer request for a package, made by the service's processor.
public final class ReferrerRequest {
    public final String packageName;
    public final EventProcessor owner;

    public ReferrerRequest(String packageName, EventProcessor owner) {
        this.packageName = packageName;
        this.owner = owner;
    }
}
