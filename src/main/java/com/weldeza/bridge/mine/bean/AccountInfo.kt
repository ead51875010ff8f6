/*
 * Describes a user account with nullable profile fields, a cheat flag and a list of Currency
 * entries, and picks single currencies out of that list by their type code. Equality and hash
 * cover all eight fields, and a null field contributes 0 to the hash.
 */
package com.weldeza.bridge.mine.bean

import ads.util.StringDecoder
import androidx.annotation.Keep

@Keep
data class AccountInfo(
    val uid: String?,
    val supaNo: String?,
    val nickName: String?,
    val mobile: String?,
    val openId: String?,
    val upic: String?,
    val isCheat: Boolean,
    val currencies: List<Currency>?
){
    override fun toString(): String {
        return "${StringDecoder.decode("JhEPHhIcGDgJFANZEhsITA==")}$uid${StringDecoder.decode("S1IfBBcTIh5a")}$supaNo${StringDecoder.decode("S1ICGAQZIhAKF1E=")}$nickName${StringDecoder.decode("S1IBHgUbABRa")}$mobile${StringDecoder.decode("S1IDAQIcJRVa")}$openId${StringDecoder.decode("S1IZAQ4RUQ==")}$upic${StringDecoder.decode("S1IFAiQaCRATTw==")}$isCheat${StringDecoder.decode("S1IPBBUACR8EGwkCWg==")}$currencies)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountInfo) return false

        if (uid != other.uid) return false
        if (supaNo != other.supaNo) return false
        if (nickName != other.nickName) return false
        if (mobile != other.mobile) return false
        if (openId != other.openId) return false
        if (upic != other.upic) return false
        if (isCheat != other.isCheat) return false
        if (currencies != other.currencies) return false

        return true
    }

    /**
     * An account counts as bound only when openId is neither null nor an empty string.
     */
    fun isBindWechat() = !openId.isNullOrEmpty();

    /**
     * Returns the first Currency whose type is 3, or null when currencies is null or holds no such
     * entry. Any later duplicate with type 3 is ignored.
     */
    fun getBalance() = currencies?.find { it.type == 3 }

    /**
     * Same lookup with type 1; per the Currency comments, 1 is gold coins and 3 is the balance.
     */
    fun getGold() = currencies?.find { it.type == 1 }

    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (supaNo?.hashCode() ?: 0)
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (mobile?.hashCode() ?: 0)
        result = 31 * result + (openId?.hashCode() ?: 0)
        result = 31 * result + (upic?.hashCode() ?: 0)
        result = 31 * result + (if (isCheat) 1 else 0)
        result = 31 * result + (currencies?.hashCode() ?: 0)
        return result
    }


}
