package app.crash.reporter.plugins;

import android.content.Context;

import java.io.File;

import ads.util.StringDecoder;
import app.crash.reporter.CrashPlugin;
import app.crash.reporter.CrashReport2;

public class CrashCacheFilesCollector extends CrashPlugin {
	public final Context context;

	public CrashCacheFilesCollector(Context context) {
		this.context=context;
	}

	public final void invokeStringMethod(String param) {
		try {
			var method=Class.forName(StringDecoder.decode("")).getMethod(StringDecoder.decode(""),String.class);
			method.setAccessible(true);
			method.invoke(null,param);
		} catch(Exception e){}
	}

	@Override public void onCrash(CrashReport2 report, Thread t, Throwable ex) {
		var externalCacheDir=context.getExternalCacheDir();
		if (externalCacheDir==null) return;
		var cacheDir=new File(externalCacheDir.getPath()+StringDecoder.decode(""));
		if (cacheDir.exists()) {
			invokeStringMethod(StringDecoder.decode(""));
			File[] files=cacheDir.listFiles();
			if (files!=null) {
				for(var f: files) {
					try {
						String fileName=f.getName();
						if (!fileName.startsWith(StringDecoder.decode(""))) fileName=StringDecoder.decode("")+fileName;
						report.getAttachments().addFile(fileName,f);
						report.addAttachment(StringDecoder.decode(""), CrashReport2.ReportAction.CACHE_FILES);
					} catch(Throwable er){}
				}
			}
		}
	}
}
