/*
 * Provides three separate Xposed checks: two static ones that probe class loading and scan the
 * process memory map, and one instance check that reads the stack of the Throwable given to the
 * constructor. Because a Throwable records its stack when it is created, the stack verdict
 * reflects the call path where the caller built it, not where hasSuspectStackTrace runs. The
 * encoded class name and stack marker are decoded through NibbleCodec on each call.
 */
package app.security;

import androidx.annotation.UiThread;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import app.device2.NibbleCodec;
import envcheck.EncodedStrings;

// Xposed 框架多维检测（3 条独立路径）
public final class XposedDetector {
    public final Throwable throwable;

    public XposedDetector(Throwable th) {
        this.throwable = th;
    }

    // 类加载器探测 — 加载编码的类名，抛出 ClassNotFoundException 以外的异常即判定异常
    public static boolean hasClassLoadAnomaly() {
        try {
            // Loading succeeds (false) or throws ClassNotFoundException (false); any other
            // Exception from the loader is taken as interference and gives true.
            ClassLoader.getSystemClassLoader().loadClass(NibbleCodec.decode(EncodedStrings.probeClassName));
            return false;
        } catch (Exception e) {
            return !(e instanceof ClassNotFoundException);
        }
    }

    // 内存映射文件扫描 — /proc/<pid>/maps 中 .so/.jar 行含关键词 xpose 视为命中
    public static boolean hasXposedMapsEntry() {
        Set<String> xposedPaths = new HashSet<>();
        try {
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/maps"));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                // Only lines whose mapped path ends in .so or .jar are tested, and lowercasing
                // with Locale.ROOT makes the keyword match case-insensitive without depending on
                // the device locale.
                if ((line.endsWith(".so") || line.endsWith(".jar")) && line.toLowerCase(Locale.ROOT).contains("xpose")) {
                    xposedPaths.add(line);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Matching lines go into a set, but only whether it is empty matters; a read failure keeps
        // whatever was collected before it.
        return !xposedPaths.isEmpty();
    }

    // 堆栈跟踪复合判定 — 堆栈含标记帧、不含 com.android.internal.os.ZygoteInit、
    // 或 ZygoteInit 不在栈底，任一成立即视为检测到
    @UiThread
    public final boolean hasSuspectStackTrace() {
        boolean flag = false;
        boolean hasZygote = false;
        boolean bottomStackIsZygote = false;
        try {
            StackTraceElement[] traceElemStackArray = this.throwable.getStackTrace();
            if (traceElemStackArray != null) {
                int length = traceElemStackArray.length;
                for (int i = 0; i < length; i++) {
                    StackTraceElement stackTraceElement = traceElemStackArray[i];
                    String stackFrame = stackTraceElement.toString();
                    if (stackFrame.contains(NibbleCodec.decode(EncodedStrings.stackFrameMarker))) {
                        flag = true;
                    }
                    if (stackFrame.contains("com.android.internal.os.ZygoteInit")) {
                        hasZygote = true;
                        // Index length - 1 is the outermost frame, so with 5 frames ZygoteInit
                        // must sit at index 4 to count as the bottom.
                        if (traceElemStackArray.length - 1 == i) {
                            bottomStackIsZygote = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        new StringBuilder().append("flag =").append(flag ? 1 : 0).append("，hasZygote=").append(hasZygote).append(",bottomStackIsZygote=").append(bottomStackIsZygote);
        // Any one of the three signs gives true: e.g. marker absent and ZygoteInit present at the
        // bottom gives false || false || false = false, while a null or failed stack leaves all
        // flags false and so returns true.
        return flag || !hasZygote || !bottomStackIsZygote;
    }
}
