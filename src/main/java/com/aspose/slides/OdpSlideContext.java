/*
 * Per-slide state for ODP processing. It indexes the slide's automatic styles by name into the
 * style and list-style dictionaries of the base class while it is being constructed. It also holds
 * name-keyed maps of shapes and paragraphs that callers fill, the shared image cache, and an owner
 * tracker that is set after construction.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;

class OdpSlideContext
    extends OdpContextBase
{
    private final ImageCache2 context;
    private PlaceholderIndexTracker owner;

    public final ImageCache2 getContext()
    {
        return context;
    }

    public final void setOwner(PlaceholderIndexTracker value)
    {
        owner = value;
    }

    private final Dictionary<String, Shape> shapesByName = new Dictionary<String, Shape>();
    private final Dictionary<String, Paragraph> paragraphsByName = new Dictionary<String, Paragraph>();
    private final com.aspose.slides.internal.odf.AutomaticStylesElement styles;

    public OdpSlideContext(ImageCache2 context, com.aspose.slides.internal.odf.AutomaticStylesElement styles)
    {
        this.context = context;
        this.styles = styles;

        // Styles are loaded in the constructor, so the styles argument must be non-null and the
        // base dictionaries must already exist.
        loadStyles();
    }

    private void loadStyles()
    {
        for (com.aspose.slides.internal.odf.NamedValue s : styles.getItems())
        {
            // Each item is offered to both dictionaries with an element class and a tag, and the
            // delegate gives the element's name as the key.
            OdpHelpers.addToDictionary(com.aspose.slides.internal.odf.StyleElement.class, getStyleDictionary(), "style", s, new OdpHelpers.GetPropertyDelegate()
            {
                public String getStyleName(com.aspose.slides.internal.odf.StyleElement style)
                {
                    return style.getName();
                }

                @Override
                public String invoke(Object p)
                {
                    return getStyleName((com.aspose.slides.internal.odf.StyleElement) p);
                }
            });
            OdpHelpers.addToDictionary(com.aspose.slides.internal.odf.ListStyleElement.class, getListStyleDictionary(), "list-style", s, new OdpHelpers.GetPropertyDelegate()
            {
                public String getListStyleName(com.aspose.slides.internal.odf.ListStyleElement s)
                {
                    return s.getName();
                }

                @Override
                public String invoke(Object p)
                {
                    return getListStyleName((com.aspose.slides.internal.odf.ListStyleElement) p);
                }
            });

        }
    }
    /**
     * The map is returned directly, so callers add shapes to it in place.
     */
    public final Dictionary<String, Shape> getShapesByName()
    {
        return shapesByName;
    }

    public final Dictionary<String, Paragraph> getParagraphsByName()
    {
        return paragraphsByName;
    }

    public final OdpStyleRegistry getMasterStyles()
    {
        // The master styles come from the shared image cache context, not from this slide's own
        // styles.
        return context.getStyleRegistry();
    }

    public final PlaceholderIndexTracker getOwner()
    {
        // The owner is null until setOwner is called.
        return owner;
    }
}
