/*
 * Represents one mesh edge between two vertices, with up to two adjacent triangles, a squared
 * length fixed at construction, a flipped flag and a parent link. Edges are ordered by length in
 * two ways: with a small tolerance through compareTo and compareLength, or exactly through
 * LengthComparator. Switching the flag adds the edge to, or removes it from, both endpoints'
 * stream-data collections. Mesh.copy uses the parent link to point each original edge at its
 * duplicate.
 */
package com.aspose.slides.internal.geometry2;

import java.util.Comparator;

final class Edge2 implements Comparable
{

	private Edge2 privateParent;
	private Vertex[] privateEndpoints;
	private Triangle[] privateNeighbors;
	private boolean privateFlipped;
	/**
	 * Set only in the constructor, so it no longer matches if endpoint coordinates change later.
	 */
	private double lengthSquared;

	/**
	 * For (0,0) and (3,4) this gives 9 + 16 = 25; no square root is taken, since comparing squared
	 * lengths orders edges the same way.
	 */
	private double squaredDistance(Vertex p1, Vertex p2)
	{
		double dx = p2.getX() - p1.getX();
		double dy = p2.getY() - p1.getY();
		double d = dx * dx + dy * dy; // squared distance
		return d;
	}

	final void setParent(Edge2 value)
	{
		privateParent = value;
	}
	/**
	 * Lengths that Intersections.isApproximatelyEqual accepts within 0.0000001 count as equal;
	 * otherwise the longer edge compares greater.
	 */
	public final int compareLength(Edge2 other)
	{
		if (Intersections.isApproximatelyEqual(getLengthSquared(), other.getLengthSquared(), 0.0000001))
		{
			return 0;
		}
		else
		{
			return (getLengthSquared() > other.getLengthSquared()) ? 1 : -1;
		}
	}
	public final Triangle[] getNeighbors()
	{
		return privateNeighbors;
	}
	/**
	 * Returns the slot opposite the one holding notThis, which can be null on an edge with one
	 * neighbor; also returns null when notThis is in neither slot.
	 */
	public final Triangle getOtherNeighbor(Triangle notThis)
	{
		if (getNeighbors()[0] == notThis)
		{
			return getNeighbors()[1];
		}

		if (getNeighbors()[1] == notThis)
		{
			return getNeighbors()[0];
		}

		if (getNeighbors()[0] == null)
		{
			Triangle remaining = getNeighbors()[1];
		}

		return null;
	}

	public final void setFlipped(boolean value)
	{
		// Acting only on a change keeps the endpoint collections balanced: setting true twice adds
		// the edge once.
		if (privateFlipped != value)
		{
			Vertex[] endp = getEndpoints();

			if (value)
			{
                // add
				endp[0].getStreamData().add(this);
				getEndpoints()[1].getStreamData().add(this);
			}
			else
			{
                // remove
				endp[0].getStreamData().remove(this);
				getEndpoints()[1].getStreamData().remove(this);
			}
			privateFlipped = value;
		}
	}

	public final Vertex[] getEndpoints()
	{
		return privateEndpoints;
	}

	public Edge2(Vertex p1, Vertex p2)
	{
		privateEndpoints = new Vertex[]{p1, p2};
		privateNeighbors = new Triangle[]{null,null};
		privateFlipped = false;
		lengthSquared = squaredDistance(p1, p2);
	}

	@Override
	public int compareTo(Object obj)
	{
		return compareLength((Edge2)obj);
	}
	static final class LengthComparator implements Comparator
	{

		@Override
		public int compare(Object o1, Object o2) {
			return compareLengths((Edge2)o1, (Edge2)o2);
		}

		/**
		 * Unlike compareLength this uses exact equality, so lengths that differ by 1e-9 are not
		 * tied here.
		 */
		public final int compareLengths(Edge2 a, Edge2 b)
		{
			if (a.getLengthSquared() == b.getLengthSquared())
			{
				return 0;
			}
			else
			{
				return (a.getLengthSquared() > b.getLengthSquared()) ? 1 : -1;
			}
		}
	}
	public final boolean isFlipped()
	{
		return privateFlipped;
	}
	public final double getLengthSquared()
	{
		return lengthSquared;
	}
	/**
	 * Returns the only filled neighbor slot; returns null when both slots are empty or both are
	 * filled.
	 */
	public final Triangle getSingleNeighbor()
	{
		if (getNeighbors()[0] == null && getNeighbors()[1] != null)
		{
			return getNeighbors()[1];
		}

		if (getNeighbors()[0] != null && getNeighbors()[1] == null)
		{
			return getNeighbors()[0];
		}

		if (getNeighbors()[0] == null && getNeighbors()[1] == null)
		{
			return null;
		}

		if (getNeighbors()[0] != null)
		{
			Triangle second = getNeighbors()[1];
		}

		return null;
	}

	final Edge2 getParent()
	{
		return privateParent;
	}
}
