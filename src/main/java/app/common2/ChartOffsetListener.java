/*
 * Listens for app bar scroll offset changes on behalf of a chart detail fragment, reading the
 * offset's magnitude and the bar's total scroll range.
 */
package app.common2;

import com.google.android.material.appbar.AppBarLayout;
import com.seldarix.account.ui.fragments.chart.ChartDetailFragment;

public class ChartOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public ChartOffsetListener(ChartDetailFragment fragment) {
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        Math.abs(i);
        appBarLayout.getTotalScrollRange();
    }
}
