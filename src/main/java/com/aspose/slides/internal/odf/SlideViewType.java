/*
 * Maps view type names such as slides, the handouts variants, notes and outline to integer codes
 * and back.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

/**
 View type.
 
*/
public class SlideViewType 
{

	private static final NameIndex values = new NameIndex(1, new String[] { 
			"slides", "handouts1", "handouts2", "handouts3", "handouts4", 
			"handouts6", "handouts9", "notes", "outline" });

	/**
	 * A view name the index does not contain parses to 0.
	 */
	public static int parse(String name) 
	{
		return (values.contains(name)) ? values.indexOf(name) : 0;
	}

	
	public static String toName(int value) 
	{
		return SlideViewType.values.nameAt(value);
	}
}
