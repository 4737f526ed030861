/*
 * Maps an alignment name to a code: "middle" gives 1, "end" gives 2, and "start" or any other name
 * gives 0.
 */
package com.aspose.slides.internal.metrics2;

import com.aspose.slides.internal.util.NameTable;

public class TextAlignment
{
    private static final NameTable alignments;


    static
    {
        alignments = new NameTable("start", "middle", "end");
    }

    public static int parse(String name) {
        switch (alignments.indexOf(name))
        {
            case 1:
                return 1;

            case 2:
                return 2;

            default:
                return 0;
        }
    }
}
