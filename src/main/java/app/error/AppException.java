package app.error;

public class AppException extends RuntimeException {
    public AppException(String msg) { super(msg); }
}
