/*
 * Translates between the attribute keys "area" and "w" and their NameIndex positions, in both
 * directions, through two static lookups.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class GuideAttributeMap
{
	private static final NameIndex attributeKeys = new NameIndex(new String[] {"area", "w"});

	public static int toIndex(String key) {
		return attributeKeys.indexOf(key);
	}

	public static String toName(int index) {
		return attributeKeys.nameAt(index);
	}
}
