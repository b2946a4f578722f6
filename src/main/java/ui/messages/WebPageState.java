package ui.messages;

import android.view.ViewGroup;
import android.webkit.WebView;

import base.BaseState;
import com.dallavan.lovemessagesforgirlfriend.ActivityView;
import model.MessageItem;

import java.util.ArrayList;

/**
 * The message pager's pages, set up by ActivityView: one WebView a message, showing its HTML
 * between the headerText and footerText, loaded against the base url.
 */
public final class WebPageState extends BaseState {
    public ActivityView activityView;
    public ArrayList items;
    public String headerText;
    public String url;
    public String footerText;
    public WebView webView;

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        webView = new WebView(activityView);
        webView.loadDataWithBaseURL(url, headerText + ((MessageItem) items.get(position)).text + footerText, "text/html", "UTF-8", null);
        container.addView(webView);
        return webView;
    }
}
