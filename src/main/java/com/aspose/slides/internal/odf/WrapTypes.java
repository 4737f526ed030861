package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

/**
 Set of text wrapping type.
 
*/
public class WrapTypes {

	/**
		Set of wrapping type names.
		
	*/
	private static final NameIndex wrapNames;

	static {
		// Array order fixes the integer codes, so reordering the names changes the values they map
		// to.
		wrapNames = new NameIndex(1,
			new String[] {	"none", "square" });
	}

	/**
		Try to parse {@code java.lang.String} to 
		detect wrap type and return index of it.
		
		@param wrapType validatable {@code java.lang.String} that 
		contains the name of wrapping type.
		@return index
		
	*/
	public static int parseWrapType(String wrapType)
	{
		// A name outside the set yields 0 instead of the indexOf result.
		return wrapNames.contains(wrapType)
			? wrapNames.indexOf(wrapType)
			: 0;
	}

	/**
		Try to parse {@code java.lang.Integer} index to 
		detect wrap type and return the name of it.
		
		@param wrapType wrap type index.
		@return {@code java.lang.String} wrap type name.
		
	*/
	public static String formatWrapType(int wrapType)
	{
		return wrapNames.nameAt(wrapType);
	}
}
