package app.download2;

import app.broadcast.PendingEventInfo;

public class DownloadInfo implements Cloneable {

    public final int status;
    public final String key;
    public final String url;
    public final String title;
    public final String description;
    public final String folder;
    public final String fileName;
    public final String mimeType;

    public final String userAgent;

    public final String referer;

    public final String category;

    public final int flags;

    public final int priority;

    public final String packageName;

    public final String version;

    public final String signature;
    public final String checksum;

    public final String extra;

    public long lastUpdated;

    public final String hash;

    public DownloadInfo(String key, String url, int status, String title, int priority, String folder,
                        String fileName, String checksum, String extra, String mimeType, String userAgent,
                        String referer, String description, String packageName, String version,
                        String signature, String hash, String category, int flags, long lastUpdated) {
        this.key = key;
        this.url = url;
        this.status = status;
        this.title = title;
        this.priority = priority;
        this.folder = folder;
        this.fileName = fileName;
        this.checksum = checksum;
        this.extra = normalize(extra);
        this.mimeType = mimeType;
        this.userAgent = userAgent;
        this.referer = referer;
        this.description = normalize(description);
        this.packageName = packageName;
        this.version = version;
        this.signature = signature;
        this.hash = hash;
        this.category = category;
        this.flags = flags;
        this.lastUpdated = lastUpdated;
    }

    public DownloadInfo(PendingEventInfo pendingEventInfo) {
        key = pendingEventInfo.getKey();
        status = pendingEventInfo.getStatus();
        title = pendingEventInfo.getTarget();
        priority = pendingEventInfo.getPriority();
        folder = pendingEventInfo.getTag();
        fileName = pendingEventInfo.getColor();
        checksum = pendingEventInfo.getUrl();
        extra = normalize(pendingEventInfo.getExtra());
        url = pendingEventInfo.getOwner();
        mimeType = pendingEventInfo.getIconName();
        userAgent = pendingEventInfo.getSound();
        referer = pendingEventInfo.getDetail();
        description = normalize(pendingEventInfo.getSource());
        packageName = pendingEventInfo.getCategory();
        version = pendingEventInfo.getAction();
        signature = pendingEventInfo.getSignature();
        hash = pendingEventInfo.getHash();
        category = pendingEventInfo.getLabel();
        flags = pendingEventInfo.getCount();
        lastUpdated = System.currentTimeMillis();
    }

    // Converts CRLF line endings to LF.
    public static String normalize(String v) {
        if (v == null)
            return null;
        if (!v.contains("\r\n"))
            return v;
        return v.replaceAll("\r\n", "\n");
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public DownloadInfo copy() throws CloneNotSupportedException {
        return (DownloadInfo) super.clone();
    }

    @Override
    public String toString() {
        return "";
    }

}
