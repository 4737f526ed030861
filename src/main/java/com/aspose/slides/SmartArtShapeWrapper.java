/*
 * Pairs a diagram data point with an editable AutoShape. The constructor loads text, geometry,
 * line and extension data (hyperlinks, hidden flag, alternative text, name) from the point. It
 * also snapshots the paragraph collection version, the text-format version and a sum of portion
 * format versions as a baseline. isChanged compares the current shape with that baseline.
 * serialize writes the shape back into the point, clearing each property before writing it and
 * writing it only when it is defined. applyShape and copyTo move formatting between this shape and
 * a SmartArtShape.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.odf.DiagramExtensions;
import com.aspose.slides.internal.odf.LayoutVariables;
import com.aspose.slides.internal.odf.NonVisualDrawingProps;
import com.aspose.slides.internal.odf.PtElementData;
import com.aspose.slides.internal.odf.TextBodyElementData;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

class SmartArtShapeWrapper
{
	/**
	 * Set to true when the point had a text body at load.
	 */
	private boolean dirty;
	private final PtElementData raw;
	private final AutoShape shape;

	public SmartArtShapeWrapper(PtElementData source, SmartArt container, ResourceRegistry registry)
	{
		raw = source;
		shape = new AutoShape(container);
		shape.addTextFrame(com.aspose.slides.ms.System.StringHelper.EMPTY);
		setDirty(source.getText() != null);
		TextFrameSerializer.loadTextFrame(shape.getTextFrameInternal(), source.getText(), registry);
		// The baseline is taken after loadTextFrame, so loading the text does not count as a
		// change in isChanged.
		paragraphCount = ((ParagraphCollection) shape.getTextFrameInternal().getParagraphs()).getVersion();
		textVersion = ((TextFrameFormat) shape.getTextFrameInternal().getTextFrameFormat()).getVersion();
		contentHash = computeHash();

		// Shape properties are created when missing, so the geometry styling below and serialize
		// can use getSpPr() without a null check.
		if (source.getSpPr() == null)
		{
			source.getSpPrAdder().invoke();
		}
		GeometryShapeHelper.applyGeometryStyle(shape, source.getSpPr(), registry);
		if (source.getSpPr().getLine() != null)
		{
			// When the point has a line element but the loaded line fill is undefined (-1), it is
			// forced to fill type 1.
			if (shape.getLineFormat().getFillFormat().getFillType() == -1)
			{
				shape.getLineFormat().getFillFormat().setFillType((byte) 1);
			}
		}
		if (source.getExtLst() != null)
		{
			NonVisualDrawingProps props = DiagramExtensions.loadDataModel(source.getExtLst());
			if (props != null)
			{
				ShapeCommonSerialization.readHyperlinks(shape, props.getHlinkClick(), props.getHlinkHover(), registry);
				shape.setHidden(props.isHidden());
				shape.setAlternativeText(props.getDescription());
				shape.setName(props.getName());
			}
		}
	}

	private long paragraphCount;
	private long textVersion;
	private long contentHash;

	/**
	 * True when the name, alternative text, click hyperlink or hover hyperlink is set. The hidden
	 * flag alone does not count, so a hidden shape with none of these gets its extension list
	 * cleared in serialize.
	 */
	private boolean hasCustomInfo()
	{
		return !com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(shape.getName()) || !com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(shape.getAlternativeText()) || shape.getHyperlinkClick() != null || shape.getHyperlinkMouseOver() != null;
	}

	/**
	 * Adds up every portion's format version modulo 2^32; for example, versions 3 and 5 give 8.
	 * The sum ignores order and is 0 when there is no text frame.
	 */
	private long computeHash()
	{
		TextFrame frame = shape.getTextFrameInternal();
		long hash = 0;
		if (frame != null)
		{
			IGenericEnumerator<IParagraph> paragraphs = shape.getTextFrameInternal().getParagraphs().iterator();
			try
			{
				while (paragraphs.hasNext())
				{
					IGenericEnumerator<IPortion> portions = paragraphs.next().getPortions().iterator();
					try
					{
						while (portions.hasNext())
						{
							// Sum of portion format versions, kept as an unsigned 32-bit value.
							hash = (hash & 0xffffffffL) + (((Portion) portions.next()).getFormat().getVersion() & 0xffffffffL) & 0xffffffffL;
						}
					}
					finally
					{
						if (TypeUtil.is(portions, IDisposable.class))
						{
							portions.dispose();
						}
					}
				}
			}
			finally
			{
				if (TypeUtil.is(paragraphs, IDisposable.class))
				{
					paragraphs.dispose();
				}
			}
		}
		return hash;
	}

	final AutoShape getShape()
	{
		return shape;
	}

	/**
	 * Reports a change when the paragraph version, the text-format version or the portion hash
	 * differs from the baseline, each compared as an unsigned 32-bit value.
	 */
	public final boolean isChanged()
	{
		return (((ParagraphCollection) shape.getTextFrameInternal().getParagraphs()).getVersion() & 0xffffffffL) != (paragraphCount & 0xffffffffL) || (((TextFrameFormat) shape.getTextFrameInternal().getTextFrameFormat()).getVersion() & 0xffffffffL) != (textVersion & 0xffffffffL) || (computeHash() & 0xffffffffL) != (contentHash & 0xffffffffL);
	}

	/**
	 * Returns the point's presentation property set, which serialize uses to record placeholder
	 * and custom-text flags.
	 */
	public final LayoutVariables getFrameData()
	{
		if (raw.getPrSet() == null)
		{
			raw.getPrSetAdder().getOwner();
		}
		return raw.getPrSet();
	}

	public final void setShapeType(int shapeType)
	{
		shape.setShapeType(shapeType);
	}

	public final ThreeDFormat getThreeDFormat()
	{
		return shape.ensureThreeDFormat();
	}

	public final int getShapeType()
	{
		return shape.getShapeType();
	}

	/**
	 * The layout id is the point's model id. setLayoutId writes the connection id, a different
	 * field, so getLayoutId does not return a value just passed to setLayoutId.
	 */
	public final String getLayoutId()
	{
		return raw.getModelId();
	}

	public final int getNodeType()
	{
		return raw.getType();
	}

	public final void setNodeType(int value)
	{
		raw.setType(value);
	}

	public final void setLayoutId(String value)
	{
		raw.setCxnId(value);
	}

	public final TextFrame getTextFrame()
	{
		return shape.getTextFrameInternal();
	}

	/** The first paragraph of the point's text; null when it has none. */
	final IParagraph getParagraph()
	{
		TextFrame frame = getTextFrame();
		return frame == null || frame.getParagraphs().getCount() == 0 ? null : frame.getParagraphs().get_Item(0);
	}

	public static PtElementData getRaw(SmartArtShapeWrapper point)
	{
		return point.raw;
	}

	/**
	 * Copies everything from the parent shape without conditions, including an undefined fill or
	 * line.
	 */
	public final void applyShape(SmartArtShape parentShape)
	{
		copyShapeProperties(parentShape, shape);
		((FillFormat) shape.getFillFormat()).copyFrom(parentShape.getFillFormat());
		shape.ensureLineFormat().copyFrom(parentShape.getLineFormatView());
		shape.ensureThreeDFormat().copyFrom(parentShape.ensureThreeDFormat());
		shape.ensureEffectFormat().copyFrom(parentShape.ensureEffectFormat());
	}

	private static void copyShapeProperties(IShape src, IShape dst)
	{
		dst.setHidden(src.getHidden());
		dst.setAlternativeText(src.getAlternativeText());
		dst.setName(src.getName());
		dst.setHyperlinkClick(src.getHyperlinkClick());
		dst.setHyperlinkMouseOver(src.getHyperlinkMouseOver());
	}

	public final void setDirty(boolean value)
	{
		dirty = value;
	}

	/**
	 * Writes the model id, the same field that getLayoutId and toString return.
	 */
	public final void setText(String text)
	{
		raw.setModelId(text);
	}

	/**
	 * Fill and line are copied only when defined (fill type not -1). The 3D and effect formats are
	 * always copied.
	 */
	public final void copyTo(SmartArtShape point)
	{
		copyShapeProperties(shape, point);
		if (shape.getFillFormat().getFillType() != -1)
		{
			((FillFormat) point.getFillFormat()).copyFrom(shape.getFillFormat());
		}
		if (shape.getLineFormatView().getFillFormat().getFillType() != -1)
		{
			point.ensureLineFormat().copyFrom(shape.getLineFormatView());
		}
		point.ensureThreeDFormat().copyFrom(shape.ensureThreeDFormat());
		point.ensureEffectFormat().copyFrom(shape.ensureEffectFormat());
	}

	public final void serialize(SerializationContext context)
	{
		// The point's text body is replaced by an empty one before the text frame is saved into
		// it.
		raw.getTextSetter().invoke(new TextBodyElementData());
		if (!com.aspose.slides.ms.System.StringHelper.areEqual(shape.getTextFrameInternal().getText() , com.aspose.slides.ms.System.StringHelper.EMPTY))
		{
			// Non-empty text sets the placeholder flag to -1.
			getFrameData().setPhldr((byte) -1);
		}
		if (shape.getTextFrameInternal() != null)
		{
			IGenericEnumerator<IParagraph> paragraphs = shape.getTextFrameInternal().getParagraphs().iterator();
			try
			{
				while (paragraphs.hasNext())
				{
					IGenericEnumerator<IPortion> portions = paragraphs.next().getPortions().iterator();
					try
					{
						while (portions.hasNext())
						{
							// Any portion with an explicit font height (not NaN) sets the
							// custom-text flag. The break leaves only the portion loop, so later
							// paragraphs may set the flag again with the same value.
							if (!com.aspose.slides.ms.System.FloatHelper.isNaN(portions.next().getPortionFormat().getFontHeight()))
							{
								getFrameData().setCustT((byte) 1);
								break;
							}
						}
					}
					finally
					{
						if (TypeUtil.is(portions, IDisposable.class))
						{
							portions.dispose();
						}
					}
				}
			}
			finally
			{
				if (TypeUtil.is(paragraphs, IDisposable.class))
				{
					paragraphs.dispose();
				}
			}
		}
		TextFrameSerializer.saveTextFrame(shape.getTextFrameInternal(), raw.getText(), context);
		// Each property is cleared before it is conditionally written, so formatting removed from
		// the shape does not survive in the point.
		raw.getSpPr().setGeometry(null);
		// A shape type of -1 or 0 writes no geometry.
		if (shape.getShapeType() != -1 && shape.getShapeType() != 0)
		{
			GeometryConverter2.saveGeometry(shape, raw.getSpPr());
		}
		raw.getSpPr().setFill(null);
		if (shape.getFillFormat().getFillType() != -1)
		{
			FillFormatXmlCodec.writeFill(shape.getFillFormat(), raw.getSpPr().getFillFactory(), context);
		}
		raw.getSpPr().getLineSetter().invoke(null);
		if (!shape.getLineFormat().isFormatNotDefined())
		{
			LineFormatPPTXSerialization.write((LineFormat) shape.getLineFormat(), raw.getSpPr().getLineFactory());
		}
		raw.getSpPr().setEffect(null);
		if (!shape.getEffectFormat().isNoEffects())
		{
			EffectFormatPPTXSerialization.write(shape.getEffectFormat(), raw.getSpPr().getEffectFactory(), context);
		}
		raw.getSpPr().getScene3dSetter().apply(null);
		raw.getSpPr().getSp3dSetter().apply(null);
		if (shape.ensureThreeDFormat().hasProperties(true))
		{
			ThreeDFormatPPTXSerialization.write(shape.ensureThreeDFormat(), raw.getSpPr().getScene3dFactory(), raw.getSpPr().getSp3dAdder(), null);
		}
		if (hasCustomInfo())
		{
			// The extension list is created on demand before the non-visual properties are saved
			// into it.
			if (raw.getExtLst() == null)
			{
				raw.getExtLstAdder().invoke();
			}
			NonVisualDrawingProps nonVisual = new NonVisualDrawingProps();
			nonVisual.setName(shape.getName());
			nonVisual.setDescription(shape.getAlternativeText());
			nonVisual.setHidden(shape.getHidden());
			ShapeCommonSerialization.writeHyperlinks(shape, nonVisual.getHlinkClickFactory(), nonVisual.getHlinkHoverFactory(), context);
			DiagramExtensions.saveDataModel(raw.getExtLst(), nonVisual);
		}
		else
		{
			// Without custom info the extension list is removed, which drops any hidden flag saved
			// earlier.
			raw.getExtLstSetter().invoke(null);
		}
	}

	/**
	 * Returns the model id, the same value as getLayoutId.
	 */
	@Override
	public String toString()
	{
		return getLayoutId();
	}
}
