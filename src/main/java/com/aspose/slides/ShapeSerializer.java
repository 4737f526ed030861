/*
 * Copies shape data between shape objects and the element models for non-visual and shape
 * properties. readShape and readShapeCommon fill a shape from parsed elements, and writeShape and
 * writeShapeCommon fill elements from a shape. writeShapeFormat copies a ShapeProperties element
 * into the shape, and readShapeFormat copies the shape into the element. ShapeSerializationState,
 * reached through getLayoutData, carries values between the two directions. Every method taking an
 * IShape casts it to Shape once past any null check.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.odf.NonVisualDrawingProps;
import com.aspose.slides.internal.odf.NvPrElementParser;
import com.aspose.slides.internal.odf.ShapeProperties;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;

/** Serialization helpers for shapes. */
class ShapeSerializer
{
	

	/** 
	 <p>Writes shape.</p>
	 
	 @param shape The shape.
	 @param nvPr Non-visual shape parameters group.
	 @param context Serialization context.*/
	public static void writeShape(IShape shape, NvPrElementParser nvPr, SerializationContext context) {
		// Without nvPr, nothing is written, not even the placeholder or custom data.
		if (nvPr == null)
			return;

			ShapeTagUtils.writePlaceholder(shape, nvPr.getPhFactory());

			ShapeSerializationState layoutData = ((Shape)shape).getLayoutData();

        // When getMaxIdAssigned is set, the unique id is added as an AS_UNIQUEID tag in
        // invariant-culture digits only for the custom data write. It is removed right after, so
        // the shape's tags end up unchanged, and readShape later consumes it.
        if (((Presentation)shape.getPresentation()).getMaxIdAssigned())
        {
            shape.getCustomData().getTags().add("AS_UNIQUEID", com.aspose.slides.ms.System.LongFormatter.toString(shape.getUniqueId(),
                CultureInfo.getInvariantCulture()));
        }

			CustomDataSerialization.write(shape.getCustomData(), nvPr.getCustDataListFactory(), context);
        if (((Presentation)shape.getPresentation()).getMaxIdAssigned())
        {
            shape.getCustomData().getTags().remove("AS_UNIQUEID");
        }
        

			// The state's flipped and hidden values go out as the photo and userDrawn flags, and
			// scene3D goes out as the extension list, mirroring readShape.
			nvPr.setPhoto(layoutData.isFlipped());
			nvPr.setUserDrawn(layoutData.isHidden());

			nvPr.getExtLstSetter().set(layoutData.getScene3D());
	}

	/** 
	 <p>Reads shape.</p>
	 
	 @param shape To read into.
	 @param nvPr Non-visual shape parameters group.
	 @param context Serialization context.*/
	public static void readShape(IShape shape, NvPrElementParser nvPr, SlideContext2 context) {
		if (nvPr == null) { return; }

			ShapeTagUtils.readPlaceholder(shape, nvPr.getPh(), context);

			ShapeSerializationState layoutData = ((Shape)shape).getLayoutData();

			CustomDataSerialization.read(shape.getCustomData(), nvPr.getCustDataList(), context.getMode());

			// A tag written by writeShape restores the saved unique id and is then dropped, so it
			// never stays in the shape's custom data.
			if (shape.getCustomData().getTags().contains("AS_UNIQUEID"))
			{
				((Shape)shape).setUniqueIdFromString(shape.getCustomData().getTags().get_Item("AS_UNIQUEID"));
				
				//Don't leave AS_UNIQUEID tag in presentation
				shape.getCustomData().getTags().remove("AS_UNIQUEID");
			}
        	

			layoutData.setFlipped(nvPr.isPhoto());
			layoutData.setHidden(nvPr.isUserDrawn());

			layoutData.setScene3D(nvPr.getExtLst());
	}

	
	/**  <p>Writes commonly used shape common properties.</p>*/
	public static void writeShapeCommon(IShape shape, NonVisualDrawingProps nvpr, SerializationContext context)
	{
		// There is no null check here, so nvpr must be non-null.
		ShapeCommonSerialization.writeHyperlinks(shape, nvpr.getHlinkClickFactory(), nvpr.getHlinkHoverFactory(), context);

			nvpr.setHidden(shape.getHidden());
			nvpr.setDescription(shape.getAlternativeText());
			nvpr.setTitle(shape.getAlternativeTextTitle());
			nvpr.setName(shape.getName());

			ShapeSerializationState layoutData = ((Shape)shape).getLayoutData();

			// The id comes from the state's offset, and the state's name is set to the title just
			// written, as readShapeCommon also does.
			nvpr.setId(layoutData.getOffset());
			layoutData.setName(nvpr.getTitle());

			nvpr.getExtLstSetter().set(layoutData.getEffectList());
	}

	
	/**  <p>Reads commonly used shape common properties.</p>*/
	public static void readShapeCommon(IShape shape, NonVisualDrawingProps nvpr, SlideContext2 context) {
		if (nvpr == null) { return; }

			ShapeCommonSerialization.readHyperlinks(shape, nvpr.getHlinkClick(), nvpr.getHlinkHover(), context.getMode());

			shape.setHidden(nvpr.isHidden());
			shape.setAlternativeText(nvpr.getDescription());
			shape.setAlternativeTextTitle(nvpr.getTitle());
			shape.setName(nvpr.getName());

			ShapeSerializationState layoutData = ((Shape)shape).getLayoutData();

			final int NODE_PARENT_PLACE_LAYOUT = 1; 

			final int NODE_PARENT_SLIDE = 0; 

			final int NODE_PARENT_PROXY_SHAPE = 2; 

			final int NODE_PARENT_GROUP = 3; 
			// Slide, layout and group states keep the id only when addComponent returns true,
			// otherwise they assign 0. The proxy-shape state assigns no id. Any other state throws
			// before the shape is added to the shape list.
			switch (context.getMode().getState())
			{
				case NODE_PARENT_PLACE_LAYOUT:
				case NODE_PARENT_SLIDE:
					((Shape)shape).assignShapeId(context.addComponent(XmlIntegerConverter.convert(nvpr.getId()), shape) ? nvpr.getId() : 0);
					break;
				case NODE_PARENT_PROXY_SHAPE:
					break;
				case NODE_PARENT_GROUP:
					((Shape)shape).assignShapeId(context.addComponent(XmlIntegerConverter.convert(nvpr.getId()), shape) ? nvpr.getId() : 0);
					break;
				default:
					throw new ArgumentOutOfRangeException();
			}

			context.getMode().getShapes().addItem(shape);

			layoutData.setName(nvpr.getTitle());
			layoutData.setEffectList(nvpr.getExtLst());
	}

	
	/**  <p>Reads commonly used shape formatting properties into the shape.</p>*/
	public static void writeShapeFormat(IShape shape, ShapeProperties pr, ResourceRegistry registry)
	{
		if (pr == null) { return; }
	
			IFillFormat fillFormat = shape.getFillFormat();
			FillFormatXmlCodec.readFill(fillFormat, pr.getFill(), registry);
			ILineFormat[] lineFmtBox = { null };
			// A new LineFormat is made only if the reader calls back for one. The box records it,
			// and only then is it registered and set on the shape; otherwise the existing line
			// format stays.
			LineFormatPPTXSerialization.read(new LineFormatPPTXSerialization.GetLineFormat() { @Override public ILineFormat invoke() {  lineFmtBox[0] = new LineFormat((Shape)shape); return lineFmtBox[0]; } }, pr.getLn());
			if (lineFmtBox[0] != null)
			{
				registry.getPresentation().getImportContext().getFormatRegistry().register(lineFmtBox);
				((Shape)shape).setLineFormat((LineFormat)lineFmtBox[0]);
			}

			// The effect and 3-D readers fill the shape's existing formats rather than new ones.
			EffectFormatPPTXSerialization.read(new EffectFormatPPTXSerialization.GetEffectFormat() { @Override public IEffectFormat invoke() {  return shape.getEffectFormat(); } }, pr.getEffect(), registry);

			ThreeDFormatPPTXSerialization.read(new ThreeDFormatPPTXSerialization.GetThreeDFormat() { @Override public IThreeDFormat invoke() {  return shape.getThreeDFormat(); } }, pr.getScene3d(), pr.getSp3d(), null);

			ShapeSerializationState layoutData = ((Shape)shape).getLayoutData();

			shape.setBlackWhiteMode(pr.getBwMode());

			Transform2DPPTXSerialization.applyTransformFrame(new Transform2DPPTXSerialization.GetTransform2D() { @Override public ShapeGeometry invoke() {  return ((Shape)shape).getFrameDataValue(); } }, pr.getXfrm());
			layoutData.setExtLst(pr.getExtLst());
	}

	/** 
	 <p>Writes commonly used shape formatting properties.</p>
	 
	 @param shape Shape to write from.
	 @param pr Shape properties group.
	 @param context Serialization context.*/
	public static void readShapeFormat(IShape shape, ShapeProperties pr, SerializationContext context) {
		// pr has no null check here and must be non-null.
		IFillFormat fillFormat = shape.getFillFormat();
		FillFormatXmlCodec.writeFill(fillFormat, pr.getFillFactory(), context);

		LineFormatPPTXSerialization.write(shape.getLineFormat(), pr.getLnFactory());

		EffectFormatPPTXSerialization.write(shape.getEffectFormat(), pr.getEffectFactory(), context);

		ThreeDFormatPPTXSerialization.write(shape.getThreeDFormat(), pr.getScene3dFactory(), pr.getSp3dFactory(), null);

		pr.setBwMode(shape.getBlackWhiteMode());

		ShapeSerializationState layoutData = ((Shape)shape).getLayoutData();

		// The transform is written only when the helper judges it needed, but the extension list
		// saved by writeShapeFormat is always set back.
		Transform2DPPTXSerialization.writeShapeTransformIfNeeded((Shape)shape, pr.getXfrmFactory(), context.getTransformContext());
		pr.getExtLstSetter().set(layoutData.getExtLst());
	}

	public static void reserved(Shape shape) {}
}
