/*
 * Holds one font constant, starting 65536 above the DrawableIds base.
 */
package app.res;

public final class FontIds {

	//Regular
	public static final int swissquote_regular = 2131230720;

}
