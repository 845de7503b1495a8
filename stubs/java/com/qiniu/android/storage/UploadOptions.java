// Stand-in for the Qiniu upload SDK com.qiniu.android.storage.UploadOptions (the app passes none).
package com.qiniu.android.storage;

public class UploadOptions {
}
