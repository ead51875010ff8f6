package app.agreement.dialog

import java.util.Observable

/**
 * Tells the splash channel's observers how far the privacy consent has come: 0 when the user
 * agreed, 1 when the start-up after it is through.
 */
object PrivacyNotifier : Observable() {
    override fun notifyObservers(arg: Any?) {
        // Observable only notifies after setChanged(); without it, no observer would ever be
        // called.
        setChanged()
        super.notifyObservers(arg)
    }
}
