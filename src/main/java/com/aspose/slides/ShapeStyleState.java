/*
 * Effect state for a shape's text preset. It holds a tracked level byte taken from ShapeData's
 * preset, copies of its adjustment values, and a name-to-index map. load copies data in,
 * assignFrom merges from another state, and equalsState compares level, adjustments and map. flush
 * resets the level to -1, and the render hooks do nothing.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.TypeHelper;

class ShapeStyleState extends AbstractEffect
{
    /**
     * Replaced by initDefaults in the constructor, so the level starts at -1.
     */
    TrackedReference<Byte> level = new TrackedReference<Byte>();
    AdjustmentValue[] lineDashes = null;
    /**
     * Compared by equalsState but not set by any method here.
     */
    Dictionary<String, Integer> nameIndexes;

    @Override
  void applyToSlide(IBaseSlide baseSlide)
    {
    }

    /**
     * Returns -1 until a preset is loaded and after flush.
     */
    public final byte getLevel()
    {
        return level.getValue();
    }

    @Override
  void applyToSlideWith(IBaseSlide baseSlide, RenderContext renderContext)
    {
    }

    @Override
  void mergeEffective(AbstractEffect source)
    {
        assignFrom((ShapeStyleState)source);
    }

    void load(ShapeData shapeData)
    {
        // Calls the base version explicitly, because the override below calls load and would
        // recurse.
        super.applyLocalData(shapeData);

        level.setIfModified(shapeData, shapeData.getPreset());

        // With preset -1 the previous lineDashes value is kept.
        if (shapeData.getPreset() != (byte)-1)
        {
            if (shapeData.adjustments != null)
            {
                // This builds a new array of new AdjustmentValue objects, so later changes to
                // shapeData.adjustments don't reach this state.
                lineDashes = new AdjustmentValue[shapeData.adjustments.length];
                for (int i = 0; i < lineDashes.length; i++)
                {
                    lineDashes[i] = new AdjustmentValue(shapeData.adjustments[i]);
                }
            }
            else
            {
                // Null adjustments clear any earlier copy.
                lineDashes = null;
            }
        }
    }

    /**
     * A null comparer is unequal and the same instance is equal. After the adjustment and level
     * checks, two null maps are equal, while one null map or different sizes make them unequal.
     */
    boolean equalsState(ShapeStyleState comparer)
    {
        if (comparer == null)
        {
            return false;
        }

        boolean result = true;
        try
        {
            // The whole comparison sits in this try, so any RuntimeException thrown during it
            // yields false.
            if (TypeHelper.referenceEquals(this, comparer))
            {
                return true;
            }
            if (!ExceptionHandler.arrayEquals(lineDashes, comparer.lineDashes))
            {
                return false;
            }

            if (TrackedReference.notEqual(level, comparer.level))
            {
                return false;
            }

            if (nameIndexes == null && comparer.nameIndexes != null)
            {
                result = false;
            }
            else if (nameIndexes != null)
            {
                if (comparer.nameIndexes == null)
                {
                    result = false;
                }
                else if (nameIndexes.size() != comparer.nameIndexes.size())
                {
                    result = false;
                }
                else
                {
                    // Each key must exist on the other side with an equal value, so {a:1} against
                    // {a:2} fails here.
                    Dictionary.KeyCollection.Enumerator<String, Integer> keys = nameIndexes.getKeys().iterator();
                    try
                    {
                        while (keys.hasNext())
                        {
                            String k = keys.next();
                            if (!comparer.nameIndexes.containsKey(k))
                            {
                                return false;
                            }

                            if (!nameIndexes.get_Item(k).equals(comparer.nameIndexes.get_Item(k)))
                            {
                                return false;
                            }
                        }
                    }
                    finally
                    {
                        // Enumerators are disposed only when they implement IDisposable.
                        if (TypeUtil.isInstanceOf(keys, IDisposable.class))
                        {
                            keys.dispose();
                        }
                    }

                    // The same check runs from the comparer's side.
                    Dictionary.KeyCollection.Enumerator<String, Integer> comparerKeys = comparer.nameIndexes.getKeys().iterator();
                    try
                    {
                        while (comparerKeys.hasNext())
                        {
                            String k = comparerKeys.next();
                            if (!nameIndexes.containsKey(k))
                            {
                                return false;
                            }

                            if (!comparer.nameIndexes.get_Item(k).equals(nameIndexes.get_Item(k)))
                            {
                                return false;
                            }
                        }
                    }
                    finally
                    {
                        if (TypeUtil.isInstanceOf(comparerKeys, IDisposable.class))
                        {
                            comparerKeys.dispose();
                        }
                    }
                }
            }

            return result;
        }
        catch (RuntimeException ex)
        {
            return false;
        }
        
    }

    void assignFrom(ShapeStyleState source)
    {
        // The level is taken from a copy so the two states' tracked references stay separate.
        // lineDashes, by contrast, is shared.
        level.assignFrom(source.level.copy());
        lineDashes = source.lineDashes;
    }


    @Override
  boolean matchesEffective(AbstractEffect comparer)
    {
        // A comparer that is not a ShapeStyleState throws ClassCastException.
        return equalsState((ShapeStyleState)comparer);
    }

    ShapeStyleState()
    {
        initDefaults();
    }

    private void initDefaults()
    {
        // -1 marks "no preset level", the same value flush restores.
        level = new TrackedReference<Byte>((byte)-1);
    }

    @Override
  void flush()
    {
        level.reset((byte)-1);
    }

    @Override
  void applyLocalData(Object data)
    {
        load((ShapeData)data);
    }

    public final boolean isSupportedLevel()
    {
        // False only for levels 9 to 12. Any other value, -1 included, counts as supported.
        return level.getValue() != 9 && level.getValue() != 10 && level.getValue() != 11 && level.getValue() != 12;
    }
}
