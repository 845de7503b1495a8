/*
 * Decodes image files at a reduced size so they fit a requested box. Callers run decodeBounds
 * first so outWidth and outHeight are filled, then pass the same options to decodeSampledFile.
 * That method derives inSampleSize through calculateInSampleSize and computeRawSampleSize, then
 * decodes.
 */
package com.melsalio.android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Rect;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class BitmapDecoder {

	/**
	 * Sentinel meaning no limit for either bound in computeRawSampleSize.
	 */
	private static long invalidValue = -1;

	public static Options decodeBounds(String path) {
		Options opt = new Options();
		opt.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, opt);
		return opt;
	}

	public static Bitmap decodeSampledFile(String path, Options opt,
			int maxWidth, int maxHeight) throws FileNotFoundException {
		System.gc();
		File file = new File(path);
		if (!file.exists()) {
			throw new FileNotFoundException();
		}
		FileInputStream fis = new FileInputStream(file);
		if (opt != null) {
			Rect rect = createRect(maxWidth, maxHeight);
			int mWidth = rect.width();
			int mHeight = rect.height();
			// Example: a 3200x2400 image in an 800x600 box gives reqSize 800 and a cap of 480000
			// pixels. The raw size is 4, rounding keeps 4, and the scaling below turns it into 2.
			int reqSize = mWidth > mHeight ? mWidth : mHeight;
			opt.inSampleSize = calculateInSampleSize(opt, reqSize, mWidth
					* mHeight);
			float sampleSize = 2;
			// BitmapFactory treats a result below 1, as when 1*2/3 truncates to 0, as 1, meaning
			// full size.
			opt.inSampleSize = (int) (opt.inSampleSize * sampleSize / 3);
			opt.inJustDecodeBounds = false;
			opt.inPurgeable = true;
			opt.inDither = false;
			opt.inPreferredConfig = Bitmap.Config.RGB_565;
			opt.inPreferQualityOverSpeed = true;
			opt.inTempStorage = new byte[1024 * 1024 * 2];
		}
		// With null options the file decodes at full size with default settings.
		Bitmap bm;
		try {
			bm = BitmapFactory.decodeStream(fis, null, opt);
		} finally {
			try {
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return bm;
	}

	public static int calculateInSampleSize(BitmapFactory.Options options,
			int minSideLength, int maxNumOfPixels) {
		int initialSize = computeRawSampleSize(options, minSideLength,
				maxNumOfPixels);

		int roundedSize;
		// Up to 8, the size rounds up to a power of two, so 5 becomes 8. Above 8 it rounds up to a
		// multiple of 8, so 12 becomes 16.
		if (initialSize <= 8) {
			roundedSize = 1;
			while (roundedSize < initialSize) {
				roundedSize <<= 1;
			}
		} else {
			roundedSize = (initialSize + 7) / 8 * 8;
		}

		return roundedSize;
	}

	private static Rect createRect(int maxWidth, int maxHeight) {
		return new Rect(0, 0, maxWidth, maxHeight);
	}

	private static int computeRawSampleSize(BitmapFactory.Options options,
			int minSideLength, int maxNumOfPixels) {

		double w = options.outWidth;
		double h = options.outHeight;

		// lowerBound keeps the pixel count under the cap, and upperBound keeps both sides at least
		// minSideLength. When the two conflict, the pixel cap wins.
		int lowerBound = (maxNumOfPixels == invalidValue) ? 1 : (int) Math
				.ceil(Math.sqrt(w * h / maxNumOfPixels));
		int upperBound = (minSideLength == invalidValue) ? 128 : (int) Math
				.min(Math.floor(w / minSideLength), Math.floor(h
						/ minSideLength));

		if (upperBound < lowerBound) {
			return lowerBound;
		}

		if ((maxNumOfPixels == invalidValue)
				&& (minSideLength == invalidValue)) {
			return 1;
		} else if (minSideLength == invalidValue) {
			return lowerBound;
		} else {
			return upperBound;
		}
	}
}
