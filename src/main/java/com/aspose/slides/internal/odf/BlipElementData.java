/*
 * Reads and writes an element that carries r:embed, r:link and cstate attributes, an ordered list
 * of effect children and an optional extension list. Each effect is stored as a NamedValue that
 * pairs its tag name with the object that parses and writes it. parseContent fills the list in
 * document order, and writeTo replays it in the same order, picking the element type from the
 * stored name. The three delegate objects built in initDelegates let outside code add an effect or
 * set the extension list through the private createEffect, createExtLst and setExtLst methods.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BlipElementData extends XmlElementBase {
    /**
     * Code parsed from "none". It is the reset value of state, and writeTo leaves out cstate while
     * state still equals it.
     */
    public static final int NONE = PublishTargets.parsePublishTarget("none");
    /**
     * Indices 0–16 name the effect elements, 17 the extension list and 18–20 the attributes. Every
     * switch in the class relies on this order, so inserting a name shifts each later case.
     */
    private static final NameTable ELEMENT_NAMES = new NameTable("alphaBiLevel", "alphaCeiling", "alphaFloor",
            "alphaInv", "alphaMod", "alphaModFix", "alphaRepl", "biLevel", "blur", "clrChange", "clrRepl", "duotone"
            , "fillOverlay", "grayscl", "hsl", "lum", "tint", "extLst", "r:embed", "r:link", "cstate");

    /**
     * Wraps createEffect. Like the other two delegates it is assigned in initDelegates and exposed
     * through a getter.
     */
    private NamedValue.NamedValueFactory effectFactory;
    private ExtensibleElementData.ExtensionListFactory extLstFactory;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    private String link;
    private String embed;
    private int state;
    /**
     * Effects in the order they were read or added; writeTo emits them in this same order.
     */
    private List<NamedValue> effects;
    private ExtensionList2 extLst;

    public BlipElementData() {
        initialize();
    }

    /**
     * Builds a default effect object for the given name, appends it to effects and returns it, so
     * the caller can fill in the object after it is already in the list.
     */
    private NamedValue createEffect(String name) {
        NamedValue namedValue;
        switch (ELEMENT_NAMES.indexOf(name)) {
            case 0:
                namedValue = new NamedValue("alphaBiLevel", new ThresholdElement());
                break;
            case 1:
                namedValue = new NamedValue("alphaCeiling", new TextElementA());
                break;
            case 2:
                namedValue = new NamedValue("alphaFloor", new TextElementB());
                break;
            case 3:
                namedValue = new NamedValue("alphaInv", new ColorChoiceElement());
                break;
            case 4:
                namedValue = new NamedValue("alphaMod", new ContainerNode());
                break;
            case 5:
                namedValue = new NamedValue("alphaModFix", new AmountEffect());
                break;
            case 6:
                namedValue = new NamedValue("alphaRepl", new ValueEffect());
                break;
            case 7:
                namedValue = new NamedValue("biLevel", new BiLevelEffect());
                break;
            case 9:
                namedValue = new NamedValue("clrChange", new ColorChangeData());
                break;
            case 10:
                namedValue = new NamedValue("clrRepl", new ClrReplEffect());
                break;
            case 11:
                namedValue = new NamedValue("duotone", new DuotoneEffect());
                break;
            case 16:
                namedValue = new NamedValue("tint", new HueEffect());
                break;
            case 15:
                namedValue = new NamedValue("lum", new LuminanceEffect());
                break;
            case 13:
                namedValue = new NamedValue("grayscl", new PlaceholderElementData2());
                break;
            case 14:
                namedValue = new NamedValue("hsl", new HslElement());
                break;
            case 12:
                namedValue = new NamedValue("fillOverlay", new FillOverlayElement());
                break;
            case 8:
                namedValue = new NamedValue("blur", new RoundCornerProperties());
                break;
            default:
                // Any name outside indices 0–16 is rejected, including extLst and the attribute
                // names: createEffect("extLst") throws "Wrong element: extLst".
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }

        // The new effect goes after every existing one, so effects created through the factory are
        // written last.
        effects.addItem(namedValue);
        return namedValue;
    }

    @Override
    protected void initDelegates() {
        effectFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                return createEffect(name);
            }

            @Override
            public String getDelegateId() {
                // Fixed identifier string; each of the three delegates returns its own.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BlipElementData.AddEffectInternal(System.String)";
            }
        };

        // Wraps createExtLst, which refuses to add a second extension list.
        extLstFactory = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return createExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BlipElementData.AddExtLstInternal()";
            }
        };

        // Wraps setExtLst. The element it receives must be an ExtensionList2, or the cast there
        // throws ClassCastException.
        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData element) {
                setExtLst(element);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BlipElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return extLstSetter;
    }

    public BlipElementData(XmlReader reader) {
        parseElement(reader);
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            // The local name has no prefix, so r:embed and r:link cannot match here; only cstate
            // can.
            switch (ELEMENT_NAMES.indexOf(reader.getLocalName())) {
                case 18:
                    embed = reader.getValue();
                    continue;
                case 19:
                    link = reader.getValue();
                    continue;
                case 20:
                    // cstate is stored as a code from PublishTargets and turned back into text in
                    // writeTo.
                    state = PublishTargets.parsePublishTarget(reader.getValue());
                    continue;
                default:
                    break;
            }

            // The second lookup uses the qualified name, which is where the prefixed r:embed and
            // r:link are found.
            switch (ELEMENT_NAMES.indexOf(readQualifiedName(reader))) {
                case 18:
                    embed = reader.getValue();
                    break;
                case 19:
                    link = reader.getValue();
                    break;
                case 20:
                    state = PublishTargets.parsePublishTarget(reader.getValue());
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    public final void setLink(String link) {
        this.link = link;
    }

    @Override
    protected void reset() {
        // Empty strings for embed and link make writeTo leave those attributes out. The extension
        // list is not cleared here.
        embed = "";
        link = "";
        state = NONE;
        effects = new List<>();
    }

    private void setExtLst(ExtensibleElementData element) {
        // The cast narrows whatever the setter delegate passes in to ExtensionList2.
        extLst = (ExtensionList2) element;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String startName = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node, so no read is needed then
        boolean skipped = false;

        // node type 15 is an end tag, 1 a start tag
        while ((skipped && !reader.isEof() || reader.readNext()) && (reader.getNodeType() != 15
                || !StringHelper.isEqual(reader.getName(), startName))) {
            skipped = false;

            if (reader.getNodeType() != 1) {
                continue;
            }

            // The lookup uses the child's name as the reader reports it. Cases 0–16 each build the
            // matching effect type, in the same pairing createEffect uses.
            switch (ELEMENT_NAMES.indexOf(reader.getName())) {
                case 0:
                    // Each effect constructor reads its own subtree from the reader, so skipped
                    // stays false and the next readNext moves past that child.
                    ThresholdElement thresholdElement = new ThresholdElement(reader);
                    effects.addItem(new NamedValue("alphaBiLevel", thresholdElement));
                    continue;
                case 1:
                    TextElementA textElementA = new TextElementA(reader);
                    effects.addItem(new NamedValue("alphaCeiling", textElementA));
                    continue;
                case 2:
                    TextElementB textElementB = new TextElementB(reader);
                    effects.addItem(new NamedValue("alphaFloor", textElementB));
                    continue;
                case 3:
                    ColorChoiceElement colorChoice = new ColorChoiceElement(reader);
                    effects.addItem(new NamedValue("alphaInv", colorChoice));
                    continue;
                case 4:
                    ContainerNode containerNode = new ContainerNode(reader);
                    effects.addItem(new NamedValue("alphaMod", containerNode));
                    continue;
                case 5:
                    AmountEffect amountEffect = new AmountEffect(reader);
                    effects.addItem(new NamedValue("alphaModFix", amountEffect));
                    continue;
                case 6:
                    ValueEffect valueEffect = new ValueEffect(reader);
                    effects.addItem(new NamedValue("alphaRepl", valueEffect));
                    continue;
                case 7:
                    BiLevelEffect biLevel = new BiLevelEffect(reader);
                    effects.addItem(new NamedValue("biLevel", biLevel));
                    continue;
                case 9:
                    ColorChangeData clrChange = new ColorChangeData(reader);
                    effects.addItem(new NamedValue("clrChange", clrChange));
                    continue;
                case 10:
                    ClrReplEffect clrRepl = new ClrReplEffect(reader);
                    effects.addItem(new NamedValue("clrRepl", clrRepl));
                    continue;
                case 11:
                    DuotoneEffect duotone = new DuotoneEffect(reader);
                    effects.addItem(new NamedValue("duotone", duotone));
                    continue;
                case 16:
                    HueEffect tint = new HueEffect(reader);
                    effects.addItem(new NamedValue("tint", tint));
                    continue;
                case 15:
                    LuminanceEffect lum = new LuminanceEffect(reader);
                    effects.addItem(new NamedValue("lum", lum));
                    continue;
                case 13:
                    PlaceholderElementData2 grayscl = new PlaceholderElementData2(reader);
                    effects.addItem(new NamedValue("grayscl", grayscl));
                    continue;
                case 14:
                    HslElement hsl = new HslElement(reader);
                    effects.addItem(new NamedValue("hsl", hsl));
                    continue;
                case 12:
                    FillOverlayElement fillOverlay = new FillOverlayElement(reader);
                    effects.addItem(new NamedValue("fillOverlay", fillOverlay));
                    continue;
                case 8:
                    RoundCornerProperties blur = new RoundCornerProperties(reader);
                    effects.addItem(new NamedValue("blur", blur));
                    continue;
                case 17:
                    // A repeated extLst child replaces the earlier one here, whereas createExtLst
                    // throws on a second list.
                    extLst = new ExtensionList2(reader);
                    continue;
                default:
                    // Unknown children are skipped whole, and skipped = true stops the loop
                    // condition from reading one node too far.
                    reader.skip();
                    skipped = true;
                    continue;
            }
        }
    }

    public final void setEmbed(String embed) {
        this.embed = embed;
    }

    @Override
    public void writeTo(String nsPrefix, XmlWriter writer, String tagName) {
        // The start element names the drawing namespace itself unless that namespace is already
        // bound to prefix "a"; when it is bound, null lets the existing binding apply.
        if (!"a".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main"))) {
            writer.writeStartElement(nsPrefix, tagName, "http://schemas.openxmlformats.org/drawingml/2006/main");
        } else {
            writer.writeStartElement(nsPrefix, tagName, null);
        }

        if (!"".equals(embed)) {
            // Declares the r prefix only when the relationships namespace is not yet bound. When
            // both embed and link are set, the second check finds the binding made here and adds
            // no duplicate.
            if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
                writer.writeNamespace("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
            }

            writer.writeAttribute("r:embed", embed);
        }
        if (!"".equals(link)) {
            if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
                writer.writeNamespace("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
            }

            writer.writeAttribute("r:link", link);
        }
        // cstate is written only when the state differs from NONE, so a parsed "none" is left out.
        if (state != NONE) {
            writer.writeAttribute("cstate", PublishTargets.formatPublishTarget(state));
        }

        // Every effect is written with prefix "a" and its stored name as the tag, in list order.
        List.Enumerator<NamedValue> enumerator = effects.iterator();
        try {
            while (enumerator.hasNext()) {
                NamedValue namedValue = enumerator.next();
                // This switch has no default branch, so a stored name outside indices 0–16 is
                // passed over without output.
                switch (ELEMENT_NAMES.indexOf(namedValue.getName())) {
                    case 0:
                        ((ThresholdElement) namedValue.getValue()).writeTo("a", writer, namedValue.getName());
                        continue;
                    case 1:
                        ((TextElementA) namedValue.getValue()).writeTo("a", writer, namedValue.getName());
                        continue;
                    case 2:
                        ((TextElementB) namedValue.getValue()).writeTo("a", writer, namedValue.getName());
                        continue;
                    case 3:
                        ((ColorChoiceElement) namedValue.getValue()).writeTo("a", writer, namedValue.getName());
                        continue;
                    case 4:
                        ((ContainerNode) namedValue.getValue()).writeTo("a", writer, namedValue.getName());
                        continue;
                    case 5:
                        ((AmountEffect) namedValue.getValue()).writeTo("a", writer, namedValue.getName());
                        continue;
                    case 6:
                        ((ValueEffect) namedValue.getValue()).writeTo("a", writer, namedValue.getName());
                        continue;
                    case 7:
                        ((BiLevelEffect) namedValue.getValue()).writeTo("a", writer, namedValue.getName());
                        continue;
                    case 9:
                        ((ColorChangeData) namedValue.getValue()).writeTo("a", writer, namedValue.getName());
                        continue;
                    case 10:
                        ((ClrReplEffect) namedValue.getValue()).writeTo("a", writer, namedValue.getName());
                        continue;
                    case 11:
                        ((DuotoneEffect) namedValue.getValue()).writeTo("a", writer, namedValue.getName());
                        continue;
                    case 16:
                        ((HueEffect) namedValue.getValue()).writeTo("a", writer, namedValue.getName());
                        continue;
                    case 15:
                        ((LuminanceEffect) namedValue.getValue()).writeTo("a", writer, namedValue.getName());
                        continue;
                    case 13:
                        ((PlaceholderElementData2) namedValue.getValue()).writeTo("a", writer, namedValue.getName());
                        continue;
                    case 14:
                        ((HslElement) namedValue.getValue()).writeTo("a", writer, namedValue.getName());
                        continue;
                    case 12:
                        ((FillOverlayElement) namedValue.getValue()).writeTo("a", writer, namedValue.getName());
                        continue;
                    case 8:
                        ((RoundCornerProperties) namedValue.getValue()).writeTo("a", writer, namedValue.getName());
                        continue;
                }
            }
        } finally {
            // The enumerator is disposed in finally only when it implements IDisposable, even if a
            // writeTo call throws.
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        // The extension list, if any, is always written after every effect.
        if (extLst != null) {
            extLst.writeTo("a", writer, "extLst");
        }

        writer.writeEndElement();
    }

    /**
     * Empty delegate base types with no members of their own; EffectFactoryBase only declares
     * create().
     */
    public abstract static class SetterBase extends Delegate {
    }

    public abstract static class EffectFactoryBase extends Delegate {
        public abstract BlipElementData create();
    }

    /**
     * Enforces at most one extension list through the factory. If one is already set, from parsing
     * or an earlier call, this throws.
     */
    private ExtensibleElementData createExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }

        extLst = new ExtensionList2();
        return extLst;
    }

    public final String getLink() {
        return link;
    }

    public final NamedValue[] getEffects() {
        // Returns the effects as an array in list order; an empty list gives a zero-length array.
        return effects.toArray(new NamedValue[0]);
    }

    public final ExtensibleElementData getExtLst() {
        return extLst;
    }

    public final NamedValue.NamedValueFactory getEffectFactory() {
        return effectFactory;
    }

    public final String getEmbed() {
        return embed;
    }
}
