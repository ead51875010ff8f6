/*
 * Runs independent checks on the current runtime, each returning true when it finds a sign of a
 * cloned, secondary-user or altered environment, and false when nothing matches or the check
 * itself fails. Checks share no state and can be called in any order; only hasSuspectDataPath and
 * hasDuplicatePackage need a Context. The data-path and memory-map checks both match against
 * PathTables.suspectPaths, so editing that table changes both results at once.
 */
package app.security;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import app.tables.PathTables;

// 运行环境检测（分身、路径、系统服务等）
public final class EnvironmentChecks {

    // ServiceManager 检测 — getService("phone") 返回的对象不是 BinderProxy 说明服务管理器被替换
    public static boolean isServiceManagerHooked() {
        try {
            Class<?> clientClass = Class.forName("android.os.ServiceManager");
            Method getServiceMethod = clientClass.getMethod("getService", new Class[]{String.class});
            Object clientInstance = clientClass.newInstance();
            // The result is judged only by the runtime class name of the returned object; a null
            // service makes getClass throw, and the catch then turns that into false.
            Object service = getServiceMethod.invoke(clientInstance, new Object[]{"phone"});
            if (!"android.os.BinderProxy".equals(service.getClass().getName())) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // 数据目录路径异常 — files 目录路径含可疑片段
    public static boolean hasSuspectDataPath(Context context) {
        try {
            // The match is a plain substring test, so a fragment anywhere in the path counts, and
            // the first hit ends the loop.
            String path = context.getFilesDir().getPath();
            for (String suspectPath : PathTables.suspectPaths) {
                if (path.contains(suspectPath)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    // UID 判据 — UID / 100000 非零表示运行在非主用户（分身）下
    public static boolean isSecondaryUserUid() {
        try {
            // Android UIDs carry the user id times 100000 plus the app id, so 10123 / 100000 = 0
            // for the main user, while 1010123 / 100000 = 10 marks user 10.
            return android.os.Process.myUid() / 100000 != 0;
        } catch (Exception e) {
            return false;
        }
    }

    // 重复包检测 — 同一 packageName 在 PackageManager 中出现多条（分身环境特征）
    public static boolean hasDuplicatePackage(Context context) {
        if (context == null) {
            return false;
        }
        try {
            String currentPackage = context.getPackageName();
            // Any failure here, including a null package name at the equals call, is swallowed and
            // the method returns false.
            List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
            int count = 0;
            Iterator<PackageInfo> it = packageInfos.iterator();
            while (it.hasNext()) {
                if (currentPackage.equals(it.next().packageName)) {
                    count++;
                }
            }
            // One entry is the app itself, so only a second entry with the same package name
            // counts as a duplicate.
            if (count > 1) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    // 内存映射检测 — /proc/self/maps 中含可疑路径片段
    public static boolean hasSuspectMappedLibrary() {
        BufferedReader reader = null;
        try {
            // Lines are read one at a time and the first line holding any fragment returns true;
            // the finally block closes the reader on every exit, including that early return.
            reader = new BufferedReader(new FileReader("/proc/self/maps"));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    return false;
                }
                for (String suspectPath : PathTables.suspectPaths) {
                    if (line.contains(suspectPath)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            return false;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
    }

}
