package app.splash

import app.storage2.StorageHolder

/** Whether the core permissions were granted once (the debug-mode request in the splash is then skipped). */
object DebugState {
    private const val KEY_GRANTED = "core_permissions_granted"

    @JvmStatic
    fun isReady(): Boolean = StorageHolder.INSTANCE.getBoolean(KEY_GRANTED, false)

    @JvmStatic
    fun markGranted() = StorageHolder.INSTANCE.putBoolean(KEY_GRANTED, true)
}
