/*
 * Lays groups of shapes out along the preset's geometry paths. layoutLines splits the groups among
 * the paths with distributeCounts, and if any group is longer than its path it shrinks every group
 * about their common centre. Each group then gets a stepped offset, a copy of its path scaled by
 * that offset, and buildRunGeometry bends its shapes' subpath points onto that path. Groups are
 * read in one running order across all paths, so the counts must not add up to more than the group
 * list size.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.SystemArray;

public abstract class PathLayout extends PresetGeometry
{
	/** The preset kind of this geometry (the number PresetGeometry.createPreset takes); 10 lays groups out from the largest size. */
	protected abstract int getPresetIndex();

	/**
	 * Returns the smallest ratio of path length to group total weight, capped at 1; a 800-long
	 * path holding a group of total weight 1000 gives 0.8. With a non-negative length, a zero
	 * total weight yields infinity or NaN, which fails the comparison and leaves the result
	 * unchanged.
	 */
	private double computeScale(IGenericList<PathGroup> groups, GeometryPath2[] paths, int[] counts)
	{
		double minScale = 1.0;

		int gi = 0;
		for (int pi = 0; pi < paths.length; pi++)
		{
			GeometryPath2 path = paths[pi];
			int count = counts[pi];

			for (int k = 0; k < count; k++)
			{
				PathGroup group = groups.get_Item(gi);

				double clampWidth = path.getLength();
				double fitMax = clampWidth / group.getTotalWeight();

				if (fitMax < minScale)
				{
					minScale = fitMax;
				}

				gi++;
			}
		}
		return minScale;
	}

	private void applyScale(List<PathGroup> groups, double scale)
	{
		// The centre is taken once from the merged extent before any group moves, and each group
		// gets its own copy, so all groups shrink about the same point.
		Point center = PathGroup.mergeGroups(groups).getExtent().getCenter().copy();

		List.Enumerator<PathGroup> enumerator = groups.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				enumerator.next().transform(center.copy(), scale);
			}
		}
		finally
		{
			if (TypeUtil.is(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
	}

	@Override
	LayoutEntry[] layoutLines(List<PathGroup> groups)
	{
		GeometryPath2[] paths = getGeometryPaths();
		int[] counts = distributeCounts(groups.size(), paths.length);

		double scale = computeScale(groups, paths, counts);
		if (scale < 1.0)
		{
			applyScale(groups, scale);
		}

		List<LayoutEntry> result = new List<LayoutEntry>();
		int gi = 0;

		for (int pi = 0; pi < paths.length; pi++)
		{
			GeometryPath2 path = paths[pi];
			int count = counts[pi];

			double maxLetterSpacing = 0.0;
			double maxFontSize = 0.0;
			for (int k = 0; k < count; k++)
			{
				// gi still points at this path's first group here; it only advances in the
				// placement loop below.
				PathGroup g = groups.get_Item(gi + k);
				if (g.getWeight() > maxLetterSpacing)
				{
					maxLetterSpacing = g.getWeight();
				}

				if (g.getMaxWeight() > maxFontSize)
				{
					maxFontSize = g.getMaxWeight();
				}
			}

			double cumulative;
			// Only one path holding several groups takes this branch; every other case sums the
			// max weights.
			if (paths.length == 1 && count > 1 && getPresetIndex() == 10)
			{
				cumulative = maxFontSize;
			}
			else
			{
				cumulative = 0.0;
				for (int k = 0; k < count; k++)
				{
					PathGroup g = groups.get_Item(gi + k);
					cumulative += g.getMaxWeight();
					if (g.getMaxWeight() == 0.0)
					{
						cumulative += maxFontSize;
					}
				}
			}

			// Path 2 counts upward from a negated start while the others count down: max weights
			// 20 and 30 give offsets 30 then 0 on path 0, and -30 then 0 on path 2.
			if (pi == 2)
			{
				cumulative = -1 * cumulative;
			}
			else if (pi == 1 && count > 1)
			{
				cumulative = 0.75 * cumulative;
			}

			for (int k = 0; k < count; k++)
			{
				PathGroup g = groups.get_Item(gi);

				double increment;
				// A group with zero max weight steps by the path's largest max weight, matching
				// how it was counted into the start value.
				if (g.getMaxWeight() == 0.0)
				{
					increment = maxFontSize;
				}
				else
				{
					increment = g.getMaxWeight();
				}

				if (pi != 2)
				{
					increment = -increment;
				}

				cumulative += increment;

				GeometryPath2 scaledPath = path.scale(cumulative);

				LayoutEntry[] shapes = buildRunGeometry(g, scaledPath, maxLetterSpacing);
				result.addRange(SystemArray.asGenericList(shapes));

				gi++;
			}
		}

		return result.toArray(new LayoutEntry[0]);
	}

	/**
	 * Places the group's shapes end to end along the path, starting at 0, at half the spare length
	 * for index 1, or at the full spare length for index 2; length 1000 and total weight 600 start
	 * at 0, 200 or 400. Subpath points are rewritten in place, so the returned entries are the
	 * group's own entries bent onto the path.
	 */
	private LayoutEntry[] buildRunGeometry(PathGroup group, GeometryPath2 path, double letterSpacing)
	{
		List<LayoutEntry> result = new List<LayoutEntry>();

		double offset = 0.0;

		if (group.getIndex() == 1)
		{
			offset = (path.getLength() - group.getTotalWeight()) / 2.0;
		}
		else if (group.getIndex() == 2)
		{
			offset = path.getLength() - group.getTotalWeight();
		}

		Vector2 position = new Vector2(getShapeProperties().getPosition().getX(), getShapeProperties().getPosition().getY());
		for (LayoutBounds shape : group.getShapes())
		{
			path.getLength();
			// Position of the shape's middle along the path, as a fraction of the path length
			double pt = (shape.getTargetBounds().getWidth() / 2.0 + offset) / path.getLength();

			Point locPt = path.pointAt(pt).copy();
			Vector2 sidePt = path.tangentAt(pt, 1.0, true).copy();

			// perpendicular throws DivideByZeroException where the tangent is shorter than 1e-6.
			Vector2 invPt = Vector2.negate(sidePt.perpendicular()).copy();

			Vector2.offset(locPt, position).copyTo(locPt);

			SubPath[] subPaths = shape.getEntry().getPath().getSubPaths();
			for (SubPath subPath : subPaths)
			{
				// The reference is the shape's bottom-centre shifted by 63.5 times the letter
				// spacing; each point's offset from it is re-expressed along invPt and sidePt
				// about locPt.
				Point refPt = new Point(shape.getTargetBounds().getX1() + shape.getTargetBounds().getWidth() / 2.0, shape.getTargetBounds().getY2() - 127.0 * letterSpacing * 0.5);

				for (int k = 0; k < subPath.getPointCount(); k++)
				{
					Vector2 dloc = Point.subtract(refPt, subPath.getPoint(k)).copy();
					Vector2 newLoc = Vector2.add(Vector2.multiply(invPt, dloc.getX()), Vector2.multiply(sidePt, dloc.getY())).copy();

					subPath.setPoint(k, Vector2.offset(locPt, newLoc).copy());
				}
			}

			result.addItem(shape.getEntry());

			offset += shape.getTargetBounds().getWidth();
		}

		return result.toArray(new LayoutEntry[0]);
	}
}
