/*
 * Fetches the ExtendedGlyphDrawer service from a provider by its type and casts the returned
 * object to that interface.
 */
package com.aspose.slides.internal.fontmetrics;

import com.aspose.slides.internal.util.TypeUtil;

public class GlyphDrawerResolver
{
	public static ExtendedGlyphDrawer resolveDrawer( com.aspose.slides.internal.services.ServiceProvider source)
	{
		return (ExtendedGlyphDrawer) source.getService(TypeUtil
				.typeOf(ExtendedGlyphDrawer.class));
	}
}
