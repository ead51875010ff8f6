/*
 * Parcelable snapshot of a recycler layout's position: the parent state, anchor position and
 * offset, orientation, reverse flag, span count and a span lookup map. writeToParcel and the
 * Parcel constructor read and write the same fields in the same order, so the two must change
 * together. EMPTY_STATE stands in for a null parent state when read back, and the Parcelable
 * constructor turns it into null again.
 */
package ui.recycler.position;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

import androidx.recyclerview.widget.RecyclerView;

public class SavedState implements Parcelable {

    public static final SavedState EMPTY_STATE = new SavedState() {
    };

    public Parcelable superState;
    public int spanCount;
    public int anchorPosition;
    /**
     * Defaults to -1 until a position is saved.
     */
    public int anchorOffset = -1;
    public int orientation;
    public int reverseLayout;

    public SparseIntArray spanLookup;

    public SavedState() {
        superState = null;
    }

    public SavedState(Parcel in) {
        // The parent state is read with RecyclerView's class loader.
        Parcelable parcelable = in.readParcelable(RecyclerView.class.getClassLoader());
        superState = parcelable == null ? EMPTY_STATE : parcelable;

        anchorPosition = in.readInt();
        anchorOffset = in.readInt();
        reverseLayout = in.readInt();
        spanCount = in.readInt();
        orientation = in.readInt();

        spanLookup = new SparseIntArray();
        // The map is stored as its size followed by key and value pairs; for example, the map
        // {2:3} is written as 1, 2, 3.
        final int size = in.readInt();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                final int key = in.readInt();
                final int value = in.readInt();
                spanLookup.put(key, value);
            }
        }
    }

    public SavedState(Parcelable superState) {
        this.superState = superState == EMPTY_STATE ? null : superState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);

        dest.writeInt(anchorPosition);
        dest.writeInt(anchorOffset);
        dest.writeInt(reverseLayout);
        dest.writeInt(spanCount);
        dest.writeInt(orientation);
        // A null map is written as size 0, so reading it back gives an empty map rather than null.
        int size = spanLookup != null ? spanLookup.size() : 0;
        dest.writeInt(size);
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                dest.writeInt(spanLookup.keyAt(i));
                dest.writeInt(spanLookup.valueAt(i));
            }
        }
    }

    public Parcelable getSuperState() {
        return superState;
    }

    public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
        @Override
        public SavedState createFromParcel(Parcel in) {
            return new SavedState(in);
        }

        @Override
        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };
}
