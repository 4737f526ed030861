/*
 * Holds an element with an optional name attribute and an ordered, mixed list of child elements of
 * nine kinds. parseContent builds each recognised child with its reader constructor and appends it
 * to children as a NamedValue that pairs the element name with the object. createChild, reached
 * through addChildDelegate, appends a new empty child chosen by name. writeTo emits the name when
 * it is non-empty, then each child in list order, casting its value back to the type its name
 * selects. The stored name links parsing, creation and writing, so it must stay one of the nine
 * child names.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;

public class OtherwiseElementData extends XmlElementBase {
    public abstract static class AddDelegateBase extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class SetDelegateBase extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * Indexes 0 to 8 are the child element names, used alike by createChild, parseContent and
     * writeTo; index 9, "name", is only matched as an attribute.
     */
    private static final com.aspose.slides.internal.util.NameTable attributeTable = new com.aspose.slides.internal.util.NameTable("alg", "shape", "presOf", "constrLst", "ruleLst", "forEach", "layoutNode", "choose", "extLst", "name");
    private String name;
    private NamedValue.NamedValueFactory addChildDelegate;
    /**
     * Children in document or insertion order.
     */
    private List<NamedValue> children;
    public OtherwiseElementData() {
        initialize();
    }
    /**
     * Only the name attribute is kept, matched by local name and, if that found no case, by
     * qualified name. Every other attribute is ignored, and moveToElement puts the reader back on
     * the element.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getName())) {
                continue;
            }
            boolean read = false;
            switch (attributeTable.get(xmlReader.getAttributeLocalName())) {
                case  9:
                {
                    name = xmlReader.getValue();
                    read = true;
                    break;
                }
            }
            if (!read) {
                switch (attributeTable.get(readQualifiedName(xmlReader))) {
                    case  9:
                    {
                        name = xmlReader.getValue();
                        break;
                    }
                }

            }
        }
        xmlReader.moveToElement();
    }

    public OtherwiseElementData(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {

        parseElement(xmlReader);
    }

    /**
     * The given element name selects an empty child of the matching type, e.g. "ruleLst" gives a
     * new RulesElementData, which is appended and returned for the caller to fill. Any name
     * outside the first nine table entries, including "name" itself, throws "Wrong element".
     */
    private NamedValue createChild(String name) {
        NamedValue namedValue = null;
        switch (attributeTable.get(name)) {
            case  0:
            {
                namedValue = new NamedValue("alg", new AlgorithmElementData());
                break;
            }
            case  1:
            {
                namedValue = new NamedValue("shape", new ShapeElement());
                break;
            }
            case  2:
            {
                namedValue = new NamedValue("presOf", new PresentationOfElementData());
                break;
            }
            case  3:
            {
                namedValue = new NamedValue("constrLst", new ConstraintsElementData());
                break;
            }
            case  4:
            {
                namedValue = new NamedValue("ruleLst", new RulesElementData());
                break;
            }
            case  5:
            {
                namedValue = new NamedValue("forEach", new ForEachElementData());
                break;
            }
            case  6:
            {
                namedValue = new NamedValue("layoutNode", new LayoutNodeElement());
                break;
            }
            case  7:
            {
                namedValue = new NamedValue("choose", new ChooseElementData());
                break;
            }
            case  8:
            {
                namedValue = new NamedValue("extLst", new ExtensionList2());
                break;
            }
            default:
            {
                throw new com.aspose.slides.exceptions.Exception(StringExtensions.concat("Wrong element: ", name));
            }
        }
        // Appended before returning, so the new child is written out even if the caller never
        // fills it.
        children.addItem(namedValue);
        return namedValue;
    }
    /**
     * Returns the children as an array in list order.
     */
    public final NamedValue[] getChildren() {
        return children.toArray(new NamedValue[0]);
    }
    @Override
    protected void reset() {
        name = "";
        // Replacing the list drops every child from an earlier parse or createChild call.
        List<NamedValue> genericList2 = new List<NamedValue>();
        children = genericList2;

    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        String localName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // set after skip(), which already moves the reader to the next node
        boolean needRead = false;
        // node type 15 is an end element, 1 an element
        while ((needRead && !xmlReader.isEof() || xmlReader.read()) && (xmlReader.getNodeType() != 15 || !StringExtensions.equals(xmlReader.getLocalName(), localName))) {
            needRead = false;
            if (xmlReader.getNodeType() != 1) {
                continue;
            }
            // Each known child is handed to its type's reader constructor while the reader sits on
            // that child, and continue leaves needRead false so the loop reads the next node
            // itself. Unknown elements, and an element named "name", are skipped with their
            // subtree.
            switch (attributeTable.get(xmlReader.getLocalName())) {
                case  0:
                    children.addItem(new NamedValue("alg", new AlgorithmElementData(xmlReader)));
                    continue;
                case  1:
                    children.addItem(new NamedValue("shape", new ShapeElement(xmlReader)));
                    continue;
                case  2:
                    children.addItem(new NamedValue("presOf", new PresentationOfElementData(xmlReader)));
                    continue;
                case  3:
                    children.addItem(new NamedValue("constrLst", new ConstraintsElementData(xmlReader)));
                    continue;
                case  4:
                    children.addItem(new NamedValue("ruleLst", new RulesElementData(xmlReader)));
                    continue;
                case  5:
                    children.addItem(new NamedValue("forEach", new ForEachElementData(xmlReader)));
                    continue;
                case  6:
                    children.addItem(new NamedValue("layoutNode", new LayoutNodeElement(xmlReader)));
                    continue;
                case  7:
                    children.addItem(new NamedValue("choose", new ChooseElementData(xmlReader)));
                    continue;
                case  8:
                    children.addItem(new NamedValue("extLst", new ExtensionList2(xmlReader)));
                    continue;
                default:
                    xmlReader.skip();
                    needRead = true;
                    break;
            }
        }
    }
    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String name) {
        xmlWriter.writeStartElement(prefix, name, null);
        // An empty name, the reset default, means no name attribute is written.
        if (!"".equals(this.name)) {
            xmlWriter.writeAttributeString("name", this.name);
        }
        List.Enumerator<NamedValue> enumerator = children.iterator();
        try {
            while (enumerator.hasNext()) {
                NamedValue namedValue = enumerator.next();
                // The stored name both selects the cast and becomes the written element name. A
                // pair whose name maps to no case is passed over silently, and a value that does
                // not match its name's type throws ClassCastException. Example: children [choose,
                // extLst] come out as a dgm-prefixed choose element, then extLst.
                switch (attributeTable.get(namedValue.getName())) {
                    case  0:
                        ((AlgorithmElementData)namedValue.getValue()).writeTo("dgm", xmlWriter, namedValue.getName());
                        break;
                    case  1:
                        ((ShapeElement)namedValue.getValue()).writeTo("dgm", xmlWriter, namedValue.getName());
                        break;
                    case  2:
                        ((PresentationOfElementData)namedValue.getValue()).writeTo("dgm", xmlWriter, namedValue.getName());
                        break;
                    case  3:
                        ((ConstraintsElementData)namedValue.getValue()).writeTo("dgm", xmlWriter, namedValue.getName());
                        break;
                    case  4:
                        ((RulesElementData)namedValue.getValue()).writeTo("dgm", xmlWriter, namedValue.getName());
                        break;
                    case  5:
                        ((ForEachElementData)namedValue.getValue()).writeTo("dgm", xmlWriter, namedValue.getName());
                        break;
                    case  6:
                        ((LayoutNodeElement)namedValue.getValue()).writeTo("dgm", xmlWriter, namedValue.getName());
                        break;
                    case  7:
                        ((ChooseElementData)namedValue.getValue()).writeTo("dgm", xmlWriter, namedValue.getName());
                        break;
                    case  8:
                        ((ExtensionList2)namedValue.getValue()).writeTo("dgm", xmlWriter, namedValue.getName());
                        break;
                }
            }
        } finally {
            // Disposal sits in finally so the enumerator is released even when a child's writeTo
            // throws.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        xmlWriter.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Binds createChild to this instance; the id string only identifies the delegate target.
        addChildDelegate = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name)
            {
                return OtherwiseElementData.this.createChild(name);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser" +
                    ".dgm_CT_OtherwiseElementData.AddChildNodeInternal(System.String)";
            }
        };
    }
}
