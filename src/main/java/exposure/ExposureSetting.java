package exposure;

// The camera's exposure mode.
public enum ExposureSetting {
    AUTO, LOCKED
}
