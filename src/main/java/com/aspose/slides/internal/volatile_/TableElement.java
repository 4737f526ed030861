/*
 * Represents a table node in the XSL-FO tree: it reads its properties from a PropertyList, checks
 * the order of its namespace children, and collects row slots into a list indexed by row number.
 * Kind 76 children fill that list. When not deferred, each slot is placed at its number and span;
 * when deferred, it is simply appended. The first kind 73, 77 or 78 child creates rowsLayout: a
 * TableRowBuilder if any rows were seen, after default rows fill the gaps, or a ColumnCellRenderer
 * otherwise. createRow and ensureRows read the property list saved by readAttributes, which
 * finishLayout clears along with the renderer once the slots are released.
 */
package com.aspose.slides.internal.volatile_;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.properties.BorderPaddingHolder;
import com.aspose.slides.internal.properties.BreakHolder;
import com.aspose.slides.internal.style2.CommonBordersAndPadding;
import com.aspose.slides.internal.properties.LengthPair;
import com.aspose.slides.internal.properties.LengthRange;
import com.aspose.slides.internal.properties.LengthSpec;
import com.aspose.slides.internal.properties.MarginProperties;
import com.aspose.slides.internal.properties.NodeProperties;
import com.aspose.slides.internal.properties.ProportionalValue;
import com.aspose.slides.internal.spacing.SpacingContext;
import com.aspose.slides.internal.spacing.SpacingValue;
import com.aspose.slides.internal.traits.Direction;
import com.aspose.slides.internal.traits.DirectionFlag;
import com.aspose.slides.internal.traits.DirectionMode;
import com.aspose.slides.internal.traits.DirectionTraits;
import com.aspose.slides.internal.traits.DirectionTraitsSource;
import com.aspose.slides.internal.xml.SourceLocator;
import com.aspose.slides.internal.xmlwriter2.ChildPropertyList;
import com.aspose.slides.internal.xmlwriter2.FoNode;
import com.aspose.slides.internal.xmlwriter2.PropertyList;
import com.aspose.slides.ms.System.StringHelper;

public class TableElement extends GuideValue
		implements DirectionTraitsSource, BorderPaddingHolder, BreakHolder, TablePart
{

	@Override
	public TableElement getTable()
	{
		return this;
	}

	@Override
	public FoNode copyState(FoNode node, boolean reset)
	{
		// With reset, the copy gets a fresh row list and table state and drops its header, footer
		// and renderer, so it rebuilds them from its own children; without reset it keeps whatever
		// super.copyState produced.
		TableElement copy = (TableElement) super.copyState(node, reset);
		if (reset)
		{
			copy.rows = new List<RowSlot>();
			copy.layoutCreated = false;
			copy.tableState = new TableState();
			copy.tableNative = null;
			copy.importedHolder = null;
			copy.rowsLayout = null;
		}
		return copy;
	}

	public final RowSlot getRow(int index)
	{
		// Index is zero-based, one below the row number; a slot placed by addRowSlots appears at
		// every index it spans, and gaps stay null until createMissingRows runs.
		return rows.get_Item(index);
	}

	@Override
	public final TableState getTableState()
	{
		return tableState;
	}

	@Override
	public void layoutTable()
	{
		super.layoutTable();
		// The event handler hears of the table start only after the superclass step has run.
		getEventHandler().startTable(this);
	}

	@Override
	public void validateChild(SourceLocator context, String namespace, String name)
	{
		// Tracks which children were already seen to enforce the table content model order
		if (StringHelper.areEqual("http://www.w3.org/1999/XSL/Format", namespace))
		{
			if (StringHelper.areEqual(name, "marker"))
			{
				// A marker passes silently only before any column, header, footer or body; after
				// one of them, checkChildRules gets the content model still expected.
				if (!hasColumnMarker && !hasHeader && !hasFooter && !hasBodyRows)
					return;

				checkChildRules(context, "fo:marker", "(table-column*,table-header?,table-footer?,table-body+)");
			}
			else if (StringHelper.areEqual(name, "table-column"))
			{
				hasColumnMarker = true;
				// hasColumnMarker is set before the order check, so a late table-column still
				// counts as seen.
				if (!hasHeader && !hasFooter && !hasBodyRows)
					return;

				checkChildRules(context, "fo:table-column",
						"(table-header?,table-footer?,table-body+)");
			}
			else if (StringHelper.areEqual(name, "table-header"))
			{
				// A second header or footer is rejected and never reaches the order check.
				if (hasHeader)
				{
					rejectChild(context, "table-header");
					return;
				}

				hasHeader = true;
				if (!hasFooter && !hasBodyRows)
					return;

				checkChildRules(context, "fo:table-header", "(table-footer?,table-body+)");
			}
			else if (StringHelper.areEqual(name, "table-footer"))
			{
				if (hasFooter)
				{
					rejectChild(context, "table-footer");
					return;
				}

				hasFooter = true;
				// A footer after a body goes to requireChild under strict validation, and is then
				// also reported to the event producer unless the table is isTableDisplay.
				if (hasBodyRows)
				{
					if (getContext().isStrictValidation())
						requireChild(context, "fo:table-footer", "(table-body+)", true);

					if (!isTableDisplay())
					{
						ServiceResolver.resolve(getContext().getEventProducer())
								.reportFooterOrder(this, getLocator(), getPosition());
					}
				}
			}
			else if (StringHelper.areEqual(name, "table-body"))
			{
				// Bodies are never rejected here, however many arrive or wherever they fall.
				hasBodyRows = true;
			}
			else
			{
				// Other names in the namespace go to validateUnknown; children in other namespaces
				// are not checked here.
				validateUnknown(context, namespace, name);
			}
		}
	}

	@Override
	public void addChild(FoNode node)
	{
		int kind = node.getKind();
		switch (kind)
		{
			case 76:
				hasRows = true;
				// Undeferred slots are written at every index they span; deferred ones are
				// appended once each, in arrival order.
				if (!isDeferred())
				{
					addRowSlots((RowSlot) node);
					break;
				}

				rows.addItem((RowSlot) node);
				break;
			case 73:
			case 77:
			case 78:
				// The row layout is created when the first table part arrives
				if (!isDeferred() && !layoutCreated)
				{
					layoutCreated = true;
					// createMissingRows must run before TableRowBuilder is built, because its
					// constructor reads getRowCount and expects no null gaps.
					if (hasRows)
					{
						createMissingRows();
						rowsLayout = new TableRowBuilder(this);
					}
					else
					{
						rowsLayout = new ColumnCellRenderer(this);
					}
				}

				// Kind 77 and 78 children are kept in their own fields and not passed to
				// super.addChild; of these three kinds, only 73 is.
				if (kind == 77)
					importedHolder = (TableFooter) node;
				else if (kind == 78)
					tableNative = (TableHeader) node;
				else
					super.addChild(node);
				break;
			default:
				super.addChild(node);
				break;
		}
	}

	@Override
	public void readAttributes(PropertyList node)
	{
		super.readAttributes(node);

		rootNode = NodeProperties.from(node);
		layoutStrategy = node.getBordersAndPadding();
		widthValue = node.getMargins();

		// Properties are read by numeric id; id 267 feeds both alignValue and the direction mode
		// of gridStyles.
		styleSheet = node.get(17).getLengthRange();
		displayKind = node.get(31).getEnum();
		borderSpacing = node.get(45).getLengthPair();
		widthFlag = node.get(58).getEnum();
		heightFlag = node.get(59).getEnum();

		attributes = node.get(127).getLengthRange();
		widthSpec = node.get(131).getLength();
		heightSpec = node.get(132).getLength();
		marginSpec = node.get(133).getLength();

		positionMode = node.get(239).getEnum();
		overflowMode = node.get(240).getEnum();
		floatMode = node.get(241).getEnum();
		alignValue = node.get(267).getEnum();

		gridStyles = new DirectionTraits(
				DirectionMode.fromEnum(node.get(267).getEnum()),
				DirectionFlag.fromEnum(node.getDeclared(255).getEnum()));

		headerBorders = node.get(271).getSpacing();
		footerBorders = node.get(272).getSpacing();
		styleSheet.getComponent(null).validate();

		// The border report is raised only for tables that are not isTableDisplay and whose
		// borders and padding report isSpecified for the current spacing context.
		if (!isTableDisplay() && getLayoutStrategy().isSpecified(SpacingContext.current()))
		{
			ServiceResolver.resolve(getContext().getEventProducer()).reportBorders(this, getPosition());
		}

		// Kept so createRow can build default rows through a ChildPropertyList; finishLayout sets
		// it back to null.
		sourceNode = node;
	}

	private RowSlot createRow(int rowIndex)
	{
		// A default row reads its properties through a ChildPropertyList over the table's saved
		// list, gets a proportional width of 1.0 and carries the one-based rowIndex as its number.
		RowSlot slot = new RowSlot(this, true);

		ChildPropertyList sp = new ChildPropertyList(slot, sourceNode);
		slot.readAttributes(sp);

		ProportionalValue rowHeight = new ProportionalValue(1.0, slot);
		slot.setWidth(rowHeight);
		slot.setNumber(rowIndex);

		if (!isTableDisplay())
		{
			// The locator is copied only when the table is not isTableDisplay.
			slot.setLocator(locator);
		}

		return slot;
	}

	private void createMissingRows()
	{
		// Index i holds row number i+1, so a null at index 2 becomes row 3.
		for (int index = 0; index < rows.size(); index++)
			if (rows.get_Item(index) == null)
				rows.set_Item(index, createRow(index + 1));

	}

	private void addRowSlots(RowSlot slot)
	{
		// Row numbers are one-based: a slot numbered 2 with span 3 grows the list to at least 4
		// entries, fills indices 1 to 3 and marks rows 2 to 4 in tableState. A later overlapping
		// slot overwrites earlier entries.
		int first = slot.getNumber();
		int span = slot.getSpan();

		int index = first;
		while (rows.size() < index + span - 1)
			rows.addItem(null);

		int last = index + span - 1;
		for (int i = first - 1; i < last; i++)
			rows.set_Item(i, slot);

		tableState.markRange(first, last);
	}

	public TableElement(FoNode parent)
	{
		super(parent);
	}

	public final MarginProperties getWidthValue()
	{
		return widthValue;
	}

	public final boolean isAutoHeight()
	{
		return positionMode == 9;
	}

	@Override
	public CommonBordersAndPadding getLayoutStrategy()
	{
		return layoutStrategy;
	}

	public final LengthSpec getHeightSpec()
	{
		return heightSpec;
	}

	@Override
	public void unregisterTable()
	{
		super.unregisterTable();
		getEventHandler().endTable(this);
	}

	@Override
	public String getElementName()
	{
		return "table";
	}

	@Override
	public int getKind()
	{
		return 71;
	}

	@Override
	public void finishLayout()
	{
		// A table with no body only records the expected content model here, and a table with no
		// content is handed to the builder before any release step.
		if (!hasBodyRows)
			appendContentModel(
					StringHelper.concat("(marker*,table-column*,table-header?,table-footer?", ",table-body+)"));

		if (!hasContent())
		{
			getBuilder().handleEmptyElement(this);
			return;
		}

		if (!isDeferred())
		{
			// Slots are released from the last index to the first, skipping null gaps.
			rowsLayout.reset();
			for (int index = rows.size(); --index >= 0;)
			{
				RowSlot slot = rows.get_Item(index);

				if (slot != null)
					slot.release();
			}

			// After this, getRowsLayout returns null and createRow has no property list to read.
			sourceNode = null;
			rowsLayout = null;
		}
	}

	public final List<RowSlot> getRows()
	{
		return rows;
	}

	@Override
	public final Direction getBorderStyles()
	{
		return gridStyles.getBorderStyles();
	}

	@Override
	public final DirectionFlag getBorderValues()
	{
		return gridStyles.getBorderValues();
	}

	@Override
	public final Direction getBorderFlags()
	{
		return gridStyles.getBorderFlags();
	}

	@Override
	public final NodeProperties getRootNode()
	{
		return rootNode;
	}

	public final LengthSpec getMarginSpec()
	{
		return marginSpec;
	}

	public final LengthSpec getWidthSpec()
	{
		return widthSpec;
	}

	public final int getDisplayKind()
	{
		return displayKind;
	}

	public final boolean isFloating()
	{
		return floatMode == 149;
	}

	public final boolean isOverflowing()
	{
		return overflowMode == 149;
	}

	@Override
	public final int getHeightFlag()
	{
		return heightFlag;
	}

	/**
	 * When true, TableCell builds no edges, TableRowBuilder uses NullLayout, and this class skips
	 * the footer-order report, the border report and the locator copy for default rows.
	 */
	public final boolean isTableDisplay()
	{
		return getDisplayKind() == 129;
	}

	public final LengthPair getBorderSpacing()
	{
		return borderSpacing;
	}

	public final SpacingValue getHeaderBorders()
	{
		return headerBorders;
	}

	public final SpacingValue getFooterBorders()
	{
		return footerBorders;
	}

	public final AbstractCellRenderer getRowsLayout()
	{
		return rowsLayout;
	}

	public final void ensureRows(int count)
	{
		// Appends default rows numbered from size+1 up to count, so 2 rows and count 4 adds rows 3
		// and 4; a count no larger than the size adds nothing.
		for (int n = rows.size() + 1; n <= count; n++)
			rows.addItem(createRow(n));
	}

	public final boolean hasRowsFlag()
	{
		return hasRows;
	}

	public final TableHeader getNative()
	{
		return tableNative;
	}

	public final int getRowCount()
	{
		// Counts list entries, so a slot placed by addRowSlots across 3 rows counts 3 times.
		return rows.size();
	}

	public final LengthRange getAttributes()
	{
		return attributes;
	}

	public final TableFooter getImportedHolder()
	{
		return importedHolder;
	}

	@Override
	public final int getWidthFlag()
	{
		return widthFlag;
	}

	private PropertyList sourceNode;

	/**
	 * Entry i stands for row number i+1; entries may be null or repeat one spanning slot.
	 */
	private List<RowSlot> rows = new List<RowSlot>();

	private int widthFlag;

	private int heightFlag;

	private LengthSpec widthSpec;

	private LengthSpec heightSpec;

	private LengthSpec marginSpec;

	/**
	 * Holds the row ranges marked by addRowSlots; copyState with reset replaces it.
	 */
	private TableState tableState = new TableState();
	private TableFooter importedHolder = null;
	private TableHeader tableNative = null;

	/**
	 * Child-order bookkeeping for validateChild; hasRows records that addChild saw a kind 76 node,
	 * and layoutCreated makes sure the renderer is created only once.
	 */
	private boolean hasHeader = false;
	private boolean hasFooter = false;
	private boolean hasBodyRows = false;
	private boolean hasRows = false;
	private boolean hasColumnMarker = false;
	private boolean layoutCreated = false;

	private CommonBordersAndPadding layoutStrategy;

	private int displayKind;

	private int positionMode;
	private int overflowMode;
	private int floatMode;
	private int alignValue;

	private LengthPair borderSpacing;

	private AbstractCellRenderer rowsLayout;

	private DirectionTraits gridStyles;

	private SpacingValue headerBorders;
	private SpacingValue footerBorders;

	private LengthRange attributes;
	private LengthRange styleSheet;
	private MarginProperties widthValue;

	private NodeProperties rootNode;
}
