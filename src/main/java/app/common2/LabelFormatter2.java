package app.common2;

/**
 * Formats the label at a given index. DEFAULT is one shared instance built when the interface is
 * first used.
 */
public interface LabelFormatter2 {

    /**
     * 默认的标签格式化器
     */
    LabelFormatter2 DEFAULT = new CalendarLabelAdapter(CalendarUtils.getInstance());

    /**
     * @param level 标签下标
     * @return 标签文字
     */
    CharSequence formatIndex(int level);
}
