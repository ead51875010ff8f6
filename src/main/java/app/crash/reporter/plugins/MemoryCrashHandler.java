package app.crash.reporter.plugins;

import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;

import java.io.IOException;

import ads.util.StringDecoder;
import app.crash.reporter.CrashPlugin;
import app.crash.reporter.CrashReport2;

public class MemoryCrashHandler extends CrashPlugin {
	public static String formatSize(long bytes) {
		String suffix=null;
		if (bytes >= 1024) {
			suffix=StringDecoder.decode("");
			bytes/=1024;
			if (bytes >= 1024) {
				suffix=StringDecoder.decode("");
				bytes/=1024;
			}
		}
		var resultBuffer=new StringBuilder(Long.toString(bytes));
		if (suffix!=null) resultBuffer.append(suffix);
		return resultBuffer.toString();
	}

	public static boolean isHeapDumpName(String f) {
		return StringDecoder.decode("").equals(f);
	}

	public static long getAvailableStorage() {
		var stat=new StatFs(Environment.getDataDirectory().getPath());
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR2) return stat.getBlockSizeLong()*stat.getAvailableBlocksLong();
		else return (long)stat.getBlockSize()*stat.getAvailableBlocks();
	}

	@Override public void onCrash(CrashReport2 report, Thread t, Throwable ex) {
		var r=Runtime.getRuntime();
		var used=r.totalMemory()-r.freeMemory();
		var max=r.maxMemory();
		report.getCustomData().put(StringDecoder.decode(""),formatSize(used));
		report.getCustomData().put(StringDecoder.decode(""),formatSize(max));
		try {
			long	availableStorage=getAvailableStorage();
			boolean	storageSpaceAvailable=availableStorage>used+(100*1024*1024);

			if (ex instanceof OutOfMemoryError && storageSpaceAvailable) {
				android.os.Debug.dumpHprofData(report.getAttachments().newFile(StringDecoder.decode("")).getAbsolutePath());
				report.addAttachment(StringDecoder.decode(""), CrashReport2.ReportAction.HEAP_DUMP);
			}
		} catch(IOException e){}
	}
}
