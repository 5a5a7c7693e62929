/*
 * Hosts the cart web page in an AdvancedWebView and keeps a title, a progress bar and two top
 * buttons in step with it. inflateLayout finds the WebView and title, marks the fragment loaded
 * and calls loadData. Once the fragment is also visible, loadData clears isLoaded and posts
 * message 0, which about 100 ms later makes handleMessage call loadCartUrl. initViews installs
 * clients that show progress, copy page titles into the title, clear history on the cart page and
 * pass non-web links to an installed app. The static isReloadingCart flag links link handling, the
 * reload button and handleBackKey, deciding whether the back key walks WebView history or goes to
 * the caller.
 */
package com.zallenix.shoppingguide.ui.fragment.index;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app458009.R;
import com.zallenix.shoppingguide.ui.fragment.base.BaseFragment;
import com.zallenix.shoppingguide.util.AppUtil;
import com.zallenix.shoppingguide.util.LogUtil;
import com.zallenix.shoppingguide.util.WebViewHelper;

import im.delight.android.webview.AdvancedWebView;

/*首页-购物车*/
public class IndexShopCarFragment extends BaseFragment implements View.OnClickListener, AdvancedWebView.Listener {

    @Bind(R.id.linear_shop_car_top_load_base)
    LinearLayout linearShopCarTopReload;
    @Bind(R.id.linear_shop_car_top_refresh)
    LinearLayout linearShopCarTopRefresh;
    @Bind(R.id.tv_fix)
    TextView tvFix;
    @Bind(R.id.progress_shop_car)
    ProgressBar progressShopCar;
    /**
     * These are static, so all instances share them and the most recent inflateLayout decides
     * which views they hold; onDestroyView destroys the WebView and clears both. The static
     * handleBackKey needs an inflated instance first.
     */
    private static AdvancedWebView webView;
    private static TextView titleView;
    /**
     * Start address of the cart; loadCartUrl may prefix it with a scheme and store the result back
     * here.
     */
    private static String url = "http://h5.m.taobao.com/mlapp/cart.html"; // 站点
    /**
     * Set true by the reload button or by a link to the alternate cart path, and false by any
     * other link; while it is true, handleBackKey declines once and resets it.
     */
    private static boolean isReloadingCart = false;// 默认未刷新购物车
    /*延时加载购物车页面*/
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 leads to an action. loadData posts it, and onDestroyView removes it
            // so that a pending load does not reach a destroyed WebView.
            if (msg.what == 0) {
                loadCartUrl();
            } else if (msg.what == 1) {
            }
        }
    };

    /**
     * 返回上一页
     */
    private static void goBackInWebView() {
        LogUtil.printLog("true---->?", String.valueOf(isReloadingCart));
        // Does nothing when there is no earlier entry; history cleared on the cart page makes back
        // stop there.
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    private void loadCartUrl() {
        if (url != null && !"".equals(url)) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                webView.loadUrl(url);
            } else if (url.startsWith("www.") || url.startsWith("m.") || url.startsWith("h5.")) {
                url = "http://" + url;
                webView.loadUrl(url);
            } else {
                webView.loadUrl(url);
            }

        }
    }

    /**
     * 处理返回键
     *
     * @return 是否处理返回键
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        // Consumes only the back key, and only when the WebView has history and no cart reload is
        // flagged; it then goes back one page and copies the title. Every other call, back key or
        // not, clears isReloadingCart and returns false. After a reload, the first back press
        // therefore goes to the caller and the next one walks WebView history again.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack() && (!isReloadingCart)) {
            goBackInWebView();
            titleView.setText(webView.getTitle());
            return true;
        }
        isReloadingCart = false;
        return false;
    }


    private boolean isSchemeAppInstalled(String scheme) {
        // Only two schemes are known, each checked against one installed package; any other scheme
        // gives false, and its link is then neither opened here nor handed to an app.
        if (scheme.equals("tmall")) {
            if (AppUtil.isAppInstalled("com.tmall.wireless")) {
                return true;
            }
        } else if (scheme.equals("taobao")) {
            if (AppUtil.isAppInstalled("com.taobao.taobao")) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void loadData() {
        // Clearing isLoaded first makes the cart load once per inflateLayout; later visibility
        // changes do not load it again until inflateLayout sets the flag. The post runs
        // loadCartUrl on the handler's looper about 100 ms later, not inside this call.
        if (isVisibleToUser && isLoaded) {
            isLoaded = false;
            LogUtil.printLog("Title", "" + webView.getTitle());
            messageHandler.sendEmptyMessageDelayed(0, 100);
        }
    }

    @Override
    protected void initViews() {
        linearShopCarTopRefresh.setOnClickListener(this);
        linearShopCarTopReload.setOnClickListener(this);
        // webView is the static that inflateLayout sets, so initViews depends on inflateLayout
        // having run first.
        webView.setListener(getActivity(), this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String currentUrl = view.getUrl();
                // Clearing history on any of these cart addresses means the back key cannot leave
                // the cart for pages opened before it.
                if (currentUrl.contains("http://h5.m.taobao.com/mlapp/cart.html") || currentUrl.contains("h5.m.taobao.com/awp/base/cart.html") || currentUrl.contains("h5.m.taobao.com/mlapp/cart.html")) {
                    view.clearHistory();
                }
                progressShopCar.setVisibility(View.GONE);
                titleView.setText(view.getTitle());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressShopCar.setVisibility(View.VISIBLE);
                // The page's URL, the WebView, the reload container and tvFix go to WebViewHelper,
                // which acts on those views as each page starts.
                WebViewHelper.handlePageStarted(getActivity(), url, webView, linearShopCarTopReload, tvFix);
            }

            // 使页面在本WebView打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Following the alternate cart path flags a reload, which makes the next back key
                // skip WebView history once; any other link clears the flag.
                if (url.contains("h5.m.taobao.com/awp/base/cart.html")) {
                    isReloadingCart = true;// 表示重新刷新了购物车
                } else {
                    isReloadingCart = false;// 初始化为未刷新购物车
                }
                LogUtil.printLog("url---->?", "" + url);
                // Web links stay in this WebView. Any other scheme becomes an ACTION_VIEW intent
                // that starts only when its app is installed, and returning true keeps the WebView
                // from loading it either way.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    return false;
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (isSchemeAppInstalled(intent.getScheme())) {
                        startActivity(intent);
                    }
                    return true;
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Progress arrives as 0 to 100, which matches a ProgressBar's default maximum
                // unless the layout sets another.
                progressShopCar.setProgress(progress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleView.setText(title);
            }
        });

    }

    @Override
    public void setListeners() {
        /*什么都不做*/
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The page events above are handled by the clients set in initViews; these
     * AdvancedWebView.Listener callbacks take no action.
     */
    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the personal tab, the WebView and title are found here with findViewById and kept
        // in the statics. The cart load is requested right away but still waits in loadData until
        // the fragment is visible.
        rootView = inflater.inflate(R.layout.fragment_index_shop_car, container, false);
        titleView = (TextView) rootView.findViewById(R.id.tv_shop_car_top_title);
        webView = (AdvancedWebView) rootView.findViewById(R.id.webview_shop_car);
        /*初始化完成，加载数据*/
        isLoaded = true;
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // The next inflateLayout loads the cart again in its own WebView.
        messageHandler.removeMessages(0);
        // The pending message 0 is removed before the WebView is destroyed, so a queued
        // loadCartUrl cannot run against it.
        webView.destroy();
        webView = null;
        titleView = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reload button: flags a reload, loads the start address again and clears history, so
            // the next back press goes to the caller.
            case R.id.linear_shop_car_top_load_base:
                isReloadingCart = true;
                loadCartUrl();
                webView.clearHistory();
                break;
            case R.id.linear_shop_car_top_refresh:
                // Reloads whatever page is showing, which need not be the cart start page.
                webView.reload();                // 刷新购物车页面
                break;
            default:
                break;
        }
    }
}
