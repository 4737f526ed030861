package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 *  Line sketch type element without attributes or content; any child elements are skipped on reading,
 *  and it is written as an empty element.
 */
public class LineSketchProps extends XmlElementBase
{
    /**
     * Holds a single empty-string entry. Child names are looked up here, but every child is
     * skipped whatever the result.
     */
    private static final NameTable emptyTokens = new NameTable(new String[]{ "" });

    public LineSketchProps()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
    }

    /**
     * Initializes a new instance of the <see cref="LineSketchProps"> class
     * from specified <see cref="XmlReader"> instance. Prior to calling of this constructor
     * current node of the specified reader must be opening tag of corresponding XML element.
     * </see></see>
     */
    public LineSketchProps(XmlReader reader)
    {
        parseElement(reader);
    }

    /**
     * Call after current node is opening tag. Do not read Name.EndTag of the element at final
     */
    @Override
    protected void parseContent(XmlReader reader)
    {
        String rootName = reader.getName();
        readAttributes(reader);
        // A self-closing element has no content and no end tag, so reading on would move past it.
        if (reader.isEmptyElement())
        {
            return;
        }

        // true right after skipElement(), which already leaves the reader on the following node
        boolean needsRead = false;
        while (true)
        {
            // After skipElement the reader already sits on the next node, so it is not advanced
            // again unless it reports that it needs a read. Otherwise hasNext advances it, and
            // parsing ends when input runs out.
            if (!(needsRead && !reader.needsRead() || reader.hasNext()))
            {
                return;
            }
            switch (reader.getNodeType())
            {
                // 15 is an end-element node. Only the end tag whose name matches this element
                // stops parsing, and it is left unconsumed for the caller.
                case 15:
                    if (StringHelper.equals(reader.getName(), rootName))
                    {
                        return;
                    }
                    needsRead = false;
                    break;

                // 1 is an element node. Every child element is skipped, so nothing from the
                // content is kept.
                case 1:
                    String name = reader.getName();
                    emptyTokens.indexOf(name);
                    reader.skipElement();
                    needsRead = true;
                    break;

                default:
                    needsRead = false;
                    break;
            }
        }

    }

    /**
     * Writes the current XML element to the specified <see cref="XmlWriter"> instance.</see>
     */
    @Override
    public void writeTo(String prefix, XmlWriter writer, String tagName)
    {
        // Always written as an empty element with no attributes, so any content read earlier is
        // lost.
        writer.writeStartElement(prefix, tagName, null);

        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader)
    {

    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
    }
}
