/*
 * Moves table style data between a DiagramShape and a TableStyle2 in both directions.
 * writeCellStyles copies from the style into the shape: first the background, then each of
 * thirteen parts, then the extension list. The parts are WholeTbl, Band1H, Band2H, Band1V, Band2V,
 * FirstRow, LastRow, FirstCol, LastCol, SeCell, SwCell, NeCell and NwCell. applyCellStyles goes
 * the other way: it sets the id and name, writes the background, adds only the parts the shape has
 * data for, and hands back the stored extension list. Both directions use the same thirteen pairs
 * of shape getters, so a part added on one side needs the matching change on the other for a round
 * trip to keep it.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.TablePartStyle;
import com.aspose.slides.internal.odf.TableStyle2;
import com.aspose.slides.ms.System.Guid;

class CellStyleUtil
{
	/**
	 * Adds a part to the table style only when the shape holds something for it: text properties
	 * with any property set, or a format state with changes. When both are empty, partCreator is
	 * never called, so no empty part is created. The format state goes to the part's tcStyle adder
	 * and the text properties to its tcTxStyle adder.
	 */
	private static void applyStyleIfNeeded(TextProperties properties, TextFormatState format,
			TablePartStyle.TablePartStyleFactory partCreator, SerializationContext context)
	{
		if (properties.hasAnyProperty() || format.hasChanges())
		{
			TablePartStyle part = partCreator.create();
			TextFormatState state = format;

			TextFormatStateSerializer.writeFormatState(state, part.getTcStyleAdder(), context);
			TextPropertiesXmlMapper.writeTextProperties(properties, part.getTcTxStyleAdder());
		}
	}
	
	/**
	 * Gets a fresh TableStyle2 from styleGetter and fills it from the shape through
	 * applyCellStyles. TableStyleHelper.writeTableStyles calls this once for each shape it writes.
	 */
	public static void applyPartStyle(DiagramShape shape, TableStyle2.TableStyleGetter styleGetter,
			SerializationContext context)
	{
		TableStyle2 style = styleGetter.create();
		applyCellStyles(shape, style, context);
	}

	/**
	 * Copies a parsed table style into the shape's per-part state; this is the reading half of the
	 * round trip that applyCellStyles reverses.
	 */
	public static void writeCellStyles(DiagramShape shape, TableStyle2 tableStyle, ResourceRegistry registry)
	{
		// A null style leaves the shape untouched, including its extension target.
		if (tableStyle == null)
			return;

		// The background is read first, whether or not any part is present.
		TableBackgroundConverter.readBackground(shape.getTabList(), tableStyle.getTblBg(), registry);

		// Each part block runs only when the style has that part. A missing part leaves the
		// shape's existing format and text for it as they were, so a style with only WholeTbl
		// changes just that pair, besides the background and the extension target.
		if (tableStyle.getWholeTbl() != null)
		{
			TextFormatState state = shape.getWholeTblFormat();
			
			TextFormatStateSerializer.readFormatState(state, tableStyle.getWholeTbl().getTcStyle(), registry);
			TextPropertiesXmlMapper.readTextProperties(shape.getWholeTblText(), tableStyle.getWholeTbl().getTcTxStyle());
		}

		if (tableStyle.getBand1H() != null)
		{
			TextFormatState state = shape.getBand1HFormat();

			TextFormatStateSerializer.readFormatState(state, tableStyle.getBand1H().getTcStyle(), registry);
			TextPropertiesXmlMapper.readTextProperties(shape.getBand1HText(), tableStyle.getBand1H().getTcTxStyle());
		}

		if (tableStyle.getBand2H() != null)
		{
			TextFormatState state = shape.getBand2HFormat();
			
			TextFormatStateSerializer.readFormatState(state, tableStyle.getBand2H().getTcStyle(), registry);
			TextPropertiesXmlMapper.readTextProperties(shape.getBand2HText(), tableStyle.getBand2H().getTcTxStyle());
		}

		if (tableStyle.getBand1V() != null)
		{
			TextFormatState state = shape.getBand1VFormat();
			
			TextFormatStateSerializer.readFormatState(state, tableStyle.getBand1V().getTcStyle(), registry);
			TextPropertiesXmlMapper.readTextProperties(shape.getBand1VText(), tableStyle.getBand1V().getTcTxStyle());
		}

		if (tableStyle.getBand2V() != null)
		{
			TextFormatState state = shape.getBand2VFormat();
			
			TextFormatStateSerializer.readFormatState(state, tableStyle.getBand2V().getTcStyle(), registry);
			TextPropertiesXmlMapper.readTextProperties(shape.getBand2VText(), tableStyle.getBand2V().getTcTxStyle());
		}

		if (tableStyle.getLastCol() != null)
		{
			TextFormatState state = shape.getLastColFormat();
			
			TextFormatStateSerializer.readFormatState(state, tableStyle.getLastCol().getTcStyle(), registry);
			TextPropertiesXmlMapper.readTextProperties(shape.getLastColText(), tableStyle.getLastCol().getTcTxStyle());
		}

		if (tableStyle.getFirstCol() != null)
		{
			TextFormatState state = shape.getFirstColFormat();
			
			TextFormatStateSerializer.readFormatState(state, tableStyle.getFirstCol().getTcStyle(), registry);
			TextPropertiesXmlMapper.readTextProperties(shape.getFirstColText(), tableStyle.getFirstCol().getTcTxStyle());
		}

		if (tableStyle.getLastRow() != null)
		{
			TextFormatState state = shape.getLastRowFormat();
			
			TextFormatStateSerializer.readFormatState(state, tableStyle.getLastRow().getTcStyle(), registry);
			TextPropertiesXmlMapper.readTextProperties(shape.getLastRowText(), tableStyle.getLastRow().getTcTxStyle());
		}

		if (tableStyle.getSeCell() != null)
		{
			TextFormatState state = shape.getSeCellFormat();
			
			TextFormatStateSerializer.readFormatState(state, tableStyle.getSeCell().getTcStyle(), registry);
			TextPropertiesXmlMapper.readTextProperties(shape.getSeCellText(), tableStyle.getSeCell().getTcTxStyle());
		}

		if (tableStyle.getSwCell() != null)
		{
			TextFormatState state = shape.getSwCellFormat();
			
			TextFormatStateSerializer.readFormatState(state, tableStyle.getSwCell().getTcStyle(), registry);
			TextPropertiesXmlMapper.readTextProperties(shape.getSwCellText(), tableStyle.getSwCell().getTcTxStyle());
		}

		if (tableStyle.getFirstRow() != null)
		{
			TextFormatState state = shape.getFirstRowFormat();
			
			TextFormatStateSerializer.readFormatState(state, tableStyle.getFirstRow().getTcStyle(), registry);
			TextPropertiesXmlMapper.readTextProperties(shape.getFirstRowText(), tableStyle.getFirstRow().getTcTxStyle());
		}

		if (tableStyle.getNeCell() != null)
		{
			TextFormatState state = shape.getNeCellFormat();
			
			TextFormatStateSerializer.readFormatState(state, tableStyle.getNeCell().getTcStyle(), registry);
			TextPropertiesXmlMapper.readTextProperties(shape.getNeCellText(), tableStyle.getNeCell().getTcTxStyle());
		}

		if (tableStyle.getNwCell() != null)
		{
			TextFormatState state = shape.getNwCellFormat();
			
			TextFormatStateSerializer.readFormatState(state, tableStyle.getNwCell().getTcStyle(), registry);
			TextPropertiesXmlMapper.readTextProperties(shape.getNwCellText(), tableStyle.getNwCell().getTcTxStyle());
		}
		
		// Stores the style's extension list on the shape's style reference, even when it is null,
		// so applyCellStyles can hand the same data back through getExtLstSetter.
		shape.getStyleReference().setTarget(tableStyle.getExtLst());
	}
	
	/**
	 * Writes the shape into a table style that the caller supplies, as applyPartStyle does with a
	 * freshly created one.
	 */
	public static void applyCellStyles(DiagramShape shape, TableStyle2 tableStyle,
			SerializationContext context)
	{
		Guid id = shape.getStyleReference().getBuffer().copy();
		tableStyle.copyStyleIdTo(id);
		tableStyle.setStyleName(shape.getStyleReference().getName());
	
		TableBackgroundConverter.writeBackground(shape.getTabList(), tableStyle.getTblBgAdder(), context);
	
		// Parts are checked in a fixed order, the same as the reading order in writeCellStyles;
		// reordering these calls changes the order in which parts are created on tableStyle. Any
		// part with no text properties and no format changes is skipped by applyStyleIfNeeded.
		applyStyleIfNeeded(shape.getWholeTblText(), shape.getWholeTblFormat(), tableStyle.getWholeTblAdder(), context);
		applyStyleIfNeeded(shape.getBand1HText(), shape.getBand1HFormat(), tableStyle.getBand1HAdder(), context);
		applyStyleIfNeeded(shape.getBand2HText(), shape.getBand2HFormat(), tableStyle.getBand2HAdder(), context);
		applyStyleIfNeeded(shape.getBand1VText(), shape.getBand1VFormat(), tableStyle.getBand1VAdder(), context);
		applyStyleIfNeeded(shape.getBand2VText(), shape.getBand2VFormat(), tableStyle.getBand2VAdder(), context);
		applyStyleIfNeeded(shape.getLastColText(), shape.getLastColFormat(), tableStyle.getLastColAdder(), context);
		applyStyleIfNeeded(shape.getFirstColText(), shape.getFirstColFormat(), tableStyle.getFirstColAdder(), context);
		applyStyleIfNeeded(shape.getLastRowText(), shape.getLastRowFormat(), tableStyle.getLastRowAdder(), context);
		applyStyleIfNeeded(shape.getSeCellText(), shape.getSeCellFormat(), tableStyle.getSeCellAdder(), context);
		applyStyleIfNeeded(shape.getSwCellText(), shape.getSwCellFormat(), tableStyle.getSwCellAdder(), context);
		applyStyleIfNeeded(shape.getFirstRowText(), shape.getFirstRowFormat(), tableStyle.getFirstRowAdder(), context);
		applyStyleIfNeeded(shape.getNeCellText(), shape.getNeCellFormat(), tableStyle.getNeCellAdder(), context);
		applyStyleIfNeeded(shape.getNwCellText(), shape.getNwCellFormat(), tableStyle.getNwCellAdder(), context);
		
		// Passes back the extension data saved by writeCellStyles, or null if none was stored.
		tableStyle.getExtLstSetter().apply(shape.getStyleReference().getTarget());
	}
}
