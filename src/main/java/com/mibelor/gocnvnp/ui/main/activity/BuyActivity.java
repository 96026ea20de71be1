/*
 * Shows the package-purchase web page in a WebView and decides where each navigation goes.
 * initView builds a Referer header and the pay URL from cached and stored settings, installs the
 * WebView client, then loads the page. In shouldOverrideUrlLoading the Alipay SDK gets the first
 * look at each URL, http and https links reload in the same WebView with the shared headers, and
 * other schemes open through an ACTION_VIEW intent. A "9000" Alipay result posts an
 * "update_user_info" event on LiveDataBus, and the back key walks back through WebView history
 * before normal handling.
 */
package com.mibelor.gocnvnp.ui.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.LogUtils;
import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.app.SettingsStore;
import com.mibelor.gocnvnp.base.BaseActivity;
import com.mibelor.gocnvnp.bean.InitBean;
import com.mibelor.gocnvnp.common.LiveDataBus;
import com.mibelor.gocnvnp.databinding.WebViewLayoutBinding;
import com.mibelor.gocnvnp.util.ToastHelper;

import java.util.HashMap;
import java.util.Map;

public class BuyActivity extends BaseActivity<WebViewLayoutBinding> {

    /**
     * Holds the Referer set in initView and is sent with the first load and with every in-page
     * reload, so it must be filled before loadPayUrl runs.
     */
    Map<String, String> extraHeaders = new HashMap<>();
    private String payUrl = "";

    // Lets the Alipay SDK take over URLs it recognises as H5 payments
    private boolean interceptPayUrl(WebView wv, String url) {
        PayTask task = new PayTask(mActivity);
        // The SDK's return value decides routing: true means it took over the URL and the WebView
        // must not load it. The callback result is shown through runOnUiThread so the toasts run
        // on the UI thread.
        boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
            @Override
            public void onPayResult(final H5PayResultModel result) {
                // This checks the URL captured from the intercept call, not anything in the
                // result, so only an empty original URL suppresses the message.
                if (!TextUtils.isEmpty(url)) {
                    mActivity.runOnUiThread(() -> showPayResult(result));
                }
            }

            private void showPayResult(H5PayResultModel result) {
                final String code = result.getResultCode();
                // Only this code posts the user-info refresh event. Every other code just shows
                // its own toast, and codes not listed fall to the generic unknown-result message.
                if (TextUtils.equals(code, "9000")) {
                    LiveDataBus.get().with("update_user_info").postValue("update");
                    ToastHelper.showToast(mActivity.getResources().getString(R.string.pay_success_alipay));
                } else if (TextUtils.equals(code, "8000")) {
                    ToastHelper.showToast(mActivity.getResources().getString(R.string.pay_confirming_alipay));
                } else if (TextUtils.equals(code, "4000")) {
                    ToastHelper.showToast(mActivity.getResources().getString(R.string.pay_fail_alipay));
                } else if (TextUtils.equals(code, "6001")) {
                    ToastHelper.showToast(mActivity.getResources().getString(R.string.pay_cancelled_alipay));
                } else if (TextUtils.equals(code, "6002")) {
                    ToastHelper.showToast(mActivity.getResources().getString(R.string.pay_error_network_alipay));
                } else if (TextUtils.equals(code, "6004")) {
                    ToastHelper.showToast(mActivity.getResources().getString(R.string.pay_result_unknown_alipay));
                } else {
                    ToastHelper.showToast(mActivity.getResources().getString(R.string.pay_unknown_alipay));
                }
            }
        });
        LogUtils.e(isIntercepted);
        return isIntercepted;
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    private void initWebView() {
        WebSettings settings = binding.webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);

        // Pages see the WebView's default user agent with "(MDAPP)" appended.
        String newUa = settings.getUserAgentString() + "(MDAPP)";
        settings.setUserAgentString(newUa);

        // Together with the history, form and cache clearing below, each opening of the screen
        // starts without cached content.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Images load automatically only on KitKat or newer.
        binding.webView.getSettings().setLoadsImagesAutomatically(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);
        binding.webView.clearHistory();
        binding.webView.clearFormData();
        binding.webView.clearCache(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView wv, String url) {
                LogUtils.e("连接中：" + url);
                // Every branch returns true, so the WebView never loads a URL on its own. Web
                // links are reloaded by hand so extraHeaders goes with them. Any exception, for
                // example from startActivity when no app handles the scheme, returns false and
                // lets the WebView try the URL itself.
                try {
                    if (interceptPayUrl(wv, url)) {
                        return true;
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        LogUtils.e("微信支付：" + url);
                        wv.loadUrl(url, extraHeaders);
                    } else {
                        // Non-web schemes are handed to an external app
                        LogUtils.e("浏览器：" + url);
                        // Hands the URL to the system, so an app other than this WebView opens it.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });
        binding.webView.setOnKeyListener((v, keyCode, event) -> handleKeyDown(v, keyCode, event));
    }

    private void onBackClicked(View v) {
        finish();
    }

    private boolean handleKeyDown(View v, int keyCode, KeyEvent event) {
        // Acts only on the first key-down of Back (repeat count 0). Going back consumes the event.
        // With no history, false lets Back reach the normal handling.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            if (binding.webView != null) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                    return true;
                }
            }
        }
        return false;
    }

    private void loadPayUrl() {
        LogUtils.e("套餐购买连接：" + payUrl);
        binding.webView.loadUrl(payUrl, extraHeaders);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_buy;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleView);
        binding.titleView.titleText.setText("套餐购买");
        binding.titleView.backButton.setOnClickListener(v -> onBackClicked(v));
        initWebView();
        // An InitBean must already be cached under "initbean", because its pay URL is read with no
        // null check.
        InitBean initBean = (InitBean) CacheDoubleStaticUtils.getSerializable("initbean");
        extraHeaders.put("Referer", SettingsStore.getInstance().getInit().getH5Referer());
        // Plain concatenation. A pay URL ending in "token=" plus session "abc" gives
        // "...token=abc".
        payUrl = initBean.getPayUrl() + SettingsStore.getInstance().getSession();
        loadPayUrl();
    }

}
