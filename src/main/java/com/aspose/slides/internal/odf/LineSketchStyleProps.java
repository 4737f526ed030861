/*
 * Holds and round-trips one sketched-line style element with these optional parts: an unsigned
 * 32-bit sd attribute, a custGeom or prstGeom geometry, a type child, a seed value and an
 * extension list. The reader constructor hands off to parseElement. parseContent, which expects
 * the reader on the opening tag, reads the attributes first, then walks the children up to this
 * element's closing tag and passes each known child to its own parser. reset gives both numeric
 * fields 4294967295, which writeTo treats as not present and omits. Builders use the factories
 * created in initDelegates instead, and their add methods refuse a second geometry, type or
 * extension list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LineSketchStyleProps extends XmlElementBase
{
    /**
     * One table serves both child names and the sd attribute, so the switches in this class depend
     * on this order: 0 and 1 are the two geometry choices, 2 is type, 3 is seed, 4 is extLst and 5
     * is the sd attribute.
     */
    private static final NameTable ELEMENT_NAMES = new NameTable(new String[]{ "custGeom", "prstGeom", "type",
            "seed", "extLst", "sd" });

    private LineSketchTypeProps.AddPropsDelegate addTypeFactory;
    private LineSketchTypeProps.SetPropsDelegate setTypeDelegate;
    private ExtensibleElementData.ExtensionListFactory extLstFactory;
    /**
     * Unsigned 32-bit value kept in a long; 4294967295 (all 32 bits set) means not present, as
     * reset and writeTo show.
     */
    private long sd;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    private LineSketchTypeProps typeProps;
    private NamedValue geometry;
    /**
     * Value of the seed child, stored like sd and using the same not-present marker.
     */
    private long seedValue;
    private ExtensionList2 extLst;
    private NamedValue.NamedValueFactory geometryFactory;

    public LineSketchStyleProps()
    {
        initialize();
    }

    public LineSketchTypeProps.AddPropsDelegate getAddTypeFactory()
    {
        return addTypeFactory;
    }

    public LineSketchStyleProps(XmlReader reader)
    {
        parseElement(reader);
    }

    /**
     * Backs geometryFactory: throws if a geometry is already set, otherwise creates an empty
     * geometry for the name and stores it. Only index 0 or 1 is accepted, so a name such as type,
     * at index 2, throws a wrong-element exception.
     */
    private NamedValue addGeometry(String tokens)
    {
        if (geometry != null)
        {
            throw new Exception("Geometry already is initialized.");
        }

        NamedValue result;

        int ord = ELEMENT_NAMES.indexOf(tokens);
        if (ord == 0)
        {
            result = new NamedValue("custGeom", new CustomGeometry2DElementData());
        }
        else if (ord == 1)
        {
            result = new NamedValue("prstGeom", new PresetGeometry3());
        }
        else
        {
            throw new Exception(StringHelper.concat("Wrong element: ", tokens));
        }

        return (geometry = result);
    }

    private void readAttributes(XmlReader reader)
    {

        while (reader.hasMoreAttributes())
        {
            // Attributes named exactly xmlns are passed over and are never taken for sd.
            if ("xmlns".equals(reader.getAttributeName()))
            {
                continue;
            }

            boolean recognized = true;

            // The local name is tried first; if it is not sd, the name from readQualifiedName is
            // looked up in the same table as a second chance.
            int ord = ELEMENT_NAMES.indexOf(reader.getLocalName());
            switch (ord)
            {
                case 5:
                    {
                        // The mask keeps only the low 32 bits, so the number is read as unsigned:
                        // a parsed -2 becomes 4294967294.
                        sd = (long) XmlIntegerConverter.parse(reader.getValue()) & 0xFFFFFFFFL;
                        break;
                    }

                default:
                    {
                        recognized = false;
                        break;
                    }


            }

            if (recognized)
                continue;

            ord = ELEMENT_NAMES.indexOf(readQualifiedName(reader));

            if (ord == 5)
            {
                sd = (long) XmlIntegerConverter.parse(reader.getValue()) & 0xFFFFFFFFL;
            }
        }

        // Returns from the attributes to the element node, which the isEmptyElement test in
        // parseContent relies on.
        reader.moveToElement();
    }

    @Override
    protected void initDelegates()
    {
        // Each factory wraps a private method so builders can add children; getDelegateId only
        // returns a fixed identifier string for the wrapped method.
        geometryFactory = new NamedValue.NamedValueFactory() {

            @Override
            public NamedValue create(String value)
            {
                return addGeometry(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ask_CT_LineSketchStylePropsElementData.AddGeometryInternal(System.String)";
            }
        };

        addTypeFactory = new LineSketchTypeProps.AddPropsDelegate() {

            @Override
            public LineSketchTypeProps create()
            {
                return addType();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ask_CT_LineSketchStylePropsElementData.AddTypeInternal()";
            }
        };

        setTypeDelegate = new LineSketchTypeProps.SetPropsDelegate() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ask_CT_LineSketchStylePropsElementData.SetTypeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ask_CT_LineSketchTypePropertiesElementData)";
            }
        };

        extLstFactory = new ExtensibleElementData.ExtensionListFactory()
        {
            @Override
            public ExtensibleElementData Invoke()
            {
                return addExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ask_CT_LineSketchStylePropsElementData.AddExtLstInternal()";
            }
        };

        extLstSetter = new ExtensibleElementData.ExtensionListSetter()
        {
            @Override
            public void Invoke(ExtensibleElementData value)
            {
                setExtLst(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ask_CT_LineSketchStylePropsElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };

    }

    @Override
    protected void reset()
    {

        // Both fields start at the not-present marker, so a fresh element writes neither sd nor
        // seed.
        this.sd = 4294967295L;
        this.seedValue = 4294967295L;

    }

    public final void setSd(long value)
    {
        this.sd = value;
    }

    private void setExtLst(ExtensibleElementData value)
    {
        this.extLst = (ExtensionList2)value;
    }

    /**
     * Call after current node is opening tag. Do not read Name.EndTag of the element at final
     */
    @Override
    protected void parseContent(XmlReader reader)
    {
        // Saved before reading on, so the loop can recognise this element's own closing tag.
        String rootName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }

        // true right after skipElement(), which already leaves the reader on the following node
        boolean needsRead = false;
        // After a skip the reader already sits on the next node, which is then handled without
        // advancing unless the reader reports that it needs a read; otherwise hasNext advances,
        // and the loop ends when no node is left.
        while (needsRead && !reader.needsRead() || reader.hasNext())
        {
            int nodeType = reader.getNodeType();
            // A node of type 15 with the root's name ends parsing with the reader left on it,
            // which is what the method contract asks for.
            if (nodeType == 15 && StringHelper.equals(reader.getName(), rootName))
            {
                return;
            }
            needsRead = false;
            if (nodeType == 1)
            {
                String tokens = reader.getName();
                int ord = ELEMENT_NAMES.indexOf(tokens);
                switch (ord)
                {
                    case 0:
                        // Assigns directly without addGeometry's check, so if both geometry
                        // children appear, the last one read is kept.
                        geometry = new NamedValue("custGeom", new CustomGeometry2DElementData(reader));
                        break;

                    case 1:
                        geometry = new NamedValue("prstGeom", new PresetGeometry3(reader));
                        break;

                    case 2:
                        typeProps = new LineSketchTypeProps(reader);
                        break;

                    case 3:
                        // Moves from the seed start tag to its text so that getValue returns the
                        // number, which is then masked to unsigned 32 bits as for sd.
                        reader.hasNext();
                        seedValue = (long) XmlIntegerConverter.parse(reader.getValue()) & 0xFFFFFFFFL;
                        break;

                    case 4:
                        extLst = new ExtensionList2(reader);
                        break;

                    // Unknown children are skipped whole; needsRead tells the loop condition that
                    // the reader is already past them.
                    default:
                        reader.skipElement();
                        needsRead = true;
                        break;

                }
            }
        }
    }

    /**
     * Writes the current XML element to the specified <see cref="XmlWriter"> instance.</see>
     */
    @Override
    public void writeTo(String prefix, XmlWriter writer, String tagName)
    {
        // The prefix argument is not used, and the element always goes out with the ask prefix and
        // its fixed namespace. The DrawingML main namespace is bound to a only when no prefix for
        // it is in scope, because the geometry children are written with prefix a.
        writer.writeStartElement("ask", tagName, "http://schemas.microsoft.com/office/drawing/2018/sketchyshapes");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null)
        {
            writer.writeFullAttribute("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");
        }
        // Attributes must be written before any child; sd is written only when it differs from the
        // not-present marker.
        if ((sd & 0xFFFFFFFFl) != 4294967295l)
        {
            writer.writeAttributeString("sd", XmlIntegerConverter.format(sd));
        }
        if (geometry != null)
        {
            // The stored name picks the concrete type for the cast; a name outside indices 0 and 1
            // writes nothing.
            int ord = ELEMENT_NAMES.indexOf(geometry.getName());
            if (ord == 0)
            {
                ((CustomGeometry2DElementData) geometry.getValue()).writeTo("a", writer, geometry.getName());
            }
            else if (ord == 1)
            {
                ((PresetGeometry3) geometry.getValue()).writeTo("a", writer, geometry.getName());
            }
        }
        if (typeProps != null)
        {
            typeProps.writeTo("ask", writer, "type");
        }
        if ((seedValue & 0xFFFFFFFFl) != 4294967295l)
        {
            writeText("ask", writer, "seed", XmlIntegerConverter.format(seedValue), false);
        }
        if (extLst != null)
        {
            extLst.writeTo("ask", writer, "extLst");
        }

        writer.writeEndElement();
    }

    /**
     * Backs addTypeFactory: creates and stores an empty type child, and throws if one already
     * exists, whether it was parsed or added earlier.
     */
    private LineSketchTypeProps addType()
    {
        if (typeProps != null)
        {
            throw new Exception("Only one <type> element can be added.");
        }

        typeProps = new LineSketchTypeProps();
        return typeProps;
    }


    /**
     * Backs extLstFactory under the same one-instance rule. setExtLst, behind extLstSetter,
     * instead replaces the list with the value cast to ExtensionList2, so a value of any other
     * type throws ClassCastException.
     */
    private ExtensibleElementData addExtLst()
    {
        if (extLst != null)
        {
            throw new Exception("Only one <extLst> element can be added.");
        }

        extLst = new ExtensionList2();
        return extLst;
    }

    public final NamedValue getGeometry()
    {
        return geometry;
    }

    public final LineSketchTypeProps getTypeProps()
    {
        return typeProps;
    }

    @Override
    protected void onInitialized()
    {

    }

    public final NamedValue.NamedValueFactory getGeometryFactory()
    {
        return this.geometryFactory;
    }

    public final long getSd()
    {
        return this.sd;
    }
}
