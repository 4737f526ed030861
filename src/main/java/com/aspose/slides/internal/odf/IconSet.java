/*
 * Maps an icon-set element: four attributes and a list of cfvo children. parseContent reads
 * iconSet, showValue, percent and reverse via readAttributes, then parses each cfvo child into a
 * Cfvo kept in document order, skipping any other child. writeTo writes only the attributes that
 * differ from the reset defaults, followed by the cfvo entries. The shared NameTable puts the
 * child name at index 0 and the attribute names at 1 to 4.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IconSet extends XmlElementBase
{
    public IconSet()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        // These defaults mirror what writeTo leaves out: icon set defaultIconSet, showValue and
        // percent true, reverse false, and an empty cfvo list.
        iconSetIndex = IconSet.defaultIconSet;
        showValue = true;
        percent = true;
        reverse = false;
        this.cfvos = new List<>();
    }

    public IconSet(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
        this.addDelegate = new Cfvo.AddCfvoDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_IconSetElementData.AddCfvoInternal()";
            }

        };
        this.appendDelegate = new Cfvo.AppendCfvoDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_IconSetElementData.AppendCfvoInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CfvoElementData)";
            }

        };
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String containingTag = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // set only right after a skip, which already moved the reader to the next node
        boolean __tryPassChild = false;
        while ((__tryPassChild && !reader.isEof()) ||
                reader.read())
        {
            __tryPassChild = false;
            // node types: 1 = element, 15 = end element
            int readState = reader.getNodeType();
            if (readState != 1)
            {
                if (readState == 15 &&
                        StringHelper.areEqual(reader.getLocalName(), containingTag))
                    break;
                continue;
            }

            // Child names share the attribute table, and only index 0, cfvo, is read. A child
            // named like an attribute falls to default and is skipped.
            switch (attributeKeys.indexOf(reader.getLocalName()))
            {
                case 0:
                {
                    // Cfvo parses the child from this same reader, so the loop resumes after that
                    // child's end tag.
                    Cfvo cfvo = new Cfvo(reader);
                    cfvos.addItem(cfvo);
                    break;
                }
                default:
                    reader.skip();
                    __tryPassChild = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String outerPrefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(outerPrefix, localName, null);
        // iconSet is written as text through IconSetTypes.format, and only when it differs from
        // defaultIconSet. A parsed "3TrafficLights1" therefore comes back out with no iconSet
        // attribute at all.
        if (this.iconSetIndex != IconSet.defaultIconSet)
            writer.writeAttribute("iconSet", IconSetTypes.format(this.iconSetIndex));
        // showValue and percent appear only when false, as "0"; reverse appears only when true, as
        // "1".
        if (!this.showValue)
            writer.writeAttribute("showValue", this.showValue ? "1" : "0");
        if (!this.percent)
            writer.writeAttribute("percent", this.percent ? "1" : "0");
        if (this.reverse)
            writer.writeAttribute("reverse", this.reverse ? "1" : "0");
        // Cfvo entries are written in list order with the "ssml" prefix. The enumerator is
        // disposed in finally when it implements IDisposable.
        List.Enumerator<Cfvo> enumerator = this.cfvos.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                Cfvo obj = enumerator.next();
                obj.writeTo("ssml", writer, "cfvo");
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                enumerator.dispose();
        }

        writer.writeEndElement();
    }

    /**
     * Parses iconSet through IconSetTypes.parse and the other three through
     * XmlIntegerConverter.parseBoolean. An attribute is matched by its name as written; only if
     * none of indexes 1 to 4 matches is the result of readQualifiedName tried. xmlns declarations
     * are passed over. An attribute named cfvo maps to index 0 and is ignored by both switches.
     */
    private void readAttributes(XmlReader reader)
    {
        boolean __tryPassAttribute;
        while (reader.moveToNextAttribute())
        {
            __tryPassAttribute = true;
            if ("xmlns".equals(reader.getPrefix() ) )
                continue;
            switch (attributeKeys.indexOf(reader.getName()))
            {
                case 1:
                {
                    this.iconSetIndex = IconSetTypes.parse(reader.getValue());
                    break;
                }
                case 2:
                {
                    this.showValue = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
                case 3:
                {
                    this.percent = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
                case 4:
                {
                    this.reverse = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
                default:
                    __tryPassAttribute = false;
                    break;
            }

            if (__tryPassAttribute)
                continue;
            switch (attributeKeys.indexOf(readQualifiedName(reader)))
            {
                case 1:
                {
                    this.iconSetIndex = IconSetTypes.parse(reader.getValue());
                    break;
                }
                case 2:
                {
                    this.showValue = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
                case 3:
                {
                    this.percent = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
                case 4:
                {
                    this.reverse = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
                default:
                    break;
            }
        }

        // Back on the element node, so isEmptyElement in parseContent refers to the element and
        // not to an attribute.
        reader.moveToElement();
    }

    private int iconSetIndex;
    private boolean showValue;
    private boolean percent;
    private boolean reverse;
    private List<Cfvo> cfvos;
    private Cfvo.AppendCfvoDelegate appendDelegate;
    private Cfvo.AddCfvoDelegate addDelegate;
    private static final NameTable attributeKeys =
            new NameTable(
                    "cfvo",
                    "iconSet",
                    "showValue",
                    "percent",
                    "reverse"
            );
    /**
     * Computed once when the class loads, by the same parser used for attribute values, so it
     * compares directly with a parsed iconSetIndex.
     */
    public static final int defaultIconSet = IconSetTypes.parse("3TrafficLights1");

    public static abstract class IconSetAddDelegate extends Delegate
    {
    }

    public static abstract class IconSetAppendDelegate extends Delegate
    {
    }
}
