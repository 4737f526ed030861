/*
 * Reads and writes a list of comment elements. parseContent walks the children of the current XML
 * element, turns each "cm" child into a CommentElement and skips every other element, and writeTo
 * emits them back under a "p" element in the presentationml namespace. reset supplies the empty
 * list that both parseContent and addComment append to. initDelegates wraps addComment in
 * commentFactory, so outside code can append a blank comment through getCommentFactory.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

public class CommentListElementData extends XmlElementBase {
    /**
     * Only index 0 ("cm") is a recognised child; any other local name gives a different index and
     * falls to the skip branch.
     */
    private static final com.aspose.slides.internal.util.NameTable elementNames = new com.aspose.slides.internal.util.NameTable(
            new String[]{"cm"});
    private List<CommentElement> comments;

    public final CommentElement[] getComments() {
        return comments.toArray(new CommentElement[0]);
    }

    private CommentElement.SetExtLstDelegate commentAppender;

    private CommentElement.AddExtLstDelegate commentFactory;

    public final CommentElement.AddExtLstDelegate getCommentFactory() {
        return commentFactory;
    }


    /**
     * Builds an empty instance through the base class's initialize, whereas the reader constructor
     * builds its content with parseElement.
     */
    public CommentListElementData() {
        initialize();
    }

    public CommentListElementData(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    @Override
    protected void reset() {
        comments = new List<CommentElement>();
    }

    @Override
    protected void initDelegates() {
        // addExtLst forwards to addComment, so each call through commentFactory appends one new
        // empty CommentElement to comments and returns it.
        class AddExtLstDelegateImplementation extends CommentElement.AddExtLstDelegate {
            @Override
            public CommentElement addExtLst() {
                return addComment();
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.CommentListElementData.AddCmInternal()";
            }
        }
        commentFactory = new AddExtLstDelegateImplementation();

        class SetExtLstDelegateImplementation extends CommentElement.SetExtLstDelegate {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.CommentListElementData.AppendCmInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CommentElementData)";
            }
        }
        commentAppender = new SetExtLstDelegateImplementation();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String baseName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // after a skip the reader already stands on the next node
        boolean skipped = false;
        // Without the skipped flag, read() after skip() would step past the node skip() landed on,
        // losing a "cm" sibling that directly follows an unknown element. The loop ends when
        // read() fails or at a node of type 15 with this element's own local name; nodes not of
        // type 1 are passed over.
        while (((skipped && !reader.isEOF()) || reader.read())
                && (reader.getNodeType() != 15 || !com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), baseName))) {
            skipped = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            String name = reader.getLocalName();
            switch (elementNames.indexOf(name)) {
                case 0:
                    comments.addItem(new CommentElement(reader));
                    break;
                default:
                    reader.skip();
                    skipped = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String localName) {
        // The prefix argument is ignored: the start element is always written with prefix "p" in
        // the presentationml namespace, and each comment is written as "p:cm".
        writer.writeStartElement("p", localName, "http://schemas.openxmlformats.org/presentationml/2006/main");
        // The drawingml namespace is declared with prefix "a" only when the writer has no prefix
        // bound to it yet, which avoids a second declaration when an enclosing element already has
        // one.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null) {
            writer.writeAttributeString("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");
        }
        List.Enumerator<CommentElement> enumerator = comments.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("p", writer, "cm");
            }
        } finally {
            // Disposal sits in finally so the enumerator is released even if a comment's writeTo
            // throws.
            if (com.aspose.slides.internal.util.TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    /**
     * Adds the new CommentElement to the list before returning it, so the caller fills in an
     * element that writeTo will already write.
     */
    private CommentElement addComment() {
        CommentElement comment;
        comments.addItem(comment = new CommentElement());
        return comment;
    }

}
