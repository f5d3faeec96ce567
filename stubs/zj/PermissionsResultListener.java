// Stand-in for the Flutter engine's permission-result listener under its renamed name.
package zj;

public interface PermissionsResultListener {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
