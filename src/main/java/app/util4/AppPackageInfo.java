package app.util4;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import androidx.annotation.Nullable;

public class AppPackageInfo {
	public static long getFirstInstallTime(Context ctx) {
		PackageInfo info = getPackageInfo(ctx);
		return info != null ? info.firstInstallTime : 0;
	}

	public static String getModel() {
		return Build.MODEL;
	}

	public static byte[] getSignatureBytes(Context ctx) {
		try {
			Signature[] signatures = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
			if (signatures != null) {
				byte[] value = new byte[16];
				System.arraycopy(signatures[0].toByteArray(), 0, value, 0, value.length);
				return value;
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		return null;
	}

	public static String getAppLabel(Context ctx) {
		final int labelResId = getPackageInfo(ctx).applicationInfo.labelRes;
		return ctx.getResources().getString(labelResId);
	}

	public static boolean isFreshInstall(Context ctx) {
		boolean isFresh = false;
		try {
			PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
			if (packageInfo.firstInstallTime == packageInfo.lastUpdateTime) {
				isFresh = true;
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		return isFresh;
	}

	@Nullable
	public static PackageInfo getPackageInfo(Context ctx) {
		try {
			return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 16384);
		} catch (Exception e) {
		}
		return null;
	}
}
