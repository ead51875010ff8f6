/*
 * Holds one key/value entry and turns it into a ContentValues row with columns k, v, a, ut and
 * m_n. The value is stored as UTF-8 bytes passed through XorCodec, and XorCodec.decode turns such
 * bytes back into the string. StringPair is a separate Parcelable carrying two strings.
 */
package app.cache.model;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import app.schema2.SimpleRecord;
import app.schema3.SmallTable;

public final class StoredValue {
    public static final XorCodec codec = new XorCodec((byte) 0);

    public String key;
    public String name;
    public long timestamp;
    public String value;
    public int flags;

    /**
     * Copies key, value and flags from the record; name and timestamp come from the caller.
     */
    public StoredValue(SimpleRecord record, String name, long timestamp) {
        this.name = "";
        this.key = "";
        this.value = "";
        this.key = record.getKey();
        this.value = record.getValue();
        this.flags = record.getFlags();
        this.timestamp = timestamp;
        this.name = name;
    }

    public StoredValue(SmallTable smallTable, String name, long timestamp) {
        this.name = "";
        this.key = "";
        this.value = "";
        // The name is appended to the table's key, so key "k" with name "n" gives "kn". The count
        // is stored as decimal text, so 42 becomes "42".
        this.key = smallTable.getKey() + name;
        this.value = String.valueOf(smallTable.getCount());
        this.flags = 0;
        this.timestamp = timestamp;
        this.name = name;
    }

    @Override
    public final String toString() {
        return super.toString();
    }

    public final ContentValues toContentValues() {
        ContentValues cv = new ContentValues();
        cv.put("k", this.key);
        // getBytes returns a new array, so XORing it in place leaves this.value unchanged.
        byte[] bytes = this.value.getBytes(kotlin.text.Charsets.UTF_8);
        XorCodec.encode(bytes);
        cv.put("v", bytes);
        cv.put("a", this.flags);
        cv.put("ut", this.timestamp);
        cv.put("m_n", CacheRecord.Companion.encode(this.name));
        return cv;
    }

    public static final class XorCodec {
        public XorCodec() {
        }

        public XorCodec(byte b) {
            this();
        }

        // XORs every byte with 0x78 in place; applying it twice restores the input.
        public static byte[] encode(byte[] bytes) {
            int length = bytes.length;
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (bytes[i] ^ 120);
            }
            return bytes;
        }

        /**
         * Works in place: the array passed in is altered and holds the XORed bytes afterwards.
         */
        public static String decode(byte[] bytes) {
            return new String(encode(bytes), kotlin.text.Charsets.UTF_8);
        }
    }

    public static final class StringPair implements Parcelable {
        /**
         * Android reads this static CREATOR field to rebuild StringPair instances from a Parcel.
         */
        public static final PairCreator CREATOR = new PairCreator((byte) 0);
        public final String first;
        public final String second;

        public static final class PairCreator implements Parcelable.Creator {

            public PairCreator() {
            }

            public PairCreator(byte b) {
                this();
            }

            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                return new StringPair(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                // Returns an array of the requested size with every slot null.
                return new StringPair[i];
            }
        }

        public StringPair(String first, String second) {
            this.first = first;
            this.second = second;
        }

        /**
         * Reads first, then second, the same order writeToParcel writes them. Changing one order
         * without the other swaps the two values.
         */
        public StringPair(Parcel parcel) {
            this.first = parcel.readString();
            this.second = parcel.readString();
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.first);
            parcel.writeString(this.second);
        }
    }
}
