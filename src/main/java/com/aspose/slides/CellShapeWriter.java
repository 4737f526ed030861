/*
 * Writer for one table cell: it keeps the cell as its shape object, and refresh flushes pending
 * text, cleans up effects and adds its effect data to the parent container once.
 */
package com.aspose.slides;

class CellShapeWriter extends AnimatedShapeEffect
{
	CellShapeWriter(Cell cell, TableShapeNode tableWriter)
	{
		super(tableWriter);

		this.shapeObject = cell;
	}

	@Override
	void refresh()
	{
		if (textFrameHolder != null)
			textFrameHolder.flushPending();
		cleanupEffects();
		if (!addedToSequence)
		{
			parent.getContainer().getChildren().addItem(this.getEffectData());
			addedToSequence = true;
		}
	}

	final Cell findMatchingEffect()
	{
		return (Cell)shapeObject;
	}
}
