/*
 * Holds inner shadow settings: a blur radius, a direction, a distance and a shadow ColorFormat.
 * Each setter and setParent raises version and then runs the class-wide changeNotifier, unless
 * notifierGuard is entered. Changes to the colour reach the same notifier through a listener on
 * its lazyNotifier. getEffective snapshots the values into InnerShadowEffectiveData, and
 * computeVersion combines this object's version with the colour's version. deepCopy gives the copy
 * its own colour object and its own listener.
 */
package com.aspose.slides;

import com.aspose.slides.internal.runtime.Guard;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.ExceptionHandler;

/**
 * Represents an inner shadow effect.
 */
public class InnerShadow implements IInnerShadow, ParentObject, EffectWrapper, Cloneable
{
    //region private
    private ParentObject parent;

    private double blurRadius;

    private float direction;

    private double distance;

    private ColorFormat shadowColor;
    //endregion private

    private long version;

    /**
     * The field is static, so every InnerShadow instance shares one notifier, and a change on any
     * instance runs it.
     */
    private static ChangeNotifier changeNotifier;

    /**
     * The guard's initializer runs once when the class is initialised and builds a notifier that
     * runs each non-null task in order.
     */
    static final Guard<ChangeNotifier> notifierGuard = new Guard<ChangeNotifier>()
    {
                                                               {
                                                                   changeNotifier = new ChangeNotifier()
                                                                   {
                                                                       public void execute()
                                                                       {
                                                                           for (ChangeNotifier k : tasks)
                                                                           {
                                                                               if (k != null)
                                                                               {
                                                                                   k.execute();
                                                                               }
                                                                           }
                                                                       }
                                                                   };
                                                               }
                                                           };

    private void notifyChanged()
    {
        ChangeNotifier notifier = changeNotifier;
        // While notifierGuard is entered, changes still raise version but do not notify.
        if (notifier != null && !notifierGuard.isEntered())
        {
            notifier.execute();
        }
    }

    private void bumpVersion()
    {
        ++version;
        notifyChanged();
    }

    @Override
    public final ParentObject getParent_Immediate()
    {
        return parent;
    }

    final void setParent(ParentObject value)
    {
        parent = value;
        // The colour is updated against this shadow before bumpVersion announces the new parent.
        shadowColor.updateFromParent(this);
        bumpVersion();
    }

    InnerShadow(ParentObject parent)
    {
        this.parent = parent;
        this.shadowColor = new ColorFormat(this, 7);
        // Colour changes only trigger notification and do not raise this object's version. The
        // colour's own version is counted in computeVersion instead.
        shadowColor.lazyNotifier.addListener(
                new ChangeListener()
        {
            @Override
            public void execute()
            {
                InnerShadow.this.notifyChanged();
            }

            @Override
            public String getDelegateId()
            {
                // The id names this listener. deepCopy prefixes the copy's identity hash, so each
                // copy's listener gets a distinct id.
                return "Aspose.Slides.Effects.InnerShadow.OnEffectChanged()";
            }
        });
    }

    //region properties
    /**
     * Gets custom shadow color
     */
    public final IColorFormat getShadowColor()
    {
        return shadowColor;
    }

    /**
     * Gets blur radius
     */
    public final double getBlurRadius()
    {
        return blurRadius;
    }

    /**
     * Sets blur radius
     */
    public final void setBlurRadius(double value)
    {
        blurRadius = value;
        bumpVersion();
    }

    /**
     * Gets direction
     */
    public final float getDirection()
    {
        return direction;
    }

    /**
     * Sets direction
     */
    public final void setDirection(float value)
    {
        direction = value;
        bumpVersion();
    }

    /**
     *  Gets distance
     */
    public final double getDistance()
    {
        return distance;
    }

    /**
     *  Sets distance
     */
    public final void setDistance(double value)
    {
        distance = value;
        bumpVersion();
    }

    //endregion properties

    /**
     *  Access to resulting shadow properties with appropriate parents
     */
    @Override
    public final EffectEffectiveData getEffective()
    {
        // The numeric values are copied into the snapshot, and the colour is handed to
        // EffectColorData when the snapshot is built.
        return new InnerShadowEffectiveData(blurRadius, direction, distance, shadowColor);
    }

    final InnerShadow deepCopy()
    {
        // The clone starts with the original's colour reference and version. The next lines
        // replace the colour, so edits to the copy's colour object do not change the original's
        // colour.
        final InnerShadow copy = (InnerShadow)memberwiseClone();
        // The new colour has a null parent, while the copy's parent field still refers to the
        // parent copied by the clone.
        copy.shadowColor = new ColorFormat(null);
        copy.shadowColor.copyFromInternal(shadowColor);

        // Without this listener, colour changes made on the copy would not notify.
        copy.shadowColor.lazyNotifier.addListener(
                new ChangeListener()
        {
            @Override
            public void execute()
            {
                copy.notifyChanged();
            }

            @Override
            public String getDelegateId()
            {
                return System.identityHashCode(copy) + "Aspose.Slides.Effects.InnerShadow.OnEffectChanged()";
            }
        });

        return copy;
    }

    //region system
    @Override
    public boolean equals(Object o)
    {
        InnerShadow d = TypeUtil.tryCast(o, InnerShadow.class);

        // When tryCast yields null, o cannot be used as an InnerShadow, so the result is false.
        if (d == null)
            return false;

        if (com.aspose.slides.ms.System.ObjectExtensions.referenceEquals(this, o))
            return true;

        // All three numbers and the colour must match. The colour is compared through its own
        // equality.
        return ExceptionHandler.doubleEquals(blurRadius, d.blurRadius)
                && ExceptionHandler.floatEquals(direction, d.direction)
                && ExceptionHandler.doubleEquals(distance, d.distance)
                && ExceptionHandler.objectEquals(shadowColor, d.shadowColor);
    }

    @Override
    public int hashCode()
    {
        // Adding 0.0 turns -0.0 into 0.0, so both zeros hash the same. The colour is left out of
        // the hash, which still keeps equal objects hashing equal because equals also checks every
        // hashed field.
        int hash = Double.valueOf(blurRadius + 0.0).hashCode();
        hash = 31 * hash + Float.valueOf(direction + 0.0f).hashCode();
        hash = 31 * hash + Double.valueOf(distance + 0.0).hashCode();
        return hash;
    }
    //endregion system

    final long computeVersion()
    {
        // The low 32 bits of both versions are added as ints, wrapping on overflow, and the result
        // is masked into 0..2^32−1. For example, version 3 plus a colour version of 0xFFFFFFFF
        // gives -1 + 3 = 2.
        return ((int)version + (int)shadowColor.getVersion()) & 0xFFFFFFFFL;
    }

    protected Object memberwiseClone() {
        try {
            return clone();
        } catch (CloneNotSupportedException e) {
            // Cloneable is implemented, so this exception is not expected; wrapping it as
            // unchecked keeps deepCopy free of a throws clause.
            throw new IllegalStateException(e);
        }
    }
}
