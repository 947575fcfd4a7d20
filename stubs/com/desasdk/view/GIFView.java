// Stand-in for the desasdk GIFView library view, which is not served here: a WebView showing a local GIF the caller loads.
package com.desasdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

/** WebView for a local GIF (loaded by the caller via loadUrl("file://" + path)), passing touches to a gesture detector. */
public class GIFView extends WebView {
    public GestureDetector gestureDetector;
    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener();
    public int gifWidth, gifHeight;
    public String filePath;

    public GIFView(Context context) {
        super(context);
    }

    public GIFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (gifWidth > 0 && w > 0) setInitialScale(Math.max(1, w * 100 / gifWidth));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
