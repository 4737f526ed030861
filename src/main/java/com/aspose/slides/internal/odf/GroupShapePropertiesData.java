/*
 * Holds an optional transform, at most one fill choice and at most one effect choice, an optional
 * 3-D scene, an extension list and a bwMode attribute stored as a byte. Each fill or effect choice
 * is kept as a NamedValue that pairs the child's element name with its object. parseContent builds
 * these from the reader's child elements, the add methods create empty ones on request through the
 * factories the getters hand out, and writeTo emits them in a fixed order. All three paths use the
 * same child name table, whose index decides which concrete class a name stands for.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;

public class GroupShapePropertiesData extends com.aspose.slides.internal.odf.XmlElementBase
{
    /**
     * Indexes 0 to 10 are child element names and 11 is the bwMode attribute; 1 to 6 are fill
     * choices and 7 to 8 are effect choices. Every switch in this class depends on these
     * positions.
     */
    private static final com.aspose.slides.internal.util.NameTable childElementNames = new com.aspose.slides.internal.util.NameTable( new String[]{ "xfrm", "noFill", "solidFill", "gradFill", "blipFill", "pattFill", "grpFill", "effectLst", "effectDag", "scene3d", "extLst", "bwMode" } );
    private GroupTransform2DData.ElementFactory xfrmFactory;
    private com.aspose.slides.internal.odf.ElementSetter xfrmSetter;
    private NamedValue.NamedValueFactory fillFactory;
    /**
     * -1 marks bwMode as absent; reset sets it, and writeTo omits the attribute while it holds.
     */
    private byte bwMode;
    private NamedValue.NamedValueFactory effectFactory;
    /**
     * Within this class the name is set only to noFill, solidFill, gradFill, blipFill, pattFill or
     * grpFill; writeTo chooses the cast from it.
     */
    private NamedValue fillProperties;
    private Scene3d.Scene3dFactory scene3dFactory;
    private GroupTransform2DData xfrm;
    /**
     * Within this class the name is set only to effectLst or effectDag.
     */
    private NamedValue effectProperties;
    private Scene3d.Scene3dSetter2 scene3dSetter;
    private Scene3d scene3d;
    private ExtensibleElementData.ExtensionListFactory extLstFactory;
    private ExtensionList2 extLst;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    
    public GroupShapePropertiesData()
    {
        this.initialize();
    }
    
    public final GroupTransform2DData.ElementFactory getXfrmFactory() {
        return this.xfrmFactory;
    }
    
    public GroupShapePropertiesData(final com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        this.parseElement(xmlReader);
    }
    
    /**
     * Accepts only effectLst or effectDag; any other name throws "Wrong element", and a second
     * call throws even with a valid name because only one effect choice is kept.
     */
    private NamedValue addEffectProperties(final String elementName) {
        if (this.effectProperties != null) {
            throw new com.aspose.slides.exceptions.Exception("EffectProperties already is initialized.");
        }
        NamedValue effectProperties = null;
        switch (GroupShapePropertiesData.childElementNames.indexOf(elementName)) {
            case 7: {
                effectProperties = new NamedValue("effectLst", new EffectList());
                break;
            }
            case 8: {
                effectProperties = new NamedValue("effectDag", new EffectDagElement());
                break;
            }
            default: {
                throw new com.aspose.slides.exceptions.Exception(StringExtensions.concat("Wrong element: ", elementName));
            }
        }
        // The new entry is stored and also returned so the caller can fill it in.
        return this.effectProperties = effectProperties;
    }
    
    /**
     * Maps a fill element name to an empty object of its class and stores it; for example
     * "gradFill" is index 3 and yields NamedValue("gradFill", new GradientFill()). Names outside
     * indexes 1 to 6 throw, as does any call when a fill is already set.
     */
    private NamedValue addFillProperties(final String elementName) {
        if (this.fillProperties != null) {
            throw new com.aspose.slides.exceptions.Exception("FillProperties already is initialized.");
        }
        NamedValue fillProperties = null;
        switch (GroupShapePropertiesData.childElementNames.indexOf(elementName)) {
            case 1: {
                fillProperties = new NamedValue("noFill", new DrawingMlElement());
                break;
            }
            case 2: {
                fillProperties = new NamedValue("solidFill", new ColorChoice());
                break;
            }
            case 3: {
                fillProperties = new NamedValue("gradFill", new GradientFill());
                break;
            }
            case 4: {
                fillProperties = new NamedValue("blipFill", new BlipFillProperties());
                break;
            }
            case 5: {
                fillProperties = new NamedValue("pattFill", new PatternFillElementData());
                break;
            }
            case 6: {
                fillProperties = new NamedValue("grpFill", new ReservedElementData());
                break;
            }
            default: {
                throw new com.aspose.slides.exceptions.Exception(StringExtensions.concat("Wrong element: ", elementName));
            }
        }
        return this.fillProperties = fillProperties;
    }
    
    private void readAttributes(final com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getName())) {
                continue;
            }
            boolean b = false;
            // bwMode is index 11; the value goes through PatternTypeMap.parsePatternType, and
            // writeTo turns it back with formatPatternType.
            if (GroupShapePropertiesData.childElementNames.indexOf(xmlReader.getAttributeLocalName()) == 11) {
                b = true;
                this.bwMode = PatternTypeMap.parsePatternType(xmlReader.getValue());
            }
            // Retry the lookup with the attribute name as resolved by the base class
            if (!b && GroupShapePropertiesData.childElementNames.indexOf(this.resolveAttributeName(xmlReader)) == 11) {
                this.bwMode = PatternTypeMap.parsePatternType(xmlReader.getValue());
            }
        }
        // Moves the reader back from its last attribute to the element, so the empty-element check
        // in parseContent applies to the element.
        xmlReader.moveToElement();
    }
    
    @Override
    protected void onInitialized() {
    }
    
    @Override
    protected void reset() {
        // Only bwMode is reset; the child objects keep whatever they held.
        this.bwMode = -1;
    }
    
    @Override
    protected void initDelegates() {
        // Each factory below forwards to an add method and so inherits its single-instance check;
        // getDelegateId only returns a fixed identifier string.
        this.xfrmFactory = new GroupTransform2DData.ElementFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupShapePropertiesElementData.AddXfrmInternal()";
            }
            
            @Override
            public GroupTransform2DData create() {
                return addXfrmInternal();
            }
        };
        this.xfrmSetter = new com.aspose.slides.internal.odf.ElementSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupShapePropertiesElementData.SetXfrmInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupTransform2DElementData)";
            }
        };
        // fillFactory and effectFactory take the element name as their argument, because the name
        // alone decides which class is created.
        this.fillFactory = new NamedValue.NamedValueFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupShapePropertiesElementData.AddFillPropertiesInternal(System.String)";
            }
            
            @Override
            public NamedValue create(final String s) {
                return addFillProperties(s);
            }
        };
        this.effectFactory = new NamedValue.NamedValueFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupShapePropertiesElementData.AddEffectPropertiesInternal(System.String)";
            }
            
            @Override
            public NamedValue create(final String s) {
                return addEffectProperties(s);
            }
        };
        this.scene3dFactory = new Scene3d.Scene3dFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupShapePropertiesElementData.AddScene3dInternal()";
            }
            
            @Override
            public Scene3d create() {
                return addScene3dInternal();
            }
        };
        // The setters replace the stored scene or extension list outright, unlike the factories,
        // which refuse a second instance.
        this.scene3dSetter = new Scene3d.Scene3dSetter2() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupShapePropertiesElementData.SetScene3dInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Scene3DElementData)";
            }
            
            @Override
            public void set(final Scene3d scene3d) {
                setScene3d(scene3d);
            }
        };
        this.extLstFactory = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupShapePropertiesElementData.AddExtLstInternal()";
            }
            
            @Override
            public ExtensibleElementData create() {
                return addExtLstInternal();
            }
        };
        this.extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupShapePropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
            
            @Override
            public void set(final ExtensibleElementData extensionList) {
                setExtLst(extensionList);
            }
        };
    }
    
    private void setExtLst(final ExtensibleElementData extLst) {
        // Casts to ExtensionList2, so any other ExtensibleElementData subtype fails with
        // ClassCastException.
        this.extLst = (ExtensionList2)extLst;
    }
    
    private void setScene3d(final Scene3d scene3d) {
        this.scene3d = scene3d;
    }
    
    @Override
    protected void parseContent(final com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        final String localName = xmlReader.getLocalName();
        this.readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // n is set when skip() has already moved the reader to the next node
        int n = 0;
        // When n is 1, skip() has already advanced to the next node, so read() is not called again
        // unless the reader is done; otherwise the sibling after an unknown child would be passed
        // over unseen.
        while ((n != 0 && !xmlReader.isDone()) || xmlReader.read()) {
            n = 0;
            // Stops at the end tag (type 15) named like this element.
            if (xmlReader.getNodeType() == 15 && StringExtensions.equals(xmlReader.getLocalName(), localName)) {
                break;
            }
            if (xmlReader.getNodeType() != 1) {
                continue;
            }
            // Despite its name, this variable carries the fill choice in cases 1 to 6; those cases
            // break out of the switch to the assignment after it, while every other case continues
            // the loop.
            NamedValue effectProperties = null;
            switch (GroupShapePropertiesData.childElementNames.indexOf(xmlReader.getLocalName())) {
                case 0: {
                    this.xfrm = new GroupTransform2DData(xmlReader);
                    continue;
                }
                case 1: {
                    effectProperties = new NamedValue("noFill", new DrawingMlElement(xmlReader));
                    break;
                }
                case 2: {
                    effectProperties = new NamedValue("solidFill", new ColorChoice(xmlReader));
                    break;
                }
                case 3: {
                    effectProperties = new NamedValue("gradFill", new GradientFill(xmlReader));
                    break;
                }
                case 4: {
                    effectProperties = new NamedValue("blipFill", new BlipFillProperties(xmlReader));
                    break;
                }
                case 5: {
                    effectProperties = new NamedValue("pattFill", new PatternFillElementData(xmlReader));
                    break;
                }
                case 6: {
                    effectProperties = new NamedValue("grpFill", new ReservedElementData(xmlReader));
                    break;
                }
                // Effect choices are stored directly and continue, so they never reach the fill
                // assignment below.
                case 7: {
                    effectProperties = new NamedValue("effectLst", new EffectList(xmlReader));
                    this.effectProperties = effectProperties;
                    continue;
                }
                case 8: {
                    effectProperties = new NamedValue("effectDag", new EffectDagElement(xmlReader));
                    this.effectProperties = effectProperties;
                    continue;
                }
                case 9: {
                    this.scene3d = new Scene3d(xmlReader);
                    continue;
                }
                case 10: {
                    this.extLst = new ExtensionList2(xmlReader);
                    continue;
                }
                default: {
                    // Index 11 and unknown names land here; the whole subtree is skipped.
                    xmlReader.skip();
                    n = 1;
                    continue;
                }
            }
            // A later fill child overwrites an earlier one here, whereas addFillProperties throws;
            // for example <solidFill/> followed by <noFill/> leaves the noFill entry.
            this.fillProperties = effectProperties;
        }
    }
    
    @Override
    public void writeTo(final String s, final XmlWriter xmlWriter, final String s2) {
        // The bwMode attribute goes first, before any child element is written.
        xmlWriter.writeStartElement(s, s2, null);
        if (this.bwMode != -1) {
            xmlWriter.writeAttributeString("bwMode", PatternTypeMap.formatPatternType(this.bwMode));
        }
        // Children are written in the order xfrm, fill, effect, scene3d, extLst, regardless of the
        // order in which they were read or added.
        if (this.xfrm != null) {
            this.xfrm.writeTo("a", xmlWriter, "xfrm");
        }
        if (this.fillProperties != null) {
            // The name's table index picks the cast for the stored object; a name outside 1 to 6
            // writes nothing.
            switch (GroupShapePropertiesData.childElementNames.indexOf(this.fillProperties.getName())) {
                case 1: {
                    ((DrawingMlElement)this.fillProperties.getValue()).writeTo("a", xmlWriter, this.fillProperties.getName());
                    break;
                }
                case 2: {
                    ((ColorChoice)this.fillProperties.getValue()).writeTo("a", xmlWriter, this.fillProperties.getName());
                    break;
                }
                case 3: {
                    ((GradientFill)this.fillProperties.getValue()).writeTo("a", xmlWriter, this.fillProperties.getName());
                    break;
                }
                case 4: {
                    ((BlipFillProperties)this.fillProperties.getValue()).writeTo("a", xmlWriter, this.fillProperties.getName());
                    break;
                }
                case 5: {
                    ((PatternFillElementData)this.fillProperties.getValue()).writeTo("a", xmlWriter, this.fillProperties.getName());
                    break;
                }
                case 6: {
                    ((ReservedElementData)this.fillProperties.getValue()).writeTo("a", xmlWriter, this.fillProperties.getName());
                    break;
                }
            }
        }
        if (this.effectProperties != null) {
            // Same dispatch for effects, limited to indexes 7 and 8.
            switch (GroupShapePropertiesData.childElementNames.indexOf(this.effectProperties.getName())) {
                case 7: {
                    ((EffectList)this.effectProperties.getValue()).writeTo("a", xmlWriter, this.effectProperties.getName());
                    break;
                }
                case 8: {
                    ((EffectDagElement)this.effectProperties.getValue()).writeTo("a", xmlWriter, this.effectProperties.getName());
                    break;
                }
            }
        }
        if (this.scene3d != null) {
            this.scene3d.writeTo("a", xmlWriter, "scene3d");
        }
        if (this.extLst != null) {
            this.extLst.writeTo("a", xmlWriter, "extLst");
        }
        xmlWriter.writeEndElement();
    }
    
    /**
     * Only one transform per element; a second call throws instead of replacing it.
     * addScene3dInternal and addExtLstInternal follow the same rule.
     */
    private GroupTransform2DData addXfrmInternal() {
        if (this.xfrm != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <xfrm> element can be added.");
        }
        return this.xfrm = new GroupTransform2DData();
    }
    
    private Scene3d addScene3dInternal() {
        if (this.scene3d != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <scene3d> element can be added.");
        }
        return this.scene3d = new Scene3d();
    }
    
    private ExtensibleElementData addExtLstInternal() {
        if (this.extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        return this.extLst = new ExtensionList2();
    }
    
    public final NamedValue.NamedValueFactory getFillFactory() {
        return this.fillFactory;
    }
    
    /**
     * Returns null until a transform has been parsed or added.
     */
    public final GroupTransform2DData getXfrm() {
        return this.xfrm;
    }
    
    public final NamedValue getFillProperties() {
        return this.fillProperties;
    }
    
    public final NamedValue getEffectProperties() {
        return this.effectProperties;
    }
    
    public final Scene3d getScene3d() {
        return this.scene3d;
    }
    
    public final Scene3d.Scene3dFactory getScene3dFactory() {
        return this.scene3dFactory;
    }
    
    public final NamedValue.NamedValueFactory getEffectFactory() {
        return this.effectFactory;
    }
}
