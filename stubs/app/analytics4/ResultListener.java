// Stand-in for the ShuMeng device-fingerprint SDK's result callback (the SDK can't be had).
package app.analytics4;

public interface ResultListener {
    void handler(String result);
}
