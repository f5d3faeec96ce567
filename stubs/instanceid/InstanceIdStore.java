// Stand-in for the instance-id library's token store.
package instanceid;

public interface InstanceIdStore {
}
