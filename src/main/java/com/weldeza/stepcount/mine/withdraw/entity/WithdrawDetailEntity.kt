/*
 * Wraps a list of WithdrawDetailItem entries; @Keep protects it from code shrinking.
 */
package com.weldeza.stepcount.mine.withdraw.entity

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class WithdrawDetailEntity(

    val dataList: ArrayList<WithdrawDetailItem>
)
