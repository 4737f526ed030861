/*
 * Emits XSL-FO markup through one SafeXmlWriter as a fluent builder: each method writes to that
 * writer and returns this, so calls chain in document order. Element openers pass an FO element
 * name and the FO namespace to the writer, and applyAttributes must follow at once so the
 * attributes land on the element just opened; endElement or closeElement ends it. The render
 * methods build an AttributeSet from an HtmlNode, the shared StyleContext and the
 * HtmlElementRenderer, optionally merge a parent set, and open the matching FO element.
 * renderDocument writes the root, doctype and page master set. Text goes out raw through writeText
 * or escaped through writeEscapedText, where entities, angle brackets and hex character references
 * are normalized.
 */
package com.aspose.slides.internal.html2;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.css.CssUnits;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.htmlelements.ColumnDef;
import com.aspose.slides.internal.htmlelements.GuideValue;
import com.aspose.slides.internal.htmlelements.HtmlDocument;
import com.aspose.slides.internal.htmlelements.Table;
import com.aspose.slides.internal.htmlelements.TableCell;
import com.aspose.slides.internal.htmlelements.TableRow;
import com.aspose.slides.internal.htmlnodes.HtmlNode;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.pagesetup.PageLayout;
import com.aspose.slides.internal.pagesetup.PageSetup;
import com.aspose.slides.internal.regex.Match;
import com.aspose.slides.internal.regex.MatchEvaluator;
import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.internal.counterstyles.ConstantPool;
import com.aspose.slides.internal.styles.StyleContext;
import com.aspose.slides.internal.units.CssLength;
import com.aspose.slides.internal.xmlnodes.INode;
import com.aspose.slides.internal.xmlnodes.ShapePath;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.ms.System.StringHelper;

public class XslFoWriter {
	/**
	 * Single output target, so element nesting in the result follows the order in which methods
	 * are called.
	 */
	private SafeXmlWriter writer;
	private StyleContext context;
	private HtmlElementRenderer documentContext;

	private static final NameTable imageSourceAttrs = new NameTable("src",
			"background-image");

	/**
	 * Returns element itself if it is a Table, else the nearest Table among its parents, or null
	 * once the parent chain ends; renderTableColumns uses it to find which table a COL element
	 * belongs to.
	 */
	private Table findAncestor(HtmlNode element) {
		if (element == null)
			return null;

		Table table = TypeUtil.castTo(element, Table.class);

		if (table != null)
			return table;

		return findAncestor(element.getParent());
	}

	/**
	 * Copies the four margins and the page width and height of one PageLayout, as strings, onto a
	 * new set named pageName; renderPageMasterSet calls it once for each page kind it writes.
	 */
	private AttributeSet createBlockStyle(String pageName, PageLayout slide) {
		AttributeSet style = new AttributeSet(documentContext);
		style.setName(pageName);
		style.setMarginTop(slide.getMargins().getTop().toString());
		style.setMarginRight(slide.getMargins().getRight().toString());
		style.setMarginBottom(slide.getMargins().getBottom().toString());
		style.setMarginLeft(slide.getMargins().getLeft().toString());
		style.setPageWidth(slide.getPageSize().getWidth().toString());
		style.setPageHeight(slide.getPageSize().getHeight().toString());
		return style;
	}

	private static final String foNsUrl = "http://www.w3.org/1999/XSL/Format";

	public final XslFoWriter listBlock() {
		return startElement("list-block");
	}

	public final XslFoWriter listItem() {
		return startElement("list-item");
	}

	public final XslFoWriter listItemLabel() {
		return startElement("list-item-label");
	}

	public final XslFoWriter endElement() {
		writer.endElement();
		return this;
	}

	public final XslFoWriter listItemBody() {
		return startElement("list-item-body");
	}

	/**
	 * Unlike endElement, this goes through the writer's endDocument; the nested chains in this
	 * class, such as page masters, text spans and image containers, end their elements with it.
	 */
	public final XslFoWriter closeElement() {
		writer.endDocument();

		return this;
	}

	public final XslFoWriter blockContainer() {
		return startElement("block-container");
	}

	public final XslFoWriter inlineContainer() {
		return startElement("inline-container");
	}

	public final XslFoWriter emptyBlock() {
		return block(true);
	}

	public final XslFoWriter inline() {
		return startElement("inline");
	}

	public final XslFoWriter basicLink() {
		return startElement("basic-link");
	}

	/**
	 * Writes each attribute onto the element opened just before. Names at index 0 or 1 of
	 * imageSourceAttrs ("src", "background-image") go through StringHelper.normalizeUrl; every
	 * other value is written as it stands.
	 */
	private XslFoWriter applyAttributes(AttributeSet attributes) {
		// Attributes are written in the set's iteration order.
		IGenericEnumerator<NamedValue> enumerator = attributes.iterator();
		try {
			while (enumerator.hasNext()) {
				NamedValue attribute = enumerator.next();
				int b = imageSourceAttrs.indexOf(attribute.getName());
				String value = (b == 0 || b == 1) ? (StringHelper
						.normalizeUrl(attribute.getValue())) : (attribute.getValue());
				this.writer.writeAttribute(attribute.getName(), value);
			}
		} finally {
			// The enumerator is disposed only when it is IDisposable, and this runs even when
			// writing an attribute throws.
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}

		return this;
	}

	public final XslFoWriter externalGraphic() {
		return startElement("external-graphic");
	}

	public final XslFoWriter addLeader(AttributeSet elementAttributes) {
		return leader().applyAttributes(elementAttributes);
	}

	public final XslFoWriter addTable(AttributeSet elementAttributes) {
		return table().applyAttributes(elementAttributes);
	}

	/**
	 * Opens page-sequence and then flow and leaves both open for the caller. The master name uses
	 * the same "page_layuot" spelling as the page-sequence-master written in renderPageMasterSet,
	 * so the two refer to each other.
	 */
	public final XslFoWriter pageSequence() {
		AttributeSet sequenceAttrs = new AttributeSet(documentContext);
		sequenceAttrs.setMasterName("page_layuot");
		AttributeSet flowAttrs = new AttributeSet(documentContext);
		flowAttrs.setClass("xsl-region-body");
		return this.addFoElement("page-sequence", sequenceAttrs)
				.addFoElement("flow", flowAttrs);
	}

	public final XslFoWriter addTableRow(AttributeSet rowAttrs) {
		return tableRow().applyAttributes(rowAttrs);
	}

	public final XslFoWriter renderListBlock(HtmlNode block) {
		return this.listBlock().applyAttributes(
				new AttributeSet(documentContext, block, context));
	}

	public final XslFoWriter addTableColumn(AttributeSet attribs) {
		return tableColumn().applyAttributes(attribs);

	}

	/**
	 * The node's computed attributes are written after the padding and border of 0 that emptyBlock
	 * writes.
	 */
	public final XslFoWriter renderBlock(HtmlNode block) {
		return emptyBlock().applyAttributes(
				new AttributeSet(documentContext, block, context));
	}

	public final XslFoWriter renderInlineContainer(HtmlNode div) {
		return addInlineContainer(new AttributeSet(documentContext, div, context));
	}

	public final XslFoWriter addTableCell(AttributeSet attributes) {
		return tableCell().applyAttributes(attributes);

	}

	public final XslFoWriter renderInline(HtmlNode element) {
		return addInline(new AttributeSet(documentContext, element, context));
	}

	public final XslFoWriter renderTableRow(HtmlNode row) {
		return tableRow().applyAttributes(
				new AttributeSet(documentContext, row, context));
	}

	/**
	 * Opens a table-cell for pr with pr's attributes merged from parentAttrib. When pr is a
	 * TableCell inside both a row and a table, the widths of the table's COL definitions under the
	 * cell's span are summed and set through setContent.
	 */
	public final XslFoWriter renderTableColumns(HtmlNode pr,
			AttributeSet parentAttrib) {
		AttributeSet attrib = new AttributeSet(documentContext, pr, context)
				.inheritFrom(parentAttrib);
		TableCell tableCell = TypeUtil.castTo(pr, TableCell.class);

		if (tableCell != null) {
			TableRow tableRow = (TableRow) tableCell.getAncestor(TableRow.class);
			Table table = (Table) tableCell.getAncestor(Table.class);
			if (tableRow != null && table != null) {
				// A COL is kept only when its nearest Table serializes equal to this table
				// (compared with mode 3), so index i of colNodes is the i-th kept COL.
				ShapePath cfosElements = table.selectElements("COL");
				List<ColumnDef> colNodes = new List<ColumnDef>();
				IGenericEnumerator<INode> enumerator = cfosElements.iterator();
				try {
					while (enumerator.hasNext()) {
						INode cfosElement = enumerator.next();
						HtmlNode colElement = (HtmlNode) cfosElement;
						// A null entry is skipped rather than added, so it does not shift the
						// column indexes.
						if (colElement == null)
							continue;
						Table colTable = findAncestor(colElement);
						if (StringHelper.equalsWithMode(colTable.serialize(),
								table.serialize(), (short) 3)) {
							colNodes.addItem((ColumnDef) TypeUtil
									.castTo(cfosElement, ColumnDef.class));
						}
					}
				} finally {
					if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
						enumerator.dispose();
					}
				}

				// No width is derived when there are no COLs or the cell's column index is past
				// the collected list; the cell then carries only its own attributes.
				if (cfosElements.getCount() != 0
						&& tableCell.getColumnIndex() < colNodes.size()) {
					// Sums the spans of the cells ahead of the one with the same column index.
					// With cells of span 2 and 1 before it, 2 + 1 gives start 3. If no cell
					// matches, the sum is the span of the whole row.
					int columnCellIndex = 0;
					for (INode tableRowCell : tableRow.getCells()) {
						TableCell otherTableCell = (TableCell) tableRowCell;
						if (otherTableCell.getColumnIndex() == tableCell
								.getColumnIndex()) {
							break;
						}
						columnCellIndex += otherTableCell.getColSpan();
					}
					Nullable<Float> width = new Nullable<Float>();
					// unit code for CssLength; percentages use 1
					int measure = 8;
					// Reads the COLs under the cell's span, bounded by colNodes.size(); start 3
					// with span 2 reads COLs 3 and 4.
					for (int i = columnCellIndex; i < columnCellIndex
							+ tableCell.getColSpan() && i < colNodes.size(); i++) {
						ColumnDef colDef = colNodes.get_Item(i);
						// Text that begins with a digit is taken as the width; otherwise the COL's
						// computed style size is used unless it is auto.
						if (!StringHelper.isNullOrEmpty(colDef.getText())
								&& CharHelper2.isNumber(colDef.getText().charAt(0))) {
							if (StringHelper.endsWith(colDef.getText(), "%")) {
								// A percentage counts only for a cell that spans one column; in a
								// spanning cell such a COL adds nothing and leaves measure
								// unchanged. Text "25%" gives 25 with unit code 1.
								if (tableCell.getColSpan() == 1) {
									float localWidth = FloatHelper
											.parseFloat(StringHelper.trimEnd(
													colDef.getText(), '%'));
									if (width.hasValue()) {
										width = new Nullable<Float>(
												(Float) width
														.getValueAs(float.class)
														+ localWidth);
									} else {
										width = new Nullable<Float>((float)
												localWidth);
									}

									measure = 1;
								}
							} else {
								// tryParseLength writes its result into this one-element array; a
								// COL whose text fails to parse adds nothing.
								float[] parsedWidth = new float[] { 0.f };
								boolean parsed = CssUnits.tryParseLength(
										colDef.getText(), parsedWidth);
								float localWidth = parsedWidth[0];
								if (parsed) {
									if (width.hasValue()) {
										width = new Nullable<Float>(
												(Float) width
														.getValueAs(float.class)
														+ localWidth);
									} else {
										width = new Nullable<Float>((float)
												localWidth);
									}

									measure = 8;
								}
							}
						} else if (!colDef.getStyle().getSize().isAuto()) {
							// Style sizes are added as plain numbers, and measure becomes the unit
							// of this column, so the unit of the last column that contributed
							// applies to the whole sum.
							if (width.hasValue()) {
								width = new Nullable<Float>(
										(Float) width
												.getValueAs(float.class)
												+ colDef.getStyle().getSize()
														.getValue()
														.getNumber());
							} else {
								width = new Nullable<Float>(colDef.getStyle()
										.getSize().getValue().getNumber());
							}

							measure = colDef.getStyle().getSize().getValue()
									.getUnit();
						}
					}
					// With no contributing COL, width stays empty and no content is set; otherwise
					// 25 with code 1 becomes the string form of CssLength(25, 1), merged into
					// attrib.
					if (width.hasValue()) {
						AttributeSet colAttr = new AttributeSet(documentContext);
						colAttr.setContent(new CssLength((Float) width
								.getValue(), measure).toString());
						attrib.inheritFrom(colAttr);
					}
				}
			}
		}

		// The table-cell is opened in every case, with or without a derived width.
		return tableCell().applyAttributes(attrib);
	}

	/**
	 * side 0 gives float "left"; any other value gives "right".
	 */
	public final XslFoWriter addFloat(int side) {
		AttributeSet attrib = new AttributeSet(documentContext);
		attrib.setFloat(side == 0 ? "left" : "right");
		return startElement("float").applyAttributes(attrib);
	}

	public final XslFoWriter renderBasicLink(HtmlNode node,
			AttributeSet attributes) {
		ConstantPool pool;
		// The next pool entry is fetched only for a node with an href, because of short-circuit
		// evaluation; the node's own pool is used when there is no href or no next entry.
		if (!node.hasAttribute("href") || (pool = node.getPool().getNextEntry()) == null) {
			pool = node.getPool();
		}

		return basicLink().applyAttributes(
				(new AttributeSet(documentContext, node, pool, context))
						.inheritFrom(attributes));
	}

	public final XslFoWriter renderEmptyBlock(HtmlNode block,
			AttributeSet parentAttrs) {
		return emptyBlock().applyAttributes(
				new AttributeSet(documentContext, block, context)
						.inheritFrom(parentAttrs));
	}

	public final XslFoWriter renderImage(HtmlNode imgNode,
			AttributeSet styleAttrs) {
		ConstantPool pool = imgNode.getPool().getNextEntry();
		if (pool == null) {
			pool = imgNode.getPool();
		}

		// Attributes come from the chosen pool merged with styleAttrs; the src, top and left read
		// below come from this merged set.
		AttributeSet imgCss = new AttributeSet(documentContext, imgNode, pool,
				context).inheritFrom(styleAttrs);

		boolean cfosContainerCreated = false;

		// When src is set, its value becomes the position attribute of a wrapping block-container,
		// with top and left, plus an empty block inside. All three are then set to null before the
		// external-graphic gets the remaining attributes.
		if (!StringHelper.isNullOrEmpty(imgCss.getSrc())) {
			blockContainer().setAttribute("position", imgCss.getSrc())
					.setAttribute("top", imgCss.getTop())
					.setAttribute("left", imgCss.getLeft()).emptyBlock();
			cfosContainerCreated = true;

			imgCss.setSrc(null);
			imgCss.setTop(null);
			imgCss.setLeft(null);
		}

		externalGraphic().applyAttributes(imgCss);
		// The two closeElement calls run only when the container and its block were opened above.
		if (cfosContainerCreated) {
			closeElement().closeElement();
		}

		return this;
	}

	public final XslFoWriter renderInlineElement(HtmlNode element,
			AttributeSet attrs) {
		return addInline((new AttributeSet(documentContext, element, context))
				.inheritFrom(attrs));

	}

	public final XslFoWriter renderTable(HtmlNode table,
			AttributeSet parentAttributes) {
		return table().applyAttributes(
				(new AttributeSet(documentContext, table, context))
						.inheritFrom(parentAttributes));
	}

	private XslFoWriter renderPageMasterSet(PageSetup setup, GuideValue paper) {
		// Writes layout-master-set with one simple-page-master per page layout present, then a
		// page-sequence-master that selects among them.
		AttributeSet simplePageMasterAttrs = new AttributeSet(documentContext);
		int backgroundColor = paper.getPageStyle().getBackground().getColor()
				.toArgb();

		// A page background equal to either of the two reference colors falls back to the document
		// body's computed background.
		if (this.defaultColorId == backgroundColor
				|| this.transparentColorId == backgroundColor) {
			backgroundColor = ((HtmlDocument) paper.getDocument()).getBody()
					.getComputedStyle().getBackground().getColor().toArgb();
		}

		// Only a color that still equals neither is written, as six hex digits of its RGB part:
		// ARGB 0xFF336699 masked with 0xffffff gives "#336699". The same set is reused as every
		// region-body's attributes below.
		if (this.defaultColorId != backgroundColor
				&& this.transparentColorId != backgroundColor) {
			simplePageMasterAttrs.setColor(StringHelper.format("#{0:x6}",
					backgroundColor & 0xffffff));
		}

		// Each of the five optional layouts below gives one simple-page-master named any_page,
		// first_page, last_page, odd_page or even_page, with a region-body inside; each chain's
		// two closeElement calls end region-body and the master.
		startElementNs("layout-master-set", foNsUrl);

		if (setup.getPageSettings().hasAnyPage() != null) {
			addElement(
					"simple-page-master",
					foNsUrl,
					createBlockStyle("any_page", setup.getPageSettings()
							.hasAnyPage())).addFoElement("region-body",
					simplePageMasterAttrs).closeElement().closeElement();
		}

		if (setup.getPageSettings().getName() != null) {
			addElement(
					"simple-page-master",
					foNsUrl,
					createBlockStyle("first_page", setup.getPageSettings()
							.getName())).addFoElement("region-body",
					simplePageMasterAttrs).closeElement().closeElement();
		}

		if (setup.getPageSettings().getPageSettings() != null) {
			addElement(
					"simple-page-master",
					foNsUrl,
					createBlockStyle("last_page", setup.getPageSettings()
							.getPageSettings())).addFoElement("region-body",
					simplePageMasterAttrs).closeElement().closeElement();
		}

		if (setup.getPageSettings().isVisible() != null) {
			addElement(
					"simple-page-master",
					foNsUrl,
					createBlockStyle("odd_page", setup.getPageSettings()
							.isVisible())).addFoElement("region-body",
					simplePageMasterAttrs).closeElement().closeElement();
		}

		if (setup.getPageSettings().getPageSize() != null) {
			addElement(
					"simple-page-master",
					foNsUrl,
					createBlockStyle("even_page", setup.getPageSettings()
							.getPageSize())).addFoElement("region-body",
					simplePageMasterAttrs).closeElement().closeElement();
		}

		// This same set is also passed to repeatable-page-master-alternatives below.
		AttributeSet name = new AttributeSet(documentContext);
		name.setName("page_layuot");
		addElement("page-sequence-master", foNsUrl, name);

		// When the any-page layout exists and the first and last layouts do not, one reference to
		// any_page is written, whether or not odd or even layouts exist. Otherwise alternatives
		// hold one conditional reference per present layout, in the order first, last, any, odd,
		// even.
		if (setup.getPageSettings().hasAnyPage() != null
				&& setup.getPageSettings().getName() == null
				&& setup.getPageSettings().getPageSettings() == null) {
			AttributeSet anyPageRef = new AttributeSet(documentContext);
			anyPageRef.setMasterName("any_page");
			addElement("single-page-master-reference", foNsUrl, anyPageRef)
					.closeElement();
		} else {
			addElement("repeatable-page-master-alternatives", foNsUrl, name);

			if (setup.getPageSettings().getName() != null) {
				AttributeSet firstPageRef = new AttributeSet(documentContext);
				firstPageRef.setPagePosition("first");
				firstPageRef.setMasterName("first_page");
				addElement("conditional-page-master-reference", foNsUrl,
						firstPageRef).closeElement();
			}

			if (setup.getPageSettings().getPageSettings() != null) {
				AttributeSet lastPageRef = new AttributeSet(documentContext);
				lastPageRef.setPagePosition("last");
				lastPageRef.setMasterName("last_page");
				addElement("conditional-page-master-reference", foNsUrl,
						lastPageRef).closeElement();
			}

			if (setup.getPageSettings().hasAnyPage() != null) {
				AttributeSet anyPageRef = new AttributeSet(documentContext);
				anyPageRef.setPagePosition("any");
				anyPageRef.setMasterName("any_page");
				addElement("conditional-page-master-reference", foNsUrl,
						anyPageRef).closeElement();
			}

			if (setup.getPageSettings().isVisible() != null) {
				AttributeSet oddPageRef = new AttributeSet(documentContext);
				oddPageRef.setOddEven("odd");
				oddPageRef.setMasterName("odd_page");
				addElement("conditional-page-master-reference", foNsUrl,
						oddPageRef).closeElement();
			}

			if (setup.getPageSettings().getPageSize() != null) {
				AttributeSet evenPageRef = new AttributeSet(documentContext);
				evenPageRef.setOddEven("even");
				evenPageRef.setMasterName("even_page");
				addElement("conditional-page-master-reference", foNsUrl,
						evenPageRef).closeElement();
			}

			// Ends repeatable-page-master-alternatives; the single-reference branch leaves nothing
			// extra open.
			closeElement();
		}

		// These two end page-sequence-master and then layout-master-set.
		closeElement();
		closeElement();

		return this;
	}

	public final XslFoWriter addInline(AttributeSet style) {
		return inline().applyAttributes(style);
	}

	/**
	 * renderPageMasterSet compares background ARGB values against these two. Instance field
	 * initializers run before the constructor body, so both are set before any method runs.
	 */
	private final int defaultColorId = Color2.knownColor27().toArgb();
	private final int transparentColorId = Color2.knownColor164().toArgb();

	public final XslFoWriter renderBlockContainer(HtmlNode block) {
		return blockContainer().applyAttributes(
				new AttributeSet(documentContext, block, context));
	}

	public final XslFoWriter addListItem(AttributeSet style) {
		return listItem().applyAttributes(style);
	}

	public final XslFoWriter addListItemLabel(AttributeSet style) {
		return listItemLabel().applyAttributes(style);
	}

	public final XslFoWriter addListItemBody(AttributeSet style) {
		return listItemBody().applyAttributes(style);
	}

	public final XslFoWriter addInlineContainer(AttributeSet style) {
		return inlineContainer().applyAttributes(style);
	}

	public final XslFoWriter renderBlockContainerWith(HtmlNode block,
			AttributeSet parentAttrs) {
		return blockContainer().applyAttributes(
				(new AttributeSet(documentContext, block, context))
						.inheritFrom(parentAttrs));
	}

	public final XslFoWriter addBlock(AttributeSet attrs) {
		return emptyBlock().applyAttributes(attrs);
	}

	/**
	 * Order is fixed: the root element, then the doctype, then the page master set.
	 */
	public final XslFoWriter renderDocument(PageSetup setup, GuideValue paper) {
		this.writeRootElement();
		this.writer.writeDocType("fo", "root",
				"http://www.w3.org/1999/XSL/Format");
		renderPageMasterSet(setup, paper);

		return this;
	}

	public final XslFoWriter writeText(String text) {
		this.writer.writeText(text);
		return this;
	}

	private XslFoWriter startElementNs(String name, String namespace) {
		writer.writeProcessingInstruction(name, namespace);
		return this;
	}

	public final XslFoWriter addBlockContainer(AttributeSet style) {
		return blockContainer().applyAttributes(style);
	}

	/**
	 * Matches "&#x" or "&#X", then 2 to 6 hex digits and a ';'; escapeText applies it after all
	 * its other steps.
	 */
	private static Regex hexCharRefPattern = new Regex(
			"&#[xX][0-9a-fA-F]{2,6};");

	/**
	 * Invariant culture keeps the hex parse independent of the current locale.
	 */
	private static CultureInfo numberFormat = CultureInfo.getInvariant();

	/**
	 * Rewrites a hex character reference as decimal: "&#x41;" gives the digits "41", parsed as 65,
	 * written as "&#65;". A match that fails to parse is returned unchanged.
	 */
	private static String replaceHexCharRef(Match s) {
		// tryParse stores its result in this one-element array. The substring skips the three
		// characters before the digits and drops the closing ';', leaving length minus 4 digits.
		int[] code = new int[] { 0 };
		// 515: number style for hexadecimal input
		boolean parseFailed = !IntFormatter2.tryParse(
				StringHelper.substringAt(s.getValue(), 3,
						s.getValue().length() - 4),
				515, numberFormat, code);

		if (parseFailed) {
			return s.getValue();
		}

		CharBuilder builder = new CharBuilder();
		return builder.appendString("&#").appendInt(code[0]).appendString(";")
				.toString();
	}

	public final XslFoWriter addBlockWithFlag(AttributeSet style, boolean ill) {
		return block(ill).applyAttributes(style);
	}

	/**
	 * Same as addTextSpan with a fresh attribute set.
	 */
	public final XslFoWriter addText(CssLength length) {
		return this.addTextSpan(length, null);
	}

	/**
	 * Writes an inline-container sized through content=length, holding a block with one escaped
	 * "&nbsp;", and closes both. A set passed in is changed in place by setContent.
	 */
	public final XslFoWriter addTextSpan(CssLength length, AttributeSet attrs) {
		if (attrs == null)
			attrs = new AttributeSet(documentContext);
		attrs.setContent(length.toString());
		return this
				.addInlineContainer(attrs)
				.emptyBlock().writeEscapedText("&nbsp;").closeElement()
				.closeElement();
	}

	/**
	 * Runs escapeText first, unlike writeText, which hands the text over as is.
	 */
	public final XslFoWriter writeEscapedText(String value) {
		this.writer.writeText(escapeText(value));
		return this;
	}

	private XslFoWriter addFoElement(String name, AttributeSet attr) {
		return addElement(name, foNsUrl, attr);
	}

	public final XslFoWriter setAttribute(String name, String value) {
		this.writer.writeAttribute(name, value);
		return this;
	}

	/**
	 * The attributes follow the start call directly, so they belong to this element.
	 */
	private XslFoWriter addElement(String name, String ns, AttributeSet attrs) {
		return startElementNs(name, ns).applyAttributes(attrs);
	}

	/**
	 * Padding is always 0, and border is 0 only when border is true; emptyBlock passes true.
	 */
	public final XslFoWriter block(boolean border) {
		AttributeSet blockStyle = new AttributeSet(documentContext);
		blockStyle.setPadding("0");
		if (border)
			blockStyle.setBorder("0");
		return startElement("block").applyAttributes(blockStyle);
	}

	public XslFoWriter(HtmlElementRenderer documentCtx, SafeXmlWriter output,
			StyleContext style) {
		this.writer = output;
		this.context = style;
		this.documentContext = documentCtx;
	}

	/**
	 * The root uses the literal name "fo:root" and the namespace URI of the default EntityMatcher.
	 */
	private XslFoWriter writeRootElement() {
		writer.writeElement("fo:root", null, null,
				EntityMatcher.getDefault().getNamespaceUri());
		return this;
	}

	public final XslFoWriter leader() {
		return startElement("leader");
	}

	public final XslFoWriter table() {
		return startElement("table");
	}

	public final XslFoWriter tableBody() {
		return startElement("table-body");
	}

	public final XslFoWriter tableRow() {
		return startElement("table-row");
	}

	public final XslFoWriter tableColumn() {
		return startElement("table-column");
	}

	public final XslFoWriter tableCell() {
		return startElement("table-cell");
	}

	public final XslFoWriter instreamForeignObject() {
		return startElement("instream-foreign-object");
	}

	/**
	 * Every FO element opener routes here: the name plus the fixed FO namespace go to the writer's
	 * writeProcessingInstruction.
	 */
	private XslFoWriter startElement(String elementName) {
		this.writer.writeProcessingInstruction(elementName, foNsUrl);
		return this;
	}

	/**
	 * Empty text is returned unchanged. An '&' that starts no known entity becomes "&amp;". A
	 * known entity is given a closing ';' and its name is rewritten with the declared spelling.
	 */
	private static String escapeText(String text) {
		if (text.length() == 0)
			return text;

		int index = StringHelper.indexOf(text, '&');
		if (index != -1) {
			while (index != -1) {
				EntityDeclaration[] matchedEntity = { null };
				// matchAt reports whether a known entity starts at index and stores it in the
				// one-element array.
				if (!EntityMatcher.getDefault().matchAt(text, index, matchedEntity)) {
					text = StringHelper.replaceAt(
							StringHelper.substring(text, index, 1),
							index, "&amp;");
				}
				EntityDeclaration entity = matchedEntity[0];

				if (entity != null) {
					// Position just past the name: for "&nbsp" at 0 it is 0 + 4 + 1 = 5.
					int referenceEnd = index + entity.getName().length() + 1;
					if (text.length() == referenceEnd
							|| text.charAt(referenceEnd) != ';') {
						text = StringHelper.replaceAt(text, referenceEnd, ";");
					}

					// text at index is the '&' itself, which is not upper case, so the first pass
					// already rewrites the name and breaks; the rewrite runs once per matched
					// entity.
					for (int i = index; i < referenceEnd; i++) {
						if (!CharHelper2.isUpperCase(text.charAt(i))) {
							text = StringHelper
									.replaceAt(
											StringHelper.substring(text,
													index + 1,
													entity.getName().length()),
											index + 1, entity.getName());
							break;
						}
					}
				}
				// Searching resumes one past the '&' just handled, so the '&' of an "&amp;"
				// written here is not examined again.
				index++;

				index = StringHelper.indexOf(text, '&', index);
			}
		}

		// Runs after the '&' pass, so the '&' of each "&lt;" and "&gt;" added below is never sent
		// to the entity matcher.
		index = StringHelper.indexOf(text, '<');
		if (index != -1) {
			while (index != -1) {
				text = StringHelper.replaceAt(
						StringHelper.substring(text, index, 1),
						index, "&lt;");
				// Search resumes past the replaced position, and "&lt;" holds no '<', so each '<'
				// is replaced once.
				index++;

				index = StringHelper.indexOf(text, '<', index);
			}
		}

		index = StringHelper.indexOf(text, '>');
		if (index != -1) {
			while (index != -1) {
				text = StringHelper.replaceAt(
						StringHelper.substring(text, index, 1),
						index, "&gt;");
				// "&gt;" holds no '>', so resuming one past the replaced position handles each '>'
				// once.
				index++;

				index = StringHelper.indexOf(text, '>', index);
			}
		}

		// Runs last over the escaped text, so hex references already in the input and those left
		// by the steps above all come out in decimal form.
		return hexCharRefPattern.replace(text, new MatchEvaluator() {

			@Override
			public String evaluate(Match m) {
				return replaceHexCharRef(m);
			}

			// Returns a fixed identifier string for this evaluator; the replacement text itself
			// comes from evaluate.
			@Override
			public String getDelegateId() {
				String uniqueId = "Aspose.Html.Rendering.XslFo.XslFoWriterHelper.ReplaceHexadecimalCharRef(System.Text.RegularExpressions.Match)";
				return uniqueId;
			}
		});
	}
}
