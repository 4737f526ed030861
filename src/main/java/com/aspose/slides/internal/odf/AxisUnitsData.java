/*
 * Models one chart element that holds an integer unit attribute plus optional unitsLabel and
 * extLst children. readAttributes turns the unit text into an int through DisplayUnit.parse.
 * parseContent then reads the two children by local name and skips all others. writeTo writes the
 * attribute back through DisplayUnit.format, leaving it out when the value is 0, followed by
 * whichever children are non-null. The exposed unitsLabel getter delegate creates the label once
 * through addUnitsLabel and throws if one already exists.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AxisUnitsData extends XmlElementBase {
    public abstract static class Setter extends Delegate {
    }

    public abstract static class Getter extends Delegate {
        public abstract AxisUnitsData create();
    }

    /**
     * One table serves both elements and attributes. Indices 0 and 1 are child names for
     * parseContent, and index 2 is the attribute name for readAttributes. A child element named
     * unit therefore hits no case in parseContent and is skipped.
     */
    private static final NameTable childNames = new NameTable(new String[] { "unitsLabel", "extLst", "unit" });

    // @unitsLabel?: cx_CT_AxisUnitsLabelElementData
    private AxisUnitsLabelData unitsLabel;
    private AxisUnitsLabelData.Getter unitsLabelGetter;
    private AxisUnitsLabelData.Setter unitsLabelSetter;
    public final AxisUnitsLabelData.Getter getUnitsLabelGetter() {
        return unitsLabelGetter;
    }

    // @extLst?: cx_CT_ExtensionListElementData
    private ExtensionListData extLst;
    private ExtensionListData.ExtAdder extLstGetter;
    private ExtensionListData.ExtAppender extLstSetter;

    // @unit?: 0 when the attribute is absent
    private int unit;

    /**
     * 0 doubles as absent: reset sets it, and writeTo omits the attribute for it.
     */
    public final int getUnit() {
        return unit;
    }

    /**
     * Accepts any int. A nonzero value is later passed to DisplayUnit.format by writeTo; 0
     * suppresses the attribute.
     */
    public final void setUnit(int value) {
        unit = value;
    }

    /**
     * Gets cx_CT_AxisUnitsLabelElementData
     */
    public final AxisUnitsLabelData getUnitsLabel() {
        return unitsLabel;
    }

    /**
     * Creates cx_CT_AxisUnitsLabelElementData; only one may be added
     */
    private AxisUnitsLabelData addUnitsLabel() {
        // Limits creation through the getter delegate only. parseContent still overwrites
        // unitsLabel when the input repeats it.
        if (unitsLabel != null)
            throw new Exception("Only one <unitsLabel> element can be added.");

        return unitsLabel = new AxisUnitsLabelData();
    }

    /**
     * Sets cx_CT_ExtensionListElementData
     */
    private void setExtLst(ExtensionListData extLst) {
        this.extLst = extLst;
    }

    public AxisUnitsData() {
        initialize();
    }

    public AxisUnitsData(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void reset() {
        // Only unit is cleared here; both child fields are left as they were.
        unit = 0;
    }

    @Override
    protected void initDelegates() {
        unitsLabelGetter = new AxisUnitsLabelData.Getter() {
            @Override
            public AxisUnitsLabelData create() {
                return addUnitsLabel();
            }
        
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_AxisUnitsElementData.AddUnitsLabelInternal()";
            }
        };
        unitsLabelSetter = new AxisUnitsLabelData.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_AxisUnitsElementData.SetUnitsLabelInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_AxisUnitsLabelElementData)";
            }
        };

        extLstGetter = new ExtensionListData.ExtAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_AxisUnitsElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new ExtensionListData.ExtAppender() {
            @Override
            public void apply(ExtensionListData data) {
                setExtLst(data);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_AxisUnitsElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
            }
        };
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are skipped, so an xmlns attribute never reaches the name
            // lookup.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            boolean skipReading = false;
            // The attribute's name is matched first as read. Only when that misses is the name
            // from readQualifiedName tried, so unit is parsed at most once per attribute. Names
            // matching index 0 or 1 fall through both switches and are ignored.
            switch (childNames.indexOf(reader.getName())) {
            case 2:
                unit = DisplayUnit.parse(reader.getValue());
                skipReading = true;
                break;
            }

            if (skipReading) {
                continue;
            }

            switch (childNames.indexOf(readQualifiedName(reader))) {
            case 2:
                unit = DisplayUnit.parse(reader.getValue());
                break;
            }
        }

        // Returns the reader from the last attribute to the element itself, so that the
        // isEmptyElement test in parseContent sees the element rather than an attribute node.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        final String name = reader.getLocalName();

        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node
        boolean skipReading = false;
        // When skip() was the last step, the reader is already on the next node and read() is not
        // called again, unless input has ended; read() then returns false and stops the loop.
        while ((skipReading && !reader.isEof()) || reader.read()) {
            // 15: end element
            if (reader.getNodeType() == 15
                    && StringHelper.equals(reader.getLocalName(), name)) {
                break;
            }

            skipReading = false;

            // 1: element
            if (reader.getNodeType() != 1) {
                continue;
            }

            // A repeated unitsLabel or extLst child replaces the earlier one, because these
            // branches assign directly.
            switch (childNames.indexOf(reader.getLocalName())) {
            case 0:
                unitsLabel = new AxisUnitsLabelData(reader);
                break;
            case 1:
                extLst = new ExtensionListData(reader);
                break;
            default:
                reader.skip();
                skipReading = true;
                break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // Written right after the start tag and before any child, since attributes cannot follow
        // child content.
        if (unit != 0) writer.writeAttributeString(
                "unit", DisplayUnit.format(unit)
        );

        if (unitsLabel != null) unitsLabel.writeTo("cx", writer, "unitsLabel");
        if (extLst != null) extLst.writeTo("cx", writer, "extLst");

        writer.writeEndElement();
    }
}
