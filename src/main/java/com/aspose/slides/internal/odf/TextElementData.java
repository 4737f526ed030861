/*
 * Wraps a single content child that is either txData (a TextData) or rich (a TextBodyElementData),
 * stored as a NamedValue whose name records which one it is. parseContent fills content from the
 * matching child. The contentAdder delegate offers a second route through addContent, which
 * creates an empty value by name. writeTo reads the stored name back to choose the cast and writes
 * the child with the cx prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;

public class TextElementData extends XmlElementBase {
    public static abstract class AddContentDelegate extends com.aspose.slides.ms.System.Delegate {
        public abstract TextElementData createContent();
    }

    public static abstract class AppendContentDelegate extends com.aspose.slides.ms.System.Delegate {
        public abstract void appendTo(TextElementData obj);
        public final void set(TextElementData p) { appendTo(p); }
    }

    public TextElementData() {
        initialize();
    }

    /**
     * Index 0 is txData and index 1 is rich; addContent, parseContent and writeTo all branch on
     * these indexes.
     */
    private static final NameTable elementNames = new NameTable("txData","rich");
    private NamedValue content;
    private NamedValue.NamedValueFactory contentAdder;

    /**
     * Null until initDelegates has run.
     */
    public final NamedValue.NamedValueFactory getContentAdder() {
        return contentAdder;
    }
    public TextElementData(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    private NamedValue addContent(String elementName) {
        // addContent allows only one content: once content is set, whether by parsing or by an
        // earlier call, it throws.
        if (content != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Content already is initialized.");
        }

        NamedValue res;
        // Example: addContent("rich") on a fresh object stores and returns NamedValue("rich", new
        // TextBodyElementData()); a second call then throws, and addContent("foo") throws "Wrong
        // element: foo".
        switch (elementNames.indexOf(elementName))
        {
            case 0:
                res = new NamedValue("txData", new TextData());
                break;
            case 1:
                res = new NamedValue("rich", new TextBodyElementData());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(
                    com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", elementName));
        }
        content = res;
        return content;
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }


    @Override
    protected void reset() {
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // set after skip(), which already moved the reader to the next node
        int selfClosed = 0;
        String elementName = reader.getLocalName();

        readAttributes(reader);

        // An empty element has no child, so content stays as it was.
        if (reader.isEmptyElement())
            return;

        // After skip() the current node is handled without a further read().
        while ((selfClosed != 0 && !reader.isEof()) || reader.read())
        {
            selfClosed = 0;

            // 15: end element
            if (reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), elementName))
                break;

            // 1: element
            if (reader.getNodeType() != 1)
                continue;

            switch (elementNames.indexOf(reader.getLocalName()))
            {
                case 0:
                    // Parsing sets content directly, without addContent's one-content check, so a
                    // later txData or rich child replaces an earlier one.
                    content = new NamedValue("txData", new TextData(reader));
                    break;
                case 1:
                    content = new NamedValue("rich", new TextBodyElementData(reader));
                    break;
                default:
                    // Any other child is skipped along with its subtree.
                    reader.skip();
                    selfClosed = 1;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);
        // Without content, only an empty element is written.
        if (content != null)
        {
            // The stored name picks the cast; content is built here only with txData or rich, so
            // one case always matches.
            switch (elementNames.indexOf(content.getName()))
            {
                // The child is written as cx:txData or cx:rich, whatever prefix this element was
                // given.
                case 0:
                    ((TextData)content.getValue()).writeTo("cx", writer, content.getName());
                    break;
                case 1:
                    ((TextBodyElementData)content.getValue()).writeTo("cx", writer, content.getName());
                    break;
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        contentAdder = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                // Forwards to addContent, so the delegate follows the same one-content rule and
                // name check.
                return addContent(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_TextElementData.AddContentInternal(System.String)";
            }
        };
    }

    public final NamedValue getContent() {
        // Null when no content child was read or added.
        return content;
    }
}
