/*
 * Reads and writes a container element holding a list of connection declarations. parseContent
 * turns each child element that matches the table into a DdeConnectionDecl, which parses itself
 * from the reader, and skips all other children. writeTo writes the container and then each
 * declaration in list order under the "text" prefix. The container reads no attributes of its own.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DdeConnectionDecls extends XmlElementBase
{
    public DdeConnectionDecls()
    {
        initialize();
    }

    /**
     * Only one child element name is recognised, at index 0.
     */
    private static final NameTable attributeIds = new NameTable(
            "dde-connection-decl"
    );

    /**
     * Declarations in document order; reset replaces this with an empty list.
     */
    private List<DdeConnectionDecl> decls;

    @Override
    protected void reset()
    {
        decls = new List<DdeConnectionDecl>();
    }

    public DdeConnectionDecls(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // Captured so the walk ends at this element's own end tag.
        String elementName = reader.getName();
        readAttributes(reader);
        // set after a skip, when the reader already stands on the next node
        boolean readed = false;
        if (!reader.isEmptyElement())
            tail:
            for (; ; ) {
                // After a skip the reader is already on the next node, which is handled directly
                // unless it is an end of element.
                for (; readed && !reader.isEndOfElement() || reader.hasMoreContent(); ) {
                    readed = false;
                    if (reader.getNodeType() == 1) {
                        DdeConnectionDecl item;
                        switch (attributeIds.indexOf(reader.getName())) {
                            case 0:
                                // The DdeConnectionDecl constructor consumes the nested element
                                // from the reader.
                                item = new DdeConnectionDecl(reader);
                                break;
                            default:
                                // Other child elements are skipped with their subtree and are not
                                // kept.
                                reader.skip();
                                readed = true;
                                continue tail;
                        }
                        decls.addItem(item);
                        continue;
                    }
                    // Text nodes are neither stored nor written back.
                    if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), elementName))
                        break tail;
                }

                break;
            }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String elementName)
    {
        writer.writeStartElement(prefix, elementName, null);
        {
            List.Enumerator<DdeConnectionDecl> enumerator = decls.iterator();
            try {
                while (enumerator.hasNext()) {
                    // Every declaration is written as "dde-connection-decl" under the "text"
                    // prefix, whatever name it was read with.
                    enumerator.next().writeTo("text", writer, "dde-connection-decl");
                }
            } finally {
                // Disposed in finally so the enumerator is released even if a declaration fails to
                // write.
                if (TypeUtil.is(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }
        writer.writeEndElement();
    }

    /**
     * The container reads no attributes, and the reader is not moved off the element.
     */
    private void readAttributes(XmlReader reader)
    {
    }

    /**
     * Delegate fields assigned in initDelegates; their objects carry only fixed identifier
     * strings.
     */
    private DdeConnectionDecl.DdeConnectionAdder AddDdeConnectionDecl;
    private DdeConnectionDecl.DdeConnectionAppender AppendDdeConnectionDecl;

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
        // Each anonymous delegate overrides only getDelegateId and returns a fixed identifier
        // string.
        AddDdeConnectionDecl = new DdeConnectionDecl.DdeConnectionAdder() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_DdeConnectionDeclsElementData.AddDdeConnectionDeclInternal()";
            }
        };
        AppendDdeConnectionDecl = new DdeConnectionDecl.DdeConnectionAppender() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_DdeConnectionDeclsElementData.AppendDdeConnectionDeclInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_DdeConnectionDeclElementData)";
            }
        };
    }

    /**
     * Empty delegate types with no members.
     */
    public abstract static class DdeConnectionDeclsAppender extends Delegate
    {
    }

    public abstract static class DdeConnectionDeclsAdder extends Delegate
    {
    }


}
