package app.colorpicker.listeners;

/**
 * Interface for the value listener
 */
@SuppressWarnings("unused")
public interface ValueListener {

    /**
     * Same signature as ColorListener.onValueChanged, so a class implementing both shares one
     * method.
     */
    void onValueChanged(int value);
}
