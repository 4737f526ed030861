/*
 * Draws extruded 3D shapes in software and supplies the helpers that prepare the drawing. Static
 * helpers read extrusion and camera settings from a three-D format and look up a six-value preset
 * row. They turn that row into rotation, shear and projection matrices. They also split paths into
 * figures, paint textures into edge-dilated bitmaps and build flat two-sided grid meshes.
 * renderShape takes a list of prepared render elements, picks brushes for each one through
 * createMaterialLayers and rasterizes them into an off-screen buffer sized by the projection and
 * the zoom. It then draws that buffer as a quad centred on the given position and rotated with the
 * shape.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.TextureBrush;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.interop.Marshal;
import com.aspose.slides.internal.geometry2.BrushBase;
import com.aspose.slides.internal.geometry2.Camera;
import com.aspose.slides.internal.geometry2.GeometryUtils;
import com.aspose.slides.internal.geometry2.GradientTexture;
import com.aspose.slides.internal.geometry2.Matrix4x4;
import com.aspose.slides.internal.geometry2.MatrixShape;
import com.aspose.slides.internal.geometry2.OutlineShape;
import com.aspose.slides.internal.geometry2.PaintState;
import com.aspose.slides.internal.geometry2.PathMeshBuilder;
import com.aspose.slides.internal.geometry2.PathTransform;
import com.aspose.slides.internal.geometry2.ShapeTransform;
import com.aspose.slides.internal.geometry2.TriangleMesh;
import com.aspose.slides.internal.geometry2.TriangleRasterizer;
import com.aspose.slides.internal.geometry2.Vector2;
import com.aspose.slides.internal.geometry2.Vector2i;
import com.aspose.slides.internal.geometry2.Vector3;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.metafile4.PixelOptions;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Identifier;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.Optional;
import com.aspose.slides.ms.System.SystemArray;

/**
 * The only instance state is scale, which renderShape reads; every other member works only on its
 * arguments.
 */
abstract class BaseRenderer
{
	/**
	 * Keys are preset type numbers and each row holds six floats in the extrusionParameters layout
	 * the matrix methods read. Slots 0 to 2 are rotation angles in degrees, slot 3 is a field of
	 * view, where zero selects orthographic, and slots 4 and 5 are the angle and length of the
	 * offset shear. Rows are shared, so getPresetValues clones a row before changing it.
	 */
	protected static final Dictionary<Integer, float[]> presetValues = new Dictionary<Integer, float[]>();

	/**
	 * Extra zoom factor that renderShape multiplies into the layout's x scale, so it sets how many
	 * rasterizer pixels back each unit of the drawn quad.
	 */
	protected float scale;

	static
	{
		// Key 16 and keys above 61 are absent, so getPresetValues returns null for them; rows 23
		// and 46 are all zero, and getPresetValues turns those into null as well.
		presetValues.addItem(0, new float[]{35.4f, 314.7f, 299.8f, 0.0f, 0.0f, 0.0f});
		presetValues.addItem(1, new float[]{35.4f, 45.3f, 60.2f, 0.0f, 0.0f, 0.0f});
		presetValues.addItem(2, new float[]{35f, 45f, 0.0f, 0.0f, 0.0f, 0.0f});
		presetValues.addItem(3, new float[]{35f, 45f, 0.0f, 0.0f, 0.0f, 0.0f});

		presetValues.addItem(4, new float[]{18.0f, 64.0f, 0.0f, 0.0f, 0.0f, 0.0f});
		presetValues.addItem(5, new float[]{18.0f, 334.0f, 0.0f, 0.0f, 0.0f, 0.0f});
		presetValues.addItem(6, new float[]{301.3f, 306.5f, 57.6f, 0.0f, 0.0f, 0.0f});
		presetValues.addItem(7, new float[]{18.0f, 26.0f, 0.0f, 0.0f, 0.0f, 0.0f});
		presetValues.addItem(8, new float[]{18.0f, 296.0f, 0.0f, 0.0f, 0.0f, 0.0f});
		presetValues.addItem(9, new float[]{301.3f, 53.5f, 302.4f, 0.0f, 0.0f, 0.0f});
		presetValues.addItem(10, new float[]{58.7f, 306.5f, 302.4f, 0.0f, 0.0f, 0.0f});
		presetValues.addItem(11, new float[]{342.0f, 64.0f, 0.0f, 0.0f, 0.0f, 0.0f});
		presetValues.addItem(12, new float[]{342.0f, 334.0f, 0.0f, 0.0f, 0.0f, 0.0f});
		presetValues.addItem(13, new float[]{58.7f, 53.5f, 57.6f, 0.0f, 0.0f, 0.0f});
		presetValues.addItem(14, new float[]{342.0f, 26.0f, 0.0f, 0.0f, 0.0f, 0.0f});
		presetValues.addItem(15, new float[]{325.0f, 315.0f, 0.0f, 0.0f, 0.0f, 0.0f});
		presetValues.addItem(17, new float[]{35.0f, 315.0f, 0.0f, 0.0f, 0.0f, 0.0f});

		presetValues.addItem(18, new float[]{324.6f, 45.3f, 299.8f, 0.0f, 0.0f, 0.0f});
		presetValues.addItem(19, new float[]{324.6f, 314.7f, 60.2f, 0.0f, 0.0f, 0.0f});

		// Rows 20 to 45 keep the rotation at zero. They set either only the shear angle and length
		// (20 to 28 and 38 to 45) or only a 65 degree field of view (29 to 37).
		presetValues.addItem(20, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 90.0f, 0.50f});
		presetValues.addItem(21, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 45.0f, 0.50f});
		presetValues.addItem(22, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 135.0f, 0.50f});
		presetValues.addItem(23, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});
		presetValues.addItem(24, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.50f});
		presetValues.addItem(25, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 180.0f, 0.50f});
		presetValues.addItem(26, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 270.0f, 0.50f});
		presetValues.addItem(27, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 315.0f, 0.50f});
		presetValues.addItem(28, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 225.0f, 0.50f});
		presetValues.addItem(29, new float[]{0.0f, 0.0f, 0.0f, 65.0f, 0.0f, 0.0f});
		presetValues.addItem(30, new float[]{0.0f, 0.0f, 0.0f, 65.0f, 0.0f, 0.0f});
		presetValues.addItem(31, new float[]{0.0f, 0.0f, 0.0f, 65.0f, 0.0f, 0.0f});
		presetValues.addItem(32, new float[]{0.0f, 0.0f, 0.0f, 65.0f, 0.0f, 0.0f});
		presetValues.addItem(33, new float[]{0.0f, 0.0f, 0.0f, 65.0f, 0.0f, 0.0f});
		presetValues.addItem(34, new float[]{0.0f, 0.0f, 0.0f, 65.0f, 0.0f, 0.0f});
		presetValues.addItem(35, new float[]{0.0f, 0.0f, 0.0f, 65.0f, 0.0f, 0.0f});
		presetValues.addItem(36, new float[]{0.0f, 0.0f, 0.0f, 65.0f, 0.0f, 0.0f});
		presetValues.addItem(37, new float[]{0.0f, 0.0f, 0.0f, 65.0f, 0.0f, 0.0f});
		presetValues.addItem(38, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 90.0f, 0.30f});
		presetValues.addItem(39, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 45.0f, 0.30f});

		presetValues.addItem(40, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 135.0f, 0.30f});
		presetValues.addItem(41, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.30f});
		presetValues.addItem(42, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 180.0f, 0.30f});
		presetValues.addItem(43, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 270.0f, 0.30f});
		presetValues.addItem(44, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 315.0f, 0.30f});
		presetValues.addItem(45, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 225.0f, 0.30f});

		presetValues.addItem(46, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});
		// Rows 47 to 61 combine a rotation with a 45 degree field of view and no shear, so they
		// take the perspective branch of computeExtrusionMatrix and get an identity offset matrix.
		presetValues.addItem(47, new float[]{340.0f, 0.0f, 0.0f, 45.0f, 0.0f, 0.0f});
		presetValues.addItem(48, new float[]{39.3f, 14.3f, 341.1f, 45.0f, 0.0f, 0.0f});
		presetValues.addItem(49, new float[]{39.3f, 345.7f, 18.9f, 45.0f, 0.0f, 0.0f});
		presetValues.addItem(50, new float[]{20.0f, 0.0f, 0.0f, 45.0f, 0.0f, 0.0f});
		presetValues.addItem(51, new float[]{10.4f, 43.9f, 356.4f, 45.0f, 0.0f, 0.0f});
		presetValues.addItem(52, new float[]{10.4f, 316.1f, 3.6f, 45.0f, 0.0f, 0.0f});
		presetValues.addItem(53, new float[]{0.0f, 0.0f, 0.0f, 45.0f, 0.0f, 0.0f});
		presetValues.addItem(54, new float[]{8.1f, 34.5f, 357.1f, 45.0f, 0.0f, 0.0f});
		presetValues.addItem(55, new float[]{8.1f, 325.5f, 2.9f, 45.0f, 0.0f, 0.0f});
		presetValues.addItem(56, new float[]{349.0f, 14.3f, 2.6f, 45.0f, 0.0f, 0.0f});
		presetValues.addItem(57, new float[]{349.0f, 345.7f, 357.4f, 45.0f, 0.0f, 0.0f});
		presetValues.addItem(58, new float[]{0.0f, 20.0f, 0.0f, 45.0f, 0.0f, 0.0f});
		presetValues.addItem(59, new float[]{309.6f, 0.0f, 0.0f, 45.0f, 0.0f, 0.0f});
		presetValues.addItem(60, new float[]{324.8f, 0.0f, 0.0f, 45.0f, 0.0f, 0.0f});
		presetValues.addItem(61, new float[]{0.0f, 340.0f, 0.0f, 45.0f, 0.0f, 0.0f});
	}

	/**
	 * The results line up with the materialID cases in createMaterialLayers. Material 0 gives 2,
	 * or 4 when reverse is set, and material 13 gives 3, or 5. Any other material, and null
	 * settings, give 0, or 1. So reverse moves 2 and 3 from OutlineShape to ShapeTransform brushes
	 * and turns the default case into the single-brush MatrixShape case.
	 */
	protected static int selectMaterialIndex(Shape3DBaseSettings shape3DSettings, boolean reverse)
	{
		if (shape3DSettings != null)
		{
			int materialType = shape3DSettings.getMaterialPresetType();

			if (materialType == 0)
				return reverse ? 4 : 2;
			else if (materialType == 13)
				return reverse ? 5 : 3;
		}

		return reverse ? 1 : 0;
	}

	/**
	 * Both shape getters pass the shape's internal three-D format, so they follow the null rules
	 * of the extract methods below.
	 */
	protected static Shape3DBaseSettings getShape3DSettings(GeometryShape shape)
	{
		return extractShape3DSettings(shape.getThreeDFormatInternal());
	}

	protected static CameraBaseSettings getCameraSettings(GeometryShape shape)
	{
		return extractCameraSettings(shape.getThreeDFormatInternal());
	}

	/**
	 * Returns null when the format has no extrusion, so callers must handle null. The format must
	 * be a ThreeDFormat instance, or the cast throws ClassCastException.
	 */
	protected static Shape3DBaseSettings extractShape3DSettings(IThreeDFormat format)
	{
		if (((ThreeDFormat) format).getExtrusion() != null)
		{
			Shape3DBaseSettings shape3DSettings = new Shape3DBaseSettings();
			shape3DSettings.setExtrusionH((float) (double) format.getExtrusionHeight());
			shape3DSettings.setZ((float) (double) format.getDepth());
			shape3DSettings.setMaterialPresetType(format.getMaterial());

			// A colour type of -1 leaves extrusionColor as the empty Optional made by the
			// constructor, so consumers can tell an unset colour from a set one.
			if (format.getExtrusionColor().getColorType() != -1)
				shape3DSettings.setExtrusionColor(new Optional<Color2>(((ColorFormat) format.getExtrusionColor()).resolveColor()));

			return shape3DSettings;
		}
		return null;
	}

	protected static CameraBaseSettings extractCameraSettings(IThreeDFormat format)
	{
		// A camera type of -1 yields null. Otherwise the rotation array, field of view and type
		// are copied as read.
		if (format.getCamera().getCameraType() != -1)
		{
			CameraBaseSettings cameraSettings = new CameraBaseSettings();
			cameraSettings.setRotation(format.getCamera().getRotation());
			cameraSettings.setFov(format.getCamera().getFieldOfViewAngle());
			cameraSettings.setPresetType(format.getCamera().getCameraType());
			return cameraSettings;
		}
		return null;
	}

	/**
	 * Text variants read the three-D format of the text frame's format object and keep the same
	 * null rules.
	 */
	protected static Shape3DBaseSettings getTextShape3DSettings(TextFrame portion)
	{
		return extractShape3DSettings(portion.getFormat().getThreeDFormat());
	}

	protected static CameraBaseSettings getTextCameraSettings(TextFrame portion)
	{
		return extractCameraSettings(portion.getFormat().getThreeDFormat());
	}

	public static boolean isKeepTextFlat(TextFrame portion)
	{
		return portion.getFormat().getKeepTextFlat();
	}

	/**
	 * Returns one GraphicsPath per figure, where a point type whose low three bits are zero starts
	 * a figure. For example, types 0,1,1,0,1 give two figures of three and two points. With fewer
	 * than two figures, including an empty path, the list holds the input object itself rather
	 * than a copy. Otherwise each figure gets copied points, its own types and the source fill
	 * mode.
	 */
	protected static List<GraphicsPath> splitSubpaths(GraphicsPath path)
	{
		byte[] types = path.getPathTypes();
		int totalPaths = 0;
		int pathPointCount = 0;

		for (int i = 0; i < types.length; i++)
		{
			// The pathPointCount check keeps a start point at index 0 from closing an empty
			// figure.
			if ((types[i] & 0xFF & 0x07) == 0 && pathPointCount > 0)
			{
				totalPaths++;
				pathPointCount = 0;
			}

			pathPointCount++;
		}

		if (pathPointCount > 0)
		{
			totalPaths++;
		}

		List<GraphicsPath> paths = new List<GraphicsPath>(totalPaths);

		if (totalPaths < 2)
		{
			paths.addItem(path);
			return paths;
		}

		PointF2[] pnts = path.getPoints();
		List<PointF2> subpathPoints = new List<PointF2>();
		List<Byte> subpathTypes = new List<Byte>();

		// This pass uses the same start-point rule as the counting pass, so the number of paths
		// added matches totalPaths.
		for (int i = 0; i < path.getPointCount(); i++)
		{
			if ((types[i] & 0xFF & 0x07) == 0 && subpathPoints.size() > 0)
			{
				paths.addItem(new GraphicsPath(subpathPoints.toArray(new PointF2[0]), ExceptionHandler.toByteArray(subpathTypes), path.getFillMode()));
				subpathPoints.clear();
				subpathTypes.clear();
			}

			subpathPoints.addItem(pnts[i].copy());
			subpathTypes.addItem(types[i]);
		}

		if (subpathPoints.size() > 0)
			paths.addItem(new GraphicsPath(subpathPoints.toArray(new PointF2[0]), ExceptionHandler.toByteArray(subpathTypes), path.getFillMode()));

		return paths;
	}

	/**
	 * Builds an identity matrix with a shear in its third row, the row whose diagonal scales z:
	 * dirX is cos(slot 4) times slot 5 and dirY is sin(slot 4) times slot 5. Slot 4 = 90 with slot
	 * 5 = 0.5 gives dirX about 0 and dirY 0.5. Slot 4 = 45 with slot 5 = 0.3 gives about 0.212 for
	 * both. A zero length leaves the identity.
	 */
	protected static Matrix4x4 createOffsetMatrix(float[] extrusionParameters)
	{
		//handling the angle and depth.
		float depth = extrusionParameters[4];
		float distance = extrusionParameters[5];
		double theta = GeometryUtils.toRadians((double) depth);

		float dirX = (float)MathHelper.cos(theta) * distance;
		float dirY = (float)MathHelper.sin(theta) * distance;
		float dirZ = 0.0f;

		return new Matrix4x4(
			1.0f, 0.0f, 0.0f, 0.0f,
			0.0f, 1.0f, 0.0f, 0.0f,
			dirX, dirY, 1.0f, dirZ,
			0.0f, 0.0f, 0.0f, 1.0f);
	}

	/**
	 * Converts slots 0 to 2 from degrees and composes them as multiply(multiply(Y, X), Z), with
	 * the Y angle negated. Swapping the order changes the result whenever two angles are non-zero.
	 */
	protected static Matrix4x4 createRotationMatrix(float[] extrusionParameters)
	{
		Matrix4x4 xRot = Matrix4x4.rotationX(GeometryUtils.toRadians(extrusionParameters[0])).copy();
		Matrix4x4 yRot = Matrix4x4.rotationY(GeometryUtils.toRadians(-extrusionParameters[1])).copy();
		Matrix4x4 zRot = Matrix4x4.rotationZ(GeometryUtils.toRadians(extrusionParameters[2])).copy();
		Matrix4x4 worldRot = Matrix4x4.multiply(Matrix4x4.multiply(yRot, xRot), zRot);

		return worldRot;
	}

	/**
	 * Chooses orthographic or perspective projection from slot 3. It reports the eye distance
	 * through depthOut and the target size through renderTargetSizeOut. Slot 0 of that array is
	 * replaced with a new vector before anything is written, so the caller's original vector is
	 * not filled in and the caller must copy the result back.
	 */
	protected static Matrix4x4 computeExtrusionMatrix(float[] extrusionParameters, Matrix4x4 worldRotation, Vector3 lightDir, Vector2i renderTargetSize, float[] depthOut, Vector2i[] renderTargetSizeOut)
	{
		// veryTempRenderTargetSize and renderTargetSizeOut[0] are the same object, so setting X
		// through one and Y through the other fills one vector.
		Vector2i veryTempRenderTargetSize = new Vector2i();
		renderTargetSizeOut[0] = veryTempRenderTargetSize;
		Matrix4x4 extrusionProjectionMatrix;

		// Float.MIN_VALUE is the smallest positive float, so this branch runs only for a field of
		// view of zero or below. Here the size comes from the light direction: for example, x =
		// 0.5, z = 1 and |M20| = 0 give a width of (0.5 + 0 + 1) × 2 = 3 before integer
		// conversion.
		if (extrusionParameters[3] < Float.MIN_VALUE) //zero field of view: orthographic projection.
		{
			//Calculation of the boundary of the extruded shape.
			veryTempRenderTargetSize.setX(TypeUtil.toInt((lightDir.getX() + lightDir.getZ() * MathHelper.abs(worldRotation.getM20()) + 1.0f) * 2.0f, 13));
			renderTargetSizeOut[0].setY(TypeUtil.toInt((lightDir.getY() + lightDir.getZ() * MathHelper.abs(worldRotation.getM21()) + 1.0f) * 2.0f, 13));
			// In this branch the eye distance is twice the incoming height: a height of 300 gives
			// 600, with the near plane at 1 and the far plane at 1200.
			float depth = (float)(depthOut[0] = renderTargetSize.getY() * 2.0f);
			float nearDistance = 1.0f;
			float farDistance = (float)(depth * 2.0f);
			extrusionProjectionMatrix = Matrix4x4.orthographic(renderTargetSizeOut[0].getX(), renderTargetSizeOut[0].getY(), nearDistance,
					farDistance);
		}
		else
		{
			// The perspective target is 5/3 of the incoming size on each axis, so 300 by 300
			// becomes 500 by 500.
			veryTempRenderTargetSize.setX(TypeUtil.toInt(renderTargetSize.getX() * 1.666666667f, 13));
			renderTargetSizeOut[0].setY(TypeUtil.toInt(renderTargetSize.getY() * 1.666666667f, 13));

			float extrusionParametersGamma = GeometryUtils.toRadians(extrusionParameters[3] / 2.0f);
			// Depth is the distance at which half the target height spans half the field of view.
			// A height of 500 with slot 3 = 45 gives 250 / tan(22.5°) ≈ 250 / 0.4142 ≈ 603.6, and
			// the far plane is twice that.
			float depth = (float)(depthOut[0] = renderTargetSizeOut[0].getY() * 0.5f / (float)MathHelper.tan(extrusionParametersGamma));
			float nearDistance = 1.0f;
			float farDistance = (float)(depth * 2.0f);

			extrusionProjectionMatrix = Matrix4x4.perspective(GeometryUtils.toRadians(extrusionParameters[3]), (float)renderTargetSizeOut[0].getX() / (float)renderTargetSizeOut[0].getY(),
					nearDistance, farDistance);
		}

		return extrusionProjectionMatrix;
	}

	protected static PathMeshBuilder buildMesh(Vector2 renderOecisePos, float posZ, RectangleF boundRect, float overlayCellSize)
	{
		return buildMeshWithTransform(renderOecisePos, posZ, boundRect, overlayCellSize, null);
	}

	/**
	 * Builds a grid of quads covering boundRect at height posZ, in coordinates relative to
	 * renderOecisePos with y flipped, so rows run from pos.y − rect.y downward by the height. Cell
	 * counts are the size over overlayCellSize plus 0.5: width 100 and height 60 with cell size 40
	 * give 3 by 2 cells, 12 vertices and 36 indices. Both meshes share positions and uv, with
	 * opposite normals and opposite windings.
	 */
	protected static PathMeshBuilder buildMeshWithTransform(Vector2 renderOecisePos, float posZ, RectangleF boundRect, float overlayCellSize, PdfByteString mtrx)
	{
		Vector3 up = new Vector3(0.0f, 0.0f, +1.0f);
		Vector3 down = new Vector3(0.0f, 0.0f, -1.0f);

		float xStart = boundRect.getX() - renderOecisePos.getX();
		float xEnd = xStart + boundRect.getWidth();
		float yStart = renderOecisePos.getY() - boundRect.getY();
		float yEnd = yStart - boundRect.getHeight();

		// The max(1, ...) keeps at least one cell, so xStep − 1 and yStep − 1 below are never zero
		// and the u and v divisions never divide by zero.
		int xCellCount = MathHelper.max(1, TypeUtil.toInt(0.5f + boundRect.getWidth() / overlayCellSize, 13));
		int yCellCount = MathHelper.max(1, TypeUtil.toInt(0.5f + boundRect.getHeight() / overlayCellSize, 13));

		int xStep = xCellCount + 1;
		int yStep = yCellCount + 1;
		int indexesCount = xCellCount * yCellCount * 3 * 2;
		Vector3[] positions = (Vector3[])SystemArray.getStorage(SystemArray.newArray(TypeUtil.toClrType(Vector3.class), xStep * yStep));
		Vector3[] vertexUp = (Vector3[])SystemArray.getStorage(SystemArray.newArray(TypeUtil.toClrType(Vector3.class), xStep * yStep));
		Vector3[] vertexDown = (Vector3[])SystemArray.getStorage(SystemArray.newArray(TypeUtil.toClrType(Vector3.class), xStep * yStep));
		Vector2[] uv = (Vector2[])SystemArray.getStorage(SystemArray.newArray(TypeUtil.toClrType(Vector2.class), xStep * yStep));
		int[] triangles = new int[indexesCount];
		int[] upvertexIndexes = new int[indexesCount];

		PointF2 p = new PointF2();
		int index = 0;

		for (int iy = 0; iy < yStep; iy++)
		{
			// v runs from 0 on the first row to 1 on the last, and u does the same across a row;
			// together they are the texture coordinates of the vertex.
			float v = (float)iy / ((float)(yStep) - 1.0f);
			p.setY((yEnd - yStart) * v + yStart);

			for (int ix = 0; ix < xStep; ix++, index++)
			{
				//vertex
				float u = (float)ix / ((float)(xStep) - 1.0f);
				p.setX((xEnd - xStart) * u + xStart);
				// A given transform moves each grid point, but uv stays on the untransformed grid,
				// so the texture follows the rotated grid.
				if (mtrx != null) //residual rotation
				{
					PointF2 rotated = mtrx.transformPoint(p.copy()).copy();

					positions[index] = new Vector3(rotated.getX(), rotated.getY(), posZ);
				}
				else
				{
					positions[index] = new Vector3(p.getX(), p.getY(), posZ);
				}
				//texturing
				uv[index] = new Vector2(u, v);

				//normal
				up.copyTo(vertexUp[index]);
				down.copyTo(vertexDown[index]);
			}
		}

		//triangulation
		index = 0;
		// vertexIndex0 also advances once per row in the outer increment, skipping the last vertex
		// of each row, which has no cell to its right; with 3 cells per row, the rows start at 0,
		// 4 and 8.
		for (int iy = 0, vertexIndex0 = 0; iy < yCellCount; iy++, vertexIndex0++)
		{
			for (int ix = 0; ix < xCellCount; ix++, vertexIndex0++)
			{
				int vertexIndex1 = vertexIndex0 + xStep;
				int vertexIndex2 = vertexIndex1 + 1;
				int vertexIndex3 = vertexIndex0 + 1;

				// For a cell with corners 0 (this row), 3 (right), 1 (next row) and 2 (next row,
				// right), triangles gets 0-1-2 and 2-3-0. upvertexIndexes lists 0-3-2 and 2-1-0,
				// the same triangles wound the other way.
				triangles[index + 0] = vertexIndex0;
				triangles[index + 1] = vertexIndex1;
				triangles[index + 2] = vertexIndex2;

				upvertexIndexes[index + 0] = vertexIndex0;
				upvertexIndexes[index + 1] = vertexIndex3;
				upvertexIndexes[index + 2] = vertexIndex2;

				triangles[index + 3] = vertexIndex2;
				triangles[index + 4] = vertexIndex3;
				triangles[index + 5] = vertexIndex0;

				upvertexIndexes[index + 3] = vertexIndex2;
				upvertexIndexes[index + 4] = vertexIndex1;
				upvertexIndexes[index + 5] = vertexIndex0;

				index += 6;
			}
		}

		//initialize the model.
		PathMeshBuilder model = new PathMeshBuilder();

		TriangleMesh fmesh1 = new TriangleMesh(2);
		fmesh1.setVertices(positions);
		fmesh1.setAuxVertices(vertexUp);
		fmesh1.setEdges(uv);
		fmesh1.setTriangles(triangles);
		model.addMesh(fmesh1);

		TriangleMesh fmesh2 = new TriangleMesh(2);
		fmesh2.setVertices(positions);
		fmesh2.setAuxVertices(vertexDown);
		fmesh2.setEdges(uv);
		fmesh2.setTriangles(upvertexIndexes);
		model.addMesh(fmesh2);

		return model;
	}

	/**
	 * Returns a texture tile size taken from the path bounds according to material type. Types 1
	 * and 2 use 0.4 × height + 0.1 × width, types 3 and 4 a quarter of the larger side, and type 5
	 * half the height; any other type leaves zero. Bounds of 200 by 100 with type 1 give 60 by 60,
	 * and each component is then capped by the matching renderArea component. A null path returns
	 * (0, 0).
	 */
	protected static Vector2 computeTextureMapping(GraphicsPath path, byte materialType, Vector2 renderArea)
	{
		Vector2 size = new Vector2();

		if (path == null)
			return size;

		renderArea.normalize().copy();

		RectangleF bounds = path.getPath().cloneRect();

		switch (materialType)
		{
			case 1:
			case 2:
			{
				size.setX(bounds.getHeight() * 0.4f + bounds.getWidth() * 0.1f);
				size.setY(bounds.getHeight() * 0.4f + bounds.getWidth() * 0.1f);
				break;
			}
			case 3:
			case 4:
			{
				size.setX(MathHelper.max(bounds.getWidth(), bounds.getHeight()) * 0.25f);
				size.setY(MathHelper.max(bounds.getWidth(), bounds.getHeight()) * 0.25f);
				break;
			}
			case 5:
			{
				size.setX(bounds.getHeight() * 0.5f);
				size.setY(bounds.getHeight() * 0.5f);
				break;
			}
		}

		size.setX(MathHelper.min(size.getX(), renderArea.getX()));
		size.setY(MathHelper.min(size.getY(), renderArea.getY()));

		return size;
	}

	protected static Bitmap2 renderPathBitmap(ShapeRenderer2 renderer, GraphicsPath path, ShapeFillState fillState)
	{
		return renderPathBitmapWithTransform(renderer, path, fillState, null);
	}

	/**
	 * Paints the path's fill into a new bitmap sized to the transformed, widened path at the
	 * output's device scale, then bleeds edge colours outward with dilateBitmapEdges. The bitmap's
	 * origin corresponds to the top-left of the widened bounds.
	 */
	protected static Bitmap2 renderPathBitmapWithTransform(ShapeRenderer2 renderer, GraphicsPath path, ShapeFillState fillState, Matrix2 mtrx)
	{
		GraphicsPath outline = (GraphicsPath)path.deepClone();
		if (mtrx != null)
			outline.applyTransform(mtrx);
		// Widening only the copy makes the bounds, and so the bitmap, extend past the fill on
		// every side, leaving a transparent margin for the dilation; the original path is what
		// gets filled.
		outline.widenDefault();

		RectangleF bounds = outline.getPath().cloneRect();

		//We need to take into account the resolution and dpi.
		Graphics layout = renderer.getLayout();
		// Elements 0 and 3 of the layout's native transform are its x and y scale factors, and
		// with no layout the scale is 1. Bounds of 100 by 50 at scale 2 give a 200 by 100 bitmap,
		// with the size rounded by adding 0.5.
		float scaleX = (layout != null) ? layout.getNativeGraphics().getElements()[0] : 1.0f;
		float scaleY = (layout != null) ? layout.getNativeGraphics().getElements()[3] : 1.0f;

		int width = TypeUtil.toInt(bounds.getWidth() * scaleX + 0.5f, 13);
		int height = TypeUtil.toInt(bounds.getHeight() * scaleY + 0.5f, 13);

		//init texture graphics.
		Bitmap2 bitmap = new Bitmap2(width, height, 0x26200A);
		bitmap.setResolution(96.0f, 96.0f);

		Graphics graphics = Graphics.wrapGraphics(bitmap);
		graphics.drawPenObject(new Matrix2(scaleX, 0, 0.0f, scaleY, 0, 0));
		// Shifts the widened bounds' top-left to the bitmap origin so the fill lands inside the
		// bitmap.
		graphics.translateTransform(-bounds.getX(), -bounds.getY());
		if (mtrx != null)
			graphics.setPenObjectMode(mtrx, 0);

		//fill textures.
		Blend fill = new FillFactory(fillState).createScaledFill();
		// A texture brush with a pattern style other than -1 is shifted by the inverse of the
		// device scale, for example 0.5 on each axis at scale 2.
		if (TypeUtil.isInstanceOf(fill, TextureBrush.class) && fillState.getPatternStyle2() != -1)
			((TextureBrush)fill).translate(1.0f / scaleX, 1.0f / scaleY);

		graphics.fillRegion(fill, path);

		// Four dilation passes push colour up to four pixels into the transparent margin.
		dilateBitmapEdges(bitmap, 4);

		return bitmap;
	}

	// single-pixel bitmap filled with the given color.
	protected static Bitmap2 createSolidColorBitmap(Color2 color)
	{
		Bitmap2 bitmap = new Bitmap2(1, 1, 0x26200A);
		bitmap.setPixel(0, 0, color.copy());
		return bitmap;
	}

	/**
	 * Draws one extruded shape. It derives the shear, the extrusion projection and the eye
	 * distance from extrusionParameters, then rasterizes each render element's model with brushes
	 * chosen by materialTypeMask into an off-screen buffer. It draws that buffer as a quad rotated
	 * with the shape about the shape's centre. The quad keeps the unzoomed target size, so the
	 * extra pixels from zoom and scale are shrunk back when drawn.
	 */
	protected final void renderShape(ShapeRenderer2 renderer, GeometryShape shape, com.aspose.slides.Collections.Generic.List<RenderElement> renderModel,
			Matrix4x4 projectionMatrix, Vector2 renderPosition, Vector3 lightPos, int materialTypeMask, float[] extrusionParameters)
	{
		Vector2i renderTargetSize = new Vector2i();
		// contour offset transformation
		Matrix4x4 contourOffsetMatrix = createOffsetMatrix(extrusionParameters).copy();

		//calculate projection parameters.
		float[] depth; //extrusion
		// One-element arrays act as out parameters for computeExtrusionMatrix.
		depth = new float[1];
		depth[0] = 0;
		Vector2i[] renderTargetSizeOut = new Vector2i[] { renderTargetSize };
		Matrix4x4 extrudeProjectionMatrix = computeExtrusionMatrix(extrusionParameters, contourOffsetMatrix.copy(), lightPos.copy(), new Vector2i(renderer.getPaintMode(), renderer.getFillRule()),
				depth, renderTargetSizeOut).copy();
		// renderDepth places the eye on the +z axis at that distance, looking at the origin with
		// +y up; that view is combined with the shear below.
		float renderDepth = depth[0];
		// computeExtrusionMatrix put a new vector in the array slot, so its values must be copied
		// back here or renderTargetSize would keep the values it was constructed with.
		renderTargetSizeOut[0].copyTo(renderTargetSize);

		//model view transformation
		Matrix4x4 worldMatrix = Matrix4x4.lookAt(new Vector3(0, 0, renderDepth), new Vector3(0.0f), new Vector3(0, 1, 0)).copy();

		//rotation of the shape on the slide for the final texture.
		PdfByteString mtrx = new PdfByteString();
		// The rotation is about the shape's centre: a 200 by 100 shape at (50, 50) rotates about
		// (150, 100). It applies only around the final drawQuad.
		mtrx.rotateAt(shape.getRotation(), new PointF2(shape.getX() + shape.getWidth() / 2.0f, shape.getY() + shape.getHeight() / 2.0f));

		//paint state.
		PaintState paintState = new PaintState();
		// paintState carries three matrices to the brushes: the caller's projection as secondary,
		// the shear multiplied by the view as primary, and the extrusion projection as tertiary.
		paintState.setSecondary(projectionMatrix.copy());
		paintState.setPrimary(Matrix4x4.multiply(contourOffsetMatrix, worldMatrix).copy());
		paintState.setTertiary(extrudeProjectionMatrix.copy());
		paintState.setIndex(1);

		//camera.
		Camera camera = Camera.createDefault();
		// The camera values are fixed; only its rotation depends on the caller's projection, which
		// transforms the normalized direction (1.5, −1, −2).
		camera.setTranslation(new Vector3(0.3f, 0.3f, 0.3f));
		camera.setRotation(projectionMatrix.transformDirection(new Vector3(1.5f, -1.0f, -2.0f).normalize().copy()).copy());
		camera.setOffset(new Vector3(0.3f));
		camera.setAngle(5.0f);

		//get output dpi information.
		float zoom = renderer.getLayout() != null ? renderer.getLayout().getNativeGraphics().getElements()[0] : 1.0f;
		// zoom is the layout's x scale times scale and is used for both output dimensions, so a
		// 500 by 500 target at zoom 2 gives a 1000 by 1000 rasterizer.
		zoom *= scale;

		int outputWidth = TypeUtil.toInt(renderTargetSize.getX() * zoom, 13);
		int outputHeight = TypeUtil.toInt(renderTargetSize.getY() * zoom, 13);
		// Masks 2 to 5 are those for which createMaterialLayers builds OutlineShape or
		// ShapeTransform brushes, and they also switch on the rasterizer's boolean option.
		boolean isFilter = ((materialTypeMask == 2) || (materialTypeMask == 3) || (materialTypeMask == 4) || (materialTypeMask == 5));

		TriangleRasterizer rasterizer = new TriangleRasterizer(outputWidth, outputHeight, isFilter);
		// Clears the whole buffer to 0 before any element is drawn, so areas that no triangle
		// covers stay zero.
		rasterizer.fill(0L);

		BrushBase brush0 = null;
		BrushBase brush1 = null;

		List.Enumerator<RenderElement> renderElementEnumerator = renderModel.iterator();
		try
		{
			while (renderElementEnumerator.hasNext())
			{
				RenderElement renderElement = renderElementEnumerator.next();
				// createMaterialLayers overwrites both slots in every case, the second with null
				// for mask 1, so each element gets new brushes and the values carried over from
				// the previous element are discarded.
				BrushBase[] brushes = new BrushBase[] { brush0 };
				BrushBase[] brushes1 = new BrushBase[] { brush1 };
				createMaterialLayers(renderElement, materialTypeMask, paintState, camera, brushes, brushes1);
				brush0 = brushes[0];
				brush1 = brushes1[0];
				rasterizer.rasterize(renderElement.getModel(), brush0, brush1);
			}
		}
		finally
		{
			// Disposing in finally means an exception from rasterize still reaches dispose.
			if (TypeUtil.implementsInterface(renderElementEnumerator, IDisposable.class))
				renderElementEnumerator.dispose();
		}

		Bitmap2 bitmap = new Bitmap2(outputWidth, outputHeight);
		Graphics.wrapGraphics(bitmap);

		// Locks the whole bitmap and copies stride × height bytes from the rasterizer's pixels, so
		// that buffer must hold at least that many bytes in the same row layout.
		PixelOptions srcBmpData = bitmap.lockBits(new Rectangle(0, 0, bitmap.getWidth(), bitmap.getHeight()), 2, 0x26200A);
		int srcBmpLen = MathHelper.abs(srcBmpData.getStride()) * bitmap.getHeight();
		Marshal.copy(rasterizer.getPixels(), 0, srcBmpData.getData(), srcBmpLen);
		bitmap.addFrame(srcBmpData);

		// setTransform and popTransform bracket drawQuad so the rotation affects only this quad.
		// The quad's top-left is renderPosition minus half the target size: position (400, 300)
		// with a 500 by 400 target gives (150, 100).
		renderer.setTransform(mtrx);
		renderer.drawQuad(bitmap, TypeUtil.toInt(renderPosition.getX() - renderTargetSize.getX() / 2.0f, 13),
				TypeUtil.toInt(renderPosition.getY() - renderTargetSize.getY() / 2.0f, 13),
				renderTargetSize.getX(), renderTargetSize.getY());
		renderer.popTransform();
	}

	/**
	 * Builds the two brushes for one element from its two textures. Masks 2 and 3 give
	 * OutlineShape brushes and masks 4 and 5 give ShapeTransform brushes; 2 and 4 share the pair
	 * 0.9, 0.1, and 3 and 5 share 0.05, 0.5. Mask 1 gives a single MatrixShape on texture1 and no
	 * second brush. Every other value, 0 included, gives PathTransform brushes. The first brush
	 * always uses texture1 with 2 as its fourth argument.
	 */
	private void createMaterialLayers(RenderElement renderElement, int materialID, PaintState paintState, Camera camera, BrushBase[] brush1, BrushBase[] brush2)
	{
		switch (materialID)
		{
			case 2:
			{
				brush1[0] = new OutlineShape(
						new GradientTexture(renderElement.getTexture1(), 2),
						paintState, camera, 2, 0.9f, 0.1f);
				brush2[0] = new OutlineShape(
						new GradientTexture(renderElement.getTexture2(), 2),
						paintState, camera, 4, 0.9f, 0.1f);
				break;
			}
			case 3:
			{
				brush1[0] = new OutlineShape(
						new GradientTexture(renderElement.getTexture1(), 2),
						paintState, camera, 2, 0.05f, 0.5f);
				brush2[0] = new OutlineShape(
						new GradientTexture(renderElement.getTexture2(), 2),
						paintState, camera, 4, 0.05f, 0.5f);
				break;
			}
			case 4:
			{
				brush1[0] = new ShapeTransform(
						new GradientTexture(renderElement.getTexture1(), 2),
						paintState, camera, 2, 0.9f, 0.1f);
				brush2[0] = new ShapeTransform(
						new GradientTexture(renderElement.getTexture2(), 2),
						paintState, camera, 4, 0.9f, 0.1f);
				break;
			}
			case 5:
			{
				brush1[0] = new ShapeTransform(
						new GradientTexture(renderElement.getTexture1(), 2),
						paintState, camera, 2, 0.05f, 0.5f);
				brush2[0] = new ShapeTransform(
						new GradientTexture(renderElement.getTexture2(), 2),
						paintState, camera, 4, 0.05f, 0.5f);
				break;
			}
			case 1:
			{
				brush1[0] = new MatrixShape(
						new GradientTexture(renderElement.getTexture1(), 2, 0),
						paintState, camera, 2);
				brush2[0] = null;
				break;
			}
			default:
			{
				brush1[0] = new PathTransform(
						new GradientTexture(renderElement.getTexture1(), 2),
						paintState, camera, 2);
				brush2[0] = new PathTransform(
						new GradientTexture(renderElement.getTexture2(), 2),
						paintState, camera, 4);
				break;
			}
		}
	}

	/**
	 * Spreads colour from pixels with non-zero alpha into neighbours with zero alpha, count times,
	 * taking four bytes per pixel with alpha at offset 3. Each iteration runs a horizontal and a
	 * vertical sweep that copy the three colour bytes and record the new alpha in a separate
	 * array. A third sweep writes alpha back, so copied colour spreads at most one pixel per
	 * direction per iteration.
	 */
	protected static void dilateBitmapEdges(Bitmap2 bitmap, int count)
	{
		final int TRANSPARENT = 0;

		final int w = bitmap.getWidth();
		final int h = bitmap.getHeight();

		PixelOptions srcBmpData = bitmap.lockBits(new Rectangle(0, 0, w, h).copy(), 3, 0x26200A);
		Identifier ptr = srcBmpData.getData();
		int stride = MathHelper.abs(srcBmpData.getStride());
		int size = stride * h;

		byte[] data = new byte[size];
		Marshal.copy(ptr, data, 0, size);

		// Holds one byte per pixel, indexed by byte offset divided by 4. Entries persist across
		// iterations, and a zero entry leaves that pixel's alpha as it is.
		byte[] pixels = new byte[size >> 2]; //effective alpha channel overlay.

		for (int it = 0; it < count; it++)
		{
			{
				for (int y = 0; y < h; y++)
				{
					for (int x = 0, p = y * stride; x < w - 1; x++, p += 4)
					{
						//horizontal gaps.
						byte p0 = data[p + 3];
						// Compares each pixel with its right neighbour, with x stopping one pixel
						// early so p + 4 stays in the row. If alpha is 0 at x = 5 and 255 at x =
						// 6, x = 5 takes the colour of x = 6 and, after the third sweep, alpha
						// 255.
						byte p1 = data[p + 4 + 3];
						if ((p0 & (byte) 0xFF) == TRANSPARENT && (p1 & (byte) 0xFF) != TRANSPARENT)
						{
							data[p + 0] = data[p + 4 + 0];
							data[p + 1] = data[p + 4 + 1];
							data[p + 2] = data[p + 4 + 2];

							pixels[p >> 2] = p1;
						}
						if ((p1 & (byte) 0xFF) == TRANSPARENT && (p0 & (byte) 0xFF) != TRANSPARENT)
						{
							data[p + 4 + 0] = data[p + 0];
							data[p + 4 + 1] = data[p + 1];
							data[p + 4 + 2] = data[p + 2];

							pixels[(p + 4) >> 2] = p0;
						}
					}
				}

				for (int y = 0; y < h - 1; y++)
				{
					for (int x = 0, p = y * stride; x < w; x++, p += 4)
					{
						//vertical gaps.
						byte p0 = data[p + 3];
						// The same rule applies between a pixel and the one below it, with y
						// stopping one row early so p + stride stays in the buffer.
						byte p1 = data[p + stride + 3];
						if ((p0 & (byte) 0xFF) == TRANSPARENT && (p1 & (byte) 0xFF) != TRANSPARENT)
						{
							data[p + 0] = data[p + stride + 0];
							data[p + 1] = data[p + stride + 1];
							data[p + 2] = data[p + stride + 2];

							pixels[p >> 2] = p1;
						}
						if ((p1 & (byte) 0xFF) == TRANSPARENT && (p0 & (byte) 0xFF) != TRANSPARENT)
						{
							data[p + stride + 0] = data[p + 0];
							data[p + stride + 1] = data[p + 1];
							data[p + stride + 2] = data[p + 2];

							pixels[(p + stride) >> 2] = p0;
						}
					}
				}

				for (int y = 0; y < h; y++)
				{
					for (int x = 0, p = y * stride; x < w; x++, p += 4)
					{
						// Writing the recorded alpha makes newly coloured pixels count as
						// non-transparent in the next iteration's tests.
						byte p3 = pixels[p >> 2];
						if ((p3 & (byte) 0xFF) != TRANSPARENT)
						{
							data[p + 3] = p3;
						}
					}
				}
			}
		}

		{
			Marshal.copy(data, 0, ptr, size);
		}
		bitmap.addFrame(srcBmpData);
	}

	/**
	 * Returns true at the first point type with bit 0x80 set, and false for a path with no points.
	 */
	protected static boolean containsCurveFlag(GraphicsPath path)
	{
		byte[] types = path.getPathTypes();

		for (int i = 0; i < types.length; i++)
		{
			if ((types[i] & 0xFF & 0x80) == 0x80)
				return true;
		}
		return false;
	}

	/**
	 * Clones the preset row so the shared table stays unchanged, then applies camera overrides. A
	 * non-null presetCameraRotation replaces slots 0 to 2 and must hold at least three values.
	 * camerasFov replaces slot 3 only when the preset's field of view is already non-zero and
	 * camerasFov is not NaN, so a preset such as 20 stays orthographic. Unknown keys, or results
	 * whose slots 0, 1, 2, 3 and 5 are all zero, return null; slot 4 is ignored.
	 */
	protected static float[] getPresetValues(int presetType, float[] presetCameraRotation, float camerasFov)
	{
		float[] arrL;
		float[][] refArrL = new float[][] { null };

		if (!presetValues.tryGetValue(presetType, refArrL))
			return null;
		arrL = refArrL[0];

		float[] result = TypeUtil.castTo(SystemArray.wrapVector(arrL).deepClone(), float[].class);

		if (presetCameraRotation != null)
		{
			result[0] = presetCameraRotation[0];
			result[1] = presetCameraRotation[1];
			result[2] = presetCameraRotation[2];
		}

		if ((result[3] != 0.0f) && !FloatHelper.isNaN(camerasFov))
		{
			result[3] = camerasFov;
		}

		if ((MathHelper.abs(result[0]) < Float.MIN_VALUE) && (MathHelper.abs(result[1]) < Float.MIN_VALUE)
			&& (MathHelper.abs(result[2]) < Float.MIN_VALUE)
			&& (MathHelper.abs(result[3]) < Float.MIN_VALUE)
			&& (MathHelper.abs(result[5]) < Float.MIN_VALUE))
			return null;

		return result;
	}

	public BaseRenderer(float scale)
	{
		this.scale = scale;
	}

	/**
	 * Holds the values extractShape3DSettings copies from a three-D format. The extrusion colour
	 * stays an empty Optional unless a colour was set, and its getter and setter hand out and
	 * store copies.
	 */
	protected static class Shape3DBaseSettings
	{
		private Optional<Color2> extrusionColor;
		private float extrusionH;
		private int materialPresetType;
		private float depth;

		public Shape3DBaseSettings()
		{
			extrusionColor = new Optional<Color2>();
		}

		public final Optional<Color2> getExtrusionColor()
		{
			return extrusionColor.copy();
		}

		public final void setExtrusionColor(Optional<Color2> value)
		{
			extrusionColor = value.copy();
		}

		public final float getExtrusionH()
		{
			return extrusionH;
		}

		public final void setExtrusionH(float value)
		{
			extrusionH = value;
		}

		public final int getMaterialPresetType()
		{
			return materialPresetType;
		}

		public final void setMaterialPresetType(int value)
		{
			materialPresetType = value;
		}

		/**
		 * Z reads and writes the depth field, which extractShape3DSettings fills from the format's
		 * depth.
		 */
		public final float getZ()
		{
			return depth;
		}

		public final void setZ(float value)
		{
			depth = value;
		}
	}

	/**
	 * Filled by extractCameraSettings; setRotation stores the array reference without copying, so
	 * later changes to that array show through getRotation.
	 */
	protected static class CameraBaseSettings
	{
		private float[] rotation;
		private float fov;
		private int presetType;

		public CameraBaseSettings()
		{
		}

		public final float getFov()
		{
			return fov;
		}

		public final void setFov(float value)
		{
			fov = value;
		}

		public final int getPresetType()
		{
			return presetType;
		}

		public final void setPresetType(int value)
		{
			presetType = value;
		}

		public final float[] getRotation()
		{
			return rotation;
		}

		public final void setRotation(float[] value)
		{
			rotation = value;
		}
	}

	/**
	 * Per-element input to renderShape: getModel supplies the mesh that is rasterized, and
	 * createMaterialLayers reads texture1 and, except for mask 1, texture2.
	 */
	protected static class RenderElement
	{
		private PathMeshBuilder model;
		private Bitmap2 texture1;
		private Bitmap2 texture2;
		private int meshTypeMask;
		private List<GraphicsPath> processedPaths;
		private boolean removePathErrors;
		private int normalSmoothingMode;

		public final int getMeshTypeMask()
		{
			return meshTypeMask;
		}

		public final PathMeshBuilder getModel()
		{
			return model;
		}

		public final int getNormalSmoothingMode()
		{
			return normalSmoothingMode;
		}

		public final List<GraphicsPath> getProcessedPaths()
		{
			return processedPaths;
		}

		public final boolean getRemovePathErrors()
		{
			return removePathErrors;
		}

		public final Bitmap2 getTexture1()
		{
			return texture1;
		}

		public final Bitmap2 getTexture2()
		{
			return texture2;
		}

		public final void setMeshTypeMask(int value)
		{
			meshTypeMask = value;
		}

		public final void setModel(PathMeshBuilder value)
		{
			model = value;
		}

		public final void setNormalSmoothingMode(int value)
		{
			normalSmoothingMode = value;
		}

		public final void setProcessedPaths(List<GraphicsPath> value)
		{
			processedPaths = value;
		}

		public final void setRemovePathErrors(boolean value)
		{
			removePathErrors = value;
		}

		public final void setTexture1(Bitmap2 value)
		{
			texture1 = value;
		}

		public final void setTexture2(Bitmap2 value)
		{
			texture2 = value;
		}
	}
}
