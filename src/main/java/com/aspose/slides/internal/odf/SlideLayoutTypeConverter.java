/*
 * Converts slide layout type names to and from small numeric codes, using each name's position in
 * one shared table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class SlideLayoutTypeConverter
{
	static final NameIndex layoutNames = new NameIndex(-1, new String[] {"cust", "title", "tx", "twoColTx",
		"tbl", "txAndChart", "chartAndTx", "dgm", "chart", "txAndClipArt",
		"clipArtAndTx", "titleOnly", "blank", "txAndObj", "objAndTx", "objOnly",
		"obj", "txAndMedia", "mediaAndTx", "objOverTx", "txOverObj",
		"txAndTwoObj", "twoObjAndTx", "twoObjOverTx", "fourObj", "vertTx",
		"clipArtAndVertTx", "vertTitleAndTx", "vertTitleAndTxOverChart",
		"twoObj", "objAndTwoObj", "twoObjAndObj", "secHead", "twoTxTwoObj",
		"objTx", "picTx"});

	public static byte parseLayoutType(String value)
	{
		// The index is narrowed to byte; the 36 names sit at positions 0 to 35, which fit, so
		// "title" gives 1 and formatLayoutType(1) returns it.
		return (byte)layoutNames.indexOf(value);
	}

	public static String formatLayoutType(byte value)
	{
		return layoutNames.nameAt(value);
	}
}
