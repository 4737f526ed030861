package com.aspose.slides.internal.recordplayers;

import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.objecttable.GraphicsState;

/** Stand-in for the metafile library's RecordPlayer (not in the tree): written from its subclasses (pathplayers),
 * each of which plays one EMF record onto the drawing state. */
public abstract class RecordPlayer {
    public abstract void play(RecordHeader recordHeader, GraphicsState graphicsState);
}
