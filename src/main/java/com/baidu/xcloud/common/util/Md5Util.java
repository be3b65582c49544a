/*
 * Computes MD5 digests and renders them as lower-case hex, two digits per byte; md5 chains both
 * over a whole file read by FileUtil.readAll. Each method returns null on null input, a missing
 * algorithm or an I/O error instead of throwing.
 */
package com.baidu.xcloud.common.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests of bytes and files, as lower-case hex
 */
public class Md5Util {

	public static byte[] digest(byte[] data) {
		if (data == null) {
			return null;
		}
		try {
			return MessageDigest.getInstance("MD5").digest(data);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String toHex(byte[] bytes) {
		if (bytes == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			// Masking with 0xff maps a negative byte into 0..255, so (byte)-1 prints as ff, and
			// %02x pads 10 to 0a.
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}

	public static String md5(String filePath) {
		InputStream in = null;
		try {
			in = new FileInputStream(filePath);
			return toHex(digest(FileUtil.readAll(in)));
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
