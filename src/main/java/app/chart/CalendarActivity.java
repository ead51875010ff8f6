/*
 * Shows the calendar screen as a routed activity; onCreate lets the secure base activity finish
 * its own setup first, then inflates the calendar layout as the content.
 */
package app.chart;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.LinkedHashMap;

import app.promo.LayoutIds;
import app.ui.activity.SecureActivity;

@Route(path = "/ruxJHPwc/CalendarActivity")
public final class CalendarActivity extends SecureActivity {
    public CalendarActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layoutCalendar);
    }
}
