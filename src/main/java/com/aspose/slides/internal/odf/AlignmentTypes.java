package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

/**
 Alignment types.
 
*/
public class AlignmentTypes {

	/**
		Set of align types names.
		
	*/
	private static final NameIndex alignNames;

	static {
		// Array order fixes the integer codes, so reordering the names changes the values they map
		// to.
		alignNames = new NameIndex(1,
			new String[] {	"l", "ctr", "r", "just", "justLow", "dist", "thaiDist" });
	}

	/**
		Try to parse {@code java.lang.String} to 
		detect alignment and return index of it.
		
		@param alignment validatable {@code java.lang.String} that 
		contains the name of alignment.
		@return index
		
	*/
	public static int parseAlignment(String alignment)
	{
		// A name outside the set yields 0 instead of the indexOf result.
		return alignNames.contains(alignment)
			? alignNames.indexOf(alignment)
			: 0;
	}

	/**
		Try to parse {@code java.lang.Integer} index to 
		detect alignment and return the name of it.
		
		@param alignment alignment index.
		@return {@code java.lang.String} alignment name.
		
	*/
	public static String formatAlignment(int alignment)
	{
		return alignNames.nameAt(alignment);
	}
}
