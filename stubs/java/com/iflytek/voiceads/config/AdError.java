// Stand-in for the iFlytek ad SDK (not served here): an ad error code and description.
package com.iflytek.voiceads.config;

public class AdError {
    private final int code;
    private final String description;

    public AdError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorDescription() {
        return description;
    }
}
