// Stand-in for CameraX's ImageProcessor: its request, the image to process.
package androidx.camera.core;

public interface ImageProcessor {
    final class Request {
        public final Object image;

        public Request(Object image) {
            this.image = image;
        }
    }
}
