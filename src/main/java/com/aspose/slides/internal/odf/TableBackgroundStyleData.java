/*
 * Holds one fill and one effect for a table background and moves them between XML and objects.
 * Parsing walks the child elements and keeps a "fill" or "fillRef" child as the fill and an
 * "effect" or "effectRef" child as the effect. Each is stored as a NamedValue that pairs the tag
 * name with its parsed object. The two factory objects let a caller create either slot by tag name
 * through addFillStyle or addEffectStyle, and those refuse a second value. writeTo emits the fill
 * before the effect, each under the "a" prefix and its stored tag name, and skips a slot that is
 * null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableBackgroundStyleData extends XmlElementBase
{
    /**
     * Position in this table is the switch key for every method: 0 and 1 are fill tags, 2 and 3
     * are effect tags, so reordering the names would misroute parsing, adding and writing.
     */
    private static final NameTable elementNames = new NameTable("fill", "fillRef", "effect", "effectRef");

    /**
     * Null until a fill child is parsed or added; its name is always "fill" or "fillRef", which
     * writeTo relies on to pick the cast.
     */
    private NamedValue fillStyle;
    private NamedValue.NamedValueFactory fillStyleFactory;

    private NamedValue effectStyle;
    private NamedValue.NamedValueFactory effectStyleFactory;

    public TableBackgroundStyleData()
    {
        // The reader constructor below does not call initialize(); it goes straight to
        // parseElement.
        initialize();
    }
    public final NamedValue.NamedValueFactory getEffectStyleFactory()
    {
        return effectStyleFactory;
    }

    public TableBackgroundStyleData(XmlReader reader)
    {
        parseElement(reader);
    }
    /**
     * Creates an empty effect object for the given tag and stores it in effectStyle. It throws
     * once an effect is set, so it succeeds at most once per instance, and it also throws for fill
     * tags: "fill" has index 0, which matches neither case 2 nor case 3.
     */
    private NamedValue addEffectStyle(String tagName)
    {
        if (effectStyle != null)
        {
            throw new Exception("ThemeableEffectStyle already is initialized.");
        }

        switch (elementNames.indexOf(tagName))
        {
            case 2:  effectStyle = new NamedValue("effect", new EffectProperties()); break;
            case 3:  effectStyle = new NamedValue("effectRef", new StyleMatrixReference()); break;
            default: throw new Exception(StringHelper.concat("Wrong element: ", tagName));
        }

        return effectStyle;
    }
    /**
     * Mirrors addEffectStyle for the fill slot: "fillRef" has index 1 and gives an empty
     * StyleMatrixReference, while an effect tag such as "effect" (index 2) reaches the default
     * branch and throws.
     */
    private NamedValue addFillStyle(String tagName)
    {
        if (fillStyle != null)
        {
            throw new Exception("ThemeableFillStyle already is initialized.");
        }

        switch (elementNames.indexOf(tagName))
        {
            case 0:  fillStyle = new NamedValue("fill", new FillPropertiesElement()); break;
            case 1:  fillStyle = new NamedValue("fillRef", new StyleMatrixReference()); break;
            default: throw new Exception(StringHelper.concat("Wrong element: ", tagName));
        }

        return fillStyle;
    }
    /// No attributes are read for this element.
    private void readAttributes(XmlReader reader)
    {
    }

    @Override
    protected void reset()
    {
    }

    /// Creates the delegate objects that forward to this element's add methods.
    @Override
    protected void initDelegates()
    {
        // Each factory forwards create to the matching add method, so objects built through it get
        // the same one-value check and tag validation; the getDelegateId string only identifies
        // the delegate.
        fillStyleFactory = new NamedValue.NamedValueFactory()
            {
                @Override
                public NamedValue create(String tagName)
                {
                    return addFillStyle(tagName);
                }
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableBackgroundStyleElementData.AddThemeableFillStyleInternal(System.String)";
                }
            };
        effectStyleFactory = new NamedValue.NamedValueFactory()
            {
                @Override
                public NamedValue create(String tagName)
                {
                    return addEffectStyle(tagName);
                }
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableBackgroundStyleElementData.AddThemeableEffectStyleInternal(System.String)";
                }
            };
    }

    /// Reads the child elements up to the matching end tag.
    @Override
    protected void parseContent(XmlReader reader)
    {
        // Captured so the loop can stop at the end tag with this same name; an empty element has
        // no children and no end tag, hence the early return.
        String tagName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }

        // Node types: 1 = element, 15 = end element. After a skipped child the reader already stands on the next node.
        for (boolean childRead = false; (childRead && !reader.isEof() || reader.hasNext()) && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), tagName)); )
        {
            // Reset on each pass; only the default branch sets it, and only then does the
            // short-circuit in the loop condition bypass hasNext.
            childRead = false;
            if (reader.getNodeType() != 1)
            {
                continue;
            }

            // Unlike the add methods, parsing does not check for an existing value, so a second
            // "fill" or "fillRef" child replaces the first fill. A tag outside the table, for
            // example "extLst", is skipped whole.
            switch (elementNames.indexOf(reader.getName()))
            {
                case 0:  fillStyle = new NamedValue("fill", new FillPropertiesElement(reader)); break;
                case 1:  fillStyle = new NamedValue("fillRef", new StyleMatrixReference(reader)); break;
                case 2:  effectStyle = new NamedValue("effect", new EffectProperties(reader)); break;
                case 3:  effectStyle = new NamedValue("effectRef", new StyleMatrixReference(reader)); break;
                default: reader.skipElement(); childRead = true; break;
            }
        }
    }

    /// Writes this element and its children under the given prefix and tag name.
    @Override
    public void writeTo(String prefix, XmlWriter writer, String tagName)
    {
        // The fill is always written before the effect, whatever order they were read in; each
        // switch casts to the type its tag was created with, so name and value type must stay
        // paired.
        writer.writeStartElement(prefix, tagName, null);

        if (fillStyle != null)
        {
            switch (elementNames.indexOf(fillStyle.getName()))
            {
                case 0:  ((FillPropertiesElement)fillStyle.getValue()).writeTo("a", writer, fillStyle.getName()); break;
                case 1:  ((StyleMatrixReference)fillStyle.getValue()).writeTo("a", writer, fillStyle.getName()); break;
            }
        }

        if (effectStyle != null)
        {
            switch (elementNames.indexOf(effectStyle.getName()))
            {
                case 2:  ((EffectProperties)effectStyle.getValue()).writeTo("a", writer, effectStyle.getName()); break;
                case 3:  ((StyleMatrixReference)effectStyle.getValue()).writeTo("a", writer, effectStyle.getName()); break;
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    public static abstract class FillEffectSetter extends Delegate
    {
    }

    /// A delegate type that creates a <see cref="TableBackgroundStyleData" />-object.
    public static abstract class FillEffectFactory extends Delegate
    {
        public abstract TableBackgroundStyleData create();
    }

    /// Gets the effectStyle.
    public final NamedValue getEffectStyle()
    {
        // Null until an effect child is parsed or added through the effect factory.
        return effectStyle;
    }

    /// Gets the fillStyle factory.
    public final NamedValue.NamedValueFactory getFillStyleFactory()
    {
        return fillStyleFactory;
    }

    /// Gets the fillStyle.
    public final NamedValue getFillStyle()
    {
        return fillStyle;
    }

}
