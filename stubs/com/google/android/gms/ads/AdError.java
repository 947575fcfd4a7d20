// Stand-in for Google Mobile Ads, which is not served here: serves blank ads at once so the app's own ad code runs.
package com.google.android.gms.ads;

/** An error with a message (the code and domain are accepted but not kept). */
public class AdError {
    private final String message;

    public AdError(int code, String message, String domain) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
