// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which can't be had: the reward of a watched video; the stand-in never grants one.
package com.bytedance.msdk.api.reward;

/**
 * Empty here; the SDK's RewardItem declares getters such as getAmount and getRewardName.
 */
public interface RewardItem {
}
