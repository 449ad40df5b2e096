// Stand-in for the RichText library (not served here): renders the text as HTML via the platform's Html.
package com.zzhoujay.richtext;

import android.text.Html;
import android.widget.TextView;

public class RichText {
    private final String text;

    private RichText(String text) {
        this.text = text == null ? "" : text;
    }

    public static RichText from(String text) {
        return new RichText(text);
    }

    public static RichText fromHtml(String text) {
        return new RichText(text);
    }

    public void into(TextView view) {
        // No images are fetched here, unlike RichText; Html shows a placeholder for each img tag.
        view.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
    }
}
