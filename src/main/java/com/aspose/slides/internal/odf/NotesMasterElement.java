/*
 * Holds the children of a PresentationML notes-master element (cSld, clrMap, hf, notesStyle,
 * extLst), filled either by parsing from an XmlReader or through adder and setter delegates, and
 * writes them back as one p-namespace element. onInitialized supplies empty cSld and clrMap
 * objects. writeTo emits those two unconditionally and the other three only when set, in the fixed
 * order cSld, clrMap, hf, notesStyle, extLst. The add*Internal methods, reached through the
 * delegates, allow each optional child to be created once.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NotesMasterElement extends XmlElementBase {
    /**
     * Positions 0 to 4 in this table are the case numbers in parseContent; inserting or reordering
     * a name shifts every case below it.
     */
    private static final NameTable childNames = new NameTable("cSld", "clrMap", "hf", "notesStyle", "extLst");
    /**
     * This field and the other delegate fields are assigned only in initDelegates and stay null
     * until it runs.
     */
    private HeaderFooter.HeaderFooterSetExtLstDelegate hfSetter;
    private TextListStyleElement.AdderDelegate notesStyleAdder;
    private TextListStyleElement.SetterDelegate notesStyleSetter;
    private CommonSlideData cSldElement;
    private ExtensibleElementData.ExtensionListFactory extLstAdder;
    private HeaderFooter hfElement;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    private ColorMapElement clrMapElement;
    private TextListStyleElement notesStyleElement;
    /**
     * Held as ExtensionListModifyElement, which is why setExtLst casts its argument.
     */
    private ExtensionListModifyElement extLstElement;
    private HeaderFooter.HeaderFooterAddExtLstDelegate hfAdder;

    public NotesMasterElement() {
        initialize();
    }

    public final HeaderFooter.HeaderFooterSetExtLstDelegate getHfSetter() {
        return hfSetter;
    }

    public NotesMasterElement(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Reads nothing, so attributes on the element are left unread; parseContent still calls it
     * before the empty-element check.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void onInitialized() {
        // Gives the two required children default instances, because writeTo calls both without
        // null checks.
        cSldElement = new CommonSlideData();
        clrMapElement = new ColorMapElement();
    }

    @Override
    protected void initDelegates() {
        // Wraps addHfInternal so callers can create the hf child through a delegate; like the
        // other delegates here it also reports a fixed identifier string via getDelegateId.
        hfAdder = new HeaderFooter.HeaderFooterAddExtLstDelegate() {
            @Override
            public HeaderFooter create() {
                return addHfInternal();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.NotesMasterElementData.AddHfInternal()";
            }

        };
        // Unlike the adder, this setter replaces any existing hf without the one-only check, and a
        // null argument clears it.
        hfSetter = new HeaderFooter.HeaderFooterSetExtLstDelegate() {
            @Override
            public void setExtLst(HeaderFooter a_hf) {
                setHf(a_hf);
            }

            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.NotesMasterElementData.SetHfInternal(Aspose"
                                + ".Slides.PptxSerialization.PartParser.XmlParser.p_CT_HeaderFooterElementData)";
            }

        };
        notesStyleAdder = new TextListStyleElement.AdderDelegate() {
            @Override
            public TextListStyleElement create() {
                return addNotesStyleInternal();
            }

            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.NotesMasterElementData.AddNotesStyleInternal"
                                + "()";
            }

        };

        notesStyleSetter = new TextListStyleElement.SetterDelegate() {
            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.NotesMasterElementData"
                                + ".SetNotesStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser"
                                + ".a_CT_TextListStyleElementData)";
            }

        };
        extLstAdder = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return addExtLstInternal();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.NotesMasterElementData.AddExtLstInternal()";
            }

        };

        // Replaces extLst; the argument must be an ExtensionListModifyElement or null, because
        // setExtLst casts it.
        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData a_extLst) {
                setExtLst(a_extLst);
            }

            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.NotesMasterElementData.SetExtLstInternal(Aspose"
                                + ".Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }

        };
    }

    private void setHf(HeaderFooter a_hf) {
        hfElement = a_hf;
    }

    private void setExtLst(ExtensibleElementData a_extLst) {
        // Any other ExtensibleElementData subtype makes this cast throw ClassCastException.
        extLstElement = (ExtensionListModifyElement) a_extLst;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Records whether the last step was reader.skip(), which has already advanced past the
        // unknown element.
        boolean skipped = false;
        // Name of the element being parsed, kept so the loop stops at its own end tag and not at a
        // child's.
        String cSldName = reader.name();
        readAttributes(reader);
        // A self-closing element has no children and no end tag to wait for, so the defaults are
        // kept.
        if (reader.isEmptyElement()) {
            return;
        }
        // Runs until node type 15 (end element in the .NET XmlNodeType numbering) with the opening
        // name; text, whitespace and other non-element nodes fall through the switch untouched.
        while ((((skipped && (!reader.isEof())) || (reader.read()))) && (((((reader.nodeType()) != 15) || (!StringHelper.areEqual(reader.name(), cSldName)))))) {
            // a skip has already moved the reader, so only the check right after it omits read()
            skipped = false;
            switch (reader.nodeType()) {
                case 1: {
                    // Maps a known child name to 0-4; any other name gets -1 or another unmatched
                    // value and lands in the default case.
                    int nameId = childNames.indexOf(reader.name());
                    switch (nameId) {
                        case 0: {
                            // A repeated child replaces the earlier one, so for two cSld elements
                            // the last one read is kept; parsing does not apply the one-only rule
                            // of the add methods.
                            cSldElement = new CommonSlideData(reader);
                            break;
                        }
                        case 1: {
                            clrMapElement = new ColorMapElement(reader);
                            break;
                        }
                        case 2: {
                            hfElement = new HeaderFooter(reader);
                            break;
                        }

                        case 3: {
                            notesStyleElement = new TextListStyleElement(reader);
                            break;
                        }

                        case 4: {
                            extLstElement = new ExtensionListModifyElement(reader);
                            break;
                        }
                        default: {
                            skipped = true;
                            // Skips the unknown element with its whole subtree; setting skipped
                            // first makes the next loop test use the current position instead of
                            // reading past it.
                            reader.skip();
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void writeTo(String a_prefix, XmlWriter writer, String a_name) {
        // a_prefix is ignored: the element is always written with prefix p in the presentationml
        // namespace, under the caller's name.
        writer.writeStartElement("p", a_name, "http://schemas.openxmlformats.org/presentationml/2006/main");

        // Each namespace is declared only when the writer has no prefix for it yet, so writing
        // under an ancestor that already declared it does not repeat the xmlns attribute.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null)
            writer.writePrefixedAttribute("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
            writer.writePrefixedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/math") == null)
            writer.writePrefixedAttribute("xmlns", "m", null, "http://schemas.openxmlformats.org/officeDocument/2006/math");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/wordprocessingml/2006/main") == null)
            writer.writePrefixedAttribute("xmlns", "w", null, "http://schemas.openxmlformats.org/wordprocessingml/2006/main");
        if (writer.lookupPrefix("http://www.w3.org/XML/1998/namespace") == null)
            writer.writePrefixedAttribute("xmlns", "xml", null, "http://www.w3.org/XML/1998/namespace");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing") == null)
            writer.writePrefixedAttribute("xmlns", "wp", null, "http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing");
        if (writer.lookupPrefix("http://schemas.microsoft.com/office/drawing/2010/main") == null)
            writer.writePrefixedAttribute("xmlns", "a14", null, "http://schemas.microsoft.com/office/drawing/2010/main");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/markup-compatibility/2006") == null)
            writer.writePrefixedAttribute("xmlns", "mc", null, "http://schemas.openxmlformats.org/markup-compatibility/2006");
        if (writer.lookupPrefix("http://schemas.microsoft.com/office/powerpoint/2010/main") == null)
            writer.writePrefixedAttribute("xmlns", "p14", null, "http://schemas.microsoft.com/office/powerpoint/2010/main");


        // Requires cSld and clrMap to be non-null, since neither call is guarded.
        cSldElement.writeTo("p", writer, "cSld");
        clrMapElement.writeTo("p", writer, "clrMap");
        if (hfElement != null) {
            hfElement.writeTo("p", writer, "hf");
        }
        if (notesStyleElement != null) {
            notesStyleElement.writeTo("p", writer, "notesStyle");
        }
        if (extLstElement != null) {
            extLstElement.writeTo("p", writer, "extLst");
        }
        writer.writeEndElement();
    }

    private HeaderFooter addHfInternal() {
        if (hfElement != null) {
            // Enforces at most one hf through the delegate path; a second call throws and leaves
            // the existing hf untouched.
            throw new Exception("Only one <hf> element can be added.");
        }
        return hfElement = new HeaderFooter();
    }

    private TextListStyleElement addNotesStyleInternal() {
        if (notesStyleElement != null) {
            throw new Exception("Only one <notesStyle> element can be added.");
        }
        // Stores the new style before returning it, so the caller fills the same object that
        // writeTo will emit.
        return notesStyleElement = new TextListStyleElement();
    }

    private ExtensibleElementData addExtLstInternal() {
        if (extLstElement != null) {
            throw new Exception("Only one <extLst> element can be added.");
        }
        // Creates the extension list as ExtensionListModifyElement, matching the field's type.
        return extLstElement = new ExtensionListModifyElement();
    }


    /**
     * Returns the held child objects themselves; changes made through them appear in the next
     * writeTo.
     */
    public final CommonSlideData getCSld() {
        return cSldElement;
    }

    public final ColorMapElement getClrMap() {
        return clrMapElement;
    }

    public final HeaderFooter getHf() {
        return hfElement;
    }

    public final TextListStyleElement getNotesStyle() {
        return notesStyleElement;
    }

    public final ExtensibleElementData getExtLst() {
        return extLstElement;
    }


    public final TextListStyleElement.AdderDelegate getNotesStyleAdder() {
        return notesStyleAdder;
    }

    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return extLstSetter;
    }

}
