/*
 * Builds the effective formatting of a text portion by layering local portion formats over a set
 * of defaults. setDefaults seeds root values. loadFormat, reached through applyLocalData, overlays
 * each local format, while mergeEffective and copyFrom take over a parent's whole state and
 * setFontsFrom fills values that are still unset from a PortionFormat. resolveSlideFonts then
 * turns theme references such as "+mn-lt" into concrete font names using the slide theme's font
 * scheme, and applyToSlideWith resolves colour, line, fill and effect data for rendering. canApply
 * takes glow, shadow and reflection over from the owning shape, equalsEffective compares two
 * results, and flush returns every tracked value to its unset sentinel.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;

abstract class EffectivePortionFormat<TLocalData extends AbstractPortionFormat, TEffectiveData extends EffectivePortionFormat<TLocalData, TEffectiveData>> extends SlideEffectiveData implements IBasePortionFormatEffectiveData
{
	 // Theme font references, in the order minor latin/east asian/complex script, then major.
	 private static final NameTable fontSchemeReferences = new NameTable("+mn-lt","+mn-ea","+mn-cs","+mj-lt","+mj-ea","+mj-cs");
	 LineFormatEffectiveData lineFormat; 
	 EffectiveFillFormat fillFormat; 
	 EffectFormatEffectiveData effectFormat; 
	 /**
	  * Receives the glow, outer shadow and reflection effects that canApply copies from the owning
	  * shape; they are kept apart from effectFormat, which holds the portion's own effects.
	  */
	 EffectFormatEffectiveData effectTarget;
	 /**
	  * Highlight colour data; getHighlightColor reads its resolved colour through
	  * getPresentationFlags.
	  */
	 EffectColorData colorFormat2;
	 /**
	  * Underline line and fill; loadFormat fills them from the general line and fill formats first
	  * and then from the underline-specific ones.
	  */
	 LineFormatEffectiveData underlineLineFormat; 
	 EffectiveFillFormat underlineFillFormat; 

	 /**
	  * The constructors replace these initial trackers through hasFontSchemeChanged, which gives
	  * bytes -1, floats NaN and fonts or strings null as their unset value; for byte flags only 1
	  * reads as true in the getters.
	  */
	 TrackedReference<Byte> boldValues = new TrackedReference<Byte>(); 
	 TrackedReference<Byte> italicValues = new TrackedReference<Byte>();
	 TrackedReference<Byte> kumimojiValues = new TrackedReference<Byte>(); 
	 TrackedReference<Byte> normaliseHeightValues = new TrackedReference<Byte>(); 
	 TrackedReference<Byte> proofDisabledValues = new TrackedReference<Byte>(); 
	 TrackedReference<Byte> underlineValues = new TrackedReference<Byte>(); 
	 TrackedReference<Byte> textCapTypeValues = new TrackedReference<Byte>(); 
	 TrackedReference<Byte> strikethroughTypeValues = new TrackedReference<Byte>(); 
	 TrackedReference<Byte> smartTagClean = new TrackedReference<Byte>(); 
	 TrackedReference<Byte> hardUnderlineLineValues = new TrackedReference<Byte>(); 
	 TrackedReference<Byte> hardUnderlineFillValues = new TrackedReference<Byte>(); 
	 TrackedReference<Float> fontHeightValues = new TrackedReference<Float>(); 
	 /**
	  * Fonts as loaded, possibly theme references starting with '+'; the resolved fonts returned
	  * by the getters live in latinFont, eastAsianFont, complexScriptFont and symbolFont.
	  */
	 TrackedValue<FontData> latinFontHolder = new TrackedValue<FontData>(); 
	 TrackedValue<FontData> eastAsianFontHolder = new TrackedValue<FontData>(); 
	 TrackedValue<FontData> complexScriptFontHolder = new TrackedValue<FontData>(); 
	 TrackedValue<FontData> symbolFontHolder = new TrackedValue<FontData>(); 
	 TrackedReference<Float> escapementValues = new TrackedReference<Float>(); 
	 TrackedReference<Float> kerningMinimalSizeValues = new TrackedReference<Float>(); 
	 TrackedValue<String> languageIdValues = new TrackedValue<String>(); 
	 TrackedValue<String> alternativeLanguageIdValues = new TrackedValue<String>(); 
	 TrackedReference<Byte> smartTagFlags = new TrackedReference<Byte>(); 
	 TrackedReference<Float> spacingValues = new TrackedReference<Float>(); 
	 
	 /**
	  * Resolved fonts, written by resolveSlideFonts or setFontsFrom; resolveSlideFonts sets them
	  * to null when the matching holder was never modified.
	  */
	 FontData eastAsianFont;
	 /**
	  * noLatinFont, defaultFontHeight and defaultBold start true in setDefaults; loadFormat ANDs
	  * them, so each stays true only while every loaded layer leaves the value unset, and once
	  * false it stays false.
	  */
	 boolean noLatinFont;
	 FontData latinFont;
	 FontData complexScriptFont;
	 FontData symbolFont;
	 boolean defaultFontHeight;
	 boolean defaultBold;
	 /**
	  * Set by canApply when the matching shape effect was copied into effectTarget; loadFormat
	  * clears all three.
	  */
	 boolean reflectionApplied;
	 boolean outerShadowApplied;
	 boolean glowApplied;

	 EffectivePortionFormat(TLocalData format)
	 {
		 // hasFontSchemeChanged must run before any load or merge, because it creates the
		 // sub-formats and trackers that those calls write into.
		 super(format);
		 hasFontSchemeChanged();
	 }
	 
	 private void resolveEastAsianFont(IFontSchemeEffectiveData fontScheme)
	 {
         // Builds a new FontData from the held value before renaming it, so the name is set on
         // that new object and the holder keeps the theme reference.
         eastAsianFont = new FontData(eastAsianFontHolder.getValue());
		 String eastAsian = eastAsianFontHolder.getValue().getFontName();

		 // A null or empty name keeps the new object as built, with no theme lookup.
		 if (StringHelper.isNullOrEmpty(eastAsian))
		 {
			 return;
		 }

		 String themeTypeface = null;

		 // A leading '+' marks a theme font reference; other names go straight to resolveFontName,
		 // which returns them unchanged.
		 if (eastAsian.charAt(0) == '+')
		 {
			 themeTypeface = resolveThemeTypeface(fontScheme, eastAsian);
		 }

		 // If the theme lookup by language id gave no name, the reference is mapped directly
		 // through resolveFontName.
		 if (StringHelper.isNullOrEmpty(themeTypeface))
		 {
			 // Fall back to the complex script font when the name cannot be resolved.
			 String resolvedName = resolveFontName(fontScheme, eastAsianFontHolder.getValue());
			 if (!StringHelper.isNullOrEmpty(resolvedName))
			 {
                 eastAsianFont.setFontName(resolvedName);
			 }
			 else
			 {
                 eastAsianFont.setFontName(complexScriptFont.getFontName());
			 }
		 }
		 else
		 {
             eastAsianFont.setFontName(themeTypeface);
		 }
	 }
	 
	 /**
	  * Maps one of the six theme references to the font name in the scheme. For example "+mj-cs"
	  * is index 5 and gives the major complex script font name; a '+' name outside the table, or a
	  * scheme slot that is null, yields FontData.defaultFont's name. Names without '+' return as
	  * they are.
	  */
	 final String resolveFontName(IFontSchemeEffectiveData fontScheme, IFontData fontData)
	 {
		 String fontName = fontData.getFontName();

		 if (fontName.charAt(0) == '+')
		 {
             IFontData data = null;

			 // The index follows the order of fontSchemeReferences; a name not in the table
			 // matches no case and leaves data null.
			 switch (fontSchemeReferences.indexOf(fontName))
			 {
				 case 0: data = fontScheme.getMinor().getLatinFont(); break;
				 case 1: data = fontScheme.getMinor().getEastAsianFont(); break;
				 case 2: data = fontScheme.getMinor().getComplexScriptFont(); break;
				 case 3: data = fontScheme.getMajor().getLatinFont(); break;
				 case 4: data = fontScheme.getMajor().getEastAsianFont(); break;
				 case 5: data = fontScheme.getMajor().getComplexScriptFont(); break;
			 }

			 fontName = data != null ? data.getFontName() : FontData.defaultFont.getFontName();
		 }

		 return fontName;
	 }
	 
	 EffectivePortionFormat(BaseFormat sp)
	 {
		 super(sp);
		 hasFontSchemeChanged();
	 }

	/**
	 * Picks the minor fonts for "+mn..." and the major fonts for "+mj..." and lets them choose a
	 * name for this portion's language id; any other '+' prefix, or a name without '+', returns
	 * null so callers fall back to resolveFontName.
	 */
	final String resolveThemeTypeface(IFontSchemeEffectiveData fontScheme, String fontName)
	{
		if (fontName.charAt(0) == '+')
		{
			IFontsEffectiveData fonts = null;

			if (StringHelper.startsWith(fontName, "+mn"))
				fonts = fontScheme.getMinor();
			else if (StringHelper.startsWith(fontName, "+mj"))
				fonts = fontScheme.getMajor();
			else
				return null;

			// The cast requires the scheme's font sets to be FontsEffectiveData.
			return ((FontsEffectiveData) fonts).resolveFontName(getLanguageId());
		}

		return null;
	}

	/**
	 * Merging copies the parent's whole state through copyFrom; the raw cast lets any
	 * EffectivePortionFormat pass as TEffectiveData.
	 */
	@Override
	void mergeEffective(AbstractEffect data)
	{
		copyFrom((TEffectiveData) (EffectivePortionFormat) data);
	}

    /**
     * Overlays one local format on the current state: each tracked value is passed to
     * setIfModified together with baseFormat, and the line, fill, effect and colour sub-formats
     * load from the format's own parts.
     */
    void loadFormat(TLocalData baseFormat)
	{
		super.applyLocalData(baseFormat);
		lineFormat.loadFrom(TypeUtil.castTo(baseFormat.getLineFormat(), LineFormat.class));
		fillFormat.loadFrom(TypeUtil.castTo(baseFormat.getFillFormat(), FillFormat.class));
		effectFormat.loadEffects(TypeUtil.castTo(baseFormat.getEffectFormat(), EffectFormat.class));
		colorFormat2.setColorFormat((ColorFormat)baseFormat.getHighlightColor());
		underlineLineFormat.loadFrom(TypeUtil.castTo(baseFormat.getLineFormat(), LineFormat.class));
		underlineLineFormat.loadFrom(TypeUtil.castTo(baseFormat.getUnderlineLineFormat(), LineFormat.class));
		underlineFillFormat.loadFrom(TypeUtil.castTo(baseFormat.getFillFormat(), FillFormat.class));
		underlineFillFormat.loadFrom(TypeUtil.castTo(baseFormat.getUnderlineFillFormat(), FillFormat.class));
		// boldValues, italicValues and the other byte flags take the byte codes of the local
		// format, where -1 stands for unset, as the defaultBold test further down shows.
		boldValues.setIfModified(baseFormat, baseFormat.getFontBold());
		italicValues.setIfModified(baseFormat, baseFormat.getFontItalic());
		kumimojiValues.setIfModified(baseFormat, baseFormat.getKumimoji());
		normaliseHeightValues.setIfModified(baseFormat, baseFormat.getNormaliseHeight());
		proofDisabledValues.setIfModified(baseFormat, baseFormat.getProofDisabled());
		underlineValues.setIfModified(baseFormat, baseFormat.getFontUnderline());
		textCapTypeValues.setIfModified(baseFormat, baseFormat.getTextCapType());
		strikethroughTypeValues.setIfModified(baseFormat, baseFormat.getStrikethroughType());
		hardUnderlineLineValues.setIfModified(baseFormat, baseFormat.isHardUnderlineLine());
		hardUnderlineFillValues.setIfModified(baseFormat, baseFormat.isHardUnderlineFill());
		fontHeightValues.setIfModified(baseFormat, baseFormat.getFontHeight());
		latinFontHolder.setIfModified(baseFormat, TypeUtil.castTo(baseFormat.getLatinFont(), FontData.class));
		eastAsianFontHolder.setIfModified(baseFormat, TypeUtil.castTo(baseFormat.getEastAsianFont(), FontData.class));
		complexScriptFontHolder.setIfModified(baseFormat, TypeUtil.castTo(baseFormat.getComplexScriptFont(), FontData.class));
		symbolFontHolder.setIfModified(baseFormat, TypeUtil.castTo(baseFormat.getSymbolFont(), FontData.class));
		escapementValues.setIfModified(baseFormat, baseFormat.getEscapement());
		kerningMinimalSizeValues.setIfModified(baseFormat, baseFormat.getKerningMinimalSize());
		languageIdValues.setIfModified(baseFormat, baseFormat.getLanguageId());
		alternativeLanguageIdValues.setIfModified(baseFormat, baseFormat.getAlternativeLanguageId());
		spacingValues.setIfModified(baseFormat, baseFormat.getSpacing());
		// isSmartTagClean is stored in smartTagFlags and smartTagClean as 1 or 0. hasThemeChanged
		// reads smartTagFlags, while getSmartTagClean reads smartTagClean.
		smartTagFlags.setIfModified(baseFormat, baseFormat.isSmartTagClean() ? (byte)1 : (byte)0);
		smartTagClean.setIfModified(baseFormat, baseFormat.isSmartTagClean() ? (byte)1 : (byte)0);
		// A NaN font height and a bold code of -1 count as unset for these accumulated flags, as
		// does a null latin font.
		noLatinFont = (noLatinFont && baseFormat.getLatinFont() == null);
		defaultFontHeight = (defaultFontHeight && FloatHelper.isNaN(baseFormat.getFontHeight()));
		defaultBold = (defaultBold && baseFormat.getFontBold() == -1);
		// These are set again only by canApply, which runs after loading.
		reflectionApplied = false;
		outerShadowApplied = false;
		glowApplied = false;
	}

	 /**
	  * Takes the parent's full state; tracked values are assigned from copy() so the two objects
	  * keep separate trackers, while the fill formats are merged instead of copied.
	  */
	 void copyFrom(TEffectiveData presentation)
	 {
	     lineFormat.copyValuesFrom(presentation.lineFormat);
		 fillFormat.merge(presentation.fillFormat);
		 effectTarget.copyFrom(presentation.effectTarget);
		 effectFormat.copyFrom(presentation.effectFormat);
		 colorFormat2.copyFrom(presentation.colorFormat2);
		 underlineLineFormat.copyValuesFrom(presentation.underlineLineFormat);
		 underlineFillFormat.merge(presentation.underlineFillFormat);
		 boldValues.assignFrom(presentation.boldValues.copy());
		 italicValues.assignFrom(presentation.italicValues.copy());
		 kumimojiValues.assignFrom(presentation.kumimojiValues.copy());
		 normaliseHeightValues.assignFrom(presentation.normaliseHeightValues.copy());
		 proofDisabledValues.assignFrom(presentation.proofDisabledValues.copy());
		 underlineValues.assignFrom(presentation.underlineValues.copy());
		 textCapTypeValues.assignFrom(presentation.textCapTypeValues.copy());
		 strikethroughTypeValues.assignFrom(presentation.strikethroughTypeValues.copy());
		 smartTagClean.assignFrom(presentation.smartTagClean.copy());
		 hardUnderlineLineValues.assignFrom(presentation.hardUnderlineLineValues.copy());
		 hardUnderlineFillValues.assignFrom(presentation.hardUnderlineFillValues.copy());
		 fontHeightValues.assignFrom(presentation.fontHeightValues.copy());
		 latinFontHolder.assignFrom(presentation.latinFontHolder.copy());
		 eastAsianFontHolder.assignFrom(presentation.eastAsianFontHolder.copy());
		 complexScriptFontHolder.assignFrom(presentation.complexScriptFontHolder.copy());
		 symbolFontHolder.assignFrom(presentation.symbolFontHolder.copy());
		 escapementValues.assignFrom(presentation.escapementValues.copy());
		 kerningMinimalSizeValues.assignFrom(presentation.kerningMinimalSizeValues.copy());
		 languageIdValues.assignFrom(presentation.languageIdValues.copy());
		 alternativeLanguageIdValues.assignFrom(presentation.alternativeLanguageIdValues.copy());
		 spacingValues.assignFrom(presentation.spacingValues.copy());
		 smartTagFlags.assignFrom(presentation.smartTagFlags.copy());
		 noLatinFont = presentation.noLatinFont;
		 defaultFontHeight = presentation.defaultFontHeight;
		 defaultBold = presentation.defaultBold;
		 reflectionApplied = presentation.reflectionApplied;
		 outerShadowApplied = presentation.outerShadowApplied;
		 glowApplied = presentation.glowApplied;
	 }
	 
	 /**
	  * Resolves the four fonts against the slide theme's font scheme, then applies line, fill and
	  * effect data to the slide.
	  */
	 final void resolveSlideFonts(IBaseSlide slide, IFontData effectiveFontData)
	 {
		 if (slide != null)
		 {
			 IFontSchemeEffectiveData fontScheme = slide.createThemeEffective().getFontScheme();

			 if (!latinFontHolder.isUnmodified())
				 resolveLatinFont(effectiveFontData, fontScheme);
			 else
				 latinFont = null;
			 
			 // The order matters: complex script falls back to the resolved latinFont, and east
			 // asian falls back to the resolved complexScriptFont, so each of those must be
			 // resolved first.
			 if (!complexScriptFontHolder.isUnmodified()) 
				 resolveComplexScriptFont(fontScheme);
			 else
				 complexScriptFont = null;

			 if (!eastAsianFontHolder.isUnmodified())
				 resolveEastAsianFont(fontScheme);
			 else
				 eastAsianFont = null;
			 if (!symbolFontHolder.isUnmodified())
				 initSymbolFont();
			 else
				 symbolFont = null;
		 }
		 else
		 {
			 // Without a slide every font becomes the same shared FontData.defaultFont object, not
			 // a copy.
			 FontData effective = FontData.defaultFont;
			 latinFont = effective;
			 eastAsianFont = effective;
			 complexScriptFont = effective;
			 symbolFont = effective;
		 }
		 

		 // These run whether or not slide is null; each sub-format receives the same slide value.
		 lineFormat.applyToSlide(slide);
		 fillFormat.applyToSlide(slide);
		 effectFormat.applyToSlide(slide);

		 underlineLineFormat.applyToSlide(slide);
		 underlineFillFormat.applyToSlide(slide);
	 }

	@Override
    void applyToSlideWith(IBaseSlide slide, RenderContext renderContext) {
         // The highlight colour always resolves with RenderContext.DEFAULT, while the other
         // sub-formats use the given renderContext.
         colorFormat2.resolve(slide, RenderContext.DEFAULT);
         lineFormat.applyToSlideWith(slide, renderContext);
         fillFormat.applyToSlideWith(slide, renderContext);
         effectFormat.applyToSlideWith(slide, renderContext);
         underlineLineFormat.applyToSlideWith(slide, renderContext);
         underlineFillFormat.applyToSlideWith(slide, renderContext);
    } 

	 private void resolveLatinFont(IFontData fontData, IFontSchemeEffectiveData fontScheme)
	 {
         // The result starts from the held latin font, but the name examined and resolved comes
         // from the fontData argument.
         latinFont = new FontData(latinFontHolder.getValue());
		 String latin = fontData.getFontName();

		 if (StringHelper.isNullOrEmpty(latin))
		 {
			 return;
		 }

		 String themeTypeface = null;

		 if (latin.charAt(0) == '+')
		 {
			 themeTypeface = resolveThemeTypeface(fontScheme, latin);
		 }

		 // A theme lookup by language id wins; otherwise resolveFontName maps a '+' reference
		 // through the fixed table, or returns a plain name unchanged.
		 if (!StringHelper.isNullOrEmpty(themeTypeface))
		 {
             latinFont.setFontName(themeTypeface);
		 }
		 else
		 {
             latinFont.setFontName(resolveFontName(fontScheme, fontData));
		 }
	 }

	 private void resolveComplexScriptFont(IFontSchemeEffectiveData fontScheme)
	 {
          // Same steps as the east asian case, but its fallback is the resolved latin font name.
          complexScriptFont = new FontData(complexScriptFontHolder.getValue());
		 String complexScript = complexScriptFontHolder.getValue().getFontName();

		 if (StringHelper.isNullOrEmpty(complexScript))
		 {
			 return;
		 }

		 String themeTypeface = null;

		 if (complexScript.charAt(0) == '+')
		 {
			 themeTypeface = resolveThemeTypeface(fontScheme, complexScript);
		 }

		 if (StringHelper.isNullOrEmpty(themeTypeface))
		 {
			 // Fall back to the latin font when the name cannot be resolved.
			 String resolvedName = resolveFontName(fontScheme, complexScriptFontHolder.getValue());
			 if (!StringHelper.isNullOrEmpty(resolvedName))
			 {
                 complexScriptFont.setFontName(resolvedName);
			 }
			 else
			 {
                 complexScriptFont.setFontName(latinFont.getFontName());
			 }
		 }
		 else
		 {
             complexScriptFont.setFontName(themeTypeface);
		 }
	 
	}

	 /**
	  * Fills only the values that are still unset from portionFormat; highlight colour and fill
	  * are resolved against the slide.
	  */
	 void setFontsFrom(PortionFormat portionFormat, IBaseSlide slide)
	 {
		 colorFormat2.resolveFrom(portionFormat.getHighlightColor(), slide);
		 fillFormat.updateFrom(portionFormat.getFillFormat(), slide);
		 boldValues.setIfUnmodified(portionFormat.getFontBold());
		 italicValues.setIfUnmodified(portionFormat.getFontItalic());
		 kumimojiValues.setIfUnmodified(portionFormat.getKumimoji());
		 normaliseHeightValues.setIfUnmodified(portionFormat.getNormaliseHeight());
		 proofDisabledValues.setIfUnmodified(portionFormat.getProofDisabled());
		 underlineValues.setIfUnmodified(portionFormat.getFontUnderline());
		 textCapTypeValues.setIfUnmodified(portionFormat.getTextCapType());
		 strikethroughTypeValues.setIfUnmodified(portionFormat.getStrikethroughType());
		 fontHeightValues.setIfUnmodified(portionFormat.getFontHeight());

		 // Fonts taken here are stored without theme resolution, and the resolved fields point at
		 // the held objects themselves instead of new copies.
		 latinFontHolder.setIfUnmodified((FontData)portionFormat.getLatinFont());
		 eastAsianFontHolder.setIfUnmodified((FontData)portionFormat.getEastAsianFont());
		 complexScriptFontHolder.setIfUnmodified((FontData)portionFormat.getComplexScriptFont());
		 symbolFontHolder.setIfUnmodified((FontData)portionFormat.getSymbolFont());
		 if (!latinFontHolder.isUnmodified()) latinFont = latinFontHolder.getValue();
		 if (!eastAsianFontHolder.isUnmodified()) eastAsianFont = eastAsianFontHolder.getValue();
		 if (!complexScriptFontHolder.isUnmodified()) complexScriptFont = complexScriptFontHolder.getValue();
		 if (!symbolFontHolder.isUnmodified()) symbolFont = symbolFontHolder.getValue();
	 }

	 /**
	  * Seeds the root of the inheritance chain: byte flags 0, smartTagClean 1, latin, east asian
	  * and complex script fonts FontCache.DEFAULT_FONT, escapement and spacing 0, language ids
	  * null. Font height and kerning size are not touched and keep their unset value.
	  */
	 static <TEffectiveData extends EffectivePortionFormat> void setDefaults(TEffectiveData parentFormat)
	 {
		 // The line formats are replaced by new objects instead of being reset in place.
		 parentFormat.lineFormat = new LineFormatEffectiveData((LineFormat) null).getPresentationFlags();
		 parentFormat.underlineLineFormat = new LineFormatEffectiveData((LineFormat) null).getPresentationFlags();
		 parentFormat.colorFormat2.applyTo(Color2.Empty.copy());
		 parentFormat.boldValues.setValue(Byte.valueOf((byte)0));
		 parentFormat.italicValues.setValue(Byte.valueOf((byte)0));
		 parentFormat.kumimojiValues.setValue(Byte.valueOf((byte)0));
		 parentFormat.normaliseHeightValues.setValue(Byte.valueOf((byte)0));
		 parentFormat.proofDisabledValues.setValue(Byte.valueOf((byte)0));
		 parentFormat.underlineValues.setValue(Byte.valueOf((byte)0));
		 parentFormat.textCapTypeValues.setValue(Byte.valueOf((byte)0));
		 parentFormat.strikethroughTypeValues.setValue(Byte.valueOf((byte)0));
		 parentFormat.smartTagClean.setValue(Byte.valueOf((byte)1));
		 parentFormat.hardUnderlineLineValues.setValue(Byte.valueOf((byte)0));
		 parentFormat.hardUnderlineFillValues.setValue(Byte.valueOf((byte)0));
		 parentFormat.latinFontHolder.setValue(FontCache.DEFAULT_FONT);
		 parentFormat.eastAsianFontHolder.setValue(FontCache.DEFAULT_FONT);
		 parentFormat.complexScriptFontHolder.setValue(FontCache.DEFAULT_FONT);
		 // The default symbol font is a new Wingdings FontData, so each call gets its own object.
		 FontData symbolFont = new FontData("Wingdings");
		 symbolFont.setValue((byte)2);
		 parentFormat.symbolFontHolder.setValue(symbolFont);
		 parentFormat.escapementValues.setValue(Float.valueOf(0));
		 parentFormat.languageIdValues.setValue(null);
		 parentFormat.alternativeLanguageIdValues.setValue(null);
		 parentFormat.smartTagFlags.setValue(Byte.valueOf((byte)0));
		 parentFormat.spacingValues.setValue(Float.valueOf(0));
		 parentFormat.noLatinFont = true;
		 parentFormat.defaultFontHeight = true;
		 parentFormat.defaultBold = true;
	 }
	 
	 // Takes glow, outer shadow and reflection effects over from the owning shape.
	 boolean canApply(TLocalData format, boolean isCoordsCalculatorState) 
	 {
		 // Checks the GeometryShape that owns the format for effects to take over. It copies glow
		 // from a grouped shape that has effects including a glow, outer shadow from a shadowable,
		 // non-SmartArt shape whose fill type code is 0 and whose shadow is neither rotated nor
		 // scaled, and reflection when the portion has none of its own and the shape is
		 // reflectable. Any copy sets the matching flag and makes the method return true after the
		 // local format is reset.
		 boolean isRendering = false;

		 // ComponentResolver fills the one-element array; slot 0 stays null when no GeometryShape
		 // is found, and then nothing is copied.
		 GeometryShape[] shapes = new GeometryShape[1];
		 ComponentResolver.resolve(GeometryShape.class, format, shapes);
		 GeometryShape shape = shapes[0];

		 if (shape != null)
		 {
			 if (shape.isGrouped())
			 {
				 EffectFormatEffectiveData shapeEffectFormat;

				 if (!(shapeEffectFormat = shape.getEffectData().getEffectiveData()).isNoEffects()
						 && shapeEffectFormat.getGlowEffect() != null)
				 {
					 // The effects go into effectTarget, so effectFormat keeps only the portion's
					 // own effects.
					 effectTarget.glowEffects.assignFrom(shapeEffectFormat.glowEffects.copy());
					 glowApplied = true;
					 isRendering = true;
				 }
			 }
		 }

		 if (shape != null)
		 {
			 if (!TypeUtil.isOfType(shape, SmartArtShape.class))
			 {
				 if (shape.isShadowable())
				 {
					 if (shape.getFillFormat().getEffective().getFillType() == 0)
					 {
						 EffectFormatEffectiveData shapeEffectFormat = shape.getEffectData().getEffectiveData();

						 // A rotated or scaled shadow is left on the shape and not copied.
						 if (shapeEffectFormat.getOuterShadowEffect() != null
								 && !((OuterShadowEffectiveData)shapeEffectFormat.getOuterShadowEffect()).isRotated() && !((OuterShadowEffectiveData)shapeEffectFormat.getOuterShadowEffect()).isScaled())
						 {
							 effectTarget.outerShadowEffects.assignFrom(shapeEffectFormat.outerShadowEffects.copy());
							 outerShadowApplied = true;
							 isRendering = true;
						 }
					 }
				 }

				 // Reflection is checked independently of the shadow branch and needs only a
				 // non-SmartArt, reflectable shape.
				 if (effectFormat.getReflectionEffect() == null && shape.isReflectable())
				 {
					 EffectFormatEffectiveData shapeEffectFormat = shape.getEffectData().getEffectiveData();
					 if (shapeEffectFormat.getReflectionEffect() != null)
					 {
						 effectTarget.reflectionEffects.assignFrom(shapeEffectFormat.reflectionEffects.copy());
						 reflectionApplied = true;
						 isRendering = true;
					 }
				 }
			 }
		 }

		 // The local format is reset only after at least one effect was taken over.
		 if (isRendering)
		 {
			 resetLocal(format);
		 }

		 return isRendering;
	 }

	/**
	 * Comparison uses equalsEffective after the same raw cast as mergeEffective.
	 */
	@Override
	boolean matchesEffective(AbstractEffect data)
	{
		return equalsEffective((TEffectiveData) (EffectivePortionFormat) data);
	}

	/**
	 * Bridges the Object-typed override to the typed canApply; a non-AbstractPortionFormat
	 * argument fails the cast.
	 */
	@Override
	boolean canApply(Object format, boolean isCoordsCalculatorState)
	{
		return canApply((TLocalData) (AbstractPortionFormat) format, isCoordsCalculatorState);
	}

	 private void hasFontSchemeChanged()
	 {
		 // Each sub-format is created with this object as owner.
		 lineFormat = new LineFormatEffectiveData(this);
		 fillFormat = new EffectiveFillFormat(this);
		 effectFormat = new EffectFormatEffectiveData(this);
		 effectTarget = new EffectFormatEffectiveData(this);
		 colorFormat2 = new EffectColorData(this);
		 underlineLineFormat = new LineFormatEffectiveData(this);
		 underlineFillFormat = new EffectiveFillFormat(this);

		 // -1 marks an unset byte flag, so getters such as getFontBold return false until a layer
		 // sets 1.
		 boldValues = new TrackedReference<Byte>((Byte)((byte)-1));
		 italicValues = new TrackedReference<Byte>((Byte)((byte)-1));
		 kumimojiValues = new TrackedReference<Byte>((Byte)((byte)-1));
		 normaliseHeightValues = new TrackedReference<Byte>((Byte)((byte)-1));
		 proofDisabledValues = new TrackedReference<Byte>((Byte)((byte)-1));
		 underlineValues = new TrackedReference<Byte>((Byte)((byte)-1));
		 textCapTypeValues = new TrackedReference<Byte>((Byte)((byte)-1));
		 strikethroughTypeValues = new TrackedReference<Byte>((Byte)((byte)-1));
		 smartTagClean = new TrackedReference<Byte>((Byte)((byte)-1));
		 hardUnderlineLineValues = new TrackedReference<Byte>((Byte)((byte)-1));
		 hardUnderlineFillValues = new TrackedReference<Byte>((Byte)((byte)-1));
		 // NaN marks an unset float; getFontHeight and getEscapement return it as is until a value
		 // is loaded.
		 fontHeightValues = new TrackedReference<Float>((Float)(float)Float.NaN);
		 latinFontHolder = new TrackedValue<FontData>(null);
		 eastAsianFontHolder = new TrackedValue<FontData>(null);
		 complexScriptFontHolder = new TrackedValue<FontData>(null);
		 symbolFontHolder = new TrackedValue<FontData>(null);
		 escapementValues = new TrackedReference<Float>((Float)(float)Float.NaN);
		 kerningMinimalSizeValues = new TrackedReference<Float>((Float)(float)Float.NaN);
		 languageIdValues = new TrackedValue<String>(null);
		 alternativeLanguageIdValues = new TrackedValue<String>(null);
		 spacingValues = new TrackedReference<Float>((Float)(float)Float.NaN);
		 smartTagFlags = new TrackedReference<Byte>((Byte)((byte)-1));
	 }
	 
	 /**
	  * Symbol fonts need no theme resolution, so the result is only a new FontData built from the
	  * held value.
	  */
	 private void initSymbolFont()
	 {
		 symbolFont = new FontData(symbolFontHolder.getValue());
	 }

	 /**
	  * Returns every tracked value to the same sentinel that hasFontSchemeChanged installs,
	  * reusing the existing objects; the resolved font fields and the boolean flags are left as
	  * they are.
	  */
	 @Override
	 void flush()
	 {
		 lineFormat.flush();
		 fillFormat.flush();
		 effectFormat.flush();
		 effectTarget.flush();

		 // The colour data is reset with this object as its owner.
		 colorFormat2.reset(this);
		 underlineLineFormat.flush();
		 underlineFillFormat.flush();
		 boldValues.reset((byte)-1);
		 italicValues.reset((byte)-1);
		 kumimojiValues.reset((byte)-1);
		 normaliseHeightValues.reset((byte)-1);
		 proofDisabledValues.reset((byte)-1);
		 underlineValues.reset((byte)-1);
		 textCapTypeValues.reset((byte)-1);
		 strikethroughTypeValues.reset((byte)-1);
		 smartTagClean.reset((byte)-1);
		 hardUnderlineLineValues.reset((byte)-1);
		 hardUnderlineFillValues.reset((byte)-1);
		 fontHeightValues.reset(Float.NaN);
		 latinFontHolder.reset(null);
		 eastAsianFontHolder.reset(null);
		 complexScriptFontHolder.reset(null);
		 symbolFontHolder.reset(null);
		 escapementValues.reset(Float.NaN);
		 kerningMinimalSizeValues.reset(Float.NaN);
		 languageIdValues.reset(null);
		 alternativeLanguageIdValues.reset(null);
		 spacingValues.reset(Float.NaN);
		 smartTagFlags.reset((byte)-1);
	 }

	 /**
	  * Entry point for applying one local layer; it only casts and hands the format to loadFormat.
	  */
	 @Override
	 void applyLocalData(Object format)
	 {
		 loadFormat((TLocalData) (AbstractPortionFormat) format);
	 }
	 
	 /**
	  * Returns the highlight colour resolved by applyToSlideWith through colorFormat2.
	  */
	 Color2 getPresentationFlags()
	 {
		 Color2 resolvedColor2 = colorFormat2.getResolvedColor();
		 return resolvedColor2;
	 }
	 
	 
	 /**
	  * True only when smartTagFlags holds 1, so after flush or with the default of 0 it reads
	  * false.
	  */
	 public final boolean hasThemeChanged()
	 {
		 return smartTagFlags.getValue().byteValue() == 1;
	 }

	 /**
	  * Compares two effective formats value by value, including the three effect flags. For fonts
	  * it compares the resolved fields rather than the holders, with null equal only to null; a
	  * null argument gives false.
	  */
	 boolean equalsEffective(TEffectiveData ef)
	 {
		 if (ef == null)
		 {
			 return false;
		 }
		return TrackedReference.areEqual(hardUnderlineFillValues, ef.hardUnderlineFillValues)
		 && lineFormat.equalsEffective(ef.lineFormat)
		 && fillFormat.isEquivalentTo(ef.fillFormat)
		 && effectFormat.matches(ef.effectFormat)
		 && colorFormat2.isSameColor(ef.colorFormat2)
		 && underlineLineFormat.equalsEffective(ef.underlineLineFormat)
		 && underlineFillFormat.isEquivalentTo(ef.underlineFillFormat)
		 && TrackedReference.areEqual(boldValues, ef.boldValues)
		 && TrackedReference.areEqual(italicValues, ef.italicValues)
		 && TrackedReference.areEqual(kumimojiValues, ef.kumimojiValues)
		 && TrackedReference.areEqual(normaliseHeightValues, ef.normaliseHeightValues)
		 && TrackedReference.areEqual(proofDisabledValues, ef.proofDisabledValues)
		 && TrackedReference.areEqual(underlineValues, ef.underlineValues)
		 && TrackedReference.areEqual(textCapTypeValues, ef.textCapTypeValues)
		 && TrackedReference.areEqual(strikethroughTypeValues, ef.strikethroughTypeValues)
		 && TrackedReference.areEqual(smartTagClean, ef.smartTagClean)
		 && TrackedReference.areEqual(hardUnderlineLineValues, ef.hardUnderlineLineValues)
		 && TrackedReference.areEqual(fontHeightValues, ef.fontHeightValues)
		 && (latinFont != null ? latinFont.equalsFont(ef.latinFont, true) : ef.latinFont == null)
		 && (eastAsianFont != null ? eastAsianFont.equalsFont(ef.eastAsianFont, true) : ef.eastAsianFont == null)
		 && (complexScriptFont != null ? complexScriptFont.equalsFont(ef.complexScriptFont, true) : ef.complexScriptFont == null)
		 && (symbolFont != null ? symbolFont.equalsFont(ef.symbolFont, true) : ef.symbolFont == null)
		 && TrackedReference.areEqual(escapementValues, ef.escapementValues)
		 && TrackedReference.areEqual(kerningMinimalSizeValues, ef.kerningMinimalSizeValues)
		 && TrackedValue.areEqual(languageIdValues, ef.languageIdValues)
		 && TrackedValue.areEqual(alternativeLanguageIdValues, ef.alternativeLanguageIdValues)
		 && TrackedReference.areEqual(smartTagFlags, ef.smartTagFlags)
		 && TrackedReference.areEqual(spacingValues, ef.spacingValues)
		 && reflectionApplied == ef.reflectionApplied
		 && outerShadowApplied == ef.outerShadowApplied
		 && glowApplied == ef.glowApplied;
	 }
	 @Override
	 final public String getAlternativeLanguageId()
	 {
		return alternativeLanguageIdValues.getValue();
	 }
	 
	@Override
	final public IFontData getComplexScriptFont()
	{
		return complexScriptFont ;
	}
	
	@Override
	final public IFontData getEastAsianFont()
	{
		return eastAsianFont;
	}
	
	@Override
	final public IEffectFormatEffectiveData getEffectFormat() 
	{
		return effectFormat;
	}
	
	@Override
	final public float getEscapement()
	{
		return escapementValues.getValue();
	}
	
	@Override
	final public IFillFormatEffectiveData getFillFormat() 
	{
		return fillFormat;
	}
	
	/**
	 * Only a stored 1 reads as bold; both 0 and the unset -1 give false.
	 */
	@Override
	final public boolean getFontBold()
	{
		return boldValues.getValue().intValue() == 1;
	}
	
	@Override
	final public float getFontHeight()
	{
		return fontHeightValues.getValue();
	}
	
	@Override
	final public boolean getFontItalic()
	{
		return italicValues.getValue().intValue() == 1;
	}
	
	/**
	 * Returns the raw byte code, which is -1 when no layer set it.
	 */
	@Override
	final public byte getFontUnderline()
	{
		return underlineValues.getValue();
	}
	
	/**
	 * Converts the resolved highlight colour with Color2.toPlatform and casts the result to
	 * Integer.
	 */
	@Override
	final public Integer getHighlightColor()
	{
		return (Integer) Color2.toPlatform(getPresentationFlags());
	}
	
	@Override
	final public float getKerningMinimalSize()
	{
		return kerningMinimalSizeValues.getValue();
	}
	
	@Override
	final public boolean getKumimoji()
	{
		return kumimojiValues.getValue() == 1;
	}
	
	@Override
	final public String getLanguageId()
	{
		return languageIdValues.getValue();
	}
	
	@Override
	final public IFontData getLatinFont()
	{
		// Returns the resolved latin font, which is null when resolveSlideFonts ran with a slide
		// and no layer modified the latin font.
		return latinFont;
	}
	
	@Override
	final public ILineFormatEffectiveData getLineFormat() 
	{
		return lineFormat;
	}

	@Override
	final public boolean getNormaliseHeight()
	{
		return normaliseHeightValues.getValue() == 1;
	}
	
	@Override
	final public boolean getProofDisabled()
	{
		return proofDisabledValues.getValue() == 1;
	}
	
	@Override
	final public boolean getSmartTagClean()
	{
		// Reads smartTagClean, which setDefaults sets to 1, so the root default is true.
		return smartTagClean.getValue() == 1;
	}
	
	@Override
	final public float getSpacing()
	{
		return spacingValues.getValue();
	}
	
	@Override
	final public byte getStrikethroughType()
	{
		return strikethroughTypeValues.getValue();
	}
	
	@Override
	final public IFontData getSymbolFont()
	{
		return symbolFont;
	}
	
	@Override
	final public byte getTextCapType()
	{
		return textCapTypeValues.getValue();
	}
	
    @Override
    final public IFillFormatEffectiveData getUnderlineFillFormat() {
        return (underlineFillFormat);
    }
    
    @Override
    final public ILineFormatEffectiveData getUnderlineLineFormat() {
        return underlineLineFormat;
    }

    /**
     * Like the other byte flags, only 1 gives true; the unset -1 gives false.
     */
    @Override
    final public boolean isHardUnderlineFill() {
        return hardUnderlineFillValues.getValue() == 1;
    }
  
    @Override
    final public boolean isHardUnderlineLine() {
        return hardUnderlineLineValues.getValue() == 1;
    }
  }
