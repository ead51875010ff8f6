package uc3.ud0.uc2.uc8.uc7.ua2.pager;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import app.promo.StyleableIndices;
import app.calendar.pager.CalendarPagerAdapter;

/**
 * Кастомный ViewPager, поддерживающий XML-атрибуты и восстановление состояния адаптера.
 */
public class StyledViewPager extends ViewPager {

    public CalendarPagerAdapter adapter;

    public TypedArray attributes;

    public StyledViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    // Доступ к адаптеру из вложенного Runnable.
    public static CalendarPagerAdapter adapterOf(StyledViewPager pager) {
        return pager.adapter;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);

        // Уведомляем адаптер об изменении данных после восстановления состояния.
        post(new Runnable() {
            @Override
            public void run() {
                if (adapterOf(StyledViewPager.this) != null) {
                    adapterOf(StyledViewPager.this).notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Считывает кастомные XML-атрибуты для ViewPager (при наличии).
     */
    public final void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            attributes = getContext().obtainStyledAttributes(attrs, StyleableIndices.attrIdsD);
            attributes.getInt(StyleableIndices.indexD3, 1);
        }
    }
}
