/*
 * Reads and writes one chart data point element. parseContent walks the current element's children
 * and matches each child name by its position in childNames. It builds the matching child object
 * straight from the reader and skips any name it does not know. writeTo writes the stored children
 * back in one fixed order: idx is written without a null check, and every other child only when it
 * is non-null. The delegates built in initDelegates wrap the private add and set methods, so other
 * code can create or replace single children through the public getters; these delegates,
 * parseContent and writeTo all share the same child fields.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataPointElementParser extends XmlElementBase {
    /**
     * parseContent switches on each name's index in this table, so this order must match the case
     * numbers (idx is 0, extLst is 7). Names outside the table go to the default branch and are
     * skipped.
     */
    private static final NameTable childNames =
            new NameTable("idx", "invertIfNegative", "marker", "bubble3D", "explosion", "spPr", "pictureOptions",
                    "extLst");
    private SeriesIndexElement.Creator explosionFactory;
    private KeywordTokenB pictureOptions;
    private ExtensionListElement2 extLst;
    private SeriesIndexElement.PtCountSetter explosionSetter;
    private BooleanElementParser.AddValueDelegate invertIfNegativeFactory;
    private ShapeProperties.Getter spPrFactory;
    private ShapeProperties.Setter2 spPrSetter;
    private SeriesIndexElement idx;
    private BooleanElementParser.SetValueDelegate invertIfNegativeSetter;
    private XmlFragmentElementData.XmlFragmentAdder pictureOptionsFactory;
    private XmlFragmentElementData.XmlFragmentSetter pictureOptionsSetter;
    private MarkerElement marker;
    private MarkerElement.KeywordTokenMFactory markerFactory;
    private BooleanElementParser invertIfNegative;
    private BooleanElementParser bubble3D;
    private MarkerElement.MarkerSetter markerSetter;
    private SeriesIndexElement explosion;
    private ExtensibleElementData.ExtensionListFactory extLstFactory;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    private BooleanElementParser.AddValueDelegate bubble3DFactory;
    private ShapeProperties spPr;
    private BooleanElementParser.SetValueDelegate bubble3DSetter;

    /**
     * Builds an empty data point through initialize(), while the reader constructor below goes
     * straight to parseElement instead.
     */
    public DataPointElementParser() {
        initialize();
    }

    public final BooleanElementParser.AddValueDelegate getInvertIfNegativeFactory() {
        return invertIfNegativeFactory;
    }

    /**
     * Fills the fields from the element the reader currently stands on.
     */
    public DataPointElementParser(XmlReader reader) {
        parseElement(reader);
    }

    public final SeriesIndexElement.Creator getExplosionFactory() {
        return explosionFactory;
    }

    @Override
    protected void reset() {
    }

    /**
     * Gives idx a fresh default value, since writeTo writes idx without checking it for null.
     */
    @Override
    protected void onInitialized() {
        idx = new SeriesIndexElement();
    }

    /**
     * Each delegate either forwards to one private add or set method or only supplies an
     * identifier string from getDelegateId. Add delegates go through the add methods, so they
     * throw when that child already exists. Set delegates overwrite the field with no such check.
     */
    @Override
    protected void initDelegates() {
        invertIfNegativeFactory = new BooleanElementParser.AddValueDelegate() {
            @Override
            public BooleanElementParser create() {
                return addInvertIfNegative();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DPtElementData.AddInvertIfNegativeInternal()";
            }
        };
        invertIfNegativeSetter = new BooleanElementParser.SetValueDelegate() {
            @Override
            public void accept(BooleanElementParser value) {
                setInvertIfNegative(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DPtElementData.SetInvertIfNegativeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };
        markerFactory = new MarkerElement.KeywordTokenMFactory() {
            @Override
            public MarkerElement create() {
                return addMarker();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DPtElementData.AddMarkerInternal()";
            }
        };
        markerSetter = new MarkerElement.MarkerSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DPtElementData.SetMarkerInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_MarkerElementData)";
            }
        };
        bubble3DFactory = new BooleanElementParser.AddValueDelegate() {
            @Override
            public BooleanElementParser create() {
                return addBubble3D();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DPtElementData.AddBubble3DInternal()";
            }
        };
        bubble3DSetter = new BooleanElementParser.SetValueDelegate() {
            @Override
            public void accept(BooleanElementParser value) {
                setBubble3D(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DPtElementData.SetBubble3DInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };
        explosionFactory = new SeriesIndexElement.Creator() {
            @Override
            public SeriesIndexElement create() {
                return addExplosion();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DPtElementData.AddExplosionInternal()";
            }
        };
        explosionSetter = new SeriesIndexElement.PtCountSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DPtElementData.SetExplosionInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_UnsignedIntElementData)";
            }
        };
        spPrFactory = new ShapeProperties.Getter() {
            @Override
            public ShapeProperties get() {
                return addSpPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DPtElementData.AddSpPrInternal()";
            }
        };
        spPrSetter = new ShapeProperties.Setter2() {
            @Override
            public void set(ShapeProperties spPr) {
                setSpPr(spPr);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DPtElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }
        };
        pictureOptionsFactory = new XmlFragmentElementData.XmlFragmentAdder() {
            @Override
            public XmlFragmentElementData invoke() {
                return addPictureOptions();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DPtElementData.AddPictureOptionsInternal()";
            }
        };
        pictureOptionsSetter = new XmlFragmentElementData.XmlFragmentSetter() {
            @Override
            public void invoke(XmlFragmentElementData element) {
                setPictureOptions(element);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DPtElementData.SetPictureOptionsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.UnsupportedXmlDocumentElementDataParser)";
            }
        };
        extLstFactory = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DPtElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData extLst) {
                setExtLst(extLst);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DPtElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final MarkerElement.KeywordTokenMFactory getMarkerFactory() {
        return markerFactory;
    }

    public final BooleanElementParser.AddValueDelegate getBubble3DFactory() {
        return bubble3DFactory;
    }

    /**
     * A fragment that is not a KeywordTokenB fails here with a ClassCastException rather than
     * being stored.
     */
    private void setPictureOptions(XmlFragmentElementData element) {
        pictureOptions = (KeywordTokenB) element;
    }

    private void readAttributes(XmlReader reader) {
    }

    /**
     * Replaces any existing spPr with no duplicate check, unlike addSpPr.
     */
    private void setSpPr(ShapeProperties spPr) {
        this.spPr = spPr;
    }

    private void setBubble3D(BooleanElementParser bubble3D) {
        this.bubble3D = bubble3D;
    }

    /**
     * The cast means only ExtensionListElement2 instances can be stored; any other
     * ExtensibleElementData throws ClassCastException.
     */
    private void setExtLst(ExtensibleElementData extLstData) {
        extLst = (ExtensionListElement2) extLstData;
    }

    private void setInvertIfNegative(BooleanElementParser invertIfNegative) {
        this.invertIfNegative = invertIfNegative;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The outer name is kept so that the loop stops at this element's own end tag.
        String strElementToReturnTo = reader.getName();
        readAttributes(reader);
        // An empty element has no children and no end tag, so returning here keeps the loop from
        // reading past it into the next sibling.
        if (reader.isEmptyElement())
            return;
        // Set when the reader already stands on the next node, so the loop does not advance it again.
        boolean tryParseAtStartOfElement = false;
        // Node type 15 is an end element, 1 an element.
        while ((tryParseAtStartOfElement && !reader.isEndOfElement() || reader.isStartElement())
                && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), strElementToReturnTo))) {
            // The flag is cleared on each pass and set again only by the branches that leave the
            // reader on the following node.
            tryParseAtStartOfElement = false;
            // Only element nodes are dispatched. Any other node returns to the loop test, which,
            // with the flag cleared, continues only if the reader is on a start element.
            if (reader.getNodeType() != 1) {
                continue;
            }
            // During parsing a repeated child is not rejected: for example, two marker children
            // leave only the second in the field, whereas addMarker would throw.
            switch (childNames.indexOf(reader.getName())) {
                case 0:
                    // Replaces the default idx created in onInitialized with the value read from
                    // the document.
                    idx = new SeriesIndexElement(reader);
                    break;
                case 1:
                    invertIfNegative = new BooleanElementParser(reader);
                    break;
                case 2:
                    marker = new MarkerElement(reader);
                    break;
                case 3:
                    bubble3D = new BooleanElementParser(reader);
                    break;
                case 4:
                    explosion = new SeriesIndexElement(reader);
                    break;
                case 5:
                    spPr = new ShapeProperties(reader);
                    break;
                case 6:
                    // After pictureOptions the flag is set, as after a skip, so the next pass
                    // takes the reader's current node as already reached instead of demanding a
                    // start element.
                    pictureOptions = new KeywordTokenB(reader);
                    tryParseAtStartOfElement = true;
                    break;
                case 7:
                    extLst = new ExtensionListElement2(reader);
                    break;
                default:
                    // Unknown children are skipped whole, and the flag lets the loop look at
                    // whatever node follows without requiring it to be a start element.
                    reader.skip();
                    tryParseAtStartOfElement = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String strName) {
        writer.writeStartElement(prefix, strName, null);
        idx.writeTo("c", writer, "idx");
        // Optional children that were never parsed or added stay null and are left out of the
        // output.
        if (invertIfNegative != null)
            invertIfNegative.writeTo("c", writer, "invertIfNegative");
        if (marker != null)
            marker.writeTo("c", writer, "marker");
        if (bubble3D != null)
            bubble3D.writeTo("c", writer, "bubble3D");
        if (explosion != null)
            explosion.writeTo("c", writer, "explosion");
        if (spPr != null)
            spPr.writeTo("c", writer, "spPr");
        if (pictureOptions != null)
            pictureOptions.writeTo("c", writer, "pictureOptions");
        if (extLst != null)
            extLst.writeTo("c", writer, "extLst");
        writer.writeEndElement();
    }

    /**
     * Each add method allows one child of its kind: it creates an empty child, stores it and
     * returns it for the caller to fill, and a second call throws.
     */
    private ExtensibleElementData addExtLst() {
        if (extLst != null)
            throw new Exception("Only one <extLst> element can be added.");
        return extLst = new ExtensionListElement2();
    }

    private BooleanElementParser addInvertIfNegative() {
        if (invertIfNegative != null)
            throw new Exception("Only one <invertIfNegative> element can be added.");
        return invertIfNegative = new BooleanElementParser();
    }

    private MarkerElement addMarker() {
        if (marker != null)
            throw new Exception("Only one <marker> element can be added.");
        return marker = new MarkerElement();
    }

    private BooleanElementParser addBubble3D() {
        if (bubble3D != null)
            throw new Exception("Only one <bubble3D> element can be added.");
        return bubble3D = new BooleanElementParser();
    }

    /**
     * explosion uses the same element class as idx, but it is stored in its own field and written
     * under the name explosion.
     */
    private SeriesIndexElement addExplosion() {
        if (explosion != null)
            throw new Exception("Only one <explosion> element can be added.");
        return explosion = new SeriesIndexElement();
    }

    private ShapeProperties addSpPr() {
        if (spPr != null)
            throw new Exception("Only one <spPr> element can be added.");
        return spPr = new ShapeProperties();
    }

    /**
     * Creates a KeywordTokenB, the type that setPictureOptions and parseContent also store, so the
     * getter's narrower return type stays valid.
     */
    private XmlFragmentElementData addPictureOptions() {
        if (pictureOptions != null)
            throw new Exception("Only one <pictureOptions> element can be added.");
        return pictureOptions = new KeywordTokenB();
    }

    /**
     * Returns null until an explosion child has been parsed or added.
     */
    public final SeriesIndexElement getExplosion() {
        return explosion;
    }

    public final ShapeProperties.Getter getSpPrFactory() {
        return spPrFactory;
    }

    public final ShapeProperties getSpPr() {
        return spPr;
    }

    /**
     * The returned setter replaces pictureOptions without the duplicate check that the add path
     * makes.
     */
    public final XmlFragmentElementData.XmlFragmentSetter getPictureOptionsSetter() {
        return pictureOptionsSetter;
    }

    public final KeywordTokenB getPictureOptions() {
        return pictureOptions;
    }

    /**
     * Returned under the wider ExtensibleElementData type, though the field only ever holds an
     * ExtensionListElement2.
     */
    public final ExtensibleElementData getExtLst() {
        return extLst;
    }

    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return extLstSetter;
    }

    /**
     * Unlike the other getters, this one is non-null after the no-argument constructor, through
     * onInitialized.
     */
    public final SeriesIndexElement getIdx() {
        return idx;
    }

    /**
     * Null unless an invertIfNegative child was parsed, added through the factory or set through
     * the setter.
     */
    public final BooleanElementParser getInvertIfNegative() {
        return invertIfNegative;
    }

    public final MarkerElement getMarker() {
        return marker;
    }

    public final BooleanElementParser getBubble3D() {
        return bubble3D;
    }

    /**
     * Delegate type whose create method returns a new data point parser.
     */
    public abstract static class ChildFactory extends Delegate {
        public abstract DataPointElementParser create();
    }

    /**
     * Delegate type with no members of its own beyond those of Delegate.
     */
    public abstract static class ChildSetter extends Delegate {
    }

}
