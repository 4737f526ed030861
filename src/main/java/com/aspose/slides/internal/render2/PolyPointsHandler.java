/*
 * Copies colours from the record's block into the state's pen, writing each colour into the
 * matching pen item and storing that item's red component in the pen's flags array. Nothing
 * changes when there is no pen or when its count differs from the block level.
 */
package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.geometry.Block;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.metrics.Reference2;
import com.aspose.slides.internal.settings.RecordHandler;
import com.aspose.slides.internal.settings.WmfRenderState;

public class PolyPointsHandler extends RecordHandler
{
	@Override
	public void handle(RecordBase record, Graphics graphics, WmfRenderState state)
	{
		Reference2 s = (Reference2)record;
		Block bl = s.getBlock();

		// The level is read as an unsigned 16-bit count, so a level of -1 means 65535; the copy
		// runs only when the pen has exactly that many items.
		if (state.getPen() != null && state.getPen().count() == (bl.getLevel() & 0xFFFF))
			for (int i = 0; i < (bl.getLevel() & 0xFFFF); i++)
			{
				// copyTo writes into the existing pen item rather than replacing it.
				bl.getItems()[i].toColor().copyTo(state.getPen().getItems()[i]);
				state.getPen().getFlags()[i] = bl.getItems()[i].getRed();
			}
	}
}
