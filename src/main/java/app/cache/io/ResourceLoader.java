package app.cache.io;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import ads.util.StringDecoder;

import app.io.StreamUtils;

import android.util.LruCache;

/** Loads small versioned resources, either from the apk assets or from a file on disk, and
 * unpacks their deflated, CRC-checked content into memory. */
public class ResourceLoader {

    public static FileResolver resolver;

    static {
        StringDecoder.decode("SQJe");
        new LruCache(1024);
    }

    /** This will try to read the same resource from the assets folder and from a file that is on
     * disk and use the one with the higher version */
    public static InputStream openStream(Context context, String fileName) {
        // When the asset is missing or unreadable, its version stays 0, so any file with a
        // positive version wins.
        InputStream fromApk = null;
        int apkVersion = 0;
        try {
            fromApk = context.getAssets().open(fileName);
            apkVersion = readVersion(fromApk);
        } catch (Exception e) {}
        // A resolver, when set, replaces the default location in the app's private files
        // directory.
        File file;
        if (resolver != null) {
            file = resolver.resolve(context, fileName);
        } else {
            file = context.getFileStreamPath(fileName);
        }
        InputStream fromFile;
        if (file != null && file.isFile()) {
            try {
                fromFile = new FileInputStream(file);
                // Only a strictly higher version replaces the asset; on a tie the asset is kept.
                // The winning stream is returned already positioned past the marker and version.
                if (readVersion(fromFile) > apkVersion) {
                    StreamUtils.closeQuietly(fromApk);
                    return fromFile;
                } else {
                    StreamUtils.closeQuietly(fromFile);
                }
            } catch (Exception e) {}
        }
        // This may be null when the asset is missing and no file wins; callers must check for it.
        return fromApk;
    }

    /** Reads the format marker and the version that follows it; -1 if the stream is not in this format. */
    public static int readVersion(InputStream stream) {
        try {
            // A one-byte marker of 2 must precede a four-byte big-endian version.
            if (stream.read() == 2) {
                DataInputStream dataStream = new DataInputStream(stream);
                return dataStream.readInt();
            }
        } catch (Exception e) {}
        return -1;
    }

    /**
     * Expects the stream just past the version header: a two-byte length, a CRC split into two
     * shorts, then raw deflate data. Returns null on a short read, bad data or CRC mismatch. For
     * example, shorts 0x1234 and 0x5678 give a CRC of 0x12345678. The length is unsigned, so at
     * most 65535 bytes are unpacked.
     */
    public static ByteBuffer readBuffer(InputStream stream) {
        InflaterInputStream inflater = null;
        try {
            DataInputStream in = new DataInputStream(stream);
            int uncompressedLen = in.readUnsignedShort();
            long crc = ((long) in.readUnsignedShort() << 16) | in.readUnsignedShort();
            byte[] data = new byte[uncompressedLen];
            // Passing true to Inflater means raw deflate, with no zlib header or trailer.
            inflater = new InflaterInputStream(stream, new Inflater(true));
            StreamUtils.readFully(inflater, data);
            CRC32 check = new CRC32();
            check.update(data);
            if (check.getValue() != crc) return null;
            return ByteBuffer.wrap(data);
        } catch (Exception e) {
            return null;
        } finally {
            // Closing the inflater also closes the underlying stream.
            StreamUtils.closeQuietly(inflater);
        }
    }

    public static ByteBuffer loadBuffer(Context context, String fileName) {
        InputStream stream = openStream(context, fileName);
        if (stream != null) {
            ByteBuffer buffer = readBuffer(stream);
            StreamUtils.closeQuietly(stream);
            return buffer;
        }
        return null;
    }

    public static void setFileResolver(FileResolver resolver) {
        ResourceLoader.resolver = resolver;
    }

    public interface FileResolver {

        File resolve(Context context, String fileName);

    }

}
