package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

/**
 <summary>
 parent element for author list
 </summary>
 <remarks>
 parent element for author list
 </remarks>
 */
public class CommentAuthorList extends XmlElementBase {
    private List<CommentAuthor> authors;

    /**
     * Index 0, cmAuthor, is the only child element recognised. Every other child is skipped.
     */
    private static final com.aspose.slides.internal.util.NameTable elementNames = new com.aspose.slides.internal.util.NameTable("cmAuthor");

    private CommentAuthor.SetExtLstDelegate appender;

    private CommentAuthor.AddExtLstDelegate adder;

    public final CommentAuthor.AddExtLstDelegate getAdder() {
        return adder;
    }

    /**
     <summary>
     parent element for author list
     </summary>
     <remarks>
     parent element for author list
     </remarks>
     */
    public CommentAuthorList() {
        initialize();
    }

    /**
     <summary>
     parent element for author list
     </summary>
     <remarks>
     parent element for author list
     </remarks>
     */
    public CommentAuthorList(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    /**
     * An author list carries no attributes, so nothing is read here and the reader stays on the
     * element.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    /**
     <summary>
     parent element for author list
     </summary>
     <remarks>
     parent element for author list
     </remarks>
     */
    @Override
    protected void reset() {
        this.authors = new List<CommentAuthor>();
    }

    /**
     <summary>
     parent element for author list
     </summary>
     <remarks>
     parent element for author list
     </remarks>
     */
    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // The name is read first. The loop ends at the end tag with this name.
        String elementName = reader.getLocalName();
        readAttributes(reader);
        // An empty list has no end tag, so reading on would run into the following nodes.
        if (reader.isEmptyElement())
            return;
        boolean parsed = false;
        // after skip() the reader already stands on the next node; node type 15 is an end element
        while (((parsed && !reader.isEof()) || reader.read())
                && !(reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), elementName))) {
            parsed = false;
            if (reader.getNodeType() != 1)//only element nodes are parsed
                continue;
            switch (elementNames.indexOf(reader.getLocalName())) {
                case 0:
                    // Each cmAuthor is parsed by its own reader constructor and appended. Authors
                    // keep document order, and duplicates are kept.
                    CommentAuthor x = new CommentAuthor(reader);
                    authors.addItem(x);
                    break;
                default:
                    reader.skip();
                    parsed = true;
                    break;
            }
        }
    }

    /**
     <summary>
     parent element for author list
     </summary>
     <remarks>
     parent element for author list
     </remarks>
     */
    @Override
    protected void initDelegates() {
        adder = new CommentAuthor.AddExtLstDelegate() {
            @Override
            public CommentAuthor invoke() {
                // Invoking the adder creates an empty author that is already part of this list.
                return addAuthor();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.CommentAuthorListElementData.AddCmAuthorInternal()";
            }
        };
        appender = new CommentAuthor.SetExtLstDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.CommentAuthorListElementData.AppendCmAuthorInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CommentAuthorElementData)";
            }
        };
    }

    /**
     <summary>
     parent element for author list
     </summary>
     <remarks>
     parent element for author list
     </remarks>
     */
    public final CommentAuthor[] getAuthors() {
        return authors.toArray(new CommentAuthor[0]);
    }

    /**
     <summary>
     parent element for author list
     </summary>
     <remarks>
     parent element for author list
     </remarks>
     */
    private CommentAuthor addAuthor() {
        CommentAuthor result = new CommentAuthor();
        authors.addItem(result);
        return result;
    }

    /**
     <summary>
     parent element for author list
     </summary>
     <remarks>
     parent element for author list
     </remarks>
     */
    @Override
    protected void onInitialized() {
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String name) {
        // The prefix argument is ignored here. The list is always written as p with the
        // presentationml main namespace, and each author as p:cmAuthor.
        writer.writeStartElement("p", name, "http://schemas.openxmlformats.org/presentationml/2006/main");
        List.Enumerator<CommentAuthor> enumerator = authors.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("p", writer, "cmAuthor");
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                // This runs even when writing an author throws.
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }
}
