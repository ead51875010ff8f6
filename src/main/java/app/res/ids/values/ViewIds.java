package app.res.ids.values;

/**
 * View resource identifiers; names shared with app.ids.ViewIds2 hold the same ids.
 */
public final class ViewIds {
    public final static int TOOLBAR = 2131298888;
    public final static int RB_EXPEND = 2131298867;
    public final static int RB_INCOME = 2131298868;
    public final static int RG_TYPE = 2131298870;
    public final static int LL_TITLE_RETURN = 2131298866;
    public final static int ET_COUNT = 2131298838;
    public final static int ULTIMATE_RECYCLER_VIEW = 2131298925;
    public final static int TV_TITLE_TIME = 2131298902;
    public final static int LL_TITLE_LEFT = 2131298863;
    public final static int LL_TITLE_RIGHT = 2131298864;
    public final static int TV_EXPEND = 2131298894;
    public final static int TV_INCOME = 2131298900;
    public final static int CALENDAR_VIEW = 2131298929;
    public final static int IV_TITLE_LEFT = 2131298930;
    public final static int IV_TITLE_RIGHT = 2131298931;
    public final static int REL_REMIND_ACCOUNT = 2131298932;
    public final static int REL_REMIND_CREDIT = 2131298933;
    public final static int RL_BUDGET = 2131298934;
    public final static int RV_DAY_ACCOUNT = 2131298935;
    public final static int SWITCH_BUTTON = 2131298936;
    public final static int TAB_CONTENT = 2131298937;
    public final static int TV_ALL = 2131298938;
    public final static int TV_BUDGET_DESCRIBE = 2131298939;
}
