package focus;

// The camera's focus mode.
public enum FocusSetting {
    AUTO, LOCKED
}
