// Stand-in for DataStore's protobuf schema: writes a message's fields through a writer.
package androidx.datastore.preferences.protobuf;

public interface Schema {
    void writeTo(Object message, Object writer);
}
