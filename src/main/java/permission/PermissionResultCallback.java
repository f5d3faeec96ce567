package permission;

/**
 * Receives the group-to-status map of a request answered on a system screen.
 */
public interface PermissionResultCallback extends ResultCallback {
}
