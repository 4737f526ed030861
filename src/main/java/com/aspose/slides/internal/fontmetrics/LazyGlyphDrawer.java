/*
 * Draws by forwarding each call to an ExtendedGlyphDrawer. The drawer is resolved from the service
 * provider on the first draw call and then reused.
 */
package com.aspose.slides.internal.fontmetrics;

public class LazyGlyphDrawer implements GlyphDrawer
{

	private ExtendedGlyphDrawer handler;
	private com.aspose.slides.internal.services.ServiceProvider source;

	/**
	 * When the provider returns null, handler stays null, so resolution is tried again on the next
	 * call.
	 */
	private ExtendedGlyphDrawer getHandler()
	{
		if (handler == null)
			handler = GlyphDrawerResolver.resolveDrawer(source);

		return handler;
	}

	@Override
	public final void drawChar(Object token, char symbol,
			String filename)
	{
		getHandler().drawChar(token, symbol, filename);
	}

	@Override
	public final void drawGlyph(Object token, FontDescriptor font,
			FontDescriptor descriptor)
	{
		getHandler().drawGlyph(token, font, descriptor);
	}

	public LazyGlyphDrawer( com.aspose.slides.internal.services.ServiceProvider source)
	{
		this.source = source;
	}
}
