/*
 * Draws a text frame's glyph outlines as extruded 3D meshes whenever the shape or the text frame
 * carries camera settings. A camera preset yields the values for a rotation matrix, the 3D
 * settings yield the depths, and prepareShapeGeometry returns one path per text run together with
 * a matching list of TextRunStyle entries. Each non-empty path with at least one texture becomes a
 * RenderElement whose PathMeshBuilder model also narrows the shared extents. The collected
 * elements then go to renderShape in one call, and the boolean result says whether the text was
 * handled in 3D.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.geometry2.GeometryUtils;
import com.aspose.slides.internal.geometry2.Matrix4x4;
import com.aspose.slides.internal.geometry2.PathMeshBuilder;
import com.aspose.slides.internal.geometry2.Vector2;
import com.aspose.slides.internal.geometry2.Vector3;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.NullableValue;
import com.aspose.slides.ms.System.StringHelper;

class TextRenderer3D extends BaseRenderer
{
	public TextRenderer3D(float scaleFactor)
	{
		super(scaleFactor);
	}

	/**
	 * Returns false, leaving the text to other rendering, when there is no plain text, no camera
	 * on either the shape or the text frame, no preset values, or no paths; once paths exist it
	 * returns true, even if no element ended up with a texture.
	 */
	public final boolean renderShapeText(ShapeRenderer2 renderer, BulletContext context, GeometryShape shape,
	                                     TextFrame textFrame)
	{
		if (StringHelper.isNullOrEmpty(textFrame.getPlainText()))
			return false;

		CameraBaseSettings shapeCameraBase = BaseRenderer.getCameraSettings(shape);
		CameraBaseSettings textCameraBase = BaseRenderer.getTextCameraSettings(textFrame);
		if (textCameraBase == null && shapeCameraBase == null)
			return false;

		float[] coords;
		// The shape's camera takes precedence; the text frame's camera is used only when the shape
		// has none.
		if (shapeCameraBase != null)
		{
			coords = BaseRenderer.getPresetValues(shapeCameraBase.getPresetType(), shapeCameraBase.getRotation(),
					shapeCameraBase.getFov());
		}
		else
		{
			coords = BaseRenderer.getPresetValues(textCameraBase.getPresetType(), textCameraBase.getRotation(),
					textCameraBase.getFov());
		}

		if (coords == null)
			return false;

		float shapeZ = 0;
		float textZ = 0;
		Shape3DBaseSettings shapeShape3DBase = BaseRenderer.getShape3DSettings(shape);
		Shape3DBaseSettings textShape3DBase = BaseRenderer.getTextShape3DSettings(textFrame);

		// textZ is the text extrusion height; shapeZ stays 0 unless the shape has both 3D settings
		// and its own camera, in which case it is the shape's Z plus textZ, e.g. Z 10 and
		// extrusion 4 give shapeZ 14 and textZ 4.
		if (textShape3DBase != null)
			textZ = textShape3DBase.getExtrusionH();
		if (shapeShape3DBase != null && shapeCameraBase != null)
			shapeZ = shapeShape3DBase.getZ() + textZ;

		NullableValue<Color2> extrusionColor = ((textShape3DBase != null)
				? textShape3DBase.getExtrusionColor() : (new NullableValue<Color2>())).copy();

		int texCount = BaseRenderer.selectMaterialIndex(textShape3DBase, false);
		// depthDiff is set only when an extrusion color exists and the selected material index is
		// 2 or 3; the same value goes to every mesh builder.
		boolean depthDiff = NullableValue.isNotNull(extrusionColor, null) && (texCount == 2 || texCount == 3);
		Matrix4x4 fallMatrix = BaseRenderer.createRotationMatrix(coords).copy();
		PdfByteString layoutTransform = textFrame.computeLayoutTransform(context);
		RectangleF textBounds = new RectangleF();
		// Single-element arrays act as out parameters; after the call their contents are copied
		// back into the locals.
		List[] metadataOut = new List[]{null};
		RectangleF[] textBoundsOut = new RectangleF[]{textBounds};
		GraphicsPath[] paths = ShapeRenderer3.prepareShapeGeometry(renderer, context, shape, textFrame, layoutTransform,
				metadataOut, textBoundsOut);
		List metadata = metadataOut[0];
		textBoundsOut[0].copyTo(textBounds);
		// metadata is read by the same index as paths below, so it must hold a TextRunStyle for
		// each path position.
		if (paths != null && paths.length != 0)
		{
			RectangleF frameBounds = new RectangleF();
			ShapeFrame[] framesOut = new ShapeFrame[]{null};
			RectangleF[] frameBoundsOut = new RectangleF[]{frameBounds};
			float[] offsetXOut = new float[]{0};
			float[] offsetYOut = new float[]{0};

			// Only the frame bounds and the two offsets are used further; the other out arrays are
			// discarded.
			textFrame.computeFrames(framesOut, frameBoundsOut, offsetXOut, offsetYOut, new float[]{0}, new float[]{0},
					null);
			frameBoundsOut[0].copyTo(frameBounds);

			float offsetX = offsetXOut[0];
			float offsetY = offsetYOut[0];

			Vector2 modelCenter = new Vector2();
			RectangleF fillBounds = new RectangleF();

			// Without bullets the text box starts at the shape position plus the frame and layout
			// offsets and is sized by the text extent width and layout text height; e.g. a shape
			// at (100,50) with offsets (5,3) and (2,1) gives origin (107,54). The model center is
			// that box's center unless the shape has a camera, in which case the shape's center is
			// used.
			if (!textFrame.hasBullets())
			{
				Vector2 origin = new Vector2(
						shape.getX() + offsetX + textFrame.getLayout().getOffsetX(),
						shape.getY() + offsetY + textFrame.getLayout().getOffsetY());
				Vector2 size = new Vector2(textFrame.getTextExtent().getWidth(), textFrame.getLayout().getTextHeight());
				Vector2 center = shapeCameraBase == null
						? new Vector2(
						origin.getX() + size.getX() / 2, origin.getY() + size.getY() / 2)
						:
						new Vector2(
								shape.getX() + shape.getWidth() / 2, shape.getY() + shape.getHeight() / 2);
				center.copyTo(modelCenter);
				fillBounds = new RectangleF(origin.getX(),
						origin.getY(), size.getX(), size.getY());
			}
			else
			{
				// With bullets, the bounds from prepareShapeGeometry serve as the fill bounds and,
				// when the shape has no camera, as the source of the model center.
				Vector2 center = shapeCameraBase == null
						? new Vector2(
						textBounds.getX() + textBounds.getWidth() / 2,
						textBounds.getY() + textBounds.getHeight() / 2)
						:
						new Vector2(
								shape.getX() + shape.getWidth() / 2, shape.getY() + shape.getHeight() / 2);
				center.copyTo(modelCenter);
				textBounds.copyTo(fillBounds);
			}

			// Extents start at half the text width and height plus the full extrusion depth; each
			// mesh can only shrink them.
			Vector3 extents = new Vector3(textBounds.getWidth() / 2,
					textBounds.getHeight() / 2, textZ);

			List<BaseRenderer.RenderElement> elements =
					new List<BaseRenderer.RenderElement>();
			for (int i = 0; i < paths.length; i++)
			{
				GraphicsPath path = paths[i];
				TextRunStyle portion = (TextRunStyle)metadata.get_Item(i);

				// Empty paths are skipped before any texture or mesh work.
				if (path.getPointCount() == 0)
					continue;

				RenderElement RenderModelInfoElement = new BaseRenderer.RenderElement();

				// For fill type 2, a cloned copy of fillBounds is handed to the fill and outline
				// contexts, so no style shares the local rectangle.
				if (portion.getFillFormat().getFillType() == 2)
				{
					portion.getFillFormat().copyFillBounds(fillBounds.cloneRect());
				}
				if (portion.getLineFormat().fillContext.getFillType() == 2)
				{
					portion.getLineFormat().fillContext.copyFillBounds(fillBounds.cloneRect());
				}

				ShapeFillState fill = portion.getFillFormat();
				// Fill types 0 and -1 produce no face texture; type 1 becomes a solid-color bitmap
				// of the fore color, and any other type is rasterized along the path.
				if (fill != null && fill.getFillType() != 0 && fill.getFillType() != -1)
				{
					RenderModelInfoElement.setTexture1(
							fill.getFillType() != 1
									? BaseRenderer.renderPathBitmap(renderer, path, fill)
									: BaseRenderer.createSolidColorBitmap(fill.getForeColor2().copy()));
				}

				// The side texture uses the extrusion color when one is set, otherwise it reuses
				// the face texture, which may still be null.
				RenderModelInfoElement.setTexture2(
						NullableValue.isNotNull(extrusionColor, null)
								? BaseRenderer.createSolidColorBitmap(extrusionColor.getObject().copy())
								: RenderModelInfoElement.getTexture1());

				// Without an extrusion color, a visible outline with a usable fill replaces the
				// side texture, and a run with no face fill borrows the side texture for its face,
				// so an outline-only run still gets both textures.
				if (NullableValue.isNull(extrusionColor, null))
				{
					LineFormatSettings lineFormat = portion.getLineFormat();
					if (lineFormat != null && lineFormat.isVisible() && lineFormat.getFillContext()
							!= null &&
							lineFormat.getFillContext().getFillType() != 0 &&
							lineFormat.getFillContext().getFillType() != -1)
					{
						lineFormat.getFillSource().copy();
						RenderModelInfoElement.setTexture2(
								lineFormat.getFillContext().getFillType() != 1
										? BaseRenderer.renderPathBitmap(renderer, path, lineFormat.getFillContext())
										: BaseRenderer.createSolidColorBitmap(lineFormat.getFillSource().copy()));
					}

					if (RenderModelInfoElement.getTexture1() == null)
					{
						RenderModelInfoElement.setTexture1(RenderModelInfoElement.getTexture2());
					}
				}

				// Runs with neither texture produce no element and do not affect the extents.
				if (RenderModelInfoElement.getTexture1() != null || RenderModelInfoElement.getTexture2() != null)
				{
					RenderModelInfoElement.setMeshTypeMask(6);
					RenderModelInfoElement.setNormalSmoothingMode((byte)0);

					RenderModelInfoElement
							.setModel(
									new PathMeshBuilder(path, shapeZ, textZ,
											RenderModelInfoElement
													.getMeshTypeMask(),
											RenderModelInfoElement
													.getNormalSmoothingMode(),
											depthDiff, false, new com.aspose.slides.ms.System.Nullable<Vector2>(modelCenter.copy())));

					elements.addItem(RenderModelInfoElement);

					Vector3 mb1 = new Vector3();
					Vector3 mb2 = new Vector3();
					Vector3[] mb1Out = new Vector3[]{mb1};
					Vector3[] mb2Out = new Vector3[]{mb2};

					// Bounds are computed under the same rotation matrix later passed to
					// renderShape.
					RenderModelInfoElement.getModel().computeBounds(fallMatrix.copy(), mb1Out, mb2Out);

					mb1Out[0].copyTo(mb1);
					mb2Out[0].copyTo(mb2);

					// Each extent becomes the smallest of its current value and the absolute
					// corner coordinates; e.g. a text width of 200 starts X at 100, and corners at
					// X -80 and 90 shrink it to 80.
					extents.setX(GeometryUtils.min(extents.getX(), MathHelper.abs(mb1.getX()),
							MathHelper.abs(mb2.getX())));
					extents.setY(GeometryUtils.min(extents.getY(), MathHelper.abs(mb1.getY()),
							MathHelper.abs(mb2.getY())));
					extents.setZ(GeometryUtils.min(extents.getZ(), MathHelper.abs(mb1.getZ()),
							MathHelper.abs(mb2.getZ())));
				}
			}

			// Paths existed but none was drawable; the text still counts as handled, so true is
			// returned without rendering.
			if (elements.size() == 0)
				return true;

			this.renderShape(renderer, shape, elements, fallMatrix.copy(), modelCenter.copy(), extents.copy(),
					texCount, coords);
			return true;
		}

		return false;
	}
}
