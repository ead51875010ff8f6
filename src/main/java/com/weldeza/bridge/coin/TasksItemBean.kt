package com.weldeza.bridge.coin

import androidx.annotation.Keep

/**
 * Each task carries its own status, which holds count, quota and rate for that task.
 */
@Keep
data class TasksItemBean(
    val icon: String,//小图标	string
    val id: Int,//任务id	int
    val title: String,//标题	string
    val url: String,//跳转的链接	string
    val open: Boolean,// 是否需要跳转
    val desc: String,// 描述	string
    val taskName: String,//任务名字	string
    val status: StatusBean// 状态
)
