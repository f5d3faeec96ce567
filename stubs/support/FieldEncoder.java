// Stand-in for Firebase encoders' ObjectEncoder: names an object's fields (with proto tags) to a writer.
package support;

public interface FieldEncoder {
    void encode(Object value, Writer out);

    interface Writer {
        void add(int tag, String name, Object value);
    }
}
