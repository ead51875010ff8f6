package app.net.callback2;

/**
 * A request of the OkHttp task stack: built through its {@link RequestBuilder}, then executed.
 */
public interface Request2<T> {
    /**
     * Results arrive through the Callback2 set on the builder.
     */
    void execute();

    RequestBuilder<T> createBuilder();
}
