package app.main.ui.carousel;

/**
 * View resource ids.
 */
public final class ViewIds {
    public static final int ACTION_BUTTON = 2131299333;
    public static final int ITEM_0 = 2131299574;
    public static final int ITEM_1 = 2131299575;
    public static final int ITEM_2 = 2131299576;
    public static final int ITEM_4 = 2131299577;
    public static final int ITEM_5 = 2131299578;
    public static final int ITEM_6 = 2131299579;
    public static final int ITEM_7 = 2131299580;
    public static final int ITEM_8 = 2131299581;
}
