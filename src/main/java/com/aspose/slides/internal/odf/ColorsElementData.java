/*
 * Holds a color list element: the "meth" and "hueDir" attributes plus an ordered sequence of color
 * child elements, read from an XmlReader and written back to an XmlWriter. The no-argument
 * constructor starts from initialize(), while the reader constructor hands the reader to
 * parseElement, which drives parseContent. parseContent reads the attributes first and then walks
 * the children, building one color object per known child and appending it, wrapped in a
 * NamedValue, to the shared colors list. writeTo emits the attributes only when they differ from
 * the defaults, then writes each stored color in list order under the "a" prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ColorsElementData extends XmlElementBase {
    /**
     * Both defaults are computed once by the converters, and reset() and writeTo compare against
     * these same values, so an attribute equal to its default is left out of the output.
     */
    public static final int methodDefault = ColorApplicationMethodConverter.parse("span");
    public static final int hueDirDefault = HueDirectionConverter.parse("cw");
    /**
     * Positions in this table are significant: indices 0 to 5 are the color element names used by
     * addColor, parseContent and writeTo, and indices 6 and 7 are the attribute names used by
     * readAttributes, so reordering it breaks every switch in the class.
     */
    private final static NameTable elementNames = new NameTable("scrgbClr", "srgbClr", "hslClr", "sysClr",
            "schemeClr", "prstClr", "meth", "hueDir");
    private int method;
    private int hueDirection;
    /**
     * Kept in document order, and writeTo emits the colors in exactly this order.
     */
    private List<NamedValue> colors;

    /**
     * Assigned in initDelegates and forwards calls to addColor.
     */
    private NamedValue.AddColorDelegate addColorDelegate;

    public ColorsElementData() {
        initialize();
    }

    public final int getMethod() {
        return method;
    }

    public ColorsElementData(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Creates an empty color of the kind given by the element name, appends it to colors and
     * returns it, so the caller can fill it in afterwards. Any name outside indices 0 to 5 throws,
     * including "meth" (index 6) and "hueDir" (index 7), as well as an unknown name, which gives
     * -1.
     */
    private NamedValue addColor(String name) {
        NamedValue val;

        switch (elementNames.indexOf(name)) {
        case 0:
            val = new NamedValue("scrgbClr", new ScRgbColor());
            break;
        case 1:
            val = new NamedValue("srgbClr", new SrgbColor());
            break;
        case 2:
            val = new NamedValue("hslClr", new HslColor());
            break;
        case 3:
            val = new NamedValue("sysClr", new SystemColor());
            break;
        case 4:
            val = new NamedValue("schemeClr", new SchemeColor());
            break;
        case 5:
            val = new NamedValue("prstClr", new PresetColor());
            break;
        default:
            throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }
        colors.addItem(val);
        return val;
    }

    /**
     * Visits every attribute, skipping namespace declarations. It first matches the local name,
     * and only when that fails does it match the qualified name from readQualifiedName; an
     * attribute matching neither is ignored.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean qualifiedNameRead = false;
            switch (elementNames.indexOf(reader.getLocalName())) {
            case 6:
                method = ColorApplicationMethodConverter.parse(reader.getValue());
                qualifiedNameRead = true;
                break;
            case 7:
                hueDirection = HueDirectionConverter.parse(reader.getValue());
                qualifiedNameRead = true;
                break;
            }
            if (!qualifiedNameRead) {
                switch (elementNames.indexOf(readQualifiedName(reader))) {
                case 6:
                    method = ColorApplicationMethodConverter.parse(reader.getValue());
                    break;
                case 7:
                    hueDirection = HueDirectionConverter.parse(reader.getValue());
                    break;
                }
            }
        }
        // Returns the reader to the element node, so that isEmptyElement and the following reads
        // in parseContent refer to the element and not to its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void reset() {
        // Restores the attribute defaults and replaces colors with a new empty list.
        method = methodDefault;
        hueDirection = hueDirDefault;
        colors = new List<NamedValue>();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Captured before any reading moves on, so the loop can recognise this element's own end
        // tag.
        String currNodeName = reader.getName();

        readAttributes(reader);
        // A self-closing element has no children and no end tag, so reading further would consume
        // the parent's following nodes.
        if (reader.isEmptyElement()) {
            return;
        }

        NamedValue val = null;

        // after skip() the reader already stands on the next node, so it is not read again
        boolean skipped = false;
        // Node type 1 is an element start and 15 is an end element. The loop ends when the reader
        // runs out of input or reaches an end tag whose name equals currNodeName.
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getName(), currNodeName))) {
            skipped = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            // Each known color is built by a constructor that receives the reader, so it consumes
            // its own subtree before the loop continues.
            switch (elementNames.indexOf(reader.getName())) {
            case 0:
                ScRgbColor scRgbColor = new ScRgbColor(reader);
                val = new NamedValue("scrgbClr", scRgbColor);
                colors.addItem(val);
                break;
            case 1:
                SrgbColor srRgbColor = new SrgbColor(reader);
                val = new NamedValue("srgbClr", srRgbColor);
                colors.addItem(val);
                break;
            case 2:
                HslColor hslColor = new HslColor(reader);
                val = new NamedValue("hslClr", hslColor);
                colors.addItem(val);
                break;
            case 3:
                SystemColor sysColor = new SystemColor(reader);
                val = new NamedValue("sysClr", sysColor);
                colors.addItem(val);
                break;
            case 4:
                SchemeColor schemeColor = new SchemeColor(reader);
                val = new NamedValue("schemeClr", schemeColor);
                colors.addItem(val);
                break;
            case 5:
                PresetColor presetColor = new PresetColor(reader);
                val = new NamedValue("prstClr", presetColor);
                colors.addItem(val);
                break;
            default:
                // An unknown child is skipped together with its whole subtree.
                reader.skip();
                skipped = true;
                break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        if (method != methodDefault) {
            writer.writeAttributeString("meth", ColorApplicationMethodConverter.format(method));
        }
        if (hueDirection != hueDirDefault) {
            writer.writeAttributeString("hueDir", HueDirectionConverter.format(hueDirection));
        }

        {
            List.Enumerator<NamedValue> enumerator = colors.iterator();
            try {
                while (enumerator.hasNext()) {
                    NamedValue v = enumerator.next();
                    // Dispatches on the stored name to cast the value to its concrete type. Only
                    // addColor and parseContent fill the list, and both pair each name with its
                    // matching type, so the cast fits.
                    switch (elementNames.indexOf(v.getName())) {
                    case 0:
                        ((ScRgbColor) v.getValue()).writeTo("a", writer, v.getName());
                        break;
                    case 1:
                        ((SrgbColor) v.getValue()).writeTo("a", writer, v.getName());
                        break;
                    case 2:
                        ((HslColor) v.getValue()).writeTo("a", writer, v.getName());
                        break;
                    case 3:
                        ((SystemColor) v.getValue()).writeTo("a", writer, v.getName());
                        break;
                    case 4:
                        ((SchemeColor) v.getValue()).writeTo("a", writer, v.getName());
                        break;
                    case 5:
                        ((PresetColor) v.getValue()).writeTo("a", writer, v.getName());
                        break;
                    }
                }
            } finally {
                // The enumerator is disposed only if it implements IDisposable, and the finally
                // block makes this happen even when writing throws.
                if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        addColorDelegate = new NamedValue.AddColorDelegate() {
            @Override
            public NamedValue addColor(String name) {
                return ColorsElementData.this.addColor(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ColorsElementData.AddColorInternal(System.String)";
            }
        };
    }

    /**
     * Returns an array in list order. With no colors the array is empty, not null.
     */
    public final NamedValue[] getColors() {
        return colors.toArray(new NamedValue[0]);
    }

    /**
     * Both are empty abstract delegate types that only extend DelegateBase.
     */
    public abstract static class AppendColorsDelegate extends DelegateBase {
    }

    public abstract static class AddColorsDelegate extends DelegateBase {
    }
}
