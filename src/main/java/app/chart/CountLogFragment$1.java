package app.chart;

import app.ui.timeline.TimelineAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CountLogFragment$1 extends Lambda<TimelineAdapter> implements Function0<TimelineAdapter> {
    public static final CountLogFragment$1 INSTANCE = new CountLogFragment$1();

    public CountLogFragment$1() {
        super(0);
    }

    @Override
    public final TimelineAdapter invoke() {
        return new TimelineAdapter();
    }
}
