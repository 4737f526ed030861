/*
 * Converts between 28 transition-direction keywords and int codes held in a static NameIndex; the
 * keywords cover edges and corners, spirals, a path, vertical and horizontal, and rotation.
 * parseValue gives 0 for any string not listed, and formatValue looks a code back up.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class TransitionDirection
{
	private static final NameIndex values = new NameIndex(1, new String[] { "none", "from-left", "from-top", "from-right", "from-bottom", "from-center", "from-upper-left", "from-upper-right", "from-lower-left", "from-lower-right", "to-left", "to-top", "to-right", "to-bottom", "to-upper-left", "to-upper-right", "to-lower-right", "to-lower-left", "path", "spiral-inward-left", "spiral-inward-right", "spiral-outward-left", "spiral-outward-right", "vertical", "horizontal", "to-center", "clockwise", "counter-clockwise"});

	public static int parseValue(String value)
	{
		return (values.contains(value) ? values.indexOf(value) : 0);
	}

	public static String formatValue(int value)
	{
		return values.nameAt(value);
	}
}
