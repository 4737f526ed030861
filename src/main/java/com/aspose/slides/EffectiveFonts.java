/*
 * Holds the effective Latin, East Asian and complex-script fonts of a text effect, together with a
 * map from language ids to font names. Local Fonts data comes in through applyLocalData, which
 * loads it into the tracked font values and copies its name map. mergeEffective overwrites this
 * instance with copies of another instance's values. matchesEffective compares the name maps first
 * and the three fonts after them. flush clears all of it. resolveFontName finds a font name in the
 * static Fonts.fontsByName table and returns the mapped name for that font's language id.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;

class EffectiveFonts extends AbstractEffect implements IFontsEffectiveData
{
    @Override
    void applyToSlide(IBaseSlide slide)
    {
        throw new NotImplementedException();
    }

    @Override
    void applyToSlideWith(IBaseSlide slide, RenderContext renderContext)
    {
        throw new NotImplementedException();
    }

    @Override
    public final IFontData getComplexScriptFont()
    {
        return (IFontData)this.complexScriptFont.getValue();
    }

    @Override
    public final IFontData getEastAsianFont()
    {
        return (IFontData)this.eastAsianFont.getValue();
    }

    @Override
    public final IFontData getLatinFont()
    {
        return (IFontData)this.latinFont.getValue();
    }

    TrackedValue<FontData> latinFont = new TrackedValue<FontData>();

    TrackedValue<FontData> eastAsianFont = new TrackedValue<FontData>();

    TrackedValue<FontData> complexScriptFont = new TrackedValue<FontData>();

    /**
     * Keyed by language id strings. Only resetFonts creates it, so it is non-null once the
     * constructor has run.
     */
    FontNameMap fontNameMap;

    /**
     * Replaces the field-initialized tracked values with fresh ones holding null and creates the
     * name map. The constructor depends on this, because the other methods dereference fontNameMap
     * without a null check.
     */
    private void resetFonts()
    {
        this.latinFont = new TrackedValue<FontData>(null);
        this.eastAsianFont = new TrackedValue<FontData>(null);
        this.complexScriptFont = new TrackedValue<FontData>(null);
        this.fontNameMap = new FontNameMap();
    }

    /**
     * Returns null in three cases: the name is null or empty, the name is not in
     * Fonts.fontsByName, or the map has no entry for the found font's lcid. Otherwise it returns
     * the mapped name, so a font whose info has lcid X yields the map's value under X.
     */
    final String resolveFontName(String originalFontName)
    {
        if (StringExtensions.isNullOrEmpty(originalFontName))
        {
            return null;
        }
        // The one-element array serves as the out parameter of tryGetValue.
        Fonts.LanguageFontInfo[] mappedFontOut = new Fonts.LanguageFontInfo[]{ null };
        boolean notFound = !Fonts.fontsByName.tryGetValue(originalFontName, mappedFontOut);
        Fonts.LanguageFontInfo mappedFont = mappedFontOut[0];
        if (notFound)
        {
            return null;
        }
        if (this.fontNameMap.getMap().containsKey(mappedFont.lcid))
        {
            return (String)this.fontNameMap.getMap().get_Item(mappedFont.lcid);
        }
        return null;
    }

    /**
     * The base class receives the local data first, even when it is null. Only after that does a
     * null argument return, and the fonts and map are then left as they were.
     */
    void loadFonts(Fonts fonts)
    {
        super.applyLocalData(fonts);
        if (fonts == null)
        {
            return;
        }
        this.latinFont.setIfModified(null, (FontData)fonts.getLatinFont());
        this.eastAsianFont.setIfModified(null, (FontData)fonts.getEastAsianFont());
        this.complexScriptFont.setIfModified(null, (FontData)fonts.getComplexScriptFont());
        this.fontNameMap.copyFrom(fonts.getFontNameMap());
    }

    /**
     * A null nextFont leaves everything unchanged. Otherwise each font takes a copy of nextFont's
     * tracked value, and the map entries are copied across.
     */
    void mergeFonts(EffectiveFonts nextFont)
    {
        if (nextFont == null)
        {
            return;
        }
        this.latinFont.assignFrom(nextFont.latinFont.copy());
        this.eastAsianFont.assignFrom(nextFont.eastAsianFont.copy());
        this.complexScriptFont.assignFrom(nextFont.complexScriptFont.copy());
        this.fontNameMap.copyFrom(nextFont.fontNameMap);
    }

    /**
     * Equal map sizes, plus every key of this map present in the other, together mean the key sets
     * match. Values are compared ignoring case, so "Arial" equals "ARIAL". The fonts are compared
     * last, through copies of the tracked values.
     */
    boolean isEqualTo(EffectiveFonts other)
    {
        if (other == null)
        {
            return false;
        }
        if (this.fontNameMap.getMap().size() != other.fontNameMap.getMap().size())
        {
            return false;
        }
        Dictionary.KeyCollection.Enumerator<String, String> enumerator = this.fontNameMap.getMap().getKeys().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                String lcid = enumerator.next();
                if (!other.fontNameMap.getMap().containsKey(lcid))
                {
                    return false;
                }
                if (!StringExtensions.equalsIgnoreCase((String)this.fontNameMap.getMap().get_Item(lcid), (String)other.fontNameMap.getMap().get_Item(lcid)))
                {
                    return false;
                }
            }
        }
        finally
        {
            // The enumerator is disposed in finally, so the early returns inside the loop still
            // release it.
            if (TypeUtil.canCast(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }
        if (!ExceptionHandler.valuesEqual(this.latinFont.copy(), other.latinFont.copy()))
        {
            return false;
        }
        if (!ExceptionHandler.valuesEqual(this.eastAsianFont.copy(), other.eastAsianFont.copy()))
        {
            return false;
        }
        if (!ExceptionHandler.valuesEqual(this.complexScriptFont.copy(), other.complexScriptFont.copy()))
        {
            return false;
        }
        return true;
    }

    @Override
    void mergeEffective(AbstractEffect baseEffect)
    {
        // The cast is unchecked. A base effect of any other type throws ClassCastException, while
        // null reaches mergeFonts and does nothing.
        mergeFonts((EffectiveFonts)baseEffect);
    }

    @Override
    void applyLocalData(Object localXData)
    {
        loadFonts((Fonts)localXData);
    }

    @Override
    void flush()
    {
        this.latinFont.reset(null);
        this.eastAsianFont.reset(null);
        this.complexScriptFont.reset(null);
        // The map's entries are cleared before the map object itself is reset.
        this.fontNameMap.getMap().clear();
        this.fontNameMap.reset(null);
    }

    @Override
    boolean matchesEffective(AbstractEffect otherData)
    {
        return isEqualTo((EffectiveFonts)otherData);
    }

    EffectiveFonts()
    {
        resetFonts();
    }

}
