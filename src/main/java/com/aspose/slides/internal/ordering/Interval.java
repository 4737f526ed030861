/*
 * Records a span [start, end) of collected text together with the node that styled it, an origin
 * that positions are made relative to, and an int value assigned later. applyStyle pushes that
 * value into the node: text nodes receive it along with positions relative to origin, and the
 * recognized span node kinds receive it as their flag. Equality and hashing use only the node
 * identity and the span, so origin and value do not affect them.
 */
package com.aspose.slides.internal.ordering;

import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.nodes.BreakNode;
import com.aspose.slides.internal.nodes.CharNode;
import com.aspose.slides.internal.nodes.GapNode;
import com.aspose.slides.internal.nodes.HashNode;
import com.aspose.slides.internal.nodes.LastNode;
import com.aspose.slides.internal.xmlwriter2.Node;
import com.aspose.slides.internal.xmlwriter2.SpanNode;
import com.aspose.slides.internal.xmlwriter2.TextNode;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringHelper;

public class Interval
{
	private Node style;

	/**
	 * This is the text position the node's own positions count from; a TextNode receives start -
	 * origin and end - origin.
	 */
	private int origin;

	private int start;

	private int end;

	/**
	 * It stays -1 until it is set by setValue or by the five-argument constructor.
	 */
	private int value;

	/**
	 * The span starts at its own origin and carries no value yet.
	 */
	public Interval(Node style, int location, int end)
	{
		this(style, location, location, end, -1);
	}

	public Interval(Node style, int origin, int location, int end, int value)
	{
		this.style = style;
		this.origin = origin;
		this.start = location;
		this.end = end;
		this.value = value;
	}

	public final Node getStyle()
	{
		return style;
	}

	public final void setValue(int value)
	{
		this.value = value;
	}

	@Override
	public boolean equals(Object value)
	{
		if ((value instanceof Interval))
		{
			{
				Interval index = ((value instanceof Interval) ? (Interval)value : (Interval)null);
				// Nodes compare by reference, not by equals.
				if (index.getStyle() != style)
				{
					return false;
				}
				if (index.getStart() != start)
				{
					return false;
				}
				return index.getEnd() == end;
			}
		}
		return false;
	}

	public final int getEnd()
	{
		return end;
	}

	@Override
	public int hashCode()
	{
		int val = (style != null) ? style.hashCode() : 0;
		// Worked example: a null style gives 0, start 2 gives (2^0)+0 = 2, and end 5 gives
		// (5^2)+(2<<11) = 7+4096 = 4103.
		val = (start ^ val) + (val << 19);
		val = (end ^ val) + (val << 11);
		return val;
	}

	public final int getStart()
	{
		return start;
	}

	public final void applyStyle()
	{
		// Example: origin 2, start 4, end 6 and value 1 pass (1, 2, 4) to setCharPositions.
		if (style instanceof TextNode)
		{
			((TextNode)style).setCharPositions(value, start - origin, end - origin);
			return;
		}
		SpanNode node;
		if (style instanceof CharNode)
		{
			node = (CharNode)style;
		}
		else if (style instanceof HashNode)
		{
			node = (HashNode)style;
		}
		else if (style instanceof GapNode)
		{
			node = (GapNode)style;
		}
		else if (style instanceof LastNode)
		{
			node = (LastNode)style;
		}
		else
		{
			// Any other node kind, BreakNode included, keeps its state.
			return;
		}
		node.setFlag(value);
	}

	@Override
	public final String toString()
	{
		CharBuilder buff = new CharBuilder();
		// A one-letter tag for the node kind comes first, then for example T[3,7][0](-1) for start
		// 3, end 7, origin 0 and value -1.
		buff.append(style instanceof TextNode ? 'T' : style instanceof CharNode ? 'C' : style instanceof BreakNode ? 'B' : style instanceof HashNode ? '#' : style instanceof GapNode ? 'G' : style instanceof LastNode ? 'L' : '?');
		buff.appendString(StringHelper.concat("[", IntFormatter2.format(start), ",", IntFormatter2.format(end), "][", IntFormatter2.format(origin), "](", IntFormatter2.format(value), ")"));
		return buff.toString();
	}
}
