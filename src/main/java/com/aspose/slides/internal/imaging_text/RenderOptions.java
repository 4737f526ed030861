/*
 * Carries the settings PageRenderer copies into its resource context: resource source and sink,
 * locale, font embedding and subsetting, a font map by name, and dpi. Nothing is validated. Unset
 * object fields stay null and both flags default to false.
 */
package com.aspose.slides.internal.imaging_text;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.color.RectangleF;

public class RenderOptions
{
	private com.aspose.slides.internal.services.ResourceSink resourceSink;
	private String locale;
	private ResourceSource resourceSource = null;
    private boolean embedFonts = false;
    private Dictionary<String, RectangleF> fontsByName = null;
    private boolean subsetFonts = false;
    /**
     * Starts at 96, and nothing in this class assigns it afterwards, so getDpi returns 96.
     */
    private int dpi = 96;

    public final ResourceSource getResourceSource()
    {
        return resourceSource;
    }

    public final void setSubsetFonts( boolean value)
    {
        subsetFonts = value;
    }

    public final void setFontsByName( Dictionary<String, RectangleF> value)
    {
        fontsByName = value;
    }

    public final boolean isEmbedFonts()
    {
        return embedFonts;
    }

    public final void setResourceSource( ResourceSource value)
    {
        resourceSource = value;
    }

    public final void setLocale(String value)
    {
        locale = value;
    }

    public final void setEmbedFonts( boolean value)
    {
        embedFonts = value;
    }

    public final com.aspose.slides.internal.services.ResourceSink getResourceSink()
    {
        return resourceSink;
    }

    public final Dictionary<String, RectangleF> getFontsByName()
    {
        return fontsByName;
    }

    public final boolean isSubsetFonts()
    {
        return subsetFonts;
    }

    public final int getDpi()
    {
        return dpi;
    }

    public final String getLocale()
    {
        return locale;
    }

    
}
