package app.permission;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ads.util.StringDecoder;
import app.device.AppInfo;
import app.promo.LayoutIds;
import app.promo.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class DailyStatsAdapter extends BaseQuickAdapter<StatItem, BaseViewHolder> {
    public DailyStatsAdapter() {
        super(LayoutIds.itemStats, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, StatItem statItem) {
        Intrinsics.checkNotNullParameter(baseViewHolder, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(statItem, StringDecoder.decode(""));
        TextView textView = baseViewHolder.getViewOrNull(ViewIds.statTitle);
        if (textView != null) {
            textView.setText(AppInfo.getContext().getString(statItem.getTitleRes()));
        }
        TextView textView2 = baseViewHolder.getViewOrNull(ViewIds.statValue);
        if (textView2 != null) {
            textView2.setText(AppInfo.getContext().getString(statItem.getValueRes()));
        }
    }
}
