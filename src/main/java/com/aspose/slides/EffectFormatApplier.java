/*
 * Connects an effect format with the property records of a shape. writeEffects acts only when flag
 * record 575 on the shape has flag 131072 set. It hands each effect of the format, with the shape
 * record and attributes, to that effect's writer, then either enables no-effects or picks a preset
 * or an outer shadow. applyShapeStyleEffects and applyFormatEffects split on isEffectFormatValid:
 * the first takes effects from the theme effect style named by the shape style, the second from
 * the effect format itself. Both set flag record 575, run the effect writers against the animated
 * effect, and finish by adding record 512 with value 2 whenever any of records 521 to 524 exists.
 */
package com.aspose.slides;

import com.aspose.slides.internal.records.FlagsRecord;
import com.aspose.slides.internal.records.FlagsRecord575;
import com.aspose.slides.internal.records.PathRecordList;
import com.aspose.slides.internal.records.OfficeArtSpContainer;
import com.aspose.slides.internal.records.OptionsRecord;
import com.aspose.slides.internal.util.TypeUtil;

class EffectFormatApplier {
	static void writeEffects(IEffectFormat format, GlowAttributes drawAttributes) {
		OfficeArtSpContainer shapeContainer = drawAttributes.getShapeContainer();
		OptionsRecord shapeRecord = shapeContainer.getShapeRecord();
		// When the shape has no options record, an empty list is used so the flag lookup below
		// still has a list to search.
		PathRecordList shapePropertyList =
				shapeRecord != null
						? shapeRecord.getProperties()
						: new PathRecordList();
		// tryCast gives null when record 575 is absent or of another type, and the whole method
		// then does nothing.
		FlagsRecord575 shapeFlags = TypeUtil.tryCast(shapePropertyList.getRecord(575), FlagsRecord575.class);
		if (shapeFlags != null && shapeFlags.isFlag131072()) {
			BlurEffectWriter.writeBlurContent(format.getBlurEffect(), shapeRecord, drawAttributes);
			FillOverlayEffectWriter.writeFillOverlayContent(format.getFillOverlayEffect(), shapeRecord,
															drawAttributes);
			GlowSerializer.writeGlowContent(format.getGlowEffect(), shapeRecord, drawAttributes);
			InnerShadowWriter.writeInnerShadowDetails(format.getInnerShadowEffect(), shapeRecord,
													 drawAttributes);
			ReflectionEffectWriter.writeReflectionContent(format.getReflectionEffect(), shapeRecord,
														  drawAttributes);
			SoftEdgeSerializer.writeSoftEdgeAttributes(format.getSoftEdgeEffect(), shapeRecord, drawAttributes);
			// No-effects is enabled only when flag 2 is clear and the format reports no effects;
			// every other case writes exactly one shadow form.
			if (shapeFlags.isFlag131072() && !shapeFlags.isFlag2() && format.isNoEffects()) {
				((EffectFormat)format).enableNoEffects();
			} else {
				// A preset shadow found on the shape record takes precedence; the outer shadow is
				// written only when there is none.
				if (PresetShadowEffectWriter.hasPresetShadow(shapeRecord)) {
					PresetShadowEffectWriter.writePresetShadowContent(format, shapeContainer);
				} else {
					OuterShadowRecordWriter.writeOuterShadowContent(format, drawAttributes);
				}

			}
		}
	}

	static void applyShapeStyleEffects(AnimatedShapeEffect animatedEffect) {
		// A valid effect format is handled by applyFormatEffects instead, so exactly one of the
		// two methods proceeds for a given effect.
		if (animatedEffect.isEffectFormatValid() == true) {
			return;
		}
		// Only geometry shapes carry a shape style here; any other shape ends the method with no
		// records changed.
		GeometryShape geometryShape = TypeUtil.tryCast(animatedEffect.getShape(), GeometryShape.class);
		if (geometryShape == null) {
			return;
		}
		SlideContext slideContext = animatedEffect.getShapeContainer();
		IShapeStyle shapeStyle = geometryShape.getShapeStyle();
		if (shapeStyle == null) {
			return;
		}
		ThemeEffectiveData themeData = (ThemeEffectiveData)slideContext.getSlide().createThemeEffective();
		// The effect style index is compared as an unsigned value.
		EffectFormatEffectiveData effectParamSource = (shapeStyle.getEffectStyleIndex() & 0xFFFFFFFFL) > 0L
														  ? themeData.getEffectFormatByIndex(shapeStyle.getEffectStyleIndex())
														  : null;
		// Index 0 skips the lookup and ends here; because of the mask, a negative index such as -1
		// reads as 4294967295 and still goes to the theme lookup.
		if (effectParamSource == null) {
			return;
		}
		PathRecordList shapePropertyList = animatedEffect.getEffectData().getShapeRecord().getProperties();
		FlagsRecord575 shapeFlags =
				TypeUtil.tryCast(shapePropertyList.getRecord(575), FlagsRecord575.class);
		// A missing 575 record is created and added to the list before its flags are set.
		if (shapeFlags == null) {
			shapeFlags = new FlagsRecord575();
			shapePropertyList.putRecord(shapeFlags);
		}

		boolean effectIsNone = effectParamSource.isNoEffects();
		shapeFlags.setFlag131072(true);
		// Flag 131072 is set in both branches; no-effects clears 65536 and 2 and skips the three
		// shadow writers, while the other effects below are written either way.
		if (effectIsNone) {
			shapeFlags.setFlag65536(false);
			shapeFlags.setFlag2(false);
		} else {
			shapeFlags.setFlag65536(true);
			shapeFlags.setFlag2(true);
			InnerShadowWriter.writeInnerShadowEffectiveData(effectParamSource.getInnerShadowEffect(), animatedEffect);
			OuterShadowRecordWriter.writeOuterShadowEffectiveData(effectParamSource.getOuterShadowEffect(),
																  animatedEffect);
			PresetShadowEffectWriter.writePresetShadowEffectiveData(effectParamSource.getPresetShadowEffect(),
																	animatedEffect);
		}

		BlurEffectWriter.writeBlurEffectiveData(effectParamSource.getBlurEffect(), animatedEffect);
		FillOverlayEffectWriter.writeFillOverlayEffectiveData(effectParamSource.getFillOverlayEffect(),
															  animatedEffect);
		GlowSerializer.writeGlowEffectiveData(effectParamSource.getGlowEffect(), animatedEffect);
		ReflectionEffectWriter.writeReflectionEffectiveData(effectParamSource.getReflectionEffect(),
															animatedEffect);
		SoftEdgeSerializer.writeEffectiveData(effectParamSource.getSoftEdgeEffect(),
											  animatedEffect);
		// Checked after all writers have run, so a record any of them added to the list triggers
		// record 512 with value 2.
		if (shapePropertyList.containsRecord(521) || shapePropertyList.containsRecord(524)
				|| shapePropertyList.containsRecord(522) || shapePropertyList.containsRecord(523)) {
			shapePropertyList.putRecord(new FlagsRecord(512, 2L));
		}
	}

	static void applyFormatEffects(AnimatedShapeEffect animateEffect) {
		if (animateEffect.isEffectFormatValid() == false) {
			return;
		}
		IEffectFormat effectFormat = animateEffect.getEffectFormat();
		PathRecordList shapePropertyList = animateEffect.getEffectData().getShapeRecord().getProperties();
		// A new 575 record is built each time instead of reading the one already in the list.
		FlagsRecord575 shapeFlags = new FlagsRecord575();
		// Both conditions are required: a format that reports no effects without an explicit
		// setting still takes the shadow branch.
		if (((EffectFormat)effectFormat).hasExplicitNoEffects() && effectFormat.isNoEffects()) {
			shapeFlags.setFlag131072(true);
			shapeFlags.setFlag65536(false);
			shapeFlags.setFlag2(false);
		} else {
			shapeFlags.setFlag131072(true);
			shapeFlags.setFlag65536(true);
			shapeFlags.setFlag2(true);
			InnerShadowWriter.writeInnerShadow(effectFormat.getInnerShadowEffect(), animateEffect);
			OuterShadowRecordWriter.writeOuterShadow(effectFormat.getOuterShadowEffect(), animateEffect);
			PresetShadowEffectWriter.writePresetShadow(effectFormat.getPresetShadowEffect(), animateEffect);
		}
		// The flags record is put after the shadow writers and before the remaining effect writers
		// run.
		shapePropertyList.putRecord(shapeFlags);
		BlurEffectWriter.writeBlur(effectFormat.getBlurEffect(), animateEffect);
		FillOverlayEffectWriter.writeFillOverlay(effectFormat.getFillOverlayEffect(),
												 animateEffect);
		GlowSerializer.writeGlow(effectFormat.getGlowEffect(), animateEffect);
		ReflectionEffectWriter.writeReflection(effectFormat.getReflectionEffect(),
											   animateEffect);
		SoftEdgeSerializer.writeSoftEdge(effectFormat.getSoftEdgeEffect(), animateEffect);
		if (shapePropertyList.containsRecord(521) || shapePropertyList.containsRecord(524)
				|| shapePropertyList.containsRecord(522) || shapePropertyList.containsRecord(523)) {
			shapePropertyList.putRecord(new FlagsRecord(512, 2L));
		}
	}


}
