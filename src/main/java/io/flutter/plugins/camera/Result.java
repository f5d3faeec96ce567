package io.flutter.plugins.camera;

// The camera plugin's reply to one Dart call: a value or an error.
public interface Result {
    void success(Object result);

    void error(Throwable error);
}
