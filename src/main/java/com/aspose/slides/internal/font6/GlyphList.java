package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.CollectionBase;

public class GlyphList extends CollectionBase
{
	/**
	 Gets the <see cref="GlyphEntry"/> from the current list, at the specified
	 <i>index</i>.
	 <param name="index">Zero-based index of the item to return.</param>
	 <returns>The <see cref="GlyphEntry"/> at the specified <i>index</i>.</returns>
	*/
	public final GlyphEntry getGlyph(int index)
	{
		return (GlyphEntry)this.getInnerList().get_Item(index);
	}

	/**
	 Adds a <see cref="GlyphEntry"/> to this list.
	 <param name="value">The <see cref="GlyphEntry"/> to add.</param>
	*/
	public final void addGlyph(GlyphEntry value)
	{
		this.getInnerList().addItem(value);
	}

	GlyphList()
	{
	}
	@Override
	public Object get_Item(int index)
	{
		return this.getGlyph(index);
	}

}
