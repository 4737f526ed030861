/*
 * Holds the paragraph formatting of a text style as one default format plus nine outline levels,
 * kept in one of two forms. Until more than the default is needed, the style stays lightweight: a
 * local array whose slot 0 is the default format and whose slots 1 to 9 stand for levels 0 to 8.
 * Once getPVIState().ensureStyleData() has run, the getters and the merge, assign and append paths
 * read and write through the TextStyleImpl returned by getStyleData() instead of the local fields.
 * Merge, assign and append keep the lightweight form when the source style holds only a default
 * format. The effective-style view is built lazily and reused until clearEffectiveCache drops it.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.IndexOutOfRangeException;

public class TextStyle extends PVIObject implements ITextStyle, ImmediateParentProvider
{
    /**
     * Number of outline levels: level indices run 0..8, and the local level array has one extra
     * slot in front for the default format.
     */
    public static final byte MaxLevelCount = 9;
    static final com.aspose.slides.internal.runtime.Event<ParagraphFormat.ChangeDelegate> paragraphFormatFactory;
    /**
     * A single shared zero-length array of text styles.
     */
    final static TextStyle[] emptyTextStyles = new TextStyle[]{};

    /**
     * True when every slot after slot 0 in the given style's level array is null, meaning the
     * style carries only a default format. The loop starts at 1 because slot 0 holds the default
     * in the lightweight layout. Calling getLevelFormats() on the other style may lazily
     * initialize it.
     */
    private boolean isDefaultLevelsOnly(TextStyle defaultTextStyle)
    {
        for (int i = 1; i < defaultTextStyle.getLevelFormats().length; i++)
        {
            if (defaultTextStyle.getLevelFormats()[i] != null)
            {
                return false;
            }
        }
        return true;
    }

    private ParagraphFormat defaultFormat;

    private ParagraphFormat[] levelFormats;
    private EffectiveTextStyle effectiveStyleData;

    /**
     * Slot level + 1 of getLevelFormats() stands for the given level because slot 0 is the
     * default, so level 2 checks slot 3. A null format or an already filled slot forces style data
     * and returns what mergeLevel produces. Otherwise the passed format is returned unchanged and
     * nothing is stored.
     */
    final IParagraphFormat setLevelFormat(int level, IParagraphFormat format)
    {
        if (level < 0 || level > 8)
        {
            throw new IndexOutOfRangeException("Level index must lay in 0..8 interval.");
        }
        if (format == null || getLevelFormats()[level + 1] != null)
        {
            getPVIState().ensureStyleData();
            return getStyleData().mergeLevel(level, format);
        }
        return format;
    }

    final TextStyleImpl getStyleData()
    {
        return (TextStyleImpl) getPVIState().getStyleData();
    }

    /**
     * Unlike getLevel, this always switches the style to style data before reading, so the result
     * comes from style data even when the style was still lightweight.
     */
    final IParagraphFormat fetchLevel(int level)
    {
        if (level < 0 || level > 8)
        {
            throw new IndexOutOfRangeException("Level index must lay in 0..8 interval.");
        }
        getPVIState().ensureStyleData();
        return getStyleData().getLevelFormat(level);
    }

    /**
     * Forces style data as a side effect, even on a style that was lightweight, before merging the
     * given format into the default.
     */
    final ParagraphFormat findParagraphFormat(IParagraphFormat paragraphFormat)
    {
        getPVIState().ensureStyleData();
        return getStyleData().mergeDefaultFormat(paragraphFormat);
    }

    /**
     * Does nothing when neither style has style data. When only the source has it but holds just a
     * default format, this style stays lightweight: its default is replaced by a new
     * ParagraphFormat built from the source default and owned by this style, and slot 0 is
     * repointed so the field and the array hold the same object. Every other case converts this
     * style and delegates to mergeFrom.
     */
    final void mergeStyle(TextStyle textStyle)
    {
        if (!(getPVIState().hasStyleData() || textStyle.getPVIState().hasStyleData()))
        {
            return;
        }
        if (!getPVIState().hasStyleData() && isDefaultLevelsOnly(textStyle))
        {
            getPVIState().ensureInitialized();
            defaultFormat = new ParagraphFormat(textStyle.getLevelFormats()[0], this);
            levelFormats[0] = defaultFormat;
        }
        else
        {
            getPVIState().ensureStyleData();
            getStyleData().mergeFrom(textStyle);
        }
    }

    /**
     * Builds the style data from the immediate parent, the current lightweight default format and
     * this style.
     */
    @Override
    Object createStyleData()
    {
        return new TextStyleImpl(getParent_Immediate(), this.defaultFormat, this);
    }

    /**
     * Returns the style data's array when there is one. Otherwise it lazily initializes and
     * returns the local array of MaxLevelCount + 1 entries.
     */
    final ParagraphFormat[] getLevelFormats()
    {
        if (getPVIState().hasStyleData())
        {
            return getStyleData().getLevels();
        }
        getPVIState().ensureInitialized();
        return levelFormats;
    }

    @Override
    void initialize()
    {
        defaultFormat = new ParagraphFormat(this);
        levelFormats = new ParagraphFormat[MaxLevelCount + 1];
        levelFormats[0] = defaultFormat;
    }

    /**
     * Makes the same three-way choice as mergeStyle. The lightweight path, however, copies the
     * source default into the existing default object with assign instead of replacing it.
     */
    final void assignStyle(TextStyle textStyle)
    {
        if (!(getPVIState().hasStyleData() || textStyle.getPVIState().hasStyleData()))
        {
            return;
        }
        if (!getPVIState().hasStyleData() && isDefaultLevelsOnly(textStyle))
        {
            getPVIState().ensureInitialized();
            defaultFormat.assign(textStyle.getLevelFormats()[0]);
            levelFormats[0] = defaultFormat;
        }
        else
        {
            getPVIState().ensureStyleData();
            getStyleData().assignFrom(textStyle);
        }
    }

    /**
     * Scales the default and each non-null level from 0 to 8. Without style data getLevel returns
     * null for every level, so only the default is scaled.
     */
    final void scaleSpacing(float spacingScale)
    {
        ((ParagraphFormat) this.getDefaultParagraphFormat()).scaleSpacing(spacingScale);
        for (int i = 0; i <= MaxLevelCount - 1; i++)
        {
            ParagraphFormat levelStyle;
            if ((levelStyle = (ParagraphFormat) this.getLevel(i)) != null)
            {
                levelStyle.scaleSpacing(spacingScale);
            }
        }
    }

    /**
     * Forces style data first, because level creation is delegated to it.
     */
    final void setIndentLevel(int levelCount)
    {
        getPVIState().ensureStyleData();
        getStyleData().createLevel(levelCount);
    }

    final void setLevelStyle(int level, ParagraphFormat levelStyle)
    {
        getPVIState().ensureStyleData();
        getStyleData().setLevel(level, levelStyle);
    }

    final void setTextPair(ITextStyle parent, ITextStyle child)
    {
        getPVIState().ensureStyleData();
        getStyleData().mergeLevels(parent, child);
    }

    /**
     * Same shape as assignStyle. The lightweight path appends the source default into this
     * default, and the other path uses copyFrom.
     */
    final void appendStyle(TextStyle textStyle)
    {
        if (!(getPVIState().hasStyleData() || textStyle.getPVIState().hasStyleData()))
        {
            return;
        }
        if (!getPVIState().hasStyleData() && isDefaultLevelsOnly(textStyle))
        {
            getPVIState().ensureInitialized();
            defaultFormat.append(textStyle.getLevelFormats()[0]);
            levelFormats[0] = defaultFormat;
        }
        else
        {
            getPVIState().ensureStyleData();
            getStyleData().copyFrom(textStyle);
        }
    }

    final void setValues(com.aspose.slides.ms.System.Nullable<Integer> indexes)
    {
        getPVIState().ensureStyleData();
        getStyleData().setIndexMap(indexes);
    }

    TextStyle(ParentObject parent)
    {
        super(parent);

    }

    /**
     * Only style data is cleared; a lightweight style is left as it is.
     */
    final void flushStyle()
    {
        if (getPVIState().hasStyleData())
        {
            getStyleData().clearLevels();
        }
    }

    /**
     * With nothing cached, EffectiveTextStyle.fromStyle is tried first, and a non-null result from
     * it is returned directly, neither cached nor refreshed here. Only when it yields null is a
     * new instance created and cached. A cached instance is refreshed on every call and reused
     * until clearEffectiveCache resets the field.
     */
    final EffectiveTextStyle getEffectiveData()
    {
        if (effectiveStyleData == null)
        {
            EffectiveTextStyle effective = EffectiveTextStyle.fromStyle(this);
            if (effective != null)
            {
                return effective;
            }
            else
                effectiveStyleData = new EffectiveTextStyle(this);
        }
        effectiveStyleData.refresh();
        return effectiveStyleData;
    }

    final void clearEffectiveCache()
    {
        effectiveStyleData = null;
    }

    @Override
    public final IParagraphFormat getDefaultParagraphFormat()
    {
        if (getPVIState().hasStyleData())
        {
            return getStyleData().getDefaultParagraphFormat();
        }
        getPVIState().ensureInitialized();
        return defaultFormat;
    }

    @Override
    public final ITextStyleEffectiveData getEffective()
    {
        return getEffectiveData();
    }

    /**
     * Valid levels are 0..8 (MaxLevelCount - 1). A lightweight style returns null for every level,
     * so callers must allow for null.
     */
    @Override
    public final IParagraphFormat getLevel(int level)
    {
        if (level < 0 || level > MaxLevelCount - 1)
        {
            throw new IndexOutOfRangeException("Level index must lay in 0..8 interval.");
        }
        if (getPVIState().hasStyleData())
        {
            return getStyleData().getLevel(level);
        }
        else
        {
            return null;
        }
    }

    final com.aspose.slides.ms.System.Nullable<Integer> getIndexes()
    {
        if (getPVIState().hasStyleData())
        {
            return getStyleData().getIndexMap();
        }
        else
        {
            // Without style data a fresh empty value is returned, so changing it changes nothing
            // here.
            return new com.aspose.slides.ms.System.Nullable<Integer>();
        }
    }

    /**
     * Visits the default and every non-null level and calls hasChanges on each, even after one has
     * returned true, because | and |= do not short-circuit.
     */
    final boolean hasChanges()
    {
        boolean result = false;
        result = ((ParagraphFormat) this.getDefaultParagraphFormat()).hasChanges() | result;
        for (int i = 0; i <= MaxLevelCount - 1; i++)
        {
            ParagraphFormat levelStyle;
            if ((levelStyle = (ParagraphFormat) this.getLevel(i)) != null)
            {
                result |= levelStyle.hasChanges();
            }
        }
        return result;
    }

    static
    {
        // Anonymous subclass keeps the generic type argument available at runtime.
        paragraphFormatFactory = new com.aspose.slides.internal.runtime.Event<ParagraphFormat.ChangeDelegate>()
        {
            {
                new ParagraphFormat.ChangeDelegate()
                {
                };
            }
        };
    }
}
