package app.wallet;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.module.base.guide.PopupBuilder;
import com.suiandroid.wkprojects.R;

/** The wallet's first guide tip: points at the "go home" button. */
public final class DialogStyle implements PopupBuilder.Component {
    @Override
    public View createView(Context context) {
        // A new TextView on each call; GuidePopup sets its click listener to report a tip tap.
        TextView tip = new TextView(context);
        tip.setText(R.string.guide_wallet_home_tip);
        return tip;
    }
}
