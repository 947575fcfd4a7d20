/*
 * Empty marker interface; implementing it only tags a type.
 */
package app.callback;

public interface Marker {
}
