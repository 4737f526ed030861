package com.aspose.slides.internal.layout;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.metrics.Measure;
import com.aspose.slides.internal.pagemodel.Dimension;
import com.aspose.slides.internal.fo.PageSequence;
import com.aspose.slides.internal.pagemodel.Region;
import com.aspose.slides.internal.pagemodel.Scale;
import com.aspose.slides.internal.fo.StyledElement;
import com.aspose.slides.internal.layout2.LayoutBuilder;
import com.aspose.slides.internal.nodes.CharNode;
import com.aspose.slides.internal.textmodel.Lookup;
import com.aspose.slides.internal.xmlwriter2.Source;

/**
 * Factory for the pieces of a layout pass: labels, spacing, resolvers, per-element results, items
 * and builders.
 */
public interface LayoutProvider
{
	Label createLabel(Resolver canvas, Region bounds);
	Spacing computeSpacing(Lookup styles, Measure element);
	Resolver resolve(Lookup table, PageSequence pageSequence);

	/**
	 * Layout the specified element in context
	 * @param canvas The context to layout
	 * @param breakPolicy The layout constraints
	 * @param element The element to lay out
	*/
	Result layoutGroup(Resolver canvas, Scale breakPolicy, StyledElement element);

	/**
	 * Layout a character.
	 * @param canvas The context to layout
	 * @param breakPolicy The layout constraints
	 * @param element The character to lay out
	*/
	Result layoutNode(Resolver canvas, Scale breakPolicy, CharNode element);

	/**
	 * Create a new layout item for the provided source.
	 * @param item The source of the item
	*/
	LayoutItem createItem(Source item);

	/**
	 * Create a new layout builder.
	 * @param resolver The layout context to use
	 * @param breakPolicy The layout constraints
	*/
	LayoutBuilder createBuilder(Resolver resolver, Dimension breakPolicy);
	/**
	 * Fills the caller's list instead of returning a new one, so one list can collect the items of
	 * several sources. createItem returns only a single item.
	 */
	void populate(Source item, List<LayoutItem> result);
}
