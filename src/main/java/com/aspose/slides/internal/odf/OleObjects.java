/*
 * Collects OLE object entries from the children of one XML element and writes them back. The
 * element has no attributes of its own, so parsing goes straight to the children. Each child named
 * "oleObject" becomes an OleObject2 that reads its own attributes, and any other child is skipped.
 * writeTo emits the element, then each stored entry as an "ssml:oleObject" child in the order
 * read. reset creates the list that both paths share.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class OleObjects extends XmlElementBase {
    /**
     * Single-name table: index 0 is the only child name handled.
     */
    private static final com.aspose.slides.internal.util.NameTable oleObjectTag = new com.aspose.slides.internal.util.NameTable(
        new String[] {"oleObject"});

    private com.aspose.slides.Collections.Generic.List<OleObject2> oleObjects;

    private OleObject2.OleObjectAppender appendOleObjectDelegate;
    private OleObject2.OleObjectCreator addOleObjectDelegate;

    public OleObjects() {
        initialize();
    }

    public OleObjects(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void initDelegates() {
        addOleObjectDelegate = new OleObject2.OleObjectCreator() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_OleObjectsElementData.AddOleObjectInternal()";
            }
        };
        appendOleObjectDelegate = new OleObject2.OleObjectAppender() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_OleObjectsElementData.AppendOleObjectInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_OleObjectElementData)";
            }
        };
    }

    @Override
    protected void reset() {
        // Starts an empty list; no other state needs a default.
        oleObjects = new com.aspose.slides.Collections.Generic.List<OleObject2>();
    }

    @Override
    protected void onInitialized() {
    }

    /**
     * Reads nothing, so any attributes on the element are ignored and the reader is not moved.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String startElementName = reader.getName();
        readAttributes(reader);
        // With no children there is nothing to collect, and the list stays empty.
        if (reader.isEmptyElement()) {
            return;
        }

        // reads child nodes until the matching end element (node type 15); child elements are node type 1
        outer:
        while (true) {
            for (boolean first = false; ((first && !reader.moveToNextElement()) || reader.hasMore())
                && (reader.getNodeType() != 15
                || !com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), startElementName)); first = true) {
                if (reader.getNodeType() != 1) {
                    continue outer;
                }
                switch (oleObjectTag.indexOf(reader.getName())) {
                    case 0: {
                        // The child's constructor reads the child's attributes and content. The
                        // outer loop then resumes.
                        OleObject2 oleObjectElem = new OleObject2(reader);
                        oleObjects.addItem(oleObjectElem);
                        continue outer;
                    }
                    default: {
                        // Unrecognised children are skipped together with their content.
                        reader.skip();
                        break;
                    }
                }
            }
            return;
        }
    }

    @Override
    public void writeTo(String nsPrefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String name) {
        writer.writeStartElement(nsPrefix, name, null);

        List.Enumerator<OleObject2> enumerator = oleObjects.iterator();
        try {
            while (enumerator.hasNext()) {
                // Every child gets the fixed "ssml" prefix and the name "oleObject", whatever
                // nsPrefix is.
                enumerator.next().writeTo("ssml", writer, "oleObject");
            }
        } finally {
            // Disposal in finally runs even if writing an entry throws.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        writer.writeEndElement();
    }

    public static abstract class AddOleObjectDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class AppendOleObjectDelegate extends com.aspose.slides.ms.System.Delegate {
        public abstract void invoke(OleObjects value);
    }
}
