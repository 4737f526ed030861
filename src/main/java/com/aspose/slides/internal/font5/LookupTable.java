/*
 * Wraps a dictionary from integer keys to lists of doubles; getEntry returns the list stored under
 * one fixed key, or null when that key is absent.
 */
package com.aspose.slides.internal.font5;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;

public class LookupTable
{
	private Dictionary<Integer, List<Double>> table;

	public final List<Double> getEntry()
	{
		List<Double>[] result = new List[] {null};
		table.tryGetValue(1230, result);
		return result[0];
	}

	public LookupTable(Dictionary<Integer, List<Double>> t)
	{
		table = new Dictionary<Integer, List<Double>>();
		table = t;
	}
}
