package image;

// An image's width and height in pixels.
public record ImageSize(int width, int height) {
}
