/*
 * Binds each withdrawal record to a row that shows its creation date and its amount.
 */
package app.wallet.withdraw.list;

import android.widget.TextView;

import java.text.DateFormat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailItem;

import app.makemoney.DrawableRes2;
import app.makemoney.LayoutRes2;
import app.makemoney.StringRes;
import app.util.date.DateUtils;
import ads.util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 提现详情条目逻辑
 */
public final class WithdrawDetailAdapter extends BaseQuickAdapter<WithdrawDetailItem, BaseViewHolder> {

    public WithdrawDetailAdapter() {
        super(LayoutRes2.withdrawDetailLayout);
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawDetailItem item) {
        Intrinsics.checkNotNullParameter(helper, StringDecoder.decode("Dx0AFQIA"));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode("DgYJHA=="));
        // Missing views are skipped, so a layout lacking one of them still binds the other.
        TextView timeView = (TextView) helper.getViewOrNull(DrawableRes2.timeViewId);
        if (timeView != null) {
            // Uses the default locale's short date style.
            timeView.setText(DateUtils.format(item.getCreateTimestamp(), DateFormat.getDateInstance(DateFormat.SHORT)));
        }
        TextView amountTextView = (TextView) helper.getViewOrNull(DrawableRes2.amountTextViewId);
        if (amountTextView != null) {
            // The amount is in hundredths and printed as a double: 250 becomes "2.5" and 1000
            // becomes "10.0". The result is then filled into the format string.
            String amount = String.format(helper.itemView.getContext().getString(StringRes.detailAmountFormat),
                    String.valueOf(item.getAmount() / 100.0));
            Intrinsics.checkNotNullExpressionValue(amount, StringDecoder.decode("AR0eHAYGRBcIAAEQE15MWwYACwJO"));
            amountTextView.setText(amount);
        }
    }
}
