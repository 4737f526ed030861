/*
 * Contract for objects that map a direction (dx, dy) to segment endpoints: transform,
 * transformUnit, a flipped flag, validity, child transformers and curve or segment sampling.
 */
package com.aspose.slides.internal.transform;

import com.aspose.slides.internal.outline.CurveSamples;
import com.aspose.slides.internal.outline.ItemBounds;
import com.aspose.slides.internal.outline.SegmentSamples;
import java.util.List;

public interface Transformer {

    List<Transformer> getChildren();

    boolean isValid();

    boolean isFlipped();

    ItemBounds transform(float dx, float dy);

    ItemBounds transformUnit(float dx, float dy);

    CurveSamples sampleCurve(float[] xs, int count);

    SegmentSamples sampleSegment(float[] xs, int count);
}
