package app.crash.reporter.plugins;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import ads.util.StringDecoder;
import app.crash.reporter.CrashPlugin;
import app.crash.reporter.CrashReport2;

public class ActivityNameTracker extends CrashPlugin implements Application.ActivityLifecycleCallbacks {
	public Map<String,String> activityNames=createLruMap(50);

	public static <K,V> Map<K,V> createLruMap(int maxEntries) {
		return new LinkedHashMap<K,V>(maxEntries*10/7,0.7f,true) {
		        @Override
		        public boolean removeEldestEntry(Map.Entry<K,V> eldest) {
		            return size()>maxEntries;
		        }
		    };
	}

	public ActivityNameTracker(Application app) {
		app.registerActivityLifecycleCallbacks(this);
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

	@Override
	public void onActivityStarted(Activity activity) {}

	@Override
	public void onActivityResumed(Activity activity) {}

	@Override
	public void onActivityPaused(Activity activity) {}

	@Override
	public void onActivityStopped(Activity activity) {}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

	@Override
	public void onActivityDestroyed(Activity activity) {
		try {
			var tag=activity.getWindow().getAttributes().token.toString();
			var cls=activity.getClass().getSimpleName();
			activityNames.put(tag,cls);
		} catch(Throwable ex){}
	}

	@Override public void onCrash(CrashReport2 report, Thread t, Throwable ex) {
		if (ex.getClass().getSimpleName().contains(StringDecoder.decode(""))) {
			// Map the window token named in the message back to the activity that owned it
			var msg=ex.getMessage();
			int	b=msg.indexOf(StringDecoder.decode(""));
			if (b>=0) b+=StringDecoder.decode("").length();
			int	e=msg.indexOf(StringDecoder.decode(""));
			if (b>=0 && e>=0 && e>=b) {
				String	tag=msg.substring(b,e);

				var	cls=activityNames.get(tag);
				Log.e(StringDecoder.decode(""),StringDecoder.decode("")+cls);

				report.getCustomData().put(StringDecoder.decode(""),cls);
			}
		}
	}
}
