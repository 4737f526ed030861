/*
 * Ignores glyph drawing: both ExtendedGlyphDrawer callbacks have empty bodies, and
 * EventProducerFactory returns this class for ExtendedGlyphDrawer requests.
 */
package com.aspose.slides.internal.events;

import com.aspose.slides.internal.fontmetrics.ExtendedGlyphDrawer;
import com.aspose.slides.internal.fontmetrics.FontDescriptor;

public class NullTextHandler implements ExtendedGlyphDrawer
{
    @Override
    public final void drawChar(Object graphics, char ch, String text)
    {
    }

    @Override
    public final void drawGlyph(Object layoutInfo, FontDescriptor gip, FontDescriptor pip)
    {
    }
}
