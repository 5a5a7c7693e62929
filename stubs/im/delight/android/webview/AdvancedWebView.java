// Stand-in for the Android-AdvancedWebView library's AdvancedWebView, written for this project,
// with only the members the project calls.
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView that reports page events to a {@link Listener} as well as to the app's own
 * {@link WebViewClient}.
 * <p>
 * An internal client stays installed for the life of the view; {@link #setWebViewClient} only
 * stores the app's client, which the internal client calls after the listener. Downloads and
 * external pages are not handled.
 */
public class AdvancedWebView extends WebView {

    /**
     * Receives page events from an {@link AdvancedWebView}.
     */
    public interface Listener {

        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType,
                long contentLength, String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }

    private Listener mListener;
    private WebViewClient mCustomClient;

    public AdvancedWebView(Context context) {
        super(context);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        super.setWebViewClient(new InternalClient());
    }

    /**
     * Sets the listener for page events. The activity is not used by this stand-in.
     */
    public void setListener(Activity activity, Listener listener) {
        mListener = listener;
    }

    /**
     * Stores {@code client} to receive page events after the listener. The internal client
     * stays installed.
     */
    @Override
    public void setWebViewClient(WebViewClient client) {
        mCustomClient = client;
    }

    private class InternalClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (mListener != null) {
                mListener.onPageStarted(url, favicon);
            }
            if (mCustomClient != null) {
                mCustomClient.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (mListener != null) {
                mListener.onPageFinished(url);
            }
            if (mCustomClient != null) {
                mCustomClient.onPageFinished(view, url);
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(WebView view, int errorCode, String description,
                String failingUrl) {
            if (mListener != null) {
                mListener.onPageError(errorCode, description, failingUrl);
            }
            if (mCustomClient != null) {
                mCustomClient.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (mCustomClient != null) {
                return mCustomClient.shouldOverrideUrlLoading(view, url);
            }
            return false;
        }
    }
}
