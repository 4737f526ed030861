/*
 * Holds one annotation element: three optional string attributes (type, encoding, href) and an
 * ordered list of arbitrary child elements, each kept as AnyElementData. The reader constructor
 * hands the reader to parseElement, and the parseContent override reads the attributes before
 * wrapping every child element it meets. Outside code can add more children through the appender
 * from getAnyElementAppender, which feeds the same list. writeTo emits only the attributes that
 * are set, then the children in list order: parsed children first, then any appended later.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// CT_AnnotationXMLElementData
/// </summary>
public class AnnotationXmlData extends XmlElementBase {
    /**
     * Carries only a fixed identifier string and calls nothing on this object.
     */
    private UnsupportedOuterXmlElementData.ObjectDefaultsAdder AnyElementFactory;
    private AnyElementData.AnyElementAppender AnyElementAppender;
    /**
     * readAttributes depends on this order: index 0 sets type, 1 sets encoding and 2 sets href.
     */
    private static final NameTable s_attributeNames = new NameTable(
            "type",
            "encoding",
            "href"
    );

    private String href;

    public final void setHref(String value) {
        href = value;
    }

    private String encoding;

    public final void setEncoding(String value) {
        encoding = value;
    }

    private List<AnyElementData> anyElements;

    @Override
    protected void reset() {
        // Replaces the child list with an empty one, discarding any elements parsed or appended
        // before.
        anyElements = new List();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        AnyElementFactory = new UnsupportedOuterXmlElementData.ObjectDefaultsAdder() { @Override public String getDelegateId(){ return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_AnnotationXMLElementData.AddAnyElementInternal()"; }};
        // Forwards to appendAnyElement, so elements supplied from outside land in the same list
        // that parseContent fills and writeTo writes.
        AnyElementAppender = new AnyElementData.AnyElementAppender() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_AnnotationXMLElementData.AppendAnyElementInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.AnyElementData)";
            }

            @Override
            public void append(AnyElementData anyElement) {
                AnnotationXmlData.this.appendAnyElement(anyElement);
            }
        };
    }

    public final AnyElementData.AnyElementAppender getAnyElementAppender() {
        return AnyElementAppender;
    }

    private String type;

    public final void setType(String value) {
        type = value;
    }

    private void appendAnyElement(AnyElementData anyElement) {
        anyElements.addItem(anyElement);
    }

    public AnnotationXmlData() {
        initialize();
    }

    public AnnotationXmlData(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Skips attributes with the xmlns prefix. Each attribute is matched first by the name the
     * reader reports, and then by readQualifiedName only if that fails. Attributes matching
     * neither lookup are ignored. For example, a plain href attribute sets href on the first
     * lookup and never reaches the second.
     */
    private void readAttributes(XmlReader reader) 
    {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals((reader.getPrefix()))) {
                continue;
            }
            boolean matched = true;
            switch (s_attributeNames.indexOf(reader.getName())) {
                case 0:
                    type = reader.getValue();
                    break;
                case 1:
                    encoding = reader.getValue();
                    break;
                case 2:
                    href = reader.getValue();
                    break;
                default:
                    matched = false;
                    break;
            }
            if (matched) {
                continue;
            }
            switch (s_attributeNames.indexOf(readQualifiedName(reader))) {
                case 0:
                    type = reader.getValue();
                    break;
                case 1:
                    encoding = reader.getValue();
                    break;
                case 2:
                    href = reader.getValue();
                    break;
                default:
                    matched = false;
                    break;
            }
        }
        // Puts the reader back on the element so that the caller's isEmptyElement check and later
        // reads start from the element, not from its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String selfName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no content, so the child list keeps whatever it already held.
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            // Stops only at a node of type 15 that carries this element's own local name; nested
            // nodes with other names do not end the loop.
            if (reader.getNodeType() == 15 && StringHelper.equals(reader.getLocalName(), selfName)) {
                break;
            }
            // Only nodes of type 1 become children; text, comments and any other node types are
            // passed over.
            if (reader.getNodeType() != 1) {
                continue;
            }
            s_attributeNames.indexOf(reader.getLocalName());
            // Every child element is kept, whatever its name, in the order it appears.
            AnyElementData value = new AnyElementData(reader);
            anyElements.addItem(value);
            continue;
        }
    }

    @Override
    public void writeTo(String uriPrefix, XmlWriter writer, String elemName) {
        writer.writeStartElement(uriPrefix, elemName, (String) null);
        if (type != null) {
            writer.writeAttributeString("type", type);
        }
        if (encoding != null) {
            writer.writeAttributeString("encoding", encoding);
        }
        if (href != null) {
            writer.writeAttributeString("href", href);
        }
        {
            List.Enumerator<AnyElementData> anyElement$enum = anyElements.iterator();
            try {
                while (anyElement$enum.hasNext()) {
                    AnyElementData anyElement = anyElement$enum.next();
                    anyElement.writeTo("", writer, "");
                }
            } finally {
                // The finally block disposes the enumerator when it implements IDisposable, even
                // if writing a child throws.
                if (TypeUtil.is(anyElement$enum, IDisposable.class)) {
                    anyElement$enum.dispose();
                }
            }
        }
        writer.writeEndElement();
    }

    public final String getHref() {
        return href;
    }

    /**
     * Returns the children as an array in list order. It is empty when nothing was parsed or
     * appended.
     */
    public final AnyElementData[] getAnyElements() {
        return anyElements.toArray(new AnyElementData[0]);
    }

    public static abstract class AnnotationXmlSetter extends Delegate {
        public void set(AnnotationXmlData annotationXml) {
            accept(annotationXml);
        }

        public void apply(AnnotationXmlData value) {
            set(value);
        }

        public void accept(AnnotationXmlData annotationXml) {
            apply(annotationXml);
        }
    }

    public static abstract class AnnotationXmlBase extends Delegate {
    }

    public final String getType() {
        return type;
    }


    public final String getEncoding() {
        return encoding;
    }


}
