/*
 * Reads and writes a DrawingML background formatting element. It holds at most one fill choice and
 * one effect choice, each as a NamedValue of element name plus parsed object. parseContent sorts
 * recognised children into the fill or effect slot by their index in childNames and skips the
 * rest. writeTo emits the fill first and then the effect under the "a" prefix, whatever order they
 * were read in. The two factory delegates built in initDelegates let other code fill an empty slot
 * with a new default object, and each refuses to fill its slot twice. Both slots start null, so
 * either child may be absent on output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 Class for a_CT_BackgroundFormatting element data parser.
 */
public class BackgroundFormattingParser
        extends
        XmlElementBase {
    abstract public static class FillFactory
            extends
            Delegate {
    }

    abstract public static class EffectFactory
            extends
            Delegate {
        public abstract BackgroundFormattingParser create();
        /**
         * Forwards to the subclass's create, so both methods give the same result.
         */
        public final BackgroundFormattingParser getInstance() { return create(); }
    }

    /**
     * Null until a fill child is parsed or createFillProperties succeeds; writeTo writes no fill
     * while it is null.
     */
    private NamedValue fillProperties;
    /**
     Fill Properties.

     @return The fillProperties.
     */
    public final NamedValue getFillProperties() {
        return fillProperties;
    }

    /**
     * Null until an effect child is parsed or createEffectProperties succeeds; writeTo writes no
     * effect while it is null.
     */
    private NamedValue effectProperties;
    /**
     Effect Properties.

     @return The effectProperties.
     */
    public final NamedValue getEffectProperties() {
        return effectProperties;
    }

    /**
     Base constructor.
     */
    public BackgroundFormattingParser() {
        initialize();
    }

    /**
     Data parser constructor.

     @param reader A data reader provider.
     */
    public BackgroundFormattingParser(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Built in initDelegates; its create routes to createFillProperties.
     */
    private NamedValue.NamedValueFactory fillFactory;

    /**
     Fill Properties factory.

     @return The fillFactory.
     */
    public final NamedValue.NamedValueFactory getFillFactory() {
        return fillFactory;
    }

    /**
     Fill Properties factory.

     @param name New Fill Properties Name.

     @return A Fill Properties value.
     */
    private NamedValue createFillProperties(String name) {
        // Guards the single fill slot. A second call throws even with a different name, such as
        // solidFill after noFill.
        if (fillProperties != null)
            throw new Exception("FillProperties already is initialized.");
        // Only indices 0 to 5 are fill names. Passing "effectLst" gives index 6, reaches the
        // default and throws "Wrong element: effectLst", leaving the slot unchanged.
        switch (childNames.indexOf(name)) {
            case 0:
                fillProperties = new NamedValue("noFill", new DrawingMlElement());
                break;
            case 1:
                fillProperties = new NamedValue("solidFill", new ColorChoice());
                break;
            case 2:
                fillProperties = new NamedValue("gradFill", new GradientFill());
                break;
            case 3:
                fillProperties = new NamedValue("blipFill", new BlipFillProperties());
                break;
            case 4:
                fillProperties = new NamedValue("pattFill",
                        new PatternFillElementData());
                break;
            case 5:
                fillProperties = new NamedValue("grpFill", new ReservedElementData());
                break;
            default:
                throw new Exception(StringExtensions.concat("Wrong element: ", name));
        }
        // Returns the object now stored in the slot, so a caller that fills it in changes what
        // writeTo emits.
        return fillProperties;
    }

    /**
     * Built in initDelegates; its create routes to createEffectProperties.
     */
    private NamedValue.NamedValueFactory effectFactory;

    /**
     Effect Properties factory.

     @return The effectFactory.
     */
    public final NamedValue.NamedValueFactory getEffectFactory() {
        return effectFactory;
    }

    /**
     Effect Properties factory.

     @param name New Effect Properties Name.

     @return An Effect Properties value.
     */
    private NamedValue createEffectProperties(String name) {
        // Applies the same single-use guard to the effect slot, independently of the fill slot.
        if (effectProperties != null)
            throw new Exception("EffectProperties already is initialized.");
        // Uses the same childNames table as the fill factory but accepts only indices 6 and 7. A
        // fill name such as "gradFill" (index 2) throws.
        switch (childNames.indexOf(name)) {
            case 6:
                effectProperties = new NamedValue("effectLst", new EffectList());
                break;
            case 7:
                effectProperties = new NamedValue("effectDag",
                        new EffectDagElement());
                break;
            default:
                throw new Exception(StringExtensions.concat("Wrong element: ", name));
        }
        return effectProperties;
    }

    /**
     Initializes delegates for parsing.
     */
    @Override
    protected void initDelegates() {
        // Both delegates call back into this instance, so they fill this object's slots.
        fillFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                return createFillProperties(name);
            }

            @Override
            public String getDelegateId() {
                return StringExtensions.concat(
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BackgroundFormattingElementData",
                        ".AddFillPropertiesInternal(System.String)");
            }
        };
        effectFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                return createEffectProperties(name);
            }

            @Override
            public String getDelegateId() {
                return StringExtensions.concat(
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BackgroundFormattingElementData",
                        ".AddEffectPropertiesInternal(System.String)");
            }
        };
    }

    /**
     First step of initialization against reserved data parser.
     */
    @Override
    protected void onInitialized() {
    }

    private void parseAttributes(XmlReader reader) {
    }

    /**
     Reserved data Parser reset to initial state implementation.
     */
    @Override
    protected void reset() {
    }

    /**
     * Indices 0 to 5 are fills and 6 to 7 are effects. parseContent, both factories and writeTo
     * all depend on this split.
     */
    private static final NameTable childNames = new NameTable("noFill",
            "solidFill",
            "gradFill",
            "blipFill",
            "pattFill",
            "grpFill",
            "effectLst",
            "effectDag");

    /**
     Parses reserved data from a data reader.

     @param reader A data reader provider.
     */
    @Override
    protected void parseContent(XmlReader reader) {
        String startElementName = reader.getName();
        parseAttributes(reader);
        // A self-closing element leaves both slots null.
        if (reader.isEmptyElement())
            return;
        boolean isRead = false;
        // Runs until a node of type 15 has the starting element's name. isRead set by a skip()
        // means the reader already sits on the next node, so readNext is not called again.
        while ((isRead && !reader.isEOF() || reader.readNext()) && (reader.getNodeType() != 15 || !StringExtensions
                .equals(reader.getName(), startElementName))) {
            isRead = false;
            // Only nodes of type 1 are dispatched; every other node kind is passed over.
            if (reader.getNodeType() != 1)
                continue;
            NamedValue ep;
            NamedValue fp;
            // Fill cases break to the assignment after the switch, while effect and unknown cases
            // continue past it. This keeps effect children out of the fill slot, and it means fp
            // is always assigned on every path that reaches that line.
            switch (childNames.indexOf(reader.getName())) {
                case 0:
                    fp = new NamedValue("noFill", new DrawingMlElement(reader));
                    break;
                case 1:
                    fp = new NamedValue("solidFill", new ColorChoice(reader));
                    break;
                case 2:
                    fp = new NamedValue("gradFill", new GradientFill(reader));
                    break;
                case 3:
                    fp = new NamedValue("blipFill", new BlipFillProperties(reader));
                    break;
                case 4:
                    fp = new NamedValue("pattFill",
                            new PatternFillElementData(reader));
                    break;
                case 5:
                    fp = new NamedValue("grpFill", new ReservedElementData(reader));
                    break;
                case 6:
                    ep = new NamedValue("effectLst", new EffectList(reader));
                    effectProperties = ep;
                    continue;
                case 7:
                    ep = new NamedValue("effectDag", new EffectDagElement(reader));
                    effectProperties = ep;
                    continue;
                default:
                    // skip() moves past the whole unknown subtree and leaves the reader on the
                    // following node, hence isRead.
                    reader.skip();
                    isRead = true;
                    continue;
            }
            // No guard applies here, so a later fill child replaces an earlier one. The same holds
            // for effect children.
            fillProperties = fp;
        }
    }

    /**
     Writes reserved data to a data writer.

     @param namespace A new data Namespace.
     @param writer    A data writer provider.
     @param localName A new data LocalName.
     */
    @Override
    public void writeTo(String namespace,
                        XmlWriter writer,
                        String localName) {
        writer.writeStartElement(namespace, localName, null);
        // The fill is written before the effect regardless of the order in which they were read.
        if (fillProperties != null)
            switch (childNames.indexOf(fillProperties.getName())) {
                case 0:
                    ((DrawingMlElement) fillProperties.getValue()).writeTo("a",
                            writer,
                            fillProperties.getName());
                    break;
                case 1:
                    ((ColorChoice) fillProperties.getValue()).writeTo("a",
                            writer,
                            fillProperties.getName());
                    break;
                case 2:
                    ((GradientFill) fillProperties.getValue()).writeTo("a",
                            writer,
                            fillProperties.getName());
                    break;
                case 3:
                    ((BlipFillProperties) fillProperties.getValue()).writeTo("a",
                            writer,
                            fillProperties.getName());
                    break;
                case 4:
                    ((PatternFillElementData) fillProperties.getValue()).writeTo("a",
                            writer,
                            fillProperties.getName());
                    break;
                case 5:
                    ((ReservedElementData) fillProperties.getValue()).writeTo("a",
                            writer,
                            fillProperties.getName());
                    break;
            }
        // An effect slot holding a name outside indices 6 and 7 matches no case and writes
        // nothing.
        if (effectProperties != null)
            switch (childNames.indexOf(effectProperties.getName())) {
                case 6:
                    ((EffectList) effectProperties.getValue()).writeTo("a",
                            writer,
                            effectProperties.getName());
                    break;
                case 7:
                    ((EffectDagElement) effectProperties.getValue()).writeTo("a",
                            writer,
                            effectProperties.getName());
                    break;
            }
        // Closes the element opened with the caller's namespace and localName.
        writer.writeEndElement();
    }
}
