package channel;

// The device's orientation state; the camera plugin's ScreenOrientation enum is its one kind.
public interface DeviceState {
}
