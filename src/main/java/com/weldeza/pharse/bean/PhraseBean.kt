/*
 * Carries one phrase quiz item: question and answer strings, the right answer index and blank
 * positions, plus an itemType for a multi-type list adapter. right_index and type default to -1,
 * and itemType defaults to 1. Parcelable lets the item travel between Android components.
 */
package com.weldeza.pharse.bean

import ads.util.StringDecoder
import android.os.Parcelable
import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class PhraseBean (
    val question: List<String>? = null,
    val answers: List<String>? = null,
    val right_index: Int = -1,
    val type: Int = -1,
    val blank_index: List<Int>? = null,
    override val itemType: Int = 1
) : MultiItemEntity, Parcelable {
 // Not part of the parcel
 var user: RoboUserBean?=null

 /**
  * equals and hashCode skip user, so two beans that differ only in their attached user compare
  * equal and hash alike.
  */
 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is PhraseBean) return false

  if (question != other.question) return false
  if (answers != other.answers) return false
  if (right_index != other.right_index) return false
  if (type != other.type) return false
  if (blank_index != other.blank_index) return false
  if (itemType != other.itemType) return false

  return true
 }

 override fun hashCode(): Int {
  var result = question?.hashCode() ?: 0
  result = 31 * result + (answers?.hashCode() ?: 0)
  result = 31 * result + right_index
  result = 31 * result + type
  result = 31 * result + (blank_index?.hashCode() ?: 0)
  result = 31 * result + itemType
  return result
 }

 override fun toString(): String {
  // toString also leaves user out, and its labels are decoded through StringDecoder on each call.
  return "${StringDecoder.decode("NxoeEBQXLhQGHEQAEhcfBQ4dAkw=")}$question${StringDecoder.decode("S1INHxQFCQMUTw==")}$answers${StringDecoder.decode("S1IeGAAaGC4OHAgUH08=")}$right_index${StringDecoder.decode("S1IYCBcXUQ==")}$type${StringDecoder.decode("S1IOHQYcBy4OHAgUH08=")}$blank_index${StringDecoder.decode("S1IFBQIfOAgXF1E=")}$itemType)"
 }

}
