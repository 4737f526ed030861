package com.aspose.slides.internal.players;

import com.aspose.slides.internal.objecttable.RecordReader;

/** Stand-in for the PlayerRegistry type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PlayerRegistry {
    public static RecordReader getPlayer(long a0) {
        throw new UnsupportedOperationException("PlayerRegistry.getPlayer is not available here");
    }
}
