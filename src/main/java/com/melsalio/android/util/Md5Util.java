package com.melsalio.android.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
	/**
	 * Returns lowercase hex of the MD5 of the UTF-8 bytes (Android's default charset), or null if MD5 is not
	 * available.
	 */
	public static String md5(String text) {
		try {
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.update(text.getBytes(Charset.forName("UTF-8")));
			return toHex(messageDigest.digest());
		} catch (NoSuchAlgorithmException e) {
		}
		return null;
	}

	public static String toHex(byte[] buffer) {
		char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
				'a', 'b', 'c', 'd', 'e', 'f' };
		char str[] = new char[buffer.length * 2];
		int k = 0;
		for (byte b : buffer) {
			// The mask removes the sign extension; a byte of -1 gives "ff".
			str[k++] = hexDigits[(b >>> 4) & 0xF];
			str[k++] = hexDigits[b & 0xF];
		}
		return new String(str);
	}
}
