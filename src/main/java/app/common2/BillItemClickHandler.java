package app.common2;

import android.content.Intent;
import android.view.View;

import com.seldarix.account.ui.avtivity.BillDetailActivity;
import com.seldarix.account.ui.fragments.FragmentBill;

/**
 * A click on a bill (or its day header) opens the bill details of the bill's kind.
 */
public class BillItemClickHandler implements BillListAdapter.ItemClickListener {
    public final FragmentBill fragment;

    public BillItemClickHandler(FragmentBill fragment) {
        this.fragment = fragment;
    }

    /**
     * position indexes fragment.bills directly, so adapter positions must match that list one to
     * one, day headers included.
     */
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(fragment.activity, BillDetailActivity.class);
        // The detail screen receives the bill's kind under ACCOUNT_TYPE.
        intent.putExtra("ACCOUNT_TYPE", fragment.bills.get(position).kind);
        fragment.startActivity(intent);
    }
}
