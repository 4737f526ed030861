/*
 * Keeps one node of a SmartArt tree: its parent, the child collection it owns, up to three text
 * wrappers, and the layout nodes that currently draw it. collectMatchingNodes must run over the
 * tree before most queries, because shapes, hidden state, bullet fill, assistant style and
 * organization chart layout all read that list. Text goes through the primary text wrapper, and
 * getTextFrame first links its portions to the portions of the drawn shapes. Changes to assistant
 * state or chart layout end with a call to the SmartArt's findSketchGeometry.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.StringHelper;

public class SmartArtNode implements ISmartArtNode
{
	/**
	 * Maps a stored chart layout value to the public one: 1 gives 3, 2 gives 4, 3 gives 2, both 0
	 * and 4 give 1, and anything else gives 0.
	 */
	private static int mapLayoutFromInternal(int layoutType)
	{
		int value = layoutType;
		switch (value)
		{
			case 1:
				return 3;
			case 2:
				return 4;
			case 3:
				return 2;
			case 0:
			case 4:
				return 1;
			default:
				return 0;
		}
	}

	/**
	 * Inverse mapping for writing: 1 gives 4, 2 gives 3, 3 gives 1, 4 gives 2, and anything else
	 * gives 5. Public values 1 to 4 survive a round trip, so 3 goes to 1 and reads back as 3,
	 * while a stored 0 reads back as 1.
	 */
	private static int mapLayoutToInternal(int layoutType)
	{
		int value = layoutType;
		switch (value)
		{
			case 1:
				return 4;
			case 2:
				return 3;
			case 3:
				return 1;
			case 4:
				return 2;
			default:
				return 5;
		}
	}

	/**
	 * Must be non-null before matchesText, syncTextFrame, isAssistant or setAssistant run, since
	 * they dereference it without a check; secondary and tertiary may be null.
	 */
	private SmartArtShapeWrapper primaryText;
	private SmartArtShapeWrapper secondaryText;
	private SmartArtShapeWrapper tertiaryText;
	private SmartArt smartArt;
	/**
	 * Null for the root, which makes getLevel return -1, getPosition return 0, remove return false
	 * and setPosition do nothing.
	 */
	private SmartArtNode parentNode;
	private SmartArtNodeCollection childNodes;
	/**
	 * Rebuilt by collectMatchingNodes; an empty list means the node is hidden.
	 */
	private List<LayoutNode> layoutNodes;

	final SmartArtShapeWrapper getTertiaryText()
	{
		return tertiaryText;
	}

	final SmartArtShapeWrapper getPrimaryText()
	{
		return primaryText;
	}

	final void setTertiaryText(SmartArtShapeWrapper value)
	{
		tertiaryText = value;
	}

	final SmartArtShapeWrapper getSecondaryText()
	{
		return secondaryText;
	}

	/**
	 * Clears this node's list and refills it from the full layout list. A layout node is added
	 * when one of its references has a model id equal to one of this node's text layout ids; a
	 * layout node with no references is checked through its source item instead.
	 */
	final void collectMatchingNodes(List<LayoutNode> lNodes)
	{
		layoutNodes.clear();

		for (LayoutNode lNode : lNodes)
		{
			if (lNode.getReferences().size() > 0) // search all reference for item
			{
				// The break adds a layout node at most once, even when several of its references
				// match.
				for (SmartArtNodeView node : lNode.getReferences())
				{
					if (matchesText(node.getModelId()))
					{
						layoutNodes.addItem(lNode);
						break;
					}
				}
			}
			else if (matchesText(lNode.getSourceItem().getModelId()))
			{
				layoutNodes.addItem(lNode);
			}
		}

		// Each child gets the same full list, so one call on the root rebuilds the matches of the
		// whole subtree.
		for (ISmartArtNode childNode : childNodes)
		{
			((SmartArtNode)childNode).collectMatchingNodes(lNodes);
		}
	}

	final void setSecondaryText(SmartArtShapeWrapper value)
	{
		secondaryText = value;
	}

	final void setParentNode(SmartArtNode value)
	{
		parentNode = value;
	}

	final void setPrimaryText(SmartArtShapeWrapper value)
	{
		primaryText = value;
	}

	/**
	 * Only the first layout node carries the flag, and nothing is written when there are none.
	 * Missing layout variables and node type data are created on demand. The value is then 2 for
	 * an assistant and 1 otherwise, the same codes setAssistant writes to the primary text.
	 */
	final void applyAssistantFlag(boolean assistant)
	{
		if (layoutNodes.size() > 0)
		{
			LayoutNode lNode = layoutNodes.get_Item(0);

			com.aspose.slides.internal.odf.LayoutVariablesElement frameData = lNode.getWrapper().getFrameData().getLayoutVarsElement();

			if (frameData == null)
			{
				frameData = lNode.getWrapper().getFrameData().getLayoutVarsSupplier().invoke();

			}

			if (frameData.getNodeTypeData() == null)
			{
				frameData.getNodeTypeDataFactory().create();
			}
			frameData.getNodeTypeData().setValue(assistant ? 2 : 1);
		}
	}

	/**
	 * True when the id equals the layout id of the primary text, or of the secondary or tertiary
	 * text where those exist.
	 */
	private boolean matchesText(String text)
	{
		if (!StringHelper.areEqual(primaryText.getLayoutId(), text))
		{
			if (secondaryText == null || !StringHelper.areEqual(secondaryText.getLayoutId(), text))
			{
				if (tertiaryText == null || !StringHelper.areEqual(tertiaryText.getLayoutId(), text))
				{
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * The layout list starts empty, so the node counts as hidden until collectMatchingNodes fills
	 * it.
	 */
	SmartArtNode(SmartArtNode parentNode, SmartArt smartArt)
	{
		this.smartArt = smartArt;
		this.parentNode = parentNode;
		childNodes = new SmartArtNodeCollection(this);
		layoutNodes = new List<LayoutNode>();
	}

	/**
	 * Points each portion of the primary text frame at the portion with the same paragraph and
	 * portion index in every drawn shape.
	 */
	private void syncTextFrame()
	{
		ITextFrame parentTextFrame = primaryText.getTextFrame();

		for (ISmartArtShape item : getShapes())
		{
			SmartArtShape shape = (SmartArtShape)item;
			// A shape without a text frame triggers a layout update, but only when the SmartArt
			// reports its layout invalid; if the frame is still missing afterwards, the shape is
			// skipped.
			if (shape.getShapeTextFrame() == null)
			{
				if(!smartArt.isLayoutValid())
					smartArt.updateLayoutIfNeeded();
			}

			if (shape.getShapeTextFrame() != null)
			{
				// sync paragraphs/portions
				for (int paraIndex = 0; paraIndex < parentTextFrame.getParagraphs().getCount(); paraIndex++)
				{
					IParagraph parentParagraph = parentTextFrame.getParagraphs().get_Item(paraIndex);
					// Paragraphs beyond the shape's count are skipped. Portions beyond the shape
					// paragraph's count are linked to null, so with 2 parent portions and 1 shape
					// portion the second portion gets null.
					IParagraph shapeParagraph = (shape.getShapeTextFrame().getParagraphs().getCount() > paraIndex) ? shape.getShapeTextFrame().getParagraphs().get_Item(paraIndex) : null;

					if (shapeParagraph != null)
					{
						for (int portionIndex = 0; portionIndex < parentParagraph.getPortions().getCount(); portionIndex++)
						{
							Portion parentPortion = (Portion)parentParagraph.getPortions().get_Item(portionIndex);
							Portion shapePortion = (shapeParagraph.getPortions().getCount() > portionIndex) ? (Portion)shapeParagraph.getPortions().get_Item(portionIndex) : null;

							parentPortion.setParentPortion(shapePortion);
						}
					}
				}
			}
		}
	}
	/**
	 * Returns the fill of the first layout node whose layout is mirrored, or null when none is.
	 */
	@Override
	public final IFillFormat getBulletFillFormat()
	{
		Shape backgroundShape = null;
		for (LayoutNode node : layoutNodes)
		{
			if (node.getLayout().isMirrored() == true)
			{
				backgroundShape = node.getLayout().getShape();
				break;
			}
		}

		return backgroundShape != null ? backgroundShape.getFillFormat() : null;
	}
	@Override
	public final ISmartArtNodeCollection getChildNodes()
	{
		return childNodes;
	}
	/**
	 * Counts the steps up to the root, which reports -1, so a child of the root reports 0 and its
	 * child reports 1.
	 */
	@Override
	public final int getLevel()
	{
		if (parentNode == null)
		{
			return -1;
		}
		else
		{
			return parentNode.getLevel() + 1;
		}
	}
	/**
	 * Returns the mapped value of the first relation layout node that has organization chart data;
	 * relation nodes without that data are passed over. Returns 0 when none is found.
	 */
	@Override
	public final int getOrganizationChartLayout()
	{
		for (LayoutNode lNode : layoutNodes)
		{
			if (com.aspose.slides.internal.util.TypeUtil.isInstance(lNode.getReturnContext(), RelationLayout.class))
			{
				com.aspose.slides.internal.odf.LayoutVariablesElement frameData = lNode.getWrapper().getFrameData().getLayoutVarsElement();
				if (frameData != null && frameData.getOrgChartData() != null)
				{
					return mapLayoutFromInternal(frameData.getOrgChartData().getValue());
				}
			}
		}
		return 0;
	}
	@Override
	public final int getPosition()
	{
		if (parentNode == null)
		{
			return 0;
		}
		else
		{
			return ((SmartArtNodeCollection)parentNode.getChildNodes()).indexOfNode(this);
		}
	}
	/**
	 * Builds a new collection on every call from the layout nodes that have a shape, so a hidden
	 * node yields an empty collection.
	 */
	@Override
	public final ISmartArtShapeCollection getShapes()
	{
		SmartArtShapeCollection shapes = new SmartArtShapeCollection();

		for (LayoutNode lNode : layoutNodes)
		{
			if (lNode.getLayout().getShape() != null)
			{
				// check if lNode is a leaf connector shape
				boolean isConnector = lNode.getLayout().hasTextFrame() && (lNode.getSourceItem().getType() == 5 || lNode.getSourceItem().getType() == 6);
				if (!isConnector)
				{
					shapes.addShape(lNode.getLayout().getShape());
				}
			}
		}

		return shapes;
	}
	/**
	 * Each call runs syncTextFrame first, which can trigger a SmartArt layout update.
	 */
	@Override
	public final ITextFrame getTextFrame()
	{
		// use primary text, keeping syncronized
		syncTextFrame();
		return primaryText.getTextFrame();
	}

	final SmartArtNode getParentNode()
	{
		return parentNode;
	}
	@Override
	public final boolean isAssistant()
	{
		return (primaryText.getNodeType() == 2);
	}
	@Override
	public final boolean isHidden()
	{
		return (layoutNodes.size() == 0);
	}
	final SmartArt getSmartArt()
	{
		return smartArt;
	}
	/**
	 * Removing the root is refused and returns false; any other node is removed through its
	 * parent's child collection.
	 */
	@Override
	public final boolean remove()
	{
		if (parentNode != null)
		{
			parentNode.getChildNodes().removeNode(this);
			return true;
		}
		return false;
	}
	@Override
	public final void setAssistant(boolean assistant)
	{
		// Nothing is written or recomputed when the node type already matches.
		int type = assistant ? 2 : 1;
		if (primaryText.getNodeType() != type)
		{
			primaryText.setNodeType(type);
            smartArt.findSketchGeometry();
		}
	}
	/**
	 * Acts on the first relation layout node only. It creates that node's layout variables and
	 * chart data block if they are absent, then stores the mapped value; with no such node the
	 * call does nothing.
	 */
	@Override
	public final void setOrganizationChartLayout(int layout)
	{
		LayoutNode lNode = null;
		for (LayoutNode node : layoutNodes)
		{
			// search relation algorithm
			if (com.aspose.slides.internal.util.TypeUtil.isInstance(node.getReturnContext(), RelationLayout.class))
			{
				lNode = node;
				com.aspose.slides.internal.odf.LayoutVariablesElement frameData = node.getWrapper().getFrameData().getLayoutVarsElement();

				if (frameData == null)
				{
					frameData = node.getWrapper().getFrameData().getLayoutVarsSupplier().invoke();
				}

				if (frameData.getOrgChartData() == null)
				{
					// need to create new algorithm data block
					frameData.getOrgChartDataFactory().create();
				}

				break;
			}
		}

		if (lNode != null)
		{
			lNode.getWrapper().getFrameData().getLayoutVarsElement().getOrgChartData().setValue(mapLayoutToInternal(layout));

            smartArt.findSketchGeometry();
		}
	}
	/**
	 * Negative values throw for every node. For a child the value must also be below the sibling
	 * count, so with 3 siblings only 0 to 2 are accepted; the root accepts any non-negative value
	 * and does not move.
	 */
	@Override
	public final void setPosition(int value)
	{
		if (value < 0)
		{
			throw new ArgumentOutOfRangeException("Position can not be less than 0");
		}

		if (parentNode != null)
		{
			SmartArtNodeCollection siblings = (SmartArtNodeCollection)parentNode.getChildNodes();
			if (parentNode.getChildNodes().size() <= value)
			{
				throw new ArgumentOutOfRangeException("Position can not be equal to or greater than siblings count");
			}

			siblings.moveNode(this, value);
		}
	}
	/**
	 * Reads the node type code from the first layout node's data and reports true for 2. Unlike
	 * applyAssistantFlag, it never creates missing data and returns false instead.
	 */
	final boolean hasAssistantStyle()
	{
		if (layoutNodes.size() > 0)
		{
			LayoutNode lNode = layoutNodes.get_Item(0);

			com.aspose.slides.internal.odf.LayoutVariablesElement frameData = lNode.getWrapper().getFrameData().getLayoutVarsElement();
			if (frameData != null && frameData.getNodeTypeData() != null)
			{
				return (frameData.getNodeTypeData().getValue() == 2);
			}
		}
		return false;
	}
}
