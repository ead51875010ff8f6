package com.seldarix.account.ui.avtivity;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldarix.account.R;
import com.seldarix.account.view.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

import app.common2.AddUserDefineHost;
import app.common2.BaseActivity;
import app.common2.CategoryLabelTable;
import app.common2.ChoiceItem;
import app.common2.ClassifyAdapter;
import app.common2.FinishClickListener;
import app.common2.SaveClassifyClickListener;
import app.common2.SecondaryCategoryLabelTable;
import app.ids.ViewIds2;
import butterknife.BindView;

/**
 * A custom category: an icon picked from the grid and a name.
 */
public class AddUserDefineActivity extends BaseActivity {
    @BindView(ViewIds2.rv_classify)
    public RecyclerView mRvClassify;
    @BindView(ViewIds2.iv_classify)
    public ImageView mIvClassify;
    @BindView(ViewIds2.et_classify_name)
    public EditText mEtClassifyName;
    @BindView(ViewIds2.toolbar)
    public BaseToolbar mToolbar;

    public List<ChoiceItem> classifyItems = new ArrayList<>();
    public int selectedClassify;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_user_define;
    }

    @Override
    public void initView() {
        // A missing ACCOUNT_TYPE extra counts as expense.
        boolean expense = getIntent().getIntExtra("ACCOUNT_TYPE", 1) == 1;
        int[] icons = expense ? CategoryLabelTable.icon_codes : SecondaryCategoryLabelTable.icon_codes;
        int[] selected = expense ? CategoryLabelTable.selected_icon_codes : SecondaryCategoryLabelTable.selected_icon_codes;
        // There is one item per icon, and only the first starts selected. The selected table must
        // be at least as long as the icon table.
        for (int i = 0; i < icons.length; i++) {
            // No name is set here, because the name comes from the text field.
            ChoiceItem item = AddAccountActivity.choice(null, icons[i], selected[i]);
            item.selected = i == 0;
            classifyItems.add(item);
        }
        // The preview starts on the icon of the preselected first item. An empty icon table makes
        // this get(0) throw.
        mIvClassify.setImageResource(classifyItems.get(0).normalIcon);
        ClassifyAdapter adapter = new ClassifyAdapter(this, classifyItems);
        adapter.host = new AddUserDefineHost(this);
        mRvClassify.setLayoutManager(new GridLayoutManager(this, 5));
        mRvClassify.setAdapter(adapter);
        mToolbar.setTitle("自定义类别");
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new FinishClickListener(this));
        mToolbar.rightText.setText("保存");
        mToolbar.rightText.setOnClickListener(new SaveClassifyClickListener(this));
    }
}
