/*
 * Keeps named counters for one element. Each set starts as a copy of the counters of the nearest
 * counter-holding node before or above the element. The element's increments and resets then
 * change those copies, and an increment also reaches the entry it was copied from. Each
 * CounterEntry tracks a running value plus separate before and after values, updated according to
 * the pseudo-element type passed in. The constructor must find the source set before
 * inheritCounters copies from it. Reads go through getValue for the before or after value, or
 * through tryGetValue for the value at the end of the copy chain.
 */
package com.aspose.slides.internal.style;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.dom.Element;
import com.aspose.slides.internal.dom.INode;
import com.aspose.slides.internal.model.CounterHolder;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

public class CounterSet implements CounterStore
{
	/**
	 * Keyed by counter name. incrementCounter, resetCounter and getValue normalize the name first,
	 * while getNestedCounters and tryGetValue look it up as given.
	 */
	private Dictionary<String, CounterEntry> counters;
	private Element sourceNode;

	public final Element getSourceNode()
	{
		return sourceNode;
	}

	/**
	 * Set whose entries were copied at construction; it is null when findCounterParent finds none,
	 * and then this set starts empty.
	 */
	private CounterSet parent;

	private static class CounterEntry
	{
		// Entry this one was copied from; increments reach it until the counter is reset.
		private CounterEntry parent;
		private String name;
		public final String getName()
		{
			return name;
		}

		/**
		 * The after and before values both start at the entry's initial value and change only
		 * through applyIncrement and applyReset, according to the pseudo-element type.
		 */
		private int afterValue;

		public final int getAfterValue()
		{
			return afterValue;
		}

		private int beforeValue;

		public final int getBeforeValue()
		{
			return beforeValue;
		}

		private int currentValue;
		private CounterSet owner;
		// Set returned for nested counter lookups; becomes the own set on reset.
		private CounterSet outerOwner;

		public final CounterSet getOwner()
		{
			return outerOwner;
		}

		public CounterEntry(String name, int value, CounterSet owner)
		{
			this.name = name;
			this.afterValue = value;
			this.beforeValue = value;
			this.currentValue = value;
			this.owner = owner;
			this.outerOwner = owner;
		}

		// Adds without overflow, saturating at the int range.
		private int clampedSum(int a, int b)
		{
			// Widened to long so the sum cannot wrap: Integer.MAX_VALUE + 1 gives
			// Integer.MAX_VALUE rather than a negative number.
			long raw = (long)a + (long)b;
			if (raw < Integer.MIN_VALUE)
			{
				return Integer.MIN_VALUE;
			}
			if (raw > Integer.MAX_VALUE)
			{
				return Integer.MAX_VALUE;
			}
			return (int)raw;
		}

		public final int getEffectiveValue()
		{
			// Follows the parent links to the first entry that has none and returns its running
			// value, so a copy that was never reset reports its source's value, not its own.
			return this.parent != null ? this.parent.getEffectiveValue() : this.currentValue;
		}

		public final CounterEntry copyFor(CounterSet newOwner)
		{
			// All three values of the copy start at the source's running value, not at its before
			// or after value.
			CounterEntry value = new CounterEntry(this.name, this.currentValue, newOwner);
			value.parent = this;
			// A copy shares the source's outer owner, so getNestedCounters returns the same set
			// anywhere along a copy chain that no reset has broken.
			value.outerOwner = this.outerOwner;

			return value;
		}

		public final void applyIncrement(int value, String pseudoType)
		{
			// Only the direct source's running value is raised, and by plain assignment, so its
			// before and after values stay as they were. Example: source at 2 and copy at 2,
			// incremented by 1, leaves both running values at 3.
			if (this.parent != null)
			{
				this.parent.currentValue = clampedSum(value, this.parent.currentValue);
			}

			this.currentValue = clampedSum(value, this.currentValue);

			// A null or before type raises the before value and then falls through to raise the
			// after value too. An after type raises only the after value. Any other type stops
			// after the running value.
			if (pseudoType == null || StringHelper.areEqual(pseudoType, "before"))
			{
				this.beforeValue = clampedSum(value, this.beforeValue);
			}
			else if (!StringHelper.areEqual(pseudoType, "after"))
			{
				return;
			}
			this.afterValue = clampedSum(value, this.afterValue);
		}

		public final void applyReset(int value, String pseudoType)
		{
			// Breaking the link makes getEffectiveValue read this entry's own running value and
			// makes getNestedCounters return this set.
			this.parent = null;
			this.outerOwner = this.owner;

			// A null or before type sets the running, before and after values. An after type sets
			// only the after value. Any other type only breaks the link.
			if (pseudoType == null || StringHelper.areEqual(pseudoType, "before"))
			{
				this.currentValue = value;
				this.beforeValue = value;
			}
			else if (!StringHelper.areEqual(pseudoType, "after"))
			{
				return;
			}
			this.afterValue = value;
		}
	}

	private void inheritCounters()
	{
		this.counters = new Dictionary<String, CounterEntry>();

		if (this.parent == null)
		{
			return;
		}

		for (CounterEntry entry : this.parent.counters.getValues())
		{
			// Each copy stays tied to its source entry through copyFor.
			this.counters.addItem(entry.getName(), entry.copyFor(this));
		}
	}

	public CounterSet(Element sourceNode)
	{
		this.sourceNode = sourceNode;
		// Must run before inheritCounters, which reads this field.
		this.parent = findCounterParent(sourceNode);
		inheritCounters();
	}

	// Counters come from the nearest preceding node that holds counters, else from the parent element.
	private static CounterSet findCounterParent(Element sourceNode)
	{
		// Scans the previous sibling and then earlier nodes via getPreviousNode, stopping at the
		// first one that is a CounterHolder.
		INode parent = sourceNode.getPreviousSibling();
		while (parent != null)
		{
			CounterHolder document = TypeUtil.safeCast(parent, CounterHolder.class);
			if (document != null)
			{
				return (CounterSet)document.getCounters();
			}
			parent = parent.getPreviousNode();
		}

		// With no holder before it, the search climbs to the parent element and takes its counters
		// if it holds any, otherwise it repeats from that parent. A missing or non-element parent
		// yields null.
		if (sourceNode.getParentNode() != null)
		{
			// 1: element node
			if (sourceNode.getParentNode().getNodeType() == 1)
			{
				Element element = TypeUtil.safeCast(sourceNode.getParentNode(), Element.class);
				CounterHolder document = TypeUtil.safeCast(element, CounterHolder.class);
				if (document == null)
				{
					return findCounterParent(element);
				}

				return (CounterSet)document.getCounters();
			}
		}

		return null;
	}

	@Override
	public final void incrementCounter(String name, String pseudoType)
	{
		incrementCounter(name, 1, pseudoType);
	}

	@Override
	public final void incrementCounter(String name, int value, String pseudoType)
	{
		String normalized = StringHelper.normalize(name);
		if (this.counters.containsKey(normalized))
		{
			this.counters.get_Item(normalized).applyIncrement(value, pseudoType);
		}
		else
		{
			// An unknown name is created with the step as its value and without applying the
			// pseudo-element type. For example, a first increment by 2 gives running, before and
			// after values of 2.
			this.counters.addItem(normalized, new CounterEntry(normalized, value, this));
		}
	}

	@Override
	public final void resetCounter(String name, String pseudoType)
	{
		resetCounter(name, 0, pseudoType);
	}

	@Override
	public final void resetCounter(String name, int value, String pseudoType)
	{
		String normalized = StringHelper.normalize(name);
		if (this.counters.containsKey(normalized))
		{
			this.counters.get_Item(normalized).applyReset(value, pseudoType);
		}
		else
		{
			// An unknown name is created at the given value, whatever the pseudo-element type.
			this.counters.addItem(normalized, new CounterEntry(normalized, value, this));
		}
	}

	public final CounterSet getNestedCounters(String name)
	{
		// Returns the entry's outer owner: for a copy never reset, that is the set that first
		// created the counter; after a reset, it is this set. An unknown name gives this set.
		if (this.counters.containsKey(name))
		{
			return this.counters.get_Item(name).getOwner();
		}

		return this;
	}

	@Override
	public final int getValue(String name, String pseudoType)
	{
		int result = 0;

		String normalized = StringHelper.normalize(name);
		// Only the before and after types read a stored value; a null or other type, or an unknown
		// name, yields 0.
		if (StringHelper.areEqual("before", pseudoType))
		{
			if (this.counters.containsKey(normalized))
			{
				result = this.counters.get_Item(normalized).getBeforeValue();
			}
		}
		else if (StringHelper.areEqual("after", pseudoType))
		{
			if (this.counters.containsKey(normalized))
			{
				result = this.counters.get_Item(normalized).getAfterValue();
			}
		}

		return result;
	}

	public final boolean tryGetValue(String name, int[] outValue)
	{
		// The result goes into outValue[0], so the array needs at least one slot. An unknown name
		// writes 0 and returns false.
		if (this.counters.containsKey(name))
		{
			outValue[0] = this.counters.get_Item(name).getEffectiveValue();
			return true;
		}

		outValue[0] = 0;
		return false;
	}
}
