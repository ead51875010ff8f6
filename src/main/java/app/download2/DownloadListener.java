package app.download2;

public interface DownloadListener {

    void onStart(long id);

    void onProgress(long id, int i);

    void onUpdate(long id, long bytes, long total);

    void onMessage(long id, String message);

    void onFail(long id);

    void onFail(long id, String reason);

    void onComplete(long id);

    void onComplete(long id, String path);

    class DownloadListenerAdapter implements DownloadListener {
        @Override
        public void onStart(long id) {
        }

        @Override
        public void onProgress(long id, int i) {
        }

        @Override
        public void onUpdate(long id, long bytes, long total) {
        }

        @Override
        public void onMessage(long id, String message) {
        }

        @Override
        public void onFail(long id) {
        }

        @Override
        public void onFail(long id, String reason) {
        }

        @Override
        public void onComplete(long id) {
        }

        @Override
        public void onComplete(long id, String path) {
        }
    }
}
