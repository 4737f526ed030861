/*
 * Models an element that carries a relationship id attribute and an optional autoUpdate boolean
 * child. readAttributes takes the id from r:id. parseContent builds the autoUpdate child through
 * BooleanElementParser and skips any other child. writeTo makes sure the relationships namespace
 * has a prefix before writing r:id and the child. The child can also be created through
 * autoUpdateFactory, which refuses a second one, or replaced through the setter delegate, which
 * does no such check.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ExternalDataElement extends XmlElementBase {
    /**
     * Index 0, autoUpdate, is matched against child local names; index 1, r:id, is matched against
     * attribute names.
     */
    private static final NameTable autoUpdateAttrs = new NameTable("autoUpdate", "r:id");
    private String relationId;
    private BooleanElementParser.AddValueDelegate autoUpdateFactory;
    private BooleanElementParser autoUpdate;
    private BooleanElementParser.SetValueDelegate autoUpdateSetter;

    public ExternalDataElement() {
        initialize();
    }

    public final BooleanElementParser.AddValueDelegate getAutoUpdateFactory() {
        return this.autoUpdateFactory;
    }

    public ExternalDataElement(XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            boolean processed = false;
            // Only index 1 is accepted here, so an attribute named autoUpdate is ignored.
            if (autoUpdateAttrs.indexOf(reader.getName()) == 1) {
                processed = true;
                this.relationId = reader.getValue();
            }
            if (!processed &&
                    autoUpdateAttrs.indexOf(readQualifiedName(reader)) == 1)
                this.relationId = reader.getValue();
        }
        reader.moveToElement();
    }

    @Override
    protected void reset() {
    }

    private void setAutoUpdate(BooleanElementParser value) {
        this.autoUpdate = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String localName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // Walks the child nodes until the end tag of this element.
        outer:
        while (true) {
            boolean firstIter = true;
            while (((!firstIter && !reader.needsRead()) || reader.read())
                    && ((reader.getNodeType() != 15) || !StringHelper.areEqual(reader.getLocalName(), localName))) {
                firstIter = false;
                if (reader.getNodeType() != 1)
                    continue outer;
                // A second autoUpdate child replaces the first, since setAutoUpdate does not
                // check. Restarting the outer loop makes the next test perform a read.
                if (autoUpdateAttrs.indexOf(reader.getLocalName()) == 0) {
                    BooleanElementParser child = new BooleanElementParser(reader);
                    setAutoUpdate(child);
                    continue outer;
                }
                // Any other child element is skipped with its subtree.
                reader.skip();
            }
            return;
        }
    }

    public final void setRelationId(String value) {
        this.relationId = value;
    }

    @Override
    public void writeTo(String nsPrefix, XmlWriter writer, String name) {
        writer.writeStartElement(nsPrefix, name, null);
        // When no prefix is bound to the relationships namespace, an xmlns:r declaration is
        // written on this element, so the r:id attribute below has a bound prefix.
        String nsRel = writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        if (nsRel == null)
            writer.writeQualifiedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        writer.writeAttributeString("r:id", this.relationId);
        // The child always uses prefix c, whatever nsPrefix is, and is left out when absent.
        if (this.autoUpdate != null)
            this.autoUpdate.writeTo("c", writer, "autoUpdate");
        writer.writeEndElement();
    }

    private BooleanElementParser addAutoUpdate() {
        // Unlike setAutoUpdate, this path throws when a child already exists, so the factory
        // creates at most one child.
        if (this.autoUpdate != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <autoUpdate> element can be added.");
        this.autoUpdate = new BooleanElementParser();
        return this.autoUpdate;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Both delegates forward to this instance: the factory to addAutoUpdate, and the setter to
        // setAutoUpdate.
        this.autoUpdateFactory = new BooleanElementParser.AddValueDelegate() {
            @Override
            public BooleanElementParser create() {
                return ExternalDataElement.this.addAutoUpdate();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ExternalDataElementData.AddAutoUpdateInternal()";
            }
        };
        this.autoUpdateSetter = new BooleanElementParser.SetValueDelegate() {
            @Override
            public void accept(BooleanElementParser value) {
                ExternalDataElement.this.setAutoUpdate(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ExternalDataElementData.SetAutoUpdateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };
    }

    public final String getRelationId() {
        return this.relationId;
    }

    public final BooleanElementParser getAutoUpdate() {
        return this.autoUpdate;
    }

    /**
     * accept and invoke each forward to the other, so a subclass must override one of them, or a
     * call recurses until the stack overflows.
     */
    public static abstract class ExternalDataSetter extends Delegate {
        public void accept(ExternalDataElement element) {
            invoke(element);
        }

        public void invoke(ExternalDataElement element) {
            accept(element);
        }
    }

    /**
     * create and invoke call each other by default, so a subclass must override one of them for a
     * call to return.
     */
    public static abstract class ExternalDataFactory extends Delegate {
        public ExternalDataElement create() {
            return invoke();
        }

        public ExternalDataElement invoke() {
            return create();
        }
    }
}
