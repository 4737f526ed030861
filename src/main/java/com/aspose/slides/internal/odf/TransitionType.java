/*
 * Converts the 65 slide transition names, from "none" through "melt", to int codes and back. The
 * names live in one static NameIndex that the static initializer builds when the class loads, so
 * parse and format need no setup before use.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

/**
    Maps the names of transition types to their indices.
*/
public class TransitionType
{
    /**
     * Assigned only in the static initializer below; because it is static final, it is ready
     * before parse or format can run.
     */
    private static final NameIndex values;

    public static int parse(String value)
    {
        // An unknown name returns 0 without consulting indexOf; a listed name, "none" included,
        // returns the index the table holds for it.
        return values.contains(value) ? values.indexOf(value) : 0;
    }

    public static String format(int value)
    {
        // Turns a code back into its name; what happens with a code outside the table is left to
        // NameIndex.
        return values.nameAt(value);
    }

    static
    {
        // Each entry is a separate name, so close pairs such as "open" and "open-vertical", or
        // "fade-to-center" and "fade-from-center", each stand on their own.
        values = new NameIndex(1, new String[]{
            "none",
            "fade-from-left",
            "fade-from-top",
            "fade-from-right",
            "fade-from-bottom",
            "fade-from-upperleft",
            "fade-from-upperright",
            "fade-from-lowerleft",
            "fade-from-lowerright",
            "move-from-left",
            "move-from-top",
            "move-from-right",
            "move-from-bottom",
            "move-from-upperleft",
            "move-from-upperright",
            "move-from-lowerleft",
            "move-from-lowerright",
            "uncover-to-left",
            "uncover-to-top",
            "uncover-to-right",
            "uncover-to-bottom",
            "uncover-to-upperleft",
            "uncover-to-upperright",
            "uncover-to-lowerleft",
            "uncover-to-lowerright",
            "fade-to-center",
            "fade-from-center",
            "vertical-stripes",
            "horizontal-stripes",
            "clockwise",
            "counterclockwise",
            "open-vertical",
            "open-horizontal",
            "close-vertical",
            "close-horizontal",
            "wavyline-from-left",
            "wavyline-from-top",
            "wavyline-from-right",
            "wavyline-from-bottom",
            "spiralin-left",
            "spiralin-right",
            "spiralout-left",
            "spiralout-right",
            "roll-from-top",
            "roll-from-left",
            "roll-from-right",
            "roll-from-bottom",
            "stretch-from-left",
            "stretch-from-top",
            "stretch-from-right",
            "stretch-from-bottom",
            "vertical-lines",
            "horizontal-lines",
            "dissolve",
            "random",
            "vertical-checkerboard",
            "horizontal-checkerboard",
            "interlocking-horizontal-left",
            "interlocking-horizontal-right",
            "interlocking-vertical-top",
            "interlocking-vertical-bottom",
            "fly-away",
            "open",
            "close",
            "melt",
        });
    }
}
