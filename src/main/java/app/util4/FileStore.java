package app.util4;

import ads.util.StringDecoder;
import android.content.Context;
import app.channel.info.impl.EventReporter;
import app.device.AppInfo;
import j.g.z.A;
import j.g.z.L;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileStore {

	public static long getFileSize(File file) {
		long size = 0;
		if (file.exists() && file.isFile()) {
			size = file.length();
		}
		return size;
	}

	public static List<A> readEvents(String fileName) {
		List<A> listEvents = new ArrayList<>();
		ObjectInputStream in = null;
		try {
			long fileSize= getFileSize(new File((AppInfo.getContext().getFilesDir() + StringDecoder.decode("")) + fileName));
			if (fileSize > 2 * 1024 * 1024) {
				EventReporter.record(30);
				AppInfo.getContext().deleteFile(fileName);
			}else {
				in = new ObjectInputStream(AppInfo.getContext().openFileInput(fileName));
				listEvents = Arrays.asList((A[]) in.readObject());
				AppInfo.getContext().deleteFile(fileName);
			}
		} catch (Exception e) {
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return listEvents;
	}

	public static void mergeEventFiles() {
		File folder = new File("" + AppInfo.getContext().getFilesDir());
		List<A> mergedEvents = new ArrayList<>();
		String folderList[] = folder.list();
		if (hasMatchingFile(folderList, StringDecoder.decode(""))) {
			for (int i = 0; i < folderList.length; i++) {
				if (folderList[i] != null && folderList[i].contains(StringDecoder.decode(""))) {
					mergedEvents.addAll(readEvents(folderList[i]));
				}
			}
			writeEvents(mergedEvents, KeyPrefix.get() + StringDecoder.decode("") + StringDecoder.decode(""));
		}
	}

	public static boolean writeEvents(List<A> events, String fileName) {
		boolean isWritten = false;
		if (events == null || events.size() <= 0) {
			return isWritten;
		}
		List<A> mergedEvents = new ArrayList<>();
		mergedEvents.addAll(readEvents(fileName));
		mergedEvents.addAll(events);
		ObjectOutputStream out = null;
		try {
			out = new ObjectOutputStream(new BufferedOutputStream(AppInfo.getContext().openFileOutput(fileName, Context.MODE_PRIVATE)));
			A tempEvent[] = new A[mergedEvents.size()];
			mergedEvents.toArray(tempEvent);
			out.writeObject(tempEvent);
			isWritten = true;
		} catch (Exception e) {
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
				}
			}
		}

		return isWritten;
	}

	public static boolean hasMatchingFile(String folderList[], String prefix) {
		if (folderList != null) {
			for (int de = 0; de < folderList.length; de++) {
				if (folderList[de].contains(prefix)) {
					if (!folderList[de].equals(KeyPrefix.get() + prefix)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public static List<L> readRecords(String fileName) {
		List<L> listRecords = new ArrayList<>();
		ObjectInputStream in = null;

		long fileSize = getFileSize(new File((AppInfo.getContext().getFilesDir() + StringDecoder.decode("")) + fileName));
		if (fileSize > 2 * 1024 * 1024) {
			EventReporter.record(31);
			AppInfo.getContext().deleteFile(fileName);
		}else {
			try {
				in = new ObjectInputStream(AppInfo.getContext().openFileInput(fileName));
				listRecords = Arrays.asList((L[]) in.readObject());

				AppInfo.getContext().deleteFile(fileName);
			} catch (FileNotFoundException e) {
			} catch (ClassNotFoundException e) {
			} catch (IOException e) {
			} finally {
				try {
					if (in != null) {
						in.close();
					}
				} catch (IOException e) {
				}
			}
		}

		return listRecords;
	}

	public static void mergeRecordFiles() {
		File folder = new File("" + AppInfo.getContext().getFilesDir());
		List<A> mergedEvents = new ArrayList<>();
		String folderList[] = folder.list();
		if (hasMatchingFile(folderList, StringDecoder.decode(""))) {
			for (int i = 0; i < folderList.length; i++) {
				if (folderList[i] != null && folderList[i].contains(StringDecoder.decode(""))) {
					mergedEvents.addAll(readEvents(folderList[i]));
				}
			}
			writeEvents(mergedEvents, KeyPrefix.get() + StringDecoder.decode("") + StringDecoder.decode(""));
		}
	}

	public static boolean writeRecords(List<L> records, String fileName) {
		boolean isWritten = false;
		if (records != null && records.size() > 0) {
			List<L> mergedEvents = new ArrayList<>();
			mergedEvents.addAll(readRecords(fileName));
			mergedEvents.addAll(records);

			ObjectOutputStream out = null;
			try {
				out = new ObjectOutputStream(new BufferedOutputStream(AppInfo.getContext().openFileOutput(fileName, Context.MODE_PRIVATE)));
				L tempEvent[] = new L[mergedEvents.size()];
				mergedEvents.toArray(tempEvent);
				out.writeObject(tempEvent);
				isWritten = true;
			} catch (Exception e) {
			} finally {
				if (out != null) {
					try {
						out.close();
					} catch (Exception e) {
					}
				}
			}
		}
		return isWritten;
	}

	public static void mergeSessionFiles() {
		File folder = new File("" + AppInfo.getContext().getFilesDir());
		List<L> mergedEvents = new ArrayList<>();
		String folderList[] = folder.list();
		if (hasMatchingFile(folderList, StringDecoder.decode(""))) {
			for (int i = 0; i < folderList.length; i++) {
				if (folderList[i] != null && folderList[i].contains(StringDecoder.decode(""))) {
					mergedEvents.addAll(readRecords(folderList[i]));
				}
			}
			writeRecords(mergedEvents, KeyPrefix.get() + StringDecoder.decode("") + StringDecoder.decode(""));
		}
	}

	public static void mergeTimingFiles() {
		File folder = new File("" + AppInfo.getContext().getFilesDir());
		List<L> mergedEvents = new ArrayList<>();

		String folderList[] = folder.list();
		if (hasMatchingFile(folderList, StringDecoder.decode(""))) {
			for (int i = 0; i < folderList.length; i++) {
				if (folderList[i] != null && folderList[i].contains(StringDecoder.decode(""))) {
					mergedEvents.addAll(readRecords(folderList[i]));
				}
			}
			writeRecords(mergedEvents, KeyPrefix.get() + StringDecoder.decode("") + StringDecoder.decode(""));
		}
	}
}
