/*
 * Collects the characters of a run of nodes into one text buffer and records, for each appended
 * piece, an interval naming the node it came from. applyStyleAt looks up a style range for the
 * first interval's node. If one exists, it computes a per-character value for the whole text,
 * splits every interval into runs of equal value, marks boundary spans along each node's chain
 * with the mode bit, and writes each run's value back into its node. Characters appended after
 * applyStyleAt are not covered by that pass.
 */
package com.aspose.slides.internal.ordering;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.imaging_text.CharArraySource;
import com.aspose.slides.internal.styling.Mode;
import com.aspose.slides.internal.styling.StyleLookup;
import com.aspose.slides.internal.styling.StyleRange;
import com.aspose.slides.internal.styling.Transform;
import com.aspose.slides.internal.escaping.Escaper;
import com.aspose.slides.internal.xmlwriter2.CharIterator;
import com.aspose.slides.internal.xmlwriter2.Node;
import com.aspose.slides.internal.xmlwriter2.SpanNode;
import com.aspose.slides.ms.System.StringHelper;

public class IntervalList
{
	// Splits the interval into runs of positions that share the same value.
	private static List<Interval> splitByValues(Interval interval, int[] values)
	{
		List<Interval> result = new List<Interval>();
		Node style = interval.getStyle();
		int origin = interval.getStart();
		int size = interval.getEnd();
		Interval newInterval = interval;
		for (int begin = origin, end; begin < size; begin = end)
		{
			int value = values[begin];
			for (end = begin; end < size && values[end] == value; ++end)
			{
			}
			if ((newInterval.getStart() == begin) && (newInterval.getEnd() == end))
			{
				newInterval.setValue(value);
			}
			else
			{
				newInterval = new Interval(style, origin, begin, end, value);
			}
			result.addItem(newInterval);
		}
		return result;
	}
	private Node owner;

	private CharBuilder text;

	private List<Interval> intervals;

	public final Node getOwner()
	{
		return owner;
	}

	public final void appendChar(char ch, Node style)
	{
		// A zero char adds neither text nor an interval.
		if (ch != 0)
		{
			int start = text.getLength();
			text.append(ch);
			intervals.addItem(new Interval(style, start, start + 1));
		}
	}

	private void applyMode(Mode mode)
	{
		// INSERT maps to 1, and every other mode maps to 0.
		int bit = mode == Mode.INSERT ? 1 : 0;
		for (Interval intr : intervals)
		{
			propagateFlag(intr.getStyle(), bit);
		}
	}

	private void applyTransform(Mode mode, Transform transform)
	{
		// A null result means there are no per-character values, so nothing is changed.
		int[] flags = IntervalSplitter.split(new CharArraySource(StringHelper.toCharArray(text.toString())), mode, intervals);
		if (flags == null)
		{
			return;
		}
		// SHIFT raises every value by one, so 0,1 becomes 1,2.
		if (transform == Transform.SHIFT)
		{
			for (int k = 0; k < flags.length; ++k)
			{
				flags[k] = flags[k] + 1;
			}
		}
		remapValues(flags);
		// Boundary flags are set before applyStyles, so an interval whose own node is a span ends
		// up with its run value rather than the mode bit.
		applyMode(mode);
		applyStyles();
	}

	// Sets the flag on the first boundary span along the chain, if it is not set yet.
	private static void propagateFlag(Node node, int bit)
	{
		for (Node p = node; p != null; p = p.getNext())
		{
			if (p instanceof SpanNode)
			{
				SpanNode qnode = ((p instanceof SpanNode) ? (SpanNode)p : (SpanNode)null);
				if (qnode.isBoundary())
				{
					// A negative flag means unset. A flag that is already set is kept, and the
					// walk stops at the first boundary span either way.
					if (qnode.getFlag() < 0)
					{
						qnode.setFlag(bit);
					}
					return;
				}
			}
		}
	}

	public final void appendChars(CharIterator chars, Node style)
	{
		if (chars != null)
		{
			int origin;
			// An iterator with no characters still records a zero-length interval at the current
			// end.
			int end = origin = text.getLength();
			while (chars.hasNext())
			{
				char ch = chars.next();
				text.append(ch);
				++end;
			}
			intervals.addItem(new Interval(style, origin, end));
		}
	}

	private void remapValues(int[] values)
	{
		List<Interval> result = new List<Interval>(intervals.size());
		for (Interval intr : intervals)
		{
			// Runs are appended in interval order, so the list stays ordered by text position.
			result.addRange(splitByValues(intr, values));
		}
		if (!result.equals(intervals))
		{
			intervals = result;
		}
	}

	public IntervalList(Node owner)
	{
		this.owner = owner;
		text = new CharBuilder();
		intervals = new List<Interval>();
	}

	private void applyStyles()
	{
		for (Interval interval : intervals)
		{
			interval.applyStyle();
		}
	}

	public final void applyStyleAt()
	{
		// Only the first interval's node decides the style range, so at least one interval must
		// exist.
		StyleRange range = StyleLookup.lookup(intervals.get_Item(0).getStyle());
		if (range != null)
		{
			applyTransform(range.mode(), range.transform());
		}
	}

	public final boolean isEmpty()
	{
		return text.getLength() == 0;
	}

	@Override
	public String toString()
	{
		// Shows the owner's context style, the escaped text and each interval's own string form.
		CharBuilder buff = new CharBuilder(StringHelper.concat("DR: ", owner.contextStyle(), " { <", Escaper.escape(text.toString()), ">"));
		buff.appendString(", intervals <");
		boolean first = true;
		for (Interval interval : intervals)
		{
			if (first)
			{
				first = false;
			}
			else
			{
				buff.append(',');
			}
			buff.appendString(interval.toString());
		}
		buff.appendString("> }");
		return buff.toString();
	}
}
