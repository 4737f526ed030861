/*
 * Builds a slide table from laid-out HTML cell elements. addDataPoint groups content by outer cell
 * element, creating one ChartSeriesWrapper per element and recording the elements in first-seen
 * order. build then calls createTable, which snaps each cell's final bounds to a 6-unit grid and
 * takes column widths and row heights from the sorted distinct edges. It then adds the table,
 * merges cells that span several grid lines, and formats each cell from its CellStyle and wrapper
 * text. addPoint is not supported.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.cellstyle.CellStyle;
import com.aspose.slides.internal.geometry4.Element2;
import com.aspose.slides.internal.decoration.CellBackground;
import com.aspose.slides.internal.decoration.CellBorder;
import com.aspose.slides.internal.dom.DomNode;
import com.aspose.slides.internal.elements.HtmlDivElement;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.html4.HtmlElement;
import com.aspose.slides.internal.imaging.ImageStream;
import com.aspose.slides.internal.lookup.ParentNode;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;

class TableSlideBuilder extends ContentBuilder
{
	/**
	 * entries and keys hold the same elements: entries gives lookup by element, and keys keeps
	 * insertion order for formatting.
	 */
	private final Dictionary<HtmlElement, ChartSeriesWrapper> entries = new Dictionary<HtmlElement, ChartSeriesWrapper>();
	private final List<HtmlElement> keys = new List<HtmlElement>();

	// Snaps a coordinate to a grid of 6 units
	private static float snapToGrid(float value)
	{
		// Example: 14/6 ≈ 2.33 rounds to 2, giving 12; 16/6 ≈ 2.67 rounds to 3, giving 18.
		return (float)MathHelper.round(value / 6) * 6;
	}

	public TableSlideBuilder(BuilderContext context, HtmlElement root)
	{
		super(context, root);
	}

	@Override
	public float getPadding()
	{
		return 0;
	}

	@Override
	public void build()
	{
		createTable((ShapeCollection)getContext().getShapes());
	}

	private void formatCell(Cell cell, CellStyle mapping)
	{
		// Text frame margins are cleared so that only the cell margins derived from padding take
		// effect.
		cell.getTextFrame().getTextFrameFormat().setMarginLeft(0);
		cell.getTextFrame().getTextFrameFormat().setMarginRight(0);
		cell.getTextFrame().getTextFrameFormat().setMarginTop(0);
		cell.getTextFrame().getTextFrameFormat().setMarginBottom(0);

		// Horizontal padding converts against the cell width and vertical padding against the cell
		// height; these sizes exist only once the table has been added.
		cell.setMarginLeft(LayoutContext.convertValue(mapping.getPadding().getLeft().getValue(), (float)cell.getWidth(), 0, 0));
		cell.setMarginTop(LayoutContext.convertValue(mapping.getPadding().getTop().getValue(), (float)cell.getHeight(), 0, 0));
		cell.setMarginRight(LayoutContext.convertValue(mapping.getPadding().getRight().getValue(), (float)cell.getWidth(), 0, 0));
		cell.setMarginBottom(LayoutContext.convertValue(mapping.getPadding().getBottom().getValue(), (float)cell.getHeight(), 0, 0));

		// When no vertical alignment is set, the anchoring is left as it was.
		if (mapping.getVerticalAlign().isSet())
		{
			switch (mapping.getVerticalAlign().getValue())
			{
				case 5: cell.getTextFrame().getTextFrameFormat().setAnchoringType(TextAnchorType.Center); break;
				case 6:
				case 7: cell.getTextFrame().getTextFrameFormat().setAnchoringType(TextAnchorType.Bottom); break;
				default: cell.getTextFrame().getTextFrameFormat().setAnchoringType(TextAnchorType.Top); break;
			}
		}

		// Each side is handled on its own, so one cell can mix hidden and visible borders.
		applyBorder((LineFormat)cell.getCellFormat().getBorderLeft(), mapping.getBorders().getLeft());
		applyBorder((LineFormat)cell.getCellFormat().getBorderTop(), mapping.getBorders().getTop());
		applyBorder((LineFormat)cell.getCellFormat().getBorderRight(), mapping.getBorders().getRight());
		applyBorder((LineFormat)cell.getCellFormat().getBorderBottom(), mapping.getBorders().getBottom());

		applyFill((FillFormat)cell.getCellFormat().getFillFormat(), mapping.getBackground());
	}

	private void applyFill(FillFormat format, CellBackground cellInfo)
	{
		// The picture fill is applied only when the path resolves to a URL and a stream is found;
		// otherwise this step does nothing.
		if (!cellInfo.getPictureInfo().isEmpty())
		{
			String url = getContext().getResources().resolveImage(getContext().getSlideId(), cellInfo.getPictureInfo().getPath());
			if (url != null)
			{
				ImageStream packedImage = getContext().getResources().getStream(url);
				if (packedImage != null)
				{
					try
					{
						IPPImage imageData = ((ImageCollection)getContext().getImages()).addImageFromStream(packedImage);

						format.setFillType(FillType.Picture);
						format.getPictureFillFormat().setPictureFillMode(PictureFillMode.Tile);
						format.getPictureFillFormat().getPicture().setImage(imageData);
						((PictureFillFormat)format.getPictureFillFormat()).getTile().setOffsetX(LayoutContext.convertValue(cellInfo.getCrop().getLeft(), 0, 0, 0));
						((PictureFillFormat)format.getPictureFillFormat()).getTile().setOffsetY(LayoutContext.convertValue(cellInfo.getCrop().getTop(), 0, 0, 0));
						((PictureFillFormat)format.getPictureFillFormat()).getTile().setScaleX(LayoutContext.convertValue(cellInfo.getSize().getWidth().getValue(), 0, 0, 0) / imageData.getWidth());
						((PictureFillFormat)format.getPictureFillFormat()).getTile().setScaleY(LayoutContext.convertValue(cellInfo.getSize().getHeight().getValue(), 0, 0, 0) / imageData.getHeight());
					}
					finally
					{
						// The stream is disposed in finally even if adding the image throws.
						packedImage.dispose();
					}
				}
			}
		}

		// This check comes after the picture, so a set colour replaces any picture fill applied
		// above.
		if (!cellInfo.getColor().isEmpty())
		{
			format.setFillType(FillType.Solid);
			((ColorFormat)format.getSolidFillColor()).setColorValue(cellInfo.getColor().getValue());
		}
	}

	private static void applyBorder(LineFormat result, CellBorder info)
	{
		// Codes 0 and 1 hide the border and return before colour and width are set. Unlisted codes
		// keep the line's current style and dash but still receive colour and width.
		switch (info.getStyleCode())
		{
			case 0:
			case 1: result.getFillFormat().setFillType(FillType.NoFill); return;
			case 2: result.setStyle(LineStyle.Single); result.setDashStyle(LineDashStyle.Dot); break;
			case 3: result.setStyle(LineStyle.Single); result.setDashStyle(LineDashStyle.Dash); break;
			case 4:
			case 6:
			case 7:
			case 8:
			case 9: result.setStyle(LineStyle.Single); result.setDashStyle(LineDashStyle.Solid); break;
			case 5: result.setStyle(LineStyle.ThinThin); result.setDashStyle(LineDashStyle.Solid); break;
			default: break;
		}

		result.getFillFormat().setFillType(FillType.Solid);
		((ColorFormat)result.getFillFormat().getSolidFillColor()).setColorValue(info.getColor().getValue());

		double width;

		if (info.getWidth().isSet())
		{
			width = LayoutContext.convertValue(info.getWidth().getValue(), 0, 0, 0);
		}
		else
		{
			// Without an explicit width, codes 0, 1 and 2 give widths 1, 2 and 3. Any other code
			// returns with the width unchanged, after the colour has already been set.
			switch (info.getWidth().getCode())
			{
				case 0: width = 1; break;
				case 1: width = 2; break;
				case 2: width = 3; break;
				default: return;
			}
		}

		result.setWidth(width);
	}

	private void createTable(ShapeCollection shapes)
	{
		// h collects top edges, v bottom edges, x left edges and y right edges; the keys serve as
		// sorted sets of distinct snapped values, and the Boolean values are unused.
		SortedList<Float, Boolean> h = new SortedList<Float, Boolean>();
		SortedList<Float, Boolean> v = new SortedList<Float, Boolean>();
		SortedList<Float, Boolean> x = new SortedList<Float, Boolean>();
		SortedList<Float, Boolean> y = new SortedList<Float, Boolean>();

		// Collect the grid lines from the edges of all cells
		Dictionary.Enumerator enumerator = entries.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				KeyValuePair entry = (KeyValuePair)enumerator.next();
				ParentNode node = getContext().getShapeTree().getElement((DomNode)entry.getKey());
				RectangleF bounds = LayoutContext.convertFinal(node).getBounds();

				// Cells with empty bounds add no grid lines.
				if (bounds.isEmpty())
					continue;

				h.set_Item(snapToGrid(bounds.getTop()), Boolean.TRUE);
				v.set_Item(snapToGrid(bounds.getBottom()), Boolean.TRUE);
				x.set_Item(snapToGrid(bounds.getLeft()), Boolean.TRUE);
				y.set_Item(snapToGrid(bounds.getRight()), Boolean.TRUE);
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}

		// All four lists are filled together, so with no cell bounds the method returns without
		// adding a table.
		if (h.size() < 1 || x.size() < 1)
			return;

		double[] widths = new double[x.size()];
		double[] heights = new double[h.size()];

		for (int i = 0; i < x.size(); ++i)
		{
			// Column i pairs the i-th left edge with the i-th right edge. Example: lefts 0 and 96
			// with rights 96 and 192 give widths 96 and 96.
			widths[i] = y.getKeys().get_Item(i) - x.getKeys().get_Item(i);
		}

		for (int i = 0; i < h.size(); ++i)
		{
			heights[i] = v.getKeys().get_Item(i) - h.getKeys().get_Item(i);
		}

		// The table is placed at the smallest snapped left and top edges.
		Table table = (Table)shapes.addTable(x.getKeys().get_Item(0), h.getKeys().get_Item(0), widths, heights);

		// The preset is applied before the cells are formatted, so the per-cell borders and fills
		// set below come after it.
		table.setStylePreset(3);

		List.Enumerator<HtmlElement> keyEnumerator = keys.iterator();
		try
		{
			while (keyEnumerator.hasNext())
			{
				HtmlElement div = keyEnumerator.next();
				ParentNode info = getContext().getShapeTree().getElement(div);
				RectangleF cellBounds = LayoutContext.convertFinal(info).getBounds();

				if (cellBounds.isEmpty())
					continue;

				// A cell's edges are mapped back to grid indices. nx and nh locate its top-left
				// cell, and ny and nv index its right and bottom edges, which match the last
				// column and row it covers. Example: with lefts 0 and 96 and rights 96 and 192, a
				// cell from 0 to 192 gives nx 0 and ny 1.
				int nx = x.indexOfKey(snapToGrid(cellBounds.getLeft()));
				int ny = y.indexOfKey(snapToGrid(cellBounds.getRight()));
				int nh = h.indexOfKey(snapToGrid(cellBounds.getTop()));
				int nv = v.indexOfKey(snapToGrid(cellBounds.getBottom()));

				// Cells are merged only when they span more than one column or row; get_Item takes
				// column first, then row.
				if (ny - nx > 0 || nv - nh > 0)
				{
					table.mergeCells(table.get_Item(nx, nh), table.get_Item(ny, nv), false);
				}

				// After a merge, formatting and text go to the top-left cell.
				Cell cell = (Cell)table.get_Item(nx, nh);
				CellStyle mapping = ((HtmlDivElement)info.getElement()).getCellStyle();

				formatCell(cell, mapping);
				// The wrapper's text is applied to the cell frame first, and only then is the
				// paragraph at index 0 removed, so swapping these calls would change which
				// paragraph is dropped.
				entries.get_Item(div).getShape().applyHighlightPortions((TextFrame)cell.getTextFrame());
				cell.getTextFrame().getParagraphs().removeAt(0);
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(keyEnumerator, IDisposable.class))
			{
				keyEnumerator.dispose();
			}
		}
	}

	/**
	 * Called for each piece of laid-out content. The first call for an outer element creates its
	 * wrapper from the marker's layout and records the element; later calls reuse that wrapper.
	 * Every piece is then dispatched to it.
	 */
	final void addDataPoint(ParentNode outerNode, Element2 innerNode, LayoutContext context)
	{
		HtmlElement key = (HtmlElement)outerNode.getElement();
		ChartSeriesWrapper[] found = { null };
		// tryGetValue returns its result through the one-element array.
		boolean missing = !entries.tryGetValue(key, found);
		ChartSeriesWrapper ser = found[0];

		if (missing)
		{
			ser = new ChartSeriesWrapper(outerNode.getMarker().getLayout(), key, getContext());
			entries.addItem(key, ser);
			keys.addItem(key);
		}

		ser.dispatch(innerNode);
	}

	@Override
	public void addPoint(PointF2 point)
	{
		throw new NotImplementedException();
	}
}
