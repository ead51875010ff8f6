/*
 * Holds a display name and a picture string for the user attached to PhraseBean.user. It is
 * Parcelable, both fields are non-null, and equality and hash use both.
 */
package com.weldeza.pharse.bean

import ads.util.StringDecoder
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class RoboUserBean (
    val nickName: String,
    val pic: String
) : Parcelable {
 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is RoboUserBean) return false

  if (nickName != other.nickName) return false
  if (pic != other.pic) return false

  return true
 }

 override fun hashCode(): Int {
  var result = nickName.hashCode()
  result = 31 * result + pic.hashCode()
  return result
 }

 override fun toString(): String {
  // Labels are kept encoded and decoded through StringDecoder on every call.
  return "${StringDecoder.decode("NR0OHjIBCQMlFw0fTxwFEgw8DRwCTw==")}$nickName${StringDecoder.decode("S1IcGARP")}$pic)"
 }
}
