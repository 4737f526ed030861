/*
 * PageRenderer that also builds interactive shapes from the block nodes it draws. Each drawBlock
 * call pushes an element, and may create a shape through createShape and add it to the current
 * group. Blocks whose TEXT_VALUE is 149 then feed their joined runs into that shape, and a special
 * marker can enable it or select a line. The currentShape and currentType fields persist between
 * drawBlock calls, so a shape-creating block must come before the blocks that fill it. A type-214
 * block nests its children's output in a group hung under the current shape.
 */
package com.aspose.slides.internal.paths;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.geometry4.ScalarElement;
import com.aspose.slides.internal.geometry4.TextLabel;
import com.aspose.slides.internal.geometry4.TextShape;
import com.aspose.slides.internal.geometry4.LabelShape;
import com.aspose.slides.internal.geometry4.FontElement;
import com.aspose.slides.internal.geometry4.RenderHandler;
import com.aspose.slides.internal.geometry4.ShapeBase;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.fontmetrics.FontDescriptor;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.properties.PropertyKeys;
import com.aspose.slides.internal.resources.ResourceContext;
import com.aspose.slides.internal.states.BlockState;
import com.aspose.slides.internal.states.CaseState;
import com.aspose.slides.internal.states.ElseState;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class ApsShapeRenderer extends PageRenderer
{
    /**
     * Target for text from later blocks. It is cleared by type 39, by unknown types, and by a
     * type-212 block with zero height.
     */
    private ShapeBase currentShape = null;
    /**
     * The starting value 39 matches no case in either switch in drawBlock, so text and markers are
     * ignored until a block sets another type.
     */
    private int currentType = 39;

    private void createShape(int shapeType, PointF2 location, SizeF extent, FontInfo brush, String text, float top)
    {
        // The type is recorded even for unknown types, which leave no current shape. The
        // TypeUtil.as checks in drawBlock then find no match and skip the text.
        currentType = shapeType;
        // X is kept and Y moves up by half the extent height, turning the vertical centre into the
        // upper edge. For example, top 5.0 with height 2.0 gives y 4.0.
        PointF2 position = new PointF2(location.getX(),
                top - extent.getHeight() / 2);

        // unknown types leave no current shape
        switch (shapeType)
        {
            default:
                currentShape = null;
                break;
            case 207:
                // Type 207 builds a LabelShape from copies of the position and extent, then sets
                // the brush as its font; drawBlock later appends lines to its text.
                LabelShape staticShape = new LabelShape(
                    position.copy(),
                    text,
                    extent.copy(),
                    false
                );
                currentShape = staticShape;
                staticShape.setFont(brush);
                break;
            case 39:
                currentShape = null;
                break;
            case 209:
                // Type 209 builds a TextShape with a fixed 10.0f and no font, so the extent is not
                // used.
                TextShape textShape = new TextShape(
                    position.copy(),
                    text,
                    10.0f
                );
                currentShape = textShape;
                break;
            case 212:
                // no element is created without a height
                if (extent.getHeight() == 0)
                {
                    currentShape = null;
                }
                else
                {
                    FontElement fontElement = new FontElement(
                        position.copy(),
                        text,
                        extent.copy()
                    );
                    currentShape = fontElement;
                    fontElement.setFont(brush);
                }
                break;
            case 208:
                // Type 208 builds a ScalarElement with a fixed 10.0f; like 209, it ignores extent
                // and brush.
                ScalarElement scalarInput = new ScalarElement(
                    position.copy(),
                    text,
                    10.0f
                );
                currentShape = scalarInput;
                break;
            case 210:
                // Type 210 builds a TextLabel with an empty line list and index 0; the font and
                // extent are applied after construction.
                TextLabel textLabel = new TextLabel(
                    position.copy(),
                    text,
                    new List<String>(),
                    0
                );
                currentShape = textLabel;
                textLabel.setFont(brush);
                textLabel.applyExtentTo(extent.copy());
                break;
        }

        // Only a shape that was created is attached, so type 39 and unknown types add nothing to
        // the group.
        if (currentShape != null)
        {
            currentGroup().addChild(currentShape);
        }
    }

    /**
     * Concatenates, with no separator, the text of each run that is a BlockState and skips all
     * other runs; an empty list yields "". The finally block disposes the enumerator even if
     * reading a run throws.
     */
    private static String joinRuns(List<CaseState> runs)
    {
        CharBuilder msg = new CharBuilder();
        List.Enumerator<CaseState> enumerator = runs.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                BlockState block = (BlockState) TypeUtil.as((CaseState) enumerator.next(), BlockState.class);
                if (block != null)
                {
                    msg.appendString(block.getText());
                }
            }
        }
        finally
        {
            if (TypeUtil.is(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }
        return msg.toString();
    }

    private static boolean hasSpecialMarker(ElseState node)
    {
        // The key is checked first, so a node without the marker returns false without reading any
        // value.
        return node.containsKey(PropertyKeys.SPECIAL_MARKER)
               && ((Integer) node.get(PropertyKeys.SPECIAL_MARKER)).intValue() == 149;
    }

    @Override
    protected void drawBlock(ElseState node)
    {
        // The name from getFontName serves both as the pushed element's name and as the shape's
        // identity label.
        String label = getFontName(node);
        RectangleF bounds = new RectangleF();
        // All four values are divided by 1000, so 12500 becomes 12.5.
        bounds = new RectangleF(
            spPr / 1000.0f, tx.getY() / 1000.0f, node.getWidth() / 1000.0f,
            node.getHeight() / 1000.0f
        );

        PdfByteString f = new PdfByteString();
        f.setRange(0, node.getDuration() / 1000.0f);
        // A clone of the bounds is passed through f, and the result is copied back over the
        // bounds.
        f.append(bounds.cloneRect()).copyTo(bounds);

        // Vertical centre of the adjusted bounds: top 4.0 with height 2.0 gives 5.0.
        float top = bounds.getTop() + bounds.getHeight() / 2;

        // pushElement is paired with popElement in the finally block, so the element stack stays
        // balanced even when drawing throws.
        pushElement(label, bounds.cloneRect());
        try
        {
            if (node.containsKey(PropertyKeys.SHAPE_TYPE))
            {
                int shapeType = (Integer) node.get(PropertyKeys.SHAPE_TYPE);
                if (shapeType == 39)
                {
                    // Type 39 clears the shape without making a new one, so later text blocks find
                    // nothing to fill.
                    currentShape = null;
                    currentType = shapeType;
                }
                else if (shapeType != 214)
                {
                    // Type 214 creates nothing and keeps the current shape for nesting. Otherwise
                    // a shape is created only when none is current or the label differs. For
                    // example, two consecutive type-210 blocks labelled "A" build one TextLabel,
                    // and the second block's type is ignored.
                    if (currentShape == null || !StringHelper.equals(currentShape.getLabel(), label))
                    {
                        // The position comes from buildTransform, not from the adjusted bounds,
                        // and the text passed is the same name used as the label.
                        createShape(
                            shapeType, buildTransform().copy(), readSize(node).copy(), getBrush(node),
                            getFontName(node), top
                        );
                        if (currentShape != null)
                        {
                            // Storing the label lets the next block compare its own name and
                            // decide whether to reuse this shape.
                            currentShape.setLabel(label);
                        }
                    }
                }
            }

            // The text payload is read only when TEXT_VALUE is 149. Dispatch uses currentType,
            // which may have been set by an earlier block.
            if (node.containsKey(PropertyKeys.TEXT_VALUE)
                && ((Integer) node.get(PropertyKeys.TEXT_VALUE)).intValue() == 149)
            {
                switch (currentType)
                {
                    case 207:
                        LabelShape staticShape = ((LabelShape) TypeUtil.as(currentShape, LabelShape.class));
                        if (staticShape == null)
                        {
                            break;
                        }

                        // With empty text, the text becomes the joined runs. Otherwise the joined
                        // runs, passed through prefixLine with '\n', are concatenated after the
                        // existing text.
                        staticShape.setText(StringHelper.isNullOrEmpty(staticShape.getText()) ? joinRuns(node
                            .caseStates) : StringHelper.concat(staticShape.getText(), StringHelper.prefixLine('\n', joinRuns(node
                            .caseStates))));
                        break;
                    case 210:
                        TextLabel textLabel = ((TextLabel) TypeUtil.as(currentShape, TextLabel.class));
                        if (textLabel != null)
                        {
                            if (textLabel.getLines() == null)
                            {
                                textLabel.setLines(new List<String>());
                            }

                            String line = joinRuns(node.caseStates);
                            // This placeholder stands for a blank line, so the list still gains an
                            // entry, just an empty one.
                            if (StringHelper.equals(line, "@{EMPTY_VALUE}"))
                            {
                                line = StringHelper.EMPTY;
                            }

                            textLabel.getLines().addItem(line);

                            if (hasSpecialMarker(node))
                            {
                                // Selects the line just added: after the third line is added, the
                                // index becomes 2.
                                textLabel.setLineIndex(textLabel.getLines().size() - 1);
                            }
                        }
                        break;
                    case 212:
                        FontElement fontElement = ((FontElement) TypeUtil.as(
                            currentShape, FontElement.class));
                        if (fontElement != null)
                        {
                            // For type 212, each payload block replaces the font name rather than
                            // appending to it.
                            fontElement.setFontName(joinRuns(node.caseStates));
                        }
                        break;
                    case 209:
                        TextShape textShape = ((TextShape) TypeUtil.as(
                            currentShape, TextShape.class));
                        if (textShape != null)
                        {
                            // The value is replaced, not appended, so the last payload block wins.
                            textShape.setValue(joinRuns(node.caseStates));
                        }
                        break;

                    default:
                        break;
                }
            }

            if (hasSpecialMarker(node))
            {
                // The marker is checked independently of TEXT_VALUE. Only types 209 and 208 react,
                // and nothing here disables them again.
                switch (currentType)
                {
                    case 209:
                        TextShape textShape = ((TextShape) TypeUtil.as(
                            currentShape, TextShape.class));
                        if (textShape != null)
                        {
                            textShape.setEnabled(true);
                        }
                        break;

                    case 208:
                        ScalarElement scalarInput = ((ScalarElement) TypeUtil.as(
                            currentShape, ScalarElement.class));
                        if (scalarInput != null)
                        {
                            scalarInput.setEnabled(true);
                        }
                        break;
                }
            }

            // Type 214 wraps its children in a new group hung under the current shape. With no
            // shape current, since a 214 block never creates one, children are drawn plainly. Children
            // must be drawn before endGroup so they land in that group, and the child count is
            // copied only afterwards.
            if (node.containsKey(PropertyKeys.SHAPE_TYPE)
                && (TypeUtil.cast(node.get(PropertyKeys.SHAPE_TYPE), Integer.TYPE).intValue() == 214)
                && currentShape != null)
            {
                beginPage();
                super.drawBlock(node);
                currentShape.addChild(currentGroup());
                endGroup();
                // After endGroup, the shape's child count is copied onto whichever group is
                // current at that point.
                currentGroup().setChildCount(currentShape.getChildCount());
            }
            else
            {
                super.drawBlock(node);
            }
        }
        finally
        {
            popElement();
        }
    }

    /**
     * Passes its arguments unchanged to PageRenderer.
     */
    public ApsShapeRenderer(ResourceContext res, List<RenderHandler> handlers, boolean validate)
    {
        super(res, handlers, validate);
    }

    /**
     * Uses the same origin as the bounds before f is applied, scaled by 1/1000.
     */
    private PointF2 buildTransform()
    {
        return new PointF2(
            spPr / 1000.0f, tx.getY() / 1000.0f
        );
    }

    /**
     * Returns null when the node has no FONT_DESCRIPTOR, and the shapes then receive a null font.
     * FONT_STYLE is read only when a descriptor is present, and the size comes from the
     * descriptor.
     */
    private FontInfo getBrush(ElseState node)
    {
        if (node.containsKey(PropertyKeys.FONT_DESCRIPTOR))
        {
            FontDescriptor fontInfo = (FontDescriptor) node.get(PropertyKeys.FONT_DESCRIPTOR);
            int fontStyle = TypeUtil.cast(node.get(PropertyKeys.FONT_STYLE), Integer.TYPE).intValue();
            return txFactory.create(
                fontInfo,
                fontStyle,
                fontInfo.getSize()
            ).build();
        }
        return null;
    }

    /**
     * Reads the WIDTH and HEIGHT properties, not node.getWidth, and scales them by 1/1000: 20000
     * by 5000 becomes 20.0 by 5.0.
     */
    private static SizeF readSize(ElseState node)
    {
        return new SizeF(
            ((Integer) TypeUtil.cast(node.get(PropertyKeys.WIDTH), Integer.TYPE)).intValue() / 1000.0f,
            TypeUtil.cast(node.get(PropertyKeys.HEIGHT), Integer.TYPE).intValue() / 1000.0f
        );
    }

    @Override
    public String getMimeType()
    {
        // Matches the MIME type registered by ApsExFormat.
        return "application/X-fop-ex-aps";
    }
}
