package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

/**
 Allows presentation to be published or 
 shown in a presentation document using this 
 electronic rendering instead of another. 
 These properties describe the location to use that electronic rendering.
 
*/
public class PublishTargets {

	/**
	 Set of publish target names.
	 
	*/
	private static final NameIndex publishNames;

	static {
		// Array order fixes the integer codes, so reordering the names changes the values they map
		// to.
		publishNames = new NameIndex(1, new String[] {		
					"email", "screen", "print", "hqprint", "none"
		});
	}
	
	/**
	 Try to parse {@code java.lang.String} to 
	 detect publish target name and return index of it.
	 
	 @param publishTarget validatable {@code java.lang.String} that contains the name of publish target.
	 @return index
	 
	*/
	public static int parsePublishTarget(String publishTarget)
	{
		// Any name not in the set yields 0 rather than the indexOf result, so 0 means an
		// unrecognised target.
		return publishNames.contains(publishTarget)
		? publishNames.indexOf(publishTarget)
		: 0;
	}
	
	/**
	 Try to parse {@code java.lang.Integer} index to 
	 detect publish target name and return the name of it.
	 
	 @param publishTarget publish target index.
	 @return {@code java.lang.String} publish target name.
	 
	*/
	public static String formatPublishTarget(int publishTarget)
	{
		return publishNames.nameAt(publishTarget);
	}
}
