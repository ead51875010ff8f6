package app.analytics.report;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ads.util.StringDecoder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadInfoJson {
    static {
        // result is discarded
        StringDecoder.decode("");
    }

    public static class DownloadInfo implements Serializable {
        public int id = -1;// ID
        public long currentBytes;
        public long totalBytes;
        public long lastModified;// 最后修改时间
        public int status;// 状态
        public int errorCode;// 错误代码
        public long retryAfter;
        public int failedCount;// 失败的次数
        public int redirectCount;// 地址重定向的次数
        public int networkTypes;// 网络类型
        public int flags;// 标志

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof DownloadInfo) {
                DownloadInfo downloadInfo = (DownloadInfo) obj;
                return downloadInfo.id == this.id;
            }
            return super.equals(obj);
        }

        public void copyFrom(DownloadInfo downloadInfo) {
            if (downloadInfo == null) {
                return;
            }
            this.id = downloadInfo.id;
            this.currentBytes = downloadInfo.currentBytes;
            this.totalBytes = downloadInfo.totalBytes;
            this.lastModified = downloadInfo.lastModified;
            this.status = downloadInfo.status;
            this.errorCode = downloadInfo.errorCode;
            this.retryAfter = downloadInfo.retryAfter;
            this.failedCount = downloadInfo.failedCount;
            this.redirectCount = downloadInfo.redirectCount;
            this.networkTypes = downloadInfo.networkTypes;
            this.flags = downloadInfo.flags;
        }

        @Override
        public String toString() {
            return StringDecoder.decode("") + id + StringDecoder.decode("") + currentBytes
                + StringDecoder.decode("") + totalBytes
                + StringDecoder.decode("") + status
                + StringDecoder.decode("") + lastModified
                + StringDecoder.decode("") + errorCode
                + StringDecoder.decode("") + retryAfter;
        }
    }

    /**
     * 将下载信息列表转换成JSon
     */
    public static String toJson(List<DownloadInfo> infoList) {
        if (infoList == null || infoList.size() == 0) return "";
        JSONArray jsonArray = new JSONArray();
        for (DownloadInfo item : infoList) {
            JSONObject itemJson = new JSONObject();
            try {
                itemJson.put(StringDecoder.decode(""), item.id);
                itemJson.put(StringDecoder.decode(""), item.currentBytes);
                itemJson.put(StringDecoder.decode(""), item.totalBytes);
                itemJson.put(StringDecoder.decode(""), item.status);
                itemJson.put(StringDecoder.decode(""), item.retryAfter);
                itemJson.put(StringDecoder.decode(""), item.lastModified);
                itemJson.put(StringDecoder.decode(""), item.errorCode);
                itemJson.put(StringDecoder.decode(""), item.failedCount);
                itemJson.put(StringDecoder.decode(""), item.redirectCount);
                itemJson.put(StringDecoder.decode(""), item.networkTypes);
                itemJson.put(StringDecoder.decode(""), item.flags);
                jsonArray.put(itemJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    /**
     * 将JSON转换成下载信息列表
     */
    public static List<DownloadInfo> fromJson(List<DownloadInfo> infoList, String jsonString) {
        if (TextUtils.isEmpty(jsonString)) return null;
        try {
            JSONArray jsonArray = new JSONArray(jsonString);
            if (infoList == null) {
                infoList = new ArrayList<>();
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonItem = jsonArray.optJSONObject(i);
                DownloadInfo info = new DownloadInfo();
                info.id = jsonItem.optInt(StringDecoder.decode(""));
                info.lastModified = jsonItem.optLong(StringDecoder.decode(""));
                info.status = jsonItem.optInt(StringDecoder.decode(""));
                info.currentBytes = jsonItem.optLong(StringDecoder.decode(""));
                info.totalBytes = jsonItem.optLong(StringDecoder.decode(""));
                info.errorCode = jsonItem.optInt(StringDecoder.decode(""));
                info.retryAfter = jsonItem.optLong(StringDecoder.decode(""));
                info.failedCount = jsonItem.optInt(StringDecoder.decode(""));
                info.redirectCount = jsonItem.optInt(StringDecoder.decode(""));
                info.networkTypes = jsonItem.optInt(StringDecoder.decode(""));
                info.flags = jsonItem.optInt(StringDecoder.decode(""));
                // 如果已经有此信息，更新，否则，插入
                mergeInfo(infoList, info);
            }
            return infoList;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void mergeInfo(List<DownloadInfo> infoList, DownloadInfo info) {
        int position = -1;
        for (int i = 0; i < infoList.size(); i++) {
            if (infoList.get(i).equals(info)) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            infoList.add(info);
        } else {
            infoList.get(position).copyFrom(info);
        }
    }
}
