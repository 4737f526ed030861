/*
 * Glyph key named by a string, with one shared ".notdef" instance built when the class loads;
 * equality compares names, so separate instances with the same name are equal and hash alike.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

public class GlyphName extends GlyphKey {
	private String name;

	public final String getName() {
		return name;
	}

	private static GlyphName notdef;

	static
	{
		setNotdef(new GlyphName(".notdef"));
	}

	private static void setNotdef(GlyphName value) {
		notdef = value;
	}

	public GlyphName(String name)
	{
		this.name = name;
	}

	public static GlyphName getNotdef() {
		return notdef;
	}

	@Override
	public boolean equals(Object obj)
	{
		GlyphName gn = TypeUtil.castOrNull(obj, GlyphName.class);
		return (gn != null ? StringHelper.areEqual(name, gn.name) : false);
	}

	@Override
	public int hashCode()
	{
		// A null name makes this throw NullPointerException.
		return name.hashCode();
	}

	@Override
	public String toString() {
		return name;
	}
}
