/*
 * Collects what is needed to draw one chart data label. The constructor works out the label's
 * font, its rotation and its text colour once, from the label itself, from its series' default
 * label format and from any overriding text frame. It also builds a ChartPlotAreaStyler for the
 * label box. Later accessors serve the layout code: fill, line, effect and wrap settings fall back
 * to the series default when the label's own setting is unset. buildTextFrame produces the
 * displayed text with field values filled in. Several accessors return the same DataLabel or font
 * under different names.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

class DataLabelRenderer2
{
	com.aspose.slides.internal.color.PointF2 defaultTransform = com.aspose.slides.internal.color.PointF2.EMPTY.copy();
	com.aspose.slides.internal.color.PointF2 labelTransform = com.aspose.slides.internal.color.PointF2.EMPTY.copy();
	com.aspose.slides.internal.color.PointF2 textTransform = com.aspose.slides.internal.color.PointF2.EMPTY.copy();

	boolean hasOverride = false;
	/**
	 * Text colour for the label, filled in by the constructor; getFillColor and getRenderState
	 * hand out this same object.
	 */
	private com.aspose.slides.internal.color.Color2 renderState = new  com.aspose.slides.internal.color.Color2();

	private boolean visibleFlag = true;
	private DataLabel dataLabel;
	ChartRenderContext context;
	/**
	 * Font resolved from the label's own text format; getFont, getColorValue and getScaledFont all
	 * read it.
	 */
	private com.aspose.slides.internal.color.Font colorValue;
	/**
	 * Final text angle, stored negated; 0 when neither the label, the overriding frame nor the
	 * series default gives an angle.
	 */
	private float rotation;

	ChartPlotAreaStyler labelPainter;

	/** The label this renderer draws. */
	final DataLabel getDataLabel()
	{
		return dataLabel;
	}

	/** The label's font, resolved from its text format in the constructor. */
	final com.aspose.slides.internal.color.Font getFont()
	{
		return colorValue;
	}

	/** The label's text colour, resolved in the constructor. */
	final com.aspose.slides.internal.color.Color2 getFillColor()
	{
		return renderState;
	}

	/**
	 * Order matters here: rotation falls back from the label, to the overriding frame, to the
	 * series default. The colour starts from a chart default and is then refined by point contrast
	 * or by the text formats.
	 */
	public DataLabelRenderer2(DataLabel dataLabel, ChartRenderContext context)
	{
		Chart chart = context.getChart();
		this.dataLabel = dataLabel;
		this.context = context;

		TextFrame textFrameForOverriding = (TextFrame)(dataLabel.getTextFrameForOverriding());
		DataLabelFormat defaultDataLabelFormat = (DataLabelFormat)dataLabel.getParentSeries().getLabels().getDefaultDataLabelFormat();
		this.colorValue = chart.resolveFont(((DataLabelFormat)dataLabel.getDataLabelFormat()).getTextFormat());

		// Series default angle: a Vertical text type adds 90 and Vertical270 adds 270, and an
		// unset (NaN) angle becomes exactly 90 or 270; e.g. 30 with Vertical gives 120.
		float defaultRotation = defaultDataLabelFormat.getTextFormat().getTextBlockFormat().getRotationAngle();
		switch (defaultDataLabelFormat.getTextFormat().getTextBlockFormat().getTextVerticalType())
		{
			case TextVerticalType.Vertical:
				defaultRotation = com.aspose.slides.ms.System.FloatHelper.isNaN(defaultRotation) ? 90 : defaultRotation + 90;
				break;
			case TextVerticalType.Vertical270:
				defaultRotation = com.aspose.slides.ms.System.FloatHelper.isNaN(defaultRotation) ? 270 : defaultRotation + 270;
				break;
		}

		// Same adjustment for the label's own text block; a NaN result here lets the fallbacks
		// below apply.
		rotation = ((TextFrameFormat)dataLabel.getTextFormat().getTextBlockFormat()).getRotationAngle();
		switch (((TextFrameFormat)dataLabel.getTextFormat().getTextBlockFormat()).getTextVerticalType())
		{
			case TextVerticalType.Vertical:
				rotation = com.aspose.slides.ms.System.FloatHelper.isNaN(rotation) ? 90 : rotation + 90;
				break;
			case TextVerticalType.Vertical270:
				rotation = com.aspose.slides.ms.System.FloatHelper.isNaN(rotation) ? 270 : rotation + 270;
				break;
		}

		// Fall back to the rotation of the overriding text frame
		if (com.aspose.slides.ms.System.FloatHelper.isNaN(rotation) && textFrameForOverriding != null)
		{
			rotation = ((TextFrameFormat)textFrameForOverriding.getTextFrameFormat()).getRotationAngle();
			switch (((TextFrameFormat)textFrameForOverriding.getTextFrameFormat()).getTextVerticalType())
			{
				case TextVerticalType.Vertical:
					rotation = com.aspose.slides.ms.System.FloatHelper.isNaN(rotation) ? 90 : rotation + 90;
					break;
				case TextVerticalType.Vertical270:
					rotation = com.aspose.slides.ms.System.FloatHelper.isNaN(rotation) ? 270 : rotation + 270;
					break;
			}
		}

		// The series default is used only when both the label and the overriding frame left the
		// angle unset.
		if (com.aspose.slides.ms.System.FloatHelper.isNaN(rotation) && !com.aspose.slides.ms.System.FloatHelper.isNaN(defaultRotation))
		{
			rotation = defaultRotation;
		}
		// Example: label and override unset, default 30 with Vertical gives 120, stored as -120;
		// if every source is NaN the result is 0.
		rotation = com.aspose.slides.ms.System.FloatHelper.isNaN(rotation) ? 0 : -1 * rotation;

		// Starting colour: renderDefaultColor(1) when style + 1 > 40, i.e. style 40 or higher (40
		// + 1 = 41 > 40), otherwise renderDefaultColor(0).
		chart.renderDefaultColor(((chart.getStyle() + 1) > 40) ? (byte)1 : (byte)0).copyTo(renderState);
		// For series type 80 or 75 with position 2, 3, 4 or -1, the text colour is chosen for
		// contrast with the point's fill rather than taken from the text formats alone.
		if ((dataLabel.getParentSeries().getType() == 80 || dataLabel.getParentSeries().getType() == 75) && (dataLabel.getDataLabelFormat().getPosition() == 2 || dataLabel.getDataLabelFormat().getPosition() == 3 || dataLabel.getDataLabelFormat().getPosition() == 4 || dataLabel.getDataLabelFormat().getPosition() == -1))
		{
			com.aspose.slides.internal.color.Color2 renderColor;
			ChartDataPoint point;
			ColorFormat solidFillColor1;

			// The point colour comes from the label's immediate parent. A ChartDataPointLevel
			// gives its solid fill colour. Otherwise the parent is cast to ChartDataPoint, which
			// gives its solid fill colour when its fill is Solid and getPointColor() otherwise.
			ParentObject p = com.aspose.slides.internal.util.TypeUtil.castTo(dataLabel, ParentObject.class).getParent_Immediate();
			if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(com.aspose.slides.internal.util.TypeUtil.castTo(dataLabel, ParentObject.class).getParent_Immediate(), ChartDataPointLevel.class))
			{
				solidFillColor1 = (com.aspose.slides.ColorFormat)com.aspose.slides.internal.util.TypeUtil.castTo(p, ChartDataPointLevel.class).getFillFormat().getSolidFillColor();
				renderColor = solidFillColor1.resolveColor();
			}
			else
			{
				point = com.aspose.slides.internal.util.TypeUtil.castTo(p, ChartDataPoint.class);
				if (point.getFormat().getFill().getFillType() != FillType.Solid)
				{
					renderColor = point.getPointColor();
				}
				else
				{
					solidFillColor1 = (com.aspose.slides.ColorFormat)point.getFormat().getFill().getSolidFillColor();
					renderColor = solidFillColor1.resolveColor();
				}

			}
			// The weights 299, 587 and 114 sum to 1000, so the brightness stays within 0 to 255.
			// Pure red (255,0,0) gives 76.2, below 190, and switches to renderDefaultColor(1);
			// white gives 255 and keeps the starting colour.
			com.aspose.slides.internal.color.Color2 reverseColor = new  com.aspose.slides.internal.color.Color2();
			renderColor.copyTo(reverseColor);

			// Perceived brightness of the point color; dark points get the light text color
			if (((reverseColor.getRed() & 0xff) * 299 + (reverseColor.getGreen() & 0xff) * 587 + (reverseColor.getBlue() & 0xff) * 114) / 1000.0F < 190.0F)
			{
				chart.renderDefaultColor((byte)1).copyTo(renderState);
			}

			// An explicit portion fill on the label's text format replaces the contrast choice;
			// resolveTextColor gets a copy of the current colour, and its result is written back.
			if (((DataLabelFormat)dataLabel.getDataLabelFormat()).getTextFormat().getPortionFormat().getFillFormat().getFillType() != FillType.NotDefined)
			{
				chart.resolveTextColor(((DataLabelFormat)dataLabel.getDataLabelFormat()).getTextFormat(), renderState.copy()).copyTo(renderState);
			}
		}
		else
		{
			// Chart type 74 starts from renderDefaultColor(1) and changes only for an explicit
			// portion fill. Any other chart resolves the series default label format first and
			// then the label's own, each fed the previous result, so the label's format is applied
			// last.
			if (chart.getType() == 74)
			{
				chart.renderDefaultColor((byte)1).copyTo(renderState);
				if (((DataLabelFormat)dataLabel.getDataLabelFormat()).getTextFormat().getPortionFormat().getFillFormat().getFillType() != FillType.NotDefined)
				{
					chart.resolveTextColor(((DataLabelFormat)dataLabel.getDataLabelFormat()).getTextFormat(), renderState.copy()).copyTo(renderState);
				}
			}
			else
			{
				chart.resolveTextColor(((DataLabelFormat)dataLabel.getParentSeries().getLabels().getDefaultDataLabelFormat()).getTextFormat(), renderState.copy()).copyTo(renderState);
				chart.resolveTextColor(((DataLabelFormat)dataLabel.getDataLabelFormat()).getTextFormat(), renderState.copy()).copyTo(renderState);
			}
		}
		labelPainter = new ChartPlotAreaStyler((Format)dataLabel.getDataLabelFormat().getFormat(), context, dataLabel);
	}

	public final float getRotation()
	{
		return rotation;
	}


	/**
	 * Position -1 on a non-3D chart is replaced by the chart type group of the series from
	 * DataLabelLayout; 3D charts and explicit positions return the stored value unchanged.
	 */
	public final int getPosition()
	{
		if (dataLabel.getDataLabelFormat().getPosition() == -1 && !ChartTypeCharacterizer.is3DChart(getContext().getChart().getType()))
		{

			//Perform layout according to default LabelPosition values
			return DataLabelLayout.getChartTypeGroup(dataLabel.getParentSeries().getType());
		}
		else
		{
			return dataLabel.getDataLabelFormat().getPosition();
		}
	}

	/**
	 * True only when both X and Y are NaN, i.e. the label has no manual location; LabelLayout
	 * applies X and Y as offsets only when this is false.
	 */
	public final boolean isPositioned()
	{
		return com.aspose.slides.ms.System.FloatHelper.isNaN(getLabel().getX()) && com.aspose.slides.ms.System.FloatHelper.isNaN(getLabel().getY());
	}

	public final ChartRenderContext getContext()
	{
		return context;
	}


	// The layouts ask for the label's visibility as isVisible / isLabelVisible.
	public final boolean isVisible()
	{
		return hasVisibleText();
	}

	public final boolean isLabelVisible()
	{
		return hasVisibleText();
	}

	/**
	 * True if the label is flagged visible or its built text is non-empty; each call builds a full
	 * text frame, field substitution included.
	 */
	public final boolean hasVisibleText()
	{
		return getLabel().isVisible() || !com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(buildTextFrame().getText());
	}

	/**
	 * Returns a new TextFrame on every call. Only an overriding frame with non-empty text is
	 * copied in and has its fields filled; otherwise the fresh frame is returned as it was
	 * constructed. The portions changed are those of the returned frame.
	 */
	public final TextFrame buildTextFrame()
	{
		TextFrame frame = new TextFrame(getLabel());
		TextFrame textFrameForOverriding = (TextFrame)(dataLabel.getTextFrameForOverriding());
		if (textFrameForOverriding != null && !"".equals(textFrameForOverriding.getText()))
		{
			frame.copyFrom(dataLabel.getTextFrameForOverriding());

			// Resolve field values in the copied portions
			for (int i = 0; i < frame.getParagraphs().getCount(); i++)
			{
				IGenericEnumerator<IPortion> enumerator = frame.getParagraphs().get_Item(i).getPortions().iterator();
				try
				{
					while (enumerator.hasNext())
					{
						IPortion portion = enumerator.next();
						// Only portions carrying a field are examined, including the [CELLRANGE]
						// and [CELLREF] checks, which match on the portion's text. The checks are
						// separate ifs run in order on the same portion.
						if (portion.getField() != null)
						{
							if ("CATEGORYNAME".equals(((portion.getField()).getType()).getInternalString()))
							{
								List<CategoryNode> categories;
								if (dataLabel.getParentSeries().getPlotOnSecondAxis())
								{
									categories = context.getSecondaryCategories2();
								}
								else
								{
									categories = context.getPrimaryCategories();
								}

								// The category is picked by the label's index among the series
								// labels. Past the end of the category list, the 1-based index is
								// used instead: index 5 with 3 categories gives "6".
								int index = dataLabel.getParentSeries().getLabels().indexOf(dataLabel);
								String text;
								if (dataLabel.getParentSeries().getLabels().indexOf(dataLabel) < categories.size())
								{
									text = categories.get_Item(index).getValue().toString();
								}
								else
								{
									text = com.aspose.slides.ms.System.IntFormatter2.format(index+1);
								}

								portion.setText(text);
							}

							if ("PERCENTAGE".equals(((portion.getField()).getType()).getInternalString()))
							{
								portion.setText(dataLabel.getPercentageText());
							}

							// The [CELLRANGE] placeholder becomes the label's cell range text, or
							// an empty string when that is null or empty.
							if ("[CELLRANGE]".equals(portion.getText()))
							{
								if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(dataLabel.getCellRangeText()))
								{
									portion.setText(dataLabel.getCellRangeText());
								}
								else
								{
									portion.setText("");
								}
							}

							// [CELLREF] is cleared and then rebuilt by joining, with no separator,
							// every cached value of every field table entry in order; values "A"
							// and "B" give "AB".
							if ("[CELLREF]".equals(portion.getText()) && (dataLabel.getExtensionData().getChartDocument() != null))
							{
								portion.setText("");
								com.aspose.slides.internal.odf.DataLabelFieldTableEntry[] entries = dataLabel.getExtensionData().getChartDocument().getEntries();
								for (com.aspose.slides.internal.odf.DataLabelFieldTableEntry entry : entries)
								{
									for (com.aspose.slides.internal.odf.StrValElement value : entry.getFieldTableCache().getPts())
									{
										portion.setText(com.aspose.slides.ms.System.StringHelper.concat(portion.getText(), value.getValue()));
									}
								}
							}
							if ("VALUE".equals(((portion.getField()).getType()).getInternalString()))
							{
								portion.setText(dataLabel.getValueText());
							}
						}
					}
				}
				finally
				{
					// Runs even when a substitution throws, disposing the enumerator if it is
					// IDisposable.
					if (com.aspose.slides.internal.util.TypeUtil.isAssignableTo(enumerator, IDisposable.class))
						enumerator.dispose();
				}
			}
		}
		return frame;
	}


	/**
	 * The label's own fill is returned unless its type is NotDefined, in which case the series
	 * default label fill is used.
	 */
	public final FillFormat getFillFormat()
	{
		IDataLabelFormat format = dataLabel.getDataLabelFormat();
		IDataLabelFormat defaultFormat = dataLabel.getParentSeries().getLabels().getDefaultDataLabelFormat();

		if (format.getFormat().getFill().getFillType() == FillType.NotDefined)
		{
			return (FillFormat)defaultFormat.getFormat().getFill();
		}
		else
		{
			return (FillFormat)format.getFormat().getFill();
		}
	}

	public final DataLabel getLabel()
	{
		return dataLabel;
	}

	// The layouts read the label as its settings/info, and its text as the built text frame.
	public final DataLabel getDataLabelSettings()
	{
		return dataLabel;
	}

	public final DataLabel getDataLabelInfo()
	{
		return dataLabel;
	}

	public final TextFrame getTextFrame()
	{
		return buildTextFrame();
	}

	public final com.aspose.slides.internal.color.Font getColorValue()
	{
		return colorValue;
	}

	/**
	 * Same fallback as getFillFormat, for the outline: a line whose format is not defined defers
	 * to the series default.
	 */
	public final LineFormat getLineFormat()
	{
		IDataLabelFormat format = dataLabel.getDataLabelFormat();
		IDataLabelFormat defaultFormat = dataLabel.getParentSeries().getLabels().getDefaultDataLabelFormat();

		if (format.getFormat().getLine().isFormatNotDefined())
		{
			return (LineFormat)defaultFormat.getFormat().getLine();
		}
		else
		{
			return (LineFormat)format.getFormat().getLine();
		}
	}

	/**
	 * Size scaled by 0.75 and divided by the DPI scale; e.g. size 16 at scale 1 gives 12, with
	 * family and style kept.
	 */
	public final com.aspose.slides.internal.color.Font getScaledFont()
	{
		float newFontSize = (((float)getColorValue().getSize() * 0.75f) / ShapeFormatHelper.getDpiScale());

		return com.aspose.slides.internal.color.Font.ofFamily(getColorValue().getFamily(), newFontSize, getColorValue().getStyle());
	}

	/**
	 * Uses the series default effects when the label's own format reports no effects.
	 */
	public final IEffectFormat getEffectFormat()
	{
		IDataLabelFormat format = dataLabel.getDataLabelFormat();
		IDataLabelFormat defaultFormat = dataLabel.getParentSeries().getLabels().getDefaultDataLabelFormat();

		if (format.getFormat().getEffect().isNoEffects())
		{
			return defaultFormat.getFormat().getEffect();
		}
		else
		{
			return format.getFormat().getEffect();
		}
	}



	public final com.aspose.slides.internal.color.Color2 getRenderState()
	{
		return renderState;
	}

	/**
	 * The label's setting wins unless it is NotDefined, in which case the series default applies.
	 * Only an explicit False turns wrapping off, so NotDefined on both still wraps.
	 */
	public final boolean isWrapText()
	{

		byte defaultWrapText = getLabel().getParentSeries().getLabels().getDefaultDataLabelFormat().getTextFormat().getTextBlockFormat().getWrapText();
		byte WrapText = getLabel().getDataLabelFormat().getTextFormat().getTextBlockFormat().getWrapText();

		return (WrapText == NullableBool.NotDefined) ? defaultWrapText != NullableBool.False : WrapText != NullableBool.False;
	}
}
