/*
 * Converts the vertical edge names top and bot to int codes through a NameIndex and back. A name
 * not in the table parses to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class VerticalEdgeConverter {
    private static final NameIndex EDGES = new NameIndex(1, new String[]{"top", "bot"});

    public static int parseVerticalEdge(String name) {
        return EDGES.contains(name) ? EDGES.indexOf(name) : 0;
    }

    public static String formatVerticalEdge(int verticalEdge) {
        return EDGES.nameAt(verticalEdge);
    }

}
