package app.chart;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import ads.util.StringDecoder;
import app.distance.DistanceViewModel;
import app.promo.ResString;
import app.promo.ThemeIds;
import app.promo.ViewIds;
import net.selveto.ClientFactory;
import app.livedata.LiveDataKt;
import uc3.uc0.ua3.ua2.uaa.ua4;
import uc3.ud0.uc2.uc8.chart.BarChartActivity;
import uc3.ud0.uc2.uc8.chart.BarEntry;

import uc9.ub5_2;
import uc9.uc8_2;
import uc9.ucd_2;
import uc9.ud4.ua4.ua2;
import uc9.ud4.ua4.uc4_2;
import uc9.ud4.ua5.uc5_2;
import uc9.ud4.ua5.ud0_2;

@Route(path = "/ruxJHPwd/DistanceActivity")
public final class DistanceActivity extends BarChartActivity {

    public final DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(""));
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public final ub5_2 viewModelDelegate;

    @Override
    public String formatValue(float f, float f2) {
        float f3 = 0.0f;
        return (f > f3 && f >= f2) ? (f < 1.0f ? new DecimalFormat(StringDecoder.decode("")).format(Float.valueOf(f)) + getString(ThemeIds.resourceId15) : ((int) f) + getString(ThemeIds.resourceId15)) : "";
    }

    @Override
    public void bindEntry(BarEntry barEntry) {
        uc5_2.¤(barEntry, StringDecoder.decode(""));
        TextView textView = (TextView) findView(ViewIds.valueDistance);
        if (textView != null) {
            textView.setText((barEntry.getDistance() > 0.0f && barEntry.getDistance() < 1.0f) ? decimalFormat.format(Float.valueOf(barEntry.getDistance())).toString() : String.valueOf((int) barEntry.getDistance()));
        }
        TextView textView2 = (TextView) findView(ViewIds.valueCount);
        if (textView2 != null) {
            textView2.setText(String.valueOf(barEntry.getCount()));
        }
        TextView textView3 = (TextView) findView(ViewIds.valueTime);
        if (textView3 != null) {
            textView3.setText((barEntry.getTime() > 0.0f && barEntry.getTime() < 1.0f) ? decimalFormat.format(Float.valueOf(barEntry.getTime())).toString() : String.valueOf((int) barEntry.getTime()));
        }
        TextView textView4 = (TextView) findView(ViewIds.valueSpeed);
        if (textView4 != null) {
            textView4.setText((barEntry.getSpeed() > 0.0f && barEntry.getSpeed() < 1.0f) ? decimalFormat.format(Float.valueOf(barEntry.getSpeed())).toString() : String.valueOf((int) barEntry.getSpeed()));
        }
    }

    // Looks a view up by id once and caches it.
    @Override
    public View findView(int i) {
        View findView = this.viewCache.get(Integer.valueOf(i));
        if (findView == null && (findView = findViewById(i)) != null) {
            this.viewCache.put(Integer.valueOf(i), findView);
        }
        return findView;
    }

    @Override
    public void bindLabels() {
        TextView textView = (TextView) findView(ViewIds.labelTop);
        if (textView != null) {
            textView.setText(getString(ThemeIds.resourceId13));
        }
        TextView textView2 = (TextView) findView(ViewIds.labelSecond);
        if (textView2 != null) {
            textView2.setText(getString(ThemeIds.resourceId09));
        }
        TextView textView3 = (TextView) findView(ViewIds.labelThird);
        if (textView3 != null) {
            textView3.setText(getString(ThemeIds.resourceId14));
        }
        TextView textView4 = (TextView) findView(ViewIds.labelFourth);
        if (textView4 != null) {
            textView4.setText(getString(ThemeIds.resourceId15));
        }
        TextView textView5 = (TextView) findView(ViewIds.labelFifth);
        if (textView5 != null) {
            textView5.setText(getString(ThemeIds.resourceId10));
        }
        TextView textView6 = (TextView) findView(ViewIds.labelSixth);
        if (textView6 != null) {
            textView6.setText(getString(ThemeIds.resourceId11));
        }
        TextView textView7 = (TextView) findView(ViewIds.labelSeventh);
        if (textView7 != null) {
            textView7.setText(getString(ThemeIds.resourceId08));
        }
        TextView textView8 = (TextView) findView(ViewIds.labelEighth);
        if (textView8 != null) {
            textView8.setText(getString(ThemeIds.resourceId15));
        }
        TextView textView9 = (TextView) findView(ViewIds.labelNinth);
        if (textView9 != null) {
            textView9.setText(getString(ThemeIds.resourceId12));
        }
        TextView textView10 = (TextView) findView(ViewIds.labelTenth);
        if (textView10 != null) {
            textView10.setText(getString(ThemeIds.resourceId15));
        }
    }

    @Override
    public void loadData() {
        String[] stringArray = getResources().getStringArray(ResString.unitArray);
        uc5_2.£(stringArray, StringDecoder.decode(""));
        // Receives (chart entries, labels, summary) and hands them to the chart.
        uc4_2 distanceObserver = new uc4_2() {
            @Override
            public Object invoke(Object o) {
                uc8_2<? extends ArrayList<ua4>, String[], BarEntry> data = (uc8_2<? extends ArrayList<ua4>, String[], BarEntry>) o;
                showChart(data.¢(), data.£(), data.¤());
                return ucd_2.¢;
            }
        };
        LiveDataKt.observe(this, getViewModel().getDistanceData(), distanceObserver);
        getViewModel().setUnits(stringArray);
    }

    public final DistanceViewModel getViewModel() {
        return (DistanceViewModel) viewModelDelegate.getValue();
    }

    public DistanceActivity() {
        this.viewModelDelegate = new ViewModelLazy(ud0_2.¢(DistanceViewModel.class), new DistanceActivityViewStoreProducer(this), new ua2<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return ClientFactory.INSTANCE.provideFactory(DistanceActivity.this);
            }
        });
    }
}
