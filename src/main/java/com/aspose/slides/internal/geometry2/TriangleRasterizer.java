/*
 * Rasterizes triangle meshes in software into a byte buffer of four bytes per pixel, shading each
 * covered pixel through a brush. rasterize advances every brush, then hands each mesh from a
 * PathMeshBuilder to the first brush whose kind bits overlap the mesh's capacity bits, then resets
 * the brushes. In float mode a depth buffer keeps the nearest fragment at each pixel. In
 * short-depth mode a buffer of mesh flags keeps each mesh's first write and alpha-blends a
 * different mesh over it. All buffers are sized once in the constructor and reused across calls.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;

public final class TriangleRasterizer
{
	
	private Vector2i private_Size = new Vector2i();

	/**
	 * Equal to 1/128; shaded pixels whose alpha falls below it are dropped without touching color
	 * or depth.
	 */
	private float privateEpsilon = (float)0.0078125;

	/**
	 * Selects which depth buffer exists: privateDepths when false, privateShortDepths when true;
	 * the other stays null.
	 */
	private boolean privateShortDepth;

	private byte[] privatePixels;
	public final byte[] getPixels()
	{
		return privatePixels;
	}

	/**
	 * Per-pixel depth in float mode, starting at Float.MAX_VALUE; a smaller value is nearer.
	 */
	private float[] privateDepths;

	/**
	 * Per-pixel flag of the mesh that last wrote the pixel in short-depth mode, or -1 for a pixel
	 * not yet written.
	 */
	private short[] privateShortDepths;

	public final void fill(long argb)
	{
		// Only the low 32 bits are used, and bytes are stored as blue, green, red, alpha;
		// 0xff000000 therefore stores 0, 0, 0, 255 in every pixel.
		argb &= 0xffffffffL;

        byte b = (byte)((int)(argb & 0xff) & 0xffffffffL);
		byte g = (byte)((int)((argb >> 8) & 0xff) & 0xffffffffL);
		byte r = (byte)((int)((argb >> 16) & 0xff) & 0xffffffffL);
		byte a = (byte)((int)((argb >> 24) & 0xff) & 0xffffffffL);

		for (int i = 0, len = private_Size.getX() * private_Size.getY(); i < len; ++i)
		{
			getPixels()[i * 4 + 0] = b;
			getPixels()[i * 4 + 1] = g;
			getPixels()[i * 4 + 2] = r;
			getPixels()[i * 4 + 3] = a;
		}
	}
	private void rasterizeTriangle(TriangleMesh triangle, BrushBase brush)
	{
		PaintState paintState = brush.getState();

		// A nonzero M23 term in the tertiary matrix turns on the perspective-correct weights
		// below.
		boolean perspective = paintState.getTertiary().getM23() != 0;

		IGenericEnumerator<GeometryUtils.Triple<BrushBase.BrushSnapshot>> enumerator = triangle.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				GeometryUtils.Triple<BrushBase.BrushSnapshot> triangleSnapshot = enumerator.next();

				BrushBase.BrushSnapshot brushSnapshotA = triangleSnapshot.first.copy();

				BrushBase.BrushSnapshot brushSnapshotB = triangleSnapshot.second.copy();
				BrushBase.BrushSnapshot brushSnapshotC = triangleSnapshot.third.copy();

				BrushBase.BrushSettings settings1 = brush.computeSettings(brushSnapshotA).copy();

				BrushBase.BrushSettings settings2 = brush.computeSettings(brushSnapshotB).copy();
				BrushBase.BrushSettings settings3 = brush.computeSettings(brushSnapshotC).copy();

				// Each setting's color vector serves as a homogeneous position here: a negative Z
				// at any corner drops the whole triangle, and the vector is divided by W before
				// being mapped to pixels.
				if (settings1.color.getZ() < 0 || settings2.color.getZ() < 0 || settings3.color.getZ() < 0)
					continue;

				Vector2i pointA = GeometryUtils.toPixel(Vector4.divideScalar(settings1.color, settings1.color.getW()).copy(), private_Size.getX(), private_Size.getY()).copy();
				Vector2i pointB = GeometryUtils.toPixel(Vector4.divideScalar(settings2.color, settings2.color.getW()).copy(), private_Size.getX(), private_Size.getY()).copy();
				Vector2i pointC = GeometryUtils.toPixel(Vector4.divideScalar(settings3.color, settings3.color.getW()).copy(), private_Size.getX(), private_Size.getY()).copy();

				// cull by winding order of the projected triangle
				if (paintState.getIndex() == 1 || paintState.getIndex() == 2)
				{
					// The sum is twice the signed area of the pixel triangle. For A(0,0), B(1,0),
					// C(0,1) the terms are 0, -1 and 0, giving -1, which mode 1 culls and mode 2
					// keeps. Other index values skip culling.
					float b = (pointB.getX() - pointA.getX()) * (pointB.getY() + pointA.getY()) +
						(pointC.getX() - pointB.getX()) * (pointC.getY() + pointB.getY()) +
						(pointA.getX() - pointC.getX()) * (pointA.getY() + pointC.getY());

					if (paintState.getIndex() == 1)
					{
						if (b < 0)
							continue;
					}
					if (paintState.getIndex() == 2)
					{
						if (b > 0)
							continue;
					}
				}

				float originalAB = Vector2.subtract(settings2.transform, settings1.transform).getLength();
				float originalBC = Vector2.subtract(settings3.transform, settings2.transform).getLength();
				float originalCA = Vector2.subtract(settings1.transform, settings3.transform).getLength();

				// Each ratio is pixel length over transform length for the same edge; an edge 2
				// units long covering 10 pixels gives 5. A zero-length source edge gives
				// Float.MAX_VALUE, so it never wins the minimum.
				float transformedAB = (originalAB != 0) ? Vector2i.subtract(pointB, pointA).length() / originalAB : Float.MAX_VALUE;
				float transformedBC = (originalBC != 0) ? Vector2i.subtract(pointC, pointB).length() / originalBC : Float.MAX_VALUE;
				float transformedCA = (originalCA != 0) ? Vector2i.subtract(pointA, pointC).length() / originalCA : Float.MAX_VALUE;

				float scale = GeometryUtils.min(transformedAB, transformedBC, transformedCA);

				brush.getMapping().setScale(scale);

				// The box is clamped to the buffer, so off-screen parts are never visited and
				// offsets stay in range; both loops include their upper bound.
				Vector2 extentsMin = new Vector2(MathHelper.max(0.0f, GeometryUtils.min(pointA.getX(), pointB.getX(), pointC.getX())), MathHelper.max(0.0f, GeometryUtils.min(pointA.getY(), pointB.getY(), pointC.getY())));
				Vector2 extentsMax = new Vector2(MathHelper.min((float)(private_Size.getX() - 1), GeometryUtils.max(pointA.getX(), pointB.getX(), pointC.getX())), MathHelper.min((float)(private_Size.getY() - 1), GeometryUtils.max(pointA.getY(), pointB.getY(), pointC.getY())));

				Vector2i barycentricPixel = new Vector2i();
	            for (barycentricPixel.setY(TypeUtil.toInt(extentsMin.getY(), 13)); barycentricPixel.getY() <= extentsMax.getY(); barycentricPixel.setY(barycentricPixel.getY() + 1))
	            {

	                for (barycentricPixel.setX(TypeUtil.toInt(extentsMin.getX(), 13)); barycentricPixel.getX() <= extentsMax.getX(); barycentricPixel.setX(barycentricPixel.getX() + 1))
	                {

	                    Vector3 barycentric = GeometryUtils.computeBarycentric(Vector2i.toFloatVector(pointA), Vector2i.toFloatVector(pointB), Vector2i.toFloatVector(pointC), Vector2i.toFloatVector(barycentricPixel)).copy();

	                    // A negative weight means the pixel lies outside; a pixel exactly on an
	                    // edge has a zero weight and is drawn.
	                    if (barycentric.getX() < 0 || barycentric.getY() < 0 || barycentric.getZ() < 0)
	                        continue;

	                    Vector3 barycentricCorrected = new Vector3();

	                    if (perspective)
	                    {
	                        // Dividing by each corner's Z and renormalizing to a sum of 1 corrects
	                        // for perspective: weights (0.5, 0.5, 0) with Z values 1 and 3 become
	                        // (0.5, 0.1667, 0), then (0.75, 0.25, 0).
	                        float corr1 = barycentric.getX() / settings1.color.getZ();
	                        float corr2 = barycentric.getY() / settings2.color.getZ();
	                        float corr3 = barycentric.getZ() / settings3.color.getZ();

	                        barycentricCorrected = new Vector3(corr1, corr2, corr3);

	                        Vector3.divideScalar(barycentricCorrected, barycentricCorrected.getX() + barycentricCorrected.getY() + barycentricCorrected.getZ()).copyTo(barycentricCorrected);
	                    }
	                    else
	                    {
	                        barycentric.copyTo(barycentricCorrected);
	                    }

	                    float depth = GeometryUtils.interpolateBarycentric(settings1.color.getZ(), settings2.color.getZ(), settings3.color.getZ(), barycentricCorrected.copy());

	                    int depthOffset = barycentricPixel.getX() + barycentricPixel.getY() * private_Size.getX();
	                    int pixelOffset = depthOffset * 4;

	                    if (!privateShortDepth)
	                    {
	                        // Only strictly nearer fragments pass, so of two at equal depth the
	                        // one drawn first stays.
	                        if (depth >= privateDepths[depthOffset])
	                            continue;
	                    }

	                    Vector4 color = GeometryUtils.interpolateColor(settings1.color.copy(), settings2.color.copy(), settings3.color.copy(), barycentricCorrected.copy()).copy();
	                    // Position and offset are renormalized after interpolation, because a
	                    // weighted mix of unit vectors is generally shorter than one.
	                    Vector3 position = GeometryUtils.interpolateVector3(settings1.position.copy(), settings2.position.copy(), settings3.position.copy(), barycentricCorrected.copy()).normalize().copy();
	                    Vector2 transform = GeometryUtils.interpolatePoint(settings1.transform.copy(), settings2.transform.copy(), settings3.transform.copy(), barycentricCorrected.copy()).copy();
	                    Vector3 offset = GeometryUtils.interpolateVector3(settings1.offset.copy(), settings2.offset.copy(), settings3.offset.copy(), barycentricCorrected.copy()).normalize().copy();


	                    BrushBase.BrushSettings pixel = new BrushBase.BrushSettings();
	                    color.copyTo(pixel.color);
	                    position.copyTo(pixel.position);
	                    transform.copyTo(pixel.transform);
	                    offset.copyTo(pixel.offset);

	                    Vector4 shader = brush.createShader(pixel.copy()).copy();

	                    // Checked before any write, so nearly transparent fragments neither show
	                    // nor block later fragments through the depth buffer.
	                    if (shader.getW() < privateEpsilon)
	                    {
	                        continue;
	                    }

	                    if (!privateShortDepth)
	                    {
	                        GeometryUtils.writeRgba(shader.copy(), getPixels(), pixelOffset);
	                        // Depth is stored only together with a written color.
	                        privateDepths[depthOffset] = depth;
	                    }
	                    else
	                    {
	                        // No depth comparison happens in this mode, so the result depends on
	                        // draw order and mesh flags. A pixel already written by the same mesh
	                        // is left as it is.
	                        if (privateShortDepths[depthOffset] == -1)
	                        {
	                            GeometryUtils.writeRgba(shader.copy(), getPixels(), pixelOffset);
	                            privateShortDepths[depthOffset] = triangle.getFlag();
	                        }
	                        else if (privateShortDepths[depthOffset] != triangle.getFlag())
	                        {
	                            // blend over a pixel written by another mesh
	                            float destR = ExceptionHandler.toUnsigned(getPixels()[pixelOffset]) / 255.0f;
	                            float destG = ExceptionHandler.toUnsigned(getPixels()[pixelOffset + 1]) / 255.0f;
	                            float destB = ExceptionHandler.toUnsigned(getPixels()[pixelOffset + 2]) / 255.0f;
	                            float destA = ExceptionHandler.toUnsigned(getPixels()[pixelOffset + 3]) / 255.0f;

	                            // The stored bytes are read back as fractions from 0 to 1 and
	                            // blended source-over, with the shader's W as alpha. At alpha 0.5,
	                            // a source of 1.0 over a stored 0.2 gives 0.6, and the alpha over
	                            // a stored 1.0 stays 1.0.
	                            shader.setX(shader.getX() * shader.getW() + destR * (1 - shader.getW()));
	                            shader.setY(shader.getY() * shader.getW() + destG * (1 - shader.getW()));
	                            shader.setZ(shader.getZ() * shader.getW() + destB * (1 - shader.getW()));

	                            shader.setW(shader.getW() + destA * (1 - shader.getW()));

	                            GeometryUtils.writeRgba(shader.copy(), getPixels(), pixelOffset);

	                            privateShortDepths[depthOffset] = triangle.getFlag();
	                        }
	                    }
	                }
	            }
			}
		}
		finally
		{
			// Disposes the enumerator on every exit, including an exception thrown by a brush.
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
				enumerator.dispose();
		}
	}

	public final void rasterize(PathMeshBuilder pathMesh, BrushBase ...brushes)
	{
		// Every non-null brush is advanced before drawing and reset afterwards, whether or not any
		// mesh used it.
		for (BrushBase brush : brushes)
		{
			if (brush != null)
				brush.advance();
		}

		IGenericEnumerator<TriangleMesh> enumerator = pathMesh.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				TriangleMesh mesh = enumerator.next();
				for (BrushBase brush : brushes)
				{
					// A mesh goes to the first non-null brush whose kind shares a bit with the
					// mesh's capacity, for example kind 0b10 with capacity 0b11. The break keeps
					// each mesh to one brush, and a mesh with no match is not drawn.
					if (brush != null && 0 != (brush.getKind() & mesh.getCapacity()))
					{
						rasterizeTriangle(mesh, brush);
						break;
					}
				}
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
				enumerator.dispose();
		}

		for (BrushBase brush : brushes)
		{
			if (brush != null)
				brush.reset();
		}
	}

	public TriangleRasterizer(int width, int height, boolean shortDepth)
	{
		private_Size.setX(width);
		private_Size.setY(height);
		privateShortDepth = shortDepth;

		// width * height * 4 is computed in int, so the dimensions must keep that product within
		// int range.
		privatePixels = new byte[private_Size.getX() * private_Size.getY() * 4];

		if (!privateShortDepth)
		{
			privateDepths = new float[private_Size.getX() * private_Size.getY()];

			for (int a = 0; a < privateDepths.length; ++a)
				privateDepths[a] = Float.MAX_VALUE;
		}
		else
		{
			privateShortDepths = new short[private_Size.getX() * private_Size.getY()];

			for (int a = 0; a < privateShortDepths.length; ++a)
				privateShortDepths[a] = -1;
		}

		// Starts every pixel as opaque black.
		fill(0xff000000L);
	}
}
