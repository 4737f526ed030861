/*
 * Holds a DrawingML hyperlink element: it reads the element's attributes and its optional snd and
 * extLst children from an XmlReader, and writes them back through an XmlWriter. parseContent reads
 * the attributes first with parseAttributes, then walks the child nodes until it reaches the end
 * tag that matches the element. One NameTable serves both passes: indexes 0 and 1 name child
 * elements, and 2 to 9 name attributes. The no-argument constructor calls initialize. The
 * delegates built in initDelegates let outside code create or set the extension list on this
 * instance, and addExtLst refuses a second one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HyperlinkElementData extends XmlElementBase {
    /**
     * The four string attributes are set to empty strings by reset. writeTo treats an empty string
     * as absent, so an attribute holding an empty string is never written.
     */
    private String action;
    private String invalidUrl;
    private String tgtFrame;
    private String tooltip;
    /**
     * reset sets history to true and the two flags below to false. writeTo emits a flag only when
     * it differs from that default.
     */
    private boolean history;
    private boolean highlightClick;
    private boolean endSnd;
    /**
     * A null value makes writeTo skip both the r:id attribute and the relationships namespace
     * declaration.
     */
    private String relationshipId;
    public final String getRelationshipId() {
        return relationshipId;
    }
    /**
     * Set only by parseContent from a snd child; a second snd child replaces the first.
     */
    private EmbeddedBlip sound;
    public final EmbeddedBlip getSound() {
        return sound;
    }
    private ExtensionList2 extensionList;
    /**
     * Returned as the base type, although the field only ever holds an ExtensionList2 or null.
     */
    public final ExtensibleElementData getExtensionList() {
        return extensionList;
    }
    private void setExtensionList(ExtensibleElementData value) {
        // The cast throws ClassCastException if value is any other ExtensibleElementData subtype;
        // a null value passes through and clears the list.
        this.extensionList = (ExtensionList2) value;
    }
    /**
     * The positions matter: the switch cases in parseAttributes and parseContent use these
     * indexes, so adding or reordering names shifts every case.
     */
    private static final NameTable attributeNames = new NameTable("snd", "extLst", "r:id"
            , "invalidUrl", "action", "tgtFrame", "tooltip", "history", "highlightClick", "endSnd");
    public HyperlinkElementData() {
        initialize();
    }
    protected void onInitialized() {
    }
    /**
     * Each delegate pairs an id string with behaviour. The extLst factory and setter call back
     * into this instance, while the two sound delegates carry only an id.
     */
    protected void initDelegates() {
        addSoundDelegate = new EmbeddedBlip.EmbedDelegate() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser" +
                        ".a_CT_HyperlinkElementData.AddSndInternal()";
            }
        };
        setSoundDelegate = new EmbeddedBlip.NameDelegate() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser" +
                        ".a_CT_HyperlinkElementData.SetSndInternal(Aspose" +
                        ".Slides.PptxSerialization.PartParser.XmlParser" +
                        ".a_CT_EmbeddedWAVAudioFileElementData)";
            }
        };
        addExtLstDelegate = new ExtensibleElementData.ExtensionListFactory() {
            public ExtensibleElementData create() {
                return HyperlinkElementData.this.addExtLst();
            }

            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser" +
                        ".a_CT_HyperlinkElementData.AddExtLstInternal()";
            }
        };
        setExtLstDelegate = new ExtensibleElementData.ExtensionListSetter() {
            public void set(ExtensibleElementData value) {
                HyperlinkElementData.this.setExtensionList(value);
            }

            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser" +
                        ".a_CT_HyperlinkElementData.SetExtLstInternal(Aspose" +
                        ".Slides.PptxSerialization.PartParser.XmlParser" +
                        ".BaseCT_ExtensionListElementData)";
            }
        };
    }
    /**
     * Parses the element the reader is positioned on through parseElement.
     */
    public HyperlinkElementData(XmlReader reader) {
        parseElement(reader);
    }
    private void parseAttributes(XmlReader reader) {
        // Walks every attribute of the current element and leaves the reader on the last one,
        // which is why moveToElement runs after the loop.
        while (reader.moveToNextAttribute()) {
            // Namespace declarations such as xmlns:r are not data and are skipped.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean isRecognized;
            // Looks up the name as written, prefix included, so r:id matches index 2 only when the
            // document uses the r prefix.
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 2:
                    relationshipId = reader.getValue();
                    isRecognized = true;
                    break;
                case 3:
                    invalidUrl = reader.getValue();
                    isRecognized = true;
                    break;
                case 4:
                    action = reader.getValue();
                    isRecognized = true;
                    break;
                case 5:
                    tgtFrame = reader.getValue();
                    isRecognized = true;
                    break;
                case 6:
                    tooltip = reader.getValue();
                    isRecognized = true;
                    break;
                case 7:
                    history = XmlIntegerConverter.toBoolean(reader.getValue());
                    isRecognized = true;
                    break;
                case 8:
                    highlightClick = XmlIntegerConverter.toBoolean(reader.getValue());
                    isRecognized = true;
                    break;
                case 9:
                    endSnd = XmlIntegerConverter.toBoolean(reader.getValue());
                    isRecognized = true;
                    break;
                default:
                    isRecognized = false;
                    break;
            }
            if (!isRecognized) {
                // retry with the namespace-qualified attribute name
                switch (attributeNames.indexOf(readQualifiedName(reader)))
                {
                    case 2:
                        relationshipId = reader.getValue();
                        break;
                    case 3:
                        invalidUrl = reader.getValue();
                        break;
                    case 4:
                        action = reader.getValue();
                        break;
                    case 5:
                        tgtFrame = reader.getValue();
                        break;
                    case 6:
                        tooltip = reader.getValue();
                        break;
                    case 7:
                        history = XmlIntegerConverter.toBoolean(reader.getValue());
                        break;
                    case 8:
                        highlightClick = XmlIntegerConverter.toBoolean(reader.getValue());
                        break;
                    case 9:
                        endSnd = XmlIntegerConverter.toBoolean(reader.getValue());
                        break;
                }
            }
        }
        // Moves the reader from the last attribute back to the element node, so the isEmptyElement
        // and read calls in parseContent act on the element itself.
        reader.moveToElement();
    }
    /**
     * Restores the defaults that writeTo compares against; relationshipId, sound and extensionList
     * are not assigned here.
     */
    protected void reset() {
        invalidUrl = "";
        action = "";
        tgtFrame = "";
        tooltip = "";
        history = true;
        highlightClick = false;
        endSnd = false;
    }
    protected void parseContent(XmlReader reader) {
        // Captured before the attributes are visited, because the end-tag check below needs the
        // element's own local name.
        String localName = reader.getLocalName();
        parseAttributes(reader);
        // A self-closing element has no children and no end tag to wait for.
        if (reader.isEmptyElement()) {
            return;
        }
        boolean unknown = false;
        // After a skip, the loop tests the current node without calling read and stops at end of
        // file. In every other round read advances one node, and a false result ends the loop.
        while ((unknown && !reader.isEof()) || reader.read())
        {
            // node type 15 is an end element
            if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), localName)) {
                return;
            }
            unknown = false;
            // node type 1 is an element
            if (reader.getNodeType() == 1) {
                // Only indexes 0 and 1 have cases, so a child whose name matches one of the
                // attribute names is skipped too.
                switch (attributeNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        // A repeated snd or extLst child replaces the earlier one, unlike
                        // addExtLst, which throws.
                        sound = new EmbeddedBlip(reader);
                        break;
                    case 1:
                        extensionList = new ExtensionList2(reader);
                        break;
                    default:
                        // skipping already moves the reader to the next node
                        unknown = true;
                        reader.skip();
                        break;
                }
            }
        }
    }
    public void writeTo(String prefix, XmlWriter writer, String name) {
        // When the a prefix already maps to the DrawingML main namespace, the start tag omits the
        // namespace so no redundant declaration is written; otherwise the namespace URI is passed
        // to the writer.
        if ("a".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main"))) {
            writer.writeStartElement(prefix, name, null);
        }
        else {
            writer.writeStartElement(prefix, name, "http://schemas.openxmlformats.org/drawingml/2006/main");
        }
        if (relationshipId != null) {
            // If no prefix is bound to the relationships namespace, xmlns:r is declared here,
            // before the r:id attribute that uses it.
            String attributePrefix = writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships" +
                    "");
            if (attributePrefix == null) {
                writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships" +
                        "");
            }
            writer.writeAttribute("r:id", relationshipId);
        }
        // All attributes are written before the snd and extLst children, since an XML writer
        // cannot add attributes once child content has started.
        if (!"".equals(invalidUrl)) {
            writer.writeAttribute("invalidUrl", invalidUrl);
        }
        if (!"".equals(action)) {
            writer.writeAttribute("action", action);
        }
        if (!"".equals(tgtFrame)) {
            writer.writeAttribute("tgtFrame", tgtFrame);
        }
        if (!"".equals(tooltip)) {
            writer.writeAttribute("tooltip", tooltip);
        }
        // Because of this guard the written value is always 0, and the default true is omitted.
        // The two flags below, likewise, only ever write 1.
        if (history != true) {
            writer.writeAttribute("history", (history ? "1" : "0"));
        }
        if (highlightClick != false) {
            writer.writeAttribute("highlightClick", (highlightClick ? "1" : "0"));
        }
        if (endSnd != false) {
            writer.writeAttribute("endSnd", (endSnd ? "1" : "0"));
        }
        if (sound != null) {
            // Children use the fixed a prefix and are always written in snd-then-extLst order.
            sound.writeTo("a", writer, "snd");
        }
        if (extensionList != null) {
            extensionList.writeTo("a", writer, "extLst");
        }
        writer.writeEndElement();
    }
    public final String getAction() {
        return action;
    }
    public final void setAction(String value) {
        action = value;
    }
    public final String getInvalidUrl() {
        return invalidUrl;
    }
    public final void setInvalidUrl(String value) {
        invalidUrl = value;
    }
    public final String getTgtFrame() {
        return tgtFrame;
    }
    public final void setTgtFrame(String value) {
        tgtFrame = value;
    }
    public final String getTooltip() {
        return tooltip;
    }
    public final void setTooltip(String value) {
        tooltip = value;
    }
    public final boolean isHistory() {
        return history;
    }
    public final void setHistory(boolean value) {
        history = value;
    }
    public final boolean isHighlightClick() {
        return highlightClick;
    }
    public final void setHighlightClick(boolean value) {
        highlightClick = value;
    }
    public final boolean isEndSnd() {
        return endSnd;
    }
    public final void setEndSnd(boolean value) {
        endSnd = value;
    }
    public final void setRelationshipId(String value) {
        relationshipId = value;
    }
    private EmbeddedBlip.EmbedDelegate addSoundDelegate;
    private EmbeddedBlip.NameDelegate setSoundDelegate;
    private ExtensibleElementData.ExtensionListFactory addExtLstDelegate;
    private ExtensibleElementData.ExtensionListSetter setExtLstDelegate;
    /**
     * Backs addExtLstDelegate. It creates an empty ExtensionList2 and stores it, and throws if a
     * list already exists, whether it was parsed or added earlier.
     */
    private ExtensibleElementData addExtLst() {
        if (extensionList != null) {
            throw new Exception("Only one <extLst> element can be added.");
        }
        extensionList = new ExtensionList2();
        return extensionList;
    }
    /**
     * Empty Delegate subtype with no members of its own.
     */
    public abstract static class SetChildDelegate extends Delegate {
    }

    /**
     * Delegate subtype whose create method is declared to return a HyperlinkElementData.
     */
    public abstract static class AddChildDelegate extends Delegate {
        public abstract HyperlinkElementData create();
    }

    /**
     * Exposes the setter that routes through setExtensionList, including its cast to
     * ExtensionList2.
     */
    public final ExtensibleElementData.ExtensionListSetter getSetExtLstDelegate() {
        return setExtLstDelegate;
    }
}
