/*
 * Wraps the daily list of WithdrawBean tiers, and its equality and hash defer entirely to that
 * list.
 */
package com.weldeza.bridge.coin

import ads.util.StringDecoder
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class WithdrawInfo(
    val daily: ArrayList<WithdrawBean>
){
    override fun toString(): String {
        return "${StringDecoder.decode("MBsYGQMADQYuHAoeTxYNGAsLUQ==")}$daily)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawInfo) return false

        // ArrayList equality compares elements pairwise in order, so the same tiers in a different
        // order are unequal.
        if (daily != other.daily) return false

        return true
    }

    override fun hashCode(): Int {
        return daily.hashCode()
    }


}
