/*
 * Renders a geometry shape as one textured 3D slab. renderGeometryShape first resolves the camera
 * preset and the 3D settings. It then scans the path elements for the widest visible stroke and
 * any arrowhead shift, and calls renderShapeBitmap to draw the flat shape into a padded offscreen
 * bitmap. That bitmap becomes both textures of a single mesh. The mesh is centred on the frame,
 * mirrored with it, fitted to its bounds under the camera rotation and passed to the inherited
 * renderShape.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.geometry2.GeometryUtils;
import com.aspose.slides.internal.geometry2.Matrix4x4;
import com.aspose.slides.internal.geometry2.Vector2;
import com.aspose.slides.internal.geometry2.Vector3;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;

class GeometryShapeRenderer3D extends BaseRenderer
{
	/**
	 * Multiplies both the padding around the shape and the bitmap's pixel density.
	 */
	private float scaleFactor;
	/**
	 * Passed unchanged to the mesh builder.
	 */
	private float depthFactor;

	/**
	 * Writes the padded drawing bounds into boundsRef[0] and returns a bitmap that covers them.
	 * Example with no layout graphics, a 100x40 shape, maxStrokeWidth 1 and scaleFactor 2: padding
	 * is max(1, 40)*2 = 80, the bounds grow to 260x200, and the bitmap is 520x400 pixels.
	 */
	private Bitmap2 renderShapeBitmap(ShapeRenderer2 shapeRenderer, BulletContext bulletContext, GeometryShape shape, ShapeElement[] elements, ShapeFrame shapeFrame, IFillParamSource defaultFillParamSource, Shape[] autoShapeRef, float maxStrokeWidth, RectangleF[] boundsRef)
	{
		float strokeOffset = MathHelper.max(maxStrokeWidth, MathHelper.min(shape.getWidth(), shape.getHeight())) * this.scaleFactor;
		float totalStrokeWidth = 2 * strokeOffset;
		boundsRef[0] = new RectangleF(shape.getX() - strokeOffset, shape.getY() - strokeOffset, shape.getWidth() + totalStrokeWidth, shape.getHeight() + totalStrokeWidth);

        Graphics layoutGraphics = shapeRenderer.getLayout();
        // Elements 0 and 3 of the layout's native transform scale the pixel size. Without a layout
        // the scale is 1.
        float scaleX = (layoutGraphics != null) ? layoutGraphics.getNativeGraphics().getElements()[0] : 1.0f;
        float scaleY = (layoutGraphics != null) ? layoutGraphics.getNativeGraphics().getElements()[3] : 1.0f;
        // Adding 0.5 before conversion rounds the pixel size to the nearest integer.
        int bitmapWidth = TypeUtil.toInt(((boundsRef[0].getWidth() * scaleX) * this.scaleFactor) + 0.5f, 13);
		int bitmapHeight = TypeUtil.toInt(((boundsRef[0].getHeight() * scaleY) * this.scaleFactor) + 0.5f, 13);

        Bitmap2 bitmap = new Bitmap2(bitmapWidth, bitmapHeight, 2498570);

		bitmap.setResolution(96.0f, 96.0f);

		// This Graphics is disposed before TextPainter opens the same bitmap, so the two never
		// draw at once.
		Graphics graphics = Graphics.wrapGraphics(bitmap);
		try
		{
			graphics.addPath(Color2.knownColor27().copy());
		}
		finally
		{
            if (graphics != null)
			{
				graphics.dispose();
			}
		}

		TextPainter textPainter = new TextPainter(bitmap, boundsRef[0].getWidth(), boundsRef[0].getHeight());
		try
		{
			// The painter is sized in drawing units, not pixels. It is translated by minus the
			// bounds origin, so the padded top-left corner lands at the bitmap origin.
			textPainter.setCurrentTransform(new PdfByteString(1.0f, 0.0f, 0.0f, 1.0f, -boundsRef[0].getX(), -boundsRef[0].getY()));
			shape.renderElements(textPainter, bulletContext, elements, shapeFrame, shape.ensureEffectFormat().getEffective(), autoShapeRef);
		}
		finally
		{
			textPainter.dispose();
		}

		return bitmap;
	}

	/**
	 * Returns false without drawing when there are no elements, no camera settings, or no preset
	 * values for the camera. Otherwise it draws and returns true.
	 */
	public final boolean renderGeometryShape(ShapeRenderer2 shapeRenderer, BulletContext bulletContext, GeometryShape shape, ShapeElement[] elements, ShapeFrame shapeFrame, IFillParamSource defaultFillParamSource, Shape[] autoShapeRef)
	{
		if (elements.length == 0)
		{
			return false;
		}

        BaseRenderer.CameraBaseSettings camera = getCameraSettings(shape);
		if (camera == null)
		{
			return false;
		}

		float[] presetValues = getPresetValues(camera.getPresetType(), camera.getRotation(), camera.getFov());
		if (presetValues == null)
		{
			return false;
		}

		BaseRenderer.Shape3DBaseSettings shape3D = getShape3DSettings(shape);
		float extrusionHeight = (shape3D != null) ? shape3D.getZ() : 0.0f;
		int materialIdx = selectMaterialIndex(shape3D, true);
		Matrix4x4 transformMatrix = createRotationMatrix(presetValues).copy();
		// Fills and text are laid out against the shape's own size, with the origin at zero.
		bulletContext.setBounds(new RectangleF(0.0f, 0.0f, shape.getWidth(), shape.getHeight()));

		ShapeFillState[] fillStates = new ShapeFillState[6];
		Vector2 offset = new Vector2(0.0f);
		float maxStrokeWidth = 1.0f;
		int fillCount = 0;

		for (ShapeElement element : elements)
		{
			// Empty paths add neither a fill nor a stroke width.
			if (element.pathData.getPointCount() == 0)
			{
				continue;
			}

			ShapeFillState fillState;
            // The short-circuit skips computing a fill when the fill source is 0. A fill counts
            // only when its state type is neither 0 nor -1.
            boolean hasFill = (element.getFillSource() != 0 &&
			                   (fillState = shape.computeFillState(shapeRenderer, shapeFrame, element.pathData, fillStates, element.getFillSource(), defaultFillParamSource, autoShapeRef, bulletContext)) != null &&
			                   fillState.getFillType() != 0 && fillState.getFillType() != -1);

            // fillCount grows only inside this branch, so an element whose stroke source is 0 is
            // not counted even if it has a fill.
            if (element.getStrokeSource() != 0)
			{
                LineFormatSettings lineSettings = shape.computeLineSettings(shapeFrame, shapeRenderer.getCurrentTransform(), element.pathData, autoShapeRef, bulletContext);
				if (lineSettings != null && lineSettings.isVisible() && lineSettings.getFillContext() != null &&
				    lineSettings.getFillContext().getFillType() != 0 && lineSettings.getFillContext().getFillType() != -1)
				{
					// The widest visible stroke, starting from 1, later sets the bitmap padding.
					maxStrokeWidth = MathHelper.max(maxStrokeWidth, (float)lineSettings.getWidth());

					// For an unfilled line with arrowheads, the smaller side of the pen-outlined
					// path can widen the padding. The vector from the begin arrow's mapping to the
					// end arrow's mapping becomes the shift, and a later element overwrites an
					// earlier shift.
					if (!hasFill && (lineSettings.getBeginArrowheadStyle() > 0 || lineSettings.getEndArrowheadStyle() > 0))
					{
						Pen pen = lineSettings.createDefaultPathRenderer();
						GraphicsPath outline = (GraphicsPath)element.pathData.deepClone();
						outline.outline(pen);
						RectangleF outlineBounds = outline.getBounds();

						maxStrokeWidth = MathHelper.max(maxStrokeWidth, MathHelper.min(outlineBounds.getWidth(), outlineBounds.getHeight()));

						Vector2 frameSize = new Vector2(shapeFrame.getWidth(), shapeFrame.getHeight());
						Vector2 begin = BaseRenderer.computeTextureMapping(lineSettings.createBeginArrowPath(), lineSettings.getBeginArrowheadStyle(), frameSize.copy()).copy();
						Vector2.subtract(BaseRenderer.computeTextureMapping(lineSettings.createEndArrowPath(), lineSettings.getEndArrowheadStyle(), frameSize.copy()).copy(), begin).copyTo(offset);
					}

					// A visible line counts as painted even without a fill.
					hasFill = true;
				}

				fillCount += hasFill ? 1 : 0;
			}
		}

		RectangleF textureBounds = new RectangleF();
		RectangleF[] boundsRef = { textureBounds };
		Bitmap2 textureBitmap = renderShapeBitmap(shapeRenderer, bulletContext, shape, elements, shapeFrame, defaultFillParamSource, autoShapeRef, maxStrokeWidth, boundsRef);
		boundsRef[0].copyTo(textureBounds);
		// Starts at half the frame size and is later shrunk to fit the rotated model.
		Vector3 modelOffset = new Vector3((float) (shapeFrame.getSize().getWidth() / 2.0f), (float) (shapeFrame.getSize().getHeight() / 2.0f), 0.0f);
        Vector2 center = new Vector2(shapeFrame.getCenterX(), shapeFrame.getCenterY());

        // The shift applies only when exactly one element was counted. It is mirrored on each
        // flipped axis before it moves the centre; otherwise it is reset to zero.
        if (fillCount == 1)
		{
			if (shapeFrame.getFlipH() == 1)
			{
				offset.setX(-offset.getX());
			}
			if (shapeFrame.getFlipV() == 1)
			{
				offset.setY(-offset.getY());
			}

			center.setX(center.getX() + offset.getX());
			center.setY(center.getY() + offset.getY());
		}
		else
		{
			offset = new Vector2(0.0f);
		}

		RenderElement meshElement = new RenderElement();
		meshElement.setTexture1(textureBitmap);
		meshElement.setTexture2(textureBitmap);
		// A flipped axis gets a scale of -1. The translation is -2*x for a horizontal flip and
		// +2*y for a vertical flip, and 0 on an axis that is not flipped.
		PdfByteString textureMatrix = new PdfByteString((shapeFrame.getFlipH() == 1) ? -1.0f : 1.0f, 0.0f, 0.0f, (shapeFrame.getFlipV() == 1) ? -1.0f : 1.0f, (shapeFrame.getFlipH() == 1) ? (-offset.getX() * 2.0f) : 0.0f, (shapeFrame.getFlipV() == 1) ? (offset.getY() * 2.0f) : 0.0f);

		meshElement.setModel(BaseRenderer.buildMeshWithTransform(center.copy(), extrusionHeight, textureBounds.cloneRect(), this.depthFactor, textureMatrix));

		Vector3 rotatedMin = new Vector3();
		Vector3 rotatedMax = new Vector3();
		Vector3[] minRef = { rotatedMin };
		Vector3[] maxRef = { rotatedMax };
		// The bounds are taken under the camera rotation and returned through the single-element
		// arrays.
		meshElement.getModel().computeBounds(transformMatrix.copy(), minRef, maxRef);
		minRef[0].copyTo(rotatedMin);
		maxRef[0].copyTo(rotatedMax);

		// Each half-extent becomes the smallest of half the frame size and the absolute rotated
		// minimum and maximum. For example, 50, |-30| and 45 give 30.
		modelOffset.setX(GeometryUtils.min(modelOffset.getX(), MathHelper.abs(rotatedMin.getX()), MathHelper.abs(rotatedMax.getX())));
		modelOffset.setY(GeometryUtils.min(modelOffset.getY(), MathHelper.abs(rotatedMin.getY()), MathHelper.abs(rotatedMax.getY())));

		List<RenderElement> meshList = new List<RenderElement>();
		meshList.addItem(meshElement);
		// The material index chosen from the 3D settings and the preset values pass through
		// unchanged.
		renderShape(shapeRenderer, shape, meshList, transformMatrix.copy(), center.copy(), modelOffset.copy(), materialIdx, presetValues);

        return true;
	}

	public GeometryShapeRenderer3D(float baseValue, float scaleFactor, float depthFactor)
	{
		super(baseValue);
		this.scaleFactor = scaleFactor;
		this.depthFactor = depthFactor;
	}

	// True when the extrusion height is zero.
	public static boolean hasExtrusion(GeometryShape shape)
	{
        BaseRenderer.Shape3DBaseSettings shape3D = getShape3DSettings(shape);
		// Missing 3D settings count as zero height, so the result is then true.
		return MathHelper.abs((shape3D != null) ? shape3D.getExtrusionH() : 0.0f) < Float.MIN_VALUE;
	}
}
