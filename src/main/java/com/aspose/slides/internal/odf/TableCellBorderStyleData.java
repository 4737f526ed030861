/*
 * Holds the border line styles of a table cell: left, right, top, bottom, the inner horizontal and
 * vertical lines and two diagonals, plus an optional extension list, and converts them to and from
 * XML. parseContent reads each recognized child into its own field by its index in childNames, and
 * writeTo emits whichever fields are set in one fixed order. For building in code, initDelegates
 * wraps each add method in a factory object that creates an empty child and refuses a second one
 * for the same field. extLstSetter instead stores an existing extension list. Fields left null are
 * not written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableCellBorderStyleData extends XmlElementBase
{
    /**
     * Index in this table drives the parse switch: 0 to 7 are the line children in field order and
     * 8 is the extension list; "tl2br" at index 6 fills tl2brStyle and "tr2bl" at index 7 fills
     * tr2blStyle.
     */
    private static final NameTable childNames = new NameTable("left", "right", "top", "bottom", "insideH", "insideV", "tl2br", "tr2bl", "extLst");

    /**
     * Each line field is null until its child is parsed or added, and a null field is left out on
     * write.
     */
    private ThemeableLineStyle left;
    private ThemeableLineStyle right;
    private ThemeableLineStyle top;
    private ThemeableLineStyle bottom;
    private ThemeableLineStyle insideH;
    private ThemeableLineStyle insideV;
    private ThemeableLineStyle tl2brStyle;
    private ThemeableLineStyle tr2blStyle;
    /**
     * Typed as ExtensionList2 while the setter delegate receives the wider ExtensibleElementData,
     * which is why setExtLst casts.
     */
    private ExtensionList2 extLst;

    /**
     * Paired adder and setter for each child; the adders are created in initDelegates and forward
     * to the add methods below.
     */
    private ThemeableLineStyle.LineStyleFactory leftAdder;
    private ThemeableLineStyle.LineStyleAppender leftSetter;

    private ThemeableLineStyle.LineStyleFactory rightAdder;
    private ThemeableLineStyle.LineStyleAppender rightSetter;

    private ThemeableLineStyle.LineStyleFactory topAdder;
    private ThemeableLineStyle.LineStyleAppender topSetter;

    private ThemeableLineStyle.LineStyleFactory bottomAdder;
    private ThemeableLineStyle.LineStyleAppender bottomSetter;

    private ThemeableLineStyle.LineStyleFactory insideHAdder;
    private ThemeableLineStyle.LineStyleAppender insideHSetter;

    private ThemeableLineStyle.LineStyleFactory insideVAdder;
    private ThemeableLineStyle.LineStyleAppender insideVSetter;

    private ThemeableLineStyle.LineStyleFactory tl2brAdder;
    private ThemeableLineStyle.LineStyleAppender tl2brSetter;

    private ThemeableLineStyle.LineStyleFactory tr2blAdder;
    private ThemeableLineStyle.LineStyleAppender tr2blSetter;

    private ExtensibleElementData.ExtensionListFactory extLstAdder;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;

    public TableCellBorderStyleData()
    {
        // The reader constructor does not call initialize(); it goes straight to parseElement
        // instead.
        initialize();
    }
    public final ThemeableLineStyle.LineStyleFactory getBottomAdder()
    {
        return bottomAdder;
    }

    public final ThemeableLineStyle.LineStyleFactory getInsideHAdder()
    {
        return insideHAdder;
    }

    public final ThemeableLineStyle.LineStyleFactory getLeftAdder()
    {
        return leftAdder;
    }

    public final ThemeableLineStyle.LineStyleFactory getRightAdder()
    {
        return rightAdder;
    }

    public final ThemeableLineStyle.LineStyleFactory getTopAdder()
    {
        return topAdder;
    }

    public TableCellBorderStyleData(XmlReader reader)
    {
        // Builds the instance from the reader's current element through parseElement.
        parseElement(reader);
    }
    public final ThemeableLineStyle.LineStyleFactory getInsideVAdder()
    {
        return insideVAdder;
    }

    @Override
    protected void reset()
    {
    }

    @Override
    protected void onInitialized()
    {
    }

    /// Creates the delegate objects that forward to this element's add and set methods.
    @Override
    protected void initDelegates()
    {
        // Each LineStyleFactory forwards create to the add method for its side, so a second create
        // for the same side throws. The getDelegateId strings only identify each delegate.
        leftAdder = new ThemeableLineStyle.LineStyleFactory()
            {
                @Override
                public ThemeableLineStyle create()
                {
                    return addLeft();
                }
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellBorderStyleElementData.AddLeftInternal()";
                }
            };
        leftSetter = new ThemeableLineStyle.LineStyleAppender()
            {
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellBorderStyleElementData.SetLeftInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ThemeableLineStyleElementData)";
                }
            };
        rightAdder = new ThemeableLineStyle.LineStyleFactory()
            {
                @Override
                public ThemeableLineStyle create()
                {
                    return addRight();
                }
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellBorderStyleElementData.AddRightInternal()";
                }
            };
        rightSetter = new ThemeableLineStyle.LineStyleAppender()
            {
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellBorderStyleElementData.SetRightInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ThemeableLineStyleElementData)";
                }
            };
        topAdder = new ThemeableLineStyle.LineStyleFactory()
            {
                @Override
                public ThemeableLineStyle create()
                {
                    return addTop();
                }
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellBorderStyleElementData.AddTopInternal()";
                }
            };
        topSetter = new ThemeableLineStyle.LineStyleAppender()
            {
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellBorderStyleElementData.SetTopInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ThemeableLineStyleElementData)";
                }
            };
        bottomAdder = new ThemeableLineStyle.LineStyleFactory()
            {
                @Override
                public ThemeableLineStyle create()
                {
                    return addBottom();
                }
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellBorderStyleElementData.AddBottomInternal()";
                }
            };
        bottomSetter = new ThemeableLineStyle.LineStyleAppender()
            {
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellBorderStyleElementData.SetBottomInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ThemeableLineStyleElementData)";
                }
            };
        insideHAdder = new ThemeableLineStyle.LineStyleFactory()
            {
                @Override
                public ThemeableLineStyle create()
                {
                    return addInsideH();
                }
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellBorderStyleElementData.AddInsideHInternal()";
                }
            };
        insideHSetter = new ThemeableLineStyle.LineStyleAppender()
            {
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellBorderStyleElementData.SetInsideHInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ThemeableLineStyleElementData)";
                }
            };
        insideVAdder = new ThemeableLineStyle.LineStyleFactory()
            {
                @Override
                public ThemeableLineStyle create()
                {
                    return addInsideV();
                }
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellBorderStyleElementData.AddInsideVInternal()";
                }
            };
        insideVSetter = new ThemeableLineStyle.LineStyleAppender()
            {
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellBorderStyleElementData.SetInsideVInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ThemeableLineStyleElementData)";
                }
            };
        tl2brAdder = new ThemeableLineStyle.LineStyleFactory()
            {
                @Override
                public ThemeableLineStyle create()
                {
                    return addTl2br();
                }
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellBorderStyleElementData.AddTl2brInternal()";
                }
            };
        tl2brSetter = new ThemeableLineStyle.LineStyleAppender()
            {
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellBorderStyleElementData.SetTl2brInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ThemeableLineStyleElementData)";
                }
            };
        tr2blAdder = new ThemeableLineStyle.LineStyleFactory()
            {
                @Override
                public ThemeableLineStyle create()
                {
                    return addTr2bl();
                }
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellBorderStyleElementData.AddTr2blInternal()";
                }
            };
        tr2blSetter = new ThemeableLineStyle.LineStyleAppender()
            {
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellBorderStyleElementData.SetTr2blInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ThemeableLineStyleElementData)";
                }
            };
        // Forwards to addExtLst and returns the new empty ExtensionList2 through its
        // ExtensibleElementData type.
        extLstAdder = new ExtensibleElementData.ExtensionListFactory()
            {
                @Override
                public ExtensibleElementData create()
                {
                    return addExtLst();
                }
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellBorderStyleElementData.AddExtLstInternal()";
                }
            };
        // Forwards to setExtLst, which replaces any existing list without the one-value check that
        // addExtLst applies.
        extLstSetter = new ExtensibleElementData.ExtensionListSetter()
            {
                @Override
                public void set(ExtensibleElementData element)
                {
                    TableCellBorderStyleData.this.setExtLst(element);
                }
                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellBorderStyleElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
                }
            };
    }
    private void setExtLst(ExtensibleElementData element)
    {
        // The cast throws ClassCastException for an ExtensibleElementData that is not an
        // ExtensionList2; a null element clears the field.
        extLst = (ExtensionList2)element;
    }

    /// No attributes are read for this element.
    private void readAttributes(XmlReader reader)
    {
    }

    /// Reads the child elements up to the matching end tag.
    @Override
    protected void parseContent(XmlReader reader)
    {
        // Saved so the loop can stop at this element's own end tag; a self-closing element returns
        // at once, leaving every field as it was.
        String tagName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }

        // Node types: 1 = element, 15 = end element. After a skipped child the reader already stands on the next node.
        for (boolean childRead = false; (childRead && !reader.isEof() || reader.hasNext()) && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), tagName)); )
        {
            // Reset each pass; only the default branch sets it, telling the loop condition to
            // bypass hasNext because skipElement has already moved the reader to the next node.
            childRead = false;
            if (reader.getNodeType() != 1)
            {
                continue;
            }

            // For example "insideV" has index 5 and is parsed into insideV, while an unknown child
            // such as "foo" takes the default branch and is skipped. A repeated child overwrites
            // the earlier value here, whereas the add methods throw.
            switch (childNames.indexOf(reader.getName()))
            {
                case 0:  left = new ThemeableLineStyle(reader); break;
                case 1:  right = new ThemeableLineStyle(reader); break;
                case 2:  top = new ThemeableLineStyle(reader); break;
                case 3:  bottom = new ThemeableLineStyle(reader); break;
                case 4:  insideH = new ThemeableLineStyle(reader); break;
                case 5:  insideV = new ThemeableLineStyle(reader); break;
                case 6:  tl2brStyle = new ThemeableLineStyle(reader); break;
                case 7:  tr2blStyle = new ThemeableLineStyle(reader); break;
                case 8:  extLst = new ExtensionList2(reader); break;
                default: reader.skipElement(); childRead = true; break;
            }
        }
    }

    /// Writes this element and its children under the given prefix and tag name.
    @Override
    public void writeTo(String prefix, XmlWriter writer, String tagName)
    {
        // Children are written in the fixed order left, right, top, bottom, insideH, insideV,
        // tl2br, tr2bl, extLst, whatever order they were read or added in. Each goes under the "a"
        // prefix and a literal tag name, not the name read from input.
        writer.writeStartElement(prefix, tagName, null);

        if (left != null)
        {
            left.writeTo("a", writer, "left");
        }

        if (right != null)
        {
            right.writeTo("a", writer, "right");
        }

        if (top != null)
        {
            top.writeTo("a", writer, "top");
        }

        if (bottom != null)
        {
            bottom.writeTo("a", writer, "bottom");
        }

        if (insideH != null)
        {
            insideH.writeTo("a", writer, "insideH");
        }

        if (insideV != null)
        {
            insideV.writeTo("a", writer, "insideV");
        }

        // The diagonal fields carry a Style suffix, but they are written under the plain tags
        // "tl2br" and "tr2bl" that parsing accepts.
        if (tl2brStyle != null)
        {
            tl2brStyle.writeTo("a", writer, "tl2br");
        }

        if (tr2blStyle != null)
        {
            tr2blStyle.writeTo("a", writer, "tr2bl");
        }

        // The extension list goes last, after every line child.
        if (extLst != null)
        {
            extLst.writeTo("a", writer, "extLst");
        }

        writer.writeEndElement();
    }
    /**
     * Returns the new empty style now stored in bottom, so the caller fills in the same object
     * that writeTo will emit. A second call throws because the field is no longer null.
     */
    private ThemeableLineStyle addBottom()
    {
        if (bottom != null)
        {
            throw new Exception("Only one <bottom> element can be added.");
        }

        return bottom = new ThemeableLineStyle();
    }
    /**
     * Same one-per-instance rule as addBottom, for the inner horizontal line; it also throws when
     * insideH came from parsing.
     */
    private ThemeableLineStyle addInsideH()
    {
        if (insideH != null)
        {
            throw new Exception("Only one <insideH> element can be added.");
        }

        return insideH = new ThemeableLineStyle();
    }
    /**
     * Same one-per-instance rule as addBottom, for the inner vertical line stored in insideV.
     */
    private ThemeableLineStyle addInsideV()
    {
        if (insideV != null)
        {
            throw new Exception("Only one <insideV> element can be added.");
        }

        return insideV = new ThemeableLineStyle();
    }
    /**
     * Stores into tl2brStyle, the field parseContent fills from "tl2br" and writeTo writes under
     * that tag, and throws if it is already set.
     */
    private ThemeableLineStyle addTl2br()
    {
        if (tl2brStyle != null)
        {
            throw new Exception("Only one <tl2br> element can be added.");
        }

        return tl2brStyle = new ThemeableLineStyle();
    }
    /**
     * Stores into tr2blStyle, matched by "tr2bl" on both read and write, and throws if that
     * diagonal is already set.
     */
    private ThemeableLineStyle addTr2bl()
    {
        if (tr2blStyle != null)
        {
            throw new Exception("Only one <tr2bl> element can be added.");
        }

        return tr2blStyle = new ThemeableLineStyle();
    }
    /**
     * Creates an empty ExtensionList2; once extLst is non-null through parsing, this method or
     * setExtLst, further calls throw.
     */
    private ExtensibleElementData addExtLst()
    {
        if (extLst != null)
        {
            throw new Exception("Only one <extLst> element can be added.");
        }

        return extLst = new ExtensionList2();
    }
    /**
     * Throws if left is already set, otherwise stores and returns a new empty style for the left
     * side.
     */
    private ThemeableLineStyle addLeft()
    {
        if (left != null)
        {
            throw new Exception("Only one <left> element can be added.");
        }

        return left = new ThemeableLineStyle();
    }
    /**
     * Same rule for the right side: only one right style per instance, whether it was parsed or
     * added.
     */
    private ThemeableLineStyle addRight()
    {
        if (right != null)
        {
            throw new Exception("Only one <right> element can be added.");
        }

        return right = new ThemeableLineStyle();
    }
    /**
     * Same rule for the top side; the returned object is the one stored in top.
     */
    private ThemeableLineStyle addTop()
    {
        if (top != null)
        {
            throw new Exception("Only one <top> element can be added.");
        }

        return top = new ThemeableLineStyle();
    }
    public static abstract class BorderSetter extends Delegate
    {
    }

    public static abstract class BorderAdder extends Delegate
    {
        /**
         * Creation hook that returns a new element of this class.
         */
        public abstract TableCellBorderStyleData create();
    }

    /// Gets the top.
    public final ThemeableLineStyle getTop()
    {
        // Null when no "top" child was parsed or added.
        return top;
    }

    /// Gets the bottom.
    public final ThemeableLineStyle getBottom()
    {
        return bottom;
    }

    /// Gets the inside h.
    public final ThemeableLineStyle getInsideH()
    {
        // Holds the inner horizontal line style read from "insideH"; null when absent.
        return insideH;
    }

    /// Gets the inside v.
    public final ThemeableLineStyle getInsideV()
    {
        return insideV;
    }

    /// Gets the tl2br adder.
    public final ThemeableLineStyle.LineStyleFactory getTl2brAdder()
    {
        // Factory whose create calls addTl2br, so it throws after the first diagonal is set.
        return tl2brAdder;
    }

    /// Gets the tl2br.
    public final ThemeableLineStyle getTl2br()
    {
        // Returns tl2brStyle; null when no "tl2br" child was parsed or added.
        return tl2brStyle;
    }

    /// Gets the tr2bl.
    public final ThemeableLineStyle getTr2bl()
    {
        // Returns tr2blStyle; null when no "tr2bl" child was parsed or added.
        return tr2blStyle;
    }

    /// Gets the tr2bl adder.
    public final ThemeableLineStyle.LineStyleFactory getTr2blAdder()
    {
        return tr2blAdder;
    }

    /// Gets the extLst setter.
    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter()
    {
        // This setter replaces extLst directly, unlike getExtLst's adder path, which refuses a
        // second list.
        return extLstSetter;
    }

    /// Gets the extLst.
    public final ExtensibleElementData getExtLst()
    {
        // Returns the stored ExtensionList2 through its wider type; null when no extension list
        // was parsed, added or set.
        return extLst;
    }

    /// Gets the left.
    public final ThemeableLineStyle getLeft()
    {
        return left;
    }

    /// Gets the right.
    public final ThemeableLineStyle getRight()
    {
        return right;
    }

}
