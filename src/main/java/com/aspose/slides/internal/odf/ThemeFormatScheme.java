package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The collection of four style lists, each of which contains related formatting
 * information.
 */
public class ThemeFormatScheme extends XmlElementBase {

    /**
     * The delegate type for creation of the {@link ThemeFormatScheme} instance.
     */
    public abstract static class ThemeFormatSchemeHolder extends Delegate {
        /**
         * Creates a new instance of the {@link ThemeFormatScheme} class.
         *
         * @return A new instance of the {@link ThemeFormatScheme} type.
         */
        public abstract ThemeFormatScheme create();
    }

    /**
     * The delegate type of the {@link ThemeFormatScheme}.
     */
    public abstract static class ThemeFormatSchemeBase extends Delegate {

    }

    /**
     * Indices 0 to 3 are child element names and 4 is the name attribute. Because both switches
     * share the table, a child called "name" is skipped and an attribute called like a list is
     * ignored.
     */
    private static final NameTable themeElementNames = new NameTable("fillStyleLst", "lnStyleLst", "effectStyleLst",
            "bgFillStyleLst", "name");
    private FillStyleList fillStyleList;
    private LineStyleList lnStyleList;
    private EffectStyleList effectStyleList;
    private BackgroundFillStyleListParser bgFillStyleList;
    private String name;

    /**
     * Gets the fill style list.
     *
     * @return The fill style list.
     */
    public final FillStyleList getFillStyleList() {
        return fillStyleList;
    }

    /**
     * Gets the line style list.
     *
     * @return The line style list.
     */
    public final LineStyleList getLnStyleList() {
        return lnStyleList;
    }

    /**
     * Gets the effect style list.
     *
     * @return The effect style list.
     */
    public final EffectStyleList getEffectStyleList() {
        return effectStyleList;
    }

    /**
     * Gets the background fill style list.
     *
     * @return The background fill style list.
     */
    public final BackgroundFillStyleListParser getBgFillStyleList() {
        return bgFillStyleList;
    }

    /**
     * Gets the name.
     *
     * @return The name.
     */
    public final String getName() {
        return name;
    }

    /**
     * Sets the name.
     *
     * @param value The name.
     */
    public final void setName(String value) {
        name = value;
    }

    /**
     * Initializes a new instance of the {@link ThemeFormatScheme} class.
     */
    public ThemeFormatScheme() {
        initialize();
    }

    @Override
    protected void onInitialized() {
        // writeTo calls all four lists without a null check, so each needs an instance; this gives
        // empty ones.
        fillStyleList = new FillStyleList();
        lnStyleList = new LineStyleList();
        effectStyleList = new EffectStyleList();
        bgFillStyleList = new BackgroundFillStyleListParser();
    }

    @Override
    protected void initDelegates() {
    }

    /**
     * Initializes a new instance of the {@link ThemeFormatScheme} class
     * from the specified reader.
     *
     * @param reader The reader used to parse the element data.
     */
    public ThemeFormatScheme(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void reset() {
        // The empty string means no name, and writeTo then leaves out the name attribute.
        name = "";
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            boolean readFurther = true;
            // Only index 4 is an attribute here. The plain name is tried first, then the qualified
            // one when that fails.
            switch (themeElementNames.indexOf(reader.getName())) {
                case 4:
                    name = reader.getValue();
                    readFurther = false;
                    break;
            }

            if (!readFurther)
                continue;

            switch (themeElementNames.indexOf(readQualifiedName(reader))) {
                case 4:
                    name = reader.getValue();
                    break;
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The name is taken before attributes are visited so the loop stops at this element's own
        // end tag.
        final String elementName = reader.getLocalName();
        parseAttributes(reader);

        // An empty element has no end tag and carries no lists to read.
        if (reader.isEmptyElement())
            return;

        // After a skip the reader already stands on the next node, so it is not read again.
        boolean readNextElement = true;
        for (; ; ) {
            if (readNextElement || reader.isEOF()) {
                if (!reader.read()) {
                    break;
                }
            }

            readNextElement = true;
            // 15 is the end element node type.
            if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), elementName)) {
                break;
            }

            // 1 is the element node type.
            if (reader.getNodeType() != 1)
                continue;

            // A repeated list child replaces the earlier list. Anything else, including a child
            // named "name", is skipped whole.
            switch (themeElementNames.indexOf(reader.getLocalName())) {
                case 0:
                    fillStyleList = new FillStyleList(reader);
                    break;
                case 1:
                    lnStyleList = new LineStyleList(reader);
                    break;
                case 2:
                    effectStyleList = new EffectStyleList(reader);
                    break;
                case 3:
                    bgFillStyleList = new BackgroundFillStyleListParser(reader);
                    break;
                default:
                    reader.skip();
                    readNextElement = false;
                    break;
            }
        }
    }

    /**
     * Writes an instance to XML using the specified writer.
     *
     * @param prefix      The namespace prefix of the element.
     * @param writer      The writer used to write the data.
     * @param elementName The local name of the element being written.
     */
    @Override
    public void writeTo(String prefix, XmlWriter writer, String elementName) {
        // The caller's prefix is used and no namespace URI is passed.
        writer.writeStartElement(prefix, elementName, null);
        if (!"".equals(name))
            writer.writeAttributeString("name", name);

        // The four lists are always written in this order with the "a" prefix, whatever order they
        // were read in.
        fillStyleList.writeTo("a", writer, "fillStyleLst");
        lnStyleList.writeTo("a", writer, "lnStyleLst");
        effectStyleList.writeTo("a", writer, "effectStyleLst");
        bgFillStyleList.writeTo("a", writer, "bgFillStyleLst");

        writer.writeEndElement();
    }
}
