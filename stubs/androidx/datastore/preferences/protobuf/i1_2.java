// Stand-in for DataStore's protobuf schema: writes a message's fields through a writer.
package androidx.datastore.preferences.protobuf;

public interface i1_2 {
    void g(Object message, Object writer);
}
