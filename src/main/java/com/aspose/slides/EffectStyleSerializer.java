/*
 * Moves an effect style to and from its PPTX item. writeStyle builds a new item from the factory,
 * serializes the effect format into the container's "effectLst" choice, and writes the 3-D format
 * through the scene3d and sp3d factories. readStyle feeds the item's container, scene3d and sp3d
 * back into the style's formats. A null style on writing or a null item on reading makes the call
 * do nothing.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.EffectList;
import com.aspose.slides.internal.odf.EffectStyleItem;

class EffectStyleSerializer {
	public static void writeStyle(IEffectStyle effectStyle, EffectStyleItem.EffectStyleFactory effectStyleFactory, SerializationContext context) {
		if (effectStyle == null) {
			return;
		}

		// The item is created only after the null check, so a null style leaves the factory
		// unused.
		EffectStyleItem effectStyleItem = effectStyleFactory.create();

		EffectFormatPPTXSerialization.serialize(effectStyle.getEffectFormat(),
													   (EffectList)(effectStyleItem.getContainerFactory()
														   .selectChoice("effectLst").getElement()), context);
		ThreeDFormatPPTXSerialization.serialize(effectStyle.getThreeDFormat(),
														 effectStyleItem.getScene3dFactory(),
														 effectStyleItem.getSp3dFactory(), null);
	}

	public static void readStyle(final IEffectStyle effectStyle, EffectStyleItem effectStyleItem, ResourceRegistry resources) {
		if (effectStyleItem == null) {
			return;
		}

		// The effect format is supplied through a callback that returns the style's own format
		// when invoked.
		EffectFormatPPTXSerialization.deserialize(new EffectFormatPPTXSerialization.GetEffectFormat() {
			@Override
			public IEffectFormat invoke() {
				return effectStyle.getEffectFormat();
			}
		},
			effectStyleItem.getContainer(), resources);

		ThreeDFormatPPTXSerialization.deserialize(effectStyle.getThreeDFormat(), effectStyleItem.getScene3d(), effectStyleItem.getSp3d(), null);
	}
}
