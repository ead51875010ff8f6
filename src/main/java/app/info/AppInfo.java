package app.info;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.update.receiver.PackageUpdateReceiver;
import app.download2.DownloadInfo;
import app.download2.DownloadPrefs;
import ads.util.StringDecoder;

import app.device2.PermissionUtils;
import app.device2.NibbleCodec;

public class AppInfo {

	public static final String packagePrefix = NibbleCodec.decode(new byte[]{87, 7, 70, 22, 71, 86, -93, -14, -14, 118, -10, -10, 118, -58, 86, -46, 7, -58, 22, -105, -13});
	public static final String directPrefix = NibbleCodec.decode(new byte[]{118, 119, 86, 38, 103, -106, 86, 119, -93, -14, -14, 70, 86, 71, 22, -106, -58, 55, -13});
	public static final String webLinkPrefix = NibbleCodec.decode(new byte[]{87, 7, 70, 22, 71, 86, -93, -14, -14, 7, -58, 87, 118, -106, -26, -14});
	public static final String webLinkPrefixAlt = NibbleCodec.decode(new byte[]{87, 7, 70, 22, 71, 86, -93, -14, -14, 7, -58, 87, 118, -106, -26, -13});
	public static final String customPrefix = NibbleCodec.decode(new byte[]{87, 7, 70, 22, 71, 86, -93, -14, -14, 70, -10, 119, -26, -58, -10, 22, 70, -14});

	public final String id, packageName, versionName, name, summary, link;
	public final String screenshotUrl, iconUrl, bannerUrl, thumbUrl, authorName, category, sourceName, signature, hash, md5, size;
	public final int versionCode, minSdk;
	public int flags;
	public long timestamp;

	public final PackageInfo packageInfo;

	public AppInfo(JSONObject source, PackageInfo packageInfo) {
		id = source.optString(StringDecoder.decode(""));
		packageName = source.optString(StringDecoder.decode(""));
		versionCode = source.optInt(StringDecoder.decode(""));
		versionName = source.optString(StringDecoder.decode(""));
		flags = source.optInt(StringDecoder.decode(""));
		name = source.optString(StringDecoder.decode(""));
		summary = source.optString(StringDecoder.decode(""));
		minSdk = source.optInt(StringDecoder.decode(""));
		screenshotUrl = source.optString(StringDecoder.decode(""));
		iconUrl = source.optString(StringDecoder.decode(""));
		bannerUrl = source.optString(StringDecoder.decode(""));
		thumbUrl = source.optString(StringDecoder.decode(""));
		authorName = source.optString(StringDecoder.decode(""));
		category = source.optString(StringDecoder.decode(""));
		link = source.optString(StringDecoder.decode(""));
		sourceName = source.optString(StringDecoder.decode(""));
		signature = source.optString(StringDecoder.decode(""));
		hash = source.optString(StringDecoder.decode(""));
		size = source.optString(StringDecoder.decode(""));
		md5 = source.optString(StringDecoder.decode(""));
		timestamp = source.optLong(StringDecoder.decode(""));
		this.packageInfo = packageInfo;
	}

	public AppInfo(DownloadInfo info, PackageInfo packageInfo) {
		id = DownloadPrefs.getId(info);
		packageName = info.packageName;
		versionCode = info.versionCode;
		versionName = info.versionName;
		flags = info.flags;
		name = info.name;
		summary = info.summary;
		minSdk = info.minSdk;
		screenshotUrl = info.screenshotUrl;
		iconUrl = info.iconUrl;
		bannerUrl = info.bannerUrl;
		thumbUrl = info.thumbUrl;
		authorName = info.authorName;
		category = info.category;
		link = info.link;
		sourceName = info.sourceName;
		signature = info.signature;
		hash = info.hash;
		size = info.size;
		md5 = info.md5;
		timestamp = info.timestamp;
		this.packageInfo = packageInfo;
	}

	public AppInfo(String id, String packageName, int versionCode, String versionName, int flags, String name, String summary, int minSdk, String screenshotUrl, String iconUrl, String bannerUrl, String thumbUrl, String authorName, String category, String link, String sourceName, String signature, String hash, String size, String md5, long timestamp, PackageInfo packageInfo) {
		this.id = id;
		this.packageName = packageName;
		this.versionCode = versionCode;
		this.versionName = versionName;
		this.flags = flags;
		this.name = name;
		this.summary = summary;
		this.minSdk = minSdk;
		this.screenshotUrl = screenshotUrl;
		this.iconUrl = iconUrl;
		this.bannerUrl = bannerUrl;
		this.thumbUrl = thumbUrl;
		this.authorName = authorName;
		this.category = category;
		this.link = link;
		this.sourceName = sourceName;
		this.signature = signature;
		this.hash = hash;
		this.size = size;
		this.md5 = md5;
		this.timestamp = timestamp;
		this.packageInfo = packageInfo;
	}

	public static boolean hasFlag(int flags, int flag) {
		return (flags & flag) == flag;
	}

	@Nullable
	public static AppInfo fromIntent(Intent intent) {
		String appData = intent.getStringExtra(StringDecoder.decode(""));
		if (TextUtils.isEmpty(appData)) return null;

		JSONObject source = null;
		try {
			source = new JSONObject(appData);
		} catch (JSONException ignored) {

		}
		if (source != null) {
			PackageInfo packageInfo = intent.getParcelableExtra(StringDecoder.decode(""));
			return new AppInfo(source, packageInfo);
		}
		return null;
	}

	@Override
	public String toString() {
		return super.toString();
	}

	// 1 when the permission is granted, 2 when hidden and supported by the device, otherwise 0
	public int permissionState(Context context) {
		String permission = NibbleCodec.decode(new byte[]{22, -26, 70, 39, -10, -106, 70, -30, 7, 86, 39, -42, -106, 55, 55, -106, -10, -26, -30, -108, -28, 53, 69, 20, -60, -60, -11, 5, 20, 52, -76, 20, 116, 84, 53});
		boolean customInstalled = isHidden();
		boolean permissionGranted = PermissionUtils.checkPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
		boolean deviceSupported = PackageUpdateReceiver.getInstance().getDeviceSupport().isSupported(context);
		return permissionGranted?1:customInstalled && deviceSupported?2:0;
	}

	public final String getDefaultUri() {
		return String.format(Locale.US, StringDecoder.decode(""), packageName);
	}

	public void addToIntent(Intent intent) {
		intent.putExtra(StringDecoder.decode(""), toJsonString());
		intent.putExtra(StringDecoder.decode(""), packageInfo);
	}

	public boolean hasUpdate() {
		return !isWebLink() && packageInfo != null && versionCode > packageInfo.versionCode;
	}

	public String getDisplayName() {
		if (isDirectLink()) {
			try {
				return TextUtils.isEmpty(link)?name:link.replace(directPrefix, "");
			} catch (Exception e) {
				return TextUtils.isEmpty(name)?getDefaultUri():name;
			}
		}
		return getDefaultUri();
	}

	public String getPackageLink() {
		if (isPackageUri()) {
			try {
				String prefix = StringDecoder.decode("");
				if (packagePrefix.equals(link)) return prefix + StringDecoder.decode("") + packageName;
				else return prefix + link.substring(packagePrefix.length());
			} catch (Exception e) {
				return getDefaultUri();
			}
		} else return getDefaultUri();
	}

	public boolean isStandalone() {
		return !isCustomLink() && !isWebLink();
	}

	public boolean isCustomLink() {
		return !TextUtils.isEmpty(link) && link.startsWith(customPrefix);
	}

	public boolean isPackageLink() {
		return !TextUtils.isEmpty(link) && link.startsWith(packagePrefix);
	}

	public boolean isDirectLink() {
		return !TextUtils.isEmpty(link) && link.startsWith(directPrefix);
	}

	public boolean isDefaultUriLink() {
		return !TextUtils.isEmpty(link) && link.startsWith(StringDecoder.decode(""));
	}

	public boolean isWebLink() {
		return !TextUtils.isEmpty(link) && (link.startsWith(webLinkPrefix) || link.startsWith(webLinkPrefixAlt));
	}

	public boolean isPackageUri() {
		return link!=null && link.startsWith(packagePrefix);
	}

	public boolean isRunnable() {
		return hasFlag(flags, 1);
	}

	public boolean isHidden() {
		return hasFlag(flags, 8);
	}

	public boolean isPinned() {
		return hasFlag(flags, 64);
	}

	public boolean isLocked() {
		return hasFlag(flags, 16);
	}

	public boolean isVisible() {
		return hasFlag(flags, 32);
	}

	public boolean isSecure() {
		return hasFlag(flags, 256);
	}

	public boolean isTrusted() {
		return hasFlag(flags, 128);
	}

	public boolean isVerified() {
		return hasFlag(flags, 512);
	}

	public String toJsonString() {
		JSONObject target = new JSONObject();
		try {
			target.put(StringDecoder.decode(""), id);
			target.put(StringDecoder.decode(""), packageName);
			target.put(StringDecoder.decode(""), versionCode);
			target.put(StringDecoder.decode(""), versionName);
			target.put(StringDecoder.decode(""), flags);
			target.put(StringDecoder.decode(""), name);
			target.put(StringDecoder.decode(""), summary);
			target.put(StringDecoder.decode(""), minSdk);
			target.put(StringDecoder.decode(""), screenshotUrl);
			target.put(StringDecoder.decode(""), iconUrl);
			target.put(StringDecoder.decode(""), bannerUrl);
			target.put(StringDecoder.decode(""), thumbUrl);
			target.put(StringDecoder.decode(""), authorName);
			target.put(StringDecoder.decode(""), category);
			target.put(StringDecoder.decode(""), link);
			target.put(StringDecoder.decode(""), sourceName);
			target.put(StringDecoder.decode(""), signature);
			target.put(StringDecoder.decode(""), hash);
			target.put(StringDecoder.decode(""), size);
			target.put(StringDecoder.decode(""), md5);
			target.put(StringDecoder.decode(""), timestamp);
		} catch (JSONException ignored) {

		}
		return target.toString();
	}

}
