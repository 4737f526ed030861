/*
 * Creates automatic style and list-style elements for the ODP writers and registers each one,
 * under a generated name, in the tables inherited from OdpStyleRegistry. Each name joins the
 * prefix given at construction, the caller's base name and a count taken from those tables, so
 * successive calls get growing suffixes. The shared serialization context is kept for callers
 * through getContext.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.odf.AutomaticStylesElement;
import com.aspose.slides.internal.odf.ListStyleElementData;
import com.aspose.slides.internal.odf.StyleElement;
import com.aspose.slides.ms.System.StringHelper;

class OdpStyleFactory extends OdpStyleRegistry
{
    private final Dictionary<IShape, String> shapeNames = new Dictionary<IShape, String>();

    private final AutomaticStylesElement styles;
    private final OdpSerializationContext context;

    protected final AutomaticStylesElement getStyles()
    {
        return styles;
    }

    private final String namePrefix;

    public final StyleElement createStyle(String name, int familyType)
    {
        final StyleElement style =
            (StyleElement)getStyles().getElementFactory().create("style").getValue();

        style.setFamily(familyType);
        // The suffix is the number of styles already registered, and storing the new style raises
        // it. With prefix "a" and 4 styles, createStyle("gr", f) yields agr4 and the next call
        // yields agr5.
        style.setName(StringHelper.format("{0}{1}{2}", namePrefix, name, getStylesByName().size()));
        getStylesByName().set_Item(style.getName(), style);
        return style;
    }

    public final ListStyleElementData createListStyle(String name)
    {
        final ListStyleElementData size =
            (ListStyleElementData)getStyles().getElementFactory().create("list-style").getValue();
        // List styles count both tables, so with 4 styles and 2 list styles the name ends in 6.
        size.setName(StringHelper.format("{0}{1}{2}", namePrefix, name,
            getStylesByName().size() + getListStylesByName().size()));
        getListStylesByName().set_Item(size.getName(), size);

        return size;
    }

    public OdpStyleFactory(AutomaticStylesElement styles,
                           OdpSerializationContext context,
                           String namePrefix)
    {
        // The registry's tables start empty here; this factory fills them as it creates styles.
        super(null, null, null);
        this.styles = styles;
        this.context = context;
        this.namePrefix = namePrefix;
    }

    public final OdpSerializationContext getContext()
    {
        return context;
    }
}
