package com.weldeza.bridge.coin

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class UserInfo(
    val ctime: Long,//账号的创建时间
    val intraDayCoinEarnings: Int,//今天总的金币收入	int
    val level: LevelBean,//用户的等级信息
    val isWthdrawed: Boolean,//今天是否已经提现
    val panels: ArrayList<PanelsItemBean>//提现面板的信息
)
