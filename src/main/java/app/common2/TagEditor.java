/*
 * Bottom-anchored, full-width dialog for entering a remark and picking tags from a five-column
 * grid. Text wrapped in '#' followed by the keyboard's next action inserts a new tag at the front
 * of the list and restores the previous remark. The next action on any other text saves it as the
 * remark, collects the selected tags, writes both into the add-account screen reached through the
 * listener, and closes the dialog. The adapter's add button seeds the field with '##' and puts the
 * cursor between the marks.
 */
package app.common2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds2;
import app.ids.ThemeStyleIds;
import app.ids.ViewIds2;

import java.util.ArrayList;
import java.util.List;

public class TagEditor extends Dialog implements View.OnClickListener {

    public DialogCallback listener;
    /**
     * Last remark entered, put back into the field after a tag is added so that typing a tag does
     * not lose it.
     */
    public String lastInput;
    public EditText editText;

    public List<TagItem> tags;
    public TagAdapter adapter;

    public TagEditor(final Context context, int themeResId) {
        super(context, themeResId);
        View view = View.inflate(context, LayoutIds2.dialog_tag_input, null);
        editText = view.findViewById(ViewIds2.et_tag);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {

                    String text = editText.getText().toString().trim();
                    // text wrapped in '#' adds a new tag
                    if (text.startsWith("#") && text.endsWith("#") && text.length() > 1) {

                        text = text.substring(1, text.length() - 1);
                        if (text.length() > 0) {
                            // At 10 entries the second-to-last is removed, which keeps the last
                            // entry (the '+' item in the default list) and holds the count at 10.
                            if (tags.size() == 10) {
                                tags.remove(tags.size() - 2);
                            }
                            TagItem item = new TagItem();
                            item.text = text;
                            item.selected = false;
                            // New tags go to the front, so they appear first in the grid.
                            tags.add(0, item);
                            adapter.notifyDataSetChanged();
                        }

                        if (!TextUtils.isEmpty(lastInput)) {
                            editText.setText(lastInput);
                        } else {
                            editText.setText("");
                            editText.setHint(context.getResources().getString(ThemeStyleIds.tag_input_hint));
                        }
                    } else {
                        // Any other text, including empty text, is taken as the remark.
                        lastInput = editText.getText().toString().trim();

                        List<TagItem> list = new ArrayList<>();
                        for (TagItem item : tags) {
                            if (item.selected) {
                                list.add(item);
                            }
                        }

                        if (null != listener) {
                            String remark = lastInput;

                            // The listener must be an AddAccountCallback; any other DialogCallback
                            // type fails this cast.
                            AddAccountCallback addAccountCallback = (AddAccountCallback) listener;


                            addAccountCallback.activity.mTvRemark.setText(remark);
                            // The remark is read back from the view after it is set, so the screen
                            // stores the trimmed displayed text.
                            addAccountCallback.activity.remark = addAccountCallback.activity.mTvRemark.getText().toString().trim();
                            addAccountCallback.activity.selectedTags = list;
                            ToastUtil.show(addAccountCallback.activity.mContext,remark+"----"+">"+list.size());
                        }
                        TagEditor.this.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });

        initRecyclerView(context, (RecyclerView) view.findViewById(ViewIds2.rv_tags));

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Display width combined with bottom gravity makes the dialog span the full screen width
        // at the bottom.
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }

    @Override
    public void onClick(View v) {

    }

    public final void initRecyclerView(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        // Tags are created only when none exist; the default list holds nine sample tags and a
        // final '+' entry at index 9.
        if (tags == null) {
            tags = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                TagItem item = new TagItem();
                item.text = "测试" + i;
                if (i == 9) {
                    item.text = "    +    ";
                }
                item.selected = false;
                tags.add(item);
            }
        }
        adapter = new TagAdapter(context, tags);
        adapter.addListener = new TagAdapter.TagAddListener() {
            @Override
            public void onAddTagClick() {
                // a new tag is typed between two '#'
                editText.setText("##");
                // Cursor index 1 lands between the marks, so pressing next after typing takes the
                // tag branch.
                editText.setSelection(1);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    public interface DialogCallback {
    }
}
