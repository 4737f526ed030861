package com.aspose.slides.internal.geometry3;

/**
 * Stand-in for a shape's geometry (not in the tree), written from its caller GeometryShape: either a built
 * {@link PathBuilder2} or an {@link AdjustableGeometry} that builds one.
 */
public class GeometryDefinition {
}
