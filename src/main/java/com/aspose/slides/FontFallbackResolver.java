/*
 * Picks a font for each character of one text run style by walking four lists of candidate font
 * names and, failing that, the installed font families. The constructor registers the run's own
 * style as candidate 0 and fills slot two once, while every resolveFontForChar call refills slots
 * zero, one and three for the current character. Candidates are kept in candidateFonts and indexed
 * by name in fontIndexByName, so later characters reuse the same objects and getCandidateFonts
 * returns all of them.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

final class FontFallbackResolver {
	private Presentation presentation;
	private int charIndex = 0;

	private TextRunStyle textPortion = null;
	private TextRunStyle candidateFont = null;

	private List<String[]> fontNameLists = null;
	private Dictionary<String, Integer> fontIndexByName = null;
	private List<TextRunStyle> candidateFonts = null;

	private boolean fromEmbedded = false;

	/**
	 * Indices into fontNameLists; the constructor adds four arrays, so slots 0 to 3 exist from the
	 * start.
	 */
	private final int slotZero = 0;
	private final int slotOne = 1;
	private final int slotTwo = 2;
	private final int slotThree = 3;

	private byte fontFlags;
	private byte[] fontKeyBytes;

	final TextRunStyle resolveFontForChar(int ch) {
		this.charIndex = ch;

		this.fontNameLists.set_Item(this.slotZero, this.presentation.getContext().getFallbackFontNames(this.charIndex,
				this.textPortion, this.fontFlags, this.fontKeyBytes));
		this.fontNameLists.set_Item(this.slotOne,
				!StringHelper.isNullOrEmpty(this.presentation.getContext().getDefaultFont())
						? new String[] { this.presentation.getContext().getDefaultFont() }
						: null);
		this.fontNameLists.set_Item(this.slotThree, FallbackFontTable.getFontNames(this.charIndex));

		// Null lists become empty arrays so the search loop can iterate every slot.
		if (this.fontNameLists.get_Item(this.slotZero) == null) {
			this.fontNameLists.set_Item(this.slotZero, new String[0]);
		}

		if (this.fontNameLists.get_Item(this.slotOne) == null) {
			this.fontNameLists.set_Item(this.slotOne, new String[0]);
		}

		if (this.fontNameLists.get_Item(this.slotThree) == null) {
			this.fontNameLists.set_Item(this.slotThree, new String[0]);
		}

		this.candidateFont = null;

		// The search order rotates over the slots. With embedded metrics it is 0, 1, 2, 3;
		// otherwise (i + 1) % 4 gives 1, 2, 3, 0, so the character rule fonts are tried last.
		int idx = this.fromEmbedded ? 0 : 1;

		for (int i = 0; i <= this.slotThree; i++) {
			String[] fontNames = this.fontNameLists.get_Item((i + idx) % 4);

			for (String name : fontNames) {
				selectFont(name);

				FontCacheEntry fs = this.candidateFont.getCachedLayout();
				// Candidates whose layout has no metrics are skipped. For the rest, either the
				// special-set test or a glyph for the character returns the candidate at once, so
				// the first match in search order wins.
				if (fs.isUseMetrics()) {
					com.aspose.slides.internal.font7.GlyphMetrics glyph = fs.getFontInfo().getFont().getGlyphs()
							.findGlyph(this.charIndex);

					// characters of this set are accepted without a glyph check
					if (com.aspose.slides.internal.imageutil.SpecialCharacters.characters
							.containsItem((char) this.charIndex)) {
						return this.candidateFont;
					}

					// other test for glyph (support for characters)
					if (glyph != null) {
						return this.candidateFont;
					}
				}
			}
		}

		// no font found yet, search the installed font families
		Dictionary<byte[], String> panoseFonts = new Dictionary<byte[], String>();
		this.candidateFont = this.textPortion.copy();

		for (com.aspose.slides.internal.color.FontFamily sf : com.aspose.slides.internal.color.FontFamily
				.getInstalledFamilies()) {
			this.candidateFont.setFontName(sf.getName());

			FontCacheEntry fs = this.candidateFont.getCachedLayout();
			if (fs.isUseMetrics()
					&& fs.getFontInfo().getFont().getGlyphs().findGlyph(this.charIndex) != null) {
				// Keeps the first family name for each font-data key, so families sharing that
				// data reach the matcher once.
				if (!panoseFonts.containsKey(fs.getFontInfo().getFont().getFontData())) {
					panoseFonts.addItem(fs.getFontInfo().getFont().getFontData(), sf.getName());
				}
			}
		}

		if (panoseFonts.size() > 0) {
			String name = findFallbackFont(panoseFonts, this.charIndex);

			if (!StringHelper.isNullOrEmpty(name)) {
				// The renamed copy is laid out, then selectFont replaces candidateFont with the
				// registered candidate of that name, creating and recording one if the name is
				// new.
				this.candidateFont.setFontName(name);
				this.candidateFont.getCachedLayout();
				// use it
				selectFont(name);
			}
		}

		// Without a match this is an uncached copy of the portion, renamed by the loop above.
		return this.candidateFont;
	}

	/**
	 * Returns null when the fallback table has no entry for the character. Otherwise a
	 * PanoseMatcher built from the portion's Unicode bytes picks one of the collected names, and a
	 * non-empty result is appended to that entry's font list.
	 */
	private String findFallbackFont(Dictionary<byte[], String> fonts, int chr) {
		FallbackFontTable.Entry fontList = FallbackFontTable.findEntry(chr);

		if (fontList == null) {
			// no fallback for character
			return null;
		} else {
			// search system fonts for character
			String result = (new PanoseMatcher(this.textPortion.getUnicodeBytes())).findBestMatch(fonts);
			// update fallback data
			if (!StringHelper.isNullOrEmpty(result)) {
				fontList.getFonts().addItem(result);
			}
			return result;
		}
	}

	/**
	 * Leaves candidateFont null for a null or empty name. A new name gets the current candidate
	 * count as its index before the copy is appended, so the dictionary value equals its list
	 * position; the portion itself holds 0, so the first new font gets 1.
	 */
	private void selectFont(String fontName) {
		this.candidateFont = null;

		if (StringHelper.isNullOrEmpty(fontName)) {
			return;
		}

		if (this.fontIndexByName.containsKey(fontName)) {
			int refCntr = this.fontIndexByName.get_Item(fontName);
			this.candidateFont = this.candidateFonts.get_Item(refCntr);
		} else {
			// create new candidate font
			this.candidateFont = this.textPortion.copy();
			this.candidateFont.setFontName(fontName);

			this.fontIndexByName.addItem(this.candidateFont.getFontName(), this.candidateFonts.size());

			// remember font
			this.candidateFonts.addItem(this.candidateFont);
		}
	}

	/**
	 * Returns every candidate in order of first selection, with the run's own style first.
	 */
	final TextRunStyle[] getCandidateFonts() {
		return this.candidateFonts.toArray(new TextRunStyle[0]);
	}

	FontFallbackResolver(Presentation presentation, TextRunStyle textPortion) {
		this.presentation = presentation;
		this.fontIndexByName = new Dictionary<String, Integer>();
		this.candidateFonts = new List<TextRunStyle>();
		this.fontNameLists = new List<String[]>();

		this.fontNameLists.addItem(new String[0]);
		this.fontNameLists.addItem(new String[0]);
		this.fontNameLists.addItem(new String[0]);
		this.fontNameLists.addItem(new String[0]);

		this.textPortion = textPortion;
		this.fontIndexByName.addItem(this.textPortion.getFontName(), 0);
		this.candidateFonts.addItem(this.textPortion);

		buildFallbackLists();
	}

	/**
	 * Runs once from the constructor and sets fromEmbedded. When the run's layout has metrics, the
	 * charset of its font data and the font's own data bytes replace the style byte and Unicode
	 * bytes passed to CharsetFontTable.
	 */
	private void buildFallbackLists() {
		FontCacheEntry fe = this.textPortion.getCachedLayout();

		byte riCharacter = fe.getStyle();
		byte[] riEncoding = this.textPortion.getUnicodeBytes();

		this.fromEmbedded = fe.isUseMetrics();
		if (this.fromEmbedded) {
			riCharacter = fe.getFontData().getCharSet();
			riEncoding = fe.getFontInfo().getFont().getFontData();
		}

		int lcid = this.textPortion.getFlags();
		String defaultFont = null;

		FontStore fontManager = this.presentation.getContext().getFontRegistry();

		String[] characterFonts = CharsetFontTable.getFontNames(riCharacter, lcid, riEncoding,
				this.textPortion.getSourceRun().getFormat().getLanguageId());
		defaultFont = fontManager.getDefaultFontName(lcid);

		// Slot two is sized as the charset fonts plus one for each non-empty default. For example,
		// three charset fonts and both defaults give length 5: the registry default at 0, the
		// load-option default at 1 and the charset fonts at 2 to 4.
		int length = 0;
		if (characterFonts != null) {
			length = characterFonts.length;
		}
		if (!StringHelper.isNullOrEmpty(defaultFont)) {
			length++;
		}

		if (!StringHelper.isNullOrEmpty(this.presentation.getLoadOptions().getDefaultRegularFont())) {
			length++;
		}

		this.fontNameLists.set_Item(this.slotTwo, new String[length]);

		int ii = 0;

		if (!StringHelper.isNullOrEmpty(defaultFont)) {
			this.fontNameLists.get_Item(this.slotTwo)[ii] = defaultFont;
			ii++;
		}

		if (!StringHelper.isNullOrEmpty(this.presentation.getLoadOptions().getDefaultRegularFont())) {
			this.fontNameLists.get_Item(this.slotTwo)[ii] = this.presentation
					.getLoadOptions().getDefaultRegularFont();
			ii++;
		}

		if (characterFonts != null) {
			SystemArray.wrap(characterFonts)
					.copyTo(SystemArray.wrap(this.fontNameLists.get_Item(this.slotTwo)), ii);
		}
	}

	/**
	 * Returns the slot-two array itself, which the constructor fills and resolveFontForChar never
	 * reassigns.
	 */
	final String[] getResolvedFontNames() {
		return this.fontNameLists.get_Item(this.slotTwo);
	}
}
