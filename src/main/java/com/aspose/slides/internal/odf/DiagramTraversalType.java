/*
 * Maps diagram traversal names such as whole, depthByNode, cw or cust to integer codes and back
 * through one shared name index.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

/**
 Graphic element diagram traversal type.
 
*/
public class DiagramTraversalType 
{

	private static final NameIndex values = new NameIndex(1, new String[] { 
			"whole", "depthByNode", "depthByBranch", "breadthByNode", "breadthByLvl", 
			"cw", "cwIn", "cwOut", "ccw", "ccwIn", 
			"ccwOut", "inByRing", "outByRing", "up", "down", 
			"allAtOnce", "cust" });

	/**
	 * A name the index does not contain parses to 0, so callers get 0 for any unrecognised
	 * traversal name.
	 */
	public static int parse(String name) 
	{
		return (values.contains(name)) ? values.indexOf(name) : 0;
	}

	
	public static String toName(int value) 
	{
		return DiagramTraversalType.values.nameAt(value);
	}
}
