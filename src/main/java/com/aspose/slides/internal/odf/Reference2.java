/*
 * Holds the ref attribute of one element and writes it back as an empty element carrying only that
 * attribute. parseContent reads the start tag and lets parseAttributes pick up ref. It then steps
 * over every child element until the matching end tag. The same NameTable, which holds only "ref",
 * serves both the attribute lookup and the child lookup.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Reference2 extends XmlElementBase {

    private static final NameTable refAttr = new NameTable("ref");

    /**
     * Null until a ref attribute is parsed; reset does not clear it.
     */
    private String ref;

    public Reference2() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    public final String getRef() {
        return ref;
    }

    public Reference2(XmlReader reader) {
        parseElement(reader);
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // xmlns declarations are namespace bindings, not data, so they are skipped.
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            switch (refAttr.indexOf(reader.getLocalName())) {
                case 0: {
                    ref = (reader.readValue());
                   break; 
                }
                default: {
                    // not known by its local name, try the qualified name
                    switch (refAttr.indexOf(readQualifiedName(reader))) {
                        case 0: {
                            ref = (reader.readValue());
                           break; 
                        }
                    }
                   break; 
                }
            }
        }

        // Returns the reader to the element so that isEmptyElement in parseContent tests the
        // element, not the last attribute.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String startName;
        startName = reader.readName();
        parseAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // skip() already moves to the following node, so no read() is needed after it;
        // node type 15 is an end element, 1 an element
        boolean skipped = false;
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15
                    || !StringHelper.equals(reader.readName(), startName))) {
            skipped = false;
            if (reader.getNodeType() != 1)
                continue;

            // The switch has only a default branch, so every child element, even one named ref, is
            // skipped with its whole subtree, and child content is never stored.
            switch (refAttr.indexOf(reader.readName())) {
                default: {
                    reader.skip();
                    skipped = true;
                   break; 
                }
            }
        }
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String elementName) {
        writer.writeStartElement(ns, elementName, null);

        // ref is written unconditionally, and no child content or text is written.
        writer.writeAttributeString("ref", ref);

        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    /**
     * These nested delegate types declare no members.
     */
    public static abstract class AppendDelegate extends Delegate {
    }

    public static abstract class AddDelegate extends Delegate {
    }

    public abstract static class ReferenceCreator extends Delegate {
    }

    public abstract static class ReferenceAppender extends Delegate {
    }
}
