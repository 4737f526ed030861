/*
 * Accepts applyVoid calls from the LongBaseRenderer base and ignores them, so neither the
 * PathStyle nor the state is used.
 */
package com.aspose.slides.internal.render4;

import com.aspose.slides.internal.metafile2.PathStyle;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.playback.LongBaseRenderer;
import com.aspose.slides.internal.recordplayers.RecordPlayerWrapper;

public class VoidRecordRenderer extends LongBaseRenderer {
    /**
     * Returned by getDelegate, with one instance per renderer.
     */
    private final RecordPlayerWrapper handler = new RenderHandler(this);

    @Override
    public RecordPlayerWrapper getDelegate() {
        return this.handler;
    }

    @Override
    protected void applyVoid(PathStyle style, GraphicsState state) {
    }
}
