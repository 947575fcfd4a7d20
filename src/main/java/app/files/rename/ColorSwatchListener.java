/*
 * On a swatch tap, plays the click effect and sets the picker's wheel to colors[index]. The sheet
 * must already be shown so colorPicker exists, and index must lie within colors.
 */
package app.files.rename;

import android.view.View;

import app.common.AppUtils;

public class ColorSwatchListener implements View.OnClickListener {

    public final ColorPickerSheet pickerSheet;
    public final int[] colors;
    public final int index;


    public ColorSwatchListener(ColorPickerSheet pickerSheet, int[] colors, int index) {
        this.pickerSheet = pickerSheet;
        this.colors = colors;
        this.index = index;
    }


    @Override
    public void onClick(View v) {

        AppUtils.clickEffect(v);
        pickerSheet.colorPicker.setColor(colors[index]);
    }

}
