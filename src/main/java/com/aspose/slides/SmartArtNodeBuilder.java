/*
 * Builds and maintains the shape tree for one SmartArt diagram. The constructor creates the layout
 * root from the definition, applies it to the root data node, collects all layout nodes into
 * allItems, and places each node that has a shape into a fully locked group shape in drawing
 * order, then assigns style labels and per-label indices. updateLayout later sizes the root to the
 * SmartArt's width and height and runs the layout passes. applyStyles colors each shape from the
 * style and color labels using the indices from naming. updateShapeText calls syncFromShape for
 * nodes whose shapes hold text.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

class SmartArtNodeBuilder implements ParentObject {
	/**
	 * Starts as a default size and is replaced with the SmartArt's width and height on each
	 * updateLayout call.
	 */
	private DoubleSize shapeBounds = new DoubleSize();
	private final SmartArt smartArt;
	private final ConstraintName layoutRoot;
	private final LayoutNode rootItem;
	private final List<LayoutNode> allItems;
	private final GroupShape groupShape;

	/**
	 * Wraps a color descriptor in a ColorFormat with no parent so it can then be resolved against
	 * the slide.
	 */
	private static ColorFormat toColorFormat(com.aspose.slides.internal.odf.NamedValue colorDescriptor)
	{
		ColorFormat colorFormat = new ColorFormat(null);
		ColorConverter.loadColor(colorFormat, colorDescriptor);
		return colorFormat;
	}

	public final GroupShape getGroupShape()
	{
		return groupShape;
	}

	public final SmartArt getSmartArt()
	{
		return smartArt;
	}

	/**
	 * Linear search of the data part's color labels; returns the first label whose name matches,
	 * or null.
	 */
	private com.aspose.slides.internal.odf.ColorStyleLabel findNodeByName(String nodeId)
	{
		for (com.aspose.slides.internal.odf.ColorStyleLabel lightAreaSpPr :
			getSmartArt().applySketchFormat().getNativeDataPart().getColorLabels())
		{
			if (StringHelper.areEqual(lightAreaSpPr.getName(), nodeId))
			{
				return lightAreaSpPr;
			}
		}

		return null;
	}

	/**
	 * Blends start and end colors so the sequence moves toward the end color over the first half
	 * of the nodes and back toward the start over the second half. Hue, saturation and luminance
	 * are mixed as plain weighted numbers, and alpha uses the same weights.
	 */
	private Color2 blendColorsSymmetric(ColorFormat startColor, ColorFormat endColor, int nodeIndex, int totalNodes)
	{
		ColorValue startRgb = startColor.resolveInSlide(getSmartArt().getSlide(), null);
		ColorValue endRgb = endColor.resolveInSlide(getSmartArt().getSlide(), null);

		float[] startHue = { 0 }, startSat = { 0 }, startLum = { 0 };
		ColorFormat.convertRgbToHsl(startRgb.red, startRgb.green, startRgb.blue, startHue, startSat, startLum);

		float[] endHue = { 0 }, endSat = { 0 }, endLum = { 0 };
		ColorFormat.convertRgbToHsl(endRgb.red, endRgb.green, endRgb.blue, endHue, endSat, endLum);

		// With half = ceil(total/2), nodes at or past half are counted back from the end and
		// weighted in reverse. Example for 5 nodes, half = 3: indices 0, 1, 2 get end weights 0,
		// 1/3, 2/3; index 3 gets adjusted 3-3+1 = 1, so end weight 1-1/3 = 2/3; index 4 gets
		// adjusted 2, so end weight 1/3.
		boolean isCenterElement = nodeIndex >= TypeUtil.convertToInt(MathHelper.ceiling(totalNodes / 2.0F), 14);
		int adjustedIndex = isCenterElement ? nodeIndex - TypeUtil.convertToInt(MathHelper.ceiling(totalNodes / 2.0F), 14) + totalNodes % 2 : nodeIndex;

		float totalSegments = TypeUtil.convertToInt(MathHelper.ceiling(totalNodes / 2.0F), 14);
		float ratio = totalSegments != 0 ? (float)adjustedIndex / totalSegments : 0;

		float endRatio = isCenterElement ? 1.0f - ratio : ratio;
		float startRatio = isCenterElement ? ratio : 1.0f - ratio;

		float h = startHue[0] * startRatio + endHue[0] * endRatio;
		float s = startSat[0] * startRatio + endSat[0] * endRatio;
		float l = startLum[0] * startRatio + endLum[0] * endRatio;

		ColorValue colorValue = ColorFormat.fromRgb(h, s, l);
		colorValue.alpha = startRgb.alpha * startRatio + endRgb.alpha * endRatio;
		return colorValue.toDrawingColor();
	}

	/**
	 * Returns the first node in allItems whose context name equals itemId, or null.
	 */
	public final LayoutNode findItemByName(String itemId)
	{
		for (LayoutNode layoutInfo : allItems)
		{
			if (StringHelper.areEqual(layoutInfo.getContext().getName(), itemId))
			{
				return layoutInfo;
			}
		}

		return null;
	}

	/**
	 * Interpolates HSL and alpha from the start color at index 0 to the end color at index
	 * total-1. For example, 3 nodes give end weights 0, 0.5, 1. A single node gets ratio 0, so it
	 * takes the start color. Zero nodes return the start color resolved without the slide.
	 */
	private Color2 blendColorsLinear(ColorFormat startColor, ColorFormat endColor, int nodeIndex, int totalNodes)
	{
		if (totalNodes == 0)
		{
			return startColor.resolveColor();
		}

		ColorValue startRgb = startColor.resolveInSlide(getSmartArt().getSlide(), null);
		ColorValue endRgb = endColor.resolveInSlide(getSmartArt().getSlide(), null);

		float[] startHue = { 0 }, startSat = { 0 }, startLum = { 0 };
		ColorFormat.convertRgbToHsl(startRgb.red, startRgb.green, startRgb.blue, startHue, startSat, startLum);

		float[] endHue = { 0 }, endSat = { 0 }, endLum = { 0 };
		ColorFormat.convertRgbToHsl(endRgb.red, endRgb.green, endRgb.blue, endHue, endSat, endLum);

		float ratio = totalNodes - 1 != 0 ? (float)nodeIndex / (totalNodes - 1) : 0;
		float invRatio = 1.0f - ratio;

		float h = startHue[0] * invRatio + endHue[0] * ratio;
		float s = startSat[0] * invRatio + endSat[0] * ratio;
		float l = startLum[0] * invRatio + endLum[0] * ratio;

		ColorValue colorValue = ColorFormat.fromRgb(h, s, l);
		colorValue.alpha = invRatio * startRgb.alpha + ratio * endRgb.alpha;
		return colorValue.toDrawingColor();
	}

	/**
	 * Returns the first style label of the style part with the given name, or null.
	 */
	private com.aspose.slides.internal.odf.StyleLabelData findTextStyleByName(String styleName)
	{
		for (com.aspose.slides.internal.odf.StyleLabelData style : getSmartArt().applySketchFormat().getStylePart().getStyleLabels())
		{
			if (StringHelper.areEqual(style.getName(), styleName))
			{
				return style;
			}
		}
		return null;
	}

	/**
	 * Turns a colors definition into an srgbClr element for the node at positionIndex of
	 * totalCount, or null when no color results. Method 0 gives nothing. With two or more colors,
	 * method 2 uses the symmetric blend, method 1 the linear blend, and any other method cycles
	 * through the list by index; for example, index 4 of 3 colors takes color 1. With exactly one
	 * color, that color is used for any nonzero method.
	 */
	private com.aspose.slides.internal.odf.NamedValue createColorElement(com.aspose.slides.internal.odf.ColorsElementData definition, int positionIndex, int totalCount)
	{
		Color2 assignedColor = Color2.Empty.copy();

		if (definition.getMethod() != 0)
		{
			if (definition.getColors().length > 1)
			{
				ColorFormat startColor = toColorFormat(definition.getColors()[0]);
				ColorFormat endColor = toColorFormat(definition.getColors()[1]);

				Color2 resultColor = definition.getMethod() == 2
					? blendColorsSymmetric(startColor, endColor, positionIndex, totalCount)
					: definition.getMethod() == 1
					? blendColorsLinear(startColor, endColor, positionIndex, totalCount)
					: toColorFormat(definition.getColors()[positionIndex % definition.getColors().length]).getResolvedColor(getSmartArt().getSlide(), null);

				resultColor.copyTo(assignedColor);
			}
			else if (definition.getColors().length > 0)
			{
				Color2 resultColor = toColorFormat(definition.getColors()[0]).getResolvedColor(getSmartArt().getSlide(), null);
				resultColor.copyTo(assignedColor);
			}
		}

		// A color still equal to Empty, as after method 0 or an empty color list, produces no
		// element.
		if (Color2.isSameColor(assignedColor, Color2.Empty))
		{
			return null;
		}

		com.aspose.slides.internal.odf.SrgbColor colorValue = new com.aspose.slides.internal.odf.SrgbColor();
		// Packs the three 8-bit channels as 0xRRGGBB; alpha is written separately below.
		long rgbValue = (long)(((assignedColor.getRed() & 0xFF) << 16) | ((assignedColor.getGreen() & 0xFF) << 8) | (assignedColor.getBlue() & 0xFF));
		colorValue.setRgbValue(rgbValue);

		// Opaque colors get no transform; otherwise alpha is stored as a percentage, so an alpha
		// of 128 becomes about 50.2.
		if ((assignedColor.getAlpha() & 0xFF) != 255)
		{
			com.aspose.slides.internal.odf.ValueElementData alphaValue = new com.aspose.slides.internal.odf.ValueElementData();
			alphaValue.setValue((float)((assignedColor.getAlpha() & 0xFF) * 100.0 / 255.0));
			colorValue.addTransform(new com.aspose.slides.internal.odf.NamedValue("alpha", alphaValue));
		}

		com.aspose.slides.internal.odf.NamedValue result = new com.aspose.slides.internal.odf.NamedValue("srgbClr", colorValue);
		return result;
	}

	/**
	 * Builds a style label name from the node's first reference, or from its source item if it has
	 * none. The name is a prefix by item type, an optional 1D/2D part, then a depth capped at 4.
	 * For example, a type 6 item with a visible layout at depth 2 gives sibTrans2D2.
	 */
	private static String buildNodeDescription(LayoutNode item)
	{
		com.aspose.slides.internal.encoding.CharBuilder result = new com.aspose.slides.internal.encoding.CharBuilder();
		LayoutItemInfo nodeInfo = item.getReferences().size() > 0
			? (SmartArtNodeView)item.getReferences().get_Item(0)
			: item.getSourceItem();

		String prefix;
		switch (nodeInfo.getType())
		{
			case 2:
				prefix = "asst";
				break;
			case 5:
				prefix = "parChTrans";
				break;
			case 6:
				prefix = "sibTrans";
				break;
			default:
				prefix = "node";
				break;
		}

		result.appendString(prefix);

		// Type 6 is checked on the chosen description item, but type 5 is checked on the node's
		// own source item.
		if (nodeInfo.getType() == 6 || item.getSourceItem().getType() == 5)
		{
			result.appendString(item.getReturnContext().isVisibleLayout() ? "2D" : "1D");
		}

		// Type 2 items drop one level and type 3 items at depth 0 count as depth 1, so a type 2
		// item at depth 1 yields asst0.
		int depth = nodeInfo.getDepth();
		if (depth > 0 && nodeInfo.getType() == 2)
		{
			--depth;
		}
		else if (depth == 0 && nodeInfo.getType() == 3)
		{
			depth = 1;
		}

		result.appendInt(MathHelper.min(4, depth));
		return result.toString();
	}

	public final ConstraintName getLayoutRoot()
	{
		return layoutRoot;
	}
	/**
	 * Gives every shaped node a style label, keeping one that is already set, and groups nodes by
	 * label. Within each group, presStyleIdx becomes the node's number and presStyleCnt the number
	 * of indices handed out in that group. Nodes that refer to the same data item share one
	 * number.
	 */
	private void assignShapeNames(List<SmartArtNode2> shapeNodes)
	{
		Dictionary<String, List<LayoutNode>> nodesByRootNode = new Dictionary<String, List<LayoutNode>>();

		for (SmartArtNode2 nodeInfo : shapeNodes)
		{
			String nodeDescription = nodeInfo.getNode().getWrapper().getFrameData().getPresStyleLbl();

			if (StringHelper.isNullOrEmpty(nodeDescription))
			{
				nodeDescription = buildNodeDescription(nodeInfo.getNode());
			}

			nodeInfo.getNode().getWrapper().getFrameData().setPresStyleLbl(nodeDescription);

			if (!nodesByRootNode.containsKey(nodeDescription))
			{
				List<LayoutNode> list = new List<LayoutNode>();
				list.addItem(nodeInfo.getNode());
				nodesByRootNode.addItem(nodeDescription, list);
			}
			else
			{
				nodesByRootNode.get_Item(nodeDescription).addItem(nodeInfo.getNode());
			}

			// -1 marks a node as not yet numbered; the second pass relies on it to skip nodes that
			// were already numbered through a shared source item.
			nodeInfo.getNode().getWrapper().getFrameData().setPresStyleIdx(-1);
		}

		for (List<LayoutNode> candidateNodes : nodesByRootNode.getValues())
		{
			int counter = 0;

			for (int i = 0; i < candidateNodes.size(); i++)
			{
				LayoutNode node = candidateNodes.get_Item(i);
				// Nodes skipped here were numbered earlier in this group and do not advance the
				// counter.
				if (node.getWrapper().getFrameData().getPresStyleIdx() != -1)
				{
					continue;
				}

				node.getWrapper().getFrameData().setPresStyleIdx(counter);

				LayoutItemInfo sourceItem = node.getReferences().size() > 0
					? (SmartArtNodeView)node.getReferences().get_Item(0)
					: node.getSourceItem();

				// A type 3 item passes its index to the root node when that root is active and
				// refers to the same item. For other types, every other node in the group that
				// refers to the same item shares this index. Example: A and B share item X and C
				// has item Y, so A = 0, B = 0 and is then skipped, C = 1, and the count is 2.
				if (sourceItem.getType() == 3)
				{
					LayoutNode root = node.getRootNode();
					if (root != null &&
						(((List) root.getReferences()).containsItem(sourceItem) || root.getSourceItem() == sourceItem) &&
						root.getLayout().isActive())
					{
						root.getWrapper().getFrameData().setPresStyleIdx(counter);
					}
				}
				else
				{
					for (LayoutNode subNode : candidateNodes)
					{
						if (subNode == node)
						{
							continue;
						}

						if ((((List) subNode.getReferences()).containsItem(sourceItem)) || subNode.getSourceItem() == sourceItem)
						{
							subNode.getWrapper().getFrameData().setPresStyleIdx(counter);
						}
					}
				}
				counter++;
			}
			// The count is the number of distinct indices handed out, which can be less than the
			// group size.
			for (LayoutNode n : candidateNodes)
			{
				n.getWrapper().getFrameData().setPresStyleCnt(counter);
			}
		}
	}

	public final void attachToNode(SmartArtNode parentNode)
	{
		parentNode.collectMatchingNodes(allItems);
	}

	/**
	 * Temporarily overwrites the style label's fill, line and font references with colors for this
	 * node, lets ShapeStyleHelper.readStyle apply them to the shape, then restores the label.
	 * Labels are looked up by the node's stored presStyleLbl first and by a freshly built
	 * description second. If no text style or no color label is found, the shape is left
	 * unchanged.
	 */
	private void applyNodeStyle(LayoutNode layoutNode)
	{
		SmartArtNode2 layoutContext = layoutNode.getLayout();
		SmartArtShape shape = layoutContext.getShape();
		boolean hasTextFrame = layoutContext.hasTextFrame();
		String originalName = layoutNode.getWrapper().getFrameData().getPresStyleLbl();
		String nodeName = buildNodeDescription(layoutNode);

		com.aspose.slides.internal.odf.StyleLabelData node = findTextStyleByName(originalName);
		if (node == null)
		{
			node = findTextStyleByName(nodeName);
		}

		com.aspose.slides.internal.odf.ColorStyleLabel colorNode = findNodeByName(originalName);
		if (colorNode == null)
		{
			colorNode = findNodeByName(nodeName);
		}

		if (node == null || colorNode == null)
		{
			return;
		}

		// Remember the label's references so they can be restored after the shape is styled
		com.aspose.slides.internal.odf.NamedValue originalFillColor = node.getStyle().getFillReference().getColor();
		com.aspose.slides.internal.odf.NamedValue originalBorderColor = node.getStyle().getLineReference().getColor();
		com.aspose.slides.internal.odf.NamedValue originalFillRef = node.getStyle().getFontReference().getColor();
		long originalFillIndex = node.getStyle().getFillReference().getIndex();
		long originalBorderIndex = node.getStyle().getLineReference().getIndex();
		byte originalEffectIndex = node.getStyle().getFontReference().getIndex();

		// Position and count from assignShapeNames, used to pick or blend this node's colors.
		int rowCount = layoutNode.getWrapper().getFrameData().getPresStyleIdx();
		int colCount = layoutNode.getWrapper().getFrameData().getPresStyleCnt();

		com.aspose.slides.internal.odf.StyleReferences styleRefs = shape.getShapeData().getWrapper().getFrameData().getStyleElement();
		// When the shape carries its own style references, they take precedence over the color
		// label for fill and line.
		if (styleRefs != null)
		{
			node.getStyle().getFillReference().setColor(styleRefs.getFillRef().getColor());
			node.getStyle().getFillReference().setIndex(styleRefs.getFillRef().getIndex());
		}
		else if (colorNode.getFillColors() != null)
		{
			com.aspose.slides.internal.odf.NamedValue fillColor = createColorElement(colorNode.getFillColors(), rowCount, colCount);
			if (fillColor != null)
			{
				node.getStyle().getFillReference().setColor(fillColor);
			}
			if (hasTextFrame)
			{
				node.getStyle().getFillReference().setIndex(0L);
			}
		}

		if (styleRefs != null)
		{
			node.getStyle().getLineReference().setColor(styleRefs.getLineReference().getColor());
			node.getStyle().getLineReference().setIndex(styleRefs.getLineReference().getIndex());
		}
		else if (colorNode.getLineColors() != null)
		{
			// For a text-frame shape whose line index is 0, the border takes the fill colors and
			// the index is raised to 1 once a color is set; otherwise the line colors are used.
			com.aspose.slides.internal.odf.ColorsElementData borderColors = hasTextFrame && (node.getStyle().getLineReference().getIndex() & 0xFFFFFFFFL) == 0L
				? colorNode.getFillColors()
				: colorNode.getLineColors();

			com.aspose.slides.internal.odf.NamedValue borderColor = borderColors != null ? createColorElement(borderColors, rowCount, colCount) : null;

			if (borderColor != null)
			{
				node.getStyle().getLineReference().setColor(borderColor);
				if (hasTextFrame && (node.getStyle().getLineReference().getIndex() & 0xFFFFFFFFL) == 0L)
				{
					node.getStyle().getLineReference().setIndex(1L);
				}
			}
		}

		// A text color from the color label comes first; the shape's own font reference is used
		// only when the label gives none.
		if (colorNode.getTextFillColors() != null)
		{
			com.aspose.slides.internal.odf.NamedValue textColor = createColorElement(colorNode.getTextFillColors(), rowCount, colCount);

			if (textColor != null)
			{
				node.getStyle().getFontReference().setColor(textColor);
			}
			else if (styleRefs != null)
			{
				node.getStyle().getFontReference().setColor(styleRefs.getFontReference().getColor());
				node.getStyle().getFontReference().setIndex(styleRefs.getFontReference().getIndex());
			}
		}
		else if (styleRefs != null)
		{
			node.getStyle().getFontReference().setColor(styleRefs.getFontReference().getColor());
			node.getStyle().getFontReference().setIndex(styleRefs.getFontReference().getIndex());
		}

		ShapeStyleHelper.readStyle(shape, node.getStyle());

		// The label object is returned by name lookup and is shared by every node that resolves to
		// it, so restoring keeps this node's colors out of later nodes styled with the same label.
		node.getStyle().getFillReference().setColor(originalFillColor);
		node.getStyle().getLineReference().setColor(originalBorderColor);
		node.getStyle().getFontReference().setColor(originalFillRef);
		node.getStyle().getFillReference().setIndex(originalFillIndex);
		node.getStyle().getLineReference().setIndex(originalBorderIndex);
		node.getStyle().getFontReference().setIndex(originalEffectIndex);
	}

	/**
	 * Collects nodes depth-first, starting with node itself. With handleSpecialCases, active
	 * children whose return context is a SmartArtTextFitter are visited after all their siblings,
	 * so they come later in the list and therefore later in drawing order.
	 */
	private static void collectNodes(LayoutNode node, List<LayoutNode> allNodes, boolean handleSpecialCases)
	{
		allNodes.addItem(node);

		if (handleSpecialCases)
		{
			for (LayoutNode child : node.getChildren())
			{
				if (child.getLayout().isActive() &&
					TypeUtil.isInstanceOf(child.getReturnContext(), SmartArtTextFitter.class))
				{
					continue;
				}
				collectNodes(child, allNodes, handleSpecialCases);
			}

			for (LayoutNode child : node.getChildren())
			{
				if (child.getLayout().isActive() &&
					TypeUtil.isInstanceOf(child.getReturnContext(), SmartArtTextFitter.class))
				{
					collectNodes(child, allNodes, handleSpecialCases);
				}
			}
		}
		else
		{
			for (LayoutNode child : node.getChildren())
			{
				collectNodes(child, allNodes, handleSpecialCases);
			}
		}
	}

	public final void addShapeEvent(ShapeEvent e)
	{
		rootItem.getSourceItem().setStyleResolver(e);
	}

	public final void addConnectionEvent(SmartArtNodeList connections)
	{
		rootItem.getSourceItem().children(connections);
	}

	public SmartArtNodeBuilder(SmartArt smartArt, com.aspose.slides.internal.odf.LayoutNodeElement layoutNode, SmartArtNodeView nodeRef, ResourceRegistry registry)
	{
		this.smartArt = smartArt;
		// rootItem is taken as the first node of the layout root after the root has been applied
		// to nodeRef, and nodeRef is then recorded as its reference.
		layoutRoot = (ConstraintName)LayoutItem2.create(this, layoutNode, null);
		getLayoutRoot().apply(null, nodeRef);

		rootItem = (LayoutNode)getLayoutRoot().getNodes().get_Item(0);
		rootItem.getReferences().addItem(nodeRef);
		allItems = new List<LayoutNode>();
		// allItems uses plain preorder, unlike the text-fitter-last order built by
		// getOrderedShapes.
		collectNodes(rootItem, allItems, false);

		groupShape = new GroupShape((ShapeCollection)getSmartArt().getSlide().getShapes());
		GroupShapeLock slim = (GroupShapeLock)groupShape.getShapeLock();
		slim.setGroupingLocked(true);
		slim.setPositionLocked(true);
		slim.setRotationLocked(true);
		slim.setSizeLocked(true);
		slim.setUngroupingLocked(true);

		ShapeCollection shapes = (ShapeCollection)groupShape.getShapes();
		List<SmartArtNode2> orderedShapes = getOrderedShapes();
		for (SmartArtNode2 layoutInfo : orderedShapes)
		{
			SmartArtShape shape = layoutInfo.getShape();
			shape.initParent(shapes);
			shapes.addInternal(shape);
			// Each shape is parented to the group's collection before it is added, and its stored
			// text data is copied onto it.
			shape.getTextData().copyTo(shape);
		}

		// Naming runs on the drawing-ordered list, so the counters in each label group follow that
		// order.
		assignShapeNames(orderedShapes);
	}
	/**
	 * Lists shaped layout nodes in collection order, reversed when the order mode is 2, and stamps
	 * each with its visiting position as its level. It then sorts the list with SmartArtNode2's
	 * natural ordering.
	 */
	private List<SmartArtNode2> getOrderedShapes()
	{
		List<SmartArtNode2> orderedNodes = new List<SmartArtNode2>();

		int layoutType = getLayoutRoot().getOrderMode();
		// Order mode 2 walks the collected nodes from last to first
		boolean reverseOrder = layoutType == 2;

		int order = 0;
		List<LayoutNode> allNodes = new List<LayoutNode>();
		collectNodes(rootItem, allNodes, true);

		// One loop header serves both directions; levels still count up from 0 in visiting order,
		// so reversing gives the last collected node level 0.
		for (int i = reverseOrder ? allNodes.size() - 1 : 0; reverseOrder ? i >= 0 : i < allNodes.size(); i += reverseOrder ? -1 : 1)
		{
			LayoutNode node = allNodes.get_Item(i);
			SmartArtNode2 layoutInfo = node.getLayout();
			if (layoutInfo.getShape() != null)
			{
				orderedNodes.addItem(layoutInfo);
				layoutInfo.setLevel(order);
				order++;
			}
		}

		orderedNodes.sort();
		return orderedNodes;
	}

	/**
	 * Nodes without a shape get index and count 0. Shaped nodes are styled from the index and
	 * count set by assignShapeNames, which the constructor runs first.
	 */
	public final void applyStyles()
	{
		for (LayoutNode layoutNode : allItems)
		{
			if (layoutNode.getLayout().getShape() != null)
			{
				applyNodeStyle(layoutNode);
			}
			else
			{
				layoutNode.getWrapper().getFrameData().setPresStyleIdx(0);
				layoutNode.getWrapper().getFrameData().setPresStyleCnt(0);
			}
		}
	}

	public final boolean hasImageNode()
	{
		for (LayoutNode layoutInfo : allItems)
		{
			if (TypeUtil.isInstanceOf(layoutInfo.getReturnContext(), ImageNode.class))
			{
				return true;
			}
		}

		return false;
	}

	@Override
	public final ParentObject getParent_Immediate()
	{
		return smartArt;
	}

	public final DoubleSize getBounds()
	{
		return shapeBounds;
	}

	/**
	 * Resets all root values, seeds the root with the SmartArt's width and height, then prepares
	 * and runs the layout. If applyScaleToChildren returns true, state and values are reset and
	 * the layout runs once more. Offsets and distances are applied only after the final pass.
	 */
	public final void updateLayout()
	{
		shapeBounds = new DoubleSize(getSmartArt().getWidth(), getSmartArt().getHeight());

		rootItem.resetAllValues();
		{
			rootItem.setCurrentValue(61, getBounds().getWidth());
			rootItem.setCurrentValue(15, getBounds().getHeight());

			getLayoutRoot().prepareLayout();
			getLayoutRoot().performLayout();

			if (rootItem.getReturnContext().applyScaleToChildren(rootItem, getBounds().copy()))
			{
				rootItem.resetState();
				rootItem.resetValues();
				getLayoutRoot().performLayout();
			}
		}

		rootItem.applyOffsets();
		rootItem.computeLayoutDistances();
	}

	public final void updateShapeText()
	{
		// Only shapes whose text frame holds non-empty text are synced back into their layout
		// node.
		for (LayoutNode layoutNode : allItems)
		{
			SmartArtShape shape = layoutNode.getLayout().getShape();

			if (shape != null && shape.getShapeTextFrame() != null && !StringHelper
				.areEqual(shape.getShapeTextFrame().getText(), StringHelper.Empty))
			{
				layoutNode.getLayout().syncFromShape();
			}
		}
	}

}
