/*
 * Declares a glyph drawer that is also a Service, so a service provider can return it when asked
 * by type.
 */
package com.aspose.slides.internal.fontmetrics;

public interface ExtendedGlyphDrawer extends com.aspose.slides.internal.services.Service
{
	void drawChar(Object token, char symbol,
			String filename);

	void drawGlyph(Object token, FontDescriptor font,
			FontDescriptor descriptor);
}
