package exposure;

// The camera's exposure lock feature: its current mode.
public class ExposureLockControl {
    public ExposureSetting mode = ExposureSetting.AUTO;
}
