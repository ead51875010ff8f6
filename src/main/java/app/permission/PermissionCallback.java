package app.permission;

import java.util.List;

/** The answer to a permission request: the permissions granted or denied, and whether all were granted / denied for good. */
public interface PermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * The flag carries XXPermissions' "never" value: true when denied for good.
     */
    void onDenied(List<String> permissions, boolean allGranted);
}
