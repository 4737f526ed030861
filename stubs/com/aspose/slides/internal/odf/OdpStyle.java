package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's OdpStyle element (not in the tree): kept and written back as read (see AnyElementData). */
public class OdpStyle extends AnyElementData {
    public OdpStyle() {
    }

    public OdpStyle(XmlReader reader) {
        super(reader);
    }

    /** The style's property children (style:graphic-properties, ...) as name and element. */
    public NamedValue[] getNamedValues() {
        com.aspose.slides.Collections.Generic.List<NamedValue> values = new com.aspose.slides.Collections.Generic.List<NamedValue>();
        String[] names = {"graphic-properties", "drawing-page-properties", "paragraph-properties", "text-properties"};
        for (String name : names) {
            Object element = "graphic-properties".equals(name) ? typedChild(name, GraphicProperties.class)
                    : "drawing-page-properties".equals(name) ? typedChild(name, DrawingPageProperties.class) : getChild(name);
            if (element != null) {
                values.addItem(new NamedValue(name, element));
            }
        }
        NamedValue[] result = new NamedValue[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get_Item(i);
        }
        return result;
    }

    /** Creates the property child of the given name (style:graphic-properties, ...) in this style. */
    public NamedValue.Factory getFactory() {
        return new NamedValue.Factory() {
            @Override
            public NamedValue create(String name) {
                Object element = "graphic-properties".equals(name) ? new GraphicProperties()
                        : "drawing-page-properties".equals(name) ? new DrawingPageProperties()
                        : "paragraph-properties".equals(name) ? new ParagraphProperties()
                        : "text-properties".equals(name) ? new TextStyleProperties() : new AnyElementData();
                setTypedChild("style", name, element);
                return new NamedValue(name, element);
            }
        };
    }

    /** The style's name (attribute style:name). */
    public String getName() {
        return attributeValue("name");
    }

    public void setName(String value) {
        setAttributeValue("name", value);
    }

    /** getFactory under the name SlideOdpWriter calls it by. */
    public NamedValue.Factory getProperties() {
        return getFactory();
    }
}
