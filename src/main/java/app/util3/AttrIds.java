package app.util3;

public final class AttrIds {
    public static final int ATTR_INDEX_0 = 0;
    public static final int ATTR_INDEX_1 = 1;
    public static final int ATTR_INDEX_2 = 2;
    public static final int ATTR_INDEX_3 = 3;
    public static final int ATTR_INDEX_4 = 4;
    public static final int ATTR_INDEX_5 = 5;
    public static final int ATTR_INDEX_6 = 6;
    public static final int ATTR_INDEX_7 = 7;
    public static final int ATTR_INDEX_8 = 8;
    public static final int[] ATTRS = {2130968804, 2130970095, 2130970096, 2130970097, 2130970098, 2130970099, 2130970100, 2130970194, 2130970195};
    public static final int ATTR_CIRCLE = 0;
    public static final int ATTR_CLIP_OUTSIDE = 1;
    public static final int ATTR_RADIUS = 2;
    public static final int ATTR_RADIUS_BOTTOM_LEFT = 3;
    public static final int ATTR_RADIUS_BOTTOM_RIGHT = 4;
    public static final int ATTR_RADIUS_TOP_LEFT = 5;
    public static final int ATTR_RADIUS_TOP_RIGHT = 6;
    public static final int ATTR_STROKE_COLOR = 7;
    public static final int ATTR_STROKE_WIDTH = 8;
    public static final int[] STYLEABLE = ATTRS;
}
