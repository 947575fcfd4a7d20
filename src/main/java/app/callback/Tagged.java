/*
 * Empty marker interface; implementing classes gain no methods from it.
 */
package app.callback;

public interface Tagged {
}
