package com.app.module.coin.guide;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.module.base.guide.PopupBuilder;
import com.suiandroid.wkprojects.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The sign-in guide's tip: a hint and a close word that runs the callback. */
public final class SignGuideComponent implements PopupBuilder.Component {
    private Function0<Unit> callback;

    public void setCallback(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public View createView(Context context) {
        LinearLayout tip = new LinearLayout(context);
        TextView hint = new TextView(context);
        hint.setText(R.string.guide_sign_tip);
        tip.addView(hint);
        TextView close = new TextView(context);
        close.setText(R.string.guide_close);
        // callback is read at tap time, so one set after createView still runs. With none set, the
        // tap does nothing. The tap does not close the guide itself.
        close.setOnClickListener(v -> {
            if (callback != null) {
                callback.invoke();
            }
        });
        tip.addView(close);
        return tip;
    }
}
