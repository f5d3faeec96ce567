package app.core;

/**
 * A component that is considered initialized when the {@link #onInitialize} method has been called
 */
public abstract class InitializableComponent extends BaseComponent {
	public boolean initialized;

	public abstract void onInitialize();

	public InitializableComponent(ComponentOwner parent) {
		super(parent);
		host.componentCount++;
	}

	public final void checkInitialized() {
		if (!initialized) {
			throw new IllegalStateException("Not initialized");
		}
	}

	/**
	 * The counter and flag change only after onInitialize returns, so a throwing hook leaves the
	 * component uninitialized and retryable.
	 */
	public final void initialize() {
		if (initialized) {
			throw new IllegalStateException("Can't initialize twice");
		}

		onInitialize();
		host.initializedCount++;
		initialized = true;
	}
}
