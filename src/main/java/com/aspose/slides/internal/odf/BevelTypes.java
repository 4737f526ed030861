package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

/**
 Set of bevel names.

*/
public class BevelTypes {

	/**
	 Set of bevel names.
	 
	*/
	private static final NameIndex bevelNames;
	
	static {
		// Array order fixes the integer codes, so inserting or reordering names changes existing
		// values.
		bevelNames = new NameIndex(new String[] {		
					"angle", "artDeco", "circle", "convex", "coolSlant", "cross", "divot", "hardEdge", "relaxedInset", "riblet", "slope", "softRound"
		});
	}
	
	/**
	 Try to parse {@code java.lang.String} to 
	 detect bevel name and return index of it.
	 
	 @param bevelName validatable {@code java.lang.String} that contains the name of bevel.
	 @return index
	 
	*/
	public static int parseBevelType(String bevelName)
	{
		// Unlike the other name tables here, there is no contains check. An unknown name returns
		// whatever indexOf gives.
		return bevelNames.indexOf(bevelName);
	}
	
	/**
	 Try to parse {@code java.lang.Integer} index to 
	 detect bevel name and return the name of it.
	 
	 @param bevelType bevel index.
	 @return {@code java.lang.String} bevel name.
	 
	*/
	public static String formatBevelType(int bevelType)
	{
		return bevelNames.nameAt(bevelType);
	}
}
