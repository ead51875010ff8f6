/*
 * Immutable data class of an Int expire and a String type.
 */
package com.weldeza.bridge.coin

import androidx.annotation.Keep

@Keep
data class RewardsItemBean(val expire: Int,
                           val type: String) {
}
