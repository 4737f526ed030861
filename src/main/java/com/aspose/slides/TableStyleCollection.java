package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.Guid;

class TableStyleCollection extends ComponentBase
{
	private List<DiagramShape> items = new List<DiagramShape>();
	private Guid buffer = new Guid();

	public final List<DiagramShape> getItems()
	{
		return items;
	}
	
	/**
	 * Returns the item whose style id is id; making a new item is not available here.
	 */
	public final DiagramShape findOrCreateShape(Guid id, String name)
	{
		for (DiagramShape shape : items)
		{
			if (shape.getStyleReference().getBuffer().equals(id))
				return shape;
		}
		throw new UnsupportedOperationException("TableStyleCollection.findOrCreateShape: a new table style is not available here");
	}

	public final void saveTo(Guid id)
	{
		id.copyTo(buffer);
	}

	/**
	 * Returns the held Guid itself, not a copy; callers that need a snapshot call copy() on it.
	 */
	public final Guid getBuffer()
	{
		return buffer;
	}
}
