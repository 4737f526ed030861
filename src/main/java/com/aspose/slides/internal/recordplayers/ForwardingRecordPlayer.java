package com.aspose.slides.internal.recordplayers;

import com.aspose.slides.internal.recordrenderers.RecordRenderer;
import com.aspose.slides.internal.metafile2.EmfCommentRecord;
import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.objecttable.RecordReader;

/**
 * Forwards the records it reads to a renderer.
 */
public class ForwardingRecordPlayer extends RecordReader {
    
    /**
     * The renderer that records are forwarded to.
     */
    protected final RecordRenderer renderer;
    
    /**
     * Gets the player renderer.
     * @return The player renderer.
     */
    public final RecordRenderer getRenderer() {
        return renderer;
    }

    /**
     * renderer must be non-null. attach receives this player before any subclass constructor body
     * has run.
     */
    public ForwardingRecordPlayer(RecordRenderer renderer) {
        this.renderer = renderer;
        renderer.attach(this);
    }

    /**
     * Final, so subclasses cannot change it: every record body goes straight to the renderer.
     */
    @Override
    protected final void readBody(RecordHeader record, GraphicsState context) {
        renderer.render(record, context);
    }

    /**
     * Handles a comment record; does nothing by default.
     * @param record The comment record being processed.
     * @param context The context associated with the current file.
     */
    public void onRecord(EmfCommentRecord record, GraphicsState context) {
    }
}
