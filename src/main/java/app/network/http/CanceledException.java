package app.network.http;

import java.io.IOException;

public class CanceledException extends IOException {
}
