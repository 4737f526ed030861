/*
 * Runs the listeners of one event over a target node and its ancestors. The constructor collects
 * the nodes whose hasAttribute accepts the event, target first and then each parent up to the
 * root. shouldDispatch then runs the passes that phase allows. stopDispatch sets a flag that ends
 * the current pass, and any later one, once the running listener returns. markDone only sets a
 * flag that is read through isDone.
 */
package com.aspose.slides.internal.events2;

import com.aspose.slides.Collections.Generic.IGenericCollection;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.dom.TreeNode;
import com.aspose.slides.internal.eventing.IAttributeResult;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class EventDispatcher
{
	private boolean stopped;
	private boolean done;

	private final List<TreeNode> listeners;
	private final TreeNode target;
	private final EventData event;
	private final int phase;

	public final void stopDispatch()
	{
		this.stopped = true;
	}

	private void addIfMatching(TreeNode node)
	{
		if (node.hasAttribute(event))
		{
			listeners.addItem(node);
		}
	}

	private boolean invokeListeners(int target)
	{
		List<TreeNode> nodes;

		// pass 1 walks a reversed copy, from the outermost ancestor down to the target
		if (target == 1)
		{
			// The list is copied so that reversing does not reorder listeners, which pass 0 still
			// walks target first.
			nodes = new List<TreeNode>(listeners);
		}
		else
		{
			nodes = listeners;
		}

		if (target == 1)
		{
			nodes.reverse();
		}

		List.Enumerator enumerator = nodes.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				TreeNode node = (TreeNode) enumerator.next();
				IGenericCollection<IAttributeResult> attributes = node.selectAttributes(event, target);

				if (attributes.size() > 0)
				{
					// The event target moves to each node that yields listeners for this pass,
					// before those listeners run.
					event.setTarget(node);
				}

				IGenericEnumerator<IAttributeResult> attributeEnumerator = attributes.iterator();
				try
				{
					while (attributeEnumerator.hasNext())
					{
						if (!invokeListener(attributeEnumerator.next()))
						{
							// Stops right after the listener that called stopDispatch; the finally
							// blocks still dispose both enumerators.
							return false;
						}
					}
				}
				finally
				{
					if (TypeUtil.isInstance(attributeEnumerator, IDisposable.class))
					{
						attributeEnumerator.dispose();
					}
				}
			}

			return true;
		}
		finally
		{
			if (TypeUtil.isInstance(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
	}

	public final boolean invokeListener(IAttributeResult listener)
	{
		listener.invoke(event);

		return !stopped;
	}

	public EventDispatcher(TreeNode target, EventData event, int phase)
	{
		if (target == null)
		{
			throw new ArgumentNullException("target");
		}
		if (event == null)
		{
			throw new ArgumentNullException("event");
		}

		this.listeners = new List<TreeNode>();
		this.target = target;
		this.event = event;
		this.phase = phase;

		collectTargets();
	}

	private void collectTargets()
	{
		addIfMatching(this.target);

		TreeNode node = this.target;

		// For a target C under B under A, listeners ends up holding the matching nodes in the
		// order C, B, A.
		while ((node = node.getParent()) != null)
		{
			addIfMatching(node);
		}
	}

	public final boolean isDone()
	{
		return done;
	}

	public final void markDone()
	{
		done = true;
	}

	public final boolean shouldDispatch()
	{
		// phase 2 runs both passes, phase 1 only pass 1, phase 0 only pass 0
		if ((this.phase == 2 || this.phase == 1) && !invokeListeners(1))
		{
			// A false result means stopDispatch was called, so in phase 2 pass 0 is skipped as
			// well.
			return false;
		}
		if ((this.phase == 2 || this.phase == 0) && !invokeListeners(0))
		{
			return false;
		}

		return true;
	}
}
