/*
 * Holds a four-point GraphicsPath built from a quadrilateral's corners and draws it onto a
 * DataPoint, first as a fill at scale 0.5 and then as a pie outline. The shared Instance uses the
 * protected constructor and keeps the empty path from the field initializer. dispose releases the
 * path once and suppresses finalization.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.IDisposable;

class ShadowRenderer2 implements IDisposable {
	
	private static byte[] defaultFlags = new byte[] { 0, 1, 1, -127 };
	
	public static final ShadowRenderer2 Instance = new ShadowRenderer2();
	
	protected ShadowRenderer2() {

	}
	
	public final void render(com.aspose.slides.internal.color.Pen pn, com.aspose.slides.internal.color.Blend destBlend,
			DataPoint shape) {

		// Drawing is skipped when shape is null or the path has no points.
		if (shape != null && layers.getPointCount() > 0) {
			shape.drawFillWithScale(layers, 0.5F);
		}

		if (shape != null && layers.getPointCount() > 0) {
			shape.drawPieOutline(layers);
		}

	}
	
	private com.aspose.slides.internal.brush.GraphicsPath layers = new com.aspose.slides.internal.brush.GraphicsPath();

	public ShadowRenderer2(final com.aspose.slides.internal.color.PointF2 upperLeft,
			final com.aspose.slides.internal.color.PointF2 upperRight, final com.aspose.slides.internal.color.PointF2 bottomLeft,
			final com.aspose.slides.internal.color.PointF2 bottomRight, final boolean isShadowAuxiliary) {
		// The static flag array is cloned so the auxiliary change never alters it for later
		// instances.
		final byte[] shadowTypes = defaultFlags.clone();

		if (isShadowAuxiliary)
			shadowTypes[3] = (byte) ((shadowTypes[3] & 0xFF) | (byte) (0x80));

		layers = new com.aspose.slides.internal.brush.GraphicsPath(
				new com.aspose.slides.internal.color.PointF2[] { upperLeft, upperRight, bottomLeft, bottomRight },
				shadowTypes);

	}

	protected void disposeCore(boolean disposing) {
		// The disposed flag makes repeated calls harmless, and layers is released only when
		// disposing is true.
		if (!disposed) {
			if (disposing) {
				layers.dispose();
			}
			disposed = true;
		}
	}

	private boolean disposed = false;

	@Override
	public final void dispose() {
		disposeCore(true);
		com.aspose.slides.ms.System.GC.suppressFinalize(this);
	}
}
