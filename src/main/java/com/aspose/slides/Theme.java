/*
 * Base class for a presentation theme: subclasses supply the color, font and format schemes and a
 * version number. This class keeps the immediate parent, lazily resolves and caches the owning
 * presentation component, and builds the effective-data view on demand.
 */
package com.aspose.slides;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.util.TypeUtil;

public abstract class Theme implements ITheme, VersionedComponent, ImmediateParentProvider
{
    private ThemeEffectiveData themeEffectiveData;
    private IPresentationComponent parentComponent;

    /**
     * Master themeables are checked before override themeables, so an object that implements both
     * gets the master manager. Any other type triggers Debug.fail and yields null.
     */
    static IThemeManager findThemeManager(IThemeable themable)
    {
        if (TypeUtil.isInstanceOf(themable, IMasterThemeable.class))
        {
            return ((IMasterThemeable) themable).getThemeManager();
        }
        else if (TypeUtil.isInstanceOf(themable, IOverrideThemeable.class))
        {
            return ((IOverrideThemeable) themable).getThemeManager();
        }
        else
        {
            Debug.fail("");
            return null;
        }
    }

    Theme(ParentObject parent)
    {
        this.parent = parent;
    }

    final void clearEffectiveData()
    {
        themeEffectiveData = null;
    }

    @Override
    public abstract IColorScheme getColorScheme();

    @Override
    public final IThemeEffectiveData getEffective()
    {
        return getEffectiveData();
    }

    @Override
    public abstract IFontScheme getFontScheme();

    @Override
    public abstract IFormatScheme getFormatScheme();

    @Override
    public final IPresentationComponent getParent_IPresentationComponent()
    {
        // The component is resolved once through ComponentResolver into a one-element array and
        // then cached. A null result is not cached, so resolution is tried again on the next call.
        if (parentComponent == null)
        {
            IPresentationComponent[] result = new IPresentationComponent[1];
            ComponentResolver.resolve(IPresentationComponent.class, getParent_Immediate(), result);
            parentComponent = result[0];
        }
        return parentComponent;
    }

    private ParentObject parent;
    @Override
    public final ParentObject getParent_Immediate() { return parent;}

    @Override
    public final IPresentation getPresentation()
    {
        return getParent_IPresentationComponent() != null ? getParent_IPresentationComponent().getPresentation() : null;
    }

    @Override
    public abstract long getVersion();

    /**
     * Created lazily and refreshed on every call; clearEffectiveData forces a new instance on the
     * next call.
     */
    final ThemeEffectiveData getEffectiveData()
    {
        if (themeEffectiveData == null)
        {
            themeEffectiveData = new ThemeEffectiveData(this);
        }
        themeEffectiveData.refresh();
        return themeEffectiveData;
    }
}
