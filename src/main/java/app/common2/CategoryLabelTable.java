/*
 * Static lookup tables for expense categories, kept as parallel arrays where the same index picks
 * a label, its icon and its selected icon. The full arrays each hold 16 entries, while the short
 * arrays hold only the first 10. An index from 10 to 15 is therefore valid in the full arrays but
 * throws in the short ones.
 */
package app.common2;

import app.ids.DrawableIds;

public class CategoryLabelTable {
    /**
     * Sixteen labels; their order defines the index used by every array here.
     */
    public static String[] labels_code = {
            "餐饮",
            "出行",
            "购物",
            "日用",
            "娱乐",
            "零食",
            "水果",
            "烟酒",

            "水电",  //8
            "宠物",
            "就医",
            "运动",
            "衣物",
            "教育",
            "美妆",
            "育婴",
    };
    /**
     * Icon ids in label order, one per label.
     */
    public static int[] icon_codes = {
            DrawableIds.expenseIcon1,
            DrawableIds.expenseIcon2,
            DrawableIds.expenseIcon3,
            DrawableIds.expenseIcon4,
            DrawableIds.expenseIcon5,
            DrawableIds.expenseIcon6,
            DrawableIds.expenseIcon7,
            DrawableIds.expenseIcon8,

            DrawableIds.expenseIcon9,  //8
            DrawableIds.expenseIcon10,
            DrawableIds.expenseIcon11,
            DrawableIds.expenseIcon12,
            DrawableIds.expenseIcon13,
            DrawableIds.expenseIcon14,
            DrawableIds.expenseIcon15,
            DrawableIds.expenseIcon16
    };
    /**
     * Selected-state icon ids in the same order as icon_codes.
     */
    public static int[] selected_icon_codes = {
            DrawableIds.expenseIconSelected1,
            DrawableIds.expenseIconSelected2,
            DrawableIds.expenseIconSelected3,
            DrawableIds.expenseIconSelected4,
            DrawableIds.expenseIconSelected5,
            DrawableIds.expenseIconSelected6,
            DrawableIds.expenseIconSelected7,
            DrawableIds.expenseIconSelected8,

            DrawableIds.expenseIconSelected9,  //8
            DrawableIds.expenseIconSelected10,
            DrawableIds.expenseIconSelected11,
            DrawableIds.expenseIconSelected12,
            DrawableIds.expenseIconSelected13,
            DrawableIds.expenseIconSelected14,
            DrawableIds.expenseIconSelected15,
            DrawableIds.expenseIconSelected16
    };

    /**
     * Same ids as the first ten entries of icon_codes.
     */
    public static int[] short_icon_codes = {
            DrawableIds.expenseIcon1,
            DrawableIds.expenseIcon2,
            DrawableIds.expenseIcon3,
            DrawableIds.expenseIcon4,
            DrawableIds.expenseIcon5,
            DrawableIds.expenseIcon6,
            DrawableIds.expenseIcon7,
            DrawableIds.expenseIcon8,

            DrawableIds.expenseIcon9,  //8
            DrawableIds.expenseIcon10
    };
    /**
     * Holds the same ids as the first ten entries of selected_icon_codes.
     */
    public static int[] short_color_codes = {
            DrawableIds.expenseIconSelected1,
            DrawableIds.expenseIconSelected2,
            DrawableIds.expenseIconSelected3,
            DrawableIds.expenseIconSelected4,
            DrawableIds.expenseIconSelected5,
            DrawableIds.expenseIconSelected6,
            DrawableIds.expenseIconSelected7,
            DrawableIds.expenseIconSelected8,

            DrawableIds.expenseIconSelected9,  //8
            DrawableIds.expenseIconSelected10
    };
}
