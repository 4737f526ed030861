/*
 * Reads and writes an alternate-content element made of Choice children, one held Fallback child
 * and the Ignorable, MustUnderstand and ProcessContent attribute strings. parseContent stores the
 * attributes through readStart, then walks the child nodes, building a MarkupChoice or
 * MarkupFallback from the reader and skipping everything else. writeTo emits the same data in the
 * order attributes, choices, fallback. Both paths dereference the choices list that reset creates,
 * so that list must exist before either runs.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

//ElementData
public class AlternateContent3 extends XmlElementBase {
    /**
     * Lookups return a name's position in this table. Positions 0 and 1 are the child names
     * handled in parseContent, and 2 to 4 are the attribute names handled in readStart, so
     * reordering the table breaks both switches.
     */
    private static final NameTable MC_ELEMENT_NAMES = new NameTable("Choice", "Fallback", "Ignorable", "MustUnderstand", "ProcessContent");
    private MarkupChoice.ChoiceBase choiceAppender;
    private MarkupFallback.FallbackFactory fallbackAdder;
    private MarkupFallback.FallbackBase fallbackSetter;
    private String ignorable;
    private String processContent;
    private String mustUnderstand;
    private List<MarkupChoice> choices;
    /**
     * Stays null until a Fallback child is parsed or createFallback runs, and writeTo leaves it
     * out while it is null.
     */
    private MarkupFallback fallback;
    /**
     * Factory delegate whose create appends a new empty MarkupChoice through createChoice and
     * returns it.
     */
    private MarkupChoice.ChoiceFactory choiceAdder;

    public AlternateContent3() {
        initialize();
    }

    public final MarkupChoice.ChoiceFactory getChoiceAdder() {
        return choiceAdder;
    }

    public AlternateContent3(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Stores each of the three known attributes and passes over those with the prefix xmlns. A
     * name is looked up first as the reader reports it, then, if that misses, as readQualifiedName
     * builds it. Choice and Fallback match neither switch, so they are ignored as attributes. A
     * repeated attribute overwrites the earlier value.
     */
    private void readStart(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            boolean handled = true;
            switch (MC_ELEMENT_NAMES.getIndex(reader.getName())) {
                case 2:
                    ignorable  = reader.getValue();
                    break;
                case 3:
                    mustUnderstand = reader.getValue();
                    break;
                case 4:
                    processContent = reader.getValue();
                    break;
                default:
                    handled = false;
                    break;
            }

            if (!handled) {

                switch (MC_ELEMENT_NAMES.getIndex(readQualifiedName(reader))) {
                case 2:
                    ignorable = reader.getValue();
                    break;
                case 3:
                    mustUnderstand = reader.getValue();
                    break;
                case 4:
                    processContent = reader.getValue();
                    break;
                default:
                }
            }
        }
        // Returns the reader from the last attribute to the element node, so parseContent's
        // isEmptyElement test and reads start there.
        reader.moveToElement();
    }

    @Override
    protected void reset() {
        choices = new List<MarkupChoice>();
    }

    @Override
    protected void initDelegates() {
        
        choiceAdder = new MarkupChoice.ChoiceFactory() {

            @Override
            public MarkupChoice create() {
                return createChoice();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.mc_CT_AlternateContentElementData.AddChoiceInternal()";
            }
            
        };
        
        choiceAppender = new MarkupChoice.ChoiceBase() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.mc_CT_AlternateContentElementData.AppendChoiceInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.mc_CT_ChoiceElementData)";
            }
            
        };

        fallbackAdder = new MarkupFallback.FallbackFactory() {

            @Override
            public MarkupFallback create() {
                return createFallback();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.mc_CT_AlternateContentElementData.AddFallbackInternal()";
            }
            
        };
        
        fallbackSetter = new MarkupFallback.FallbackBase() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.mc_CT_AlternateContentElementData.SetFallbackInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.mc_CT_FallbackElementData)";
            }
            
        };
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String localName = reader.getLocalName();
        this.readStart(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // after a skip the reader already stands on the next node, so no read is needed
        boolean skipped = false;
        // Skips the read when the last step skipped, because skip already leaves the reader on the
        // following node. The loop ends when read fails or at node type 15 with this element's
        // local name.
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), localName))) {
            skipped = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            switch (MC_ELEMENT_NAMES.getIndex(reader.getLocalName())) {
                case 0:
                    // Each Choice child is appended, so several choices are kept in document
                    // order.
                    choices.addItem(new MarkupChoice(reader));
                    break;
                case 1:
                    // A later Fallback child replaces an earlier one, because this path bypasses
                    // createFallback's one-only check.
                    fallback = new MarkupFallback(reader);
                    break;
                default:
                    // Any other child is skipped with its subtree, including one named Ignorable,
                    // MustUnderstand or ProcessContent (index 2 to 4).
                    reader.skip();
                    skipped = true;
            }
        }
    }

    @Override
    public void writeTo(String xmlNsPrefix, XmlWriter writer, String localElementName) {
        writer.writeStartElement(xmlNsPrefix, localElementName, null);

        // Each attribute is written only when non-null, so one that was absent on read stays
        // absent on write.
        if (ignorable != null)
            writer.writeAttributeString("mc:Ignorable", ignorable);
        
        if (mustUnderstand != null)
            writer.writeAttributeString("mc:MustUnderstand", mustUnderstand);
        
        if (processContent != null)
            writer.writeAttributeString("mc:ProcessContent", processContent);
        List.Enumerator<MarkupChoice> enumerator = choices.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("mc", writer, "Choice");
            }
        } finally {
            // Runs in finally, so the enumerator is disposed even if a choice's writeTo throws,
            // but only when it implements IDisposable.
            if (TypeHelper.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        if (fallback != null)
            fallback.writeTo("mc", writer, "Fallback");

        writer.writeEndElement();
    }

    private MarkupChoice createChoice() {
        MarkupChoice choice = new MarkupChoice();
        choices.addItem(choice);
        return choice;
    }

    private MarkupFallback createFallback() {
        // For example, calling createFallback twice throws on the second call, so this path yields
        // at most one fallback.
        if (fallback != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <fallback> element can be added.");
        }
        return fallback = new MarkupFallback();
    }

    public final MarkupFallback getFallback() {
        return fallback;
    }

    @Override
    protected void onInitialized() {
    }

    public final MarkupFallback.FallbackFactory getFallbackAdder() {
        return fallbackAdder;
    }

    /**
     * Returns the choices in list order. An empty list gives an empty array.
     */
    public final MarkupChoice[] getChoices() {
        return choices.toArray(new MarkupChoice[0]);
    }
}
