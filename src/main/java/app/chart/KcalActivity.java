/*
 * Shows a bar chart screen built on the shared bar-chart activity. initViews fills the title and
 * label texts from string resources. initData subscribes to the view model's result and then asks
 * it to load data for a resource array of chart labels, and each published triple of bar entries,
 * label strings and a chart point goes to setupBarChart. formatLabel and onBarSelected override
 * hooks of the base class: one formats bar labels, the other writes a chosen point's figures into
 * four text views. Views are looked up through a per-activity cache, and the view model is created
 * lazily on first access.
 */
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

import net.selveto.ClientFactory;
import app.livedata.LiveDataKt;
import app.promo.ResString;
import app.promo.ThemeIds;
import app.promo.ViewIds;
import uc3.ud0.uc2.uc8.chart.BarChartActivity;
import uc3.ud0.uc2.uc8.chart.ChartPoint;
import app.kcal.KcalViewModel;
import ads.util.StringDecoder;
import com.github.mikephil.charting.data.BarEntry;

import kotlin.Lazy;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

@Route(path = "/ruxJHPwd/KcalActivity")
public final class KcalActivity extends BarChartActivity {
    /**
     * One formatter is shared by formatLabel and onBarSelected; DecimalFormat is not synchronized,
     * so calls must stay on one thread.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode("V1xcQQ=="));
    /**
     * Holds the KcalViewModel until getViewModel first reads it; nothing is created in the
     * constructor.
     */
    public final Lazy viewModelDelegate;
    /**
     * Maps view ids to views already found; getView fills it and nothing ever clears it.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public KcalActivity() {
        Function0<ViewModelProvider.Factory> factoryProducer = new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return ClientFactory.INSTANCE.getViewModelFactory(KcalActivity.this);
            }
        };
        // The factory producer runs only when the view model is first requested, not during
        // construction, and the store comes from this activity through KcalViewModelStoreProvider.
        this.viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(KcalViewModel.class), new KcalViewModelStoreProvider(this), factoryProducer);
    }

    @Override
    public String formatLabel(float value, float maxValue) {
        // Only a positive value that reaches maxValue gets a label, with the resourceId23 string
        // appended. For example, value 12 with maxValue 12 is labelled, while 8 with maxValue 12,
        // or 0 with maxValue 0, gives an empty string.
        return value > 0.0F && value >= maxValue ? this.decimalFormat.format(Float.valueOf(value)) + getString(ThemeIds.resourceId23) : "";
    }

    @Override
    public void onBarSelected(ChartPoint entry) {
        // Each of the four fields is written only if its view exists in the layout, so a missing
        // view just skips that field.
        TextView textView = (TextView) getView(ViewIds.valueText);
        if (textView != null) {
            String formatNumber = this.decimalFormat.format(Float.valueOf(entry.getX()));
            textView.setText(formatNumber.toString());
        }
        TextView textView2 = (TextView) getView(ViewIds.countText);
        if (textView2 != null) {
            // The index is shown as a plain integer, not through the decimal format.
            textView2.setText(String.valueOf(entry.getIndex()));
        }
        TextView textView3 = (TextView) getView(ViewIds.secondaryText);
        if (textView3 != null) {
            String formatNumber2 = this.decimalFormat.format(Float.valueOf(entry.getY()));
            textView3.setText(formatNumber2.toString());
        }
        TextView textView4 = (TextView) getView(ViewIds.tertiaryText);
        if (textView4 != null) {
            String formatNumber3 = this.decimalFormat.format(Float.valueOf(entry.getValue()));
            textView4.setText(formatNumber3.toString());
        }
    }

    // Finds a view by id and keeps it in the cache once found.
    public View getView(int resId) {
        Map<Integer, View> map = this.viewCache;
        // A null lookup is not cached, so an id absent from the layout triggers findViewById again
        // on every call.
        View view = map.get(resId);
        if (view == null) {
            view = findViewById(resId);
            if (view != null) {
                map.put(resId, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public void initViews() {
        // Each label is set only when its view is found; several of the labels reuse the
        // resourceId23 string.
        TextView textView = (TextView) getView(ViewIds.titleText);
        if (textView != null) {
            textView.setText(getString(ThemeIds.resourceId21));
        }
        TextView textView2 = (TextView) getView(ViewIds.labelText1);
        if (textView2 != null) {
            textView2.setText(getString(ThemeIds.resourceId17));
        }
        TextView textView3 = (TextView) getView(ViewIds.labelText2);
        if (textView3 != null) {
            textView3.setText(getString(ThemeIds.resourceId22));
        }
        TextView textView4 = (TextView) getView(ViewIds.labelText3);
        if (textView4 != null) {
            textView4.setText(getString(ThemeIds.resourceId23));
        }
        TextView textView5 = (TextView) getView(ViewIds.labelText4);
        if (textView5 != null) {
            textView5.setText(getString(ThemeIds.resourceId18));
        }
        TextView textView6 = (TextView) getView(ViewIds.labelText5);
        if (textView6 != null) {
            textView6.setText(getString(ThemeIds.resourceId19));
        }
        TextView textView7 = (TextView) getView(ViewIds.labelText6);
        if (textView7 != null) {
            textView7.setText(getString(ThemeIds.resourceId16));
        }
        TextView textView8 = (TextView) getView(ViewIds.labelText7);
        if (textView8 != null) {
            textView8.setText(getString(ThemeIds.resourceId23));
        }
        TextView textView9 = (TextView) getView(ViewIds.labelText8);
        if (textView9 != null) {
            textView9.setText(getString(ThemeIds.resourceId20));
        }
        TextView textView10 = (TextView) getView(ViewIds.labelText9);
        if (textView10 != null) {
            textView10.setText(getString(ThemeIds.resourceId23));
        }
    }

    /**
     * The observer is attached before getData runs, so the first chart data the view model
     * publishes is not missed.
     */
    @Override
    public void initData() {
        // The label strings come from a resource array and are handed to the view model, which
        // returns them in the result triple.
        String[] stringArray = getResources().getStringArray(ResString.chartLabels);
        LiveDataKt.observe(this, getViewModel().getResult(), new Function1<Triple<? extends ArrayList<BarEntry>, String[], ChartPoint>, Unit>() {
            @Override
            public Unit invoke(Triple<? extends ArrayList<BarEntry>, String[], ChartPoint> data) {
                // Unpacks the triple in order: bar entries, label strings, then the point passed
                // to setupBarChart.
                KcalActivity.this.setupBarChart(data.getFirst(), data.getSecond(), data.getThird());
                return Unit.INSTANCE;
            }
        });
        // The result of this request reaches setupBarChart only through the observer registered
        // above.
        getViewModel().getData(stringArray);
    }

    public final KcalViewModel getViewModel() {
        // The first call builds the view model from this activity's store; later calls return the
        // same instance held by the delegate.
        return (KcalViewModel) this.viewModelDelegate.getValue();
    }
}
