package com.aspose.slides.internal.paths;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.geometry4.ElementGroup;
import com.aspose.slides.internal.geometry4.SizedGroup;
import com.aspose.slides.internal.geometry4.ShapeVisitor;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import java.util.ArrayDeque;

/**
 * Replaces each TextLine that has spacing with a new StyledElement keyed by that spacing and the
 * line's bounds, under the innermost enclosing StyledElement.
 */
public class ClipTracker extends ShapeVisitor
{
	private StyledElement currentNode = null;
	private ArrayDeque<StyledElement> nodeStack = new ArrayDeque<StyledElement>();
	private List<ElementGroup[]> pendingActions = new List<ElementGroup[]>();
	
	@Override
	public void leaveStyledElement(StyledElement obj)
	{
		// Leaving a StyledElement restores the enclosing one as the tracked parent.
		nodeStack.poll();
		currentNode = nodeStack.peek();
	}
	
	@Override
	public void visitTextLine(TextLine obj)
	{
		if (obj.getSpacing() != null && currentNode != null)
		{
			StyledElement textgroup = new StyledElement();
			textgroup.setKey(PathBuilder.rebuildWithFill(obj.getSpacing(), PathBuilder.computeBounds(obj).Clone()));
			// Queued, not applied, so the tree is not changed while it is being visited.
			pendingActions.addItem(new ElementGroup[] { currentNode, obj, textgroup });
		}
	}
	
	@Override
	public void visitStyledElement(StyledElement obj)
	{
		nodeStack.push(obj);
		currentNode = obj;
	}
	
	@Override
	public void leaveSizedGroup(SizedGroup obj)
	{
		// Each entry holds { parent, element to remove, element to add }.
		List.Enumerator<ElementGroup[]> tempEnumerator = pendingActions.iterator();
		try
		{
			while (tempEnumerator.hasNext())
			{
				ElementGroup[] tup = tempEnumerator.next();
				tup[0].removeChild(tup[1]);
				tup[0].addChild(tup[2]);
			}
		}
		finally
		{
			if (TypeUtil.isAssignableTo(tempEnumerator, IDisposable.class))
			{
				tempEnumerator.dispose();
			}
		}
		// Cleared so the next page does not replay these replacements.
		pendingActions.clear();
	}
}
