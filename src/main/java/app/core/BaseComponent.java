package app.core;

// A part of the measurement runtime; its owner is the runtime.
public abstract class BaseComponent {
    public final ComponentOwner parent;
    public final ServiceHub host;

    protected BaseComponent(ComponentOwner parent) {
        this.parent = parent;
        this.host = (ServiceHub) parent;
    }

    public final void checkState() {
        host.ensureReady();
    }
}
