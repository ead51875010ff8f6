/*
 * Creates an empty file under a SoundMeter folder on external storage. It makes the folders when
 * they are missing and replaces any file of the same name.
 */
package app.device3;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class RecordFileStore {

    /**
     * Resolved once at class load and ending in a separator, so names can be appended directly.
     */
    public static final String storageRoot = Environment.getExternalStorageDirectory().getPath() + File.separator;
    public static final String soundMeterDir = storageRoot + "SoundMeter" + File.separator;

    public static File getFile(String filename) {
        File file;
        File fileStorageRoot = new File(storageRoot);
        if (!fileStorageRoot.exists())
            fileStorageRoot.mkdirs();

        File recordMeterFile = new File(soundMeterDir);
        if (!recordMeterFile.exists())
            recordMeterFile.mkdirs();

        file = new File(soundMeterDir + filename);
        // Deleting first means each call starts with an empty file.
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
