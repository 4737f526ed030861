/*
 * Describes a named, typed resource carrying a PixelFormats value and its ImageDimensions, both
 * set after construction. toString renders it as "name (type)". The static FONT_TYPE holds the
 * PixelFormats type object, and HAS_MORE_IMAGES_KEY is a plain string key.
 */
package com.aspose.slides.internal.imaging_text;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

public class FontResource
{
    public static Object FONT_TYPE = TypeUtil.typeOf(PixelFormats.class);
    public static Object HAS_MORE_IMAGES_KEY = "HAS_MORE_IMAGES";
    
    private ImageDimensions info;
    private PixelFormats font;
    private Dictionary<Object, PixelFormats> fontsByKey = new Dictionary<Object, PixelFormats>();
    private String name;
    private String type;

    public final String getName()
    {
        return name;
    }

    public final void setFont( PixelFormats value)
    {
        font = value;
    }

    public final void setInfo( ImageDimensions value)
    {
        info = value;
    }

    /**
     * Only name and type are set here. The font and info values stay null until setFont and
     * setInfo are called.
     */
    public FontResource( String name,  String type)
    {
        this.name = name;
        this.type = type;
    }

    public final ImageDimensions getInfo()
    {
        return info;
    }

    public final String getType()
    {
        return type;
    }

    public final PixelFormats getFont()
    {
        return font;
    }

    @Override
    public String toString()
    {
        return StringHelper.concat(getName(),  " (",  getType(),  ")");
    }

    
}
