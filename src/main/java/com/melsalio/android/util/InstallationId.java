/*
 * Returns a random UUID per installation, written to an INSTALLATION file in app storage on first
 * use and kept in a static field afterwards.
 */
package com.melsalio.android.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class InstallationId {
	private static String  installationId;

	/**
	 * Synchronized so concurrent first calls cannot both write the file. I/O failures surface as
	 * RuntimeException.
	 */
	public static synchronized String getInstallationId(Context context) {
		if (installationId == null) {
			File installation = new File(context.getFilesDir(), "INSTALLATION");
			try {
				if (!installation.exists()) {
					writeId(installation);
				}
				installationId = readId(installation);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		return installationId;
	}
	private static String readId(File installation) throws IOException {
		RandomAccessFile r = new RandomAccessFile(installation, "r");
		byte[] bytes = new byte[(int) r.length()];
		r.readFully(bytes);
		r.close();
		// Decoded with the platform charset, and the UUID text is ASCII, so it reads back
		// unchanged.
		return new String(bytes);
	}
	private static void writeId(File installation) throws IOException {
		FileOutputStream out = new FileOutputStream(installation);
		String id = UUID.randomUUID().toString();
		out.write(id.getBytes());
		out.close();
	}
}
