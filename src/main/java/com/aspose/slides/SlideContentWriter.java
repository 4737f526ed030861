/*
 * Writes a slide's content into a record tree and links the slide's style state to that tree's
 * TextDefaults records. initSlideTarget prepares a target slide: it unhides it, applies the target
 * defaults and binds the style state to the TextDefaults records. writeSlideContent first sets
 * FontEmbedData flags from the slide's background, master-shape and scheme settings. It then
 * writes the body while the ImageBinder is linked and calls writeLayoutReference. That method
 * stores a related header's end offset as the timestamp and, for protected slides, inserts an
 * order record that points at the matching layout context.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.records.ColorSchemeAtom;
import com.aspose.slides.internal.records.ExtendedTextHeader;
import com.aspose.slides.internal.records.FontEmbedData;
import com.aspose.slides.internal.records.PairRecord;
import com.aspose.slides.internal.records.TextDefaults;
import com.aspose.slides.internal.records.UnsignedIntPropertyRecord;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

class SlideContentWriter {
	/**
	 * Throws NullReferenceException when the level has no slide. The slide's style state is then
	 * rebound to this level's TextDefaults, so its geometry getter reads this target's
	 * ColorSchemeAtom.
	 */
	static void initSlideTarget(LevelTable destLevel) {
		Slide sourceSlide = (Slide) destLevel.getSlide();
		if (sourceSlide == null) {
			throw new NullReferenceException("Can't create target DOM Slide!");
		}

		TextDefaults mtxs = (TextDefaults) destLevel.getTextDefaults();
		sourceSlide.setHidden(false);

		SlideUtil.applyTargetDefaults(destLevel);
		bindStyleState(sourceSlide.getStyleState(), mtxs);
	}

	public static void writeSlideContent(SlideContext destLevel) {
		TextDefaults mtxs = (TextDefaults) destLevel.getShapeSerializer();
		ImageBinder iib = destLevel.getPresentation();
		Slide slide = (Slide) destLevel.getSourceSlide();
		ExtendedTextHeader schk = destLevel.getRootNode();
		SlideContext clsrc = destLevel.getSlideByIndex(0);

		schk.setBit2Enabled(slide.getSettings().isEnabled());
		FontEmbedData ms_byte = mtxs.getFontEmbedData();
		ms_byte.setLength(0L);
		// Slide flags: 4 follows the master background, 1 shows the master shapes, 2 follows the master scheme.
		ms_byte.setFlag4(slide.getBackground().getType() == -1);
		ms_byte.setFlag1(slide.getShowMasterShapes());
		// overridePalette holds only when the style state has a geometry record and its enabled
		// flag is false. In that case flag 2 takes the enabled flag, which must be false;
		// otherwise flag 2 is the inverse of the theme manager's override setting.
		boolean overridePalette = slide.getStyleState().getGeometry() != null && !slide.getStyleState().isEnabled();
		iib.setSourceSlide(clsrc.getSourceSlide());
		ms_byte.setFlag2( (overridePalette) ? slide.getStyleState().isEnabled() : !slide.getThemeManager().isOverrideThemeEnabled());

		// Linked is true only around writeSlideBody and is reset right after, so the layout
		// reference and later steps run unlinked.
		iib.setLinked(true);
		SlideUtil.writeSlideBody(destLevel);
		iib.setLinked(false);

		writeLayoutReference(destLevel);

		// An existing ColorSchemeAtom in the defaults is overwritten by copying into it; if there
		// is none, the style state's own record is inserted as a child.
		if (overridePalette) {
			ColorSchemeAtom geometry = mtxs.getShortRecord();
			if (geometry != null) {
				geometry.copyFrom(slide.getStyleState().getGeometry());
			} else {
				mtxs.insertChild(slide.getStyleState().getGeometry());
			}
		}

		// A protected slide forces the flag on, so a slide with a layout then gets flags 0x10 and
		// zeroed first eight GUID bytes instead of a layout code.
		if (destLevel.isProtectedSlide()) {
			destLevel.setFlagEnabled(true);
		}

		if (slide.getLayoutSlide() != null) {
			if (destLevel.isFlagEnabled()) {
				ms_byte.setFlags(0x10);
				for (int j = 0; j < 8; j++) {
					ms_byte.getGuid()[j] = 0;
				}
			} else {
				ms_byte.setFlags(ConnectionSiteCalculator.toLayoutCode(slide.getLayoutSlide().getLayoutType()));
			}
		}

		iib.setFontEmbed(ms_byte, false);
		// The GUID is zeroed again after setFontEmbed whenever the flags equal 0x10, however that
		// value was reached.
		if (ms_byte.getFlags() == 0x10) {
			for (int j = 0; j < 8; j++) {
				ms_byte.getGuid()[j] = 0;
			}
		}

		ShapeFinisher.finish(destLevel);
	}

	/**
	 * Copies references from the defaults into the style state. getShortRecord becomes geometry,
	 * which writeSlideContent later reads back.
	 */
	static void bindStyleState(ShapeStyleState2 target, TextDefaults mtxs) {
		target.setShapeFill(mtxs.getTextPropsAlt());
		target.setTextFill(mtxs.getTextProps());
		target.setLineStyle(mtxs.getUnsignedIntRecord());
		target.setEffectList(mtxs.getExternalBlobRecord());
		target.setGeometry(mtxs.getShortRecord());
	}

	// Writes the layout reference for the slide
	private static void writeLayoutReference(SlideContext clslide) {
		Slide slide = (Slide) clslide.getSourceSlide();
		TextDefaults mtxs = (TextDefaults) clslide.getShapeSerializer();
		FontEmbedData ms_byte = mtxs.getFontEmbedData();

		// Unprotected slides take the end offset of the context at index 3, or of index 0 when
		// that one is null, and insert no order record.
		if (!clslide.isProtectedSlide()) {
			SlideContext clsrc = clslide.getSlideByIndex(3);
			clsrc = clsrc != null ? clsrc : clslide.getSlideByIndex(0);
			ms_byte.setTimestamp(clsrc.getRootNode().getEndOffset());
			return;
		}

		SlideContext clsrc = clslide.getSlideByIndex(0);
		LayoutSlide lvs = (LayoutSlide) slide.getLayoutSlide();
		SlideContext clrsl = null;

		// Searches the children of context 0 for the one whose source slide is this slide's
		// layout, compared by reference. If none matches, ArgumentOutOfRangeException is thrown
		// below.
		List.Enumerator<SlideContext> enumerator = clsrc.getChildSlides().iterator();
		try {
			for (; enumerator.hasNext(); ) {
				SlideContext sc = enumerator.next();
				if (lvs == sc.getSourceSlide()) {
					clrsl = sc;
					break;
				}
			}
		} finally {
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}
		if (clrsl == null) {
			throw new ArgumentOutOfRangeException("Mismatch layout for slide!");
		}

		ExtendedTextHeader header = null;
		// When both contexts share a serializer, a PairRecord is inserted and context 0's root
		// supplies the offset. It holds the cached order masked to 32 unsigned bits and the
		// layout's order masked to 16 bits; a cached order of -1 becomes 4294967295. Otherwise a
		// single-value record is inserted and the layout's root supplies the offset.
		if (clsrc.getShapeSerializer() == clrsl.getShapeSerializer()) {
			PairRecord upr = new PairRecord();
			upr.setValue(clsrc.getCachedOrder() & 0xFFFFFFFFL);
			upr.setCount(clrsl.getSlideOrder() & 0xFFFF);
			mtxs.insertChild(upr);
			header = clsrc.getRootNode();
		} else {
			UnsignedIntPropertyRecord ielp = new UnsignedIntPropertyRecord();
			ielp.setValue(clsrc.getCachedOrder() & 0xFFFFFFFFL);
			mtxs.insertChild(ielp);
			header = clrsl.getRootNode();
		}

		ms_byte.setTimestamp(header.getEndOffset());
	}

}
