package uce.uc3.security.detection;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.List;

import app.device.env.DebugLog;
import app.device.env.PathRegistry;
import ads.util.StringDecoder;

public class RootChecker {

    public final boolean hasReflectionHook() {
        boolean __result = false;
        try {
            Class<?> __targetClass = Class.forName(StringDecoder.decode(""));
            Method __getter = __targetClass.getMethod(StringDecoder.decode(""), String.class);
            Object __targetInstance = __targetClass.newInstance();
            Object __returned = __getter.invoke(__targetInstance, StringDecoder.decode(""));
            String __returnedClassName = __returned.getClass().getName();

            if (!StringDecoder.decode("").equals(__returnedClassName)) {
                DebugLog.log(StringDecoder.decode("") + __returnedClassName);
                __result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return __result;
    }

    public final boolean hasSuspiciousPath(Context context) {
        try {
            String filesPath = context.getFilesDir().getPath();
            for (String lib : PathRegistry.LIB_PATHS) {
                if (filesPath.contains(lib)) {
                    DebugLog.log(StringDecoder.decode(""));
                    return true;
                }
            }
        } catch (Exception __ignored) {
        }

        return false;
    }

    public final boolean hasUidAnomaly() {
        try {
            // A non-zero user id means the app runs outside the primary user
            if (android.os.Process.myUid() / 100000 != 0) {
                DebugLog.log(StringDecoder.decode(""));
                return true;
            }
        } catch (Exception __ignored) {
        }

        return false;
    }

    public final boolean hasDuplicatePackage(Context context) {
        if (context == null) return false;

        try {
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            List<PackageInfo> packages = packageManager.getInstalledPackages(0);
            int packageCount = 0;
            for (PackageInfo packageInfo : packages) {
                if (packageName.equals(packageInfo.packageName)) {
                    packageCount++;
                }
            }
            if (packageCount > 1) {
                DebugLog.log(StringDecoder.decode(""));
                return true;
            }
        } catch (Exception __ignored) {
        }
        return false;
    }

    public final boolean hasSuspiciousMapEntry() {
        boolean __result = false;
        try (BufferedReader reader = new BufferedReader(new FileReader(StringDecoder.decode("")))) {
            String line;
            loop:
            while ((line = reader.readLine()) != null) {
                for (String lib : PathRegistry.LIB_PATHS) {
                    if (line.contains(lib)) {
                        DebugLog.log(StringDecoder.decode("") + lib);
                        __result = true;
                        break loop;
                    }
                }
            }
        } catch (Exception __ignored) {
        }

        return __result;
    }

    public boolean isRooted(Context context) {

        boolean isRooted = (
                hasSuspiciousPath(context) ||
                        hasDuplicatePackage(context) ||
                        hasUidAnomaly() ||
                        hasSuspiciousMapEntry() ||
                        hasReflectionHook()
        );
        DebugLog.log(StringDecoder.decode("") + isRooted);
        return isRooted;
    }
}
