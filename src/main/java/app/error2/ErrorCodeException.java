package app.error2;

/** A login request the SDK refuses (LoginAction.Factory: a login type the app doesn't allow). */
public class ErrorCodeException extends Exception {
    public final int code;

    public ErrorCodeException(int code, String message) {
        super(message);
        // The code travels beside the message and can be read without parsing the text.
        this.code = code;
    }
}
