/*
 * Copies a picture frame to and from its shape element. writePictureFrame writes geometry, picture
 * fill, style, non-visual and common shape properties, locks, the extension list and the
 * prefer-relative-resize flag, and readPictureFrame reads the same parts back. Both cast the frame
 * to PictureFrame to reach its FrameState, which holds the extension list and the
 * prefer-relative-resize flag. Picture fill is handled by PictureFillFormatHelper.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.NonVisualPictureProperties;
import com.aspose.slides.internal.odf.PictureElementBase;
import com.aspose.slides.internal.odf.ShapeElementBase2;

/**
 Provides methods to convert between picture frames and their shape elements.
*/
class PictureFrameConverter
{
	/**
	 * Read direction: copies the element's prefer-relative-resize flag into the frame state;
	 * applyFrameDefaults does the reverse.
	 */
	private static void applyFrameLayout(IPictureFrame pictureFrame, ShapeElementBase2 shapeElement)
	{
		((PictureFrame)pictureFrame).getFrameState().setPreferRelativeResize(shapeElement.getPictureElement().getNonVisualProperties().getPreferRelativeResize());
	}

	// Writes the picture frame into the shape element.
	public static void writePictureFrame(IPictureFrame pictureFrame, ShapeElementBase2 shapeElement, SerializationContext context)
	{
		FrameState frameState = ((PictureFrame)pictureFrame).getFrameState();

		GeometryShapeHelper.applyGeometryLayout(pictureFrame, shapeElement.getShapeProperties(), context);
		PictureFillFormatHelper.writePictureFill(pictureFrame.getPictureFormat(), shapeElement.getBlipFill(), context);
		ShapeStyleHelper.writeStyle(pictureFrame.getShapeStyle(), shapeElement.getStyleRef());

		PictureElementBase pictureElement = shapeElement.getPictureElement();
		ShapeSerializer.writeShape(pictureFrame, pictureElement.getApplicationNonVisualProperties(), context);
		ShapeSerializer.writeShapeCommon(pictureFrame, pictureElement.getNonVisualDrawingProperties(), context);

		NonVisualPictureProperties nonVisualProperties = pictureElement.getNonVisualProperties();
		PictureFrameLockHelper.applyPictureFrameLock(pictureFrame.getPictureFrameLock(), nonVisualProperties.getPicLocksFactory());
		// The extension list is written from a snapshot of the frame state.
		nonVisualProperties.getExtLstSetter().apply(frameState.getSnapshot());

		// Copies the frame state's prefer-relative-resize flag into the element's non-visual
		// properties, completing the write.
		applyFrameDefaults(pictureFrame, shapeElement);
	}

	// Reads the picture frame from the shape element.
	public static void readPictureFrame(IPictureFrame pictureFrame, ShapeElementBase2 shapeElement, SlideContext2 slideContext)
	{
		// A null element leaves the frame unchanged.
		if (shapeElement == null)
		{
			return;
		}

		FrameState frameState = ((PictureFrame)pictureFrame).getFrameState();

		GeometryShapeHelper.applyGeometryStyle(pictureFrame, shapeElement.getShapeProperties(), slideContext.getMode());

		PictureFillFormatHelper.readPictureFill(pictureFrame.getPictureFormat(), shapeElement.getBlipFill(), slideContext.getMode());

		PictureElementBase pictureElement = shapeElement.getPictureElement();
		ShapeSerializer.readShape(pictureFrame, pictureElement.getApplicationNonVisualProperties(), slideContext);
		ShapeSerializer.readShapeCommon(pictureFrame, pictureElement.getNonVisualDrawingProperties(), slideContext);
		ShapeStyleHelper.readStyle(pictureFrame, shapeElement.getShapeStyle());

		NonVisualPictureProperties nonVisualProperties = pictureElement.getNonVisualProperties();
		// Locks, the extension list and prefer-relative-resize are read only when non-visual
		// properties exist; otherwise the frame keeps its current values.
		if (nonVisualProperties != null)
		{
			PictureFrameLockHelper.writePictureFrameLock(pictureFrame.getPictureFrameLock(), nonVisualProperties.getPicLocks());
			frameState.setExtLstState(nonVisualProperties.getExtLst());
			applyFrameLayout(pictureFrame, shapeElement);
		}
	}

	private static void applyFrameDefaults(IPictureFrame pictureFrame, ShapeElementBase2 shapeElement)
	{
		FrameState frameDefaults = ((PictureFrame)pictureFrame).getFrameState();
		shapeElement.getPictureElement().getNonVisualProperties().setPreferRelativeResize(frameDefaults.getPreferRelativeResize());
	}
}
