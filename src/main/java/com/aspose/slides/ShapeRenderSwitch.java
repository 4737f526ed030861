/*
 * Sends shape and text rendering to 3D-aware renderers, behind one process-wide flag. Each method
 * picks an extrusion renderer when the input has extrusion and a plain one otherwise, and returns
 * that renderer's result. It returns false when the flag is off, or when a RuntimeException is
 * caught and handed to ExceptionHandler.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;

class ShapeRenderSwitch
{
	/**
	 * Static, so switching it affects every caller. It is on by default.
	 */
	private static boolean enabled = true;

	public static void setEnabled(boolean value)
	{
		enabled = value;
	}

	public static boolean isEnabled()
	{
		return enabled;
	}

	/**
	 * This stays at 1, since nothing in this class changes it.
	 */
	private static float scale = 1f;

	public static boolean renderShape(final ShapeRenderer2 renderer,
		final BulletContext context, final GeometryShape shape, final TextFrame frame)
	{
		try
		{
			// Text kept flat is not rendered here, and the method returns false.
			if (isEnabled() && !BaseRenderer.isKeepTextFlat(frame))
			{
				if (TextFrameRenderer3D.hasExtrusion(frame))
				{
					TextFrameRenderer3D textFrameRendererMonolithic = new TextFrameRenderer3D(scale,1,100);
					return textFrameRendererMonolithic.renderTextFrame(renderer, context, shape, frame);
				}
				else
				{
					ShapeTextRenderer textRenderer = new ShapeTextRenderer(scale);
					return textRenderer.renderShapeText(renderer, context, shape, frame);
				}
			}
		}
		catch (RuntimeException e)
		{
			ExceptionHandler.handle(e);
		}

		return false;
	}

	public static boolean renderShapeWithFill(final ShapeRenderer2 renderer, final BulletContext context,
		final GeometryShape shape, final ShapeElement[] rects,
		final ShapeFrame frame, final IFillParamSource paramsProvider, final Shape[] textBoxes)
	{
		try
		{
			// Unlike renderShape, there is no keep-flat check, and extrusion is tested on the
			// shape rather than on the frame.
			if (isEnabled())
			{
				if (GeometryShapeRenderer3D.hasExtrusion(shape))
				{
					GeometryShapeRenderer3D shapeRenderer = new GeometryShapeRenderer3D(scale, 1,100);
					return shapeRenderer.renderGeometryShape(renderer, context, shape, rects, frame, paramsProvider, textBoxes);
				}
				else
				{
					Shape3dRenderer shapeRenderer = new Shape3dRenderer(scale);
					return shapeRenderer.renderShapeElements(renderer, context, shape, rects, frame, paramsProvider, textBoxes);
				}
			}
		}
		catch (RuntimeException e)
		{
			ExceptionHandler.handle(e);
		}

		return false;
	}
}
