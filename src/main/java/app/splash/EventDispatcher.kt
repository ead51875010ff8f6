package app.splash

import app.storage2.StorageHolder

/** The user's answer to the privacy consent dialogs, kept across starts. */
object EventDispatcher {
    private const val KEY_PRIVACY_ACCEPTED = "privacy_accepted"

    @JvmStatic
    fun isPrivacyAccepted(): Boolean = StorageHolder.INSTANCE.getBoolean(KEY_PRIVACY_ACCEPTED, false)

    @JvmStatic
    fun setPrivacyAccepted(accepted: Boolean) = StorageHolder.INSTANCE.putBoolean(KEY_PRIVACY_ACCEPTED, accepted)
}
