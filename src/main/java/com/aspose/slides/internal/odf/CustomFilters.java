/*
 * Reads and writes a group of filter conditions together with a flag, and, that says how they
 * combine. parseContent reads the flag, then builds a CustomFilter for each customFilter child,
 * keeping them in document order and skipping anything else. writeTo writes the flag only when it
 * is set, then each filter as ssml:customFilter. reset starts the group with the flag off and an
 * empty list, and parsing and writing both use that list. One name table serves both the element
 * lookup and the attribute lookup, so each switch acts only on the index meant for it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CustomFilters extends XmlElementBase {
    // Index 0 names the child element, index 1 the attribute.
    private static final NameTable attributeNames = new NameTable("customFilter", "and");
    /**
     * False is the default and means the attribute is left out on write.
     */
    private boolean and;
    private CustomFilter.AddCustomFilterDelegate addDelegate;
    private List<CustomFilter> filters;
    private CustomFilter.AppendCustomFilterDelegate appendDelegate;

    public CustomFilters() {
        this.initialize();
    }

    @Override
    protected void reset() {
        this.and = false;
        // parseContent and writeTo both use this list, so it has to exist before either runs.
        this.filters = new List<>();
    }

    public CustomFilters(XmlReader reader) {
        this.parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementStackName = reader.getName();
        this.readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // Node type 1 is an element, 15 an end element.
        readNext:
        while (true) {
            // A failed read or end of input also stops the loop. After a skip the reader already
            // rests on the next node, so only end of input is checked and no second read is made.
            for (boolean afterSkip = false; (afterSkip && !reader.isEof() || reader.read())
                    && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), elementStackName)); afterSkip = true) {
                if (reader.getNodeType() != 1) {
                    continue readNext;
                }

                String localName = reader.getName();
                switch (attributeNames.indexOf(localName)) {
                    case 0:
                        CustomFilter filter;
                        // The new filter consumes its own element from the reader. The loop then
                        // restarts and reads on from where that child stopped.
                        filter = new CustomFilter(reader);
                        this.filters.addItem(filter);
                        continue readNext;
                    default:
                        // Unrecognised children are dropped together with their whole subtree.
                        reader.skip();
                }
            }
            return;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        boolean p = this.and;
        // Written only when the flag is true, so the text is always 1 here. A false flag leaves
        // the attribute out, which matches the default set in reset.
        if (p) {
            writer.writeAttributeString("and", p ? "1" : "0");
        }

        List.Enumerator<CustomFilter> enumerator = this.filters.iterator();

        try {
            while (enumerator.hasNext()) {
                CustomFilter x = enumerator.next();
                // Each filter is written with the ssml prefix and the name customFilter, whatever
                // prefix this element was given.
                x.writeTo("ssml", writer, "customFilter");
            }
        } finally {
            // Runs even if a write throws, and calls dispose only when the enumerator implements
            // IDisposable.
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }

        }

        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (true) {
            while (reader.moveToNextAttribute()) {
                String localName = reader.getPrefix();
                if ("xmlns".equals(localName)) {
                    continue;
                }

                localName = reader.getLocalName();
                boolean success = false;
                // Only index 1, and, is an attribute. An attribute that happens to be named
                // customFilter reaches index 0, has no case, and is ignored.
                switch (attributeNames.indexOf(localName)) {
                    case 1:
                        this.and = XmlIntegerConverter.parseBoolean(reader.getValue());
                        success = true;
                        break;
                    default:
                        break;
                }

                if (!success) {
                    // Gives attributes whose local name did not match a second lookup, using the
                    // result of readQualifiedName.
                    localName = this.readQualifiedName(reader);
                    switch (attributeNames.indexOf(localName)) {
                        case 1:
                            this.and = XmlIntegerConverter.parseBoolean(reader.getValue());
                            break;
                    }
                }
            }

            // Returns the reader to the element so the isEmptyElement test in parseContent checks
            // the element, not its last attribute.
            reader.moveToElement();
            return;
        }
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Both delegates only supply a fixed identifier through getDelegateId.
        this.addDelegate = new CustomFilter.AddCustomFilterDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomFiltersElementData.AddCustomFilterInternal()";
            }
        };
        this.appendDelegate = new CustomFilter.AppendCustomFilterDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomFiltersElementData.AppendCustomFilterInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomFilterElementData)";
            }
        };
    }
}
