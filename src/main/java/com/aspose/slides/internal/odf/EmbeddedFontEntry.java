/*
 * Holds one embedded-font entry: a font reference plus up to four relationship-id children for the
 * regular, bold, italic and bold-italic faces, read from XML and written back to it. parseContent
 * walks the element's children and sends each known name, by its index in fontAttrs, into the
 * matching field, and writeTo emits them again in a fixed order. The adder delegates built in
 * initDelegates let outside code fill each face slot once, because the create methods throw on a
 * second request for the same face. The setter delegates carry only an identifier.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EmbeddedFontEntry extends XmlElementBase {
    /**
     * Index order matters: parseContent maps 0 to the font reference and 1 to 4 to the regular,
     * bold, italic and boldItalic slots.
     */
    private final static NameTable fontAttrs = new NameTable("font", "regular", "bold", "italic", "boldItalic");

    /**
     * writeTo writes this unconditionally, so it must be non-null by then; onInitialized supplies
     * an empty one, and a parsed font child replaces it.
     */
    private FontElement2 fontRef;

    /**
     * Each face slot stays null until its child is parsed or its adder runs, and writeTo leaves
     * out slots that are null.
     */
    private RelIdElement regularElement;

    /**
     * Adder and setter pairs are built in initDelegates; this adder fills the regular slot through
     * createRegular.
     */
    private RelIdElement.CreateDelegate regularAdder;
    private RelIdElement.SetDelegate regularSetter;

    private RelIdElement boldElement;

    private RelIdElement.CreateDelegate boldAdder;
    private RelIdElement.SetDelegate boldSetter;

    private RelIdElement italicElement;

    private RelIdElement.CreateDelegate italicAdder;
    private RelIdElement.SetDelegate italicSetter;

    private RelIdElement boldItalicElement;

    private RelIdElement.CreateDelegate boldItalicAdder;
    private RelIdElement.SetDelegate boldItalicSetter;

    public final RelIdElement.CreateDelegate getRegularAdder() {
        return regularAdder;
    }

    public final RelIdElement.CreateDelegate getBoldItalicAdder() {
        return boldItalicAdder;
    }

    /**
     * Builds an entry with no parsed content; faces are added later through the adder delegates.
     */
    public EmbeddedFontEntry() {
        initialize();
    }

    /**
     * Fills the entry from the element the reader stands on, whose start tag parseContent
     * receives.
     */
    public EmbeddedFontEntry(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void onInitialized() {
        // Gives writeTo a font reference to emit even when no font child is ever read.
        fontRef = new FontElement2();

    }

    /**
     * Each create delegate forwards to the matching private create method, so a slot can be filled
     * only once, and each delegate reports a fixed identifier through getDelegateId.
     */
    @Override
    protected void initDelegates() {
        regularAdder = new RelIdElement.CreateDelegate() {
            @Override
            public RelIdElement create() {
                return createRegular();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontListEntryElementData.AddRegularInternal()";
            }
        };


        // Overrides only getDelegateId and holds no code that sets the slot.
        regularSetter = new RelIdElement.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontListEntryElementData.SetRegularInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontDataIdElementData)";
            }
        };

        boldAdder = new RelIdElement.CreateDelegate() {
            @Override
            public RelIdElement create() {
                return createBold();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontListEntryElementData.AddBoldInternal()";
            }
        };


        boldSetter = new RelIdElement.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontListEntryElementData.SetBoldInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontDataIdElementData)";
            }
        };

        italicAdder = new RelIdElement.CreateDelegate() {
            @Override
            public RelIdElement create() {
                return createItalic();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontListEntryElementData.AddItalicInternal()";
            }
        };

        italicSetter = new RelIdElement.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontListEntryElementData.SetItalicInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontDataIdElementData)";
            }
        };

        boldItalicAdder = new RelIdElement.CreateDelegate() {
            @Override
            public RelIdElement create() {
                return createBoldItalic();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontListEntryElementData.AddBoldItalicInternal()";
            }
        };

        boldItalicSetter = new RelIdElement.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontListEntryElementData.SetBoldItalicInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_EmbeddedFontDataIdElementData)";
            }
        };
    }

    private void readAttributes(XmlReader reader) {

    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The loop ends at the first end tag whose local name equals this one.
        String elementName = reader.getLocalName();
        readAttributes(reader);

        // A self-closing element has no children and no end tag to wait for, so reading on would
        // run past it.
        if (reader.isEmptyElement())
            return;

        // set when the reader already stands on the next node
        boolean isLoop = false;

        // When isLoop is set and the reader is not at the end, the current node is examined
        // without reading; otherwise read() advances, and the loop ends when it returns false.
        // Example: after skip() passes an unknown <x/> and lands on <bold>, the next pass handles
        // <bold> directly instead of reading past it.
        while (isLoop && !reader.isEOF()
                || reader.read()) {
            isLoop = false;
            if (reader.getNodeType() == 1) { // element
                String elName = reader.getLocalName();
                // The child name's position in fontAttrs picks the field, and a name not in the
                // table falls through to skip(); a repeated child replaces the earlier one.
                switch (fontAttrs.indexOf(elName)) {
                    case 0:
                        fontRef = new FontElement2(reader);
                        // continue with isLoop still false makes the next pass call read() to move
                        // on from where the child's parser left the reader.
                        continue;
                    case 1:
                        regularElement = new RelIdElement(reader);
                        continue;
                    case 2:
                        boldElement = new RelIdElement(reader);
                        continue;
                    case 3:
                        italicElement = new RelIdElement(reader);
                        continue;
                    case 4:
                        boldItalicElement = new RelIdElement(reader);
                        continue;
                }

                // skip() moves past the whole unknown subtree onto the following node, which is
                // why isLoop is then set.
                reader.skip();
                isLoop = true;
            } else if (reader.getNodeType() == 15) { // end element
                // End tags with other names, from nested content, are passed over.
                if (StringHelper.areEqual(reader.getLocalName(), elementName)) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String rootName) {
        // Children always get the prefix p, whatever prefix the entry itself is written with, in
        // the order font, regular, bold, italic, boldItalic.
        writer.writeStartElement(prefix, rootName, null);
        fontRef.writeTo("p", writer, "font");
        if (regularElement != null)
            regularElement.writeTo("p", writer, "regular");

        if (boldElement != null)
            boldElement.writeTo("p", writer, "bold");

        if (italicElement != null)
            italicElement.writeTo("p", writer, "italic");

        if (boldItalicElement != null)
            boldItalicElement.writeTo("p", writer, "boldItalic");
        writer.writeEndElement();
    }

    /**
     * Throws if the italic slot is already filled, whether by parsing or by an earlier call, so
     * the adder never replaces an existing value.
     */
    private RelIdElement createItalic() {
        if (italicElement != null) {
            throw new Exception("Only one <italic> element can be added.");
        }
        italicElement = new RelIdElement();

        return italicElement;
    }

    private RelIdElement createBoldItalic() {
        if (boldItalicElement != null) {
            throw new Exception("Only one <boldItalic> element can be added.");
        }
        boldItalicElement = new RelIdElement();

        return boldItalicElement;
    }

    private RelIdElement createRegular() {
        if (regularElement != null) {
            throw new Exception("Only one <regular> element can be added.");
        }
        regularElement = new RelIdElement();

        return regularElement;
    }

    private RelIdElement createBold() {
        if (boldElement != null) {
            throw new Exception("Only one <bold> element can be added.");
        }
        boldElement = new RelIdElement();

        return boldElement;
    }

    public final RelIdElement.CreateDelegate getBoldAdder() {
        return boldAdder;
    }

    public final RelIdElement.CreateDelegate getItalicAdder() {
        return italicAdder;
    }

    /**
     * Abstract delegate types for code that creates or sets whole entries; the list element's
     * adder is a CreateDelegate whose create appends a new entry.
     */
    public abstract static class CreateDelegate extends Delegate {
        public abstract EmbeddedFontEntry create();
    }

    public abstract static class SetDelegate extends Delegate {
    }

    public final FontElement2 getFontRef() {
        return fontRef;
    }

    public final RelIdElement getRegularElement() {
        return regularElement;
    }

    public final RelIdElement getBoldElement() {
        return boldElement;
    }

    public final RelIdElement getItalicElement() {
        return italicElement;
    }

    public final RelIdElement getBoldItalicElement() {
        return boldItalicElement;
    }
}
