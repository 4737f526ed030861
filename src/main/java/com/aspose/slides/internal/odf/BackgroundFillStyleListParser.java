/*
 * Reads and writes a DrawingML background fill style list, which is an ordered sequence of fill
 * children (noFill, solidFill, gradFill, blipFill, pattFill, grpFill). Each child is kept as a
 * NamedValue that pairs the element name with its parsed object. Parsing appends one entry per
 * recognised child in document order and skips anything else. Writing walks the same list and
 * re-emits each entry under the "a" prefix, so fill order survives a read-write round trip. The
 * factory delegate built in initDelegates lets other code append empty fill entries through
 * createFillProperties. The list is created only in reset(), so reset() must have run before
 * parsing, the factory or writeTo touch it.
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

/**
 Class for a_CT_BackgroundFillStyleList element data parser.
 */
public class BackgroundFillStyleListParser
        extends
        XmlElementBase {
    /**
     * Ordered fill entries. Duplicates are allowed, so two solidFill children give two separate
     * entries.
     */
    private List<NamedValue> fillProperties;
    /**
     Choices of Background Fill Style List.

     @return The fillProperties.
     */
    public final NamedValue[] getFillPropertiesArray() {
        // Copies the list into a new array on each call; an empty list yields a zero-length array.
        return fillProperties.toArray(new NamedValue[0]);
    }

    /**
     Base constructor.
     */
    public BackgroundFillStyleListParser() {
        initialize();
    }

    /**
     Data parser constructor.

     @param reader A data reader provider.
     */
    public BackgroundFillStyleListParser(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Built in initDelegates, and null until that has run.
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
        NamedValue fp;
        // The name is looked up in childNames to pick the value type. For example, "gradFill"
        // gives index 2 and a new empty GradientFill. A name not in the table throws before
        // anything is added to the list.
        switch (childNames.indexOf(name)) {
            case 0:
                fp = new NamedValue("noFill", new DrawingMlElement());
                break;
            case 1:
                fp = new NamedValue("solidFill", new ColorChoice());
                break;
            case 2:
                fp = new NamedValue("gradFill", new GradientFill());
                break;
            case 3:
                fp = new NamedValue("blipFill", new BlipFillProperties());
                break;
            case 4:
                fp = new NamedValue("pattFill", new PatternFillElementData());
                break;
            case 5:
                fp = new NamedValue("grpFill", new ReservedElementData());
                break;
            default:
                throw new Exception(StringExtensions.concat("Wrong element: ", name));
        }
        // Appends rather than replaces, so every successful call adds one more fill to the end of
        // the list.
        fillProperties.addItem(fp);
        return fp;
    }

    /**
     Initializes delegates for parsing.
     */
    @Override
    protected void initDelegates() {
        fillFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                return createFillProperties(name);
            }

            @Override
            public String getDelegateId() {
                // Returns a fixed identifier string for this delegate; it does not affect what
                // create returns.
                return StringExtensions.concat(
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BackgroundFillStyleListElementData",
                        ".AddFillPropertiesInternal(System.String)");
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
        // Starts with an empty list, which parseContent and createFillProperties only append to.
        fillProperties = new List<NamedValue>();
    }

    /**
     * The index order here must match the case numbers used in createFillProperties, parseContent
     * and writeTo.
     */
    private static final NameTable childNames = new NameTable("noFill",
            "solidFill",
            "gradFill",
            "blipFill",
            "pattFill",
            "grpFill");

    /**
     Parses reserved data from a data reader.

     @param reader A data reader provider.
     */
    @Override
    protected void parseContent(XmlReader reader) {
        String startElementName = reader.getName();
        parseAttributes(reader);
        // A self-closing element has no children, so the list stays as reset() left it.
        if (reader.isEmptyElement())
            return;
        boolean isRead = false;
        // Runs until a node of type 15 carries the starting element's name. When isRead is true,
        // the previous skip() has already moved the reader forward, so the current node is
        // examined without calling readNext. Calling readNext there would step past a sibling.
        while ((isRead && !reader.isEOF() || reader.readNext()) && (reader.getNodeType() != 15 || !StringExtensions
                .equals(reader.getName(), startElementName))) {
            isRead = false;
            // Only nodes of type 1 are dispatched; every other node kind is passed over.
            if (reader.getNodeType() != 1)
                continue;
            NamedValue fp;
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
                default:
                    reader.skip();
                    isRead = true;
                    // continue bypasses the addItem call below, so an unknown child leaves no
                    // entry.
                    continue;
            }
            fillProperties.addItem(fp);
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
        // Entries are written in list order, each with its stored name as the element name.
        List.Enumerator<NamedValue> enumerator = fillProperties.iterator();
        try {
            while (enumerator.hasNext()) {
                NamedValue fp = enumerator.next();
                switch (childNames.indexOf(fp.getName())) {
                    case 0:
                        ((DrawingMlElement) fp.getValue()).writeTo("a",
                                writer,
                                fp.getName());
                        continue;
                    case 1:
                        ((ColorChoice) fp.getValue()).writeTo("a", writer, fp.getName());
                        continue;
                    case 2:
                        ((GradientFill) fp.getValue()).writeTo("a", writer, fp.getName());
                        continue;
                    case 3:
                        ((BlipFillProperties) fp.getValue()).writeTo("a",
                                writer,
                                fp.getName());
                        continue;
                    case 4:
                        ((PatternFillElementData) fp.getValue()).writeTo("a",
                                writer,
                                fp.getName());
                        continue;
                    case 5:
                        ((ReservedElementData) fp.getValue()).writeTo("a",
                                writer,
                                fp.getName());
                        continue;
                    // An entry whose name is not in childNames is left out of the output without
                    // any error.
                    default:
                        continue;
                }
            }
        } finally {
            // Runs in finally, so the enumerator is disposed even when a child write throws.
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    /** Alias of getFillPropertiesArray() (the fills of a:bgFillStyleLst). */ public final NamedValue[] getItems() { return getFillPropertiesArray(); }
}
