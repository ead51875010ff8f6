/*
 * Binds phrase items into recycler rows, mapping item type 1 to a text layout and type 2 to an
 * image layout. convert fills the avatar and nickname for every row; rows of type 1 also get a
 * greeting built from the nickname and eight question slots, four text views and four image views.
 * Each slot goes through bindBlank, which treats a slot as blank when its index equals the first
 * entry of the item's blank_index. Views missing from a layout are looked up with getViewOrNull
 * and skipped.
 */
package app.phrase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldeza.pharse.bean.PhraseBean;
import com.weldeza.pharse.bean.RoboUserBean;

import java.util.Arrays;
import java.util.List;

import ads.util.StringDecoder;
import app.image2.ImageLoader2;
import app.core.phrase.PhraseDrawables;
import app.core.phrase.PhraseIds;
import app.core.phrase.PhraseLayouts;
import app.core.phrase.PhraseStrings;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class PhraseAdapter extends BaseMultiItemQuickAdapter<PhraseBean, BaseViewHolder> {
    // Hides the text of the blank slot and marks the image of the blank slot.
    public final void bindBlank(View target, int index, PhraseBean item) {
        boolean isBlank;
        byte visibility;
        // A target that is neither a TextView nor an ImageView, including a null view, is left
        // untouched.
        if (target instanceof TextView) {
            TextView view = (TextView) target;
            List<String> question = item.getQuestion();
            // The slot shows the question entry at its own index, or no text when the list is
            // missing or too short; with three entries, slot 3 gets null.
            view.setText(question != null ? (String) CollectionsKt.getOrNull(question, index) : null);
            List<Integer> blankIndex = item.getBlank_index();
            if (blankIndex != null) {
                // Only the first entry of blank_index counts: for [2, 0], slot 2 is blank and slot
                // 0 is not; an empty list makes no slot blank.
                Integer first = CollectionsKt.getOrNull(blankIndex, 0);
                if (first != null && first.intValue() == index) {
                    isBlank = true;
                } else {
                    isBlank = false;
                }
            } else {
                isBlank = false;
            }

            if (isBlank) {
                // The blank slot's text is removed from layout, not just hidden.
                visibility = View.GONE;
            } else {
                visibility = View.VISIBLE;
            }

            view.setVisibility(visibility);
        } else if (target instanceof ImageView) {
            // Image slots get no question text, only a drawable chosen by the same blank test.
            ImageView view = (ImageView) target;
            List<Integer> blankIndex = item.getBlank_index();
            if (blankIndex != null) {
                Integer first = CollectionsKt.getOrNull(blankIndex, 0);
                if (first != null && first.intValue() == index) {
                    isBlank = true;
                } else {
                    isBlank = false;
                }
            } else {
                isBlank = false;
            }

            view.setImageResource(isBlank ? PhraseDrawables.cellBlank : PhraseDrawables.cellNormal);
        }

    }

    /**
     * Starts with no data; the two addItemType calls decide which layout each item type inflates.
     */
    public PhraseAdapter() {
        super((List) null);

        this.addItemType(1, PhraseLayouts.itemPhraseText);
        this.addItemType(2, PhraseLayouts.itemPhraseImage);
    }

    @Override
    public void convert(BaseViewHolder holder, PhraseBean item) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode("Dx0AFQIA"));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode("DgYJHA=="));
        // Only type 1 rows get the greeting and question slots; every other type takes the else
        // branch.
        if (holder.getItemViewType() == 1) {
            ImageView avatarView = (ImageView) holder.getViewOrNull(PhraseIds.avatar);
            if (avatarView != null) {
                RoboUserBean avatarUser = item.getUser();
                // When the item has no user, the loader is called with a null picture.
                ImageLoader2.load(avatarView, avatarUser != null ? avatarUser.getPic() : null);
            }

            TextView textView = (TextView) holder.getViewOrNull(PhraseIds.nickname);
            if (textView != null) {
                RoboUserBean nicknameUser = item.getUser();
                textView.setText(nicknameUser != null ? nicknameUser.getNickName() : null);
            }

            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // The greeting is the format resource with the nickname as its single argument; a
            // missing user passes null as that argument.
            String greetingFormat = holder.itemView.getContext().getString(PhraseStrings.greetingFormat);
            Intrinsics.checkNotNullExpressionValue(greetingFormat, StringDecoder.decode("Dx0AFQIAQhgTFwEnDhcbXwQdAgUCChhfhfLKGRUTHxQ4Ag0WAi0PHgkGCR8TLRgYEx4JWA=="));
            Object[] formatArgs = new Object[1];
            RoboUserBean greetingUser = item.getUser();
            formatArgs[0] = greetingUser != null ? greetingUser.getNickName() : null;
            String greeting = String.format(greetingFormat, Arrays.copyOf(formatArgs, formatArgs.length));
            Intrinsics.checkNotNullExpressionValue(greeting, StringDecoder.decode("AR0eHAYGRBcIAAEQE15MWwYACwJO"));
            // The same variable is reused for the greeting view, which is set only when the layout
            // has it.
            textView = (TextView) holder.getViewOrNull(PhraseIds.greeting);
            if (textView != null) {
                textView.setText(greeting);
            }

            // Text and image slots share the indices 0 to 3, so the slot hidden as text is the one
            // drawn with the blank cell image.
            this.bindBlank(holder.getViewOrNull(PhraseIds.questionText0), 0, item);
            this.bindBlank(holder.getViewOrNull(PhraseIds.questionText1), 1, item);
            this.bindBlank(holder.getViewOrNull(PhraseIds.questionText2), 2, item);
            this.bindBlank(holder.getViewOrNull(PhraseIds.questionText3), 3, item);
            View blankImage = holder.getViewOrNull(PhraseIds.questionImage0);
            this.bindBlank(blankImage, 0, item);
            blankImage = holder.getViewOrNull(PhraseIds.questionImage1);
            this.bindBlank(blankImage, 1, item);
            blankImage = holder.getViewOrNull(PhraseIds.questionImage2);
            this.bindBlank(blankImage, 2, item);
            blankImage = holder.getViewOrNull(PhraseIds.questionImage3);
            this.bindBlank(blankImage, 3, item);
        } else {
            // Rows other than type 1 show only the avatar and nickname.
            ImageView avatarView = (ImageView) holder.getViewOrNull(PhraseIds.avatar);
            if (avatarView != null) {
                RoboUserBean avatarUser = item.getUser();
                ImageLoader2.load(avatarView, avatarUser != null ? avatarUser.getPic() : null);
            }

            TextView nicknameView = (TextView) holder.getViewOrNull(PhraseIds.nickname);
            if (nicknameView != null) {
                RoboUserBean nicknameUser = item.getUser();
                nicknameView.setText(nicknameUser != null ? nicknameUser.getNickName() : null);
            }
        }

    }
}
