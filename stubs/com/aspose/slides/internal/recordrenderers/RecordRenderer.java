package com.aspose.slides.internal.recordrenderers;

import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.recordplayers.ForwardingRecordPlayer;

/** Stand-in for the renderer that a ForwardingRecordPlayer hands each EMF record to (not in the tree), written from
 * its caller: it is attached to the player, then renders every record body it receives. Drawing is the renderer's. */
public interface RecordRenderer {
    void attach(ForwardingRecordPlayer player);

    void render(RecordHeader record, GraphicsState context);
}
