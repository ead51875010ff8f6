package app.patch.callback;

/** A patch file to fetch: where from and the MD5 it must have. */
public interface DownloadInfo {
    String getUrl();

    /**
     * Compared with the file's MD5 ignoring case, in PatchUtils.isValidPatch.
     */
    String getMd5();
}
