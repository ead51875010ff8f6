package app.permission;

import android.Manifest;

/** The permission groups the app asks for. */
public final class PermissionGroups {
    /** The core permissions the splash asks for: phone state and storage. */
    public static final String[] CORE = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Constants only; never instantiated.
     */
    private PermissionGroups() {
    }
}
