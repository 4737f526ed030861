/*
 * Holds the type child of a sketched-line style, which carries at most one of four line-sketch
 * kinds, each stored as a NamedValue paired with an empty LineSketchProps. Parsing walks the
 * children up to this element's closing tag, keeps the last recognised kind and skips everything
 * else. Building goes through the factory created in initDelegates, whose add method allows only
 * one kind. writeTo emits the element with the caller's prefix and, if a kind is set, that kind as
 * an empty child with prefix ask.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LineSketchTypeProps extends XmlElementBase
{
    /**
     * The order fixes indices 0 to 3, which the switches below map back to names.
     */
    private static final NameTable TYPE_NAMES = new NameTable(new String[] { "lineSketchNone",
            "lineSketchCurved", "lineSketchFreehand", "lineSketchScribble" });

    public static abstract class SetPropsDelegate extends Delegate
    {
    }

    /**
     * LineSketchStyleProps builds its type factory on this base; create returns a new type child.
     */
    public static abstract class AddPropsDelegate extends Delegate
    {
        public abstract LineSketchTypeProps create();
    }

    private NamedValue props;
    private NamedValue.NamedValueFactory propsFactory;

    public LineSketchTypeProps()
    {
        initialize();
    }

    public final NamedValue.NamedValueFactory getPropsFactory()
    {
        return this.propsFactory;
    }

    public LineSketchTypeProps(XmlReader reader)
    {
        parseElement(reader);
    }

    /**
     * Backs propsFactory: throws if a kind is already set or the name is not in the table,
     * otherwise stores and returns a new one. For example, lineSketchCurved gives index 1 and a
     * NamedValue named lineSketchCurved.
     */
    private NamedValue addLineSketchType(String tokens)
    {
        if (props != null)
        {
            throw new Exception("LineSketchType already is initialized.");
        }

        NamedValue result;
        int ord = TYPE_NAMES.indexOf(tokens);
        switch (ord)
        {
            case 0:
                result = new NamedValue("lineSketchNone", new LineSketchProps());
                break;
            case 1:
                result = new NamedValue("lineSketchCurved", new LineSketchProps());
                break;
            case 2:
                result = new NamedValue("lineSketchFreehand", new LineSketchProps());
                break;
            case 3:
                result = new NamedValue("lineSketchScribble", new LineSketchProps());
                break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", tokens));
        }

        return (props = result);
    }

    private void readAttributes(XmlReader reader)
    {

    }

    @Override
    protected void reset()
    {

    }

    /**
     * Call after current node is opening tag. Do not read Name.EndTag of the element at final
     */
    @Override
    protected void parseContent(XmlReader reader)
    {
        String rootName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // true right after skipElement(), which already leaves the reader on the following node
        boolean needsRead = false;
        // After a skip, the current node is used without advancing unless the reader reports that
        // it needs a read; otherwise hasNext advances.
        while (needsRead && !reader.needsRead() || reader.hasNext())
        {
            int nodeType = reader.getNodeType();
            if (nodeType == 15 && StringHelper.equals(reader.getName(), rootName))
            {
                return;
            }
            needsRead = false;
            if (nodeType == 1)
            {
                NamedValue addedVar;
                String tokens = reader.getName();
                int ord = TYPE_NAMES.indexOf(tokens);
                switch (ord)
                {
                    case 0:
                        addedVar = new NamedValue("lineSketchNone", new LineSketchProps(reader));
                        break;
                    case 1:
                        addedVar = new NamedValue("lineSketchCurved", new LineSketchProps(reader));
                        break;
                    case 2:
                        addedVar = new NamedValue("lineSketchFreehand", new LineSketchProps(reader));
                        break;
                    case 3:
                        addedVar = new NamedValue("lineSketchScribble", new LineSketchProps(reader));
                        break;
                    // continue jumps to the loop condition with needsRead set, so the assignment
                    // below is bypassed for unknown children.
                    default:
                        reader.skipElement();
                        needsRead = true;
                        continue;
                }

                // Overwrites any earlier kind, so with two recognised children the last one read
                // is kept.
                props = addedVar;
            }
        }
    }

    /**
     * Writes the current XML element to the specified <see cref="XmlWriter"> instance.</see>
     */
    @Override
    public void writeTo(String prefix, XmlWriter writer, String tagName)
    {
        // No namespace is passed here; when LineSketchStyleProps is the caller, the ask prefix is
        // already declared by that element's start tag.
        writer.writeStartElement(prefix, tagName, null);
        if (props != null)
        {
            NamedValue namedValue = props;
            int ord = TYPE_NAMES.indexOf(namedValue.getName());
            // The index check guards the cast, so only names from the table are written, each as
            // an empty element.
            if (ord == 0 || ord == 1 || ord == 2 || ord == 3)
            {
                LineSketchProps typedValue = (LineSketchProps) props.getValue();
                typedValue.writeTo("ask", writer, props.getName());
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
        propsFactory = new NamedValue.NamedValueFactory() {

            @Override
            public NamedValue create(String value) {
                return addLineSketchType(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ask_CT_LineSketchTypePropertiesElementData.AddLineSketchTypeInternal(System.String)";
            }
        };
    }

    public final NamedValue getProps()
    {
        return this.props;
    }
}
