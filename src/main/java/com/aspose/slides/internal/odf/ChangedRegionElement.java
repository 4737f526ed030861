/*
 * Keeps a change region's text:id attribute and at most one content entry, an insertion, deletion
 * or format-change child stored as a NamedValue that pairs the child's name with its element
 * object. Parsing reads the id, then builds content from whichever of those children appears.
 * writeTo writes the id and then the stored child under the text prefix. createContent, reached
 * through the factory that initDelegates sets up, is the other way to fill content and throws if
 * content is already set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Recorded change.
 */
public class ChangedRegionElement extends XmlElementBase {
    /**
     * Indices 0 to 2 name the child kinds and index 3 names the id attribute; createContent,
     * parseContent, writeTo and readContentType all switch on these positions, so reordering the
     * table changes their behaviour.
     */
    private static final NameTable changedRegionTypes = new NameTable("insertion", "deletion", "format-change", "text:id");
    private String id;
    /**
     * Null until a child is parsed or createContent runs; while null, writeTo writes no child.
     */
    private NamedValue content;
    private NamedValue.NamedValueFactory contentFactory;

    public ChangedRegionElement() {
        initialize();
    }

    public ChangedRegionElement(XmlReader xmlReader) {
        parseElement(xmlReader);
    }

    private NamedValue createContent(String name) {
        // Keeps content single: for example createContent("deletion") after an insertion was
        // stored throws instead of replacing it.
        if (content != null) {
            throw new Exception("ChangedRegionContent already is initialized.");
        }
        NamedValue createdContent;
        switch (changedRegionTypes.indexOf(name)) {
            case 0:
                createdContent = new NamedValue("insertion", new ChangeInfoElement3());
                break;
            case 1:
                createdContent = new NamedValue("deletion", new DeletionElement());
                break;
            case 2:
                createdContent = new NamedValue("format-change", new ChangeInfoElement2());
                break;
            // The attribute key text:id at index 3, like any other unknown name, is not a content
            // kind and throws.
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", name));
        }
        content = createdContent;
        return content;
    }

    public abstract static class ContentFactory extends Delegate {

    }

    public abstract static class ElementDelegate extends Delegate {

    }

    @Override
    protected void reset() {

    }

    @Override
    protected void parseContent(XmlReader xmlReader) {
        String elementName = xmlReader.getName();
        readContentType(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // node types: 1 = element, 15 = end element
        boolean readNext = true;
        while ((!readNext && !xmlReader.isEof() || xmlReader.isReadable()) && (xmlReader.getNodeType() != 15 || !StringHelper.areEqual(xmlReader.getName(), elementName))) {
            readNext = true;
            if (xmlReader.getNodeType() == 1) {
                // Each known child's constructor gets the reader positioned on that child and
                // parses it, while readNext stays true. A second such child replaces the first
                // here, without the check createContent makes.
                switch (changedRegionTypes.indexOf(xmlReader.getName())) {
                    case 0:
                        content = new NamedValue("insertion", new ChangeInfoElement3(xmlReader));
                        break;
                    case 1:
                        content = new NamedValue("deletion", new DeletionElement(xmlReader));
                        break;
                    case 2:
                        content = new NamedValue("format-change", new ChangeInfoElement2(xmlReader));
                        break;
                    default:
                        // Unrecognised child elements are stepped over and readNext is cleared so
                        // the loop condition tests isEof instead of calling isReadable.
                        xmlReader.moveNext();
                        readNext = false;
                        break;
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String name) {
        xmlWriter.writeStartElement(prefix, name, null);
        // Written whether or not an id attribute was read.
        xmlWriter.writeAttributeString("text:id", this.id);
        NamedValue namedValue = content;
        if (namedValue != null) {
            // The stored name picks the cast; parseContent and createContent pair each of the
            // three names only with its matching element type, so the cast agrees with the object.
            switch (changedRegionTypes.indexOf(namedValue.getName())) {
                case 0:
                    ((ChangeInfoElement3) namedValue.getValue()).writeTo("text", xmlWriter, namedValue.getName());
                    break;
                case 1:
                    ((DeletionElement) namedValue.getValue()).writeTo("text", xmlWriter, namedValue.getName());
                    break;
                case 2:
                    ((ChangeInfoElement2) namedValue.getValue()).writeTo("text", xmlWriter, namedValue.getName());
                    break;
            }
        }
        xmlWriter.writeEndElement();
    }

    private void readContentType(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if (!"xmlns".equals(xmlReader.getAttributeName())) {
                boolean set = false;
                // Only index 3 is an attribute here; the child names at 0 to 2 never set anything.
                switch (changedRegionTypes.indexOf(xmlReader.getLocalName())) {
                    case 3:
                        set = true;
                        this.id = xmlReader.getValue();
                        break;
                }
                if (!set) {
                    switch (changedRegionTypes.indexOf(readQualifiedName(xmlReader))) {
                        case 3:
                            set = true;
                            this.id = xmlReader.getValue();
                            break;
                    }
                }
            }
        }
        xmlReader.moveToElement();
    }

    @Override
    protected void onInitialized() {

    }

    @Override
    protected void initDelegates() {
        // Routes by-name creation through createContent, so callers of the factory get its
        // single-content check and its exception on unknown names.
        contentFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                return createContent(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ChangedRegionElementData.AddChangedRegionContentInternal(System.String)";
            }
        };
    }
}
