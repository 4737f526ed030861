/*
 * Reads and writes a group-character element made of optional groupChrPr properties plus one
 * argument e. parseContent fills the properties as a GroupChrPr and the argument as a
 * MathArgument, skipping any other child. writeTo emits the properties first and the argument
 * second under the m prefix. onInitialized provides an empty argument. The setter delegate from
 * getSetGroupChrPrDelegate lets other code replace the properties object on this instance.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// Group character.
/// </summary>
public class MathGroupCharacter extends XmlElementBase {
    /**
     * Index 0 selects groupChrPr and index 1 selects e in parseContent.
     */
    private static final NameTable childNames = new NameTable("groupChrPr", "e");
    private GroupChrPr groupCharacterProperties;
    private GroupChrPr.GroupChrAdder addGroupChrPrDelegate;
    private MathArgument argument;
    private GroupChrPr.GroupChrSetter setGroupChrPrDelegate;

    public MathGroupCharacter() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    private void readAttributes(XmlReader reader) {
    }

    private void setGroupCharacterProperties(GroupChrPr value) {
        groupCharacterProperties = value;
    }

    @Override
    protected void onInitialized() {
        argument = new MathArgument();
    }

    @Override
    protected void initDelegates() {
        // Carries only an identifier string; no creation method is overridden here.
        addGroupChrPrDelegate = new GroupChrPr.GroupChrAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_GroupChrElementData.AddGroupChrPrInternal()";
            }
        };
        // accept forwards to setGroupCharacterProperties, and passing null makes writeTo omit
        // groupChrPr.
        setGroupChrPrDelegate = new GroupChrPr.GroupChrSetter() {
            @Override
            public void accept(GroupChrPr value) {
                setGroupCharacterProperties(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_GroupChrElementData.SetGroupChrPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_GroupChrPrElementData)";
            }
        };
    }

    public MathGroupCharacter(XmlReader reader) {
        parseElement(reader);
    }

    public final GroupChrPr.GroupChrSetter getSetGroupChrPrDelegate() {
        return setGroupChrPrDelegate;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Kept so the loop can recognise this element's own closing tag.
        String elementName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // node type 1 is an element, 15 an end element
        boolean skipped = false;
        // read() is called only when the previous pass did not skip, because skip() already puts
        // the reader on the next node.
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elementName))) {
            skipped = false;
            if (reader.getNodeType() != 1)
                continue;
            switch (childNames.indexOf(reader.getLocalName())) {
                case 0:
                    // A later groupChrPr or e child replaces an earlier one.
                    groupCharacterProperties = new GroupChrPr(reader);
                    break;
                case 1:
                    argument = new MathArgument(reader);
                    break;
                default:
                    reader.skip();
                    skipped = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String tag, XmlWriter writer, String elementName) {
        writer.writeStartElement(tag, elementName, null);
        // Properties are optional; the argument is written unconditionally and must be non-null.
        if (groupCharacterProperties != null) {
            groupCharacterProperties.writeTo("m", writer, "groupChrPr");
        }

        argument.writeTo("m", writer, "e");
        writer.writeEndElement();
    }

    public final GroupChrPr getGroupCharacterProperties() {
        return groupCharacterProperties;
    }

    public final MathArgument getArgument() {
        return argument;
    }
}
