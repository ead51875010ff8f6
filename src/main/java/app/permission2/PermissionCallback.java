package app.permission2;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Result of a runtime permission request.
 */
public interface PermissionCallback {
    /**
     * Receives the request's own requestCode, to tell several requests apart.
     */
    void onPermissionsGranted(int requestCode, @NonNull List<String> perms);

    void onPermissionsDenied(int requestCode, @NonNull List<String> perms);
}
