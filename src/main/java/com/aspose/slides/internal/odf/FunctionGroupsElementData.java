/*
 * Holds one optional functionGroup child and an unsigned 32-bit builtInGroupCount attribute,
 * parsed from an XmlReader and written back as XML. parseContent reads the attributes, then scans
 * the child nodes, building a NameElementData for each "functionGroup" element and skipping the
 * rest. writeTo emits builtInGroupCount only when it differs from the default of 16 set in reset,
 * followed by the group if one was parsed.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FunctionGroupsElementData extends XmlElementBase {
    private long builtInGroupCount;
    private NameElementData.AddNameDelegate addGroupDelegate;

    private NameElementData functionGroup;

    /**
     * Index 0 is the child element name checked in parseContent, and index 1 the attribute name
     * checked in parseAttributes.
     */
    private static final NameTable attributeKeys = new NameTable("functionGroup", "builtInGroupCount");

    private NameElementData.AppendNameDelegate setGroupDelegate;

    public FunctionGroupsElementData() {
        initialize();
    }

    @Override
    protected void reset() {
        // 16 is the default that writeTo compares against; reset leaves functionGroup untouched,
        // so it stays null until a child is parsed.
        builtInGroupCount = 16L;
    }

    public FunctionGroupsElementData(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // set after skip(), which already moves the reader to the next node
        int entityDepth = 0;
        final String tagName = reader.getLocalName();
        // Attributes are read while the reader is on the start tag; for an empty element the
        // method returns before any child is read.
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (true) {
            // read() is bypassed right after a skip() unless at end of file, and the loop ends
            // when read() fails or at a type-15 node named like this element.
            if (((entityDepth != 0) && !reader.isEof() || reader.read()) && !((reader.getNodeType() == 15) && StringExtensions.areEqual(reader.getLocalName(), tagName))) {
                entityDepth = 0;
                if (reader.getNodeType() == 1)    {
                if ((attributeKeys.indexOf(reader.getLocalName()) == 0))   {
                    // Each matching child replaces the previous one, so with two functionGroup
                    // children only the last is kept.
                    functionGroup = new NameElementData(reader);
                } else {
                    // Any other child element is skipped with its whole subtree.
                    reader.skip();
                    entityDepth = 1;
                }
                }
            } else {
                break;
            }
        }
    }

    @Override
    public void writeTo(final String namespaceBase
            , XmlWriter writer, String name) {
        writer.writeStartElement(namespaceBase, name, null);
        long builtInGroupCount = this.builtInGroupCount;
        // Only the low 32 bits are compared, so for example a parsed value of 16 is not written
        // back.
        if ((0xffffffffL & builtInGroupCount) != 16L) {
            writer.writeAttributeString("builtInGroupCount", XmlIntegerConverter.formatUInt(builtInGroupCount));
        }
        NameElementData functionGroup = this.functionGroup;
        if ((functionGroup != null)) {
            // The group is written under the "ssml" namespace key, whatever namespaceBase was
            // given.
            functionGroup.writeTo("ssml", writer, "functionGroup");
        }
        writer.writeEndElement();
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean processed = false;
            int key = attributeKeys.indexOf(reader.getName());
            switch (key) {
                case 1:
                    // The mask keeps the parsed value within 0 to 4294967295.
                    builtInGroupCount = XmlIntegerConverter.parseUInt(reader.getValue()) & 0xffffffffL;
                    processed = true;
                    break;
            }
            if (!processed) {
                final String qname = readQualifiedName(reader);
                switch (attributeKeys.indexOf(qname)) {
                    case 1:
                        // This fallback lookup uses the name from readQualifiedName and runs only
                        // when the raw name matched no case.
                        builtInGroupCount = XmlIntegerConverter.parseUInt(reader.getValue()) & 0xffffffffL;
                        break;
                }
            }
        }
        // Returns the reader to the element node before the caller checks isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        addGroupDelegate = new NameElementData.AddNameDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_FunctionGroupsElementData.AddFunctionGroupInternal()";
            }
        };
        setGroupDelegate = new NameElementData.AppendNameDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_FunctionGroupsElementData.SetFunctionGroupInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_FunctionGroupElementData)";
            }
        };
    }

    public static abstract class AddGroupDelegate extends Delegate {
    }

    public static abstract class SetGroupDelegate extends Delegate {
        public abstract void invoke(FunctionGroupsElementData item);
    }

}
