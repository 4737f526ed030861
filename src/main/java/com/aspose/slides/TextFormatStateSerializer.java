/*
 * Copies a TextFormatState to and from a TableCellStyleParser element. Writing maps the eight
 * StyleLists onto the left, right, top, bottom, insideH, insideV, tl2br and tr2bl borders. It also
 * maps the effect text body onto the borders' ext list, the tab-stop holder onto the fill, and the
 * effect fill onto Cell3D. Reading applies the same mapping in reverse, and the two methods must
 * keep it identical or lists would swap places when a saved file is loaded again.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.TableCellBorderStyleData;
import com.aspose.slides.internal.odf.TableCellStyleParser;

class TextFormatStateSerializer
{
	public static void writeFormatState(TextFormatState formatState, TableCellStyleParser.AddHandler addHandler,
		PptxSaveContext oc)
	{
		// Returning before addHandler.create() keeps an unchanged state from adding an empty style
		// element.
		if (!formatState.hasChanges())
			return;

		TableCellStyleParser style = addHandler.create();

		// The borders element is written only when a list has changes or a text body is set. The
		// tab-stop fill and the Cell3D fill are not part of this test, so a state whose only
		// change is its fill gets a style with no borders element.
		if (!(formatState.getColorPropOwner().getChangeCount() == 0 && formatState.getFontProp().getChangeCount() == 0 && formatState.getSpacingPropUnused().getChangeCount() == 0 &&
			formatState.getHeightProp().getChangeCount() == 0 && formatState.getWidthProp().getChangeCount() == 0 &&
			formatState.getAlignProp().getChangeCount() == 0 && formatState.getIndentProp().getChangeCount() == 0 &&
			formatState.getMarginProp().getChangeCount() == 0 && formatState.getEffectState().getTextBody() == null))
		{
			TableCellBorderStyleData tcBorders = style.getTcBordersFactory().create();

			BorderStyleSerializer.writeBorderStyle(formatState.getColorPropOwner(),
				tcBorders.getLeftAdder());
			BorderStyleSerializer.writeBorderStyle(formatState.getFontProp(),
				tcBorders.getRightAdder());
			BorderStyleSerializer.writeBorderStyle(formatState.getSpacingPropUnused(),
				tcBorders.getTopAdder());
			BorderStyleSerializer.writeBorderStyle(formatState.getHeightProp(),
				tcBorders.getBottomAdder());
			BorderStyleSerializer.writeBorderStyle(formatState.getWidthProp(),
				tcBorders.getInsideHAdder());
			BorderStyleSerializer.writeBorderStyle(formatState.getAlignProp(),
				tcBorders.getInsideVAdder());
			BorderStyleSerializer.writeBorderStyle(formatState.getIndentProp(),
				tcBorders.getTl2brAdder());
			BorderStyleSerializer.writeBorderStyle(formatState.getMarginProp(),
				tcBorders.getTr2blAdder());

			tcBorders.getExtLstSetter().set(formatState.getEffectState().getTextBody());
		}
		// Fill and Cell3D are written whenever the style was created, whether or not borders were.
		FillFormatHolderSerializer.writeFill(formatState.getTabStops(), style.getAddFillStyleHandler(), oc);
		style.getSetCell3DHandler().set(formatState.getEffectState().getFill());
	}

	public static void readFormatState(TextFormatState formatState, TableCellStyleParser style, ResourceRegistry loadContext)
	{
		// A null style leaves the state untouched.
		if (style == null)
			return;

		if (style.getTcBorders() != null)
		{
			TableCellBorderStyleData tcBorders = style.getTcBorders();

			BorderStyleSerializer.readBorderStyle(formatState.getColorPropOwner(),
				tcBorders.getLeft());
			BorderStyleSerializer.readBorderStyle(formatState.getFontProp(),
				tcBorders.getRight());
			BorderStyleSerializer.readBorderStyle(formatState.getSpacingPropUnused(),
				tcBorders.getTop());
			BorderStyleSerializer.readBorderStyle(formatState.getHeightProp(),
				tcBorders.getBottom());
			BorderStyleSerializer.readBorderStyle(formatState.getWidthProp(),
				tcBorders.getInsideH());
			BorderStyleSerializer.readBorderStyle(formatState.getAlignProp(),
				tcBorders.getInsideV());
			BorderStyleSerializer.readBorderStyle(formatState.getIndentProp(),
				tcBorders.getTl2br());
			BorderStyleSerializer.readBorderStyle(formatState.getMarginProp(),
				tcBorders.getTr2bl());

			// The text body is replaced by the borders' ext list, which may be null.
			formatState.getEffectState().setTextBody(tcBorders.getExtLst());
		}
		// Fill and Cell3D are read even when the style has no borders element.
		FillFormatHolderSerializer.readFill(formatState.getTabStops(), style.getThemeableFill(),
			loadContext);
		formatState.getEffectState().setFill(style.getCell3D());
	}
}
