/*
 * Shows bill entries under sticky date headers, one row per ChartCategory, with rows grouped by
 * the day of month their date falls on. The sticky base gets the grouping key from getHeaderId,
 * builds views with the create methods, and fills them in onBindViewHolder and bindHeaderHolder. A
 * header's totals walk forward from its position, adding kind 1 as expense and kind 2 as income
 * until the day changes. Clicks on rows and headers go to listener, cast to BillItemClickHandler,
 * with the position read from the clicked view's tag.
 */
package app.common2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.ids.LayoutIds2;
import app.ids.ViewIds2;
import widget.recycler.sticky.BaseViewHolder;
import widget.recycler.sticky.StickyHeaderAdapter;

public class BillListAdapter extends StickyHeaderAdapter {

    /**
     * Bills in display order; entries for one day must be adjacent, because a header's totals stop
     * at the first entry with a different day.
     */
    public List<ChartCategory> bills;
    /**
     * Whatever is assigned here must also implement BillItemClickHandler, since both holders cast
     * it to that type when clicked.
     */
    public ItemClickListener listener;


    public BillListAdapter(List<ChartCategory> lists) {
        this.bills = lists;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // ItemHolder.onClick reads this tag as the position it passes to the listener.
        itemHolder.itemView.setTag(position);
        float money = bills.get(position).amount;
        int type = bills.get(position).kind;
        String category = bills.get(position).accountName;
        String note = bills.get(position).remark;
        // Kind 1 is shown negated, so 12.5 appears as -12.5; every other kind keeps its sign.
        if (type == 1) {
            money = -money;
        }
        itemHolder.amountText.setText("" + money);
        // The main text is the entry's note field, while the secondary line joins accountName and
        // remark.
        itemHolder.categoryText.setText(bills.get(position).note);
        itemHolder.iconView.setImageResource(bills.get(position).classifyId);
        // The secondary line is hidden only when both parts are empty; otherwise they are joined
        // with a comma, e.g. "Cash,lunch".
        if (TextUtils.isEmpty(category) && TextUtils.isEmpty(note)) {
            itemHolder.noteText.setVisibility(View.GONE);
        } else {
            itemHolder.noteText.setVisibility(View.VISIBLE);
            itemHolder.noteText.setText(category + "," + note);
        }

    }


    @Override
    public RecyclerView.ViewHolder createHeaderHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds2.itemBillHeader, parent, false);
        DateHeaderHolder headerHolder = new DateHeaderHolder(view);
        return headerHolder;
    }

    /**
     * Header holder whose whole view is clickable; typeOneTotalText shows the expense sum and
     * typeTwoTotalText the income sum.
     */
    public class DateHeaderHolder extends BaseViewHolder implements View.OnClickListener {
        public TextView dateText;
        public TextView weekText;
        public TextView typeOneTotalText;
        public TextView typeTwoTotalText;

        public DateHeaderHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(ViewIds2.tvHeaderDate);
            weekText = itemView.findViewById(ViewIds2.tvHeaderWeek);
            typeOneTotalText = itemView.findViewById(ViewIds2.tvHeaderExpense);
            typeTwoTotalText = itemView.findViewById(ViewIds2.tvHeaderIncome);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            ((BillItemClickHandler) listener).onItemClick(v, (int) v.getTag());
        }
    }


    @Override
    public void bindHeaderHolder(@NonNull RecyclerView.ViewHolder dateViewHolder, int position) {
        DateHeaderHolder dateHeaderHolder = (DateHeaderHolder) dateViewHolder;
        String date = DateUtil.format(bills.get(position).date, "MM月dd日");
        String week = DateUtil.weekOf(bills.get(position).date);
        dateHeaderHolder.dateText.setText(date);
        dateHeaderHolder.weekText.setText(week);


        float expenseSum = 0;
        float incomeSum = 0;

        // sum the bills that follow while they fall on the header's day of month
        for (int i = position; i < bills.size(); i++) {
            Date type = bills.get(i).date;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(type);


            // Only the day of month is compared, so bills at positions 3 to 5 on the 12th (kind 1
            // for 10, kind 2 for 50, kind 1 for 5), followed by one on the 11th, give expense 15.0
            // and income 50.0.
            if (calendar.get(Calendar.DAY_OF_MONTH) != getHeaderId(position)) {
                break;
            }
            int typeInner = bills.get(i).kind;
            // Kinds other than 1 and 2 are added to neither sum.
            if (typeInner == 1) {
                expenseSum += bills.get(i).amount;
            }

            if (typeInner == 2) {
                incomeSum += bills.get(i).amount;
            }
        }

        // The sums are printed with Java's float formatting after the expense and income labels,
        // e.g. 15.0.
        dateHeaderHolder.typeOneTotalText.setText("支出：" + expenseSum);
        dateHeaderHolder.typeTwoTotalText.setText("收入：" + incomeSum);


    }

    @Override
    public int getCount() {
        return bills.size();
    }

    @Override
    public long getHeaderId(int position) {
        Date typeInner = bills.get(position).date;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(typeInner);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds2.itemBill, parent, false);
        ItemHolder itemHolder = new ItemHolder(view);
        return itemHolder;
    }

    /**
     * Footer and empty rows use a plain BaseViewHolder and nothing in the adapter binds them.
     */
    @Override
    public RecyclerView.ViewHolder createFooterHolder(View view) {
        return new BaseViewHolder<>(view);
    }

    @Override
    public RecyclerView.ViewHolder createEmptyHolder(View view) {
        return new BaseViewHolder<>(view);

    }


    /**
     * Row holder whose whole view is clickable; it reports the position that onBindViewHolder
     * stored as the tag.
     */
    public class ItemHolder extends BaseViewHolder implements View.OnClickListener {
        public ImageView iconView;
        public TextView categoryText;
        public TextView noteText;
        public TextView amountText;


        public ItemHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(ViewIds2.ivBillIcon);
            categoryText = itemView.findViewById(ViewIds2.tvBillCategory);
            noteText = itemView.findViewById(ViewIds2.tvBillNote);
            amountText = itemView.findViewById(ViewIds2.tvBillAmount);
            itemView.findViewById(ViewIds2.billItemLayout);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            ((BillItemClickHandler) listener).onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Declares no methods, so handling clicks depends on the assigned object also being a
     * BillItemClickHandler.
     */
    public interface ItemClickListener {


    }

}
