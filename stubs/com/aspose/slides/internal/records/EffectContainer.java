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

    /** The number PresentationSaver.writeFontEntry gives a new font entry from (it adds 1): the highest instance
     *  among the font entries (FontInfo children), or -1 when there is none, so the first entry gets 0. */
    public int getBrushWidth()
    {
        int value = -1;
        for (int i = 0; i < getChildren().size(); i++)
        {
            if (getChildren().get_Item(i) instanceof FontInfo)
            {
                value = Math.max(value, getChildren().get_Item(i).getHeader().getInstance());
            }
        }
        return value;
    }
}
