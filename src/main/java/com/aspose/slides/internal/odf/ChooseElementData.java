/*
 * Represents a choose element that holds an ordered list of if branches, an optional else branch
 * and an optional name attribute. parseContent reads the name attribute first. It then builds a
 * WhenElementData for each if child and an OtherwiseElementData for an else child, and skips any
 * other child. writeTo emits the name only when it is non-empty, then every if branch in stored
 * order, then the else branch if there is one, all as dgm-prefixed children. reset sets name to
 * the empty string and whens to an empty list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class ChooseElementData extends XmlElementBase {
    /**
     * One table serves both lookups: indexes 0 and 1 are the child elements if and else, and index
     * 2 is the name attribute.
     */
    private static final NameTable childNames = new NameTable("if","else","name");
    private OtherwiseElementData.SetDelegateBase elseSetter;
    private String name;
    private OtherwiseElementData elseBranch;
    private List<WhenElementData> whens;
    private WhenElementData.AddWhenDelegate whenAdder;
    private WhenElementData.AppendWhenDelegate whenAppender;
    private OtherwiseElementData.AddDelegateBase elseAdder;

    public ChooseElementData() {
        initialize();
    }

    public final String getName() {
        return name;
    }
    @Override
    protected void reset() {
        // The empty string marks "no name"; writeTo checks for it.
        name = "";
        whens = new List<WhenElementData>();
    }

    public ChooseElementData(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement( reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))continue;
            boolean processed = false;
            // Only index 2 counts here, so an attribute named if or else is ignored.
            switch (childNames.indexOf(reader.getName())) {
                case 2:
                    name = reader.getValue();
                    processed = true;
                    break;
            }
            if (processed){
                continue;
            }
            // Fallback lookup by qualified name, for an attribute whose raw name did not match.
            String qname = readQualifiedName(reader);
            switch (childNames.indexOf(qname)) {
                case 2:
                    name = reader.getValue();
                    break;
            }
        }

        // Returns the reader to the element node before parseContent checks isEmptyElement and
        // starts reading children.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // set after skip(), which already moved the reader to the next node
        int selfClosed = 0;
        String elementName = reader.getLocalName();

        readAttributes(reader);

        if (reader.isEmptyElement()) return;

        // When a skip() has already advanced the reader, the current node is processed without
        // another read().
        while ((selfClosed != 0 && !reader.isEof()) || reader.read()) {
            selfClosed = 0;

            // 15: end element
            if (reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), elementName)) break;

            // 1: element
            if (reader.getNodeType() != 1) continue;

            switch (childNames.indexOf(reader.getLocalName())) {
                case 0:

                    // Branches are appended in document order, and that order is used both by
                    // writeTo and by getWhens.
                    WhenElementData when = new WhenElementData(reader);
                    whens.addItem(when);
                    break;
                case 1:

                    // Only one else is kept, so a second else child replaces the first.
                    elseBranch = new OtherwiseElementData(reader);
                    break;
                default:
                    reader.skip();
                    selfClosed = 1;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);
        // A name of "" (the value reset sets) produces no name attribute.
        if (!"".equals(name)) {
            writer.writeAttributeString("name", name);
        }
        List.Enumerator<WhenElementData> enumerator = whens.iterator();
        try {
            while (enumerator.hasNext()) {
                // Each branch goes out as dgm:if, whatever prefix this element was given.
                enumerator.next().writeTo("dgm", writer, "if");
            }
        } finally {
            // Disposal runs in finally, so it happens even when a branch write throws.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        // No else element is written unless one was parsed.
        if (elseBranch != null)
        {
            elseBranch.writeTo("dgm", writer, "else");
        }
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // These delegates only carry identifiers through getDelegateId.
        whenAdder = new WhenElementData.AddWhenDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ChooseElementData.AddIfInternal()";
            }

        };
        whenAppender = new WhenElementData.AppendWhenDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ChooseElementData.AppendIfInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_WhenElementData)";
            }

        };
        elseAdder = new OtherwiseElementData.AddDelegateBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ChooseElementData.AddElseInternal()";
            }

        };
        elseSetter = new OtherwiseElementData.SetDelegateBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ChooseElementData.SetElseInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_OtherwiseElementData)";
            }
        };
    }

    public final WhenElementData[] getWhens() {
        return whens.toArray(new WhenElementData[0]);
    }

    public final OtherwiseElementData getElseBranch() {
        // Null when no else child was read.
        return elseBranch;
    }

}
