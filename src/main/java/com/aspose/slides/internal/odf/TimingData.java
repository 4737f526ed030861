/*
 * Holds a slide's timing element with up to three optional children: a time node list (tnLst), a
 * build list (bldLst) and an extension list (extLst). parseContent builds each child from the
 * reader by its local name and skips unknown elements together with their subtrees. writeTo writes
 * the children that are present back in the fixed order tnLst, bldLst, extLst. initDelegates wraps
 * the private create and set methods in factory and setter delegate objects that the getters
 * expose. The create path allows one child of each kind and throws on a second, while the setters
 * and parsing replace an existing child without a check.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TimingData extends XmlElementBase {
    public static abstract class TimingFactory extends Delegate {
        public abstract TimingData create();
    }
    public static abstract class TimingSetter extends Delegate {
    }
    /**
     * Case labels 0, 1 and 2 in parseContent correspond to tnLst, bldLst and extLst, in that
     * order.
     */
    private static final NameTable childNames;

    static {
        childNames = new NameTable("tnLst", "bldLst", "extLst");
    }

    /**
     * Each child is null while absent, and writeTo then omits it.
     */
    private TimeNodeList timeNodeList;
    private BuildListElement buildList;
    private ExtensionListModifyElement extLst;

    public TimingData() {
        initialize();
    }

    /**
     * Stays null until initDelegates assigns it, like the other delegate fields below.
     */
    private TimeNodeList.ChildFactory timeNodeListFactory;

    public final TimeNodeList.ChildFactory getTimeNodeListFactory() {
        return timeNodeListFactory;
    }

    public TimingData(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Reads nothing, so the element's attributes, if any, are neither stored nor written back.
     */
    private void readAttributes(XmlReader reader) {}

    @Override
    protected void reset() {
    }

    @Override
    protected void onInitialized() {
    }

    private TimeNodeList.ChildSetter timeNodeListSetter;
    private BuildListElement.BuilderFactory buildListFactory;
    private BuildListElement.ElementSetter bldLstSetter;
    private ExtensibleElementData.ExtensionListFactory extLstFactory;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;

    /**
     * Builds three factory and setter pairs around the private methods below. Each factory calls a
     * create method that refuses a second child of its kind, and each setter overwrites its field
     * unconditionally. getDelegateId returns a fixed identifier string for each delegate.
     */
    @Override
    protected void initDelegates() {
        timeNodeListFactory = new TimeNodeList.ChildFactory() {
            @Override
            public TimeNodeList create() {
                return createTimeNodeList();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideTimingElementData.AddTnLstInternal()";
            }
        };
        timeNodeListSetter = new TimeNodeList.ChildSetter() {
            @Override
            public void set(TimeNodeList obj) {
                setTimeNodeList(obj);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideTimingElementData.SetTnLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TimeNodeListElementData)";
            }
        };
        buildListFactory = new BuildListElement.BuilderFactory() {
            @Override
            public BuildListElement create() {
                return createBuildList();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideTimingElementData.AddBldLstInternal()";
            }
        };
        bldLstSetter = new BuildListElement.ElementSetter() {
            @Override
            public void set(BuildListElement obj) {
                setBuildList(obj);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideTimingElementData.SetBldLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_BuildListElementData)";
            }
        };
        extLstFactory = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return createExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideTimingElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData obj) {
                setExtLst(obj);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideTimingElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Unlike createBuildList, these setters overwrite an existing child without complaint, and
     * null clears it.
     */
    private void setBuildList(BuildListElement value) {
        buildList = value;
    }
    private void setTimeNodeList(TimeNodeList value) {
        timeNodeList = value;
    }
    /**
     * Because of the cast, any ExtensibleElementData that is not an ExtensionListModifyElement
     * fails with ClassCastException.
     */
    private void setExtLst(ExtensibleElementData value) {
        extLst = (ExtensionListModifyElement) value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String startName = reader.getLocalName();

        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node
        boolean skipped = false;
        // skipped is true only right after reader.skip(), which already leaves the reader on the
        // following node; calling read() again at that point would drop that node.
        while ((skipped && !reader.isEof()) || reader.read()) {
            // node type 15: end element
            if ((reader.getNodeType() == 15) && StringHelper.areEqual(reader.getLocalName(), startName)) {
                break;
            }

            skipped = false;
            // node type 1: element
            if (reader.getNodeType() == 1) {

                // Parsing assigns the fields directly rather than through the create methods. A
                // repeated child, such as a second tnLst, therefore replaces the first instead of
                // throwing.
                switch (childNames.indexOf(reader.getLocalName())) {
                    case 0:
                        // skipped stays false after a known child, so the next pass calls read()
                        // to move on from where the child's parser left the reader.
                        timeNodeList = new TimeNodeList(reader);
                        break;
                    case 1:
                        buildList = new BuildListElement(reader);
                        break;
                    case 2:
                        extLst = new ExtensionListModifyElement(reader);
                        break;
                    // Unknown elements are dropped with their subtree and are never written back.
                    default:
                        reader.skip();
                        skipped = true;
                        break;
                }
            }
        }
    }


    @Override
    public void writeTo(String prefix, XmlWriter xw, String localName) {

        // Only the outer element uses the caller's prefix and local name. The children are always
        // written with prefix "p" under their fixed names, in the order tnLst, bldLst, extLst,
        // whatever their order in the parsed input.
        xw.writeStartElement(prefix, localName, null);
        if (timeNodeList != null) {
            timeNodeList.writeTo("p", xw, "tnLst");
        }
        if (buildList != null) {
            buildList.writeTo("p", xw, "bldLst");
        }
        if (extLst != null) {
            extLst.writeTo("p", xw, "extLst");
        }
        xw.writeEndElement();
    }


    /**
     * Example: the first call stores and returns a new empty list. A second call, or a call after
     * parsing found a tnLst, throws because the field is no longer null.
     */
    private TimeNodeList createTimeNodeList() {
        if (timeNodeList != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <tnLst> element can be added.");
        }
        timeNodeList = new TimeNodeList();
        return timeNodeList;
    }
    private ExtensibleElementData createExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        extLst = new ExtensionListModifyElement();
        return extLst;
    }
    private BuildListElement createBuildList() {
        if (buildList != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <bldLst> element can be added.");
        }
        buildList = new BuildListElement();
        return buildList;
    }

    /**
     * The delegate getters return the objects built in initDelegates, or null if it has not run.
     */
    public final BuildListElement.ElementSetter getBuildListSetter() {
        return bldLstSetter;
    }

    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return extLstSetter;
    }

    /**
     * Returns the parsed, created or set time node list, or null when none is present.
     */
    public final TimeNodeList getTimeNodeList() {
        return timeNodeList;
    }

    public final BuildListElement getBuildList() {
        return buildList;
    }

    public final ExtensibleElementData getExtLst() {
        return extLst;
    }

    public final TimeNodeList.ChildSetter getTimeNodeListSetter() {
        return timeNodeListSetter;
    }

    public final BuildListElement.BuilderFactory getBuildListFactory() {
        return buildListFactory;
    }

    public abstract static class AddDelegate extends Delegate {
        public abstract TimingData create();
    }

    public abstract static class SetDelegate extends Delegate {
    }

    /** Alias of getTimeNodeList() (p:tnLst). */ public final TimeNodeList getTnLst() { return getTimeNodeList(); }

    /** Alias of getBuildListSetter() (p:bldLst). */ public final BuildListElement.ElementSetter getBldLstSetter() { return getBuildListSetter(); }

    /** Alias of getTimeNodeListSetter() (p:tnLst). */ public final TimeNodeList.ChildSetter getTnLstSetter() { return getTimeNodeListSetter(); }
}
