/*
 * Keeps one static list of LogListener callbacks and hands each log call to all of them in turn.
 * The single INSTANCE is created when the class loads.
 */
package app.log.resources;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards log messages to the listeners held in {@link #listeners}.
 */
public final class Logger {
	public static final Logger INSTANCE;
	public static final List<LogListener> listeners = new ArrayList<LogListener>();
	
	public static interface LogListener {
		void log(int priority, String tag, String msg);
	}
	
	public final void clearListeners() {
		if (listeners.size() > 0)
		listeners.clear();
	}
	
	/**
	 * Listeners are called synchronously in list order. The bound is read once, so listeners added
	 * during a pass are not reached until the next call.
	 */
	public final void notifyListeners(int priority, String tag, String msg) {
		if (listeners.size() > 0)
		for (int i = 0, N = listeners.size() - 1; i <= N; ++i)
			listeners.get(i).log(priority, tag, msg);
	}

	static {
        Logger instance = new Logger();
        INSTANCE = instance;
	}
}
