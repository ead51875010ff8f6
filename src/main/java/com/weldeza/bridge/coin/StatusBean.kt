package com.weldeza.bridge.coin

import androidx.annotation.Keep

@Keep
data class StatusBean(
    val button: String,//前端展示的按钮文字	string
    val count: Int,//任务已经进行的次数	int
    val quota: Int,//任务局限定的总次数	int
    val rate: Int,//任务奖励的金币数	int
    val leftCount: Int,//当前任务剩余的次数，用于首页开宝箱任务	int
    val total: Int,//当前任务总的时间，用于首页开宝箱任务	int
    val tip: String,//任务前端tips提示，用于提示玩法介绍	string
    val completed: Int,
    val done: Int,
    val now_time: Long,
    val double_flag: Boolean,
    val start_hour: String,
    val wait_seconds: Int,
    val rewards: RewardsItemBean,//开宝箱的金币奖励
    val withdrawInfo: WithdrawInfo,//	提现信息	object
    val withdrawn: Map<String, Any>? //已经提现了的金额，key为金额的id，值为1即可	object
)
