package app.network.http;

public interface ProgressListener {
    void connectStart();

    void connectAttemptStart(String suspectedCompany, long networkId);
}
