// Stand-in for Glide's byte-array loader converter: the data class and the bytes converted to it.
package loader;

public interface BytesConverter {
    Class getDataClass();

    Object convert(byte[] bytes);
}
