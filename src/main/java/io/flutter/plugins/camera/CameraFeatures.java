package io.flutter.plugins.camera;

import focus.FocusSetting;
import java.util.HashMap;
import java.util.Map;

// A camera's features by name: exposure lock, auto focus, exposure and focus point.
public class CameraFeatures {
    public static class Focus {
        public FocusSetting b = FocusSetting.AUTO;
    }

    public static class Properties {
        public final Object Y;

        public Properties(Object characteristics) {
            Y = characteristics;
        }
    }

    public static class Point {
        public final Properties a;

        public Point(Properties a) {
            this.a = a;
        }
    }

    public final Map<String, Object> a = new HashMap<>();

    public Focus b() {
        return (Focus) a.get("AUTO_FOCUS");
    }

    public Point d() {
        return (Point) a.get("EXPOSURE_POINT");
    }

    public Point e() {
        return (Point) a.get("FOCUS_POINT");
    }
}
