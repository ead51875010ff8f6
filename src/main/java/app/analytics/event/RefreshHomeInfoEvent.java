package app.analytics.event;

/** EventBus event: the home screen shows the current user's info again (HomeActivity). */
public final class RefreshHomeInfoEvent {
}
