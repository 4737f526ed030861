/*
 * Base class for SmartArt layout algorithms: createLayout picks a subclass from the algorithm type
 * and attaches its StaticLayout data, and subclasses supply doLayout and override the hooks that
 * default here to no-ops or fixed answers. The constraint passes applyConstraints,
 * applyChildLayout and isStable read a node's rule set, scale a source value by getClosestDistance
 * and write results with setBaseValue; their boolean result turns false when a written value reads
 * back equal to its source. Alignment and scaling helpers then place nodes in their render box and
 * shrink children to a subtree size.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.odf.AlgorithmElementData;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringExtensions;

abstract class SmartArtLayout extends LayoutItem2 {
	private List<LayoutNode> nodes;
	/**
	 * Set only by createLayout, so a layout constructed directly returns null from getLayoutData.
	 */
	private StaticLayout layoutData;
	private ConstraintName layoutSettings;

	public boolean isVisibleLayout() {
		return true;
	}

	public boolean isFixed() {
		return false;
	}

	/** True for the text algorithm (SmartArtTextFitter overrides it). */
	public boolean isTextLayout() {
		return false;
	}

	@Override
	public String toString() {
		String s = getLayoutSettings() != null ? getLayoutSettings().getName() : StringExtensions.Empty;
		return StringExtensions.concat(TypeHelper.getType(this).getName(), " - ", s);
	}

	/**
	 * Checks each self-from-children constraint whose first source has a valid size. Only op 2
	 * constraints on types that allowsOverlap accepts write anything, so with the default
	 * allowsOverlap this returns true and changes nothing.
	 */
	public boolean isStable(LayoutNode layoutNode) {
		boolean isStable = true;
		if (layoutNode.getRuleSet() != null) {
			for (LayoutConstraint constraint : layoutNode.getRuleSet().getForSelfFromChildren()) {
				LayoutNode ancestor = constraint.getFirstSource(layoutNode);
				if (ancestor != null && hasValidSize(ancestor)) {
					double scale = layoutNode.getClosestDistance(constraint);
					double sourceSize = ancestor.getEffectiveValue(constraint.getRefType()) * scale;
					double sourceRawSize = ancestor.getCurrentValue(constraint.getRefType()) * scale;
					if (differs(sourceSize, sourceRawSize)) {
						double valueToChange = layoutNode.getValue(constraint.getType());
						if (constraint.getOp() == 2 && differs(sourceSize, valueToChange)
								&& allowsOverlap(constraint.getType())) {
							layoutNode.setBaseValue(constraint.getType(), sourceSize);
							// The result turns false once a written value reads back equal to the
							// source size.
							isStable &= layoutNode.getValue(constraint.getType()) != sourceSize;
						}
					}
				}
			}
		}
		return isStable;
	}
	
	/**
	 * Returns true if a child constraint of sourceNode with the given type targets resultNode.
	 */
	private static boolean hasConstraintTo(int type, LayoutNode sourceNode, LayoutNode resultNode) {
		if (sourceNode.getRuleSet() != null) {
			for (LayoutConstraint constraint : sourceNode.getRuleSet().getForChildren()) {
				if (constraint.getType() == type && constraint.getTargets(sourceNode).containsItem(resultNode)) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Walks every ancestor up to the root. Special connector types are never reported as
	 * constrained, so applyConstraints still handles them on the node itself.
	 */
	private static boolean isAncestorConstrained(LayoutNode layoutNode, int type) {
		if (!SmartArtMath.isSpecialConnectorType(type)) {
			LayoutNode ancestor = layoutNode.getAncestor();
			while (ancestor != null) {
				if (hasConstraintTo(type, ancestor, layoutNode)) {
					return true;
				}
				ancestor = ancestor.getAncestor();
			}
		}
		return false;
	}
	
	/**
	 * Values from 0.9999 up, including 1, count as no shrink, so rounding noise does not rescale
	 * children; 0.8 does count as a shrink.
	 */
	protected static boolean isScaleReduced(double scale) {
        return scale < 0.9999;
    }

	protected static boolean differs(double a, double b) {
		return SmartArtMath.differs(a, b);
	}
	
	protected static boolean hasValidSize(LayoutNode layoutNode) {
		
		if (layoutNode.hasSizedContent()) {
			return true;
		}
		
		// Without sized content, a node needs children, plus a nonzero raw width or value 61, and
		// a nonzero raw height or value 15. A childless node without sized content is never valid.
		if (layoutNode.getChildren().size() > 0
				&& (layoutNode.getLayout().getRawWidth() != 0
						|| layoutNode.getValue(61) != 0)
				&& (layoutNode.getLayout().getRawHeight() != 0
						|| layoutNode.getValue(15) != 0)) {
			return true;
		}
		return false;
	}
	
	protected static Vector2D computeSpacing(LayoutNode node, int alignmentX, int alignmentY) {
		SmartArtNode2 layoutBox = node.getLayout();
		DoubleSize currentSize = new DoubleSize(layoutBox.getScaledWidth(), layoutBox.getScaledHeight());
		DoubleSize desiredSize = new DoubleSize(layoutBox.getEffectiveWidth(), layoutBox.getEffectiveHeight());
		DoubleSize maxSize = new DoubleSize(layoutBox.getRenderWidth(), layoutBox.getRenderHeight());
		double centerX = 0;
		double centerY = 0;
		// Alignment 2 centres and alignment 3 pushes to the far edge, but only on an axis where
		// the render size covers the effective size. For example, render width 100 and scaled
		// width 60 give 20 for alignment 2 and 40 for alignment 3; any other alignment gives 0.
		if (maxSize.getWidth() >= desiredSize.getWidth()) {
			if (alignmentX == 2) {
				centerX = (maxSize.getWidth() - currentSize.getWidth()) / 2;
			} else if (alignmentX == 3) {
				centerX = maxSize.getWidth() - currentSize.getWidth();
			}
		}
		if (maxSize.getHeight() >= desiredSize.getHeight()) {
			if (alignmentY == 2) {
				centerY = (maxSize.getHeight() - currentSize.getHeight()) / 2;
			} else if (alignmentY == 3) {
				centerY = maxSize.getHeight() - currentSize.getHeight();
			}
		}
		return new Vector2D(centerX, centerY);
	}
	
	protected static void applyAlignment(LayoutNode layoutNode, int alignmentX, int alignmentY) {
		Vector2D spacing = computeSpacing(layoutNode, alignmentX, alignmentY).deepCopy();
		// Alignment 0 keeps the current coordinate. Any other value moves the node to the computed
		// spacing, which is 0 for other codes or when the box does not fit.
		Vector2D position = new Vector2D(
				alignmentX == 0 ? layoutNode.getLayout().getX() : spacing.getX(),
				alignmentY == 0 ? layoutNode.getLayout().getY() : spacing.getY());
		layoutNode.getLayout().moveTo(position.deepCopy());
	}
	
	public boolean applyChildLayout(LayoutNode layoutNode) {
		boolean isStable = true;
		if (layoutNode.getRuleSet() != null) {
			// One range collection serves every constraint in this call, so several constraints on
			// the same child and type narrow a single shared range.
			AdjustValueRangeCollection rangeCollection = new AdjustValueRangeCollection();
			for (LayoutConstraint constraint : layoutNode.getRuleSet().getForChildren()) {
				LayoutNode ancestor = constraint.getFirstSource(layoutNode);
				if (ancestor != null && hasValidSize(ancestor)) {
					List.Enumerator<LayoutNode> enumerator = constraint.getTargets(layoutNode).iterator();
					try {
						while (enumerator.hasNext()) {
							LayoutNode child = enumerator.next();
							double scale = layoutNode.getClosestDistance(constraint);
							double position = ancestor.getValue(constraint.getRefType()) * scale;
							double sourceValue = ancestor.getCurrentValue(constraint.getRefType());
							// Op 4 goes ahead even when the source value is unchanged; other ops
							// act only when the scaled value differs from the scaled current
							// value.
							if (differs(position, scale * sourceValue) || constraint.getOp() == 4) {
								double valueToChange = child.getValue(constraint.getType());
								if (differs(position, valueToChange)) {
									AdjustValueRange range = rangeCollection.findOrCreate(child, constraint.getType());
									switch (constraint.getOp()) {
									case 2:
										range.setMaxValue(position);
										break;
									case 3:
										range.pinValue(position);
										break;
									case 4:
										range.setMinValue(position);
										break;
									default:
										// The default op caps the value only when the target is
										// larger in magnitude than the source or is still zero. It
										// never caps when getRefFor is 1, nor when getFor is 3 and
										// both types are special connector types.
										if (constraint.getFor() != 3
												|| !SmartArtMath.isSpecialConnectorType(constraint.getType())
												|| !SmartArtMath.isSpecialConnectorType(constraint.getRefType())) {
											if (constraint.getRefFor() != 1
													&& (MathHelper.abs(valueToChange) > MathHelper.abs(position) || valueToChange == 0)) {
												range.setMaxValue(position);
											}
										}
										break;
									}

									// The child is written only when the range maximum still
									// equals this source value, so a tighter maximum from an
									// earlier constraint blocks the write.
									if (!differs(range.getMaxValue(), position)) {
										child.setBaseValue(constraint.getType(), range.getMaxValue());
										isStable &= child.getValue(constraint.getType()) != position;
									}
								}
							}
						}
					} finally {
						if (TypeUtil.is(enumerator, IDisposable.class)) {
							enumerator.dispose();
						}
					}
				}
			}
		}
		return isStable;
	}
	
	public void applyConstraints(LayoutNode layoutNode) {
		if (layoutNode.getRuleSet() != null) {
			AdjustValueRangeCollection rangeCollection = new AdjustValueRangeCollection();
			for (LayoutConstraint constraint : layoutNode.getRuleSet().getForSelfFromSelf()) {
				double scale = layoutNode.getClosestDistance(constraint);
				double sourceValue = layoutNode.getValue(constraint.getRefType()) * scale;
				double sourceRawValue = layoutNode.getCurrentValue(constraint.getRefType()) * scale;
				
				if (differs(sourceValue, sourceRawValue)) {
					// Types that an ancestor already targets through its child constraints are
					// skipped here.
					if (!isAncestorConstrained(layoutNode, constraint.getType())) {
						AdjustValueRange range = rangeCollection.findOrCreate(layoutNode, constraint.getType());
						switch (constraint.getOp()) {
						case 3:
							range.pinValue(sourceValue);
							break;
						case 4:
							range.setMinValue(sourceValue);
							break;
						default:
							range.setMaxValue(sourceValue);
							break;
						}
						// The range maximum is written whichever op ran.
						layoutNode.setBaseValue(constraint.getType(), range.getMaxValue());
					}
				}
			}
		}
	}

	public void prepareNode(LayoutNode node) {
	}

	public final List<LayoutNode> getNodes() {
		if (nodes == null)
			nodes = new List<LayoutNode>();
		return nodes;
	}

	/**
	 * Sums the min and max offsets and scales each axis by the raw size; offsets summing to (0.5,
	 * 1) on a 200 by 100 box give (100, 100).
	 */
	public Vector2D getScaledSize(LayoutNode desiredSize) {
		Vector2D sizes = Vector2D.add(desiredSize.getMinOffset(), desiredSize.getMaxOffset()).deepCopy();
		return new Vector2D(
				sizes.getX() * desiredSize.getLayout().getRawWidth(), 
				sizes.getY() * desiredSize.getLayout().getRawHeight());
	}

	public abstract boolean doLayout(LayoutNode layoutNode);
	
	public boolean applyScaleToChildren(LayoutNode layoutNode, DoubleSize subtreeSize) {
		// With a zero effective size and a non-negative subtree size this yields infinity or NaN,
		// and neither counts as reduced, so the children stay unscaled.
		double scaleX = subtreeSize.getWidth() / layoutNode.getLayout().getEffectiveWidth();
		double scaleY = subtreeSize.getHeight() / layoutNode.getLayout().getEffectiveHeight();
		List.Enumerator<LayoutNode> enumerator = layoutNode.getChildren().iterator();
		try {
			while (enumerator.hasNext()) {
				LayoutNode child = enumerator.next();
				// Only shrinking is applied: subtree width 80 over effective width 100 scales
				// value 61 by 0.8, while 120 leaves it unchanged.
				if (isScaleReduced(scaleX)) {
					child.scaleValue(scaleX, 61);
				}
				if (isScaleReduced(scaleY)) {
					child.scaleValue(scaleY, 15);
				}
			}
		} finally {
			if (TypeUtil.is(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}
		return isScaleReduced(scaleX) || isScaleReduced(scaleY);
	}

	public void onSizeChanged(LayoutNode node, double originalSize) {
	}

	public boolean allowsOverlap(int type) {
		return false;
	}

	public boolean isExpandable() {
		return !isFixed();
	}

	public boolean isOverflowing() {
		return false;
	}

	public final ConstraintName getLayoutSettings() {
		// A null lookup is not cached, so the ancestor search repeats on each call until one is
		// found.
		if (layoutSettings == null)
			layoutSettings = getAncestor(ConstraintName.class);

		return layoutSettings;
	}

	public final StaticLayout getLayoutData() {
		return layoutData;
	}

	public static SmartArtLayout createLayout(AlgorithmElementData layoutAlg) {
		SmartArtLayout result;

		// Types 0 through 9 each map to one subclass; any other type throws PptxException.
		switch (layoutAlg.getType()) {
		case 0:
			result = new SmartArtLayoutEngine();
			break;
		case 1:
			result = new LayoutInfo();
			break;
		case 2:
			result = new ContainerLayoutAlgorithm();
			break;
		case 3:
			result = new SnakeLayoutAlgorithm();
			break;
		case 4:
			result = new RadialLayoutAlgorithm();
			break;
		case 5:
			result = new ImageNode();
			break;
		case 6:
			result = new LayoutArranger();
			break;
		case 7:
			result = new RelationLayout();
			break;
		case 8:
			result = new IntersectionFinder();
			break;
		case 9:
			result = new SmartArtTextFitter();
			break;
		default:
			throw new PptxException("Unsuppotred SmartArt layout algorithm");
		}

		result.layoutData = StaticLayout.create(layoutAlg);
		return result;
	}

    /** Equal within 1e-3, the tolerance SmartArtMath compares layout values with. */
    static boolean almostEqual(double value1, double value2) {
        // Both bounds are inclusive: 1.0005 against 1 passes, while 1.002 fails.
        return value1 <= value2 + 1e-3 && value1 >= value2 - 1e-3;
    }
}
