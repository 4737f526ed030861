/*
 * Maps the pen-state names penDown, penUp and indeterminate to NameIndex integers and back; any
 * name the table lacks parses as 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class PenState
{
	private static final NameIndex penStateNames = new NameIndex(1, new String[]{
            "penDown", "penUp", "indeterminate"});

    public static int parsePenState(String name)
    {
        return penStateNames.contains(name) ? penStateNames.indexOf(name) : 0;
    }

    public static String toPenStateName(int penState)
    {
        return penStateNames.nameAt(penState);
    }
}
