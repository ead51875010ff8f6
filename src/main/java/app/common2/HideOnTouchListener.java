/*
 * Hides the activity's keyboard whenever the view this listener is attached to is touched.
 */
package app.common2;

import android.view.MotionEvent;
import android.view.View;

import com.seldarix.account.ui.avtivity.AddAccountActivity;

public class HideOnTouchListener implements View.OnTouchListener {
    public final AddAccountActivity activity;

    public HideOnTouchListener(AddAccountActivity anActivity) {
        this.activity = anActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.keyboard.hide();
        // Returning false leaves the event unconsumed, so the view still gets its normal touch
        // handling.
        return false;
    }
}
