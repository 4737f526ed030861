/*
 * Holds a slide placeholder element's settings: a kind, an orientation and a size, each stored as
 * a byte code, plus an unsigned 32-bit index, a custom-prompt flag and an optional extension list
 * child. Reading goes through parseContent. It first takes the attributes in parseAttributes, then
 * walks the child nodes and keeps only an extLst element. writeTo emits the same data back and
 * leaves out every attribute that still holds its default. reset restores those defaults, and
 * initDelegates builds two callback objects whose create and set methods route back into addExtLst
 * and setExtLst on this instance.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PlaceholderElementData extends XmlElementBase {
    /**
     * Defaults come from parsing fixed names through each value table, so writeTo can compare a
     * field with its default and omit the attribute when they match.
     */
    public static final byte defaultType = PlaceholderType.parse("obj");
    public static final byte defaultOrient = OrientationValues.parse("horz");
    public static final byte defaultSize = SizeValues.parse("full");
    /**
     * One table serves both lookups: index 0 is matched against child element names in
     * parseContent, and indices 1 to 5 against attribute names in parseAttributes.
     */
    private static final NameTable attributeNames = new NameTable("extLst", "type", "orient", "sz", "idx", "hasCustomPrompt");
    /**
     * Held in a long so the full unsigned 32-bit range fits without going negative.
     */
    private long idx;
    private boolean hasCustomPrompt;
    private ExtensionListModifyElement extLst;
    private ExtensibleElementData.ExtensionListFactory extLstAdder;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    private byte type;
    private byte orient;
    private byte sz;

    public PlaceholderElementData() {
        initialize();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // The factory's create calls addExtLst, so it throws once an extension list is already
        // present.
        this.extLstAdder = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return PlaceholderElementData.this.addExtLst();
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PlaceholderElementData.AddExtLstInternal()";
            }
       };
       // The setter passes its argument to setExtLst, which casts it to
       // ExtensionListModifyElement, so any other ExtensibleElementData kind throws
       // ClassCastException.
       this.extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
           @Override
           public void set(ExtensibleElementData data) {
               PlaceholderElementData.this.setExtLst(data);
           }
           @Override
           public String getDelegateId() {
               return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PlaceholderElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
           }
       };
   }

    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return extLstSetter;
    }

    /**
     * Builds the object straight from the reader's current element through parseElement; unlike
     * the no-argument constructor, it does not call initialize here.
     */
    public PlaceholderElementData(XmlReader rdr) {
        parseElement(rdr);
    }

    private void parseAttributes(XmlReader rdr) {
        // Visits every attribute of the current element; unknown names match no case and are
        // ignored, and a repeated name overwrites the earlier value.
        while (rdr.moveToNextAttribute()) {
                // Attributes with the xmlns prefix are namespace declarations, not data, and are
                // passed over.
                if ("xmlns".equals(rdr.getPrefix()))
                    continue;
                boolean parsed = false;
                switch (PlaceholderElementData.attributeNames.indexOf(rdr.getName())) {
                    case 1: {
                        this.type = PlaceholderType.parse(rdr.getValue());
                        parsed = true;
                        break;
                    }
                    case 2: {
                        this.orient = OrientationValues.parse(rdr.getValue());
                        parsed = true;
                        break;
                    }
                    case 3: {
                        this.sz = SizeValues.parse(rdr.getValue());
                        parsed = true;
                        break;
                    }
                    case 4: {
                        // Masking keeps only the low 32 bits; if the converter yields a negative
                        // int for a large value, the result is its unsigned form, for example -1
                        // becomes 4294967295.
                        this.idx = XmlIntegerConverter.toUInt32(rdr.getValue()) & 0xFFFFFFFFL;
                        parsed = true;
                        break;
                    }
                    case 5: {
                        this.hasCustomPrompt = XmlIntegerConverter.toBoolean(rdr.getValue());
                        parsed = true;
                        break;
                    }
                }

                if (parsed) continue;

                // not found by its name, try the qualified name
                switch (PlaceholderElementData.attributeNames.indexOf(readQualifiedName(rdr))) {
                    case 1: {
                        this.type = PlaceholderType.parse(rdr.getValue());
                        break;
                    }
                    case 2: {
                        this.orient = OrientationValues.parse(rdr.getValue());
                        break;
                    }
                    case 3: {
                        this.sz = SizeValues.parse(rdr.getValue());
                        break;
                    }
                    case 4: {
                        this.idx = XmlIntegerConverter.toUInt32(rdr.getValue()) & 0xFFFFFFFFL;
                        break;
                    }
                    case 5: {
                        this.hasCustomPrompt = XmlIntegerConverter.toBoolean(rdr.getValue());
                        break;
                    }
                }
        }

        // Moves the reader from the last attribute back to the element node, so the isEmptyElement
        // check and child reading that follow start from the element.
        rdr.moveToElement();
    }

    @Override
    protected void reset() {
        // These values equal the static defaults, so a freshly reset object writes a bare element
        // with no attributes.
        this.type = PlaceholderElementData.defaultType;
        this.orient = PlaceholderElementData.defaultOrient;
        this.sz = PlaceholderElementData.defaultSize;
        this.idx = 0L;
        this.hasCustomPrompt = false;
    }

    public final void setSz(byte sz) {
        this.sz = sz;
    }

    public final void setOrient(byte orient) {
        this.orient = orient;
    }

    public final void setType(byte type) {
        this.type = type;
    }

    public final void setIdx(long idx) {
        this.idx = idx;
    }

    private void setExtLst(ExtensibleElementData info) {
        // The cast throws ClassCastException for any other ExtensibleElementData subtype.
        extLst = (ExtensionListModifyElement)info;
    }

    @Override
    protected void parseContent(XmlReader rdr) {
        boolean parsed = false;
        // Captured before the attributes are read, because the loop below ends at the closing tag
        // with this local name.
        final String tag = rdr.getLocalName();
        parseAttributes(rdr);
        // A self-closing element has no children and no closing tag to search for.
        if (rdr.isEmptyElement())
            return;

        // after skip() the reader already stands on the next node, so it is not read again;
        // node type 1 is an element start, 15 an element end
        while ((parsed && !rdr.isEof() || rdr.read())
                && (rdr.getNodeType() != 15 || !StringHelper.areEqual(rdr.getLocalName(), tag)))
        {
            parsed = false;
            if (rdr.getNodeType() != 1)
                continue;
            // Index 0 of the shared table is extLst; a second extLst child replaces the first.
            if (PlaceholderElementData.attributeNames.indexOf(rdr.getLocalName()) == 0) {
                extLst = new ExtensionListModifyElement(rdr);
            } else {
                // Any other child is skipped together with its whole subtree.
                rdr.skip();
                parsed = true;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter wr, String name) {
        wr.writeStartElement(prefix, name, (String)null);
        // Each attribute is written only when it differs from its default; for example, a type
        // still equal to defaultType produces no type attribute.
        if (this.type != PlaceholderElementData.defaultType)
            wr.writeAttribute("type", PlaceholderType.format(this.type));
        if (this.orient != PlaceholderElementData.defaultOrient)
            wr.writeAttribute("orient", OrientationValues.format(this.orient));
        if (this.sz != PlaceholderElementData.defaultSize)
            wr.writeAttribute("sz", SizeValues.format(this.sz));
        // An index of 0 is the default and is left out.
        if ((this.idx & 0xFFFFFFFFL) != 0)
            wr.writeAttribute("idx", XmlIntegerConverter.formatUInt32(this.idx));
        // The attribute appears only when the flag is true; false is the default and is left out.
        if (hasCustomPrompt)
            wr.writeAttribute("hasCustomPrompt", this.hasCustomPrompt ? "1" : "0");
        // The extension list is always written with prefix p, whatever prefix this element was
        // given.
        if (extLst != null)
            extLst.writeTo("p", wr, "extLst");
        wr.writeEndElement();
    }

    public final void setHasCustomPrompt(boolean value) {
        this.hasCustomPrompt = value;
    }

    private ExtensibleElementData addExtLst() {
        // At most one extension list per placeholder; a second add throws rather than replacing
        // the first.
        if (extLst != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");

        extLst = new ExtensionListModifyElement();
        return this.extLst;
    }

    public final byte getSz() {
        return sz;
    }

    public final long getIdx() {
        return idx;
    }

    public final boolean getHasCustomPrompt() {
        return hasCustomPrompt;
    }

    public final ExtensibleElementData getExtLst() {
        return this.extLst;
    }

    public final byte getType() {
        return type;
    }

    public final byte getOrient() {
        return orient;
    }

    public abstract static class PlaceholderExtLstSetter extends Delegate {

    }

    /**
     * Abstract delegate type whose subclasses must supply a placeholder through getPlaceholder.
     */
    public abstract static class PlaceholderExtLstAdder extends Delegate {
        public abstract PlaceholderElementData getPlaceholder();
    }
}
