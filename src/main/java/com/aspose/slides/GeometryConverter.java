/*
 * Converts ODF enhanced-geometry data into a shape geometry object. A StringLookup parses the data
 * against the given bounds. Its named equations become guides, its four coordinates become two
 * connection points, and its adjustment map becomes adjustment values. When the path has text, the
 * path string is also split into one or more geometry paths. Every guide, connection and path gets
 * the same equations list and scale.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.odf.EnhancedGeometryElementData;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

class GeometryConverter
{
	/**
	 * Throws ArgumentNullException when geometry or the element data is null; bounds is used
	 * without a null check.
	 */
	public static void applyEnhancedGeometry(Geometry2DPPTXUnsupportedProps geometry, RectangleF bounds,
			EnhancedGeometryElementData enhancedGeometryElementData, OdpSlideContext context)
	{
		if (geometry == null)
			throw new ArgumentNullException("geometry");
		if (enhancedGeometryElementData == null)
			throw new ArgumentNullException("enhancedGeometryElementData");

		boolean hasTextInPath = OdpHelpers.hasText(enhancedGeometryElementData.getPath());
		// A path with text but no numeric token counts as static. For example, "M 0 0 L 10 10" has
		// the token 0 and so is not static.
		boolean isStaticPath = hasTextInPath && !containsNumericToken(enhancedGeometryElementData.getPath());

		StringLookup lookup = new StringLookup(enhancedGeometryElementData, bounds.cloneRect(), isStaticPath);
		lookup.populate(enhancedGeometryElementData);

		List<GeometryGuide> equations = new List<GeometryGuide>(lookup.getEquations().size());

		// Each slot is added as null and then filled. Every guide is given the same list object,
		// and the later iterations keep filling it.
		for (int i = 0; i < lookup.getNames().size(); i++)
		{
			equations.addItem(null);
			equations.set_Item(i, new GeometryGuide((String)lookup.getNames().get_Item(i),
					(String)lookup.getEquations().get_Item((String)lookup.getNames().get_Item(i)), lookup.getScale(),
					equations));
		}

		geometry.setEntries((GeometryGuide[])equations.toArray(new GeometryGuide[0]));
		// Each array holds exactly one connection: coordinates 0 and 1 form the first, and 2 and 3
		// form the second.
		geometry.setFirstItems(new GeometryConnection[1]);
		geometry.setSecondItems(new GeometryConnection[1]);

		geometry.getFirstItems()[0] = new GeometryConnection(lookup.getCoordinates()[0], lookup.getCoordinates()[1],
				lookup.getScale(), equations);
		geometry.getSecondItems()[0] = new GeometryConnection(lookup.getCoordinates()[2], lookup.getCoordinates()[3],
				lookup.getScale(), equations);

		if (enhancedGeometryElementData.getModifiers() != null)
		{
			// The array is sized by getModifiers().length(), while the loop fills it from the
			// adjustment map in its iteration order. Any slots beyond the map's entries stay null.
			geometry.setDoubleValues(new AdjustmentValue[enhancedGeometryElementData.getModifiers().length()]);

			Dictionary.Enumerator enumerator = lookup.getAdjustmentMap().iterator();

			try
			{
				int i = 0;
				while (enumerator.hasNext())
				{
					KeyValuePair pair = (KeyValuePair)enumerator.next();
					geometry.getDoubleValues()[i] = new AdjustmentValue((String)pair.getKey(), (String)pair.getValue());
					i++;
				}
			}
			finally
			{
				// In the finally block, the enumerator is disposed only if it implements
				// IDisposable, and this happens even when building a value throws.
				if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
				{
					enumerator.dispose();
				}
			}
		}

		if (hasTextInPath)
		{
			List<GeometryPath> paths = new List<GeometryPath>();
			// The absolute value keeps the sizes non-negative; bounds with left 100 and right 40
			// give a width of 60.
			int width = MathHelper.abs(lookup.getBounds().getRight() - lookup.getBounds().getLeft());
			int height = MathHelper.abs(lookup.getBounds().getBottom() - lookup.getBounds().getTop());
			String pathData = StringHelper.trim(enhancedGeometryElementData.getPath());
			// A trailing N alone still means one path, so for "M 0 0 L 5 5 N" the whole trimmed
			// string becomes a single path. Otherwise the normalized path is split on N, empty
			// pieces are skipped, and a trailing " N" is removed from each piece.
			int nIndex = StringHelper.indexOf(pathData, 'N');

			// A single path unless 'N' separates several sub-paths
			if (nIndex == -1 || nIndex == pathData.length() - 1)
			{
				paths.addItem(new GeometryPath(pathData, width, height, geometry, lookup.getScale(), equations,
						lookup.getPathOffsets()));
			}
			else
			{
				String[] subPaths = StringHelper.split(StringHelper.normalize(enhancedGeometryElementData.getPath()),
						'N');

				for (String n : subPaths)
				{
					if (!StringHelper.isNullOrEmpty(n))
					{
						paths.addItem(new GeometryPath(StringHelper.removeSuffix(n, " N"), width, height,
								geometry, lookup.getScale(), equations, lookup.getPathOffsets()));
					}
				}
			}

			geometry.setFillStyles((GeometryPath[])paths.toArray(new GeometryPath[0]));
		}
	}

	/**
	 * Returns true as soon as any space-separated token, once trimmed, parses as a number. The
	 * one-element array passes the parsed value by reference, but only the success flag affects
	 * the result.
	 */
	private static boolean containsNumericToken(String text)
	{
		String[] tokens = StringHelper.split(text, ' ');
		int i = 0;

		for (String value : tokens)
		{
			int[] parsed = new int[]
			{ i };
			boolean v = IntFormatter2.tryParseNumber(StringHelper.trim(value), parsed);
			i = parsed[0];
			if (v)
				return true;
		}

		return false;
	}
}
