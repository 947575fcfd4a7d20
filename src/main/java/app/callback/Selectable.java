/*
 * Empty marker interface; it declares no methods and only tags types.
 */
package app.callback;

public interface Selectable {
}
