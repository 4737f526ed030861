/*
 * Wraps a diagram connection record and reads its fields under other names. Depth is the type, X
 * and Y are the source and destination ids, label and value are the parent and sibling transition
 * ids, and order is the source order. A new connection gets a braced upper-case GUID as its model
 * id and default ids. layoutX and layoutY then attach it to a source and a destination point and
 * number it among the list's connections that have the same endpoint and type. alignX and alignY
 * link it two ways with transition points. Sorting is by source order, compared as unsigned.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.odf.CxnElementData;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

class SmartArtNode3 implements Comparable
{
	private final CxnElementData node;

	public SmartArtNode3(int type)
	{
		node = new CxnElementData();
		// The model id has the form "{" plus an upper-case GUID plus "}", so each new connection
		// gets its own id.
		node.setModelId(com.aspose.slides.ms.System.StringHelper.concat("{", com.aspose.slides.ms.System.StringHelper.toUpper(com.aspose.slides.ms.System.Guid.newGuid().toString()) , "}"));
		node.setType(type);
		node.setPresId(com.aspose.slides.ms.System.StringHelper.EMPTY);
		node.setDestId(com.aspose.slides.ms.System.StringHelper.EMPTY);
		// Both transition ids stay "0" until alignX or alignY replaces them.
		node.setParTransId("0");
		node.setSibTransId("0");
	}

	public final int getDepth()
	{
		return node.getType();
	}

	public final String getY()
	{
		return node.getDestId();
	}

	public final long getOrder()
	{
		return node.getSrcOrder();
	}

	public final String getLabel()
	{
		return node.getParTransId();
	}

	public final String getValue()
	{
		return node.getSibTransId();
	}

	public final String getX()
	{
		return node.getSrcId();
	}

	/**
	 * Stores the point's model id as this connection's parent transition id. It then writes this
	 * connection's model id into the point's connection id, so the two refer to each other. A null
	 * point throws ArgumentNullException.
	 */
	public final void alignX(SmartArtShapeWrapper point)
	{
		if (point == null)
		{
			throw new ArgumentNullException("point");
		}
		node.setParTransId(point.getLayoutId());
		point.setLayoutId(node.getModelId());
	}

	public SmartArtNode3(CxnElementData node)
	{
		this.node = node;
	}

	/**
	 * Masking makes a stored order of 0xFFFFFFFF sort after 1 instead of before it.
	 */
	public final int compareOrder(SmartArtNode3 other)
	{
		// Orders are compared as unsigned 32-bit values.
		return (getOrder() & 0xffffffffL) > (other.getOrder() & 0xffffffffL) ? 1 : (getOrder() & 0xffffffffL) < (other.getOrder() & 0xffffffffL) ? -1 : 0;
	}

	/**
	 * Same linking as alignX, but through the sibling transition id.
	 */
	public final void alignY(SmartArtShapeWrapper point)
	{
		if (point == null)
		{
			throw new ArgumentNullException("point");
		}
		node.setSibTransId(point.getLayoutId());
		point.setLayoutId(node.getModelId());
	}

	/**
	 * Sets the source id to the point's model id. It then counts the other connections in the list
	 * that have the same source id and the same type, and that count becomes the source order. For
	 * example, two existing matches give order 2.
	 */
	public final void layoutX(SmartArtShapeWrapper point, SmartArtNodeList list)
	{
		if (point == null)
		{
			throw new ArgumentNullException("point");
		}
		node.setSrcId(point.getLayoutId());
		IGenericEnumerator<SmartArtNode3> enumerator = list.iterator();
		long count = 0;
		try
		{
			while (enumerator.hasNext())
			{
				SmartArtNode3 smartArtNode3 = enumerator.next();
				if (smartArtNode3 != this && com.aspose.slides.ms.System.StringHelper.areEqual(smartArtNode3.getX() , this.getX()) && smartArtNode3.getDepth() == this.getDepth())
				{
					count++;
				}
			}
		}
		finally
		{
			if (TypeUtil.is(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		node.setSrcOrder(count);
	}

	/**
	 * Mirrors layoutX for the destination id and destination order.
	 */
	public final void layoutY(SmartArtShapeWrapper point, SmartArtNodeList list)
	{
		if (point == null)
		{
			throw new ArgumentNullException("point");
		}
		node.setDestId(point.getLayoutId());
		IGenericEnumerator<SmartArtNode3> enumerator = list.iterator();
		long count = 0;
		try
		{
			while (enumerator.hasNext())
			{
				SmartArtNode3 smartArtNode3 = enumerator.next();
				if (smartArtNode3 != this && com.aspose.slides.ms.System.StringHelper.areEqual(smartArtNode3.getY() , this.getY()) && smartArtNode3.getDepth() == this.getDepth())
				{
					count++;
				}
			}
		}
		finally
		{
			if (TypeUtil.is(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		node.setDestOrder(count);
	}

	/**
	 * A null id is rejected, but an empty string is accepted.
	 */
	public final void setLayoutId(String layoutId)
	{
		if (layoutId == null)
		{
			throw new ArgumentNullException("layoutId");
		}
		node.setPresId(layoutId);
	}

	/**
	 * Exposes the underlying record so SmartArtNodeList can append it to the serialized connection
	 * list.
	 */
	public static CxnElementData getNode(SmartArtNode3 node)
	{
		return node.node;
	}

	/**
	 * The argument is cast without a check, so a non-SmartArtNode3 object throws
	 * ClassCastException.
	 */
	@Override
	public int compareTo(Object obj)
	{
		SmartArtNode3 other = (SmartArtNode3)obj;
		return compareOrder(other);
	}
}
