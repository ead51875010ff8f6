/*
 * Immutable data class holding a name, an Int type and a String value.
 */
package com.weldeza.bridge.coin

import androidx.annotation.Keep

@Keep
data class PanelsItemBean(
    val name: String,
    val type: Int,
    val value: String
) {
}
