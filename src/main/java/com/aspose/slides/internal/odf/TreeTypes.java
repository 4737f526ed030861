package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

/**
 Tree types.
 
*/
public class TreeTypes {

	/**
		Set of tree type names.
		
	*/
	private static final NameIndex treeNames;

	static {
		// Array order fixes the integer codes, so reordering the names changes the values they map
		// to.
		treeNames = new NameIndex(1,
			new String[] {	"sib", "tree" });
	}

	/**
		Try to parse {@code java.lang.String} to 
		detect tree type and return index of it.
		
		@param treeType validatable {@code java.lang.String} that 
		contains the name of tree type.
		@return index
		
	*/
	public static int parseTreeType(String treeType)
	{
		// A name outside the set yields 0 instead of the indexOf result.
		return treeNames.contains(treeType)
			? treeNames.indexOf(treeType)
			: 0;
	}

	/**
		Try to parse {@code java.lang.Integer} index to 
		detect tree type and return the name of it.
		
		@param treeType tree type index.
		@return {@code java.lang.String} tree type name.
		
	*/
	public static String formatTreeType(int treeType)
	{
		return treeNames.nameAt(treeType);
	}

}
