package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's font collection container (record type 2005) of a binary presentation's environment (not in the tree):
 * written from its caller PresentationSaver, which puts it in the environment container and adds the font entries
 * (FontInfo) and embedded font data to it. Its children are read and written by the container base.
 */
public class EffectContainer extends EscherContainer
{
    public EffectContainer()
    {
        super(2005);
    }

    /** The number PresentationSaver.writeFontEntry gives a new font entry from (it adds 1). */
    public int getBrushWidth()
    {
        throw new UnsupportedOperationException("EffectContainer.getBrushWidth is not available here");
    }
}
