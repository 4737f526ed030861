/*
 * Reads and writes a list element whose customPr children become CustomProperty objects, held in
 * document order. During parsing, each new CustomProperty consumes its own customPr element from
 * the shared reader, and any other child is skipped. During writing, this element's start and end
 * tags wrap the entries, each emitted as ssml:customPr. The element has no attributes of its own,
 * and reset creates the list that both directions use. initDelegates fills the two delegate fields
 * with objects that carry fixed identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CustomProperties extends XmlElementBase {
    /**
     * Index 0 is the only recognised child name.
     */
    private static final NameTable elementNames = new NameTable("customPr");
    private List<CustomProperty> properties;
    private CustomProperty.AppendCustomPropertyDelegate appendDelegate;
    private CustomProperty.AddCustomPropertyDelegate addDelegate;

    public CustomProperties() {
        this.initialize();
    }

    @Override
    protected void reset() {
        // Starts empty. Parsing appends to this list and writing walks it.
        this.properties = new List<>();
    }

    public CustomProperties(XmlReader reader) {
        this.parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Kept so the loop stops at this element's own end tag. Nested children are skipped whole,
        // so a descendant with the same name cannot end the loop early.
        String elementStackName = reader.getName();
        this.readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // Node type 1 is an element, 15 an end element.
        readNext:
        while (true) {
            // Also ends when no node can be read. After a skip only end of input is tested,
            // because the reader already stands on the next node.
            for (boolean afterSkip = false; (afterSkip && !reader.isEof() || reader.read())
                    && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), elementStackName)); afterSkip = true) {
                if (reader.getNodeType() != 1) {
                    continue readNext;
                }

                String localName = reader.getName();
                switch (elementNames.indexOf(localName)) {
                    case 0:
                        CustomProperty property;
                        // Once the child returns, the loop restarts and reads the next node, so
                        // the child must stop on its own closing node or on its empty element.
                        property = new CustomProperty(reader);
                        this.properties.addItem(property);
                        continue readNext;
                    default:
                        reader.skip();
                }
            }
            return;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        List.Enumerator<CustomProperty> enumerator = this.properties.iterator();

        try {
            while (enumerator.hasNext()) {
                CustomProperty x = enumerator.next();
                // Entries always use the ssml prefix and the name customPr, regardless of the
                // prefix and name passed for this element.
                x.writeTo("ssml", writer, "customPr");
            }
        } finally {
            // Disposal happens even when writing throws, but only for an enumerator that
            // implements IDisposable.
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }

        }

        writer.writeEndElement();
    }

    /**
     * Recognises no attributes, so the reader never leaves the element here and the isEmptyElement
     * check in parseContent still tests the element.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate only reports a fixed identifier through getDelegateId.
        this.addDelegate = new CustomProperty.AddCustomPropertyDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomPropertiesElementData.AddCustomPrInternal()";
            }
        };
        this.appendDelegate = new CustomProperty.AppendCustomPropertyDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomPropertiesElementData.AppendCustomPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomPropertyElementData)";
            }
        };
    }

    /**
     * Callback type that receives a CustomProperties instance through invoke.
     */
    public abstract static class CustomPropertiesHandler extends Delegate {
        public abstract void invoke(CustomProperties properties);
    }

    public abstract static class AddCustomPropertiesDelegate extends Delegate {
    }
}
