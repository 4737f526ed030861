/*
 * Renders a raster-operation record over the record's rectangle, using the state's world transform
 * object as the fill. It returns early when that object is null or when the raw size is 170 or
 * 204. A raw size of 240 fills the rectangle directly. Any other size builds two bitmaps of the
 * record's size, one filled with the world transform object and one drawn with the brush object.
 * DrawingUtils.composeBitmap combines them, with the raw size as the operation code, and the
 * result is drawn into the rectangle.
 */
package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.brush.BrushData;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.metrics.ViewportRecord;
import com.aspose.slides.internal.settings.DrawingUtils;
import com.aspose.slides.internal.settings.WmfRenderState;

public class DibBlitHandler extends BaseOperation
{
	@Override
	public void handle(RecordBase record, Graphics graphics, WmfRenderState state)
	{
		ViewportRecord w = (ViewportRecord)record;
		long size = w.getRawSize();

		RectangleF o = new RectangleF(w.getX(), w.getY(), w.getWidth(), w.getHeight());

		// This check comes before the size branches because every drawing path below uses the
		// world transform object.
		if (state.getWorldTransform() == null)
			return;

		if (size == 170L)
			return;

		if (size == 240L)
		{
			// fill the target area with the current brush only
			BrushData oldContrast = graphics.getTextContrast();
			// The value read by getTextContrast just above is passed to setBrushObject after the
			// fill, once the clip and flush modes have been set for this draw.
			graphics.setClipMode(1);
			graphics.setFlushMode(7);
			graphics.fillRectWithBrush(state.getWorldTransform(), o.cloneRect());
			graphics.setBrushObject(oldContrast);
			return;
		}

		if (size == 204L)
			return;

		// Drawn at the origin with the record's own width and height, so it covers the whole
		// bitmap that is later placed into o.
		Bitmap2 png = new Bitmap2(w.getWidth(), w.getHeight());

		{
			Graphics g1 = Graphics.wrapGraphics(png);
			try
			{
				g1.fillRectangleInt(state.getWorldTransform(), 0, 0, w.getWidth(), w.getHeight());
			}
			finally
			{
				// Disposing in finally releases the wrapper even when the fill throws.
				if (g1 !=null) g1.dispose();
			}
		}

		Bitmap2 mask = new Bitmap2(w.getWidth(), w.getHeight());
		{
			Graphics g2 = Graphics.wrapGraphics(mask);
			try
			{
				g2.setClipMode(1);
				g2.setFlushMode(7);
				g2.drawImageWithPenOnly(state.getBrushObject(), new Rectangle(0, 0, w.getWidth(), w.getHeight()));
			}
			finally
			{
				if (g2 !=null) g2.dispose();
			}
		}

		// combine both bitmaps according to the record's operation code
		Bitmap2 res = DrawingUtils.composeBitmap(png, png, mask, size, state);
		// The same save, set-modes, draw, restore order as the 240 branch, applied to the composed
		// bitmap.
		BrushData oldContrast3 = graphics.getTextContrast();
		graphics.setClipMode(1);
		graphics.setFlushMode(7);
		graphics.drawImageInRect(res, o.cloneRect());
		graphics.setBrushObject(oldContrast3);
	}
}
