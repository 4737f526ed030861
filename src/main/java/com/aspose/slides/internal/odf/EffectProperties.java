/*
 * Wraps a single effect container, either an effect list or an effect DAG. The container is stored
 * with its element name in a NamedValue, so writeTo can tell which type the value holds. Content
 * is set either by parsing child elements or once through containerFactory, whose createContainer
 * refuses a second container and any name other than the two in containerNames.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EffectProperties extends XmlElementBase {
    private static final NameTable containerNames;

    static {
        // Indexes 0 and 1 here are the case numbers that createContainer, parseContent and writeTo
        // all use.
        containerNames = new NameTable(new String[] {  "effectLst", "effectDag" });
    }



    public EffectProperties() {
        initialize();
    }

    public EffectProperties(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        this.containerFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                return EffectProperties.this.createContainer(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_EffectPropertiesElementData.AddEffectPropertiesInternal(System.String)";
            }
        };
    }


    /**
     * For example, createContainer("effectDag") gives index 1 and stores an empty EffectDagElement
     * under that name. Any later call then throws, whatever name it passes, because container is
     * already set.
     */
    private NamedValue createContainer(String name) {
        if (this.container != null) {
            throw new com.aspose.slides.exceptions.Exception("EffectProperties already is initialized.");
        }

        switch (containerNames.getIndex(name)) {
        case 0:
            this.container = new NamedValue("effectLst", new EffectList());
            break;
        case 1:
            this.container = new NamedValue("effectDag", new EffectDagElement());
            break;
        default:
            throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }

        return this.container;
    }

    private void parseAttributes(XmlReader reader) {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String parentElementName = reader.getName();
        parseAttributes(reader);

        if (reader.isEmptyElement())
            return;
        // after skip() the reader already stands on the next node, so it is not read again
        boolean read = false;
        while ((read && !reader.isEof() || reader.hasNextContent()) &&
                !(reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), parentElementName))) {
            read = false;
            if (reader.getNodeType() != 1)
                continue;
            NamedValue container = null;
            // Unlike createContainer, parsing does not check for an existing container, so if both
            // effectLst and effectDag appear, the later one is kept.
            switch (containerNames.getIndex(reader.getName())) {
            case 0:
                container = new NamedValue("effectLst", new EffectList(reader));
                break;
            case 1:
                container = new NamedValue("effectDag", new EffectDagElement(reader));
                break;
            // An unrecognized child is skipped, and continue bypasses the assignment below, so the
            // current container is left unchanged.
            default:
                reader.skip();
                read = true;
                continue;
            }
            this.container = container;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        // Unlike EffectList, no namespace is passed for the outer element. The container is
        // written under prefix "a" with its stored name.
        writer.writeStartElement(prefix, name, null);

        if (this.container != null) {
            // The stored name picks the cast. Each NamedValue created in this class is named
            // effectLst or effectDag, so one of the two cases matches it.
            switch (containerNames.getIndex(this.container.getName())) {
            case 0:
                ((EffectList)this.container.getValue()).writeTo("a", writer, this.container.getName());
                break;
            case 1:
                ((EffectDagElement)this.container.getValue()).writeTo("a", writer, this.container.getName());
                break;
            }
        }
        writer.writeEndElement();
    }

    private NamedValue container;
    private NamedValue.NamedValueFactory containerFactory;

    public final NamedValue getContainer () { return this.container; }

    public final NamedValue.NamedValueFactory getContainerFactory() {
        return this.containerFactory; }

}
