package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CopyrightsElement extends XmlElementBase {
    public CopyrightsElement() {
        this.initialize();
    }

    public CopyrightsElement(XmlReader reader) {
        this.parseElement(reader);
    }

    static {
        copyrightName = new NameTable(new String[]{"copyright"});
    }

    @Override
    protected void reset() {
        // reset starts a fresh empty list, and parsing appends to it.
        this.copyrights = new List();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    private void readHeader(XmlReader reader) {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getLocalName();
        this.readHeader(reader);
        if (!reader.isEmptyElement()) {
            boolean skipped = false;

            // after skip() the reader already stands on the next node, so read() is not called
            while((skipped && !reader.isEof() || reader.read())
                    && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elementName))) {
                skipped = false;
                if (reader.getNodeType() == 1) {
                    if (copyrightName.indexOf(reader.getLocalName()) == 0) {
                        String text = reader.readString();
                        if (reader.isEmptyElement()) {
                            continue;
                        }

                        // When readString stops before the closing tag, for example at a nested
                        // element or a comment, this loop keeps reading and appending text until
                        // an end node is reached. Split text is therefore joined into one entry.
                        while(reader.getNodeType() != 15) {
                            reader.read();
                            text = StringHelper.concat(text, reader.readString());
                        }

                        this.copyrights.addItem(text);
                    } else {
                        reader.skip();
                        skipped = true;
                    }
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, (String)null);

        List.Enumerator<String> enumerator = this.copyrights.iterator();
        try {
            while(enumerator.hasNext()) {
                this.writeText("cx", writer, "copyright", enumerator.next(), false);
            }
        } finally {
            // The enumerator is disposed in the finally block whenever it implements IDisposable,
            // even if a write throws.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        writer.writeEndElement();
    }

    private List<String> copyrights;
    private static final NameTable copyrightName;

    public abstract static class CopyrightFactory extends Delegate {
    }

    public abstract static class CopyrightSetter extends Delegate {
    }
}
