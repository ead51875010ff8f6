package app.gpuinfo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/** Root and debugger indicators. */
final class SecurityInspector {
    /**
     * indicators: one "key=a;b;c" line per group; "su" lists file paths, the other groups package
     * names. Bit i of the result is set when something of line i is found.
     */
    static int checkRootIndicators(Context context, String indicators) {
        int found = 0;
        String[] lines = indicators.split("\n");
        for (int i = 0; i < lines.length; i++) {
            String[] keyAndItems = lines[i].split("=", 2);
            // A line with no '=' is skipped but still uses up its bit index.
            if (keyAndItems.length < 2) {
                continue;
            }
            for (String item : keyAndItems[1].split(";")) {
                // Empty items, as in "a;;b", are skipped. "su" items are checked as paths on disk;
                // the others as package names.
                if (!item.isEmpty() && (keyAndItems[0].equals("su") ? new File(item).exists() : isInstalled(context, item))) {
                    found |= 1 << i;
                    // One hit per line is enough to set its bit.
                    break;
                }
            }
        }
        return found;
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** {waiting for a debugger, the tracer's pid from /proc/self/status}: a positive value means one is attached. */
    static int[] getDebugFlags(Context context) {
        int tracerPid = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/status"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("TracerPid:")) {
                    // substring(10) drops "TracerPid:". The value is 0 when no tracer is attached.
                    tracerPid = Integer.parseInt(line.substring(10).trim());
                    break;
                }
            }
        } catch (Exception e) {
            // An unreadable file or an unparsable number reports no tracer.
            tracerPid = 0;
        }
        return new int[]{Debug.waitingForDebugger() ? 1 : 0, tracerPid};
    }
}
