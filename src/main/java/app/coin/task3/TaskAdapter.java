/*
 * Binds TaskSnapshot items into rows of a BaseQuickAdapter list built from the ITEM_TASK layout.
 * When a view holder is created, the adapter records the title view's layout colours and sizes the
 * cover image from the screen width. convert then sets each row's text, cover icon and title
 * colour from the snapshot, reading the colours recorded at the latest holder creation. The sign
 * of the wait value picks the branch: zero uses the double flag and default colours, non-zero uses
 * an increase or decrease icon and the highlight colour.
 */
package app.coin.task3;

import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.coin.task.TaskSnapshot;

import app.core.common.util.base.ui.ScreenSizeUtils;

/**
 * 任务适配器
 */
public final class TaskAdapter extends BaseQuickAdapter<TaskSnapshot, BaseViewHolder> {

    /**
     * Title text colours taken from the freshly inflated layout; overwritten on each holder
     * creation and reapplied by convert to rows whose wait value is zero.
     */
    private ColorStateList defaultTitleColors;

    public TaskAdapter() {
        // Passes no initial data, so rows appear only once items are supplied.
        super(LayoutRes.ITEM_TASK,null);
    }



    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        defaultTitleColors = ((TextView) holder.getView(IdRes2.TITLE)).getTextColors();
        // 动态调整封面图大小
        resizeCover(holder);
        return holder;
    }

    /**
     * Sets the cover to 18.6% of the screen width with height = width / 0.8375; on a 1080-px
     * screen, width 1080 * 0.186 = 200.88 becomes 200 and height 200.88 / 0.8375 ≈ 239.86 becomes
     * 239, each truncated by the int cast.
     */
    public final void resizeCover(BaseViewHolder holder) {
        ImageView ivCover = holder.getView(IdRes2.COVER);

        // 获取屏幕宽度
        float itemMaxWidth = ScreenSizeUtils.Companion.getScreenWidth(getContext()) * 0.1860f;

        // 按宽高比 0.8375 计算高度
        double itemMaxHeight = itemMaxWidth / 0.8375;

        // 设置 LayoutParams
        ViewGroup.LayoutParams lp = ivCover.getLayoutParams();
        lp.width = (int) itemMaxWidth;
        lp.height = (int) itemMaxHeight;
        ivCover.setLayoutParams(lp);
    }

    @Override
    public void convert(BaseViewHolder holder, TaskSnapshot item) {
        ImageView ivCover = holder.getView(IdRes2.COVER);
        TextView tvContent = holder.getView(IdRes2.TITLE);
        TextView tvTitle = holder.getView(IdRes2.TITLE);
        // 绑定标题
        tvContent.setText(item.getStartHour());
        boolean check = item.isDoubleFlag();

        // 根据变化值设置图标
        if(item.getWaitSeconds()==0){
            // With zero change, the double flag picks the active icon, otherwise the inactive one.
            ivCover.setImageResource(check ? DrawableRes2.ICON_ACTIVE : DrawableRes2.ICON_INACTIVE);
            // Reapplying the recorded colours matters because holders are recycled; a row that was
            // highlighted earlier would otherwise keep the highlight colour.
            tvTitle.setTextColor(defaultTitleColors);
        }else{
            // Positive values show the increase icon and negative ones the decrease icon; for
            // example 30 gives ICON_INC and -5 gives ICON_DEC.
            ivCover.setImageResource(item.getWaitSeconds()>0 ? DrawableRes2.ICON_INC : DrawableRes2.ICON_DEC);
            // The highlight colour is set here; zero-change rows restore the layout's default
            // colour.
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), ColorRes.HIGHLIGHT));
        }
    }
}
