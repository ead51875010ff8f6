/*
 * Wraps MediaRecorder to record the microphone into outputFile as AMR narrowband audio in a 3GP
 * container. start builds and starts a fresh recorder, and stop tears it down. The recording flag
 * tells stop whether the recorder got as far as starting. outputFile must be set before start.
 */
package app.device3;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class SoundRecorder {
    public MediaRecorder recorder;
    public File outputFile;
    public boolean recording = false;

    public boolean start() {
        if (outputFile == null) {
            return false;
        }
        try {
            recorder = new MediaRecorder();
            // MediaRecorder requires this order: source, then format, then encoder and output
            // file, then prepare and start. Out of order it throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            recording = true;
            return true;
        } catch (IOException e) {
            // prepare failed here, so the recorder never started and can only be reset and
            // released.
            recorder.reset();
            recorder.release();
            recorder = null;
            recording = false;
            e.printStackTrace();
            return false;
        } catch (IllegalStateException e) {
            // recording is still false at this point, so stop releases the recorder without
            // calling MediaRecorder.stop.
            stop();
            e.printStackTrace();
            recording = false;
            return false;
        }
    }

    /**
     * Calls stop() only if recording began, since stopping an unstarted recorder throws; the
     * recorder is released and the reference dropped either way.
     */
    public void stop() {
        if (recorder != null) {
            if (recording) {
                try {
                    recorder.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            recorder.release();
            recorder = null;
            recording = false;
        }
    }
}
