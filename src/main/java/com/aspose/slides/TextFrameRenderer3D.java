/*
 * Renders a text frame's text as one textured 3D slab. It uses the shape's camera when one exists
 * and the text's own camera otherwise. renderTextFrame works out where the text sits and draws it
 * into an offscreen bitmap: renderTextBitmap handles plain text, and ShapeRenderer3 handles text
 * with bullets. It then builds a single mesh from that bitmap, fits the model offset to the
 * rotated bounds and passes the mesh to the inherited renderShape.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.geometry2.GeometryUtils;
import com.aspose.slides.internal.geometry2.Matrix4x4;
import com.aspose.slides.internal.geometry2.Vector2;
import com.aspose.slides.internal.geometry2.Vector3;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

final class TextFrameRenderer3D extends BaseRenderer
{
	/**
	 * Scales both the padding around the text and the bitmap's pixel density.
	 */
	private float scaleFactor;
	private float depthFactor;


    /**
     * Padding is the smaller side of the text extent times scaleFactor. Example: a 200x30 extent
     * with scaleFactor 2 gives padding 60, so a 200x30 canvas grows to 320x150 bounds in
     * boundsRef[0], or 640x300 pixels with no layout graphics.
     */
    private Bitmap2 renderTextBitmap(ShapeRenderer2 shapeRenderer, BulletContext bulletContext, GeometryShape shape, TextFrame textFrame, Vector2 origin, Vector2 size, RectangleF[] boundsRef)
	{
		float strokeOffset = MathHelper.min(textFrame.getTextExtent().getWidth(), textFrame.getTextExtent().getHeight()) * this.scaleFactor;
		float totalStrokeWidth = 2.0f * strokeOffset;
		boundsRef[0] = new RectangleF(origin.getX() - strokeOffset, origin.getY() - strokeOffset, size.getX() + totalStrokeWidth, size.getY() + totalStrokeWidth);

        Graphics layoutGraphics = shapeRenderer.getLayout();
        // Elements 0 and 3 of the layout's native transform scale the pixel size. Without a layout
        // the scale is 1.
        float scaleX = (layoutGraphics != null) ? layoutGraphics.getNativeGraphics().getElements()[0] : 1.0f;
        float scaleY = (layoutGraphics != null) ? layoutGraphics.getNativeGraphics().getElements()[3] : 1.0f;
        int bitmapWidth = TypeUtil.toInt(((boundsRef[0].getWidth() * scaleX) * this.scaleFactor) + 0.5f, 13);
		int bitmapHeight = TypeUtil.toInt(((boundsRef[0].getHeight() * scaleY) * this.scaleFactor) + 0.5f, 13);

        Bitmap2 bitmap = new Bitmap2(bitmapWidth, bitmapHeight, 2498570);

		bitmap.setResolution(96.0f, 96.0f);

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
			// The translation cancels the layout's own offset and then moves by the padding, so
			// the text starts strokeOffset units inside the bitmap's top-left corner.
			textPainter.setCurrentTransform(new PdfByteString(1.0f, 0.0f, 0.0f, 1.0f, -textFrame.getLayout().getOffsetX() + strokeOffset, -textFrame.getLayout().getOffsetY() + strokeOffset));
			textFrame.applyLayout(textPainter, bulletContext);
		}
		finally
		{
			textPainter.dispose();
		}

		return bitmap;
	}

	/**
	 * Returns false without drawing when the plain text is null or empty, when neither the shape
	 * nor the text has camera settings, or when the chosen camera has no preset values.
	 */
	public final boolean renderTextFrame(ShapeRenderer2 shapeRenderer, BulletContext bulletContext, GeometryShape shape, TextFrame textFrame)
	{
		if (StringHelper.isNullOrEmpty(textFrame.getPlainText()))
		{
			return false;
		}

        BaseRenderer.CameraBaseSettings shapeCamera = getCameraSettings(shape);
        BaseRenderer.CameraBaseSettings textCamera = getTextCameraSettings(textFrame);
        if (textCamera == null && shapeCamera == null)
		{
			return false;
		}

		// The shape camera takes precedence. The text camera is used only when the shape camera is
		// null, and the check above then guarantees the text camera is not null.
		float[] presetValues = (shapeCamera != null) ? getPresetValues(shapeCamera.getPresetType(), shapeCamera.getRotation(), shapeCamera.getFov()) : getPresetValues(textCamera.getPresetType(), textCamera.getRotation(), textCamera.getFov());

		if (presetValues == null)
		{
			return false;
		}

		BaseRenderer.Shape3DBaseSettings shape3D = getShape3DSettings(shape);
		getTextShape3DSettings(textFrame);
		// Depth comes from the shape only when the shape camera is in use. A text-only camera
		// gives zero extrusion.
		float extrusionHeight = (shape3D != null && shapeCamera != null) ? shape3D.getZ() : 0.0f;
		Matrix4x4 transformMatrix = createRotationMatrix(presetValues).copy();
        RectangleF textureBounds = new RectangleF();
        ShapeFrame[] frameRef = { null };
        RectangleF[] textureBoundsRef = { textureBounds };
        float[] offsetXRef = { 0.0f };
        float[] offsetYRef = { 0.0f };
        float[] width = { 0.0f };
        float[] height = { 0.0f };
        // Results come back through single-element arrays. The X and Y offsets place the
        // plain-text canvas below.
        textFrame.computeFrames(frameRef, textureBoundsRef, offsetXRef, offsetYRef, width, height, null);
        textureBoundsRef[0].copyTo(textureBounds);
        float offsetX = offsetXRef[0];
        float offsetY = offsetYRef[0];

        bulletContext.setBounds(new RectangleF(0.0f, 0.0f, shape.getWidth(), shape.getHeight()));
		RectangleF renderBounds = new RectangleF();
        Bitmap2 textureBitmap;
		Vector2 center = new Vector2();

        // Without bullets, the canvas starts at the shape position plus the frame and layout
        // offsets. It spans the text width by the layout's text height. The centre is the canvas
        // centre without a shape camera, or the shape centre with one.
        if (!textFrame.hasBullets())
		{
			Vector2 start = new Vector2(shape.getX() + offsetX + textFrame.getLayout().getOffsetX(), shape.getY() + offsetY + textFrame.getLayout().getOffsetY());
			Vector2 canvasSize = new Vector2(textFrame.getTextExtent().getWidth(), textFrame.getLayout().getTextHeight());
			(shapeCamera == null
                    ? new Vector2(start.getX() + (canvasSize.getX() / 2.0f), start.getY() + (canvasSize.getY() / 2.0f))
                    : new Vector2(shape.getX() + (shape.getWidth() / 2.0f), shape.getY() + (shape.getHeight() / 2.0f))
            ).copyTo(center);

            RectangleF[] boundsRef = { renderBounds };
            textureBitmap = renderTextBitmap(shapeRenderer, bulletContext, shape, textFrame, start.copy(), canvasSize.copy(), boundsRef);
            boundsRef[0].copyTo(renderBounds);
		}
		else
		{
            // With bullets, a separate ShapeRenderer3 draws the frame and reports its bounds
            // through boundsRef. It is disposed even if rendering throws.
            ShapeRenderer3 textShapeRenderer = new ShapeRenderer3(null);
			try
			{
                RectangleF[] boundsRef = { renderBounds };
                textureBitmap = textShapeRenderer.renderShape(bulletContext, shape, textFrame, this.scaleFactor, boundsRef);
                boundsRef[0].copyTo(renderBounds);
			}
			finally
			{
				textShapeRenderer.dispose();
			}

            (shapeCamera == null
                    ? new Vector2((renderBounds.getX() + (renderBounds.getWidth() / 2.0f)), (renderBounds.getY() + (renderBounds.getHeight() / 2.0f)))
                    : new Vector2((shape.getX() + (shape.getWidth() / 2.0f)), (shape.getY() + (shape.getHeight() / 2.0f)))
            ).copyTo(center);
		}

        RenderElement meshElement = new RenderElement();
		meshElement.setTexture1(textureBitmap);
		meshElement.setTexture2(textureBitmap);
		meshElement.setModel(BaseRenderer.buildMesh(center.copy(), extrusionHeight, renderBounds.cloneRect(), this.depthFactor));

		// Starts at half the drawn bounds and is then cut per axis to the smallest of that value
		// and the absolute rotated minimum and maximum.
		Vector3 modelCenter = new Vector3(renderBounds.getWidth() / 2.0f, renderBounds.getHeight() / 2.0f, 0.0f);
		Vector3 rotatedMin = new Vector3();
		Vector3 rotatedMax = new Vector3();
		Vector3[] minRef = { rotatedMin };
		Vector3[] maxRef = { rotatedMax };
		meshElement.getModel().computeBounds(transformMatrix.copy(), minRef, maxRef);
		minRef[0].copyTo(rotatedMin);
		maxRef[0].copyTo(rotatedMax);
		modelCenter.setX(GeometryUtils.min(modelCenter.getX(), MathHelper.abs(rotatedMin.getX()), MathHelper.abs(rotatedMax.getX())));
		modelCenter.setY(GeometryUtils.min(modelCenter.getY(), MathHelper.abs(rotatedMin.getY()), MathHelper.abs(rotatedMax.getY())));

		List<RenderElement> meshElements = new List<RenderElement>();
		meshElements.addItem(meshElement);
		// Material index is fixed at 1 here, whereas the geometry path chooses it from the 3D
		// settings.
		renderShape(shapeRenderer, shape, meshElements, transformMatrix.copy(), center.copy(), modelCenter.copy(), 1, presetValues);

        return true;
	}

	public TextFrameRenderer3D(float baseValue, float scaleFactor, float depthFactor)
	{
		super(baseValue);
		// baseValue goes to BaseRenderer. scaleFactor sets bitmap sizing and depthFactor is passed
		// to the mesh builder.
		this.scaleFactor = scaleFactor;
		this.depthFactor = depthFactor;
	}

	// True when the extrusion height is zero.
	public static boolean hasExtrusion(TextFrame textFrame)
	{
        BaseRenderer.Shape3DBaseSettings shape3D = getTextShape3DSettings(textFrame);
		// Missing text 3D settings count as zero height, so the result is then true.
		return MathHelper.abs((shape3D != null) ? shape3D.getExtrusionH() : 0.0f) < Float.MIN_VALUE;
	}
}
