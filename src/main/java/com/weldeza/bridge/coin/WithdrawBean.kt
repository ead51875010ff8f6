/*
 * Holds one withdrawal tier as a description plus two integer fields. Equality and hashing cover
 * all three, so beans with the same values match in sets and in WithdrawInfo's list comparison.
 */
package com.weldeza.bridge.coin

import ads.util.StringDecoder
import androidx.annotation.Keep

@Keep
data class WithdrawBean(
    val desc: String,
    val level_id: Int,
    val level: Int
){
    override fun toString(): String {
        // Each field label is stored encoded and decoded through StringDecoder on every call.
        return "${StringDecoder.decode("MBsYGQMADQYlFw0fTxYJAgRP")}$desc${StringDecoder.decode("S1IAFBEXAC4OFlE=")}$level_id${StringDecoder.decode("S1IAFBEXAEw=")}$level)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawBean) return false

        if (desc != other.desc) return false
        if (level_id != other.level_id) return false
        if (level != other.level) return false

        return true
    }

    override fun hashCode(): Int {
        var result = desc.hashCode()
        result = 31 * result + level_id
        result = 31 * result + level
        return result
    }


}
