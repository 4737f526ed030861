/*
 * Holds a single color child (scheme, scRGB, sRGB, HSL, system or preset) that is either parsed
 * from XML or created through a factory, and writes it back inside this element. The color is
 * stored as a NamedValue whose name is the XML element name. When writing, that name is looked up
 * again in elementNames to pick the class to cast the value to. Parsing and createColor fill the
 * same field: createColor throws once the field is set, while parsing simply replaces its value.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ColorChoiceElement extends XmlElementBase
{

    /**
     * The indices 0 to 5 are the literal case labels in every switch below, so reordering these
     * names would pair names with the wrong color classes.
     */
    private static final NameTable elementNames = new NameTable("scrgbClr", "srgbClr", "hslClr", "sysClr", "schemeClr", "prstClr");
    /**
     * Stays null until a color child is parsed or createColor runs; while it is null, writeTo
     * writes an empty element.
     */
    private NamedValue color;

    /**
     * Constructor of the class for internal use.
     */
    public ColorChoiceElement()
    {
        initialize();
    }

    /**
     * Set in initDelegates; each create(name) call is forwarded to createColor on this instance.
     */
    private NamedValue.NamedValueFactory colorFactory;

    public final NamedValue.NamedValueFactory getColorFactory()
    {
        return this.colorFactory;
    }

    /**
     * Constructor of the class for internal use.
     */
    public ColorChoiceElement(XmlReader xr)
    {
        parseElement(xr);
    }

    private NamedValue createColor(String xmlName)
    {
        // Only one color can be created this way: a second call throws, and so does a call made
        // after parsing has filled the field.
        if (color != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Color already is initialized.");
        }

        // Example: "hslClr" is index 2, so an empty HslColor is stored under that name and
        // returned; a name that is not in the table falls through to the exception below.
        switch (elementNames.indexOf(xmlName))
        {
        case 4:
            return color = new NamedValue("schemeClr", new SchemeColor());

        case 0:
            return color = new NamedValue("scrgbClr", new ScRgbColor());

        case 1:
            return color = new NamedValue("srgbClr", new SrgbColor());

        case 2:
            return color = new NamedValue("hslClr", new HslColor());

        case 3:
            return color = new NamedValue("sysClr", new SystemColor());

        case 5:
            return color = new NamedValue("prstClr", new PresetColor());
        }
        throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", xmlName));
    }

    private void skipAttributes(XmlReader xr)
    {

    }

    @Override
    protected void reset()
    {

    }

    @Override
    protected void parseContent(XmlReader xr)
    {
        String s = xr.getName();

        // skipAttributes is empty, so attributes of this element are not read.
        skipAttributes(xr);
        if (xr.isEmptyElement())
        {
            return;
        }
        else
        {
            // set after skip(), which already leaves the reader on the next node
            boolean flag = false;
            do
            {
                if ((!flag || xr.isEof()) && !xr.read())
                    break;
                flag = false;

                switch (xr.getNodeType())
                {
                case 15: // end element
                    if (StringHelper.equals(xr.getName(), s))
                    {
                        return;
                    }
                    break;

                case 1: // element
                    // Each known color child is parsed by its own class's constructor; if several
                    // are present, the last one replaces the earlier ones, and unknown children
                    // are skipped.
                    switch (ColorChoiceElement.elementNames.indexOf(xr.getName()))
                    {
                    case 4:
                        color = new NamedValue("schemeClr", new SchemeColor(xr));
                        break;

                    case 0:
                        color = new NamedValue("scrgbClr", new ScRgbColor(xr));
                        break;

                    case 1:
                        color = new NamedValue("srgbClr", new SrgbColor(xr));
                        break;

                    case 2:
                        color = new NamedValue("hslClr", new HslColor(xr));
                        break;

                    case 3:
                        color = new NamedValue("sysClr", new SystemColor(xr));
                        break;

                    case 5:
                        color = new NamedValue("prstClr", new PresetColor(xr));
                        break;

                    default:
                        xr.skip();
                        flag = true;
                        break;
                    }
                    break;
                }
            } while (true);
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter xw, String xmlName)
    {
        xw.writeStartElement(prefix, xmlName, null);

        if (color != null)
        {
            // The stored name came from this same table, so its index selects the class that
            // matches the value's runtime type; every color is written with the "a" prefix.
            switch (ColorChoiceElement.elementNames.indexOf(color.getName()))
            {
            case 4:
                ((SchemeColor) color.getValue()).writeTo("a", xw, color.getName());
                break;

            case 0:
                ((ScRgbColor) color.getValue()).writeTo("a", xw, color.getName());
                break;

            case 1:
                ((SrgbColor) color.getValue()).writeTo("a", xw, color.getName());
                break;

            case 2:
                ((HslColor) color.getValue()).writeTo("a", xw, color.getName());
                break;

            case 3:
                ((SystemColor) color.getValue()).writeTo("a", xw, color.getName());
                break;

            case 5:
                ((PresetColor) color.getValue()).writeTo("a", xw, color.getName());
                break;
            }
        }

        xw.writeEndElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
        // The anonymous factory calls createColor on this instance, so each element has its own
        // factory bound to its own color field.
        this.colorFactory = new NamedValue.NamedValueFactory()
        {
            @Override
            public NamedValue create(String name)
            {
                return createColor(name);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_AlphaInverseEffectElementData.AddColorInternal(System.String)";
            }
        };
    }

    public final NamedValue getColor()
    {
        return this.color;
    }

}
