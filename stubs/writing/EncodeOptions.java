// Stand-in for Glide's options.
package writing;

public interface EncodeOptions {
}
