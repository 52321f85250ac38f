// Stand-in for React Native's PermissionListener, under the name this build gives it.
package permissions;

public interface PermissionResultListener {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
