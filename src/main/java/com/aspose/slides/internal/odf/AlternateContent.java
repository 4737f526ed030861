/*
 * Holds one markup-compatibility pair of control elements: a VML-prefixed choice and a plain
 * fallback, each a ControlElement. Parsing sends the element under the reader to one of the two
 * slots, and the delegate factories let a caller build each slot empty, at most once. writeTo
 * emits an mc:AlternateContent wrapper only when a choice exists, and otherwise writes the
 * fallback on its own. The two private fields are the only state that parsing, building and
 * writing share.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AlternateContent extends XmlElementBase {
    public abstract static class ElementFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract AlternateContent create();
    }

    public abstract static class ElementSetter extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * Written inside mc:Fallback when a choice exists, or written bare, with the caller's prefix,
     * when there is no choice.
     */
    private ControlElement fallback;
    /**
     * Slot written inside mc:Choice; whether it is set decides if the mc wrapper is produced at
     * all.
     */
    private ControlElement choice;

    /**
     * Public delegates assigned in initDelegates; the two factories forward to createFallback and
     * createChoice, and the two setters carry only a delegate id.
     */
    public ControlElement.ControlCreator fallbackFactory;
    public ControlElement.ControlCreator choiceFactory;
    public ControlElement.ControlSetter fallbackSetter;
    public ControlElement.ControlSetter choiceSetter;

    AlternateContent() {
        initialize();
    }

    AlternateContent(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void initDelegates() {
        fallbackFactory = new ControlElement.ControlCreator() {
            @Override
            public ControlElement create() {
                return createFallback();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_ControlElementData.AddFallbackInternal()";
            }
        };

        fallbackSetter = new ControlElement.ControlSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_ControlElementData.SetFallbackInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ControlElementData)";
            }
        };

        choiceFactory = new ControlElement.ControlCreator() {
            @Override
            public ControlElement create() {
                return createChoice();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_ControlElementData.AddChoice_vInternal()";
            }
        };

        choiceSetter = new ControlElement.ControlSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_ControlElementData.SetChoice_vInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ControlElementData)";
            }
        };
    }

    @Override
    protected void parseContent(XmlReader reader) {

        // A 'v'-prefixed element goes to choice only when the VML namespace is supported in the
        // current context; every other element, including a 'v' element when VML is unsupported,
        // becomes the fallback. Each call replaces whatever the chosen slot held, so of two
        // elements of the same kind the later one is kept.
        if (com.aspose.slides.internal.xml.NamespaceSupport.current.isSupported("urn:schemas-microsoft-com:vml")
                && "v".equals(reader.getPrefix())) {

            choice = new ControlElement(reader);
        } else {
            fallback = new ControlElement(reader);
        }

    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {

        // With a choice, the output is mc:AlternateContent containing mc:Choice, which declares
        // and requires the v namespace, and then mc:Fallback if a fallback exists; with only a
        // fallback, the control is written directly; with neither, nothing is written.
        if (choice != null) {

            writer.writeStartElement("mc", "AlternateContent", "http://schemas.openxmlformats.org/markup-compatibility/2006");
            if (choice != null) {
                writer.writeStartElement("mc", "Choice", null);
                writer.writeQualifiedAttribute("xmlns", "v", null, "urn:schemas-microsoft-com:vml");
                writer.writeAttributeString("Requires", "v");
                // The choice is always written with the p prefix, whereas the fallback uses the
                // prefix passed in by the caller.
                choice.writeTo("p", writer, "control");

                writer.writeEndElement();
            }

            if (fallback != null) {
                writer.writeStartElement("mc", "Fallback", null);
                fallback.writeTo(prefix, writer, "control");
                writer.writeEndElement();
            }

            writer.writeEndElement();
        } else if (fallback != null) {
            fallback.writeTo(prefix, writer, "control");
        }

    }

    /**
     * Unlike parseContent, which overwrites, the factory path refuses a second choice and throws
     * instead.
     */
    private ControlElement createChoice() {
        if (choice != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <control> element can be added.");

        choice = new ControlElement();
        return choice;
    }

    /**
     * Same single-instance rule as createChoice, applied to the fallback slot.
     */
    private ControlElement createFallback() {
        if (fallback != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <control> element can be added.");

        fallback = new ControlElement();
        return fallback;
    }

    @Override
    protected void onInitialized() {
    }

    public final ControlElement getFallback() {
        return fallback;
    }

    public final ControlElement getChoice() {
        return choice;
    }


}
