package app.device3;

/**
 * Callback that {@link OrientationTracker} calls on every update.
 */
public interface OnUpdateListener {
	
	/**
	 * Called by {@link OrientationTracker} on every update.
	 */
	void onUpdate();
}
