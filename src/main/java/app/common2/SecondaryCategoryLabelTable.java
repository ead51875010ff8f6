/*
 * Static lookup tables for income categories, as parallel arrays where one index picks a label,
 * its icon and its selected icon. All five arrays hold 11 entries, so any index from 0 to 10 is
 * valid in each.
 */
package app.common2;

import app.ids.DrawableIds;

public class SecondaryCategoryLabelTable {
    /**
     * Eleven labels whose order sets the index used by the other arrays.
     */
    public static String[] labels_code = {
            "薪资",
            "奖金",
            "补助",
            "报销",
            "红包",
            "理财",
            "股票",
            "基金",

            "兼职",
            "礼物",
            "退款",
    };
    /**
     * Icon ids in label order.
     */
    public static int[] icon_codes = {
            DrawableIds.incomeIcon1,
            DrawableIds.incomeIcon2,
            DrawableIds.incomeIcon3,
            DrawableIds.incomeIcon4,
            DrawableIds.incomeIcon5,
            DrawableIds.incomeIcon6,
            DrawableIds.incomeIcon7,
            DrawableIds.incomeIcon8,
            DrawableIds.incomeIcon9,
            DrawableIds.incomeIcon10,
            DrawableIds.incomeIcon11
    };
    /**
     * Selected-state icon ids in label order.
     */
    public static int[] selected_icon_codes = {
            DrawableIds.incomeIconSelected1,
            DrawableIds.incomeIconSelected2,
            DrawableIds.incomeIconSelected3,
            DrawableIds.incomeIconSelected4,
            DrawableIds.incomeIconSelected5,
            DrawableIds.incomeIconSelected6,
            DrawableIds.incomeIconSelected7,
            DrawableIds.incomeIconSelected8,
            DrawableIds.incomeIconSelected9,
            DrawableIds.incomeIconSelected10,
            DrawableIds.incomeIconSelected11

    };

    /**
     * Unlike the expense table, the short list here has all eleven icons, matching icon_codes
     * entry for entry.
     */
    public static int[] short_icon_codes = {
            DrawableIds.incomeIcon1,
            DrawableIds.incomeIcon2,
            DrawableIds.incomeIcon3,
            DrawableIds.incomeIcon4,
            DrawableIds.incomeIcon5,
            DrawableIds.incomeIcon6,
            DrawableIds.incomeIcon7,
            DrawableIds.incomeIcon8,
            DrawableIds.incomeIcon9,
            DrawableIds.incomeIcon10,
            DrawableIds.incomeIcon11
    };
    /**
     * Same ids as selected_icon_codes, in the same order.
     */
    public static int[] short_color_codes = {
            DrawableIds.incomeIconSelected1,
            DrawableIds.incomeIconSelected2,
            DrawableIds.incomeIconSelected3,
            DrawableIds.incomeIconSelected4,
            DrawableIds.incomeIconSelected5,
            DrawableIds.incomeIconSelected6,
            DrawableIds.incomeIconSelected7,
            DrawableIds.incomeIconSelected8,
            DrawableIds.incomeIconSelected9,
            DrawableIds.incomeIconSelected10,
            DrawableIds.incomeIconSelected11
    };
}
