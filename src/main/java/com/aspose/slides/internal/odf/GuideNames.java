/*
 * Maps the fixed set of guide names listed below to integer indexes and back, using one static
 * NameIndex table shared by all callers. indexOf and getName both read that same table, so an
 * index taken from one is only meaningful to the other.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class GuideNames {
	private static final NameIndex nameTable = new NameIndex(new String[] {
			"alignOff", "b", "begMarg", "begPad", "bendDist", "bMarg", "bOff",
			"connDist", "ctrX", "ctrXOff", "ctrY", "ctrYOff", "diam", "endMarg",
			"endPad", "h", "hArH", "hOff", "l", "lMarg", "lOff", "none",
			"primFontSz", "pyraAcctRatio", "r", "rMarg", "rOff", "secFontSz",
			"secSibSp", "sibSp", "sp", "stemThick", "t", "tMarg", "tOff",
			"userA", "userB", "userC", "userD", "userE", "userF", "userG",
			"userH", "userI", "userJ", "userK", "userL", "userM", "userN",
			"userO", "userP", "userQ", "userR", "userS", "userT", "userU",
			"userV", "userW", "userX", "userY", "userZ", "w", "wArH", "wOff" });

	public static int indexOf(String name) {
		return nameTable.indexOf(name);
	}

	public static String getName(int nameIndex) {
		return nameTable.nameAt(nameIndex);
	}
}
