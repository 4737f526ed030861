/*
 * Moves a tab container's fill holder and effect holder to and from a table background style
 * record during serialization.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.TableBackgroundStyleData;

class TabHelper
{
	public static void writeTabs(TabContainer tabContainer, TableBackgroundStyleData.FillEffectFactory factory, SerializationContext context)
	{
		// When both holders report type 0, nothing is written and the factory is never called, so
		// no empty style record is created.
		if (tabContainer.getTabsA().getFillType() == 0 && tabContainer.getTabsB().getEffectType() == 0)
		{
			return;
		}

		TableBackgroundStyleData tabsStyle = factory.create();
		FillFormatSerializer.writeFill(tabContainer.getTabsA(), tabsStyle.getFillStyleFactory(), context);
		EffectFormatListSerializer.readEffect(tabContainer.getTabsB(), tabsStyle.getEffectStyleFactory(), context);
	}

	public static void readTabs(TabContainer tabContainer, TableBackgroundStyleData wrapper, ResourceRegistry registry)
	{
		// A missing style record leaves both holders untouched.
		if (wrapper == null)
		{
			return;
		}

		FillFormatSerializer.readFill(tabContainer.getTabsA(), wrapper.getFillStyle(), registry);
		EffectFormatListSerializer.writeEffect(tabContainer.getTabsB(), wrapper.getEffectStyle(), registry);
	}
}
