package app.patch.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.tencent.tinker.loader.shareutil.SharePatchInfo;

import java.io.File;
import java.util.List;
import java.util.Properties;

import shared.core.text.codec.StringDecoder;

@SuppressLint("LongLogTag")
public final class PatchResultService extends uc3.ucf.ua4.ua5.ua5.ua3 {

    public PatchResultService(Context context) {
        super(context);
    }

    @Override
    public final void ¢(Intent data) {
        super.¢(data);
    }

    @Override
    public final void ¢(File patch, int code) {
        super.¢(patch, code);
        PatchLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), String.valueOf(code));
    }

    @Override
    public final void ¢(File patch, SharePatchInfo info, String md5) {
        super.¢(patch, info, md5);
        PatchLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), md5);
    }

    @Override
    public final void ¢(File patch, File directory, String md5, int type) {
        super.¢(patch, directory, md5, type);
        PatchLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), String.valueOf(type));
    }

    @Override
    public final void ¢(File patch, String stored, String md5) {
        super.¢(patch, stored, md5);
        PatchLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), stored + StringDecoder.decode("") + md5);
    }

    @Override
    public final void ¢(File patch, Throwable throwable) {
        super.¢(patch, throwable);
        PatchLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), throwable.getMessage());
    }

    @Override
    public final void ¢(File patch, List<File> files, Throwable throwable) {
        super.¢(patch, files, throwable);
        PatchLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), throwable.getMessage());
    }

    @Override
    public final void ¢(final File pendingFile, final boolean success, final long elapsed) {
        super.¢(pendingFile, success, elapsed);

        final Properties properties = PatchUtils.loadProperties(pendingFile);

        PatchLogger.logDebug(StringDecoder.decode(success ? "" : ""),
                properties != null ? properties.toString() : null);

        if (success) {
            pendingFile.delete();
        }

        PatchUtils.clearProperties();
    }
}
