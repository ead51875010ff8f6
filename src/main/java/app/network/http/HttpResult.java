package app.network.http;

public class HttpResult<T> {
    public Throwable error;
    public int resultCode = 0;
    public int statusCode = 200;
    public T data;

    public HttpResult(T data) {
        this.data = data;
    }

    public HttpResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public HttpResult(int resultCode, int statusCode) {
        this(resultCode, statusCode, null);
    }

    public HttpResult(int resultCode, int statusCode, Throwable error) {
        this.resultCode = resultCode;
        this.statusCode = statusCode;
        this.error = error;
    }

    @Override
    public String toString() {
        String result = "";
        return result;
    }
}
