// Stand-in for the iFlytek ad SDK (not served here): data of the placeholder video ad.
package com.iflytek.voiceads.conn;

import android.view.View;

public class VideoDataRef {
    public String getDesc() {
        // A fixed text, not the served ad's own description.
        return "广告";
    }

    // Nothing is reported anywhere.
    public void onExposure(View view) {
    }
}
