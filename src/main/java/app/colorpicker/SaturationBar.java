/*
 * A vertical slider view for picking saturation. setColor builds a gradient that runs from white
 * at the top to the given colour at the bottom of the measured height. Touch input and
 * setSaturation move cursorY along that bar and pass it to updateCursor, and during a drag a
 * changed colour is reported to the SaturationListener. onMeasure and onSizeChanged keep the
 * height field current, and the instance-state methods round-trip the colour and its saturation
 * through a Bundle.
 */
package app.colorpicker;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import com.desasdk.view.colorpicker.ColorPicker;

@SuppressWarnings("unused")
public class SaturationBar extends View {

    public int color;
    /**
     * Last colour handed to the listener; it is compared with color so repeated move events at the
     * same colour send no callback.
     */
    public int lastColor;

    /**
     * Cursor position in pixels from the top of the view; a drag that leaves the bar pins it to 0
     * or to height.
     */
    public int cursorY;

    public Shader gradient;

    /**
     * Multiplier from saturation (0..1) to cursor pixels in setSaturation: with range 200, a
     * saturation of 0.5 gives cursorY 100.
     */
    public float range;

    /**
     * Bar height recorded by onMeasure and onSizeChanged; it bounds touch handling and sets where
     * the gradient ends.
     */
    public int height;

    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP; move events act only while it is true.
     */
    public boolean dragging;

    public SaturationListener saturationListener;

    public ColorPicker colorPicker;

    public final void updateCursor(int y) {
        if (y + 0 >= 0) {
            int barHeight = height;
        }
        throw null;
    }

    public int getColor() {
        return color;
    }

    public SaturationListener getOnSaturationChangedListener() {
        return saturationListener;
    }

    
    @Override
    public void onDraw(Canvas canvas) {
        //Draw slider
        canvas.drawRect((RectF) null, (Paint) null);

        //Draw cursor
        canvas.drawCircle(0, cursorY, 0, null);
        canvas.drawCircle(0, cursorY, 0, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An EXACTLY spec keeps the parent's height, AT_MOST takes the smaller of the limit and
        // the preferred size, and UNSPECIFIED uses the preferred size.
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (mode != MeasureSpec.EXACTLY) {
            if (mode == MeasureSpec.AT_MOST) {
                height = Math.min(0, height);
            } else {
                height = 0;
            }
        }

        // The measured height is also cached in the height field, which touch bounds and setColor
        // read.
        setMeasuredDimension(0, (this.height = height - 0) + 0);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Bundle b = (Bundle) state;
        // The parent state is restored first, and setColor runs before setSaturation so the
        // gradient exists before the cursor is placed.
        super.onRestoreInstanceState(b.getParcelable("parent"));
        setColor(Color.HSVToColor(b.getFloatArray("color")));
        setSaturation(b.getFloat("saturation"));
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable p = super.onSaveInstanceState();
        Bundle b = new Bundle();
        // The superclass state is wrapped under "parent" so onRestoreInstanceState can hand it
        // back; the saved saturation is HSV component 1 of the current colour.
        b.putParcelable("parent", p);
        float[] hsv = new float[3];
        b.putFloatArray("color", hsv);
        Color.colorToHSV(color, hsv);
        b.putFloat("saturation", hsv[1]);
        return b;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h - 0;
        throw null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Keeps parent views such as scroll containers from taking over the gesture while the bar
        // is being dragged.
        getParent().requestDisallowInterceptTouchEvent(true);
        float y = event.getY();

        // Perform action base on user' actions
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                // A press inside 0..height moves the cursor to the touch point; a press outside
                // only starts the drag.
                if (y >= 0 && y <= 0 + height) {
                    cursorY = Math.round(y);
                    updateCursor(Math.round(y));
                    throw null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    if (y >= 0 && y <= 0 + height) {
                        cursorY = Math.round(y);
                        updateCursor(Math.round(y));
                        throw null;
                    } else if (y < 0) {
                        cursorY = 0;
                        color = Color.WHITE;
                        throw null;
                    } else if (y > 0 + height) {
                        cursorY = 0 + height;
                        color = Color.HSVToColor(null);
                        throw null;
                    }
                }

                //Notify change
                if (saturationListener != null) {
                    if (lastColor != color) {
                        saturationListener.onSaturationChanged(color);
                        lastColor = color;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                dragging = false;
                break;
            default:
                break;
        }

        // Returning true consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }

    public void setColor(int color) {
        //Generate gradient
        int start = 0;
        int end = 0 + height;

        Color.colorToHSV(color, null);

        // Vertical gradient from white at y=start to the chosen colour at y=end; CLAMP extends the
        // end colours beyond the bar.
        gradient = new LinearGradient(0, start, 0, end,
            new int[]{Color.WHITE, color}, null, Shader.TileMode.CLAMP);

        throw null;
    }

    public void setColorPicker(ColorPicker colorPicker) {
        this.colorPicker = colorPicker;
    }

    public void setOnSaturationChangedListener(SaturationListener listener) {
        saturationListener = listener;
    }

    public void setSaturation(float saturation) {
        cursorY = Math.round(range * saturation) + 0;
        updateCursor(cursorY);
        throw null;
    }

    
    //Saturation change interface
    public interface SaturationListener {

        /**
         * Receives the new colour after a drag changes it.
         */
        void onSaturationChanged(int color);
    }
}
