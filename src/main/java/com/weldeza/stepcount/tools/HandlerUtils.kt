package com.weldeza.stepcount.tools

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat

/** Delayed actions on the main thread, each posted under a token that can remove it again. */
val mainHandler = Handler(Looper.getMainLooper())

/** Runs [action] after [delay] ms; the action itself is the token [removeCallback] takes. */
fun postDelayed(delay: Long, action: () -> Unit) {
    // The wrapper is what runs and action is only the token, so removeCallback must get the same
    // action instance to cancel it.
    HandlerCompat.postDelayed(mainHandler, { action() }, action, delay)
}

/** Runs [action] after [delay] ms under [token], or under the receiver when no token is given. */
fun Any.postDelayed(delay: Long, token: Any? = null, action: () -> Unit) {
    // With the receiver as token, removing by the receiver cancels every action it posted without
    // a token.
    HandlerCompat.postDelayed(mainHandler, { action() }, token ?: this, delay)
}

fun removeCallback(action: () -> Unit) {
    mainHandler.removeCallbacksAndMessages(action)
}

// The callers' other names for postDelayed and removeCallback.
fun runDelayed(delay: Long, action: () -> Unit) = postDelayed(delay, action)

fun cancel(action: () -> Unit) = removeCallback(action)

@JvmName("runDelayed")
fun Any.runDelayedWithDefaults(delay: Long, token: Any?, action: () -> Unit, mask: Int, marker: Any?) =
    postDelayed(delay, if (mask and 2 != 0) null else token, action)
