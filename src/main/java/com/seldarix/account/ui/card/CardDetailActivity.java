package com.seldarix.account.ui.card;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldarix.account.R;
import com.seldarix.account.view.BaseToolbar;

import org.brilaria.account.db.BankCard;

import app.common2.BaseActivity;
import app.ids.ViewIds2;
import butterknife.BindView;
import database.DbManager;

/**
 * One card ("CARD_ID"): its bank and number; transfer and the repayment reminder open from here.
 */
public class CardDetailActivity extends BaseActivity {
    @BindView(ViewIds2.toolbar)
    public BaseToolbar mToolbar;
    @BindView(ViewIds2.tv_card_depost_describe)
    public TextView mTvCardDepostDescribe;
    @BindView(ViewIds2.lin_card_credit_describe)
    public LinearLayout mLinCardCreditDescribe;
    @BindView(ViewIds2.tv_transfer)
    public TextView mTvTransfer;
    @BindView(ViewIds2.iv_alarm)
    public ImageView mIvAlarm;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_card_detail;
    }

    @Override
    public void initView() {
        // The caller must pass the card's row id as CARD_ID. A missing extra gives -1, and the
        // lines below use the loaded card directly.
        BankCard card = DbManager.getInstance().getDaoSession().getBankCardDao().load(getIntent().getLongExtra("CARD_ID", -1));
        mToolbar.setTitle(card.bank);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shows the last four digits, and the whole number when it is shorter. For example,
        // "6222021234567890" gives "7890" and "123" stays "123".
        mTvCardDepostDescribe.setText(card.bank + " 尾号" + card.number.substring(Math.max(0, card.number.length() - 4)));
        // Only credit cards (type 1) show the credit details and the alarm icon. The repayment
        // reminder is therefore reachable from credit cards only.
        mLinCardCreditDescribe.setVisibility(card.type == 1 ? View.VISIBLE : View.GONE);
        mIvAlarm.setVisibility(card.type == 1 ? View.VISIBLE : View.GONE);
        mTvTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CardDetailActivity.this, TransferActivity.class));
            }
        });
        mIvAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CardDetailActivity.this, CardRemindActivity.class));
            }
        });
    }
}
