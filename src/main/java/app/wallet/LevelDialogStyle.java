package app.wallet;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.module.base.guide.PopupBuilder;
import com.suiandroid.wkprojects.R;

/** The wallet's second guide tip: points at the first withdraw level's button. */
public final class LevelDialogStyle implements PopupBuilder.Component {
    @Override
    public View createView(Context context) {
        // A new TextView on each call; GuidePopup gives it the click listener that reports tip
        // taps.
        TextView tip = new TextView(context);
        tip.setText(R.string.guide_wallet_level_tip);
        return tip;
    }
}
