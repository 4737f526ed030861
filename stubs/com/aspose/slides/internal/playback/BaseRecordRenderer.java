/*
 * In this stub renderRecord and shouldApplyRop2 always throw UnsupportedOperationException, so no
 * record reaches the abstract drawing hooks, unlike the library's renderer, which plays records
 * through them.
 */
package com.aspose.slides.internal.playback;

import com.aspose.slides.internal.brush.BrushData;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.internal.color.StringFormat;
import com.aspose.slides.internal.emf.GlyphRun;
import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.recordplayers.ContextRecordPlayer;

/** Stand-in for the metafile library's BaseRecordRenderer (not in the tree): written from its callers under com/aspose.
 *  A record player whose subclasses draw through the hooks below; dispatching records to them is not available here. */
public abstract class BaseRecordRenderer extends ContextRecordPlayer {
    protected abstract void skipRange(int region, GraphicsState state);

    protected abstract PointF2 layoutText(PointF2 location, String text, Font font, int format, float maxWidth, GraphicsState state);

    protected abstract SizeF createTextRun(String text, Font font, PointF2 location, StringFormat format, GraphicsState state);

    protected abstract BrushData currentBrush(GraphicsState state);

    protected abstract void onLayerChange(int flags, GraphicsState state);

    protected abstract void onStyle(Rectangle rectangle, int flags, GraphicsState state);

    protected abstract void drawLine(SolidBrush paint, RectangleF rectangle, GraphicsState state);

    protected abstract void onBrush(BrushData data, GraphicsState state);

    protected abstract void setParentLayer(Matrix2 layer, GraphicsState state);

    protected abstract void drawText(String text, Font font, Blend format, RectangleF rectangle, StringFormat source, byte scale,
            long alignment, GraphicsState state);

    protected void renderRecord(long offset, com.aspose.slides.internal.geometry.Rectangle bounds, float scaleX, float scaleY, GlyphRun glyphs, GraphicsState state) {
        throw new UnsupportedOperationException("BaseRecordRenderer.renderRecord is not available here");
    }

    @Override
    public boolean shouldApplyRop2(RecordHeader record, GraphicsState context) {
        throw new UnsupportedOperationException("BaseRecordRenderer.shouldApplyRop2 is not available here");
    }
}
