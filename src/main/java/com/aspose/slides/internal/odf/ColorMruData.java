/*
 * Holds an ordered list of colours, each a NamedValue that pairs an element name with a colour
 * object from one of six classes. reset supplies the empty list, and parseContent appends one
 * entry per recognised child element in document order. The factory built in initDelegates appends
 * empty colours by name, for code that fills the list directly. writeTo walks the list in the same
 * order and writes each colour under its stored name with the "a" prefix, so output order follows
 * parse and insertion order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ColorMruData extends XmlElementBase {
    private static final NameTable colorNames =
        new NameTable("scrgbClr", "srgbClr", "hslClr", "sysClr", "schemeClr", "prstClr");
    /**
     * Entries are never removed, and duplicates of the same kind are kept side by side.
     */
    private List<NamedValue> colorList;
    private NamedValue.NamedValueFactory colorFactory;

    public ColorMruData() {
        initialize();
    }

    public ColorMruData(XmlReader xml) {
        parseElement(xml);
    }

    /**
     * Unlike the single-colour element, this never refuses another colour. Each valid name appends
     * a fresh empty entry and returns it so the caller can fill it in; unknown names throw with
     * the name in the message.
     */
    private NamedValue addColor(String colorName) {
        NamedValue color;
        switch (colorNames.indexOf(colorName)) {
            case 0:
                color = new NamedValue("scrgbClr", new ScRgbColor());
                break;
            case 1:
                color = new NamedValue("srgbClr", new SrgbColor());
                break;
            case 2:
                color = new NamedValue("hslClr", new HslColor());
                break;
            case 3:
                color = new NamedValue("sysClr", new SystemColor());
                break;
            case 4:
                color = new NamedValue("schemeClr", new SchemeColor());
                break;
            case 5:
                color = new NamedValue("prstClr", new PresetColor());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", colorName));
        }
        colorList.addItem(color);
        return color;
    }

    @Override
    protected void reset() {
        // The list is created only here, so addColor and parseContent rely on reset having run
        // before they append to it.
        colorList = new List<NamedValue>();
    }

    @Override
    protected void parseContent(XmlReader xml) {
        String elementTo = xml.getName();
        readAttributes(xml);
        if (xml.isEmptyElement())
            return;
        // after skip() the reader already stands on the next node, so no read is needed
        boolean skipped = false;
        // After skip() the flag makes the loop examine the current node instead of reading again;
        // once the input is at its end the condition falls back to read().
        while (((skipped && !xml.isEof()) || xml.read())
                && (xml.getNodeType() != 15 || !StringHelper.areEqual(xml.getName(), elementTo))) {
            skipped = false;

            if (xml.getNodeType() != 1)
                continue;

            // Unrecognised children are skipped as whole subtrees and add nothing to the list.
            switch (colorNames.indexOf(xml.getName())) {
                case 0:
                    colorList.addItem(new NamedValue("scrgbClr", new ScRgbColor(xml)));
                    break;
                case 1:
                    colorList.addItem(new NamedValue("srgbClr", new SrgbColor(xml)));
                    break;
                case 2:
                    colorList.addItem(new NamedValue("hslClr", new HslColor(xml)));
                    break;
                case 3:
                    colorList.addItem(new NamedValue("sysClr", new SystemColor(xml)));
                    break;
                case 4:
                    colorList.addItem(new NamedValue("schemeClr", new SchemeColor(xml)));
                    break;
                case 5:
                    colorList.addItem(new NamedValue("prstClr", new PresetColor(xml)));
                    break;
                default:
                    xml.skip();
                    skipped = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String pfx, XmlWriter xml, String elementName) {
        xml.writeStartElement(pfx, elementName, null);

        // The finally block below releases this enumerator even if writing a colour throws.
        List.Enumerator<NamedValue> enumerator = colorList.iterator();

        try {
            
                while (enumerator.hasNext()) {
                    NamedValue color = enumerator.next();

                    // An entry whose name is not in the table is passed over and produces no
                    // output.
                    switch (colorNames.indexOf(color.getName())) {
                        case 0:
                            ((ScRgbColor) color.getValue()).writeTo("a", xml, color.getName());
                            break;
                        case 1:
                            ((SrgbColor) color.getValue()).writeTo("a", xml, color.getName());
                            break;
                        case 2:
                            ((HslColor) color.getValue()).writeTo("a", xml, color.getName());
                            break;
                        case 3:
                            ((SystemColor) color.getValue()).writeTo("a", xml, color.getName());
                            break;
                        case 4:
                            ((SchemeColor) color.getValue()).writeTo("a", xml, color.getName());
                            break;
                        case 5:
                            ((PresetColor) color.getValue()).writeTo("a", xml, color.getName());
                            break;
                    }
                }
            
        } finally {
            // The enumerator is disposed only when it implements IDisposable.
            if (TypeUtil.isInstance(enumerator, IDisposable.class))
                enumerator.dispose();
        }

        xml.writeEndElement();
    }

    /**
     * Reads no attributes, so parseContent goes straight to the child elements.
     */
    private void readAttributes(XmlReader xml) {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Exposes addColor as a delegate object; getDelegateId returns its fixed identifier
        // string.
        colorFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String colorName) {
                return addColor(colorName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorMRUElementData.AddColorInternal(System.String)";
            }
        };
    }

    public abstract static class MruColorSetter extends com.aspose.slides.ms.System.Delegate {

    }

    public abstract static class MruColorFactory extends com.aspose.slides.ms.System.Delegate {

    }
    
}
