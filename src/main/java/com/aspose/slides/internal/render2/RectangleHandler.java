/*
 * Runs a block transfer through executeOperation. The source and destination rectangles share the
 * record's second and third values as their size. When the record is consistent, the source bitmap
 * comes from the record's packet. Otherwise a new bitmap, sized by the state's owner index and
 * owner mode, is drawn with the brush object and used instead.
 */
package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.geometry.Packet;
import com.aspose.slides.internal.metrics.Fields;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.settings.WmfRenderState;

public class RectangleHandler extends CanvasOperation
{
	/**
	 * Returns the packet's bitmap from toStreamData when flagLiteral is true. Otherwise it returns
	 * a new bitmap covering the owner size, drawn from the brush with the clip and flush modes set
	 * first.
	 */
	private Bitmap2 getDrawSurface(boolean flagLiteral, Packet bmp, WmfRenderState state)
	{
		if (flagLiteral)
		{
			return bmp.toStreamData();
		}
		else
		{
			Bitmap2 ret = new Bitmap2(state.getOwnerIndex(), state.getOwnerMode());
			Graphics g2 = Graphics.wrapGraphics(ret);
			try {
				g2.setClipMode(1);
				g2.setFlushMode(7);
				g2.drawImageWithPenOnly(state.getBrushObject(), new Rectangle(0, 0, state.getOwnerIndex(), state.getOwnerMode()));
			} finally {
				// Disposing in finally releases the wrapper even if drawing throws, and the bitmap
				// is still returned.
				if (g2 !=null) g2.dispose();
			}
			return ret;
		}
	}

	@Override
	public void handle(RecordBase record, Graphics graphics, WmfRenderState state)
	{
		Fields w = (Fields)record;
		// Positions and size read as in TextRunRenderer, whose GlyphBox record is this record's twin.
		Rectangle src = new Rectangle(w.getKind(), w.getTag(), w.getSecond(), w.getThird());
		// Same width and height as src, so the two rectangles differ only in position. Copies of
		// both are passed, and the consistency flag is passed both to getDrawSurface and to
		// executeOperation.
		Rectangle dst = new Rectangle(w.getLevel(), w.getLength(), w.getSecond(), w.getThird());
		executeOperation(w.getIdentifier(), getDrawSurface(w.isConsistent(), w.getPacket(), state), src.copy(), dst.copy(),
				w.isConsistent(), graphics, state);
	}
}
