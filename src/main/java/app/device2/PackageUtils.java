package app.device2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * Package-manager lookups: the app's own version code and an installed package's signature
 * (MD5 of its first signing certificate, lower-case hex).
 */
public final class PackageUtils {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 when the package is not found.
            return 0;
        }
    }

    public static String getPackageSignature(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                // The result is null, not "", when there are no signatures. It is also null for a
                // package that is not installed (see the catch below).
                return null;
            }
            StringBuilder hex = new StringBuilder();
            // Only the first certificate is hashed; any other signers are ignored.
            for (byte b : MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray())) {
                hex.append(String.format("%02x", b));
            }
            // The result is 32 lower-case hex chars.
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
