/*
 * One currency entry for an account: the type code that AccountInfo searches on, plus four integer
 * amounts. Equality and hash use every field.
 */
package com.weldeza.bridge.mine.bean

import ads.util.StringDecoder
import androidx.annotation.Keep

@Keep
data class Currency (
    val type: Int,//1-金币,3-余额
    val total: Int,//总额
    val grandTotal: Int,//累计
    val useful: Int,//可用
    val frozen: Int,//冻结
){
    override fun toString(): String {
        return "${StringDecoder.decode("JAceAwIcDwhPBhUBAk8=")}$type${StringDecoder.decode("S1IYHhMTAEw=")}$total${StringDecoder.decode("S1ILAwYcCCUIBg0dWg==")}$grandTotal${StringDecoder.decode("S1IZAgIUGR1a")}$useful${StringDecoder.decode("S1IKAwgICR9a")}$frozen)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Currency) return false

        if (type != other.type) return false
        if (total != other.total) return false
        if (grandTotal != other.grandTotal) return false
        if (useful != other.useful) return false
        if (frozen != other.frozen) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from type and folds in each amount as 31 * result + value. For example,
        // type 1 and total 2 give 31 * 1 + 2 = 33 before grandTotal is added. Int overflow simply
        // wraps.
        var result = type
        result = 31 * result + total
        result = 31 * result + grandTotal
        result = 31 * result + useful
        result = 31 * result + frozen
        return result
    }


}
