/*
 * Converts slide shapes into OpenDocument drawing elements. exportShape picks an element kind from
 * the shape's runtime class and shape type, creates that element through the supplied child
 * factory, and hands it to a per-kind exporter. Most exporters create a new graphic style from the
 * style factory and name the element after it. They then bind position data, fill the style's
 * graphic-properties through applyShapeStyle (fill, then line, then shadow) and write any text
 * body. Groups recurse back into exportShape with the group's own child factory, so nesting in the
 * output follows nesting of the shapes. Pictures also get crop, opacity and flip settings, and
 * their image data is either embedded or linked depending on the context's flat XML mode.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.codecs.ImageResource;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.compression.MatrixConverter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.odf.ConnectorElement;
import com.aspose.slides.internal.odf.CustomShapeElement;
import com.aspose.slides.internal.odf.DdeTableElement;
import com.aspose.slides.internal.odf.EllipseElement;
import com.aspose.slides.internal.odf.EnhancedGeometryElement;
import com.aspose.slides.internal.odf.FrameElementData;
import com.aspose.slides.internal.odf.GraphicProperties;
import com.aspose.slides.internal.odf.GroupElement;
import com.aspose.slides.internal.odf.NamedValue.NamedValueFactory;
import com.aspose.slides.internal.odf.OdfDrawLineElement;
import com.aspose.slides.internal.odf.OdfImageData;
import com.aspose.slides.internal.odf.OdpStyle;
import com.aspose.slides.internal.odf.RectangleElement;
import com.aspose.slides.internal.odf.TextBoxElement;
import com.aspose.slides.ms.System.Uri;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.ValueConverter;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;

class ShapeOdpExporter
{
	/**
	 * Picks the fill to write. When an AutoShape asks for the background fill and sits on a Slide,
	 * the slide background's effective fill is used. Otherwise, including when the cast to Slide
	 * yields null, the shape's own effective fill format is returned.
	 */
	private static IFillFormatEffectiveData resolveFillFormat(Shape shape)
	{
		AutoShape autoShape;
		Slide slide;
		Background background;
		IFillFormatEffectiveData fillFormat = null;
		if (TypeUtil.isInstance(shape, AutoShape.class) && ((AutoShape)shape).getUseBackgroundFill())
		{
			autoShape = (AutoShape)(shape instanceof AutoShape ? shape : null);
			slide = (Slide)TypeUtil.cast(autoShape.getSlide(), Slide.class);
			if (slide != null)
			{
				background = (Background)slide.getBackground();
				fillFormat = background.getEffective().getFillFormat();
			}
		}
		return fillFormat == null ? ((FillFormat)shape.getFillFormat()).getEffective() : fillFormat;
	}

	private static void applyLineFormat(Shape shape, GraphicProperties graphicProps, OdpStyleFactory styleFactory)
	{
		LineFormatWriter.writeLineFormat(shape.getLineFormat().getEffective(), graphicProps, styleFactory);
	}

	/**
	 * Reuses the style already named on the frame, or creates a new style with the "pr" prefix and
	 * assigns its name when the frame has none. It then applies fill, line and shadow to that
	 * style's graphic properties.
	 */
	private static void writeFrameStyle(AutoShape shape, FrameElementData frameData, OdpStyleFactory styleFactory)
	{
		OdpStyle style;
		if (OdpHelpers.hasText(frameData.getStyleName()))
		{
			style = (OdpStyle)styleFactory.getStylesByName().get_Item(frameData.getStyleName());
		}
		else
		{
			style = styleFactory.createStyle("pr", 10);
			frameData.setStyleName(style.getName());
		}

		GraphicProperties properties = OdpHelpers.findNamedObjectOrCreate(GraphicProperties.class, "graphic-properties", style.getNamedValues(), style.getFactory());

		applyShapeStyle(shape, properties, styleFactory);
	}

	/**
	 * A shape type with a preset geometry is written as a custom shape carrying that geometry.
	 * Without a preset, a shape with custom path values goes through exportCustomShape, and a
	 * shape with neither produces no element at all.
	 */
	public static void exportAutoShape(AutoShape shape, NamedValueFactory childFactory, OdpStyleFactory styleFactory)
	{
		EnhancedGeometryElement geometry;
		OdpStyle style;
		GraphicProperties graphicsStyle;
		CustomShapeElement customShape;
		geometry = PresetGeometryLookup.find(shape.getShapeType());

		if (geometry != null)
		{
			customShape = (CustomShapeElement)childFactory.create("custom-shape").getValueElement();

			style = styleFactory.createStyle("gr", 9);
			customShape.setStyleName(style.getName());
			ShapeStyleBinder.bindCustomShape(shape, customShape);

			graphicsStyle = OdpHelpers.findNamedObjectOrCreate(GraphicProperties.class, "graphic-properties", style.getNamedValues(), style.getFactory());
			applyShapeStyle(shape, graphicsStyle, styleFactory);

			if (shape.getTextFrameInternal() != null)
			{
				TextBodyWriter.writeTextBody(shape.getTextFrameInternal(), customShape.getTextElementDelegate(), customShape.getStyleName(), styleFactory);
			}

			// Space-separated list of the shape's connection sites
			String actualConnectionSites = StringHelper.EMPTY;
			if (shape.getConnectionSites() != null)
			{
				// Sites are recomputed from the shape type and the raw frame size before joining.
				// For example, computed values 10 and 20 are appended as " 10 20" and then trimmed
				// to "10 20".
				int[] adjustedConnectionSite = ConnectionSiteCalculator.computeConnectionSites(shape.getConnectionSites(), shape.getShapeType(), shape.getRawFrame().getWidth(), shape.getRawFrame().getHeight());
				for (int site : adjustedConnectionSite)
				{
					actualConnectionSites = StringHelper.concat(actualConnectionSites, StringHelper.concatParts(" ", XmlIntegerConverter.toStringValue(site)));
				}

				actualConnectionSites = StringHelper.trim(actualConnectionSites);
			}

			// An empty result, including the case with no connection sites at all, sets the adjust
			// values to null rather than to an empty string.
			geometry.setAdjustValues(StringHelper.isNullOrEmpty(actualConnectionSites) ? null : actualConnectionSites);
			graphicsStyle.setFlag((byte)0);
			// The geometry is attached to the element last, after its adjust values are set.
			customShape.getSetEnhancedGeometryDelegate().set(geometry);
		}
		else if (shape.getGeometry().getDoubleValues() != null && shape.getGeometry().getDoubleValues().length > 0)
		{
			exportCustomShape(shape, (CustomShapeElement)childFactory.create("custom-shape").getValueElement(), styleFactory);
		}
	}

	/**
	 * True only for shapes of type -1 whose text frame holds non-empty plain text.
	 */
	private static boolean isTextBox(AutoShape shape)
	{
		return (shape.getShapeType() == -1) && ((shape.getTextFrame() != null) && (!"".equals(((TextFrame)shape.getTextFrame()).getPlainText())));
	}

	/**
	 * The chosen fill, which may be the slide background, is written into the graphic properties
	 * through a picture-fill serialization context that wraps them.
	 */
	private static void applyFill(Shape shape, GraphicProperties graphicsStyle, OdpStyleFactory styleFactory)
	{
		IFillFormatEffectiveData fillFormat = ShapeOdpExporter.resolveFillFormat(shape);
		OdpPictureFillFormatSerializationContext fillContext = new OdpPictureFillFormatSerializationContext(graphicsStyle);

		FillFormatApplier.apply(fillFormat, fillContext, styleFactory.getContext());
	}

	/**
	 * Creates and names a new graphic style and lets ShapeStyleBinder.bindRectangle fill the
	 * element from the shape. It then applies fill, line and shadow, and adds the text body only
	 * when an internal text frame exists.
	 */
	public static void exportRectangle(AutoShape shape, RectangleElement rectElement, OdpStyleFactory styleFactory)
	{
		GraphicProperties properties;
		OdpStyle style;
		style = styleFactory.createStyle("gr", 9);
		rectElement.setStyleName(style.getName());
		ShapeStyleBinder.bindRectangle(shape, rectElement);
		properties = OdpHelpers.findNamedObjectOrCreate(GraphicProperties.class, "graphic-properties", style.getNamedValues(), style.getFactory());

		applyShapeStyle(shape, properties, styleFactory);

		if (shape.getTextFrameInternal() != null)
		{
			TextBodyWriter.writeTextBody(shape.getTextFrameInternal(), rectElement.getTextElementDelegate(), rectElement.getStyleName(), styleFactory);
		}
	}

	/**
	 * Type 5 counts here only with a text frame or a placeholder. exportShape sends type 5 without
	 * either to exportRectangle, so the two checks split type 5 shapes between rect and frame
	 * elements.
	 */
	private static boolean isRectangle(AutoShape shape)
	{
		return (shape.getShapeType() == 5) && ((shape.getTextFrame() != null) || (shape.getPlaceholder() != null));
	}

	/**
	 * Follows the same steps as the other exporters. It also adds an enhanced-geometry child built
	 * from the shape's custom path values when any exist, created after the text body has been
	 * written.
	 */
	public static void exportCustomShape(AutoShape shape, CustomShapeElement customShape, OdpStyleFactory styleFactory)
	{
		GraphicProperties graphicsStyle;
		OdpStyle style;
		style = styleFactory.createStyle("gr", 9);
		customShape.setStyleName(style.getName());
		ShapeStyleBinder.bindCustomShape(shape, customShape);

		graphicsStyle = OdpHelpers.findNamedObjectOrCreate(GraphicProperties.class, "graphic-properties", style.getNamedValues(), style.getFactory());

		ShapeOdpExporter.applyShapeStyle(shape, graphicsStyle, styleFactory);

		if (shape.getTextFrameInternal() != null)
		{
			TextBodyWriter.writeTextBody(shape.getTextFrameInternal(), customShape.getTextElementDelegate(), customShape.getStyleName(), styleFactory);
		}

		if (shape.getGeometry().getDoubleValues() != null && shape.getGeometry().getDoubleValues().length > 0)
		{
			EnhancedGeometryElement eg = customShape.getEnhancedGeometryDelegate().create();
			PresetGeometryLookup.applyGeometry(shape.getGeometry(), eg, styleFactory);
		}
		graphicsStyle.setFlag((byte)0);
	}

	/**
	 * Same sequence as exportRectangle, for ellipse elements: new style, binding, fill, line and
	 * shadow, then text only if an internal text frame exists.
	 */
	public static void exportEllipse(AutoShape shape, EllipseElement ellipseElement, OdpStyleFactory styleFactory)
	{
		OdpStyle style;
		GraphicProperties properties;
		style = styleFactory.createStyle("gr", 9);
		ellipseElement.setStyleName(style.getName());
		ShapeStyleBinder.bindEllipse(shape, ellipseElement);
		properties = OdpHelpers.findNamedObjectOrCreate(GraphicProperties.class, "graphic-properties", style.getNamedValues(), style.getFactory());

		applyShapeStyle(shape, properties, styleFactory);

		if (shape.getTextFrameInternal() != null)
		{
			TextBodyWriter.writeTextBody(shape.getTextFrameInternal(), ellipseElement.getTextElementDelegate(), ellipseElement.getStyleName(), styleFactory);
		}
	}

	public static void exportTextFrame(AutoShape shape, FrameElementData frame, OdpStyleFactory styleFactory)
	{
		OdpStyle style;
		style = styleFactory.createStyle("gr", 9);
		frame.setStyleName(style.getName());
		ShapeStyleBinder.bindFrame(shape, frame);

		TextFrame tf = (TextFrame)shape.getTextFrame();
		// The text-box child is always created, even when no text is written into it below.
		TextBoxElement textBox = (TextBoxElement)frame.getChildFactory().create("text-box").getValueElement();

		if (!StringHelper.isNullOrEmpty(tf.getPlainText()))
		{
			TextBodyWriter.writeTextFrame(tf, textBox, frame, styleFactory);
		}

		// Runs after the text is written. Because the name was set above, it reuses the existing
		// style instead of creating a "pr" one.
		writeFrameStyle(shape, frame, styleFactory);
		// Without a style name there are no graphic properties to adjust, so the method stops
		// here.
		if (frame.getStyleName() == null)
		{
			return;
		}

		style = (OdpStyle)styleFactory.getStylesByName().get_Item(frame.getStyleName());
		GraphicProperties frameStyle = OdpHelpers.findNamedObjectOrCreate(GraphicProperties.class, "graphic-properties", style.getNamedValues(), style.getFactory());
		if (shape.getPlaceholder() != null)
		{
			// The placeholder marker is set only when the owning slide is a Slide, while the
			// placeholder type id below is written for any owner.
			if (TypeUtil.isInstance(shape.getSlide(), Slide.class))
			{
				frame.setPlaceholder((byte)1);
			}

			frame.setPlaceholderType(PlaceholderTypeTable.placeholderTypeIds.get_Item(shape.getPlaceholder().getType()).intValue());
		}
		else if (frameStyle != null)
		{
			// Fill type and text wrap are set only for frames that are not placeholders.
			frameStyle.setFillType(1);
			frameStyle.setTextWrap(1);
		}

		if (frameStyle != null)
		{
			frameStyle.setFlag((byte)0);
			frameStyle.setHidden((byte)0);
		}
	}

	/**
	 * Writes a line from the shape's top-left to its bottom-right corner, each coordinate passed
	 * through formatCentimeters. For x 10, width 50, y 20 and height 0, the ends are (10, 20) and
	 * (60, 20) before conversion.
	 */
	public static void exportLine(AutoShape shape, OdfDrawLineElement pr, OdpStyleFactory styleFactory)
	{
		GraphicProperties pr2;
		OdpStyle style;
		style = styleFactory.createStyle("gr", 9);
		pr.setStyleName(style.getName());
		pr.setX1(OdpHelpers.formatCentimeters(shape.getX()));
		pr.setY1(OdpHelpers.formatCentimeters(shape.getY()));
		pr.setX2(OdpHelpers.formatCentimeters(shape.getX() + shape.getWidth()));
		pr.setY2(OdpHelpers.formatCentimeters(shape.getY() + shape.getHeight()));

		pr2 = OdpHelpers.findNamedObjectOrCreate(GraphicProperties.class, "graphic-properties", style.getNamedValues(), style.getFactory());

		applyShapeStyle(shape, pr2, styleFactory);

		TextBodyWriter.writeTextBody(shape.getTextFrameInternal(), pr.getTextElementDelegate(), pr.getStyleName(), styleFactory);
	}

	public static void exportConnector(Connector connector, ConnectorElement connectorElement, OdpStyleFactory styleFactory)
	{
		OdpStyle style;
		PointF2[] points;
		Matrix2 inverseTransformation;
		GraphicProperties pr2;
		style = styleFactory.createStyle("gr", 9);
		connectorElement.setStyleName(style.getName());
		pr2 = OdpHelpers.findNamedObjectOrCreate(GraphicProperties.class, "graphic-properties", style.getNamedValues(), style.getFactory());

		// Connector kind depends on the connector's shape type
		switch (connector.getShapeType())
		{
			// Types 1 and 96 map to kind 3, types 101 to 104 to kind 4, and types 97 to 100 to
			// kind 1. Any other type leaves the connector kind unset.
			case 1:
				connectorElement.setConnectorType(3);
				break;
			case 101:
			case 102:
			case 103:
			case 104:
				connectorElement.setConnectorType(4);
				break;
			case 96:
				connectorElement.setConnectorType(3);
				break;
			case 97:
			case 98:
			case 99:
			case 100:
				connectorElement.setConnectorType(1);
				break;
		}

		inverseTransformation = MatrixConverter.fromMatrix(Shape.createTransform(connector.getFrame()));
		points = new PointF2[]{new PointF2(connector.getX(),connector.getY()), new PointF2(connector.getX() + connector.getWidth(),connector.getY() + connector.getHeight())};
		// The corners are transformed in place by the matrix built from the frame, so the written
		// end points are the transformed corners rather than the raw frame corners.
		inverseTransformation.transformPoints(points);

		connectorElement.setX1(OdpHelpers.formatCentimeters(points[0].getX()));
		connectorElement.setY1(OdpHelpers.formatCentimeters(points[0].getY()));
		connectorElement.setX2(OdpHelpers.formatCentimeters(points[1].getX()));
		connectorElement.setY2(OdpHelpers.formatCentimeters(points[1].getY()));

		// Style properties are written last, into the style created at the start.
		applyShapeStyle(connector, pr2, styleFactory);
	}

	/**
	 * Exports each child through exportShape into the group element's child factory, so nested
	 * groups recurse. The enumerator is disposed in finally even if a child export throws.
	 */
	public static void exportGroup(GroupShape groupShape, GroupElement groupElement, OdpStyleFactory styleFactory)
	{
		IGenericEnumerator<IShape> shapeIterator = groupShape.getShapes().iterator();
		try
		{
			while (shapeIterator.hasNext())
			{
				IShape shape = shapeIterator.next();
				exportShape(shape, groupElement.getChildFactory(), styleFactory);
			}
		}
		finally
		{
			if (TypeUtil.implementsInterface(shapeIterator, IDisposable.class))
			{
				shapeIterator.dispose();
			}
		}
	}

	/**
	 * Dispatches by runtime class, testing AutoShape, Connector, PictureFrame, Table,
	 * OleObjectFrame and GroupShape in that order. A shape of any other class adds nothing.
	 */
	public static void exportShape(IShape shape, NamedValueFactory childFactory, OdpStyleFactory styleFactory)
	{
		Shape sp;
		FrameElementData frame;
		if (TypeUtil.isInstance(shape, AutoShape.class))
		{
			sp = (Shape)(shape instanceof AutoShape ? shape : null);
			// AutoShape branches are ordered: type 5 with neither text frame nor placeholder
			// becomes rect, type 35 ellipse, text-like shapes a frame, type 1 a line, and type 0 a
			// custom shape. Anything else goes to exportAutoShape, which may write nothing.
			if (((AutoShape)sp).getShapeType() == 5 && ((AutoShape)sp).getTextFrame() == null && shape.getPlaceholder() == null)
			{
				exportRectangle(((AutoShape)sp), (RectangleElement)childFactory.create("rect").getValueElement(), styleFactory);
			}
			else if (((AutoShape)sp).getShapeType() == 35)
			{
				exportEllipse(((AutoShape)sp), (EllipseElement)childFactory.create("ellipse").getValueElement(), styleFactory);
			}
			else if (ShapeOdpExporter.isTextLikeShape((AutoShape)sp))
			{
				frame = (FrameElementData)childFactory.create("frame").getValueElement();
				exportTextFrame(((AutoShape)sp), frame, styleFactory);
			}
			else if (((AutoShape)sp).getShapeType() == 1)
			{
				exportLine(((AutoShape)sp), (OdfDrawLineElement)childFactory.create("line").getValueElement(), styleFactory);
			}
			else if (((AutoShape)sp).getShapeType() == 0)
			{
				exportCustomShape(((AutoShape)sp), (CustomShapeElement)childFactory.create("custom-shape").getValueElement(), styleFactory);
			}
			else
			{
				exportAutoShape(((AutoShape)sp), childFactory, styleFactory);
			}
		}
		else if (TypeUtil.isInstance(shape, Connector.class))
		{
			exportConnector((Connector)(shape instanceof Connector ? shape : null), (ConnectorElement)childFactory.create("connector").getValueElement(), styleFactory);
		}
		else if (TypeUtil.isInstance(shape, PictureFrame.class))
		{
			frame = (FrameElementData)childFactory.create("frame").getValueElement();
			exportPicture(((PictureFrame)(shape instanceof PictureFrame ? shape : null)), frame, styleFactory);
		}
		else if (TypeUtil.isInstance(shape, Table.class))
		{
			frame = (FrameElementData)childFactory.create("frame").getValueElement();
			// Tables get a frame with a named style and bound position but no fill, line or
			// shadow. The table itself becomes a child of that frame.
			frame.setStyleName(styleFactory.createStyle("gr", 9).getName());
			ShapeStyleBinder.bindFrame(shape, frame);

			exportTable(((Table)(shape instanceof Table ? shape : null)), (DdeTableElement)frame.getChildFactory().create("table").getValueElement(), styleFactory);
		}
		else if (TypeUtil.isInstance(shape, OleObjectFrame.class))
		{
			OdpStyle style;
			GraphicProperties pr2;
			OleObjectFrame oleFrame;
			frame = (FrameElementData)childFactory.create("frame").getValueElement();
			style = styleFactory.createStyle("gr", 9);
			frame.setStyleName(style.getName());
			ShapeStyleBinder.bindFrame(shape, frame);

			pr2 = OdpHelpers.findNamedObjectOrCreate(GraphicProperties.class, "graphic-properties", style.getNamedValues(), style.getFactory());

			frame.setStyleName(style.getName());
			oleFrame = (OleObjectFrame)(shape instanceof OleObjectFrame ? shape : null);
			// OLE frames receive the full shape style before OleFrameWriter fills the frame.
			applyShapeStyle(oleFrame, pr2, styleFactory);

			OleFrameWriter.writeOleFrame(oleFrame, frame, styleFactory.getContext());
		}
		else if (TypeUtil.isInstance(shape, GroupShape.class))
		{
			GroupShape groupShape = (GroupShape)(shape instanceof GroupShape ? shape : null);
			// A group whose shape collection is null creates no g element.
			if (groupShape.getShapes() != null)
			{
				exportGroup(groupShape, (GroupElement)childFactory.create("g").getValueElement(), styleFactory);
			}
		}
	}

	public static void exportPicture(PictureFrame pictureFrame, FrameElementData fd, OdpStyleFactory styleFactory)
	{
		OdpStyle style;
		GraphicProperties properties;
		ISlidesPicture picture;
		OdfImageData image;
		style = styleFactory.createStyle("gr", 9);
		fd.setStyleName(style.getName());
		ShapeStyleBinder.bindFrame(pictureFrame, fd);
		properties = OdpHelpers.findNamedObjectOrCreate(GraphicProperties.class, "graphic-properties", style.getNamedValues(), style.getFactory());

		applyShapeStyle(pictureFrame, properties, styleFactory);

		// Crop, opacity and flip go into the same graphic properties after fill, line and shadow.
		applyPictureEffects(properties, pictureFrame);

		picture = pictureFrame.getPictureFormat().getPicture();

		image = (OdfImageData)fd.getChildFactory().create("image").getValueElement();

		// Flat XML mode embeds the image bytes as Base64; otherwise the image is referenced by
		// href.
		if (styleFactory.getContext().isFlatXmlMode())
		{
			// A linked picture with no loaded image is resolved through the presentation's image
			// collection and stored on the picture. If the image is still null, the collection's
			// no-image bytes are embedded.
			if (!StringHelper.isNullOrEmpty(picture.getLinkPathLong()) && picture.getImage() == null)
			{
				picture.setImage(((ImageCollection)picture.getPresentation().getImages()).resolveImage(picture.getLinkPathLong(), null));
			}
			image.setBinaryData(picture.getImage() != null ? ValueConverter.toBase64String(picture.getImage().getBinaryData()) : ValueConverter.toBase64String(((ImageCollection)picture.getPresentation().getImages()).getNoImage().getBinaryData()));
		}
		else
		{
			image.setShow(1);
			image.setActuate(1);
			if (picture.getImage() != null)
			{
				// A loaded image takes precedence over a link path.
				image.setHref(styleFactory.getContext().getPictureUri(picture.getImage()));
			}
			else if (!StringHelper.isNullOrEmpty(picture.getLinkPathLong()))
			{
				String picturePath = null;
				picturePath = picture.getLinkPathLong();
				try
				{
					// The link becomes a local path when it parses as a Uri. On a RuntimeException
					// the handler is called and the raw link string is written instead.
					picturePath = new Uri(picturePath).getLocalPath();
				}
				catch (RuntimeException ex)
				{
					ExceptionHandler.handle(ex);
				}
				image.setHref(picturePath);
			}
			else
			{
				// With neither an image nor a link, the href points to the collection's no-image
				// picture.
				image.setHref(styleFactory.getContext().getPictureUri(((ImageCollection)picture.getPresentation().getImages()).getNoImage()));
			}
		}
	}

	/**
	 * Writes fill, line and shadow into one graphic-properties object in that fixed order. Every
	 * element this class styles goes through here, either directly or via writeFrameStyle; table
	 * frames and groups are the exceptions.
	 */
	public static void applyShapeStyle(Shape sp, GraphicProperties properties, OdpStyleFactory styleFactory)
	{
		applyFill(sp, properties, styleFactory);
		applyLineFormat(sp, properties, styleFactory);
		applyEffects(sp, properties, styleFactory);
	}

	private static void applyEffects(Shape sp, GraphicProperties properties, OdpStyleFactory styleFactory)
	{
		// Only the outer shadow of the effective effect format is passed on to the output.
		IEffectFormatEffectiveData effFormatE = sp.getEffectFormat().getEffective();

		OuterShadowWriter.writeOuterShadow(effFormatE, properties, styleFactory.getContext());
	}

	public static void exportTable(Table table, DdeTableElement tableValue, OdpStyleFactory styleFactory)
	{
		TableWriter.writeTable(table, tableValue, styleFactory);
	}

	public static void applyPictureEffects(GraphicProperties properties, PictureFrame pictureFrame)
	{
		PPImage img = (PPImage)pictureFrame.getPictureFormat().getPicture().getImage();

		// Clip rectangle in centimetres, derived from the crop percentages
		if (!new ImageResource(pictureFrame.getPictureFormat().getCropLeft() / 100.0, pictureFrame.getPictureFormat().getCropRight() / 100.0, pictureFrame.getPictureFormat().getCropTop() / 100.0, pictureFrame.getPictureFormat().getCropBottom() / 100.0).isEmpty())
		{
			// Picture size in centimetres is pixels divided by DPI times 2.54; for example, 300
			// pixels at 150 DPI gives 5.08 cm.
			float pictureWidth = img.getWidth() / img.getDpi().getX() * 2.54f;
			double pictureHeight = img.getHeight() / img.getDpi().getY() * 2.54f;

			// Crop percentages scale that size in top, right, bottom, left order, so a 10 percent
			// top crop on a 5.08 cm tall image gives 0.508cm. The invariant culture keeps the
			// decimal separator a dot.
			String clipRect = StringHelper.formatWithCulture(CultureInfo.getInvariantCulture(), "rect({0}cm, {1}cm, {2}cm, {3}cm)", pictureFrame.getPictureFormat().getCropTop() * pictureHeight / 100.0, pictureFrame.getPictureFormat().getCropRight() * pictureWidth / 100.0, pictureHeight * pictureFrame.getPictureFormat().getCropBottom() / 100.0, pictureWidth * pictureFrame.getPictureFormat().getCropLeft() / 100.0);

			properties.setClipRect(clipRect);
		}

		AlphaModulateFixed alphaEffect = null;

		// Only the first AlphaModulateFixed transform is used. The loop breaks there, and the
		// enumerator is still disposed in finally.
		IGenericEnumerator<IImageTransformOperation> imageEnumerator = pictureFrame.getPictureFormat().getPicture().getImageTransform().iterator();
		try
		{
			while (imageEnumerator.hasNext())
			{
				IImageTransformOperation effect = imageEnumerator.next();
				if (TypeUtil.isInstance(effect, AlphaModulateFixed.class))
				{
					alphaEffect = (AlphaModulateFixed)effect;
					break;
				}
			}
		}
		finally
		{
			if (TypeUtil.implementsInterface(imageEnumerator, IDisposable.class))
			{
				imageEnumerator.dispose();
			}
		}

		if (alphaEffect != null)
		{
			// The amount is written with a percent sign; for example, amount 50 gives "50%".
			properties.setOpacity(StringHelper.format("{0}%", alphaEffect.getAmount()));
		}

		String transform = "";
		// The flip flags combine into "horizontal", "vertical" or "horizontal vertical". The trim
		// drops the leading space when only vertical is set, and with no flip the property is left
		// untouched.
		if (pictureFrame.getFrame().getFlipH() == (byte)1)
		{
			transform = StringHelper.concat(transform, "horizontal");
		}
		if (pictureFrame.getFrame().getFlipV() == (byte)1)
		{
			transform = StringHelper.concat(transform, StringHelper.concatParts(" ", "vertical"));
		}
		if (!StringHelper.isNullOrEmpty(transform))
		{
			properties.setFlip(StringHelper.trim(transform));
		}
	}

	/**
	 * A shape becomes a text frame when it is type 5 with a text frame or placeholder, or type -1
	 * with non-empty text.
	 */
	private static boolean isTextLikeShape(AutoShape shape)
	{
		return isRectangle(shape) || isTextBox(shape);
	}
}
