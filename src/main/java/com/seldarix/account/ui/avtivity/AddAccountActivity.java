package com.seldarix.account.ui.avtivity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.seldarix.account.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.common2.AddAccountCallback;
import app.common2.AddAccountCallback2;
import app.common2.AddAccountTimeListener;
import app.common2.AmountEntryCallback;
import app.common2.BaseActivity;
import app.common2.CategoryLabelTable;
import app.common2.ChartCategory;
import app.common2.ChoiceItem;
import app.common2.ClassifyGridAdapter;
import app.common2.ClassifyItemClickListener;
import app.common2.DatePickerLayoutListener;
import app.common2.DateUtil;
import app.common2.HideOnTouchListener;
import app.common2.NumberKeyboardHelper;
import app.common2.OptionsPickerView;
import app.common2.PreferenceHelper;
import app.common2.RadioTypeChangeListener;
import app.common2.SecondaryCategoryLabelTable;
import app.common2.TagEditor;
import app.common2.TagItem;
import app.common2.ViewPagerAdapter;
import app.ids.ColorStyleIds;
import app.ids.ViewIds2;
import butterknife.BindView;
import butterknife.OnClick;
import database.DbManager;
import me.relex.circleindicator.CircleIndicator;

/**
 * Adds a bill: the category from a paged grid, the amount from the number keyboard, the date and
 * time from a picker, the remark and tags from the tag dialog.
 */
public class AddAccountActivity extends BaseActivity {
    @BindView(ViewIds2.vp_classify)
    public ViewPager mVpClassify;
    @BindView(ViewIds2.et_count)
    public EditText mEtCount;
    @BindView(ViewIds2.tv_calendar)
    public TextView mTvCalendar;
    @BindView(ViewIds2.tv_remark)
    public TextView mTvRemark;
    @BindView(ViewIds2.indicator)
    public CircleIndicator mIndicator;
    @BindView(ViewIds2.ll_title_contract)
    public FrameLayout mLlTitleContract;
    @BindView(ViewIds2.rg_type)
    public RadioGroup mRgType;
    @BindView(ViewIds2.iv_classify)
    public ImageView mIvClassify;
    /** Date line of the date picker's own layout. */
    public TextView mTvDate;

    public NumberKeyboardHelper keyboard;
    /** 1 expense, 2 income. */
    public int mAccountType = 1;
    public List<ChoiceItem> mItems = new ArrayList<>();
    public List<ClassifyGridAdapter> mGridAdapters = new ArrayList<>();
    public int mPageCount;
    public int mCurrentPage;
    public int mSelectedPosition;
    public OptionsPickerView<String> mDatePicker;
    public int[] timeIndexes = new int[3];
    public List<Date> dates = new ArrayList<>();
    public List<String> days = new ArrayList<>();
    public List<String> hours = new ArrayList<>();
    public List<String> minutes = new ArrayList<>();
    public Date selectedDate = new Date();
    public String remark;
    public List<TagItem> selectedTags = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_account;
    }

    @Override
    public void initView() {
        keyboard = new NumberKeyboardHelper(this, this, mEtCount);
        keyboard.resultCallback = new AmountEntryCallback(this);
        keyboard.showKeyboard();
        mVpClassify.setOnTouchListener(new HideOnTouchListener(this));
        mRgType.setOnCheckedChangeListener(new RadioTypeChangeListener(this));
        initDatePicker();
    }

    @Override
    public void initData() {
        applyAccountType(mAccountType);
        refresh();
    }

    /** Loads the category list of the type: the saved one, else the default table, plus the "add" cell. */
    public void applyAccountType(int type) {
        // The saved list for the type, else the built-in table. Any type but 1 uses the secondary
        // table.
        mItems = PreferenceHelper.getCommonList(this, type);
        if (mItems.isEmpty()) {
            String[] labels = type == 1 ? CategoryLabelTable.labels_code : SecondaryCategoryLabelTable.labels_code;
            int[] icons = type == 1 ? CategoryLabelTable.icon_codes : SecondaryCategoryLabelTable.icon_codes;
            int[] selected = type == 1 ? CategoryLabelTable.selected_icon_codes : SecondaryCategoryLabelTable.selected_icon_codes;
            // icons and selected are indexed with labels, so each needs as many entries.
            for (int i = 0; i < labels.length; i++) {
                mItems.add(choice(labels[i], icons[i], selected[i]));
            }
        }
        // The ic_classify_add cell always comes last, so the list is never empty and refresh can
        // read item 0.
        mItems.add(choice("设置", R.drawable.ic_classify_add, R.drawable.ic_classify_add));
    }

    public static ChoiceItem choice(String name, int icon, int selectedIcon) {
        ChoiceItem item = new ChoiceItem();
        item.name = name;
        item.normalIcon = icon;
        item.selectedIcon = selectedIcon;
        return item;
    }

    /** Rebuilds the grid pages (8 cells each) with the first category selected. */
    public void refresh() {
        List<View> pages = new ArrayList<>();
        mGridAdapters.clear();
        // Rounds up to whole pages: 17 items give (17 + 7) / 8 = 3 pages.
        mPageCount = (mItems.size() + 7) / 8;
        for (int page = 0; page < mPageCount; page++) {
            GridView gridView = (GridView) getLayoutInflater().inflate(R.layout.item_classify_page, mVpClassify, false);
            ClassifyGridAdapter adapter = new ClassifyGridAdapter(this, mItems, page, 8);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new ClassifyItemClickListener(this, page, mItems, adapter));
            mGridAdapters.add(adapter);
            pages.add(gridView);
        }
        // Every rebuild selects the first category on the first page again.
        mCurrentPage = 0;
        mSelectedPosition = 0;
        mIvClassify.setImageResource(mItems.get(0).selectedIcon);
        mVpClassify.setAdapter(new ViewPagerAdapter(pages));
        mIndicator.setViewPager(mVpClassify);
    }

    /** Back from the category settings: their list is shown. */
    @Override
    public void onRestart() {
        super.onRestart();
        // Shows changes made in the category settings; the category choice goes back to the first.
        applyAccountType(mAccountType);
        refresh();
    }

    /** Date picker over the last 30 days, hours and minutes. */
    public void initDatePicker() {
        // The 30 days end at the day this runs; they are not rebuilt later.
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 30; i++) {
            // Inserted at the front while stepping back a day, so the lists run from oldest to
            // today, and dates and days share indexes.
            dates.add(0, calendar.getTime());
            days.add(0, DateUtil.formatDate(calendar.getTime(), "MM月dd日") + " " + DateUtil.weekOf(calendar.getTime()));
            calendar.add(Calendar.DATE, -1);
        }
        for (int i = 0; i < 60; i++) {
            if (i < 24) {
                hours.add(String.format(Locale.US, "%02d", i));
            }
            minutes.add(String.format(Locale.US, "%02d", i));
        }
        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(this, new AddAccountTimeListener(this));
        builder.layoutRes = R.layout.pickerview_date;
        builder.customLayout = new DatePickerLayoutListener(this);
        mDatePicker = new OptionsPickerView<>(builder);
        mDatePicker.helper = new AddAccountCallback2(this);
        mDatePicker.wheelGroup.setPicker(days, hours, minutes);
        // The hour and minute lists start at 00, so the hour and minute are their own indexes:
        // 14:05 gives {29, 14, 5}, with 29 being today.
        Calendar now = Calendar.getInstance();
        timeIndexes = new int[]{dates.size() - 1, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)};
    }

    @OnClick({ViewIds2.tv_calendar, ViewIds2.tv_remark})
    public void onViewClicked(View view) {
        if (view.getId() == ViewIds2.tv_calendar) {
            // Hides the number keyboard before the picker opens.
            keyboard.hide();
            // The picker opens at timeIndexes, which are set to the creation time at first.
            mDatePicker.selectedOption1 = timeIndexes[0];
            mDatePicker.selectedOption2 = timeIndexes[1];
            mDatePicker.selectedOption3 = timeIndexes[2];
            mDatePicker.setCurrentItems();
            mDatePicker.show();
        } else if (view.getId() == ViewIds2.tv_remark) {
            TagEditor editor = new TagEditor(this, ColorStyleIds.colorStyle7);
            editor.listener = new AddAccountCallback(this);
            editor.show();
        }
    }

    /** Stores the bill of the selected category with this amount. */
    public static void saveAmount(AddAccountActivity activity, float amount) {
        ChoiceItem item = activity.mItems.get(activity.mSelectedPosition);
        StringBuilder tags = new StringBuilder();
        for (TagItem tag : activity.selectedTags) {
            // Tags are joined by single spaces: tags a and b give "a b", and no tags give an empty
            // string.
            tags.append(tags.length() == 0 ? "" : " ").append(tag.text);
        }
        // A null selectedDate falls back to now. remark is stored as it is, null if never set.
        ChartCategory bill = new ChartCategory(null, amount, activity.mAccountType, item.name, item.selectedIcon,
                activity.selectedDate == null ? new Date() : activity.selectedDate, tags.toString(), activity.remark);
        DbManager.getInstance().getRecordCache().insert(bill);
    }
}
