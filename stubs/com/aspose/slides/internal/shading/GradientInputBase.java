package com.aspose.slides.internal.shading;

/** Stand-in for the base of the gradient shaders' inputs (not in the tree): a piece of the filled area that a shader colours. */
public class GradientInputBase {
}
