// Stand-in for DataStore's protobuf message.
package androidx.datastore.preferences.protobuf;

public interface MessageLite {
}
