// Stand-in for CameraX's image processor request: the image to process.
package processing;

public final class ImageRequest {
    public final Object image;

    public ImageRequest(Object image) {
        this.image = image;
    }
}
