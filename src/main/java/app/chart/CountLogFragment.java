package app.chart;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.app.main.base.fragment.BaseFragment;
import app.main.ui.record.RecordLayoutIds;
import app.main.ui.record.RecordViewIds;
import app.main.ui.record.ValuePickerDimens;
import app.ui.timeline.DateText;
import app.ui.timeline.TimelineAdapter;
import app.ui.timeline.ValuePickerDialog;
import app.storage2.StorageHolder;
import ads.util.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

public final class CountLogFragment extends BaseFragment {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    
    public final Lazy<TimelineAdapter> adapter = LazyKt.lazy(AdapterFactory.INSTANCE);
    
    public List<String> records;
    
    public int total;
    
    public final float goal = 1000.0F;
    
    public final String storageKey;
    
    public CountLogFragment() {
        this.storageKey = DateText.INSTANCE.getDatePattern() + 's';
    }
    
    public static final void onViewCreated$lambda$1(CountLogFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        fragment.showAddDialog();
    }
    
    public final TimelineAdapter getAdapter() {
        return (TimelineAdapter)this.adapter.getValue();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        super.onViewCreated(view, savedInstanceState);
        ViewGroup container = (ConstraintLayout)this.findCachedView(RecordViewIds.CONTAINER);
        if (container != null) {
            container.setOnClickListener(it -> CountLogFragment.onViewCreated$lambda$1(this, it));
        }
        RecyclerView list = (RecyclerView)this.findCachedView(RecordViewIds.LIST);
        if (list != null) {
            list.setLayoutManager(new LinearLayoutManager(list.getContext()));
            list.setAdapter(this.getAdapter());
            this.getAdapter().setList(this.records);
        }
        CircularProgressView progressView = (CircularProgressView)this.findCachedView(RecordViewIds.PROGRESS);
        if (progressView != null) {
            progressView.setProgress((float)this.total / this.goal * (float)100);
        }
        TextView countText = (TextView)this.findCachedView(RecordViewIds.COUNT_TEXT);
        if (countText != null) {
            countText.setText(String.valueOf(this.total));
        }
        this.updateEmptyView();
    }
    
    public View findCachedView(int id) {
        View view = this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            View found = root.findViewById(id);
            if (found == null) {
                return null;
            }
            view = found;
            this.viewCache.put(id, view);
        }
        return view;
    }
    
    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }
    
    public final boolean isValidValue(String value) {
        return new Regex(StringDecoder.decode("")).matches(value);
    }
    
    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            String pattern = DateText.INSTANCE.getDatePattern();
            Set<String> set = StorageHolder.accessor.getStringSet(pattern);
            List<String> list;
            if (set == null || (list = CollectionsKt.toMutableList(set)) == null) {
                list = new ArrayList<>();
            }

            this.records = list;
            this.total = StorageHolder.accessor.getInt(this.storageKey);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }
    
    @Override
    public int getLayoutId() {
        return RecordLayoutIds.COUNT_LOG;
    }
    
    public final void updateEmptyView() {
        Collection<String> records = this.records;
        if (records != null) {
            TextView emptyText = (TextView)this.findCachedView(RecordViewIds.EMPTY_TEXT);
            if (emptyText != null) {
                emptyText.setVisibility(!records.isEmpty() ? View.GONE : View.VISIBLE);
            }
        }
    }
    
    public final void showAddDialog() {
        Context context = this.getContext();
        if (context != null) {
            final class OnValuePicked extends Lambda implements Function1 {
                OnValuePicked() {
                    super(1);
                }

                @Override
                public Object invoke(Object value) {
                    this.invoke((String)value);
                    return Unit.INSTANCE;
                }
                
                public final void invoke(String value) {
                    Intrinsics.checkNotNullParameter(value, StringDecoder.decode(""));
                    if (value.length() > 0 && CountLogFragment.this.isValidValue(value)) {
                        int addValue = Integer.parseInt(value);
                        float addPercent = (float)addValue / CountLogFragment.this.goal * 100;
                        CircularProgressView progressView = (CircularProgressView)CountLogFragment.this.findCachedView(RecordViewIds.PROGRESS);
                        if (progressView != null) {
                            float newProgress = addPercent + progressView.getProgress();
                            progressView.setProgress(newProgress);
                            CountLogFragment.this.total = CountLogFragment.this.total + addValue;
                            TextView countText = (TextView)CountLogFragment.this.findCachedView(RecordViewIds.COUNT_TEXT);
                            if (countText != null) {
                                countText.setText(String.valueOf(CountLogFragment.this.total));
                            }
                            List<String> records = CountLogFragment.this.records;
                            if (records != null) {
                                records.add(System.currentTimeMillis() + "," + addValue);
                            }
                            String pattern = DateText.INSTANCE.getDatePattern();
                            List<String> savedRecords = CountLogFragment.this.records;
                            Set<String> set;
                            if (savedRecords == null || (set = CollectionsKt.toMutableSet(savedRecords)) == null) {
                                set = new LinkedHashSet<>();
                            }
                            StorageHolder.accessor.putStringSet(pattern, set);
                            StorageHolder.accessor.putInt(CountLogFragment.this.storageKey, CountLogFragment.this.total);
                            CountLogFragment.this.getAdapter().setList(CountLogFragment.this.records);
                            CountLogFragment.this.updateEmptyView();
                        }
                    }
                    
                }
            }
            (new ValuePickerDialog(context, (int)context.getResources().getDimension(ValuePickerDimens.SIZE), new OnValuePicked())).show();
        }
    }

    public static final class AdapterFactory extends Lambda<TimelineAdapter> implements Function0<TimelineAdapter> {
        public static final AdapterFactory INSTANCE = new AdapterFactory();

        public AdapterFactory() {
            super(0);
        }

        @Override
        public final TimelineAdapter invoke() {
            return new TimelineAdapter();
        }
    }
}
