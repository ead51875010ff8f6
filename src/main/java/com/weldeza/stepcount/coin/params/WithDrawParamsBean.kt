/*
 * Withdraw details carried inside SignTaskParamsContentBean; withdrawType defaults to 4, btype to
 * 1, and currency to a StringDecoder result evaluated on each construction.
 */
package com.weldeza.stepcount.coin.params

import androidx.annotation.Keep

import ads.util.StringDecoder

@Keep
data class WithDrawParamsBean(
    val withdrawName: String,
    val withdrawLevel: String,
    val withdrawType: Int = 4,
    val withdrawMobile: String,
    val withdrawCurrency: String = StringDecoder.decode("JDw1"),
    val levelId: Int,
    val btype: Int = 1
)
