// Stand-in for Google Mobile Ads, which is not served here: serves blank ads at once so the app's own ad code runs.
package com.google.android.gms.ads;

/** An error with a code and message (the domain is accepted but not kept). */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
