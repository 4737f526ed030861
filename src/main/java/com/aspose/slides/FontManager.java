/*
 * Handles font loading and fallback. Loading, caching, embedding and lookup are passed to a
 * FontSourceManager and its font store, while fallback font names are computed here. User fallback
 * rules live in a FontFallBackRulesCollection; getRuleIndex builds its range index lazily, and a
 * listener drops that index when the collection reports a change or is replaced.
 * getFallbackFontNames merges fonts from that index and from userRuleIndex, then reorders them by
 * document and system conformity rules. All indexes and rule registries share one FontRegistry,
 * and this class compares its FontEntry objects with ==.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Console;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.LongFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

class FontManager implements IDisposable {

	private FontFallBackRulesCollection fallbackRules = null;
	private String defaultFont;

	private FallbackRuleIndex userRuleIndex = null;
	private FallbackRuleIndex ruleIndex = null;
	private FontConformityRuleRegistry systemFontLookup = null;
	private FontConformityRuleRegistry documentFontLookup = null;
	private final FontSourceManager fontSources;

	private final com.aspose.slides.LoadOptions loadOptions;
	private final FontRegistry fontKeyFactory;

	public final com.aspose.slides.internal.color.Font loadFont(String familyName, float size, int fontStyle) {
		return this.fontSources.loadFont(familyName, size, fontStyle);
	}

	/**
	 * Creates and subscribes an empty collection on first use, including after the rules were set
	 * to null.
	 */
	public final IFontFallBackRulesCollection getFallbackRules() {
		if (this.fallbackRules == null) {
			replaceFallbackRules(new FontFallBackRulesCollection());
		}

		return this.fallbackRules;
	}

	public final FontStore getFontRegistry() {
		return this.fontSources.getFontStore();
	}

	/**
	 * Skips the registry lookup and returns null while the font store is empty.
	 */
	final EmbeddedFontInfo findFont(String name) {
		if (!hasFonts()) {
			return null;
		}

		return getFontRegistry().findFont(name);
	}

	public final FontCacheEntry getFontEntry(String familyName, byte charSet, int knownFamily, float size, int style,
			boolean subtypeHint) {
		return this.fontSources.getFontEntry(familyName, charSet, knownFamily, size, style, subtypeHint);
	}

	/**
	 * Returns a rule already stored for the font's entry. Otherwise, when the matcher is not
	 * empty, the first fallback font creates the rule and later ones are added with false. The
	 * rule is then stored in the given registry so the next call finds it.
	 */
	private FontConformityRule resolveFont(FontConformityRuleRegistry fontLookup, TextRunStyle font,
			PanoseMatcher riGet) {
		FontEntry fontElement = fontKeyFactory.getOrCreateFont(font.getFontName());
		FontConformityRule rule = fontLookup.findRule(fontElement);
		if (rule != null) {
			return rule;
		}

		if (riGet.isEmpty()) {
			return null;
		}

		List.Enumerator<FontEntry> fbIterator = fontKeyFactory.getFallbackFonts(riGet, font.getFontName()).iterator();

		try {
			while (fbIterator.hasNext()) {
				FontEntry fbFontKey = fbIterator.next();

				if (rule == null) {
					rule = new FontConformityRule(fontElement, fbFontKey);
				} else {
					rule.addFont(fbFontKey, false);
				}
			}
		} finally {
			if (TypeUtil.is(fbIterator, IDisposable.class)) {
				fbIterator.dispose();
			}
		}

		fontLookup.addRule(rule);

		return rule;
	}

	/**
	 * Document rule fonts come first, then system rule fonts not among them; each of those found
	 * in the buffer is moved to the front in that order. For buffer [A, B, C, D] and priority [C,
	 * A], C moves from position 2 to 0, giving [C, A, B, D], and A, already at position 1, stays.
	 * Priority fonts absent from the buffer are ignored, and the rest keep their order.
	 */
	private void mergeFallbackFonts(List<FontEntry> buffer, TextRunStyle font, byte riCharacter, PanoseMatcher riGet) {
		if (buffer == null || buffer.size() == 0) {
			return;
		}

		String fontName = font.getFontName();

		// first search for document rules and then for system rules
		FontConformityRule doc = this.documentFontLookup.findRuleByName(fontName);
		FontConformityRule sys = resolveFont(this.systemFontLookup, font, riGet);

		List<FontEntry> priorityFonts = null;

		if (doc != null) {
			priorityFonts = new List<FontEntry>(doc.getFonts());
		}

		if (sys != null) {
			// merge two groups of priority fonts ( document rules go with high
			// priority and to the begin )
			if (priorityFonts != null) {
				// append system fonts that are not already present
				int docCount = priorityFonts.size();
				List<FontEntry> sysFonts = sys.getFonts();

				if (docCount > 0) {
					List.Enumerator<FontEntry> sysFontIt = sysFonts.iterator();
					try {
						while (sysFontIt.hasNext()) {
							FontEntry sf = sysFontIt.next();
							int i = 0;
							// Duplicates are checked by reference, and only against the document
							// fonts.
							for (; i < docCount; i++) {
								if (sf == priorityFonts.get_Item(i)) {
									break;
								}
							}
							if (i >= docCount) {
								priorityFonts.addItem(sf);
							}
						}
					} finally {
						if (TypeUtil.is(sysFontIt, IDisposable.class)) {
							sysFontIt.dispose();
						}
					}
				} else {
					priorityFonts.addRange(sysFonts);
				}

			} else {
				priorityFonts = new List<FontEntry>(sys.getFonts());
			}
		}

		if (priorityFonts == null || priorityFonts.size() == 0) {
			return;
		}

		int last = 0;

		List.Enumerator<FontEntry> it = priorityFonts.iterator();

		try {
			while (it.hasNext()) {
				FontEntry fontElement = it.next();
				// Searching from last skips fonts already placed, so each is moved at most once.
				for (int i = last; i < buffer.size(); i++) {
					if (fontElement == buffer.get_Item(i)) {

						if (i > last) {
							buffer.removeAt(i);
							buffer.insertItem(last, fontElement);
						}
						last++;
						break;
					}
				}
			}
		} finally {
			if (TypeUtil.is(it, IDisposable.class)) {
				it.dispose();
			}
		}
	}

	/**
	 * Detaching the old collection first stops its changes from clearing the index. The index is
	 * dropped in every case, even when the new collection is null.
	 */
	private void replaceFallbackRules(FontFallBackRulesCollection collection) {
		if (this.fallbackRules != null) {
			this.fallbackRules.setListener(null);
		}

		this.fallbackRules = collection;

		clearFallbackIndex();

		if (this.fallbackRules == null) {
			return;
		}

		// subscribe to changes
		this.fallbackRules.setListener(new FontFallBackRulesCollection.ChangeListener() {
			@Override
			public void onChanged() {
				clearFallbackIndex();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.FontsManagerInternal.UserFallBackDataWasChanged()";
			}
		});
	}

	public final void setFallbackRules(IFontFallBackRulesCollection value) {

		// Assigning the same instance again does nothing; any other value must be a
		// FontFallBackRulesCollection, or the cast throws.
		if (this.fallbackRules != value) {
			replaceFallbackRules((FontFallBackRulesCollection) value);
		}
	}

	final void setDefaultFont(String value) {
		this.defaultFont = value;
	}

	public final void embedFont(byte[] fontBuffer, byte[] partialBuffer, String familyName, byte charSet,
			byte[] panose, byte styleFlags, int knownFamily, boolean hasFullRange) {
		EmbeddedFontInfo fontElement = getFontRegistry().findFont(familyName);
		// A family already embedded with the same knownFamily style raises ArgumentException;
		// another style of that family is added alongside it.
		if (fontElement != null && fontElement.getStyles().getKeys().containsItem(knownFamily)) {
			throw new ArgumentException(
					StringHelper.format("Font {0} ({1}) already embedded", familyName, EnumHelper
							.getName(com.aspose.slides.internal.color.FontStyle.class, knownFamily)),
					"fontName");
		}
		this.fontSources.invalidateCache();
		// Masking makes the flags unsigned, so (byte) 0x80 is passed as 128 rather than -128.
		getFontRegistry().addFont(familyName, charSet, panose, (int) styleFlags & 0xFF, knownFamily,
				fontBuffer, partialBuffer, hasFullRange, this.loadOptions);
	}

	/**
	 * Returns null when the index is empty or no rule covers the code point. The int is widened as
	 * unsigned, so -1 is looked up as 0xFFFFFFFF. Otherwise the result is an array of the matched
	 * rule's font entries.
	 */
	private FontEntry[] getRuleFonts(int cp, FallbackRuleIndex index) {
		int rulesCount = index.getRuleCount();
		if (rulesCount < 1) {
			return null;
		}

		FontFallBackRule fallBackRule = (FontFallBackRule) (index.findRule(cp & 0xFFFFFFFFL));
		if (fallBackRule == null) {
			return null;
		}
		return fallBackRule.getFontEntries().toArray(new FontEntry[0]);
	}

	final String[] getFallbackFontNames(int charCode, TextRunStyle port, byte riCharacter, byte[] riEncoding) {
		PanoseMatcher riGet = new PanoseMatcher(riEncoding);

		// getRuleIndex builds the rule index on first use, while userRuleIndex exists from
		// construction.
		FontEntry[] rulesFonts1 = getRuleFonts(charCode, this.getRuleIndex());
		FontEntry[] rulesFonts2 = getRuleFonts(charCode, this.userRuleIndex);

		int rulesFontsCount1 = rulesFonts1 != null ? rulesFonts1.length : 0;
		int rulesFontsCount2 = rulesFonts2 != null ? rulesFonts2.length : 0;

		// Fonts from the rule index go first, then user-index fonts that are not among them.
		List<FontEntry> buffer = new List<FontEntry>(rulesFontsCount2 + rulesFontsCount1 + 1);

		if (rulesFonts1 != null) {
			buffer.addRange(SystemArray.toEnumerable(rulesFonts1));
		}

		if (rulesFonts2 != null) {
			if (rulesFontsCount1 > 0) {
				for (FontEntry f : rulesFonts2) {
					int i = 0;
					for (; i < rulesFontsCount1; i++) {
						if (buffer.get_Item(i) == f) {
							break;
						}
					}

					// add only fonts not already taken from the first rule set
					if (i >= rulesFontsCount1) {
						buffer.addItem(f);
					}
				}
			} else {
				// if no rules fonts add entire user rules fonts
				buffer.addRange(SystemArray.toEnumerable(rulesFonts2));
			}
		}

		mergeFallbackFonts(buffer, port, riCharacter, riGet);

		String[] result = new String[buffer.size()];

		int idx = 0;

		List.Enumerator<FontEntry> it = buffer.iterator();

		try {
			while (it.hasNext()) {
				result[idx++] = it.next().getName();
			}
		} finally {
			if (TypeUtil.is(it, IDisposable.class)) {
				it.dispose();
			}
		}

		return result;
	}

	/**
	 * Only the user index and the two conformity registries are built here; the fallback rule
	 * index stays null until getRuleIndex needs it.
	 */
	public FontManager(com.aspose.slides.LoadOptions options) {
		this.loadOptions = options;
		this.fontSources = new FontSourceManager(options.getDocumentLevelFontSources());
		this.fontKeyFactory = new FontRegistry();
		this.userRuleIndex = new FallbackRuleIndex(this.fontKeyFactory);
		this.documentFontLookup = new FontConformityRuleRegistry(this.fontKeyFactory);
		this.systemFontLookup = new FontConformityRuleRegistry(this.fontKeyFactory);
	}

	/**
	 * Always leaves a non-null index, which is empty when no collection is set. Each rule is
	 * copied into a new FontFallBackRule with the same range and font entries, so the index holds
	 * its own rule objects until clearFallbackIndex drops it.
	 */
	private void buildFallbackIndex() {
		this.ruleIndex = new FallbackRuleIndex(this.fontKeyFactory);

		if (this.fallbackRules == null) {
			return;
		}

		IGenericEnumerator<IFontFallBackRule> it = this.fallbackRules.iterator();

		try {
			while (it.hasNext()) {
				IFontFallBackRule rule = it.next();
				FontFallBackRule fr = (FontFallBackRule) rule;
				// Logs each rule's range in hex to the console while indexing.
				Console.writeLine(StringHelper.concat("... Rule: 0x", LongFormatter.format(rule.getRangeStartIndex(), "X2"),
						"-", LongFormatter.format(rule.getRangeEndIndex(), "X2")));

				FontFallBackRule rn = new FontFallBackRule(rule.getRangeStartIndex(), rule.getRangeEndIndex());
				rn.getFontEntries().addRange(fr.getFontEntries());
				this.ruleIndex.addRule(rn);
			}
		} finally {
			if (TypeUtil.is(it, IDisposable.class)) {
				it.dispose();
			}
		}
	}

	public final void flushFontCache() {
		this.fontSources.flushCache();
	}

	public final void releaseFontSources() {
		this.fontSources.releaseSources();
	}

	@Override
	public final void dispose() {
		this.fontSources.dispose();
	}

	final String getDefaultFont() {
		return this.defaultFont;
	}

	/**
	 * Setting the field to null makes the next getRuleIndex rebuild from the current collection.
	 */
	final void clearFallbackIndex() {
		if (this.ruleIndex != null) {
			this.ruleIndex.clear();
			this.ruleIndex = null;
		}
	}

	public final boolean hasFonts() {
		return this.fontSources.getFontStore().getCount() > 0;
	}

	final FallbackRuleIndex getRuleIndex() {
		if (this.ruleIndex == null) {
			buildFallbackIndex();
		}

		return this.ruleIndex;
	}

}
