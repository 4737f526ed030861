/*
 * Holds the effective line formats of a line format collection as an ordered list kept the same
 * size as its source. applyLocalData resizes the list to the source, resets each entry to default
 * line settings and loads it from the matching LineFormat. mergeEffective copies entries from
 * another collection in the same way, and matchesEffective compares entries position by position.
 * Existing entries are flushed and reused, and new ones are added only for positions past the end.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.IDisposable;

class LineFormatEffectiveDataCollection extends AbstractEffect implements ILineFormatCollectionEffectiveData
{
    /**
     * Every entry is a LineFormatEffectiveData, which the casts in the methods below depend on.
     */
    List<ILineFormatEffectiveData> items;

    LineFormatEffectiveDataCollection()
    {
        super();
        initItems();
    }

    private void initItems()
    {
        items = new List<ILineFormatEffectiveData>();
    }

    @Override
    void applyToSlide(IBaseSlide slide)
    {
    }

    @Override
    void applyToSlideWith(IBaseSlide slide, RenderContext renderingPurpose)
    {
        // Each entry applies itself to the slide in list order.
        List.Enumerator<ILineFormatEffectiveData> enumerator = items.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                ((LineFormatEffectiveData)enumerator.next()).applyToSlideWith(slide, renderingPurpose);
            }
        }
        finally
        {
            // The enumerator is disposed in the finally block whenever it implements IDisposable,
            // even if applying an entry throws.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }
    }

    @Override
    void mergeEffective(AbstractEffect o)
    {
        // The argument must be a LineFormatEffectiveDataCollection, or the cast throws.
        copyItemsFrom((LineFormatEffectiveDataCollection)o);
    }

    @Override
    void flush()
    {
        items.clear();
    }

    @Override
    void applyLocalData(Object fm)
    {
        syncFromCollection((LineFormatCollection)fm);
    }

    void syncFromCollection(LineFormatCollection effects)
    {
        // The base class applies its own local data before the entries are resized.
        super.applyLocalData(effects);
        if (items.size() > effects.size())
        {
            // Extra entries are cut from the end, for example 5 entries against 3 source formats
            // removes 2 entries starting at index 3.
            items.removeRange(effects.size(), items.size() - effects.size());
        }

        for (int index = 0; index < effects.size(); ++index)
        {
            // After trimming the list is never longer than the source, so it grows one entry at a
            // time exactly when the index reaches its end.
            if (index == items.size())
            {
                items.addItem(new LineFormatEffectiveData((LineFormat)null));
            }
            else
            {
                ((LineFormatEffectiveData)items.get_Item(index)).flush();
            }

            // Reset the entry to default line settings before loading the source format.
            LineFormatEffectiveData entry = (LineFormatEffectiveData)items.get_Item(index);
            LineFillFormatData fileFormat = entry.fillFormat;
            // Fill type 1, together with the solid, pattern back and pattern fore colors, becomes
            // the starting fill of every entry before its source is loaded.
            fileFormat.fillType = 1;
            fileFormat.ensureSolidFill().applyTo(Color2.knownColor35().copy());
            entry.fillFormat.ensurePatternFormat().backColorFormat.applyTo(Color2.knownColor35().copy());
            entry.fillFormat.ensurePatternFormat().foreColorFormat.applyTo(Color2.knownColor164().copy());
            entry.customDashPattern.setData(null);
            entry.capStyle.reset((byte)2);
            entry.style.reset((byte)0);
            entry.alignment.reset((byte)0);
            entry.joinStyle.reset((byte)0);
            entry.miterLimit.reset(10.0F);
            entry.beginArrowheadStyle.reset((byte)0);
            entry.endArrowheadStyle.reset((byte)0);
            entry.beginArrowheadLength.reset((byte)1);
            entry.endArrowheadLength.reset((byte)1);
            entry.beginArrowheadWidth.reset((byte)1);
            entry.endArrowheadWidth.reset((byte)1);
            // The source LineFormat is loaded only after all default values are in place.
            entry.loadFrom((LineFormat)effects.get_Item(index));
        }
    }

    boolean itemsEqual(LineFormatEffectiveDataCollection col)
    {
        if (col == null)
        {
            // A null collection never counts as equal.
            return false;
        }
        else if (items.size() != col.items.size())
        {
            return false;
        }
        else
        {
            for (int index = 0; index < items.size(); ++index)
            {
                // Entries are compared by equals at the same position, so the same entries in
                // another order are not equal.
                if (!items.get_Item(index).equals(col.items.get_Item(index)))
                {
                    return false;
                }
            }

            return true;
        }
    }

    void copyItemsFrom(LineFormatEffectiveDataCollection source)
    {
        if (source == null)
        {
            // A null source leaves the current entries unchanged.
            return;
        }

        // Extra entries are trimmed so the list is no longer than the source, just as in
        // syncFromCollection.
        if (items.size() > source.items.size())
        {
            items.removeRange(source.items.size(), items.size() - source.items.size());
        }

        for (int index = 0; index < source.items.size(); ++index)
        {
            if (index == items.size())
            {
                items.addItem(new LineFormatEffectiveData((LineFormat)null));
            }
            else
            {
                ((LineFormatEffectiveData)items.get_Item(index)).flush();
            }

            ((LineFormatEffectiveData)items.get_Item(index)).copyValuesFrom((LineFormatEffectiveData)source.items.get_Item(index));
        }
    }

    @Override
    boolean matchesEffective(AbstractEffect obj)
    {
        return itemsEqual((LineFormatEffectiveDataCollection)obj);
    }

    @Override
    public final void copyTo(SystemArray array, int index)
    {
        items.copyTo(array, index);
    }

    @Override
    public final Object getSyncRoot()
    {
        // The collection itself is the sync root, and isSynchronized always reports false.
        return this;
    }

    @Override
    public final ILineFormatEffectiveData get_Item(int index)
    {
        return items.get_Item(index);
    }

    @Override
    public final boolean isSynchronized()
    {
        return false;
    }

    @Override
    public final IGenericEnumerator<ILineFormatEffectiveData> iterator()
    {
        return items.iterator();
    }

    @Override
    public final IGenericEnumerator<ILineFormatEffectiveData> iteratorJava()
    {
        return items.iteratorJava();
    }

    @Override
    public final int size()
    {
        return items.size();
    }
}
