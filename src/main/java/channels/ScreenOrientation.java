package channels;

import channel.DeviceState;

// The device orientation the camera plugin watches.
public enum ScreenOrientation implements DeviceState {
    PORTRAIT_UP, PORTRAIT_DOWN, LANDSCAPE_LEFT, LANDSCAPE_RIGHT
}
