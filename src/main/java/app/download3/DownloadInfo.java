/*
 * Holds the state of one download in mutable public fields. An instance starts empty, is read back
 * from a Parcel, or is copied from a DownloadRecord. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, because a Parcel carries no field names. update
 * refreshes an existing instance from a newer record only when the record's id matches this one's.
 */
package app.download3;

import android.os.Parcel;
import android.os.Parcelable;

import app.analytics.report.DownloadRecord;

/**
 * 一条下载信息实体类
 */
public class DownloadInfo implements Parcelable {

    public long mId;//下载ID

    public String mUrl; //下载地址

    public int mStatus; //下载状态

    public String mMimeType; //文件类型

    public int mHttpCode;//错误码

    public String mFailMsg; //错误信息

    public String mFileName; //文件名

    public long mCurrentBytes;//文件已下载的字节数

    public long mTotalBytes;//下载的文件总字节数

    public int mNetType; //网络类型

    public long mDate; //下载的日期

    public int mSupportNetWork;
    public String title;
    public String mDescription;
    public String mSavePath;
    public int mPriority;
    /**
     * These defaults last only with the no-argument constructor; both other constructors overwrite
     * them with whatever the Parcel or record holds.
     */
    public int mVersion = 0;
    public String mHeader = "";
    public String mRemark = "";
    public String mReferer = "";
    public String mCookie = "";
    public boolean mHidden = false;

    /**
     * Leaves every field at its default: zero, false, null, or the initial values declared above.
     */
    public DownloadInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side and not the other shifts every later read and gives garbage values. Any
     * nonzero byte for mHidden means true.
     */
    public DownloadInfo(Parcel in) {
        mStatus = in.readInt();
        mHttpCode = in.readInt();
        mId = in.readLong();
        mFailMsg = in.readString();
        mFileName = in.readString();
        mCurrentBytes = in.readLong();
        mTotalBytes = in.readLong();
        mNetType = in.readInt();
        mMimeType = in.readString();
        mDate = in.readLong();
        mSupportNetWork = in.readInt();
        mUrl = in.readString();
        title = in.readString();
        mDescription = in.readString();
        mSavePath = in.readString();
        mPriority = in.readInt();
        mVersion = in.readInt();
        mHeader = in.readString();
        mRemark = in.readString();
        mReferer = in.readString();
        mCookie = in.readString();
        mHidden = in.readByte() != 0;
    }

    /**
     * Copies every field from the record except mHttpCode and mFailMsg, which get fixed starting
     * values. A null record throws NullPointerException on the first field read.
     */
    public DownloadInfo(DownloadRecord downloadRecord) {
        this.mDate = downloadRecord.date;
        this.title = downloadRecord.title;
        this.mMimeType = downloadRecord.mimeType;
        this.mStatus = downloadRecord.status;
        this.mFileName = downloadRecord.fileName;
        this.mCurrentBytes = downloadRecord.currentBytes;
        this.mTotalBytes = downloadRecord.totalBytes;
        // The record is not consulted for these. The code starts at -1 and the message as empty
        // text, so toString prints an empty message rather than null.
        this.mHttpCode = -1;
        this.mFailMsg = "";
        this.mId = downloadRecord.id;
        this.mNetType = downloadRecord.netType;
        this.mSupportNetWork = downloadRecord.supportNetWork;
        this.mUrl = downloadRecord.url;

        this.mDescription = downloadRecord.description;
        this.mSavePath = downloadRecord.savePath;
        this.mPriority = downloadRecord.priority;

        this.mVersion = downloadRecord.version;
        this.mHeader = downloadRecord.header;
        this.mRemark = downloadRecord.remark;
        this.mReferer = downloadRecord.referer;
        this.mCookie = downloadRecord.cookie;
        this.mHidden = downloadRecord.hidden;
    }

    /**
     * Android uses this to rebuild instances when a Parcel is unmarshalled. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls of the
     * given size.
     */
    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel in) {
            return new DownloadInfo(in);
        }

        @Override
        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        // Prints only some of the fields. The url, net type, date, description, save path,
        // priority, version, header, referer, cookie and hidden flag are left out.
        return "mId = " + mId + ", title=" + title + ", mFileName=" + mFileName + ", mStatus=" + mStatus
            + ", mMimeType=" + mMimeType + ", mFailMsg=" + mFailMsg + ", httpCode=" + mHttpCode + ", currentByte="
            + mCurrentBytes + " mTotalBytes = " + mTotalBytes
            + " mSupportNetWork = " + mSupportNetWork + " mRemark = " + mRemark;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mStatus);
        dest.writeInt(mHttpCode);
        dest.writeLong(mId);
        dest.writeString(mFailMsg);
        dest.writeString(mFileName);
        dest.writeLong(mCurrentBytes);
        dest.writeLong(mTotalBytes);
        dest.writeInt(mNetType);
        dest.writeString(mMimeType);
        dest.writeLong(mDate);
        dest.writeInt(mSupportNetWork);
        dest.writeString(mUrl);
        dest.writeString(title);
        dest.writeString(mDescription);
        dest.writeString(mSavePath);
        dest.writeInt(mPriority);
        dest.writeInt(mVersion);
        dest.writeString(mHeader);
        dest.writeString(mRemark);
        dest.writeString(mReferer);
        dest.writeString(mCookie);
        // Written as one byte, 1 or 0, to match the readByte in the Parcel constructor.
        dest.writeByte((byte) (mHidden ? 1 : 0));
    }

    public void update(DownloadRecord downloadRecord) {
        // A null record, or one for another download, leaves this instance untouched, so callers
        // can pass any record without checking it first. mId is never changed here, and mHttpCode
        // and mFailMsg keep their current values while every other field is overwritten.
        if (downloadRecord == null || downloadRecord.id != mId) return;
        this.mMimeType = downloadRecord.mimeType;
        this.mStatus = downloadRecord.status;
        this.mFileName = downloadRecord.fileName;
        this.mCurrentBytes = downloadRecord.currentBytes;
        this.mTotalBytes = downloadRecord.totalBytes;
        this.mNetType = downloadRecord.netType;
        this.mUrl = downloadRecord.url;
        this.mDate = downloadRecord.date;
        this.mSupportNetWork = downloadRecord.supportNetWork;
        this.title = downloadRecord.title;
        this.mDescription = downloadRecord.description;
        this.mSavePath = downloadRecord.savePath;
        this.mPriority = downloadRecord.priority;
        this.mVersion = downloadRecord.version;
        this.mHeader = downloadRecord.header;
        this.mRemark = downloadRecord.remark;
        this.mReferer = downloadRecord.referer;
        this.mCookie = downloadRecord.cookie;
        this.mHidden = downloadRecord.hidden;
    }
}
