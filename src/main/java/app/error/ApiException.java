package app.error;

public class ApiException extends AppException {
    public ApiException(String msg) { super(msg); }
}
