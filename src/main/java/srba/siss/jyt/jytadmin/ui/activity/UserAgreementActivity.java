/*
 * Opens a web page inside the app, with the title and address taken from the "title" and "url"
 * extras. Links followed in the page stay in the same WebView, and a progress bar tracks each
 * load. Back, from the button or the system, steps through the page history and closes the screen
 * only when no history is left.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.base.BaseActivity;

/**
 * Web page viewer: shows "title" in the title bar and loads "url" (none loads nothing); links open
 * inside the page, and the bar under the title shows the loading progress.
 */
public class UserAgreementActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.pb_wv)
    ProgressBar pb_wv;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        tv_title.setText(getIntent().getStringExtra("title"));
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the address here and returning true keeps the link inside this WebView
                // rather than handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb_wv.setProgress(newProgress);
                // At 100 the load is finished and the bar hides; any lower value, including the
                // start of the next page, shows it again.
                pb_wv.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        String url = getIntent().getStringExtra("url");
        // With no "url" extra the WebView stays blank, while the title is still set.
        if (url != null) {
            webview.loadUrl(url);
        }
    }

    /**
     * Back first steps back through the pages opened inside the viewer, then closes it.
     */
    @OnClick(R.id.imbtn_back)
    public void onClick(View view) {
        // Shares the system back path, so both behave the same.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Each press goes back one page; the screen closes only when no earlier page is left.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
}
