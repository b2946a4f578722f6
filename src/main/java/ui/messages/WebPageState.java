package ui.messages;

import android.webkit.WebView;

import base.BaseState;
import com.dallavan.lovemessagesforgirlfriend.ActivityView;

import java.util.ArrayList;

/**
 * Plain holder of public fields. Nothing here sets them, so each starts null.
 */
public final class WebPageState extends BaseState {
    public ActivityView activityView;
    public ArrayList items;
    public String title;
    public String url;
    public String fileName;
    public WebView webView;
}
