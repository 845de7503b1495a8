/*
 * Picks a base folder on mounted external storage, falling back to the app's internal cache, and
 * creates it plus a mainCache subfolder. getCacheFile then maps keys to files in that subfolder.
 */
package com.melsalio.android.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheDirectory {

	private File baseDir;
	private File mainCacheDir;

	public CacheDirectory(Context context){
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			baseDir = new File(Environment.getExternalStorageDirectory(), "meitao/Files");
		} else {
			baseDir = context.getCacheDir();
		}
		if(!baseDir.exists()){
			baseDir.mkdirs();
		}
		mainCacheDir = new File(baseDir.getAbsoluteFile() + "/mainCache");
		if(!mainCacheDir.exists()){
			mainCacheDir.mkdirs();
		}
	}

	public File getCacheFile(String key){
		// The file name is the key's hash code, so keys with equal hashes, such as "Aa" and "BB",
		// share one file.
		String fileName = String.valueOf(key.hashCode());
		return new File(mainCacheDir, fileName);
	}

	public String getBasePath(){
		return baseDir.getAbsolutePath();
	}

}
