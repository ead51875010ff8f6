package app.network.http;

public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
