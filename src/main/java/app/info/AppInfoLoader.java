package app.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Pair;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import app.update.receiver.PackageUpdateReceiver;
import app.download2.DownloadInfo;
import app.download2.DownloadPrefs;

@SuppressLint("LongLogTag")
public class AppInfoLoader {

	@CheckResult
	@Nullable
	public static Pair<AppInfo, DownloadInfo> load(Context context, String id) {
		DownloadInfo info = DownloadPrefs.loadInfo(context, id);
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(id, 0);

			String _id = DownloadPrefs.getId(info);
			AppInfo appInfo = new AppInfo(_id, id, info.versionCode, info.versionName, info.flags, info.name, info.summary, info.minSdk, info.screenshotUrl, info.iconUrl, info.bannerUrl, info.thumbUrl, info.authorName, info.category, info.link, info.sourceName, info.signature, info.hash, info.size, info.md5, info.timestamp, packageInfo);

			PackageUpdateReceiver.getInstance().onAppInfoLoaded(context, appInfo);

			return new Pair<>(appInfo, info);

		} catch (Exception ignored) {

		}
		return null;
	}

}
