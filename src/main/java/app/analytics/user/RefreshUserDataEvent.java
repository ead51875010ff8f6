package app.analytics.user;

/** EventBus event: the user's coins and tasks changed on the server; HomeActivity asks for them again. */
public final class RefreshUserDataEvent {
}
