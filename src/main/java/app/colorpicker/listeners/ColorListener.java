package app.colorpicker.listeners;

/**
 * Interface for the color listener
 */
@SuppressWarnings("unused")
public interface ColorListener {

    /**
     * Same signature as ValueListener.onValueChanged, so a class implementing both shares one
     * method.
     */
    void onValueChanged(int color);
}
