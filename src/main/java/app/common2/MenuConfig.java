/*
 * Holds two parallel static arrays of eight menu entries, pairing the title at each index with the
 * icon id at the same index.
 */
package app.common2;

import app.ids.DrawableIds;

public class MenuConfig {

    public static String[] titles = new String[]{"我的余额", "我的契约", "我的订单",
            "提醒管理", "预算设置", "常见问题",
            "好评鼓励", "关于我们"};

    public static int[] icons = new int[]{DrawableIds.iconBalance, DrawableIds.iconContract, DrawableIds.iconOrder,
            DrawableIds.iconReminder, DrawableIds.iconBudget, DrawableIds.iconFaq,
            DrawableIds.iconReview, DrawableIds.iconAbout};

}
