/*
 * Parameter bean bundling ecpm, codeId, sign and optional withdraw details; clientId falls back to
 * an empty string when AppInfo returns no signature.
 */
package com.weldeza.stepcount.coin.params

import androidx.annotation.Keep

import app.device.AppInfo

@Keep
data class SignTaskParamsContentBean @JvmOverloads constructor(
    val ecpm: Double = 0.0,
    val codeId: String,
    val sign: String,
    val withdraw: WithDrawParamsBean? = null,
    val clientId: String = AppInfo.getSignature() ?: ""
)
