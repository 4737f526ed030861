/*
 * Holds an order and a level as plain integers plus an RgbQuad array; every accessor stores or
 * returns the value as given, with no checks or copying.
 */
package com.aspose.slides.internal.geometry;

public class Block extends com.aspose.slides.internal.metafile5.ImageRecord
{

	public final int getOrder()
	{
		return order;
	}
	private int order;

	public final int getLevel()
	{
		return level;
	}
	private int level;

	public final void setOrder(int value)
	{
		order = value;
	}

	public final void setLevel(int value)
	{
		level = value;
	}

	private RgbQuad[] items;
	public final void setItems(RgbQuad[] value)
	{
		items = value;
	}

	public final RgbQuad[] getItems()
	{
		return items;
	}
}
