/*
 * Reads and writes an ODF tracked-change element. It has three attributes (id, acceptance state,
 * rejecting change id) and up to five child elements: source range, target range, change info,
 * dependencies and deletions. parseContent reads the attributes through readChangeAttributes, then
 * builds an object for each recognised child, replacing any earlier one, and skips other children.
 * writeTo writes attributes first, then children in a fixed order. onInitialized supplies empty
 * source range, target range and change info, because writeTo calls those three without a null
 * check.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TrackedChangeElement extends XmlElementBase {
    /**
     * This is the acceptance state that reset assigns and that writeTo leaves out. Any other
     * parsed state is written back through ChangeState.format.
     */
    public static final int PENDING_ACCEPTANCE = ChangeState.parse("pending");
    /**
     * One table serves both lookups. Indexes 0 to 4 are child local names used in parseContent,
     * and 5 to 7 are attribute names used in readChangeAttributes. Each switch lists only its own
     * range, so an attribute named like a child, or the reverse, is ignored.
     */
    private static final NameTable attributeNames = new NameTable(
        new String[]{"source-range-address", "target-range-address", "change-info", "dependencies", "deletions",
                "table:id", "table:acceptance-state", "table:rejecting-change-id"});
    private ChangeInfoElement changeInfo;
    private DependenciesElement dependencies;
    private DeletionsElement deletions;
    private DependenciesElement.Factory addDependenciesDelegate;
    private int acceptanceState;
    private DependenciesElement.Appender setDependenciesDelegate;
    private String tableId;
    private String rejectingChangeId;
    private DeletionsElement.Factory addDeletionsDelegate;
    /**
     * This field, targetRange and changeInfo are set by onInitialized or by parsing, and must not
     * be null when writeTo runs.
     */
    private CellRangeAddressElement sourceRange;
    private DeletionsElement.Appender setDeletionsDelegate;
    private TargetRangeElement targetRange;



    public TrackedChangeElement() {
        initialize();
    }

    @Override
    protected void reset() {
        this.acceptanceState = PENDING_ACCEPTANCE;
    }

    public TrackedChangeElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String parentName = reader.getLocalName();
        readChangeAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // after skip() the reader already stands on the next node, so no read is needed
        boolean skipped = false;
        while (((skipped && !reader.isEof()) || reader.read())
                && !(reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), parentName))) {
            skipped = false;
            if (reader.getNodeType() != 1)
                continue;
            // Each child constructor reads its whole element, so skipped stays false and the loop
            // reads the next node. A second child of the same name replaces the first.
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0:
                    this.sourceRange = new CellRangeAddressElement(reader);
                    break;
                case 1:
                    this.targetRange = new TargetRangeElement(reader);
                    break;
                case 2:
                    this.changeInfo = new ChangeInfoElement(reader);
                    break;
                case 3:
                    this.dependencies = new DependenciesElement(reader);
                    break;
                case 4:
                    this.deletions = new DeletionsElement(reader);
                    break;
                default:
                    reader.skip();
                    skipped = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String namespaceId, XmlWriter writer, String name) {
        writer.writeStartElement(namespaceId, name, (String)null);
        // An XML writer takes attributes only before child content, so all three attribute writes
        // come before the child writes.
        writer.writeAttributeString("table:id", this.tableId);
        int v = this.acceptanceState;
        // A parsed state other than the pending default is written back; the default itself is
        // omitted.
        if (v != PENDING_ACCEPTANCE)
        writer.writeAttributeString("table:acceptance-state", ChangeState.format(v));
        String s = this.rejectingChangeId;
        if (s != null)
        writer.writeAttributeString("table:rejecting-change-id", s);
        // Children come out in this order whatever order they were parsed in. change-info uses the
        // "office" namespace id and the rest use "table"; dependencies and deletions appear only
        // when non-null.
        this.sourceRange.writeTo("table", writer, "source-range-address");
        this.targetRange.writeTo("table", writer, "target-range-address");
        this.changeInfo.writeTo("office", writer, "change-info");
        DependenciesElement dependencies = this.dependencies;
        if (dependencies != null)
        {
            dependencies.writeTo("table", writer, "dependencies");
        }
        DeletionsElement deletions = this.deletions;
        if (deletions != null)
        {
            deletions.writeTo("table", writer, "deletions");
        }
        writer.writeEndElement();
    }

    private void readChangeAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // Only indexes 5 to 7 are attributes. Lookup is by written name first, then through
            // readQualifiedName; xmlns declarations and unknown names are skipped.
            switch (attributeNames.indexOf(reader.getName())) {
                case 5:
                    this.tableId = reader.getValue();
                    break;
                case 6:
                    this.acceptanceState = ChangeState.parse(reader.getValue());
                    break;
                case 7:
                    this.rejectingChangeId = reader.getValue();
                    break;
                default:
                    switch (attributeNames.indexOf(readQualifiedName(reader))) {
                        case 5:
                            this.tableId = reader.getValue();
                            break;
                        case 6:
                            this.acceptanceState = ChangeState.parse(reader.getValue());
                            break;
                        case 7:
                            this.rejectingChangeId = reader.getValue();
                            break;
                    }
                    break;
            }
        }
        // Returns the reader to the element node so that isEmptyElement in parseContent sees the
        // element itself.
        reader.moveToElement();
    }


    @Override
    protected void onInitialized() {
        this.sourceRange = new CellRangeAddressElement();
        this.targetRange = new TargetRangeElement();
        this.changeInfo = new ChangeInfoElement();
    }

    @Override
    protected void initDelegates() {
        // Each of the four anonymous delegate objects only supplies an id string through
        // getDelegateId and overrides nothing else here.
        this.addDependenciesDelegate = new DependenciesElement.Factory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_MovementElementData.AddDependenciesInternal()";
            }
        };
        this.setDependenciesDelegate = new DependenciesElement.Appender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_MovementElementData.SetDependenciesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DependenciesElementData)";
            }
        };
        this.addDeletionsDelegate = new DeletionsElement.Factory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_MovementElementData.AddDeletionsInternal()";
            }
        };
        this.setDeletionsDelegate = new DeletionsElement.Appender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_MovementElementData.SetDeletionsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DeletionsElementData)";
            }
        };
    }
}
