/*
 * Holds the same list of ext children as ExtensionListElement, plus a mod flag read from and
 * written to the element's attributes. readAttributes sets the flag, parseContent collects ext
 * children in document order, and writeTo writes the flag only when it is true, followed by each
 * child as p:ext. The child factory appends empty ext entries for ExtensionLookup to fill.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ExtensionListModifyElement extends ExtensibleElementData {
    /**
     * Index 0 names the ext child and index 1 the mod attribute.
     */
    private final static NameTable extModAttrs = new NameTable("ext", "mod");

    private XmlFragmentElementData.XmlFragmentAdder extAdder;

    /**
     * False after reset; set only from a mod attribute.
     */
    private boolean modified;

    private List<ExtensionElement> extensions;

    public ExtensionListModifyElement() {
        initialize();
    }

    private void readAttributes(XmlReader reader) {
        int id;

        // Visits every attribute and passes over namespace declarations.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean attrRead = false;

            // Matches the name as the reader gives it first, then the form from getPrefixedName,
            // so mod is found either way.
            id = extModAttrs.indexOf(reader.getName());

            if (id == 1) {
                modified = XmlIntegerConverter.toBoolean(reader.getValue());
                attrRead = true;
            }
            if (!attrRead) {
                id = extModAttrs.indexOf(getPrefixedName(reader));
                if (id == 1) {
                    modified = XmlIntegerConverter.toBoolean(reader.getValue());
                }
            }
        }
        // Returns the reader from the last attribute to the element, so isEmptyElement and the
        // child loop work on the element node.
        reader.moveToElement();
    }

    public ExtensionListModifyElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void reset() {
        modified = false;
        extensions = new List<ExtensionElement>();
    }

    @Override
    public XmlFragmentElementData[] getChildren() {
        return extensions.toArray(new ExtensionElement[0]);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getLocalName();

        // Attributes are read before the empty check, so a self-closing element still gets its mod
        // flag.
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // set when the reader already stands on the next node
        boolean isLoop = false;
        while (isLoop && !reader.isEOF()
               || reader.read()) {
            isLoop = false;
            if (reader.getNodeType() == 1) { // element
                String elName = reader.getLocalName();
                // Any child other than ext is skipped whole, and isLoop keeps the next pass on the
                // node skip() landed on.
                if (extModAttrs.indexOf(elName) != 0) {
                    reader.skip();
                    isLoop = true;
                    continue;
                }
                {
                    ExtensionElement ext = new ExtensionElement(reader);
                    extensions.addItem(ext);
                    // isLoop is set after an ext is parsed, so the next pass looks at the node the
                    // reader now stands on instead of reading past it.
                    isLoop = true;
                }
            } else if (reader.getNodeType() == 15) { // end element
                if (StringHelper.areEqual(reader.getLocalName(), elementName)) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String elName) {
        writer.writeStartElement(prefix, elName, null);
        // A false flag writes no attribute at all, so an element read with mod false is written
        // back without mod.
        if (modified) {
            writer.writeAttribute("mod", modified ? "1" : "0");
        }
        List.Enumerator<ExtensionElement> enumerator = extensions.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("p", writer, "ext");
            }
        } finally {
            if (TypeHelper.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    /**
     * Appends a new empty ext for each call; the caller supplies its content.
     */
    private XmlFragmentElementData createExt() {
        ExtensionElement result = new ExtensionElement();
        extensions.addItem(result);
        return result;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        extAdder = new XmlFragmentElementData.XmlFragmentAdder() {
            @Override
            public XmlFragmentElementData invoke() {
                return createExt();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ExtensionListModifyElementData.AddExtInternal()";
            }
        };
    }

    @Override
    public XmlFragmentElementData.XmlFragmentAdder getChildFactory() {
        return extAdder;
    }

    @Override
    protected ExtensibleElementData createInstance() {
        return new ExtensionListModifyElement();
    }

}
