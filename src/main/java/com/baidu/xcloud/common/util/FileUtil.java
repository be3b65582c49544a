/*
 * Static helpers for the app's file layout. getRootDir picks the storage root, and writeLog and
 * writeFile put text under it. copyStream is the single byte loop behind readAll, moveFile's copy
 * fallback and, through Md5Util, readPluginMd5s. Directory deletion recurses between deleteFile
 * and clearDirectory. Most failures are printed and reported as false or null, while readAll,
 * copyStream and readFile throw IOException instead.
 */
package com.baidu.xcloud.common.util;

import android.os.Environment;
import android.util.Pair;

import com.baidu.xcloud.XCloudApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * File utilities: the sd card, the log and crash files, copies, moves and the MD5s of plugin files
 */
public class FileUtil {
	public static String logDirName = "log";

	public static String getSdCardPath() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	public static boolean isSdCardAvailable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * @return /sdcard_path/Android/baidu/xcloud, or the private files dir without an sd card
	 */
	public static String getRootDir() {
		// Uses the app's private files dir only when external storage is not mounted, so the root
		// can differ between calls as the card comes and goes.
		if (isSdCardAvailable()) {
			return getSdCardPath() + File.separator + "Android" + File.separator + "baidu" + File.separator + "xcloud";
		}
		return XCloudApplication.getAppContext().getFilesDir().getAbsolutePath();
	}

	public static void ensureDir(String path) {
		File dir = new File(path);
		if (!dir.exists()) {
			dir.mkdirs();
		}
	}

	/**
	 * appends to the crash log
	 */
	public static void writeLog(String content) {
		String root = getRootDir();
		ensureDir(root);
		writeFile(content, root, "crash.log", false);
	}

	public static byte[] readAll(InputStream input) throws IOException {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		copyStream(input, output);
		return output.toByteArray();
	}

	public static void copyStream(InputStream input, OutputStream output) throws IOException {
		byte[] buffer = new byte[8192];
		int count;
		// Writes only the count bytes just read, since the last chunk usually fills part of the
		// buffer; a 10000-byte stream writes 8192 bytes and then 1808.
		while ((count = input.read(buffer)) != -1) {
			output.write(buffer, 0, count);
		}
		output.flush();
	}

	public static void clearDirectory(String path) {
		File[] files = new File(path).listFiles();
		if (files != null) {
			for (File file : files) {
				deleteFile(file.getAbsolutePath());
			}
		}
	}

	public static void deleteFile(String path) {
		File file = new File(path);
		// A directory is emptied first because File.delete fails on a non-empty one;
		// clearDirectory calls back here, so nested levels are handled by recursion.
		if (file.isDirectory()) {
			clearDirectory(path);
		}
		file.delete();
	}

	public static boolean moveFile(String src, String dest) {
		return moveFile(new File(src), dest, true);
	}

	public static boolean moveFile(File src, String dest, boolean override) {
		File target = new File(dest);
		// Gives up without touching anything when the source is missing, or when the target exists
		// and override is false.
		if (!src.exists() || (target.exists() && !override)) {
			return false;
		}
		target.delete();
		// A rename is tried first as the cheap case; when it fails, for example across file
		// systems, the bytes are copied and the source is then deleted.
		if (src.renameTo(target)) {
			return true;
		}
		try (InputStream input = new FileInputStream(src); OutputStream output = new FileOutputStream(target)) {
			copyStream(input, output);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return src.delete();
	}

	/**
	 * writes content to dir/name: replaces the file when override, else appends
	 */
	public static boolean writeFile(String content, String dir, String name, boolean override) {
		if (content == null) {
			return false;
		}
		ensureDir(dir);
		OutputStream output = null;
		try {
			// The second argument means append, hence !override: true truncates the file, false
			// adds to its end.
			output = new FileOutputStream(new File(dir, name), !override);
			output.write(content.getBytes("UTF-8"));
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			if (output != null) {
				try {
					output.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * @return the file's content, null when there is no such file
	 */
	public static String readFile(String path, String charset) throws IOException {
		File file = new File(path);
		if (!file.exists()) {
			return null;
		}
		InputStream input = new FileInputStream(file);
		try {
			return new String(readAll(input), charset);
		} finally {
			input.close();
		}
	}

	/**
	 * @return (path, md5) of each file in dir
	 */
	public static List<Pair<String, String>> readPluginMd5s(String dir) {
		List<Pair<String, String>> md5s = new ArrayList<Pair<String, String>>();
		File[] files = new File(dir).listFiles();
		if (files != null) {
			for (File file : files) {
				if (file.isFile()) {
					// Hashes each regular file whole through Md5Util.md5, giving null when it
					// cannot be read; subdirectories are skipped, not descended.
					md5s.add(new Pair<String, String>(file.getAbsolutePath(), Md5Util.md5(file.getAbsolutePath())));
				}
			}
		}
		return md5s;
	}
}
