/*
 * Contract for a receiver of path-building commands that returns the finished styled shapes;
 * GlyphPathBuilder implements it.
 */
package com.aspose.slides.internal.rendering2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.image.FormatImage;
import com.aspose.slides.internal.pattern2.PatternData;
import com.aspose.slides.internal.paint.LinearGradient;
import com.aspose.slides.internal.paint.RadialGradient;
import com.aspose.slides.internal.paint.StyledShape;

public interface PathSink {
    List<StyledShape> getPaths();
    void moveTo(PointF2 point);
    void quadTo(PointF2 vertex, float x, float y);
    void cubicTo(PointF2 vertex1, PointF2 vertex2, PointF2 vertex3);
    void strokePath(Color2 color, float lineWidth, int lineCap, int lineJoin, PatternData pattern);
    void fillPath(Color2 color, int fillingRule, LinearGradient linearGradient, RadialGradient radialGradient, FormatImage formatImage);
    void closePath();
    /**
     * May be null when the most recently finished shape was stroked or filled rather than ended.
     */
    StyledShape getLastPath();
    void addPoint(PointF2 point);
    void endPath();
    /**
     * Discards the open shape and all finished shapes.
     */
    void reset();
}
