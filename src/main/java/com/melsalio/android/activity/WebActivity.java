/*
 * Displays the page whose URL arrives in the EXTRA_URL intent extra, in a WebView with JavaScript
 * enabled. onCreate binds the views, configures the WebView and then loads the page. The back key
 * walks WebView history before closing, and onDestroy tears the WebView down.
 */
package com.melsalio.android.activity;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.IntentKeys;
import com.melsalio.android.R;
import com.melsalio.android.base.BaseActivity;
import com.melsalio.android.view.NormalToolBar;

public class WebActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    NormalToolBar toolbar;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.parent)
    RelativeLayout rlParent;
    ChromeClient chromeClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setStatusBarMode(true);
        setContentView(R.layout.activity_webview);

        ButterKnife.bind(this);

        initViews();
    }

    private void initViews(){

        setupWebView();

        loadPage();
    }

    private void loadPage(){
        // No default is applied, so a missing extra passes null to loadUrl.
        String url = getIntent().getStringExtra(IntentKeys.EXTRA_URL);
        webview.loadUrl(url);
    }

    private void setupWebView(){
        chromeClient = new ChromeClient(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebChromeClient(chromeClient);
        // Setting a plain WebViewClient keeps link navigation inside this WebView rather than
        // handing it to another app.
        webview.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webview != null){
            // Detached from rlParent before destroy() so the destroyed WebView is no longer in the
            // view hierarchy.
            rlParent.removeView(webview);
            webview.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN){
            switch (keyCode){
                case KeyEvent.KEYCODE_BACK:
                    // Back is consumed in both branches: it pops one history entry when there is
                    // one and otherwise finishes the activity, while other keys fall through to
                    // the superclass.
                    if (webview.canGoBack()){
                        webview.goBack();
                        return true;
                    } else {
                        finish();
                        return true;
                    }
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
