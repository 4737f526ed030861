/*
 * Holds an ordered list of fill entries read from or written as one XML list element. Each entry
 * pairs a fill name with its element object. Parsing walks the child elements, builds the matching
 * fill type from the reader for each of the six known names, and appends it; any other child is
 * skipped. Code that builds a list goes through the factory from getFillFactory, which appends an
 * empty fill of the requested kind. writeTo emits the entries in list order and casts each value
 * back to the type its name selects, so a name and its value type must stay paired.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FillStyleListData extends XmlElementBase {
    /**
     * Positions in this table drive every switch in the class, so the order of names must match
     * the case numbers in addFillProperties, parseContent and writeTo.
     */
    private static final NameTable fillNames = new NameTable("noFill", "solidFill", "gradFill", "blipFill",
            "pattFill", "grpFill");
    /**
     * Entries are kept in document or insertion order, and reset replaces the list with a new
     * empty one.
     */
    private List<NamedValue> fills;
    private NamedValue.NamedValueFactory fillFactory;

    public FillStyleListData() {
        initialize();
    }

    public final NamedValue.NamedValueFactory getFillFactory() {
        return fillFactory;
    }

    public FillStyleListData(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Maps the name to a new, empty fill object, appends the pair and returns it so the caller can
     * fill it in. For example, "gradFill" is index 2 and gives a new GradientFill. Any name not in
     * the table throws.
     */
    private NamedValue addFillProperties(String elementName) {
        NamedValue result;
        switch (fillNames.indexOf(elementName)) {
            case 0:
                result = new NamedValue("noFill", new DrawingMlElement());
                break;
            case 1:
                result = new NamedValue("solidFill", new ColorChoice());
                break;
            case 2:
                result = new NamedValue("gradFill", new GradientFill());
                break;
            case 3:
                result = new NamedValue("blipFill", new BlipFillProperties());
                break;
            case 4:
                result = new NamedValue("pattFill", new PatternFillElementData());
                break;
            case 5:
                result = new NamedValue("grpFill", new ReservedElementData());
                break;
            default:
                throw new Exception(StringExtensions.concat("Wrong element: ", elementName));
        }

        // The entry is appended only after the switch, so a rejected name leaves the list
        // unchanged.
        fills.addItem(result);
        return result;
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void reset() {
        fills = new List<NamedValue>();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The name is taken before the reader moves on, so the loop can recognise this element's
        // own closing tag.
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // After a skip the reader already stands on the next node, so no read is needed.
        // Node type 1 is an element, 15 an end element.
        boolean flag = false;
        // The loop ends at the end tag whose local name equals elementName, or when read reports
        // no more nodes.
        while ((flag && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringExtensions.equals(reader.getLocalName(), elementName))) {
            flag = false;
            if (reader.getNodeType() == 1) {
                NamedValue nv;
                // Each known child is read in full by its own reader constructor and appended in
                // the order found, so repeated fills of the same kind all stay in the list.
                switch (fillNames.indexOf(reader.getLocalName())) {
                    case 0:
                        nv = new NamedValue("noFill", new DrawingMlElement(reader));
                        fills.addItem(nv);
                        break;
                    case 1:
                        nv = new NamedValue("solidFill", new ColorChoice(reader));
                        fills.addItem(nv);
                        break;
                    case 2:
                        nv = new NamedValue("gradFill", new GradientFill(reader));
                        fills.addItem(nv);
                        break;
                    case 3:
                        nv = new NamedValue("blipFill", new BlipFillProperties(reader));
                        fills.addItem(nv);
                        break;
                    case 4:
                        nv = new NamedValue("pattFill", new PatternFillElementData(reader));
                        fills.addItem(nv);
                        break;
                    case 5:
                        nv = new NamedValue("grpFill", new ReservedElementData(reader));
                        fills.addItem(nv);
                        break;
                    default:
                        flag = true;
                        reader.skip();
                        break;
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        // The prefix and localName name only the wrapper element. Each fill inside it is always
        // written with prefix "a" under its stored name.
        writer.writeStartElement(prefix, localName, null);
        List.Enumerator<NamedValue> enumerator = fills.iterator();
        try {
            while (enumerator.hasNext()) {
                NamedValue nv = enumerator.next();
                // An entry whose name is not in the table matches no case and produces no output.
                switch (fillNames.indexOf(nv.getName())) {
                    case 0:
                        ((DrawingMlElement) nv.getValue()).writeTo("a", writer, nv.getName());
                        break;
                    case 1:
                        ((ColorChoice) nv.getValue()).writeTo("a", writer, nv.getName());
                        break;
                    case 2:
                        ((GradientFill) nv.getValue()).writeTo("a", writer, nv.getName());
                        break;
                    case 3:
                        ((BlipFillProperties) nv.getValue()).writeTo("a", writer, nv.getName());
                        break;
                    case 4:
                        ((PatternFillElementData) nv.getValue()).writeTo("a", writer, nv.getName());
                        break;
                    case 5:
                        ((ReservedElementData) nv.getValue()).writeTo("a", writer, nv.getName());
                        break;
                }
            }
        } finally {
            // The enumerator is disposed only when it implements IDisposable, and the finally
            // block runs this even if a child write throws.
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // This factory is the outside entry point to addFillProperties. getFillFactory returns
        // whatever this method last assigned, which is null before it has run.
        fillFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String elementName) {
                return addFillProperties(elementName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_FillStyleListElementData.AddFillPropertiesInternal(System.String)";
            }
        };
    }

    /**
     * Returns the entries as an array in list order.
     */
    public final NamedValue[] getFills() {
        return fills.toArray(new NamedValue[0]);
    }
}
