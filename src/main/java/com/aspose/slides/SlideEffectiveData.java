/*
 * Computes and caches the effective formatting of a slide component, while subclasses supply how
 * effective data is built and merged. getOrCreateEffective borrows a root instance from the
 * presentation's effective data store and uses prepareEffective to get a parent result and render
 * context. It then finds, creates or registers a per-component instance and hands the root back.
 * updateEffective recomputes an instance by merging parent, local and cached data, then reapplies
 * it to the slide when data, color, theme or font scheme changed. Versions are 32-bit values,
 * compared masked, and they decide when recomputation can be skipped.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ObjectUtils;

abstract class SlideEffectiveData<TLocalData, TEffectiveData extends SlideEffectiveData<TLocalData, TEffectiveData>> extends AbstractEffect<TLocalData, TEffectiveData> implements BaseFormat
{
    /**
     * Parent effective data or null.
     */
    BaseFormat parent;

    /**
     * Allows to identify effective data uniquely.
     */
    private long uniqueId;

    /**
     * Component attached to this effective data.
     */
    private VersionedComponent component;

    /**
     * Constructors and reset set this to 4294967295, the largest unsigned 32-bit value;
     * updateEffective stores its computed version here only when presentation flags are 0.
     */
    private long cacheVersion;

    /**
     * When true, updateEffective merges from createEffective instead of createEffectiveFrom; both
     * constructors start it as false.
     */
    private boolean dirty;

    
    /**
     * Checksum of the font scheme seen by the last hasFontSchemeChanged call, or 0 when there was
     * none.
     */
    private long fontSchemeVersion;

    private FontScheme fontScheme;
    /**
     * Theme cache version seen by the last hasThemeChanged call.
     */
    private long themeHash;

    /**
     * Color format associated with component.
     */
    ColorFormat colorFormat;

    /**
     * Version of colorFormat at the time it was stored, or 0 when it is null.
     */
    private long colorFormatVersion;

    /**
     * Local effective data.
     */
    private TEffectiveData effectiveData;

    /**
     * Instances built this way keep a parent, to which updateEffective delegates, and leave
     * uniqueId at 0.
     */
    SlideEffectiveData(BaseFormat parent)
    {
        this.parent = parent;
        this.cacheVersion = 4294967295L;
        this.dirty = false;
    }

    final TEffectiveData getOrCreateEffective(TLocalData component, EffectiveDataCache.CreateEmptyEffective<TEffectiveData> createNewEffective, int flags)
    {
        // Returns null for components that fail is_ValideObject. It also returns null when no
        // update is required, unless flags is nonzero and the presentation source format is 2. On
        // each normal return past this check, the root is detached and handed back to the store.
        if (!is_ValideObject(component)) {
            return null;
        }

        final PVIObject shape = TypeUtil.as(component, PVIObject.class);
        TEffectiveData rootEffective = (TEffectiveData)((Presentation)shape.getPresentation()).getEffectiveData().getOrCreate(createNewEffective);

        // Single-element arrays serve as out parameters for prepareEffective.
        final Object[] tmp_0 = {null};
        final RenderContext[] tmp_1 = {null};
        boolean updateRequired = rootEffective.prepareEffective(component, tmp_0, tmp_1);
        final Object[] tempReferenceTEffectiveDataresult = tmp_0;
        final TEffectiveData result = (TEffectiveData)tempReferenceTEffectiveDataresult[0];
        final RenderContext context = tmp_1[0];

        final TEffectiveData tmp_2;
        if (updateRequired)
        {
            // Instances are looked up by shape, parent result and context, so the same inputs
            // share one instance; a new one is initialised from the parent and stored under that
            // key.
            TEffectiveData effective = (TEffectiveData)((Presentation)shape.getPresentation()).getEffectiveData().find(shape, result, context);
            if (effective == null)
            {
                effective = createNewEffective.invoke();
                effective.setComponent(component);
                effective.initFromParent(result, context);
                ((Presentation)shape.getPresentation()).getEffectiveData().put(shape, result, context, effective);
            }
            tmp_2 = effective;
        }
        else if ((flags != 0) && (((Presentation)shape.getPresentation()).getSourceFormat() == 2))
        {
            // The root is reset onto the component to find its cached counterpart; a new instance
            // is initialised from the root only when presentation flags are 0 and flags is not 2,
            // otherwise it computes itself.
            rootEffective.reset(component);
            TEffectiveData effective = (TEffectiveData)((Presentation)shape.getPresentation()).getEffectiveData().getCached(rootEffective);
            if (effective == null)
            {
                effective = createNewEffective.invoke();
                effective.setComponent(component);
                if ((getPresentationFlags() == 0) && (flags != 2))
                {
                    effective.initFromParent(rootEffective, context);
                }
                else
                {
                    effective.updateEffective();
                }
                ((Presentation)shape.getPresentation()).getEffectiveData().register(effective);
            }

            tmp_2 = (TEffectiveData)effective;
        }
        else
        {
            tmp_2 = null;
        }

        TEffectiveData result1 = tmp_2;
        // The component is cleared from the root before the root is released, so the root keeps no
        // reference to it.
        rootEffective.setComponent(null);
        ((Presentation)shape.getPresentation()).getEffectiveData().release(rootEffective);
        return result1;

    }

    /**
     * Version of the effective data used to detect changes.
     */
    @Override
    public final long getCacheVersion()
    {
        return cacheVersion;
    }

    /**
     * Root slide of the component.
     */
    final IBaseSlide getSlide2()
    {
        if (component == null)
        {
            return null;
        }
        else
        {
            IBaseSlide slide = null;
            // The slide is reached through the component's parent; a parent that is not a slide
            // component gives null.
            final ISlideComponent slideComponent = TypeUtil.as(component.getParent_IPresentationComponent(), ISlideComponent.class);
            if (slideComponent != null)
            {
                slide = slideComponent.getSlide();
            }

            return slide;
        }
    }

    /**
     * Returns unique ID that allows to differentiate different effective datas.
     */
    @Override
    public final long getUniqueId()
    {
        return uniqueId;
    }

    /**
     * Invalidates effective data cache and reattaches to new component.
     */
    void reset(TLocalData component)
    {
        cacheVersion = 4294967295L;
        // The version reset makes the up-to-date check in updateEffective fail for the next
        // update, and flushing happens before the new component is attached.
        flush();

        setComponent(component);
        updateEffective();
    }

    SlideEffectiveData(TLocalData component)
    {
        // The id is drawn under the generator's lock so that concurrent constructions cannot
        // receive the same id.
        synchronized (UniqueIdGenerator.getSyncRoot())
        {
            UniqueIdGenerator.setLastId(UniqueIdGenerator.getLastId() + 1);
            uniqueId = UniqueIdGenerator.getLastId();
        }

        this.component = (VersionedComponent)component;
        this.cacheVersion = 4294967295L;
        this.fontSchemeVersion = 4294967295L;
        this.dirty = false;
    }

    final TLocalData getComponent()
    {
        return (TLocalData)component;
    }

    final void setComponent(TLocalData value)
    {
        this.component = (VersionedComponent)value;
    }

    TEffectiveData createEffectiveData(TLocalData component)
    {
        // A null result makes updateEffective skip merging cached effective data.
        return null;
    }

    final boolean is_ValideObject(TLocalData component)
    {
        PVIObject pvi = TypeUtil.as(component, PVIObject.class);
        if (pvi != null)
        {
            try
            {
                // The object is valid only when it has a slide, a presentation and a nonzero
                // source format; a NullPointerException from these getters counts as invalid.
                if ((pvi.getSlide() != null) && 
                        (pvi.getPresentation() != null) &&
                        (((Presentation)pvi.getPresentation()).getSourceFormat() != 0)) {
                    return true;
                }
            }
            catch (NullPointerException nullReferenceException)
            {
            }
        }

        return false;
    }

    private boolean hasPresentationFlag(int flag)
    {
        // The flag is checked with containsSlideId on the component's presentation.
        return ((Presentation)component.getParent_IPresentationComponent().getPresentation()).containsSlideId(flag);
    }

    void initFromParent(TEffectiveData parentData, RenderContext context)
    {
        mergeEffective(parentData);
        applyToSlideWith(getSlide2(), context);
        applyToSlide(getSlide2());

        // The version is one past the parent's, wrapped to 32 bits, so a parent at 4294967295
        // gives 0.
        cacheVersion = ((long)(parentData.getCacheVersion() + 1)) & 0xFFFFFFFFL;
    }

    private boolean needsSlideUpdate(int presentationFlags)
    {
        switch (presentationFlags) {
            case 1:
                // Only flag value 1 can return true; it also needs id 1 present and the
                // presentation's default text style equal to the component.
                return (hasPresentationFlag(1) && isSameSlideVersion(component));
            default:
                return false;
        }
    }

    private boolean hasNoComponent(TEffectiveData effective)
    {
        return (effective.getComponent() == null);
    }

    private boolean needsDetachedUpdate(int presentationFlags, TEffectiveData effective)
    {
        switch (presentationFlags) {
            case 1:
                // Like needsSlideUpdate but with id 0, and it also requires that the merge data
                // has no component.
                return (hasPresentationFlag(0) && hasNoComponent(effective) && isSameSlideVersion(component));
            default:
                return false;
        }
    }

    /**
     * If the component's effective color is changed, the whole effective data has to be reapplied to the slide.
     */
    final boolean updateColorFormat(TEffectiveData effective)
    {
        ColorFormat effectiveColor = ColorFormatResolver.resolve(component);

        // A missing or not-defined (-1) resolved color falls back to the color of the given
        // effective data.
        if ((effectiveColor == null) || effectiveColor.getColorType() == -1 /*NotDefined*/)
        {
            effectiveColor = effective.colorFormat;
        }
        // A change is a different color object or a new version; because the new color is stored
        // afterwards, a second call with the same color returns false.
        boolean result = SlideEffectiveData.isDifferentComponent(effectiveColor, this.colorFormat)
                || ((effectiveColor != null) && ((effectiveColor.getVersion() & 0xFFFFFFFFL) != (colorFormatVersion & 0xFFFFFFFFL)));

        this.colorFormat = effectiveColor;
        this.colorFormatVersion = (effectiveColor != null) ? effectiveColor.getVersion() : 0;

        return result;
    }

    private boolean isSameSlideVersion(VersionedComponent component)
    {
        return ObjectUtils.areEqual(((Presentation)this.component.getParent_IPresentationComponent().getPresentation()).defaultTextStyle, component);
    }

    static boolean isDifferentComponent(VersionedComponent x, VersionedComponent y)
    {
        // Two nulls count as the same. Otherwise the result is true when the references or the
        // versions differ, so null against any object gives true.
        return ((y != null) || (x != null)) && ((y != x) || (y.getVersion() != x.getVersion()));
    }

    boolean prepareEffective(TLocalData component, Object effectiveOut[], RenderContext contextOut[])
    {
        effectiveOut[0] = null;
        contextOut[0] = null;

        final PVIObject shape = TypeUtil.as(component, PVIObject.class);

        // With presentation flags set, both outputs stay null and no update is reported.
        if (getPresentationFlags() != 0)
        {
            return false;
        }

        setComponent(component);

        effectiveOut[0] = createEffectiveFrom(component);
        final SlideEffectiveData result = (SlideEffectiveData)effectiveOut[0];

        ColorFormat effectiveColor = ColorFormatResolver.resolve(shape);

        if ((effectiveColor == null) || effectiveColor.getColorType() == -1 /*NotDefined*/)
        {
            effectiveColor = result.getColorFormat();
        }

        // The context color is resolved on the shape's slide and is null when no color format is
        // found.
        contextOut[0] = new RenderContext((effectiveColor != null) ? effectiveColor.getInSlide(shape.getSlide()) : null, effectiveColor);

        // An update is needed only when the created data has a component and the shape is
        // unlocked, and when both hasLocalData and canApply(component, true) return false.
        return result.getComponent() != null && !shape.getLockState().isLocked() && !hasLocalData(component) && !canApply(component, true);
    }

    
    private int getPresentationFlags()
    {
        if (component == null)
        {
            return 0;
        }
        else
        {
            IPresentationComponent comp = component.getParent_IPresentationComponent();
            BaseSlide toSlide = TypeUtil.as(comp, BaseSlide.class);
            // A slide parent without an owner is treated as having flags 0.
            if (toSlide != null && toSlide.getOwner() == null)
            {
                return 0;
            }

            if (comp != null && comp.getPresentation() != null)
            {
                return ((Presentation)comp.getPresentation()).getFlag();
            }

            return 0;
        }
    }

    private boolean hasThemeChanged()
    {
        if (TypeUtil.is(this, ThemeEffectiveData.class))
        {
            return false;
        }
        else if (getSlide2() == null)
        {
            return false;
        }

        // The new version is stored on every call, so a theme change is reported once; themeHash
        // starts at 0.
        final long hashCode = ((BaseFormat)getSlide2().createThemeEffective()).getCacheVersion();

        long tempVar = themeHash;
        themeHash = hashCode;
        return (tempVar & 0xFFFFFFFFL) != (hashCode & 0xFFFFFFFFL);
    }

    private boolean hasFontSchemeChanged()
    {
        if (TypeUtil.is(this, ThemeEffectiveData.class))
        {
            return false;
        }
        else if (getSlide2() == null)
        {
            // Without a slide, the font scheme is always reported as changed.
            return true;
        }

        final FontScheme newFontScheme = ((ThemeEffectiveData)getSlide2().createThemeEffective()).getPresentationFlags();

        long hashCode = 0;
        if (newFontScheme != null)
        {
            hashCode = newFontScheme.getChecksum();
        }

        final FontScheme tempVar = fontScheme;
        fontScheme = newFontScheme;
        // Either a different scheme object or a different checksum counts as a change, and both
        // are stored for the next call.
        final boolean result = (tempVar) != newFontScheme;

        final long tempVar2 = fontSchemeVersion;
        fontSchemeVersion = hashCode;
        return result | (tempVar2 & 0xFFFFFFFFL) != (hashCode & 0xFFFFFFFFL);
    }

    @Override
    public final void refresh()
    {
        updateEffective();
    }

    final void updateEffective()
    {
        // With a parent set, only the parent is refreshed, and this instance's own fields are left
        // untouched.
        if (parent != null)
        {
            parent.refresh();
        }
        else
        {
            if (component == null)
            {
                throw new ArgumentNullException();
            }

            SlideEffectiveData mergeData;
            if (dirty)
            {
                mergeData = createEffective();
            }
            else
            {
                mergeData = createEffectiveFrom((TLocalData)component);
            }

            int presentationFlags = getPresentationFlags();

            boolean updateLocalData = needsSlideUpdate(presentationFlags);

            boolean deferLayoutForSlideAttrib = needsDetachedUpdate(presentationFlags, (TEffectiveData)mergeData);

            // Rebuilding needs both checks to pass, and each of them is true only with
            // presentation flags of 1.
            boolean rebuildCurrentState = deferLayoutForSlideAttrib && updateLocalData;

            boolean needUpdate = false;
            long version = 0;

            // The labelled block lets the up-to-date check skip merging while the cached-data,
            // color, theme and font steps below still run.
            update:
            if (rebuildCurrentState)
            {
                mergeEffective(null);
            }
            else
            {
                if (updateLocalData)
                {
                    mergeEffective((TEffectiveData)mergeData);
                }
                else
                {
                    VersionedComponent dataComponent = component;
                    if (!deferLayoutForSlideAttrib)
                    {
                        // The version is the component version plus the parent's cache version (or
                        // the merge data's own version when it has no parent), wrapped to 32 bits;
                        // for example, 4294967295 + 2 gives 1.
                        version = ((dataComponent.getVersion() & 0xFFFFFFFFL) + (((mergeData.parent != null) ? mergeData.parent.getCacheVersion() : mergeData.getCacheVersion()) & 0xFFFFFFFFL)) & 0xFFFFFFFFL;

                        // Effective data is up to date.
                        if (((version & 0xFFFFFFFFL) == (cacheVersion & 0xFFFFFFFFL)) && presentationFlags != 1)
                        {
                            break update;
                        }

                        mergeEffective((TEffectiveData)mergeData);
                        dataComponent = component;
                    }

                    // Update existing data.
                    hasLocalData((TLocalData)dataComponent);

                    applyLocalData(this.getComponent());
                    canApply(this.getComponent(), false);
                }
                // needUpdate is set on every path through this branch except the up-to-date break.
                needUpdate = true;
            }

            TEffectiveData cachedEffectiveData = createEffectiveData((TLocalData)component);

            // Reapply only if the cached effective data differs from the previous one.
            if (cachedEffectiveData != null &&
                    (needUpdate || effectiveData == null || (cachedEffectiveData.getCacheVersion() & 0xFFFFFFFFL) != (effectiveData.getCacheVersion() & 0xFFFFFFFFL)))
            {
                mergeEffective(cachedEffectiveData);
                needUpdate = true;
            }
            effectiveData = cachedEffectiveData;

            // These calls also record the current color and theme, so they run on every update
            // instead of inside a short-circuit condition.
            boolean colorWasChanged = updateColorFormat((TEffectiveData)mergeData);
            boolean themeWasChanged = hasThemeChanged();

            if (needUpdate || colorWasChanged || themeWasChanged)
            {
                final IBaseSlide slide = getSlide2();
                final ColorValue color = (colorFormat != null) ? colorFormat.getInSlide(slide) : null;
                applyToSlideWith(slide, new RenderContext(color, colorFormat));
            }

            boolean fontSchemeWasChanged = hasFontSchemeChanged();
            // hasFontSchemeChanged runs first on every update so that the stored scheme stays
            // current, even when rebuilding suppresses applyToSlide.
            if ((fontSchemeWasChanged || needUpdate) && !rebuildCurrentState)
            {
                applyToSlide(getSlide2());
            }

            // version is still 0 after a rebuild or a local-data merge; with presentation flags
            // set, 4294967295 is stored instead.
            if (presentationFlags == 0)
            {
                cacheVersion = version;
            }
            else
            {
                cacheVersion = 4294967295L;
            }
        }
    }

    /**
     * Creates effective data from component.
     */
    abstract TEffectiveData createEffectiveFrom(TLocalData component);

    /**
     * Creates new effective data.
     */
    abstract TEffectiveData createEffective();

    /**
     * Returns color format for SlideEffectiveData. May return null.
     */
    final ColorFormat getColorFormat()
    {
        return colorFormat;
    }
}
