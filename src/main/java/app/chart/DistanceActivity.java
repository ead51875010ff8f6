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
import com.github.mikephil.charting.data.BarEntry;
import uc3.ud0.uc2.uc8.chart.BarChartActivity;
import uc3.ud0.uc2.uc8.chart.ChartPoint;

import kotlin.Lazy;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@Route(path = "/ruxJHPwd/DistanceActivity")
public final class DistanceActivity extends BarChartActivity {

    public final DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(""));
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public final Lazy viewModelDelegate;

    @Override
    public String formatLabel(float value, float maxValue) {
        return (value > 0.0f && value >= maxValue) ? (value < 1.0f ? new DecimalFormat(StringDecoder.decode("")).format(Float.valueOf(value)) + getString(ThemeIds.resourceId15) : ((int) value) + getString(ThemeIds.resourceId15)) : "";
    }

    @Override
    public void onBarSelected(ChartPoint barEntry) {
        Intrinsics.checkNotNullParameter(barEntry, StringDecoder.decode(""));
        TextView textView = (TextView) findView(ViewIds.valueDistance);
        if (textView != null) {
            textView.setText((barEntry.getX() > 0.0f && barEntry.getX() < 1.0f) ? decimalFormat.format(Float.valueOf(barEntry.getX())).toString() : String.valueOf((int) barEntry.getX()));
        }
        TextView textView2 = (TextView) findView(ViewIds.valueCount);
        if (textView2 != null) {
            textView2.setText(String.valueOf(barEntry.getIndex()));
        }
        TextView textView3 = (TextView) findView(ViewIds.valueTime);
        if (textView3 != null) {
            textView3.setText((barEntry.getY() > 0.0f && barEntry.getY() < 1.0f) ? decimalFormat.format(Float.valueOf(barEntry.getY())).toString() : String.valueOf((int) barEntry.getY()));
        }
        TextView textView4 = (TextView) findView(ViewIds.valueSpeed);
        if (textView4 != null) {
            textView4.setText((barEntry.getValue() > 0.0f && barEntry.getValue() < 1.0f) ? decimalFormat.format(Float.valueOf(barEntry.getValue())).toString() : String.valueOf((int) barEntry.getValue()));
        }
    }

    // Looks a view up by id once and caches it.
    @Override
    public View findView(int id) {
        View view = this.viewCache.get(Integer.valueOf(id));
        if (view == null && (view = findViewById(id)) != null) {
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void initViews() {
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
    public void initData() {
        String[] stringArray = getResources().getStringArray(ResString.unitArray);
        Intrinsics.checkNotNullExpressionValue(stringArray, StringDecoder.decode(""));
        // Receives (chart entries, labels, summary) and hands them to the chart.
        Function1 distanceObserver = new Function1() {
            @Override
            public Object invoke(Object o) {
                Triple<? extends ArrayList<BarEntry>, String[], ChartPoint> data = (Triple<? extends ArrayList<BarEntry>, String[], ChartPoint>) o;
                setupBarChart(data.getFirst(), data.getSecond(), data.getThird());
                return Unit.INSTANCE;
            }
        };
        LiveDataKt.observe(this, getViewModel().getResult(), distanceObserver);
        getViewModel().getData(stringArray);
    }

    public final DistanceViewModel getViewModel() {
        return (DistanceViewModel) viewModelDelegate.getValue();
    }

    public DistanceActivity() {
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DistanceViewModel.class), new DistanceActivityViewStoreProducer(this), new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return ClientFactory.INSTANCE.getViewModelFactory(DistanceActivity.this);
            }
        });
    }
}
