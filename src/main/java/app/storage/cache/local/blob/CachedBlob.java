package app.storage.cache.local.blob;

import android.content.Context;

/** A stored switch by name (MineChannel.isAccountLinked: whether the in-app WeChat binding is offered); off until set. */
public final class CachedBlob {
    public final boolean enabled;

    CachedBlob(boolean enabled) {
        this.enabled = enabled;
    }

    public static CachedBlob get(Context context, String name) {
        // Read once here; after the stored value changes, call get() again to see it.
        return new CachedBlob(context.getSharedPreferences("cached_blobs", Context.MODE_PRIVATE).getBoolean(name, false));
    }

    public boolean isEnabled() {
        return enabled;
    }
}
