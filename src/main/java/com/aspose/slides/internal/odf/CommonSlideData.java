/*
 * Holds a slide-data XML element with an optional name attribute and the child elements bg,
 * spTree, custDataLst, controls and extLst. It reads them from an XmlReader and writes them back
 * through an XmlWriter. The no-argument constructor runs the base initialize step, whose
 * overridden hooks give name its empty default, give spTree an empty instance and build the
 * delegate objects. The reader constructor hands the reader to the base parseElement. parseContent
 * reads the attributes, then builds each known child from the reader and skips unknown ones;
 * writeTo emits the children in a fixed order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CommonSlideData extends XmlElementBase {
    /**
     * The empty string stands for an absent name: writeTo leaves the name attribute out when the
     * value equals "".
     */
    private String name;
    /**
     * bg, custDataLst, controls and extLst are optional: each stays null until it is parsed or
     * added, and writeTo skips a null one.
     */
    private BackgroundParser bg;
    /**
     * Required child: writeTo calls it with no null check, so it must be set before writing.
     */
    private GroupShapeParser spTree;
    private CustomerDataList custDataLst;
    private ControlList controls;
    private ExtensionListElement extLst;
    /**
     * Each adder delegate creates its child through the matching add method and so inherits that
     * method's one-only rule; every delegate also reports a fixed id string through getDelegateId.
     */
    private BackgroundParser.BackgroundProvider bgAdder;
    private BackgroundParser.BackgroundSetter bgSetter;
    private CustomerDataList.CustomerDataFactory custDataLstAdder;
    private CustomerDataList.CustomerDataAppender custDataLstSetter;
    private ControlList.AddControlDelegate controlsAdder;
    private ControlList.AppendControlDelegate controlsSetter;
    private ExtensibleElementData.ExtensionListFactory extLstAdder;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    /**
     * One table serves both lookups: indexes 0 to 4 are the child element names and 5 is the name
     * attribute, in the order set in the static block.
     */
    private static final NameTable elementNames;


    /**
     * A second get on this delegate throws, because it forwards to addBg, which allows only one
     * bg.
     */
    public final BackgroundParser.BackgroundProvider getBgAdder() {
        return this.bgAdder;
    }


    public CommonSlideData() {
        this.initialize();
    }

    public CommonSlideData(XmlReader reader) {
        this.parseElement(reader);
    }

    @Override
    protected void reset() {
        this.name = "";
    }

    @Override
    protected void onInitialized() {
        // spTree is the one child given a default instance here, since writeTo writes it
        // unconditionally.
        this.spTree = new GroupShapeParser();
    }

    @Override
    protected void initDelegates() {

        // get forwards to addBg, so the first call creates, stores and returns a new background,
        // and a later call throws.
        this.bgAdder = new BackgroundParser.BackgroundProvider() {
            @Override
            public BackgroundParser get() {
                return CommonSlideData.this.addBg();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CommonSlideDataElementData.AddBgInternal()";
            }
        };
        this.bgSetter = new BackgroundParser.BackgroundSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CommonSlideDataElementData.SetBgInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_BackgroundElementData)";
            }
        };
        this.custDataLstAdder = new CustomerDataList.CustomerDataFactory() {
            @Override
            public CustomerDataList create() {
                return CommonSlideData.this.addCustDataLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CommonSlideDataElementData.AddCustDataLstInternal()";
            }
        };
        this.custDataLstSetter = new CustomerDataList.CustomerDataAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CommonSlideDataElementData.SetCustDataLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CustomerDataListElementData)";
            }
        };
        this.controlsAdder = new ControlList.AddControlDelegate() {
            @Override
            public ControlList addControl() {
                return CommonSlideData.this.addControls();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CommonSlideDataElementData.AddControlsInternal()";
            }
        };
        this.controlsSetter = new ControlList.AppendControlDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CommonSlideDataElementData.SetControlsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ControlListElementData)";
            }
        };
        this.extLstAdder = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return CommonSlideData.this.addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CommonSlideDataElementData.AddExtLstInternal()";
            }
        };
        this.extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData element) {
                CommonSlideData.this.setExtLst(element);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CommonSlideDataElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * The cast requires an ExtensionListElement; passing any other ExtensibleElementData subtype
     * raises a ClassCastException.
     */
    private void setExtLst(ExtensibleElementData element) {
        this.extLst = (ExtensionListElement) (element);
    }

    // Reads the attributes, matching by local name first and then by qualified name.
    private void readChildren(XmlReader reader) {
        boolean isRead = false;
        while (reader.hasNextAttribute()) {
            isRead = false;
            // xmlns declarations are passed over and never matched against the table.
            if (!("xmlns".equals(reader.getName()))) {
                String localName = reader.getLocalName();
                // Only index 5, the name attribute, is recognised; any other attribute falls
                // through to the qualified-name retry and, if still unmatched, is ignored.
                int index = CommonSlideData.elementNames.indexOf(localName);
                switch (index) {
                    case 5: {
                        this.name = reader.getValue();
                        isRead = true;
                        break;
                    }
                }

                if (!isRead) {
                    // The retry looks up the string returned by readQualifiedName in the same
                    // table, so a name that misses by local name gets a second chance.
                    localName = readQualifiedName(reader);
                    index = CommonSlideData.elementNames.indexOf(localName);
                    switch (index) {
                        case 5: {
                            this.name = reader.getValue();
                            isRead = true;
                            break;
                        }
                    }
                }
            }
        }

        // Returns the reader from the last attribute to the element itself, so the isEmptyElement
        // check and the child loop in parseContent start from the element node.
        reader.moveToElement();
    }


    @Override
    protected void parseContent(XmlReader reader) {
        boolean readFlag = false;
        // Captured before the attribute walk so the matching closing tag can later be recognised
        // by its qualified name.
        String expectedEndTagName = reader.getQualifiedName();
        readChildren(reader);
        // A self-closing element has no children, so only its attribute values are kept.
        if (reader.isEmptyElement()) {
            return;
        }
        // readFlag marks a skipped child; the reader then already stands on the next node.
        mainBlock:
        do {
            // Parsing continues only while the reader stands on a start element, or right after a
            // skip that did not reach end of file. For example, with children bg, spTree and an
            // unknown foo, bg and spTree are built, foo is skipped with readFlag set, and the next
            // node is tested again.
            if (!(readFlag && !reader.isEof() || reader.isStartElement())) {
                break;
            } else if ((reader.getNodeType() == 15) && StringHelper.equals(reader.getQualifiedName(), expectedEndTagName)) {
                break;
            }
            readFlag = false;

            if (reader.getNodeType() == 1) {
                // Children are looked up by their local name. A name that is not in the table
                // has no case and falls through to the skip below.
                int index = CommonSlideData.elementNames.indexOf(reader.getLocalName());
                switch (index) {
                    case 1: {
                        // Each known child is built by its reader constructor, which consumes it.
                        // The continue then re-tests the loop condition at the reader's new
                        // position. A repeated child replaces the earlier instance.
                        this.spTree = new GroupShapeParser(reader);
                        continue mainBlock;
                    }
                    case 0: {
                        this.bg = new BackgroundParser(reader);
                        continue mainBlock;
                    }
                    case 2: {
                        this.custDataLst = new CustomerDataList(reader);
                        continue mainBlock;
                    }
                    case 4: {
                        this.extLst = new ExtensionListElement(reader);
                        continue mainBlock;
                    }
                    case 3: {
                        this.controls = new ControlList(reader);
                        continue mainBlock;
                    }
                }

                // Skips the unknown child with its whole subtree; readFlag tells the next pass
                // that the reader already stands on the following node.
                reader.skip();
                readFlag = true;
            }
        }
        while (true);
    }


    public final void setName(String value) {
        this.name = value;
    }


    @Override
    public void writeTo(String prefix, XmlWriter writer, String nodeName) {
        // This element uses the caller's prefix and node name, while every child is written with
        // the fixed prefix p.
        writer.writeStartElement(prefix, nodeName, null);
        if (!("".equals(this.name))) {
            writer.writeAttributeString("name", this.name);
        }
        if (this.bg != null) {
            this.bg.writeTo("p", writer, "bg");
        }
        // No null check, unlike the optional children around it, so spTree must never be null
        // here.
        this.spTree.writeTo("p", writer, "spTree");
        if (this.custDataLst != null) {
            this.custDataLst.writeTo("p", writer, "custDataLst");
        }
        if (this.controls != null) {
            this.controls.writeTo("p", writer, "controls");
        }
        if (this.extLst != null) {
            this.extLst.writeTo("p", writer, "extLst");
        }
        writer.writeEndElement();
    }

    /**
     * Each add method follows the same pattern: it throws if the child already exists, so an
     * existing child is never discarded, and otherwise stores and returns a new empty one.
     */
    private CustomerDataList addCustDataLst() {
        if (this.custDataLst != null) {
            throw new Exception("Only one <custDataLst> element can be added.");
        }
        return this.custDataLst = new CustomerDataList();
    }

    private ControlList addControls() {
        if (this.controls != null) {
            throw new Exception("Only one <controls> element can be added.");
        }
        return this.controls = new ControlList();
    }

    private ExtensibleElementData addExtLst() {
        if (this.extLst != null) {
            throw new Exception("Only one <extLst> element can be added.");
        }
        return this.extLst = new ExtensionListElement();
    }

    private BackgroundParser addBg() {
        if (this.bg != null) {
            throw new Exception("Only one <bg> element can be added.");
        }
        return this.bg = new BackgroundParser();
    }

    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return this.extLstSetter;
    }

    public final String getName() {
        return this.name;
    }

    public final BackgroundParser getBg() {
        return this.bg;
    }

    /**
     * Exposed as the general ElementData type rather than as GroupShapeParser.
     */
    public final ElementData getSpTree() {
        return this.spTree;
    }

    public final CustomerDataList getCustDataLst() {
        return this.custDataLst;
    }

    public final ControlList getControls() {
        return this.controls;
    }

    public final CustomerDataList.CustomerDataFactory getCustDataLstAdder() {
        return this.custDataLstAdder;
    }

    public final ExtensibleElementData getExtLst() {
        return this.extLst;
    }

    public final ControlList.AddControlDelegate getControlsAdder() {
        return this.controlsAdder;
    }


    static {
        // The order fixes the indexes used in the switches: bg 0, spTree 1, custDataLst 2,
        // controls 3, extLst 4, name 5.
        elementNames = new NameTable("bg", "spTree", "custDataLst", "controls", "extLst", "name");
    }
}
