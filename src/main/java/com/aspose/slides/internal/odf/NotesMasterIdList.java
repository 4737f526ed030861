/*
 * Models a list element that holds at most one notesMasterId entry and has no attributes of its
 * own. Parsing builds a NotesMasterIdEntry from each notesMasterId child and skips all other
 * children. Writing emits the wrapper, plus the entry when one exists. An entry can also be added
 * through the notesMasterIdAdder delegate, which refuses a second one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NotesMasterIdList extends XmlElementBase {
    /**
     * Only child names are indexed here; index 0 selects notesMasterId in parseContent.
     */
    private static final NameTable attributeIndex = new NameTable("notesMasterId");
    private NotesMasterIdEntry notesMasterId;
    private NotesMasterIdEntry.ExtLstAdder notesMasterIdAdder;
    private NotesMasterIdEntry.ExtLstSetter notesMasterIdSetter;

    @Override
    protected void reset() {
    }


    /**
     * No attributes are read, so the reader never leaves the element and needs no moveToElement
     * before parseContent checks isEmptyElement.
     */
    private void readAttributes(XmlReader reader) {
    }


    @Override
    protected void parseContent(XmlReader reader) {
        String name = reader.getLocalName();

        readAttributes(reader);
        if (reader.isEmptyElement()) return;

        // after skip() the reader already stands on the next node, so read() is not needed then
        boolean skipped = false;
        // When the XML holds several notesMasterId children, each replaces the previous, so only
        // the last one is kept. Other elements are skipped whole, and the loop ends at this
        // element's end tag (node type 15) or at end of input.
        while ((skipped && !reader.isEOF() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), name))) {
            skipped = false;
            if (reader.getNodeType() == 1) {
                int nameIndex = attributeIndex.indexOf(reader.getLocalName());
                switch (nameIndex) {
                    case 0:
                        notesMasterId = new NotesMasterIdEntry(reader);
                        break;

                    default:
                        reader.skip();
                        skipped = true;
                        break;
                }
            }
        }

    }


    /**
     * Throws rather than replace an entry already read or added; it is reached only through
     * notesMasterIdAdder.
     */
    private NotesMasterIdEntry addNotesMasterId() {
        if (notesMasterId != null) throw new com.aspose.slides.exceptions.Exception("Only one <notesMasterId> element can be added.");
        return notesMasterId = new NotesMasterIdEntry();
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(prefix, elementName, null);

        // With no entry, an empty wrapper element is written.
        if (notesMasterId != null) notesMasterId.writeTo("p", xmlWriter, "notesMasterId");

        xmlWriter.writeEndElement();

    }


    public final NotesMasterIdEntry getNotesMasterId() {
        return notesMasterId;
    }


    public NotesMasterIdList(XmlReader reader) {
        parseElement(reader);
    }


    public final NotesMasterIdEntry.ExtLstAdder getNotesMasterIdAdder() {
        return notesMasterIdAdder;

    }


    public static abstract class NotesMasterIdSetter extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class NotesMasterIdAdder extends com.aspose.slides.ms.System.Delegate {
        public NotesMasterIdList invoke() {
            return create();
        }

        public NotesMasterIdList create() {
            return invoke();
        }
    }


    public NotesMasterIdList() {
        initialize();
    }

    @Override
    protected void onInitialized() {

    }


    @Override
    protected void initDelegates() {
        // The adder's invoke creates the entry through addNotesMasterId. Both delegates report
        // fixed identifier strings through getDelegateId.
        notesMasterIdAdder = new NotesMasterIdEntry.ExtLstAdder() {
            @Override
            public NotesMasterIdEntry invoke() {
                return addNotesMasterId();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_NotesMasterIdListElementData.AddNotesMasterIdInternal()";
            }
        };
        notesMasterIdSetter = new NotesMasterIdEntry.ExtLstSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_NotesMasterIdListElementData.SetNotesMasterIdInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_NotesMasterIdListEntryElementData)";
            }
        };
    }


}
