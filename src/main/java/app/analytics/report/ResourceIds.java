package app.analytics.report;

import com.suiandroid.wkprojects.R;

public final class ResourceIds {
    public static final int STRING_COMPLETE = R.string.complete;
    public static final int STRING_DELETE = R.string.delete;
    public static final int STRING_DOWNLOADING = R.string.downloading;
    public static final int STRING_FAILED = R.string.failed;
    public static final int STRING_OPEN = R.string.open;
    public static final int STRING_TITLE = R.string.title;
}
