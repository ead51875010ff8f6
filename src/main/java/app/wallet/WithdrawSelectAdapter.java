/*
 * Binds each withdrawal level to a row. The level divided by 100 becomes the displayed amount, and
 * claimed levels show the selected text, the checked icon and a disabled action button. A token
 * count is derived from the level scaled by the coin limit. Claimed rows report true to the
 * optional onSelected callback while being bound, and the action button of the row at position 0
 * is kept for outside use.
 */
package app.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.coin.task.CoinState;
import app.makemoney.DimenRes;
import app.makemoney.DrawableRes2;
import app.makemoney.LayoutRes2;
import app.makemoney.StringRes;
import app.withdraw.model.LevelItem;
import ads.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * @Description: 提款适配器
 */
public final class WithdrawSelectAdapter extends BaseQuickAdapter<LevelItem, BaseViewHolder> {

    /**
     * May be null. It is invoked with true every time a claimed item is bound, so rebinding the
     * same row calls it again.
     */
    public final Function1<Boolean, Unit> onSelected;
    public View firstButton;

    public final View getFirstButton() {
        return firstButton;
    }

    public WithdrawSelectAdapter(Function1<? super Boolean, Unit> onSelected) {
        super(LayoutRes2.withdrawSelectLayout);
        this.onSelected = (Function1<Boolean, Unit>) onSelected;
        // Registers the action button so that clicks on it are delivered as child-click events.
        addChildClickViewIds(DrawableRes2.actionButtonId);
    }

    public WithdrawSelectAdapter() {
        this(null);
    }

    @Override
    public void convert(BaseViewHolder helper, LevelItem item) {
        Intrinsics.checkNotNullParameter(helper, StringDecoder.decode("Dx0AFQIA"));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode("DgYJHA=="));
        // The level is in hundredths: 1050 gives 10.5, shown as "10.5", and 1000 gives "10.0".
        double amountValue = (double) item.getLevel() / 100.0;
        String amountStr = String.valueOf(amountValue);
        // From 100 upward the fraction is dropped: 10000 gives "100", and 10050 also gives "100".
        if (amountValue >= 100.0) {
            amountStr = String.valueOf((int) amountValue);
        }
        String amount = String.format(helper.itemView.getContext().getString(StringRes.amountFormat), amountStr);
        Intrinsics.checkNotNullExpressionValue(amount, StringDecoder.decode("AR0eHAYGRBcIAAEQE15MWwYACwJO"));
        boolean selected = item.isClaimed();
        if (selected) {
            if (onSelected != null) {
                onSelected.invoke(true);
            }
        }
        TextView selectedView = (TextView) helper.getViewOrNull(DrawableRes2.selectedViewId);
        if (selectedView != null) {
            selectedView.setVisibility(selected ? View.VISIBLE : View.GONE);
            selectedView.setText(amount);
        }
        TextView unselectedView = (TextView) helper.getViewOrNull(DrawableRes2.unselectedViewId);
        if (unselectedView != null) {
            unselectedView.setVisibility(selected ? View.GONE : View.VISIBLE);
            unselectedView.setText(amount);
        }
        ImageView checkIconView = (ImageView) helper.getViewOrNull(DrawableRes2.checkIconId);
        if (checkIconView != null) {
            checkIconView.setImageResource(selected ? DimenRes.checkedIcon : DimenRes.uncheckedIcon);
        }
        // The level over 100 times the coin limit, truncated toward zero. For example, level 50
        // with a limit of 1000 gives 0.5 × 1000 = 500.
        int token = (int) ((double) item.getLevel() / 100.0 * (double) CoinState.INSTANCE.getLimit());
        TextView amountView = (TextView) helper.getViewOrNull(DrawableRes2.amountViewId);
        if (amountView != null) {
            amountView.setText(String.valueOf(token));
        }
        TextView actionButton = (TextView) helper.getViewOrNull(DrawableRes2.actionButtonId);
        if (actionButton != null) {
            actionButton.setText(helper.itemView.getContext().getString(
                    selected ? StringRes.withdrawnLabel : StringRes.withdrawLabel));
            actionButton.setEnabled(!selected);
            // Overwritten whenever position 0 is rebound, so it holds the most recently bound
            // first-row button.
            if (helper.getAdapterPosition() == 0) {
                firstButton = actionButton;
            }
        }
    }
}
