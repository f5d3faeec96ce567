/*
 * Keeps camera features in a map keyed by name and gives typed getters for auto focus and for the
 * exposure and focus points. Each getter casts whatever is stored under its key, so it returns
 * null when the key is absent and throws ClassCastException when another type was stored.
 */
package io.flutter.plugins.camera;

import focus.FocusSetting;
import java.util.HashMap;
import java.util.Map;

// A camera's features by name: exposure lock, auto focus, exposure and focus point.
public class CameraFeatures {
    public static class Focus {
        public FocusSetting mode = FocusSetting.AUTO;
    }

    public static class Properties {
        public final Object characteristics;

        public Properties(Object characteristics) {
            this.characteristics = characteristics;
        }
    }

    public static class Point {
        public final Properties properties;

        public Point(Properties properties) {
            this.properties = properties;
        }
    }

    public final Map<String, Object> featureMap = new HashMap<>();

    public Focus getAutoFocus() {
        return (Focus) featureMap.get("AUTO_FOCUS");
    }

    public Point getExposurePoint() {
        return (Point) featureMap.get("EXPOSURE_POINT");
    }

    public Point getFocusPoint() {
        return (Point) featureMap.get("FOCUS_POINT");
    }
}
