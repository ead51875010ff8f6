/*
 * Combines a submit code and message with a SignPromotionBean and a UserInfo into one immutable
 * value.
 */
package com.weldeza.bridge.coin

import androidx.annotation.Keep

@Keep
data class SignRelationTaskBean(val submitTaskCode: String,
                                val submitTaskMessage: String,
                                val promotion: SignPromotionBean,
                                val userInfo: UserInfo) {

}
