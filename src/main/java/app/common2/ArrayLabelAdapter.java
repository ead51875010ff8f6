/*
 * Maps a 1-based index from 1 to 7 onto one of seven caller-supplied labels. The constructor
 * rejects a null array or one of the wrong size.
 */
package app.common2;

/**
 * 状态格式化适配器，该类用于显示数组内容，数组长度必须为7
 * <p/>
 * 索引从1开始，1 ~ 7
 * 例如：new String[]{"一","二","三","四","五","六","日"}
 */
public class ArrayLabelAdapter implements LabelFormatter2 {

    public final CharSequence[] labels;

    public ArrayLabelAdapter(CharSequence[] labels) {
        if (labels == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        if (labels.length != 7) {
            throw new IllegalArgumentException("Array must contain exactly 7 elements");
        }
        this.labels = labels;
    }

    @Override
    public CharSequence formatIndex(int index) {
        // Index 1 returns labels[0] and index 7 returns labels[6]; 0 or 8 throws
        // ArrayIndexOutOfBoundsException.
        return labels[index - 1];
    }
}
