package app.patch.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.tencent.tinker.loader.shareutil.SharePatchInfo;

import java.io.File;
import java.util.List;
import java.util.Properties;

import com.tencent.tinker.lib.reporter.DefaultPatchReporter;

import ads.util.StringDecoder;

@SuppressLint("LongLogTag")
public final class PatchResultService extends DefaultPatchReporter {

    public PatchResultService(Context context) {
        super(context);
    }

    @Override
    public final void onPatchServiceStart(Intent data) {
        super.onPatchServiceStart(data);
    }

    @Override
    public final void onPatchPackageCheckFail(File patch, int code) {
        super.onPatchPackageCheckFail(patch, code);
        PatchLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), String.valueOf(code));
    }

    @Override
    public final void onPatchVersionCheckFail(File patch, SharePatchInfo info, String md5) {
        super.onPatchVersionCheckFail(patch, info, md5);
        PatchLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), md5);
    }

    @Override
    public final void onPatchTypeExtractFail(File patch, File directory, String md5, int type) {
        super.onPatchTypeExtractFail(patch, directory, md5, type);
        PatchLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), String.valueOf(type));
    }

    @Override
    public final void onPatchInfoCorrupted(File patch, String stored, String md5) {
        super.onPatchInfoCorrupted(patch, stored, md5);
        PatchLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), stored + StringDecoder.decode("") + md5);
    }

    @Override
    public final void onPatchException(File patch, Throwable throwable) {
        super.onPatchException(patch, throwable);
        PatchLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), throwable.getMessage());
    }

    @Override
    public final void onPatchDexOptFail(File patch, List<File> files, Throwable throwable) {
        super.onPatchDexOptFail(patch, files, throwable);
        PatchLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), throwable.getMessage());
    }

    @Override
    public final void onPatchResult(final File pendingFile, final boolean success, final long elapsed) {
        super.onPatchResult(pendingFile, success, elapsed);

        final Properties properties = PatchUtils.loadProperties(pendingFile);

        PatchLogger.logDebug(StringDecoder.decode(success ? "" : ""),
                properties != null ? properties.toString() : null);

        if (success) {
            pendingFile.delete();
        }

        PatchUtils.clearProperties();
    }
}
