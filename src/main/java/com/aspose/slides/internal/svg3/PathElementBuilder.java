/*
 * Draws each character of a text segment as an SVG path node instead of text. measureGlyph takes
 * the character's outline and builds a path whose transform places, rotates and scales it to the
 * current font size. It copies the glyph node's remaining attributes onto the path and hands the
 * node to the element converter's scaleCircleAttributes with the parent font element. It returns
 * the character's advance so the caller can place the next glyph.
 */
package com.aspose.slides.internal.svg3;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.paths.SvgPath;
import com.aspose.slides.internal.svg.LengthConverter;
import com.aspose.slides.internal.svgdom.AttributeMap;
import com.aspose.slides.internal.svgdom.SvgNode;
import com.aspose.slides.internal.svgmath.CharMath;
import com.aspose.slides.internal.svgnodes.PathNode;
import com.aspose.slides.internal.metrics2.KerningMetrics;
import com.aspose.slides.internal.metrics2.MetricsOptions;
import com.aspose.slides.internal.metrics2.TextSegment;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.ValueConverter;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;

public class PathElementBuilder extends KerningMetrics
{
    private TextSegment styleContext = null;
    private MetricsOptions parentState = null;

    /**
     Holds parent font.
     */
    private final StyledElement font;

    /**
     Holds the element converter that receives the created path node.
     */
    private final SvgElementConverter glyphSource;

    /**
     * Used only to resolve the glyph-orientation-horizontal value into an angle.
     */
    private final LengthConverter fontMetrics;

    @Override
    public float measureGlyph(SvgNode node, char c, float x, float y, float rotate, SizeF size)
    {
        emitPathElement(node, getSegments(c), x, y, rotate, getFontSize(), font, size.clone());
        return charAdvance(c);
    }

    /**
     Converts the glyph path to a path node and hands it to the element converter.
     @param path The path to convert
     */
    private void emitPathElement(SvgNode parent, SvgPath path, float x, float y, float rotate, float size, StyledElement parentStyle, SizeF textSize)
    {
        // Position and font size are converted to pixels with the same factor: with a factor of 2,
        // x of 10, y of 5 and size 12 give a translate of 20,10 and a scale of 24,-24.
        float pointSize = LengthConverter.getPointToPixel();
        float fontSize = size * pointSize;

        Dictionary<String, String> pathMap = new Dictionary<String, String>();
        pathMap.addItem("d", path.getPathData());

        // The node's own transform comes first in the string, so by SVG rules it acts last, after
        // orientation, scale, rotate and translate have acted on the outline in that order.
        String transform = StringHelper.empty;
        if (parent.attributes.hasAttribute("transform"))
            transform = StringHelper.concat(transform, parent.attributes.getAttribute("transform"));

        transform = StringHelper.concat(transform, StringHelper.concatAll(" translate(", ValueConverter.toBaseString(x * pointSize, CultureInfo.getInvariant()), ",", ValueConverter.toBaseString(y * pointSize, CultureInfo.getInvariant()), ")"));
        if (parent.attributes.hasAttribute("rotate"))
            transform = StringHelper.concat(transform, StringHelper.concatAll(" rotate(", CharMath.toDegrees(rotate), ")"));

        // The negative y scale mirrors the outline vertically while sizing it to the font size in
        // pixels.
        transform = StringHelper.concat(transform, StringHelper.format(" scale({0},-{0})", ValueConverter.toBaseString(fontSize, CultureInfo.getInvariant())));
        // Orientation is read from the glyph node's parent, so the node must have one; the angle
        // is negated and rounded before being written.
        if (parent.parent.attributes.hasAttribute("glyph-orientation-horizontal"))
            transform = StringHelper.concat(transform, StringHelper.concatAll(" rotate(", FloatHelper.round(fontMetrics.getOrientation(parent.parent.attributes.getAttribute("glyph-orientation-horizontal"), StringHelper.empty, parent) * -1), ")"));

        pathMap.addItem("transform", transform);
        IGenericEnumerator<KeyValuePair<String, String>> enumerator = parent.attributes.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                KeyValuePair<String, String> attr = enumerator.next();
                // Attributes already set here, such as d and transform, are not copied, and
                // neither is rotate, which the transform already covers; the rest are copied with
                // trimmed keys and values.
                if (!pathMap.containsKey(attr.getKey()) && !"rotate".equals(attr.getKey()))
                    pathMap.addItem(StringHelper.trim(attr.getKey()), StringHelper.trim(attr.getValue()));
            }
        } finally
        {
            // The enumerator is released even if copying throws.
            if (TypeUtil.is(enumerator, IDisposable.class))
                enumerator.dispose();
        }

        PathNode pathNode = new PathNode("path", new AttributeMap(pathMap), null);
        glyphSource.scaleCircleAttributes(pathNode, parentStyle, textSize.clone());
    }

    public PathElementBuilder(StyledElement font, SvgElementConverter glyphSource, LengthConverter converter, TextSegment context, MetricsOptions options)
    {
        super(context, options);
        this.font = font;
        this.glyphSource = glyphSource;
        this.fontMetrics = converter;
    }
}
