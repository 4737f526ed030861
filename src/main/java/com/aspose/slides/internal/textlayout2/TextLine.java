/*
 * LineLayout builds each wrapped line as a TextLine and returns the lines one at a time from
 * nextSpan. Callers then query metrics, hit-test coordinates and draw through these methods.
 */
package com.aspose.slides.internal.textlayout2;

import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.shape.Point;
import com.aspose.slides.ms.backend.System.Drawing.GraphicsContext;

/**
 * Metrics, hit-testing and drawing of one laid-out line.
 */
public interface TextLine
{
    float getAscent();

    float getBaseline();

    float getDescent();

    float getHeight();

    int getGlyphCount();

    int getLength();

    float getWidth();

    float getLeading();

    float getKerning(int startIndex, int endIndex);

    Point getHitPoint(float x, float y);

    Point getHitPointStyled(float x, float y, Font font);

    void draw(GraphicsContext surface, float x, float y);
}
