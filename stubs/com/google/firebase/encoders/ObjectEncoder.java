// Stand-in for Firebase encoders' ObjectEncoder: names an object's fields (with proto tags) to a writer.
package com.google.firebase.encoders;

public interface ObjectEncoder {
    void encode(Object value, Writer out);

    interface Writer {
        void add(int tag, String name, Object value);
    }
}
