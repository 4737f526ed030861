/*
 * Registers the animation node kinds with EnumHelper as byte-backed named constants, from
 * NotDefined at -1 through TimingRoot at 8, and the private constructor keeps the type from being
 * instantiated.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.EnumHelper;

public final class AnimationNodeType extends EnumHelper
{
	static
	{
		register(new PlainEnumInfo(AnimationNodeType.class, Byte.class)
		{
			{
				addConstant("NotDefined", -1L);
				addConstant("ClickEffect", 0L);
				addConstant("WithEffect", 1L);
				addConstant("AfterEffect", 2L);
				addConstant("MainSequence", 3L);
				addConstant("InteractiveSequence", 4L);
				addConstant("ClickParagraph", 5L);
				addConstant("WithGroup", 6L);
				addConstant("AfterGroup", 7L);
				addConstant("TimingRoot", 8L);
			}
		});
	}

	private AnimationNodeType()
	{
	}
}
