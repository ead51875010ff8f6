package app.drawable;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * 可按锚点向上或向下扩展边界、或四边内缩的Drawable
 */
public abstract class OffsetDrawable extends Drawable {

    /**
     * 偏移量
     */
    public int offset;

    /**
     * 边界
     */
    public RectF bounds;

    /**
     * 偏移方向
     * -1 下方偏移
     * -2 上方偏移
     * 其他值 按 inset 四边内缩
     */
    public int anchor = 0;

    /**
     * 四边内缩量
     */
    public int inset;

    public OffsetDrawable() {
        this.bounds = new RectF();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int left = bounds.left;
        int top = bounds.top;
        switch (anchor) {
            case 0:
                break;
            case -1:
                this.bounds.set(bounds.left,
                        bounds.top,
                        bounds.right,
                        bounds.bottom + offset);
                return;
            case -2:
                this.bounds.set(bounds.left,
                        bounds.top - offset,
                        bounds.right,
                        bounds.bottom);
                return;
            default:
                break;
        }
        this.bounds.set(left + inset, top + inset, bounds.right - inset, bounds.bottom - inset);
    }

    public OffsetDrawable setOffset(int yOffset) {
        setOffset(yOffset, 0);
        return this;
    }

    public OffsetDrawable setOffset(int yOffset, int anchor) {
        if (yOffset > 0) {
            this.offset = yOffset;
            this.anchor = anchor;
        }
        return this;
    }
}
