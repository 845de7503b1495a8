package com.melsalio.android.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.melsalio.android.BroadcastActions;
import com.melsalio.android.api.ApiService;
import com.melsalio.android.api.ResponseListener;
import com.melsalio.android.util.LogUtil;
import com.melsalio.android.util.ToastUtils;
import com.melsalio.android.util.ViewUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 基础Activity类
 */

public class BaseActivity extends AppCompatActivity implements ResponseListener, View.OnClickListener, LoadMoreCallback {

    /**
     * Built in onCreate with this activity as listener, so results arrive in onSuccess and
     * onFailure.
     */
    public ApiService requestManager;
    /**
     * True when the status bar is see-through and the content runs under it; screens then pad
     * their top by statusBarHeight.
     */
    public boolean translucentStatusBar;
    /**
     * Read once in onCreate, so it is already set when subclass code runs after super.onCreate.
     */
    public int statusBarHeight;
    /**
     * 当前设备的宽
     */
    protected int screenWidth;

    /**
     * Kept in attach order, each fragment at most once.
     */
    private final List<BaseFragment> registeredFragments = new ArrayList<>();

    /**
     * Request codes that tell the two picker results apart in onActivityResult.
     */
    private static final int REQUEST_CAPTURE_IMAGE = 0x101;
    private static final int REQUEST_PICK_IMAGE = 0x102;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen width and status bar height are read before ApiService is built, so both are
        // ready once super.onCreate returns.
        screenWidth = ViewUtils.getScreenWidth(this);
        statusBarHeight = ViewUtils.getStatusBarHeight(this);
        requestManager = new ApiService(this, this);
    }

    /**
     * darkIcons true: an opaque light status bar with dark icons above the content. false: a
     * transparent bar over the content with light icons. Works before or after setContentView.
     */
    public void setStatusBarMode(boolean darkIcons) {
        Window window = getWindow();
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content draw under the status bar and LAYOUT_STABLE keeps the
        // insets steady; both are set for the transparent look and cleared for the opaque one.
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= 21) {
            // setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set or
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is missing.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (darkIcons) {
                // Before Android 6 the icons stay light, so the bar is dark there.
                window.setStatusBarColor(Build.VERSION.SDK_INT >= 23 ? Color.WHITE : Color.BLACK);
                // Only the layout bits are removed; other visibility bits, such as the light-icons
                // bit, stay as they are.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~layoutFlags);
            } else {
                window.setStatusBarColor(Color.TRANSPARENT);
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | layoutFlags);
            }
            translucentStatusBar = !darkIcons;
        } else if (Build.VERSION.SDK_INT >= 19) {
            if (darkIcons) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            translucentStatusBar = !darkIcons;
        }
        // Runs on every version but does nothing below Android 6. Below 4.4 nothing else changes
        // and translucentStatusBar keeps its value.
        updateStatusBarMode(darkIcons);
    }

    /**
     * Switches the status-bar icons between dark and light (Android 6 and later) and leaves the
     * layout as it is.
     */
    public void updateStatusBarMode(boolean darkIcons) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from Android 6.
        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void hideKeyboard() {
        View focused = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // With no focused view the decor view's token is used, so the keyboard of this window
            // is still hidden.
            imm.hideSoftInputFromWindow(focused != null ? focused.getWindowToken() : getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Focuses the field and opens the keyboard a moment later, once the field is laid out.
     */
    public void focusAndShowKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The field is handed to the delayed task only through a SoftReference; the delay is 200
        // ms.
        editText.postDelayed(new KeyboardShowTask(this, new SoftReference<View>(editText), imm), 200);
    }

    /**
     * Called by each BaseFragment when it attaches; a fragment is kept once.
     */
    public void registerFragment(BaseFragment fragment) {
        // contains uses equals, so a fragment that attaches again is not added a second time.
        if (!registeredFragments.contains(fragment)) {
            registeredFragments.add(fragment);
        }
    }

    /**
     * 拍照; the picture's file path is broadcast as "BitmapPath" (haveGetBitmapAction).
     */
    public void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no app handles the intent; startActivityForResult
        // would then throw ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
        } else {
            ToastUtils.showToast(this, "没有可用的相机!");
        }
    }

    /**
     * 从相册选择; the copied file's path is broadcast as "BitmapPath" (haveGetBitmapAction).
     */
    public void pickImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } else {
            ToastUtils.showToast(this, "没有可用的相册!");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results end here with no toast and no broadcast.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // A new time-stamped name for each result, so an earlier picture in the cache dir is not
        // overwritten.
        File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try {
            if (requestCode == REQUEST_CAPTURE_IMAGE && data.getExtras() != null
                    && data.getExtras().get("data") instanceof Bitmap) {
                // Without an output uri the camera answers with the picture itself.
                OutputStream out = new FileOutputStream(file);
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
            } else if (requestCode == REQUEST_PICK_IMAGE && data.getData() != null) {
                copy(data.getData(), file);
            } else {
                // An unknown request code, a missing thumbnail or a missing uri ends without toast
                // or broadcast, and no file is written.
                return;
            }
        } catch (Throwable e) {
            // Any failure, including a null input stream, is logged and toasted, and nothing is
            // broadcast.
            LogUtil.logException(e);
            ToastUtils.showToast(this, "图片读取失败!");
            return;
        }
        // Receivers get the absolute path of the cache file, not the bitmap itself.
        sendBroadcast(new Intent(BroadcastActions.haveGetBitmapAction).putExtra("BitmapPath", file.getAbsolutePath()));
    }

    private void copy(Uri uri, File file) throws Exception {
        InputStream in = getContentResolver().openInputStream(uri);
        // openInputStream can return null; turning that into an exception sends it to the caller's
        // catch.
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        OutputStream out = new FileOutputStream(file);
        try {
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } finally {
            // Both streams are closed even when the copy throws.
            in.close();
            out.close();
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Empty hook for subclasses.
     */
    @Override
    public void onLoadMore() {

    }

    /**
     * As in BaseFragment: only like (14), subscribe (19) and unsubscribe (20) show a toast; on
     * error the data is shown as the message.
     */
    @Override
    public void onSuccess(String ret_status, String data, int requestId) {
        // Responses to any other request id are ignored by this class.
        if (requestId == 14 || requestId == 19 || requestId == 20) {
            // The literal is compared first, so a null status counts as failure and data is shown.
            if ("success".equals(ret_status)) {
                ToastUtils.showToast(this, requestId == 14 ? "成功!" : requestId == 19 ? "订阅成功!" : "取消订阅!");
            } else {
                ToastUtils.showToast(this, data);
            }
        }
    }

    @Override
    public void onFailure(int requestId) {
        // Same three ids as onSuccess; other failures stay silent here.
        if (requestId == 14 || requestId == 19 || requestId == 20) {
            ToastUtils.showToast(this, "出错了!");
        }
    }
}
