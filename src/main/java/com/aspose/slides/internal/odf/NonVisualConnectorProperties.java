/*
 * Holds the non-visual properties of a connector: optional locking settings, start and end
 * connection references, and an extension list, at most one of each. The reader constructor fills
 * them from child elements matched by local name, while the delegate factories let a builder
 * create each child empty and refuse a second one. writeTo serializes the children that are
 * present in the fixed order cxnSpLocks, stCxn, endCxn, extLst, all with the a prefix. Parsing,
 * the factories, the extension-list setter and writeTo all work on the same four child fields.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NonVisualConnectorProperties extends XmlElementBase {
    /**
     * The order fixes the switch indexes in parseContent: 0 cxnSpLocks, 1 stCxn, 2 endCxn, 3
     * extLst; any other name falls to the default branch and is skipped.
     */
    private static final NameTable childNames = new NameTable("cxnSpLocks", "stCxn", "endCxn", "extLst");
    private ConnectorLocking cxnSpLocks;
    /**
     * stCxn and endCxn share one type; only the field and the element name written tell the start
     * connection from the end.
     */
    private IdIndexElement stCxn;
    private IdIndexElement endCxn;
    private ExtensionList2 extLst;

    /**
     * Builder delegates assigned in initDelegates; each calls the matching private create method,
     * which enforces the single-child rule.
     */
    private IdIndexElement.IdFactory stCxnFactory;
    private IdIndexElement.IdFactory endCxnFactory;
    private ExtensibleElementData.ExtensionListFactory extLstFactory;

    private ConnectorLocking.ConnectorLockingFactory cxnSpLocksFactory;

    /**
     * Setter delegates; of these, only extLstSetter overrides set, and it stores the list through
     * setExtLst.
     */
    private IdIndexElement.Handler2 stCxnSetter;
    private IdIndexElement.Handler2 endCxnSetter;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    private ConnectorLocking.ConnectorLockingAppender cxnSpLocksSetter;


    public final ConnectorLocking.ConnectorLockingFactory getCxnSpLocksFactory() {
        return cxnSpLocksFactory;
    }


    public NonVisualConnectorProperties() {
        initialize();
    }

    public NonVisualConnectorProperties(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Each factory forwards to its create method, so calling the same factory twice on one
        // instance throws; every delegate also reports a fixed delegate id.
        cxnSpLocksFactory = new ConnectorLocking.ConnectorLockingFactory() {
            @Override
            public ConnectorLocking create() {
                return createCxnSpLocks();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualConnectorPropertiesElementData.AddCxnSpLocksInternal()";
            }
        };

        cxnSpLocksSetter = new ConnectorLocking.ConnectorLockingAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualConnectorPropertiesElementData.SetCxnSpLocksInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ConnectorLockingElementData)";
            }
        };

        stCxnFactory = new IdIndexElement.IdFactory() {
            @Override
            public IdIndexElement create() {
                return createStCxn();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualConnectorPropertiesElementData.AddStCxnInternal()";
            }
        };

        stCxnSetter = new IdIndexElement.Handler2() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualConnectorPropertiesElementData.SetStCxnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ConnectionElementData)";
            }
        };

        endCxnFactory = new IdIndexElement.IdFactory() {
            @Override
            public IdIndexElement create() {
                return createEndCxn();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualConnectorPropertiesElementData.AddEndCxnInternal()";
            }
        };

        endCxnSetter = new IdIndexElement.Handler2() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualConnectorPropertiesElementData.SetEndCxnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ConnectionElementData)";
            }
        };

        extLstFactory = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return createExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualConnectorPropertiesElementData.AddExtLstInternal()";
            }
        };

        // Unlike the factories, this setter replaces any existing list without a duplicate check.
        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData extensionList) {
                setExtLst(extensionList);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualConnectorPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    private void skipElement(XmlReader reader) {
    }

    private void setExtLst(ExtensibleElementData extensionList) {
        // The cast requires an ExtensionList2, and any other ExtensibleElementData subtype makes
        // it throw ClassCastException; a null argument passes the cast and clears the list.
        extLst = (ExtensionList2) extensionList;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String localName = reader.getLocalName();
        skipElement(reader);
        // A self-closing element has no children and no end tag, so the loop below would look for
        // an end tag that never comes and read on into the following nodes.
        if (reader.isEmptyElement())
            return;

        // after a skipped child element the reader already stands on the next node;
        // after a parsed child element the next node still has to be read
        boolean first = true;
        while ((!first && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 /* EndElement */ || (!StringHelper.areEqual(reader.getLocalName(), localName)))) {

            if (reader.getNodeType() == 1 /* Element */) {
                // Recognised children are parsed by their own reader constructors and replace any
                // earlier child of the same name, so a duplicate in the input keeps the last one
                // instead of throwing as the factories do.
                switch (childNames.indexOf(reader.getLocalName())) {
                    case 0:
                        cxnSpLocks = new ConnectorLocking(reader);
                        first = true;
                        continue;
                    case 1:
                        stCxn = new IdIndexElement(reader);
                        first = true;
                        continue;
                    case 2:
                        endCxn = new IdIndexElement(reader);
                        first = true;
                        continue;
                    case 3:
                        extLst = new ExtensionList2(reader);
                        first = true;
                        continue;
                    default:
                        // Unknown children are skipped whole, and first becomes false below so
                        // that the loop does not read past the node that skip has already moved
                        // to.
                        reader.skip();
                        break;
                }
            } else {
                // Text, whitespace and other non-element nodes are passed over by reading the next
                // node.
                first = true;
                continue;
            }

            first = false;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        // Children are written in the fixed order below whatever their input order, and absent
        // ones are left out, so an instance with no children writes an empty element.
        writer.writeStartElement(prefix, localName, null);
        if (cxnSpLocks != null) cxnSpLocks.writeTo("a", writer, "cxnSpLocks");
        if (stCxn != null) stCxn.writeTo("a", writer, "stCxn");
        if (endCxn != null) endCxn.writeTo("a", writer, "endCxn");
        if (extLst != null) extLst.writeTo("a", writer, "extLst");
        writer.writeEndElement();
    }

    /**
     * Builder path for the extension list: it refuses a second list and otherwise stores and
     * returns a new empty ExtensionList2 for the caller to fill.
     */
    private ExtensibleElementData createExtLst() {
        if (extLst != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");

        extLst = new ExtensionList2();
        return extLst;
    }

    /**
     * The returned object is the stored one, so changes the caller makes to it appear in writeTo
     * output.
     */
    private ConnectorLocking createCxnSpLocks() {
        if (cxnSpLocks != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <cxnSpLocks> element can be added.");

        cxnSpLocks = new ConnectorLocking();
        return cxnSpLocks;
    }

    /**
     * Throws once stCxn is set, whether it came from parsing or from an earlier factory call.
     */
    private IdIndexElement createStCxn() {
        if (stCxn != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <stCxn> element can be added.");

        stCxn = new IdIndexElement();
        return stCxn;
    }

    /**
     * End-connection counterpart of createStCxn, guarding endCxn.
     */
    private IdIndexElement createEndCxn() {
        if (endCxn != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <endCxn> element can be added.");

        endCxn = new IdIndexElement();
        return endCxn;
    }

    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return extLstSetter;
    }


    public final ConnectorLocking getCxnSpLocks() {
        return cxnSpLocks;
    }


    public final IdIndexElement getStCxn() {
        return stCxn;
    }


    public final IdIndexElement getEndCxn() {
        return endCxn;
    }


    /**
     * Returned as the base type; the stored object is always an ExtensionList2 or null, since
     * every assignment to extLst goes through that type.
     */
    public final ExtensibleElementData getExtLst() {
        return extLst;
    }


    public final IdIndexElement.IdFactory getStCxnFactory() {
        return stCxnFactory;
    }


    public final IdIndexElement.IdFactory getEndCxnFactory() {
        return endCxnFactory;
    }
}
