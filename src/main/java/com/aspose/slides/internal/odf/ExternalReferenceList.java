/*
 * Reads a list of externalReference child elements into ExternalReference objects and writes them
 * back in the same order. parseContent reads no attributes; it walks child nodes until the
 * matching end tag, keeps each externalReference child and skips every other element. writeTo
 * writes each stored item as an ssml-prefixed externalReference element inside the list element.
 * initDelegates fills the two delegate fields with instances that override only getDelegateId.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ExternalReferenceList extends XmlElementBase {
    /**
     * This static field shares its name with the local elementName in parseContent, so the switch
     * there has to qualify it with the class name.
     */
    private static final NameTable elementName =
            new NameTable("externalReference");
    private
    List<ExternalReference> externalReferences;
    private
    ExternalReference.AppendReferenceDelegate appendDelegate;
    private
    ExternalReference.AddReferenceDelegate addDelegate;

    public ExternalReferenceList() {
        initialize();
    }

    @Override
    protected void reset() {
        // An element built with the no-argument constructor has an empty list and writes as an
        // element with no children.
        externalReferences = new List<ExternalReference>();
    }

    /***
     * Constructor for reading from XmlReader.
     */
    public ExternalReferenceList(XmlReader reader) {
        parseElement(reader);
    }

    /***
     * Parses content of the current XML element from XmlReader.
     *
     * @param reader XmlReader.
     */
    @Override
    protected void parseContent(XmlReader reader) {
        boolean skipped = false;
        // Inside this method the name refers to this string, the local name of the current
        // element, not to the static NameTable.
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // The loop stops at the end tag whose local name matches, or when read() returns false at
        // end of input.
        do {
            // after a skip the reader already stands on the next node
            if ((!skipped || reader.isEof())
                    && !reader.read()) {
                break;
            }
            skipped = false;
            int type = reader.getNodeType();
            // 15: end element node
            if (type == 15
                    && StringExtensions.areEqual(reader.getLocalName(), elementName)) {
                break;
            }
            // 1: element node
            if (type != 1) {
                continue;
            }
            // Qualified with the class name to reach the NameTable; index 0 (externalReference)
            // builds an ExternalReference from the reader, and any other child element is skipped.
            switch (ExternalReferenceList.elementName.indexOf(reader.getLocalName())) {
                case 0:
                    ExternalReference item =
                            new ExternalReference(reader);
                    // List order follows document order, and writeTo uses the same order.
                    externalReferences.addItem(item);
                    break;
                default:
                    reader.skip();
                    // The flag keeps the next iteration from calling read(), which would pass over
                    // the node that skip() has already moved to.
                    skipped = true;
                    break;
            }
        } while (true);
    }

    /***
     * Writes content of the current XML element to XmlWriter.
     *
     * @param nsPrefix NS's prefix.
     * @param writer XmlWriter.
     * @param name Element name.
     */
    @Override
    public void writeTo(String nsPrefix, XmlWriter writer, String name) {
        writer.writeStartElement(nsPrefix, name, null);
        List.Enumerator<ExternalReference> enumerator = externalReferences.iterator();
        try {
            while (enumerator.hasNext()) {
                // The prefix ssml and the name externalReference are fixed and do not follow the
                // nsPrefix given to this method.
                enumerator.next().writeTo("ssml", writer, "externalReference");
            }
        } finally {
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    /**
     * This element has no attributes to keep; the reader is never moved off the element node.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        addDelegate = new ExternalReference.AddReferenceDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExternalReferencesElementData.AddExternalReferenceInternal()";
            }
        };
        appendDelegate = new ExternalReference.AppendReferenceDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExternalReferencesElementData.AppendExternalReferenceInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExternalReferenceElementData)";
            }
        };
    }

    /**
     * Callback type that receives an ExternalReferenceList through apply.
     */
    public static abstract class AppendReferenceListDelegate extends Delegate {
        public abstract void apply(ExternalReferenceList element);
    }

    public static abstract class AddReferenceListDelegate extends Delegate {
    }
}
