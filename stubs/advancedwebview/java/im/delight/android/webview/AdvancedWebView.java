// Stand-in for AdvancedWebView (im.delight) AdvancedWebView (unserved library): the app builds it in code and uses only WebView's own members.
package im.delight.android.webview;

import android.content.Context;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {
    public AdvancedWebView(Context context) {
        super(context);
    }
}
