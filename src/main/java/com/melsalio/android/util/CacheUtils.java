/*
 * Measures and clears the app's internal cache and, when external storage is mounted, its external
 * cache too. Byte totals are formatted as KB, MB, GB or TB strings.
 */
package com.melsalio.android.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {

	public static String getCacheSize(Context context){
		long fileSize = getFileSize(context.getCacheDir());
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			fileSize += getFileSize(context.getExternalCacheDir());
		}
		return formatSize(fileSize);
	}

	public static void clearCache(Context context){
		// The result of deleteRecursive is ignored here, so a partial delete goes unreported.
		deleteRecursive(context.getCacheDir());
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			deleteRecursive(context.getExternalCacheDir());
		}
	}
	
	private static boolean deleteRecursive(File fileOrDirectory){
		boolean success = false;
		if(fileOrDirectory != null && fileOrDirectory.isDirectory()){
			String[] children = fileOrDirectory.list();
			// Stops at the first child that cannot be deleted and returns false, leaving the
			// directory itself in place.
			for (int i = 0; i < children.length; i++) {
				success = deleteRecursive(new File(fileOrDirectory, children[i]));
				if(!success){
					return success;
				}
			}
		} 
		return fileOrDirectory.delete();
	}

	/**
	 * 取得文件夹大小 
	 * @param f 文件夹
	 * @return 返回文件夹大小
	 */
	public static long getFileSize(File f)  
	{  
		long size = 0;  
		File flist[] = null;  
		try
		{  
			// listFiles returns null for a non-directory or on an I/O error. The exception that
			// follows is caught below, and the method returns 0.
			flist = f.listFiles();  
			for (int i = 0; i < flist.length; i++)  
			{  
				if (flist[i].isDirectory())  
				{  
					size = size + getFileSize(flist[i]);  
				}  
				else  
				{  
					size = size + flist[i].length();  
				}  
			}  
		}
		catch (Exception e)
		{  
			e.printStackTrace();  
		}  
		return size;  
	}  

	/**
	 * 转换文件大小
	 */
	public static String formatSize(double _fileS)  
	{  
		String result;
		// Each step divides by 1024 and stops at the first unit below one. 1536 bytes gives 1.5
		// and then about 0.0015, so it prints "1.50KB"; anything under 1024 bytes prints "0KB".
		double fileS = _fileS / 1024;
		if(fileS < 1){
			return "0KB";
		}
		fileS = fileS / 1024;
		if(fileS < 1){
			BigDecimal formatSize = new BigDecimal(Double.toString(_fileS/1024));
			return formatSize.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
		}
		fileS = fileS / 1024;
		if(fileS < 1){
			BigDecimal formatSize = new BigDecimal(Double.toString(_fileS/1024/1024));
			return formatSize.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
		}
		fileS = fileS / 1024;
		if(fileS < 1){
			BigDecimal formatSize = new BigDecimal(Double.toString(_fileS/1024/1024/1024));
			return formatSize.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
		} else {
			BigDecimal fileSizeLong = new BigDecimal(fileS);  
			result = fileSizeLong.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";  
			return result;
		}
	}  
	
}
