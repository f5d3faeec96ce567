// Stand-in for Glide's byte-array converter under the names ProxyAdapter uses; one interface with BytesConverter.
package loader;

public interface StreamLoader extends BytesConverter {
    Class getElementType();

    Object wrapBytes(byte[] bytes);

    @Override
    default Class getDataClass() {
        return getElementType();
    }

    @Override
    default Object convert(byte[] bytes) {
        return wrapBytes(bytes);
    }
}
