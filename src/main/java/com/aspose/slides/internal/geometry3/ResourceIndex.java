/*
 * Indexes a FontProvider's fonts by name once, at construction, and turns a face name into an
 * Interpreter by loading the matching entry through FontLoader.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.font6.FontEntry;
import com.aspose.slides.internal.fonts.FontLoader;
import com.aspose.slides.internal.font6.FontProvider;
import com.aspose.slides.internal.font6.Interpreter;

class ResourceIndex
{
	private final Dictionary<String, FontEntry> index;
	
	public ResourceIndex(FontProvider source)
	{
		if (source == null) throw new ArgumentNullException("source");
		index = new Dictionary<String, FontEntry>();
		
		for (FontEntry font : source.getFonts())
		{
			// Only the first entry with a given name is kept.
			if (index.containsKey(font.getName()) == false)
			{
				index.addItem(font.getName(), font);
			}
		}
	}
	
	/**
	 * Returns null for an unknown name; on a match, FontLoader.load is called on every lookup and
	 * the result is not kept here.
	 */
	Interpreter find(String faceName)
	{
		if (index.containsKey(faceName))
		{
			return FontLoader.load(index.get_Item(faceName));
		}
		return null;
	}
}
