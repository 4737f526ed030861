/*
 * Splits pages whose content overflows into a run of pages of one size. processSegments measures
 * each input page, with hidden elements first stripped by PathFilter, and merges overflowing pages
 * (and all later ones, when every page shares style and layout objects) into one tall page.
 * Visiting that page with this visitor turns each leaf into a PathSegment holding fresh copies of
 * its enclosing StyledElements. layoutSegments then cuts those segments into pages at the clip
 * band's bottom, carrying or clipping what crosses it. The caller's list ends up holding the pages
 * that were kept, followed by the cut ones.
 */
package com.aspose.slides.internal.paths;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.geometry4.BezierShape;
import com.aspose.slides.internal.geometry4.Element2;
import com.aspose.slides.internal.geometry4.ElementGroup;
import com.aspose.slides.internal.geometry4.FillShape;
import com.aspose.slides.internal.geometry4.FontElement;
import com.aspose.slides.internal.geometry4.NamedObject;
import com.aspose.slides.internal.geometry4.PolyPath;
import com.aspose.slides.internal.geometry4.ScalarElement;
import com.aspose.slides.internal.geometry4.ShapeVisitor;
import com.aspose.slides.internal.geometry4.SizedGroup;
import com.aspose.slides.internal.geometry4.StyleKey;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.geometry4.TextLabel;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.geometry4.TextRun;
import com.aspose.slides.internal.geometry4.TextShape;
import com.aspose.slides.internal.geometry4.TransformStackVisitor;
import com.aspose.slides.internal.geometry4.LabelShape;
import com.aspose.slides.internal.geometry4.ItemGroup;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;

public class PathBuilder extends ShapeVisitor
{
	/**
	 * Page under construction: set by enterSizedGroup during the visit, then replaced for each
	 * output page in layoutSegments, which also reads its width for clip rectangles.
	 */
	private SizedGroup currentPath;
	/**
	 * Leaf segments filled by addPathItem during the visit; each round of layoutSegments empties
	 * it and refills it with the segments carried to the next page.
	 */
	private List<PathSegment> segments = new List<PathSegment>();
	/**
	 * Copy of the margins passed to processSegments; its top, bottom and height decide where pages
	 * are cut.
	 */
	private RectangleF clipBounds = RectangleF.Empty.Clone();
	/**
	 * Open containers during the visit: the page at the bottom, then one copy per entered
	 * StyledElement. Pushes and pops must pair with the enter and leave callbacks.
	 */
	private Stack<ElementGroup> stateStack = new Stack<ElementGroup>();
	/**
	 * Only keys are read: an element present as a key is treated as hidden, both in segment flags
	 * and by PathFilter.
	 */
	private Dictionary<Element2, Boolean> visibilityMap;
	
	/**
	 * Copies the open StyledElements, outermost first, into a new chain under an empty root.
	 * Returns the innermost copy, or the bare root when only the page is open. Every entry but the
	 * last is cast, so the last must be the page pushed by enterSizedGroup.
	 */
	private StyledElement collapseStack()
	{
		StyledElement existing = new StyledElement();
		if (stateStack.size() > 1)
		{
			ElementGroup[] tuplets = stateStack.toArray(new ElementGroup[0]);
			for (int i = tuplets.length - 2; i >= 0; i--)
			{
				StyledElement nodecopy = copyNodeAttributes((StyledElement)tuplets[i]);
				existing.addChild(nodecopy);
				existing = nodecopy;
			}
		}

		return existing;
	}


	/**
	 * Recurses into nested StyledElements, giving each level a fresh style, while other children
	 * stay shared with the original. Translating a copy's style therefore leaves the source
	 * segment in place.
	 */
	private StyledElement copyNodeTree(StyledElement parent)
	{
		StyledElement nnode = copyNodeAttributes(parent);
		for (int i = 0; i < parent.getChildCount(); i++)
		{
			nnode.addChild(TypeUtil.isOfType(parent.getChild(i), StyledElement.class) ? copyNodeTree(TypeUtil.asType(parent.getChild(i), StyledElement.class)) : parent.getChild(i));
		}
		return nnode;
	}


	private StyledElement findRootNode(Element2 entry)
	{
		return entry.getParent() == null ? (StyledElement)entry : findRootNode(entry.getParent());
	}


	/**
	 * Keeps the key's text and swaps in the area. Weight 7 keeps the order, any other nonzero
	 * weight keeps the weight, and weight 0 keeps the name.
	 */
	public static StyleKey rebuildWithFill(StyleKey skey, RectangleF area)
	{
		if (skey.getWeight() != 0)
		{
			return skey.getWeight() == 7
				       ? new StyleKey(area.Clone(), skey.getOrder(), skey.getText())
				       : new StyleKey(skey.getWeight(), area.Clone(), skey.getText());
		}
		else
		{
			return new StyleKey(area.Clone(), skey.getName(), skey.getText());
		}
	}

	private void addPathItem(Element2 entry)
	{
		ElementGroup tempStack = collapseStack();
		tempStack.addChild(entry);
		StyledElement root = simplifyNode(findRootNode(tempStack));
		if (root == null) return;

		StyledElement newRoot = new StyledElement();
		newRoot.addChild(root);
		// The extra root gives layoutSegments a style it can set and translate per segment. The
		// flags are: hidden when the entry is a visibility key, partial for a TextLine with
		// spacing, and closed for any TextLine.
		segments.addItem(new PathSegment(newRoot, visibilityMap.containsKey(entry),
			TypeUtil.isOfType(entry, TextLine.class) && ((TextLine)entry).getSpacing() != null,
			TypeUtil.isOfType(entry, TextLine.class)));

	}


	@Override
	public void leaveStyledElement(StyledElement obj)
	{
		stateStack.pop();
	}

	public static RectangleF computeBounds(Element2 obj)
	{
		return new TransformStackVisitor().collectPoints(obj);
	}

	@Override
	public void leaveSizedGroup(SizedGroup obj)
	{
		stateStack.pop();
	}

	public final void processSegments(List<SizedGroup> segments, RectangleF margins)
	{
		margins.copyTo(clipBounds);
		if (segments.size() == 0) return;

		ElementGroup currPage = new SizedGroup(segments.get_Item(0).getWidth(),
			segments.get_Item(0).getHeight());

		List<SizedGroup> localSegs = new List<SizedGroup>();
		float lineshift = 0;
		for (int i = 0; i < segments.size(); i++)
		{
			SizedGroup path = segments.get_Item(i);
			RectangleF bounds = new RectangleF();

			// When hidden elements exist, bounds are measured on a filtered copy, so hidden
			// content cannot trigger a merge.
			if (visibilityMap.size() > 0)
			{
				PathFilter filter = new PathFilter(visibilityMap);
				path.accept(filter);
				computeBounds(filter.getCurrentPath()).copyTo(bounds);
			}
			else computeBounds(path).copyTo(bounds);

			// Pages that overflow (or follow one that did) are stacked vertically into a single page.
			if ((!(bounds.getBottom() <= path.getHeight()) && !(bounds.getHeight() <= path.getHeight())
				|| currPage.getChildCount() != 0) && sameStyleGroup(segments))
			{
				// Each child gets its own wrapper whose style offsets it on y by lineshift, the
				// summed bounds heights of the pages merged before it. For example, heights 700
				// and 650 place the third merged page's children at 1350.
				for (int j = 0; j < path.getChildCount(); j++)
				{
					StyledElement nnode = new StyledElement();
					nnode.addChild(path.getChild(j));
					currPage.addChild(nnode);
					nnode.setStyle(new PdfByteString(1.0f, 0.0f, 0.0f, 1.0f, 0.0f, lineshift));

				}
				lineshift += bounds.getHeight();
			}
			else localSegs.addItem(path);

		}

		if (currPage.getChildCount() > 0)
		{
			// Visiting fills the segment field through the callbacks below and sets currentPath to
			// the merged page's size, which every cut page then uses.
			currPage.accept(this);
			layoutSegments(localSegs, new SizeF(this.currentPath.getWidth(),
				this.currentPath.getHeight()));
		}

		// The parameter shadows the segment field, so it is the caller's list that is emptied and
		// refilled.
		segments.clear();
		segments.addRange(localSegs);
	}


	/**
	 * Each round of the loop builds one page. It measures copies of all pending segments, chooses
	 * how far to raise the cut, keeps on the page what lies above the cut and queues the rest in
	 * segments for the next round. The loop stops once nothing is carried.
	 */
	private void layoutSegments(List<SizedGroup> target, SizeF pageSize)
	{
		boolean firstcut = true;
		float overflow = 0;
		while (segments.size() > 0)
		{
			currentPath = new SizedGroup(pageSize.getWidth(), pageSize.getHeight());

			List<RectangleF> bounds = new List<RectangleF>();
			List<PathSegment> alsegments = new List<PathSegment>();

			float offset = 0;

			List.Enumerator<PathSegment> tempEnumerator = segments.iterator();
			try
			{
				while (tempEnumerator.hasNext())
				{
					PathSegment segment = tempEnumerator.next();
					StyledElement nnode = copyNodeTree(segment.getNode());
					alsegments.addItem(new PathSegment(nnode, segment.isHidden(),
						segment.isPartial(), segment.isClosed()));

					if (nnode.getStyle() == null)
					{
						nnode.setStyle(new PdfByteString());
					}

					// Carried segments are moved into the band on later pages by translating y by
					// top minus height; for example, top 36 and height 720 give -684.
					if (!firstcut)
					{
						nnode.getStyle().translate(0, -clipBounds.getHeight() + clipBounds.getTop());
					}

					RectangleF bb = computeBounds(nnode).Clone();
					bounds.addItem(bb.Clone());

					// Only visible, non-partial segments that straddle the clip bottom and fit in
					// the band can raise the cut. Example: bottom 500, height 500, segment top 400
					// gives oby 100. A closed segment counts here because 100/500 = 0.2 is under
					// 0.3; with top 300 (0.4) it would not.
					if (!segment.isHidden() && !segment.isPartial())
					{
						if (bb.getTop() <= clipBounds.getBottom() && bb.getBottom() > clipBounds.getBottom())
						{
							if (bb.getHeight() <= clipBounds.getHeight())
							{
								float oby = clipBounds.getBottom() - bb.getTop();
								if (!segment.isClosed() || oby / clipBounds.getHeight() < 0.3)
								{
									offset = MathHelper.max(offset, oby);
								}
							}
						}
					}

				}
			}
			finally
			{
				if (TypeUtil.isAssignableTo(tempEnumerator, IDisposable.class))
				{
					tempEnumerator.dispose();
				}
			}

			// Second check one unit above the cut: a segment crossing that line with less than 5
			// units above it raises the offset by that amount. It reads the old segments list in
			// step with bounds, which is why segments is cleared only afterwards.
			float newBottom = clipBounds.getBottom() - offset - 1;
			int indx = 0;
			for (indx = 0; indx < bounds.size(); indx++)
			{
				RectangleF bb = bounds.get_Item(indx).Clone();
				PathSegment segment = segments.get_Item(indx);

				if (segment.isHidden() || segment.isPartial()) continue;

				if (bb.getTop() <= newBottom)
				{
					if (bb.getBottom() > newBottom)
					{
						if (bb.getHeight() <= clipBounds.getHeight())
						{
							if (newBottom - bb.getTop() < 5)
							{
								offset = MathHelper.max(offset, newBottom - bb.getTop());
							}
						}
					}
				}
			}
			segments.clear();


			// Final cut line. bounds and alsegments share indexes, so indx advances once per
			// segment.
			newBottom = clipBounds.getBottom() - offset;
			indx = 0;
			List.Enumerator<PathSegment> tempEnumerator1= alsegments.iterator();
			try
			{
				while (tempEnumerator1.hasNext())
				{
					PathSegment segment = tempEnumerator1.next();
					RectangleF bb = bounds.get_Item(indx++).Clone();

					// A segment whose top is at or beyond the cut and that fits in the band is
					// carried to the next page, shifted by offset, and left off this one.
					if (bb.getTop() >= newBottom && (bb.getHeight() <= clipBounds.getHeight()))
					{
						segments.addItem(new PathSegment(segment.getNode(), segment.isHidden(),
							segment.isPartial(), segment.isClosed()));

						segment.getNode().getStyle().translate(0, offset);
					}
					else if ((!segment.isHidden() && bb.getHeight() > clipBounds.getHeight()) || segment.isPartial())
					{
						StyledElement clonedSegment = cloneNode(segment.getNode());
						if (bb.getBottom() > newBottom)
						{
							segments.addItem(new PathSegment(segment.getNode(), false, segment.isPartial(), segment.isClosed()));

							segment.getNode().getStyle().translate(0, offset);
						}
						appendClipNode(clonedSegment);
					}
					else
					{
						// Everything else stays on this page whole, including straddling segments
						// that did not raise the offset.
						currentPath.addChild(segment.getNode());
					}

				}
			}
			finally
			{
				if (TypeUtil.isAssignableTo(tempEnumerator1, IDisposable.class))
				{
					tempEnumerator1.dispose();
				}
			}

			target.addItem(currentPath);
			firstcut = false;
		}

	}


	@Override
	public boolean acceptClass(NamedObject obj)
	{
		addPathItem(obj);
		return true;
	}

	@Override
	public void visitFontElement(FontElement obj)
	{
		addPathItem(obj);
	}


	@Override
	public void visitStyledElement(StyledElement obj)
	{
		// Only attributes are copied here; leaves arrive through addPathItem, which rebuilds their
		// ancestry from this stack.
		StyledElement nodecopy = copyNodeAttributes(obj);
		stateStack.peek().addChild(nodecopy);
		stateStack.push(nodecopy);
	}


	@Override
	public void visitScalarElement(ScalarElement obj)
	{
		addPathItem(obj);
	}


	@Override
	public void visitTextLabel(TextLabel obj)
	{
		addPathItem(obj);
	}


	@Override
	public void visitFillShape(FillShape obj)
	{
		addPathItem(obj);
	}


	@Override
	public void visitNative(TextShape obj)
	{
		addPathItem(obj);
	}


	@Override
	public void visitLabelShape(LabelShape obj)
	{
		addPathItem(obj);
	}


	@Override
	public void enterSizedGroup(SizedGroup node)
	{
		currentPath = new SizedGroup(node.getWidth(),
			node.getHeight());
		stateStack.push(currentPath);
	}


	@Override
	public void endTextLine(TextLine obj)
	{
		addPathItem(obj);
	}


	@Override
	public void visitTextRun(TextRun obj)
	{
		addPathItem(obj);
	}

	/**
	 * True for null or fewer than two pages. Otherwise each neighbouring pair must hold the very
	 * same style and layout objects, because they are compared with != rather than equals.
	 */
	private boolean sameStyleGroup(List<SizedGroup> listOfPaths)
	{
		if (listOfPaths != null && listOfPaths.size() >= 2)
		{
			int i = 0;
			while (true)
			{
				i = i + 1;
				if (i >= listOfPaths.size()) break;
				if (listOfPaths.get_Item(i - 1).getStyle() != listOfPaths.get_Item(i).getStyle() ||
					listOfPaths.get_Item(i - 1).getLayout() != listOfPaths.get_Item(i).getLayout()
					) return false;
			}
		}
		return true;
	}

	public PathBuilder(Dictionary<Element2, Boolean> visMap)
	{
		visibilityMap = visMap;
	}

	/**
	 * Follows only the first child at each level, matching the single chain built by
	 * collapseStack, and returns null when that chain ends in a node with no children. A child
	 * without a layout is removed and its children move up; if it has a style, that style is
	 * multiplied into the parent's. A child with a layout is added back.
	 */
	private StyledElement simplifyNode(StyledElement root)
	{
		if (root.getChildCount() == 0) return null;
		StyledElement childBase = TypeUtil.asType(root.getChild(0), StyledElement.class);
		if (childBase == null) return root;
		StyledElement rootChild = simplifyNode(childBase);
		if (rootChild == null) return null;

		root.removeChild(childBase);

		if (rootChild.getLayout() == null)
		{
			if (rootChild.getStyle() != null)
			{
				if (root.getStyle() == null)
				{
					root.setStyle(new PdfByteString());
				}

				root.getStyle().multiply(rootChild.getStyle(), 0);
			}
			for (int i = 0; i < rootChild.getChildCount(); i++)
			{
				root.addChild(rootChild.getChild(i));
			}
		}
		else root.addChild(rootChild);

		return root;
	}

	/**
	 * Unlike copyNodeTree, this copies one level only: the style is deep-cloned, but the layout
	 * and all children are the original objects.
	 */
	private static StyledElement cloneNode(StyledElement segment)
	{
		StyledElement nnode = new StyledElement();
		if (segment.getStyle() != null) nnode.setStyle(segment.getStyle().deepClone());
		nnode.setLayout(segment.getLayout());
		for (int i = 0; i < segment.getChildCount(); i++)
		{
			nnode.addChild(segment.getChild(i));
		}
		return nnode;
	}

	private void appendClipNode(StyledElement extra)
	{
		ItemGroup path = new ItemGroup();
		// The rectangle spans the full page width and the clip band's y and height.
		path.addBounds(new RectangleF(0, clipBounds.getY(),
			currentPath.getWidth(), clipBounds.getHeight()));

		StyledElement untrusrbox = new StyledElement();
		TextLine textLabel = new TextLine();
		textLabel.addChild(path);
		untrusrbox.setLayout(textLabel);

		untrusrbox.addChild(extra);
		currentPath.addChild(untrusrbox);
	}

	private StyledElement copyNodeAttributes(StyledElement origin)
	{
		StyledElement nodecopy = new StyledElement();
		if (origin.getStyle() != null)
		{
			nodecopy.setStyle(origin.getStyle().deepClone());
		}

		if (origin.getLayout() != null)
		{
			nodecopy.setLayout(origin.getLayout());
			if (origin.getLayout().getAttributes() != null)
			{
				nodecopy.getLayout().setAttributes(origin.getLayout().getAttributes().deepClone());
			}
		}
		return nodecopy;
	}

	/**
	 * Pending leaf for layoutSegments. Hidden segments never move the cut, and partial ones are
	 * always clipped. Closed ones move it only when less than 30% of the band lies between their
	 * top and the clip bottom.
	 */
	public static class PathSegment 
	{
		private StyledElement node;
		private boolean hidden;
		private boolean partial;
		private boolean closed;

		public PathSegment(StyledElement node, boolean hidden, boolean partial, boolean closed)
		{
			this.node = node;
			this.hidden = hidden;
			this.partial = partial;
			this.closed = closed;
		}

		public final StyledElement getNode()
		{
			return node;
		}

		public final boolean isClosed()
		{
			return closed;
		}

		public final boolean isHidden()
		{
			return hidden;
		}

		public final boolean isPartial()
		{
			return partial;
		}

	}

	/**
	 * Rebuilds a page without the elements keyed in hiddenShapes, so bounds can be measured
	 * without them. For a hidden container it still pushes an unattached placeholder, which keeps
	 * the pops balanced and drops everything inside.
	 */
	public static class PathFilter extends ShapeVisitor
	{
		private SizedGroup currentPath;
		private Stack<ElementGroup> stateStack = new Stack<ElementGroup>();

		private Dictionary<Element2, Boolean> hiddenShapes;

		public final SizedGroup getCurrentPath()
		{
			return currentPath;
		}

		@Override
		public void leaveStyledElement(StyledElement obj)
		{
			stateStack.pop();
		}

		@Override
		public void visitFontElement(FontElement obj)
		{
			emitIfVisible(obj);
		}


		@Override
		public void visitTextLine(TextLine obj)
		{
			// Copies the line's attributes, parent, format and offset. Its children come from
			// later visits while it is on top of the stack.
			TextLine tline = new TextLine();

			if (!hiddenShapes.containsKey(obj))
			{
				tline.setAttributes(obj.getAttributes());
				tline.setParent(obj.getParent2());
				tline.setFormat(obj.getFormat());
				tline.setOffset(obj.getOffset());

				stateStack.peek().addChild(tline);
			}

			stateStack.push(tline);
		}


		@Override
		public void visitStyledElement(StyledElement obj)
		{
			StyledElement nodecopy = new StyledElement();
			if (!hiddenShapes.containsKey(obj))
			{
				nodecopy.setStyle(obj.getStyle());
				nodecopy.setLayout(obj.getLayout());
				stateStack.peek().addChild(nodecopy);
			}
			stateStack.push(nodecopy);
		}


		@Override
		public void visitScalarElement(ScalarElement obj)
		{
			emitIfVisible(obj);
		}


		@Override
		public void visitPolyPath(PolyPath obj)
		{
			emitIfVisible(obj);
		}


		@Override
		public void visitTextLabel(TextLabel obj)
		{
			emitIfVisible(obj);
		}


		@Override
		public void visitFillShape(FillShape obj)
		{
			emitIfVisible(obj);
		}


		private void emitIfVisible(Element2 obj)
		{
			if (!hiddenShapes.containsKey(obj))
			{
				stateStack.peek().addChild(obj);
			}
		}

		@Override
		public void visitNative(TextShape obj)
		{
			emitIfVisible(obj);
		}


		@Override
		public void visitNew(BezierShape obj)
		{
			emitIfVisible(obj);
		}


		@Override
		public void visitLabelShape(LabelShape obj)
		{
			emitIfVisible(obj);
		}


		@Override
		public void enterSizedGroup(SizedGroup node)
		{
			// A new page is made per visit; PathBuilder reads it through getCurrentPath once
			// accept returns.
			currentPath = new SizedGroup(node.getWidth(),
				node.getHeight());
			stateStack.push(currentPath);
		}


		@Override
		public void endTextLine(TextLine obj)
		{
			stateStack.pop();
		}


		@Override
		public void visitTextRun(TextRun obj)
		{
			emitIfVisible(obj);
		}


		@Override
		public void visitItemGroupEnd(ItemGroup obj)
		{
			stateStack.pop();
		}


		@Override
		public void visitItemGroupStart(ItemGroup obj)
		{
			ItemGroup shpath = new ItemGroup();
			if (!hiddenShapes.containsKey(obj))
			{
				shpath.setCompound(obj.getCompound());
				stateStack.peek().addChild(shpath);
			}
			stateStack.push(shpath);

		}

		@Override
		public boolean acceptClass(NamedObject obj)
		{
			emitIfVisible(obj);
			return true;
		}

		public PathFilter(Dictionary<Element2, Boolean> hidden)
		{
			hiddenShapes = hidden;
		}

	}

}
