package com.aspose.slides.ms.backend.System.Drawing;

/**
 * Stand-in for the drawing backend's graphics context (not in the tree), written from its callers: the surface a text
 * line or run draws onto (DrawingSurface, Canvas, Graphics and do_ were other names of it). The Android one is
 * ms.backend.android.System.Drawing.AndroidGraphicsContext.
 */
public interface GraphicsContext {
}
