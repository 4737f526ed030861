/*
 * Defers building a text layout for a font id and size until the first height, measure or draw
 * call, then forwards every such call to that one cached layout.
 */
package com.aspose.slides.internal.drawing4;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.shape.Point;
import com.aspose.slides.internal.layout.LayoutFactory;
import com.aspose.slides.internal.text.TextLayout;
import com.aspose.slides.ms.backend.System.Drawing.GraphicsContext;

public class LazyFontProxy 
{
	public float getHeight() 
	{
		return resolve().getLineSpacing();
	}

	public Point measure(Matrix2 text) 
	{
		return resolve().layoutText(text);
	}

	public void draw(GraphicsContext g, float x, float y) 
	{
		resolve().drawText(g, x, y);
	}

	private final LayoutFactory factory;
	private final int fontId;
	private final int size;
	private TextLayout resolved;

	public LazyFontProxy(LayoutFactory factory, int fontId, int size) 
	{
		this.factory = factory;
		this.fontId = fontId;
		this.size = size;
	}

	// Creates the layout on first use and caches it.
	private TextLayout resolve() 
	{
		// A null result from the factory is not cached, so the factory is asked again on the next
		// call.
		if (resolved == null)
			return resolved = factory.create(fontId, size);
		return resolved;
	}
}
