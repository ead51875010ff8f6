/*
 * Holds rate, withdraw info and an optional map of withdrawn entries with untyped values.
 */
package com.weldeza.stepcount.mine.bean

import androidx.annotation.Keep

import com.weldeza.bridge.coin.WithdrawInfo

@Keep
data class WithdrawStatus(val rate: Int, val withdrawInfo: WithdrawInfo, val withdrawn: Map<String, Any>?)
