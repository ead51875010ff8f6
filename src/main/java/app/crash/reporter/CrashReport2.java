package app.crash.reporter;

import android.app.Application;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import app.crash.reporter.plugins.ActivityNameTracker;
import app.crash.reporter.plugins.CrashCacheFilesCollector;
import app.crash.reporter.plugins.MemoryCrashHandler;
import app.device.AppInfo;
import app.io.FileDeleter;

/**
 * The report of one uncaught exception: the plugins' custom data and the files they attach, saved
 * under files/crash/<time>/ by the crash logger; report() (at the next start) logs the reports
 * earlier crashes left and removes them.
 */
public final class CrashReport2 {
    public enum ReportAction { CACHE_FILES, HEAP_DUMP }

    public static final String TAG = "CrashReport";
    /**
     * Copy-on-write lets install add plugins while collect iterates, without
     * ConcurrentModificationException.
     */
    static final List<CrashPlugin> plugins = new CopyOnWriteArrayList<>();

    /**
     * The order plugins put entries in is kept here but not in report.properties, because
     * Properties stores them unordered.
     */
    public final Map<String, String> customData = new LinkedHashMap<>();
    public final Attachments attachments;

    public CrashReport2() {
        // The folder is named by System.currentTimeMillis(). Two reports made in the same
        // millisecond share a folder. The folder is created only when a file is first added.
        attachments = new Attachments(new File(root(), String.valueOf(System.currentTimeMillis())));
    }

    static File root() {
        return new File(AppInfo.getContext().getFilesDir(), "crash");
    }

    public static void install(Application app) {
        // Plugins run in this order at a crash. Calling install twice registers each plugin twice.
        plugins.add(new ActivityNameTracker(app));
        plugins.add(new CrashCacheFilesCollector(app));
        plugins.add(new MemoryCrashHandler());
    }

    /** Runs the plugins on the crash and saves what they found. */
    public static void collect(Thread t, Throwable ex) {
        CrashReport2 report = new CrashReport2();
        for (CrashPlugin plugin : plugins) {
            try {
                // Any Throwable from a plugin is dropped, so one failing plugin cannot stop the
                // report from being saved.
                plugin.onCrash(report, t, ex);
            } catch (Throwable ignored) {
            }
        }
        // Put after the plugins, so it overwrites any "exception" entry they set.
        report.customData.put("exception", String.valueOf(ex));
        Properties data = new Properties();
        // Values must be non-null: Properties is a Hashtable and putAll throws
        // NullPointerException on a null value.
        data.putAll(report.customData);
        // newFile creates the folder first. A failing write leaves the report without its
        // properties file and raises nothing.
        try (OutputStream out = new FileOutputStream(report.attachments.newFile("report.properties"))) {
            data.store(out, null);
        } catch (IOException ignored) {
        }
    }

    public Map<String, String> getCustomData() {
        return customData;
    }

    public Attachments getAttachments() {
        return attachments;
    }

    public void addAttachment(String name, ReportAction action) {
        // Only the name and action are recorded; the file itself goes through getAttachments().
        customData.put("attachment." + name, action.name());
    }

    public void report() {
        File[] reports = root().listFiles();
        for (int i = 0; reports != null && i < reports.length; i++) {
            // This report's own folder is skipped, so a report made in this run is not deleted.
            if (reports[i].equals(attachments.dir)) {
                continue;
            }
            Properties data = new Properties();
            // A folder without a readable report.properties is still logged, with empty data, and
            // deleted.
            try (InputStream in = new FileInputStream(new File(reports[i], "report.properties"))) {
                data.load(in);
            } catch (IOException ignored) {
            }
            Log.w(TAG, reports[i].getName() + " " + data);
            // Deleted after logging, so each earlier report is logged once.
            FileDeleter.delete(reports[i]);
        }
    }

    /** The report's folder: files the plugins attach are copied or written there. */
    public static final class Attachments {
        public final File dir;

        Attachments(File dir) {
            this.dir = dir;
        }

        public File newFile(String name) {
            // mkdirs also creates files/crash if needed. Its result is ignored, so a failure shows
            // up only when the file is written.
            dir.mkdirs();
            return new File(dir, name);
        }

        public void addFile(String name, File file) throws IOException {
            // Files.copy throws FileAlreadyExistsException if the same name is used twice in one
            // report.
            Files.copy(file.toPath(), newFile(name).toPath());
        }
    }
}
