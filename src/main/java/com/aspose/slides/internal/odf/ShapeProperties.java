/*
 * Models a shape-properties element: it reads one from an XmlReader, holds at most one of each
 * child kind, and writes it back out. The parsing constructor fills the fields straight from the
 * reader, while the delegate objects built in initDelegates let other code create or replace
 * children through the private add and set methods. Geometry, fill and effect are each a choice of
 * several elements, so each is kept as a NamedValue whose name is the element's local name and
 * also tells writeTo which type to cast the value to. Children are always written in one fixed
 * order, whatever order they were read in.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;

// <summary>
// The Shape Properties Type.
// </summary>
public class ShapeProperties extends XmlElementBase
{
    /**
     * The positions in this table are used as literal indices throughout the class: 0 to 14 are
     * child element names and 15 is the bwMode attribute, so inserting or reordering a name shifts
     * every branch in the add, parse and write methods.
     */
    private static final NameTable childNames = new NameTable(new String[] { "xfrm", "custGeom", "prstGeom", "noFill", "solidFill", "gradFill", "blipFill", "pattFill", "grpFill", "ln", "effectLst", "effectDag", "scene3d", "sp3d", "extLst", "bwMode" });
    /**
     * This field and the other Factory, Provider, Adder and Setter fields are only assigned in
     * initDelegates; until that runs they are null, and so is every getter and alias that returns
     * them.
     */
    private LineProperties.Setter lineSetter;
    private Scene3d scene3d;
    private Shape3DElementData sp3d;
    private NamedValue.NamedValueFactory effectFactory;
    private ExtensionList2 extLst;
    private Scene3d.Scene3dFactory scene3dFactory;
    private Scene3d.Scene3dSetter2 scene3dSetter;
    /**
     * The value -1 means the attribute is absent: reset sets it, and writeTo leaves out the bwMode
     * attribute while it is still -1.
     */
    private byte bwMode;
    private Transform2D.Transform2DProvider xfrmFactory;
    private Shape3DElementData.Shape3DElementDataAdder sp3dAdder;
    private Shape3DElementData.Shape3DElementDataSetter sp3dSetter;
    /**
     * Holds custGeom or prstGeom; the NamedValue name must match the value's type, because writeTo
     * casts the value based on that name.
     */
    private NamedValue geometry;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    private Transform2D.Transform2DSetter xfrmSetter;
    private Transform2D xfrm;
    /**
     * Holds one of the six fill choices, from noFill to grpFill; only one fill is kept, so a later
     * fill replaces an earlier one.
     */
    private NamedValue fill;
    private NamedValue.NamedValueFactory geometryFactory;
    private LineProperties line;
    private ExtensibleElementData.ExtensionListFactory extLstFactory;
    private NamedValue.NamedValueFactory fillFactory;
    /**
     * Holds effectLst or effectDag, whichever was read or added last.
     */
    private NamedValue effect;
    private LineProperties.Factory lineFactory;

    // <summary>
    // Initializes a new instance of the class.
    // </summary>
    public ShapeProperties()
    {
        initialize();
    }

    // <summary>
    // Gets the line factory.
    // </summary>
    public final LineProperties.Factory getLineFactory()
    {
        return lineFactory;
    }

    // <summary>Initializes a new instance of the class.</summary>
    public ShapeProperties(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
    {
        // Unlike the no-argument constructor, this one does not call initialize itself; it passes
        // the reader to parseElement, which reads the attributes and children into the fields.
        parseElement(xmlReader);
    }

    /**
     * Called through effectFactory: it creates an empty effect element of the kind named by
     * childName, stores it, and returns it so the caller can fill it in.
     */
    private NamedValue addEffectProperties(String childName)
    {
        // Only one effect may be added this way; a second call throws, even if the first call used
        // the other effect kind.
        if (effect != null)
            throw new com.aspose.slides.exceptions.Exception("EffectProperties already is initialized.");

        NamedValue namedValue;
        int index = childNames.indexOf(childName);
        {
            // Only the two effect names are accepted; for example "effectLst" gives index 10 and
            // an empty EffectList, while "ln" gives index 9 and throws "Wrong element: ln".
            if (index == 10)
            {
                namedValue = new NamedValue("effectLst", new EffectList());
            }
            else if (index == 11)
            {
                namedValue = new NamedValue("effectDag", new EffectDagElement());
            }
            else
            {
                throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", childName));
            }
        }
        // The field is assigned only after the name is accepted, so a rejected name leaves the
        // current effect unchanged.
        effect = namedValue;
        return effect;
    }

    /**
     * Called through geometryFactory, and works like addEffectProperties: "custGeom" (index 1) or
     * "prstGeom" (index 2) gives a new empty element, which is stored and returned.
     */
    private NamedValue addGeometry(String childName)
    {
        // Throws if any geometry is already present, whether it was parsed, added or set.
        if (geometry != null)
            throw new com.aspose.slides.exceptions.Exception("Geometry already is initialized.");

        NamedValue namedValue;
        int index = childNames.indexOf(childName);
        {
            if (index == 1)
            {
                namedValue = new NamedValue("custGeom", new CustomGeometry2DElementData());
            }
            else if (index == 2)
            {
                namedValue = new NamedValue("prstGeom", new PresetGeometry3());
            }
            else
            {
                throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", childName));
            }
        }
        geometry = namedValue;
        return geometry;
    }

    /**
     * Called through fillFactory; childName picks the fill type from indices 3 to 8, so for
     * example "gradFill" gives index 5 and a new GradientFill, and "solidFill" gives index 4 and a
     * ColorChoice.
     */
    private NamedValue addFillProperties(String childName)
    {
        // At most one fill can be added; a second call throws before the name is checked.
        if (fill != null)
            throw new com.aspose.slides.exceptions.Exception("FillProperties already is initialized.");

        NamedValue namedValue;
        int index = childNames.indexOf(childName);
        {
            if (index == 3)
            {
                namedValue = new NamedValue("noFill", new DrawingMlElement());
            }
            else if (index == 4)
            {
                namedValue = new NamedValue("solidFill", new ColorChoice());
            }
            else if (index == 5)
            {
                namedValue = new NamedValue("gradFill", new GradientFill());
            }
            else if (index == 6)
            {
                namedValue = new NamedValue("blipFill", new BlipFillProperties());
            }
            else if (index == 7)
            {
                namedValue = new NamedValue("pattFill", new PatternFillElementData());
            }
            else if (index == 8)
            {
                namedValue = new NamedValue("grpFill", new ReservedElementData());
            }
            else
            {
                throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", childName));
            }
        }
        fill = namedValue;
        return fill;
    }

    // <summary>
    // Gets the xfrm factory.
    // </summary>
    public final Transform2D.Transform2DProvider getXfrmFactory()
    {
        return xfrmFactory;
    }

    // <summary>Parses element attributes.</summary>
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
    {
        // Walks every attribute on the current element; any attribute other than bwMode is passed
        // over without error.
        while (xmlReader.moveToNextAttribute())
        {
            // Attributes with the xmlns prefix declare namespaces, so they are never treated as
            // data.
            if ("xmlns".equals(xmlReader.getPrefix()))
                continue;

            boolean flag = false;
            // The raw attribute name is tried first; only if it does not match bwMode is the name
            // from readQualifiedName checked as a second form.
            int index = childNames.indexOf(xmlReader.getName());
            if (index == 15)
            {
                // The attribute text is turned into a byte by PatternTypeMap, and writeTo turns it
                // back with formatPatternType.
                bwMode = PatternTypeMap.parsePatternType(xmlReader.getValue());
                flag = true;
            }
            if (!flag)
            {
                index = childNames.indexOf(readQualifiedName(xmlReader));
                if (index == 15)
                {
                    bwMode = PatternTypeMap.parsePatternType(xmlReader.getValue());
                }
            }
        }
        // Returns the reader from the last attribute to the element itself, so that parseContent's
        // isEmptyElement check and the read loop start at the element node.
        xmlReader.moveToElement();
    }

    // <summary>
    // Sets the default values.
    // </summary>
    @Override
    protected void reset()
    {
        // Only bwMode needs a default here; all the object fields start as null, which writeTo
        // reads as absent.
        bwMode = (byte)-1;
    }

    // <summary>
    // Implement this method if you need custom post-initialization.
    // </summary>
    @Override
    protected void onInitialized()
    {
    }

    // <summary>
    // Initializes factories and setters for collections and sub-elements.
    // </summary>
    @Override
    protected void initDelegates()
    {
        // Each delegate captures this instance and forwards to one private add or set method, so
        // code holding only the delegate still changes this object's fields.
        xfrmFactory = new Transform2D.Transform2DProvider()
        {
            @Override
            public Transform2D create()
            {
                return ShapeProperties.this.addXfrm();
            }

            @Override
            public String getDelegateId()
            {
                // A fixed identifier string for the delegate; it is returned as is and is not used
                // anywhere in this class.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData.AddXfrmInternal()";
            }
        };
        xfrmSetter = new Transform2D.Transform2DSetter()
        {
            @Override
            public void apply(Transform2D value)
            {
                ShapeProperties.this.setXfrm(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData.SetXfrmInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Transform2DElementData)";
            }
        };
        // Takes the element name as an argument, so one factory can create either geometry kind;
        // addGeometry rejects any other name.
        geometryFactory = new NamedValue.NamedValueFactory()
        {
            @Override
            public NamedValue create(String xmlName)
            {
                return ShapeProperties.this.addGeometry(xmlName);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData.AddGeometryInternal(System.String)";
            }
        };
        fillFactory = new NamedValue.NamedValueFactory()
        {
            @Override
            public NamedValue create(String xmlName)
            {
                return ShapeProperties.this.addFillProperties(xmlName);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData.AddFillPropertiesInternal(System.String)";
            }
        };
        // The line factory goes through addLn, which throws if a line exists, while lineSetter
        // below replaces the line with no check.
        lineFactory = new LineProperties.Factory()
        {
            @Override
            public LineProperties create()
            {
                return ShapeProperties.this.addLn();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData.AddLnInternal()";
            }
        };
        // The setters built from here on replace their field directly, including with null, which
        // removes that child from the output of writeTo.
        lineSetter = new LineProperties.Setter()
        {
            @Override
            public void set(LineProperties value)
            {
                ShapeProperties.this.setLine(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData.SetLnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_LinePropertiesElementData)";
            }
        };
        effectFactory = new NamedValue.NamedValueFactory()
        {
            @Override
            public NamedValue create(String xmlName)
            {
                return ShapeProperties.this.addEffectProperties(xmlName);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData.AddEffectPropertiesInternal(System.String)";
            }
        };
        scene3dFactory = new Scene3d.Scene3dFactory()
        {
            @Override
            public Scene3d create()
            {
                return ShapeProperties.this.addScene3d();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData.AddScene3dInternal()";
            }
        };
        scene3dSetter = new Scene3d.Scene3dSetter2()
        {
            @Override
            public void apply(Scene3d value)
            {
                ShapeProperties.this.setScene3d(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData.SetScene3dInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Scene3DElementData)";
            }
        };
        sp3dAdder = new Shape3DElementData.Shape3DElementDataAdder()
        {
            @Override
            public Shape3DElementData create()
            {
                return ShapeProperties.this.addSp3d();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData.AddSp3dInternal()";
            }
        };
        sp3dSetter = new Shape3DElementData.Shape3DElementDataSetter()
        {
            @Override
            public void apply(Shape3DElementData value)
            {
                ShapeProperties.this.setSp3d(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData.SetSp3dInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Shape3DElementData)";
            }
        };
        // addExtLst creates an ExtensionList2 but is declared to return ExtensibleElementData,
        // which is the type this factory interface expects.
        extLstFactory = new ExtensibleElementData.ExtensionListFactory()
        {
            @Override
            public ExtensibleElementData create()
            {
                return ShapeProperties.this.addExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData.AddExtLstInternal()";
            }
        };
        // The value given to this setter must be an ExtensionList2, because setExtLst casts it to
        // that type.
        extLstSetter = new ExtensibleElementData.ExtensionListSetter()
        {
            @Override
            public void set(ExtensibleElementData value)
            {
                ShapeProperties.this.setExtLst(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    // <summary>
    // Sets the bw_mode.
    // </summary>
    public final void setBwMode(byte value)
    {
        // Passing -1 turns the bwMode attribute off in writeTo; any other value is written through
        // PatternTypeMap.formatPatternType.
        bwMode = value;
    }

    // <summary>
    // Sets the effect.
    // </summary>
    public final void setEffect(NamedValue value)
    {
        // No name check is made here: a NamedValue whose name is neither effectLst nor effectDag
        // is kept but writes nothing in writeTo.
        effect = value;
    }

    // <summary>
    // Sets the fill.
    // </summary>
    public final void setFill(NamedValue value)
    {
        // As with setEffect, only the names noFill through grpFill are written out, and the
        // value's type must match its name or the cast in writeTo fails.
        fill = value;
    }

    // <summary>
    // Sets the geometry.
    // </summary>
    public final void setGeometry(NamedValue value)
    {
        // Only custGeom and prstGeom are written out; a NamedValue with any other name is stored
        // but left out of the output.
        geometry = value;
    }

    // <summary>
    // Sets the line.
    // </summary>
    private void setLine(LineProperties value)
    {
        line = value;
    }

    // <summary>
    // Sets the extension list.
    // </summary>
    private void setExtLst(ExtensibleElementData value)
    {
        // The cast throws ClassCastException for any ExtensibleElementData that is not an
        // ExtensionList2; a null value passes the cast and clears the field.
        extLst = (ExtensionList2)value;
    }

    // <summary>
    // Sets the scene3d.
    // </summary>
    private void setScene3d(Scene3d value)
    {
        scene3d = value;
    }

    // <summary>
    // Sets the sp3d.
    // </summary>
    private void setSp3d(Shape3DElementData value)
    {
        sp3d = value;
    }

    // <summary>
    // Sets the xfrm.
    // </summary>
    private void setXfrm(Transform2D value)
    {
        xfrm = value;
    }

    // <summary>
    // Parses element content.
    // </summary>
    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
    {
        // The name is read before the attributes are walked, while the reader still stands on the
        // element, and is used later to find the matching end tag.
        String elementName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        // A self-closing element has no children and no separate end tag, so parsing stops after
        // its attributes.
        if (xmlReader.isEmptyElement())
            return;

        // After a skip the reader already stands on the next node, so it is not read again
        boolean skipped = false;
        // When skipped is true the loop tests only for end of file; otherwise read moves to the
        // next node and ends the loop when nothing is left.
        while ((skipped && !xmlReader.isEof()) || xmlReader.read())
        {
            skipped = false;

            // node type 15 is an end element, 1 an element
            if (xmlReader.getNodeType() == 15)
            {
                // Only the end tag whose local name equals this element's name stops parsing; any
                // other end tag is passed over.
                if (com.aspose.slides.ms.System.StringHelper.equals(xmlReader.getLocalName(), elementName))
                    return;

                continue;
            }
            if (xmlReader.getNodeType() != 1)
                continue;

            // Child elements are matched by local name only, so any namespace prefix on a child
            // does not affect which branch is taken.
            int index = childNames.indexOf(xmlReader.getLocalName());

            // The child types parse themselves from the reader; a repeated child simply replaces
            // the earlier one, unlike the add methods, which throw.
            if (index == 0)
            {
                // xfrm
                xfrm = new Transform2D(xmlReader);
            }
            else
            {
                NamedValue namedValue;
                if (index == 1)
                {
                    // custGeom
                    namedValue = new NamedValue("custGeom", new CustomGeometry2DElementData(xmlReader));
                    // Both geometry kinds share one field, so a prstGeom that follows a custGeom
                    // replaces it.
                    geometry = namedValue;
                }
                else if (index == 2)
                {
                    // prstGeom
                    namedValue = new NamedValue("prstGeom", new PresetGeometry3(xmlReader));
                    geometry = namedValue;
                }
                else if (index == 3)
                {
                    // noFill
                    namedValue = new NamedValue("noFill", new DrawingMlElement(xmlReader));
                    // All six fill branches assign the same field, so only the last fill element
                    // in the input is kept.
                    fill = namedValue;
                }
                else if (index == 4)
                {
                    // solidFill
                    namedValue = new NamedValue("solidFill", new ColorChoice(xmlReader));
                    fill = namedValue;
                }
                else if (index == 5)
                {
                    // gradFill
                    namedValue = new NamedValue("gradFill", new GradientFill(xmlReader));
                    fill = namedValue;
                }
                else if (index == 6)
                {
                    // blipFill
                    namedValue = new NamedValue("blipFill", new BlipFillProperties(xmlReader));
                    fill = namedValue;
                }
                else if (index == 7)
                {
                    // pattFill
                    namedValue = new NamedValue("pattFill", new PatternFillElementData(xmlReader));
                    fill = namedValue;
                }
                else if (index == 8)
                {
                    // grpFill
                    namedValue = new NamedValue("grpFill", new ReservedElementData(xmlReader));
                    fill = namedValue;
                }
                else if (index == 9)
                {
                    // ln
                    line = new LineProperties(xmlReader);
                }
                else if (index == 10)
                {
                    // effectLst
                    namedValue = new NamedValue("effectLst", new EffectList(xmlReader));
                    // The two effect kinds also share one field, and the last one read wins.
                    effect = namedValue;
                }
                else if (index == 11)
                {
                    // effectDag
                    namedValue = new NamedValue("effectDag", new EffectDagElement(xmlReader));
                    effect = namedValue;
                }
                else if (index == 12)
                {
                    // scene3d
                    scene3d = new Scene3d(xmlReader);
                }
                else if (index == 13)
                {
                    // sp3d
                    sp3d = new Shape3DElementData(xmlReader);
                }
                else if (index == 14)
                {
                    // extLst
                    extLst = new ExtensionList2(xmlReader);
                }
                else
                {
                    // Unknown children are skipped whole, including a child element that happens
                    // to be named bwMode (index 15); after skip the reader is already on the next
                    // node, which the flag records.
                    xmlReader.skip();
                    skipped = true;
                }
            }
        }
    }

    // <summary>
    // Writes item to the XmlWriter.
    // </summary>
    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter xmlWriter, String localName)
    {
        // The element's own prefix and name come from the caller, while every child below is
        // written with the fixed prefix "a".
        xmlWriter.writeStartElement(prefix, localName, null);

        // Attributes have to be written before any child element, so bwMode comes straight after
        // the start tag.
        if (bwMode != (byte)-1)
        {
            xmlWriter.writeAttributeString("bwMode", PatternTypeMap.formatPatternType(bwMode));
        }

        // The write order is fixed as xfrm, geometry, fill, ln, effect, scene3d, sp3d, extLst, so
        // output keeps this order even when the input used another.
        if (xfrm != null)
        {
            xfrm.writeTo("a", xmlWriter, "xfrm");
        }

        if (geometry != null)
        {
            // The stored name picks the cast, for example "prstGeom" gives index 2 and a cast to
            // PresetGeometry3; if the name matches neither geometry index, nothing is written for
            // it.
            int index = childNames.indexOf(geometry.getName());
            {
                if (index == 1)
                {
                    ((CustomGeometry2DElementData)geometry.getValue()).writeTo("a", xmlWriter, geometry.getName());
                }
                else if (index == 2)
                {
                    ((PresetGeometry3)geometry.getValue()).writeTo("a", xmlWriter, geometry.getName());
                }
            }
        }

        if (fill != null)
        {
            // Indices 3 to 8 each cast to their own fill type; a name outside that range writes no
            // fill element.
            int index = childNames.indexOf(fill.getName());
            {
                if (index == 3)
                {
                    ((DrawingMlElement)fill.getValue()).writeTo("a", xmlWriter, fill.getName());
                }
                else if (index == 4)
                {
                    ((ColorChoice)fill.getValue()).writeTo("a", xmlWriter, fill.getName());
                }
                else if (index == 5)
                {
                    ((GradientFill)fill.getValue()).writeTo("a", xmlWriter, fill.getName());
                }
                else if (index == 6)
                {
                    ((BlipFillProperties)fill.getValue()).writeTo("a", xmlWriter, fill.getName());
                }
                else if (index == 7)
                {
                    ((PatternFillElementData)fill.getValue()).writeTo("a", xmlWriter, fill.getName());
                }
                else if (index == 8)
                {
                    ((ReservedElementData)fill.getValue()).writeTo("a", xmlWriter, fill.getName());
                }
            }
        }

        // Unlike the choice groups, the line is written under the fixed name "ln" and not a stored
        // name.
        if (line != null)
        {
            line.writeTo("a", xmlWriter, "ln");
        }

        // Index 10 writes an EffectList and 11 an EffectDagElement, each under its stored name.
        if (effect != null)
        {
            int index = childNames.indexOf(effect.getName());
            {
                if (index == 10)
                {
                    ((EffectList)effect.getValue()).writeTo("a", xmlWriter, effect.getName());
                }
                else if (index == 11)
                {
                    ((EffectDagElement)effect.getValue()).writeTo("a", xmlWriter, effect.getName());
                }
            }
        }

        if (scene3d != null)
        {
            scene3d.writeTo("a", xmlWriter, "scene3d");
        }

        if (sp3d != null)
        {
            sp3d.writeTo("a", xmlWriter, "sp3d");
        }

        // The extension list is written last, after all other children, just before the end tag.
        if (extLst != null)
        {
            extLst.writeTo("a", xmlWriter, "extLst");
        }

        // The end tag closes the element opened by writeStartElement above, after all optional
        // children.
        xmlWriter.writeEndElement();
    }

    /**
     * Called through lineFactory; it makes a new empty LineProperties, stores it, and returns it
     * for the caller to fill in, or throws if a line is already present from parsing, adding or
     * setting.
     */
    private LineProperties addLn()
    {
        if (line != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <ln> element can be added.");

        line = new LineProperties();
        return line;
    }

    /**
     * Same one-only rule for scene3d: the new element is stored before it is returned, so a second
     * call through scene3dFactory throws.
     */
    private Scene3d addScene3d()
    {
        if (scene3d != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <scene3d> element can be added.");

        scene3d = new Scene3d();
        return scene3d;
    }

    /**
     * Same pattern for sp3d, reached through sp3dAdder.
     */
    private Shape3DElementData addSp3d()
    {
        if (sp3d != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <sp3d> element can be added.");

        sp3d = new Shape3DElementData();
        return sp3d;
    }

    /**
     * Creates an ExtensionList2 so that the field keeps its concrete type, even though the return
     * type is the wider ExtensibleElementData.
     */
    private ExtensibleElementData addExtLst()
    {
        if (extLst != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");

        extLst = new ExtensionList2();
        return extLst;
    }

    /**
     * Called through xfrmFactory; it throws if an xfrm exists, otherwise it stores and returns a
     * fresh Transform2D.
     */
    private Transform2D addXfrm()
    {
        if (xfrm != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <xfrm> element can be added.");

        xfrm = new Transform2D();
        return xfrm;
    }

    // <summary>
    // Gets the bw_mode.
    // </summary>
    public final byte getBwMode()
    {
        // Returns -1 when no bwMode attribute was read or set.
        return bwMode;
    }

    // <summary>
    // Gets the scene3d factory.
    // </summary>
    public final Scene3d.Scene3dFactory getScene3dFactory()
    {
        return scene3dFactory;
    }

    // <summary>
    // Gets the scene3d setter.
    // </summary>
    public final Scene3d.Scene3dSetter2 getScene3dSetter()
    {
        return scene3dSetter;
    }

    // <summary>
    // Gets the Transform2D.
    // </summary>
    public final Transform2D getXfrm()
    {
        // Null when the input had no xfrm child and none was added or set.
        return xfrm;
    }

    // <summary>
    // Gets the sp3d factory.
    // </summary>
    public final Shape3DElementData.Shape3DElementDataAdder getSp3dAdder()
    {
        return sp3dAdder;
    }

    // <summary>
    // Gets the geometry.
    // </summary>
    public final NamedValue getGeometry()
    {
        // The caller reads getName to learn which geometry kind getValue holds.
        return geometry;
    }

    // <summary>
    // Gets the fill.
    // </summary>
    public final NamedValue getFill()
    {
        return fill;
    }

    // <summary>
    // Gets the sp3d setter.
    // </summary>
    public final Shape3DElementData.Shape3DElementDataSetter getSp3dSetter()
    {
        return sp3dSetter;
    }

    // <summary>
    // Gets the Line Properties.
    // </summary>
    public final LineProperties getLine()
    {
        return line;
    }

    // <summary>
    // Gets the Effect.
    // </summary>
    public final NamedValue getEffect()
    {
        return effect;
    }

    // <summary>
    // Gets the extension list setter.
    // </summary>
    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter()
    {
        return extLstSetter;
    }

    // <summary>
    // Gets the effect factory.
    // </summary>
    public final NamedValue.NamedValueFactory getEffectFactory()
    {
        return effectFactory;
    }

    // <summary>
    // Gets the scene3d.
    // </summary>
    public final Scene3d getScene3d()
    {
        return scene3d;
    }

    // <summary>
    // Gets the sp3d.
    // </summary>
    public final Shape3DElementData getSp3d()
    {
        return sp3d;
    }

    // <summary>
    // Gets the fill factory.
    // </summary>
    public final NamedValue.NamedValueFactory getFillFactory()
    {
        return fillFactory;
    }

    // <summary>
    // Gets the extension list.
    // </summary>
    public final ExtensibleElementData getExtLst()
    {
        return extLst;
    }

    // <summary>
    // Gets the line setter.
    // </summary>
    public final LineProperties.Setter getLineSetter()
    {
        return lineSetter;
    }

    // <summary>
    // Gets the geometry factory.
    // </summary>
    public final NamedValue.NamedValueFactory getGeometryFactory()
    {
        return geometryFactory;
    }

    // <summary>
    // Setter delegate.
    // </summary>
    public static abstract class Setter2 extends com.aspose.slides.ms.System.Delegate
    {
        // <summary>
        // Applies new value.
        // </summary>
        public void apply(ShapeProperties value) {
            set(value);
        }

        /**
         * apply, invoke, accept and set forward to each other in a ring, so a subclass must
         * override at least one of them; otherwise any call goes round the ring until the stack
         * overflows.
         */
        public void invoke(ShapeProperties properties) {
            apply(properties);
        }

        public void accept(ShapeProperties element) {
            invoke(element);
        }

        /**
         * set calls accept, which completes the ring back to apply.
         */
        public void set(ShapeProperties spPr) {
            accept(spPr);
        }
    }

    // <summary>
    // Getter delegate.
    // </summary>
    public static abstract class Getter extends com.aspose.slides.ms.System.Delegate
    {
        // <summary>
        // Gets value.
        // </summary>
        public ShapeProperties get() {
            // get, getElement, invoke and create call each other in a ring too, so a subclass must
            // override one of them to supply the ShapeProperties value.
            return create();
        }

        public ShapeProperties getElement() {
            return get();
        }

        public ShapeProperties invoke() {
            return getElement();
        }

        public ShapeProperties create() {
            return invoke();
        }
    }

    /**
     * apply and set call each other, so a subclass has to override one of the two to end the
     * recursion.
     */
    public abstract static class Setter extends com.aspose.slides.ms.System.Delegate {
        public void apply(ShapeProperties v) {
            set(v);
        }
        public void set(ShapeProperties newReference) {
            apply(newReference);
        }
    }

    /**
     * This delegate and the three below leave their single method abstract, so each subclass
     * supplies the behaviour itself.
     */
    public abstract static class ChildFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract ShapeProperties create();
    }

    public abstract static class ElementDelegate extends com.aspose.slides.ms.System.Delegate {
        public abstract void accept(ShapeProperties element);
    }

    public abstract static class Creator extends com.aspose.slides.ms.System.Delegate {
        public abstract ShapeProperties get();
    }

    public abstract static class Adder extends com.aspose.slides.ms.System.Delegate {
        public abstract ShapeProperties create();
    }

    /** getFillFactory under the name the root package calls it by. */
    public final NamedValue.NamedValueFactory fillWriter() {
        // Returns the same object as getFillFactory, so it is null until initDelegates has run.
        return getFillFactory();
    }

    /** getFillFactory under the name the root package calls it by. */
    public final NamedValue.NamedValueFactory getFillWriter() {
        return getFillFactory();
    }

    /** getFillFactory under the name the root package calls it by. */
    public final NamedValue.NamedValueFactory getFillProperty() {
        return getFillFactory();
    }

    /** getLineFactory under the name the root package calls it by. */
    public final LineProperties.Factory lineWriter() {
        // Like the five other line-factory aliases that follow, this returns the single
        // lineFactory instance, whose create method throws after the first line is added.
        return getLineFactory();
    }

    /** getLineFactory under the name the root package calls it by. */
    public final LineProperties.Factory getLineWriter() {
        return getLineFactory();
    }

    /** getLineFactory under the name the root package calls it by. */
    public final LineProperties.Factory getLineProperty() {
        return getLineFactory();
    }

    /** getLineFactory under the name the root package calls it by. */
    public final LineProperties.Factory getLnFactory() {
        return getLineFactory();
    }

    /** getLineFactory under the name the root package calls it by. */
    public final LineProperties.Factory getOutlineFactory() {
        return getLineFactory();
    }

    /** getLine under the name the root package calls it by. */
    public final LineProperties getLn() {
        // Returns the stored line, which may be null, and does not create a line when none is
        // present.
        return getLine();
    }

    /** getLine under the name the root package calls it by. */
    public final LineProperties getLineProperties() {
        return getLine();
    }

    /** getEffectFactory under the name the root package calls it by. */
    public final NamedValue.NamedValueFactory effectWriter() {
        // The three effect-factory aliases share one delegate, so an effect added through any of
        // them blocks a second add through the others.
        return getEffectFactory();
    }

    /** getEffectFactory under the name the root package calls it by. */
    public final NamedValue.NamedValueFactory getEffectWriter() {
        return getEffectFactory();
    }

    /** getEffectFactory under the name the root package calls it by. */
    public final NamedValue.NamedValueFactory getEffectProperty() {
        return getEffectFactory();
    }

    /** getEffect under the name the root package calls it by. */
    public final NamedValue getEffectProperties() {
        // Returns the NamedValue itself, so the caller still has to check its name to know whether
        // it holds effectLst or effectDag.
        return getEffect();
    }

    /** getEffect under the name the root package calls it by. */
    public final NamedValue getEffects() {
        return getEffect();
    }

    /** getScene3dFactory under the name the root package calls it by. */
    public final Scene3d.Scene3dFactory scene3DWriter() {
        return getScene3dFactory();
    }

    /** getScene3dFactory under the name the root package calls it by. */
    public final Scene3d.Scene3dFactory getScene3DProperty() {
        return getScene3dFactory();
    }

    /** getScene3d under the name the root package calls it by. */
    public final Scene3d getScene3D() {
        // Returns the scene3d that was parsed, added or set, or null when there is none.
        return getScene3d();
    }

    /** getSp3dAdder under the name the root package calls it by. */
    public final Shape3DElementData.Shape3DElementDataAdder shape3DWriter() {
        // All three sp3d-adder aliases return sp3dAdder, which goes to addSp3d and throws once an
        // sp3d exists.
        return getSp3dAdder();
    }

    /** getSp3dAdder under the name the root package calls it by. */
    public final Shape3DElementData.Shape3DElementDataAdder getShape3DProperty() {
        return getSp3dAdder();
    }

    /** getSp3dAdder under the name the root package calls it by. */
    public final Shape3DElementData.Shape3DElementDataAdder getSp3dFactory() {
        return getSp3dAdder();
    }

    /** getSp3d under the name the root package calls it by. */
    public final Shape3DElementData getShape3D() {
        // The three sp3d getter aliases return the same field as getSp3d.
        return getSp3d();
    }

    /** getSp3d under the name the root package calls it by. */
    public final Shape3DElementData getShape3d() {
        return getSp3d();
    }

    /** getSp3d under the name the root package calls it by. */
    public final Shape3DElementData getSp3D() {
        return getSp3d();
    }

    /** getExtLstSetter under the name the root package calls it by. */
    public final ExtensibleElementData.ExtensionListSetter extLstWriter() {
        // Setting through this delegate replaces extLst with no one-only check, unlike
        // extLstFactory.
        return getExtLstSetter();
    }

    /** getExtLstSetter under the name the root package calls it by. */
    public final ExtensibleElementData.ExtensionListSetter getExtLstWriter() {
        return getExtLstSetter();
    }

    /** getExtLst under the name the root package calls it by. */
    public final ExtensibleElementData getExtensions() {
        // The result has the wider ExtensibleElementData type, although the field always holds an
        // ExtensionList2 or null.
        return getExtLst();
    }

    /** getXfrm under the name the root package calls it by. */
    public final Transform2D getTransform() {
        // Returns null when no xfrm child was read, added or set.
        return getXfrm();
    }

    /** getXfrmFactory under the name the root package calls it by. */
    public final Transform2D.Transform2DProvider getTransformFactory() {
        // Returns xfrmFactory, which goes to addXfrm and so throws on a second add.
        return getXfrmFactory();
    }

    /** Alias of getFill() (the chosen fill element). */ public final NamedValue getFillChoice() { return getFill(); }

    /** Alias of getGeometry() (the chosen geometry element). */ public final NamedValue getGeometryChoice() { return getGeometry(); }
}
