/*
 * Draws a text run through executeOperation, keyed by the record identifier. When the record fits
 * its width, the image is the font bitmap made with the current pen. Otherwise, for most
 * identifiers, the state's brush object is first drawn into a new height × ascent bitmap.
 */
package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.metrics.GlyphBox;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.settings.WmfRenderState;

public class TextRunRenderer extends CanvasOperation {
    @Override
    public void render(RecordBase record, Graphics graphics, WmfRenderState renderState) {
        GlyphBox textRunRecord = (GlyphBox) record;
        Rectangle bounds = new Rectangle(textRunRecord.getKind(), textRunRecord.getTag(), textRunRecord.getHeight(),
                textRunRecord.getAscent());
        // Both rectangles take their size from height and ascent; only their positions differ.
        Rectangle rtRect = new Rectangle(textRunRecord.getLevel(), textRunRecord.getLength(), textRunRecord.getHeight(),
                textRunRecord.getAscent());

        long charset = textRunRecord.getIdentifier();
        Bitmap2 transform = null;
        if (textRunRecord.fitsWidth()) {
            transform = textRunRecord.getFont().toBitmap(renderState.getPen());
        } else {
            switch ((int) charset) {
                // For identifiers 0, 170, 240 and 255, no bitmap is made and null is passed on.
                case 0:
                case 170:
                case 240:
                case 255:
                    break;
                default:
                    transform = new Bitmap2(textRunRecord.getHeight(), textRunRecord.getAscent());

                    Graphics renderGraphics = Graphics.wrapGraphics(transform);
                    try {
                        Rectangle rc = new Rectangle(0, 0, textRunRecord.getHeight(), textRunRecord.getAscent());
                        renderGraphics.drawImageWithPens(renderState.getBrushObject(), rc.copy(), bounds.copy(), 2);
                        // bounds is reset to the new bitmap's own rectangle at 0,0, after that
                        // rectangle has been used to draw the brush object.
                        rc.copyTo(bounds);
                    } finally {
                        // The temporary graphics is disposed even if drawing throws.
                        if (renderGraphics != null) {
                            renderGraphics.dispose();
                        }
                    }
                    break;
            }
        }

        executeOperation(charset, transform, bounds.copy(), rtRect.copy(), textRunRecord.fitsWidth(), graphics,
                renderState);
    }
}
