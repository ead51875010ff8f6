package com.app.module.coin.guide;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.module.base.guide.PopupBuilder;
import com.suiandroid.wkprojects.R;

/** The task entry guide's tip. */
public final class TaskGuideComponent implements PopupBuilder.Component {
    @Override
    public View createView(Context context) {
        // A new TextView on each call; GuidePopup's tip click reports taps on it.
        TextView hint = new TextView(context);
        hint.setText(R.string.guide_task_tip);
        return hint;
    }
}
