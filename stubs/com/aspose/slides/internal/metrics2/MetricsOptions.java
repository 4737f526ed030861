package com.aspose.slides.internal.metrics2;

/** Stand-in for the library's MetricsOptions (internal.metrics2, not in the tree): written from its callers (LineBreakLayout, TextLayoutOptions, imageutil/CharWidthMeasurer, imageutil/GlyphWidthMeasurer, metrics2/CharMetrics, metrics2/KerningMetrics). */
public class MetricsOptions {
}
