package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.util.TypeUtil;

/**
 * Gives uniform access to the theme manager of one slide. Master, master notes and master handout
 * slides supply a master-theme manager, while layout, regular and notes slides supply an
 * override-theme manager. The useMasterTheme flag, fixed by the constructor, sends every query to
 * whichever manager was set, and createFor picks the constructor from the slide's runtime class.
 */
final class ThemeContext
{
    private boolean useMasterTheme = false;
    private IOverrideThemeManager overrideThemeManager;
    private IMasterThemeManager masterThemeManager;

    public ThemeContext(LayoutSlide layoutSlide)
    {
        this.overrideThemeManager = layoutSlide.getThemeManager();
        this.useMasterTheme = false;
    }

    /**
     * Returns the master manager when useMasterTheme is set and the override manager otherwise.
     * For example, a context built for a Slide returns that slide's override manager.
     */
    final IThemeManager getActiveThemeManager()
    {
        if (this.useMasterTheme)
        {
            return this.masterThemeManager;
        }
        else
        {
            return this.overrideThemeManager;
        }
    }

    public ThemeContext(MasterHandoutSlide masterHandoutSlide)
    {
        this.masterThemeManager = masterHandoutSlide.getThemeManager();
        this.useMasterTheme = true;
    }

    /**
     * The casts are tried in a fixed order, and the first match decides which constructor is used.
     * A slide that matches none of them raises NotImplementedException naming its type.
     */
    static ThemeContext createFor(BaseSlide slide)
    {
        if(TypeUtil.tryCast(slide, MasterNotesSlide.class) != null)
        {
            return new ThemeContext((MasterNotesSlide)TypeUtil.tryCast(slide, MasterNotesSlide.class));
        }
        else if(TypeUtil.tryCast(slide, MasterHandoutSlide.class) != null)
        {
            return new ThemeContext((MasterHandoutSlide)TypeUtil.tryCast(slide, MasterHandoutSlide.class));
        }
        else if(TypeUtil.tryCast(slide, MasterSlide.class) != null)
        {
            return new ThemeContext((MasterSlide)TypeUtil.tryCast(slide, MasterSlide.class));
        }
        else if (TypeUtil.tryCast(slide, LayoutSlide.class) != null)
        {
            return new ThemeContext((LayoutSlide)TypeUtil.tryCast(slide, LayoutSlide.class));
        }
        else if (TypeUtil.tryCast(slide, Slide.class) != null)
        {
            return new ThemeContext((Slide)TypeUtil.tryCast(slide, Slide.class));
        }
        else if (TypeUtil.tryCast(slide, NotesSlide.class) != null)
        {
            return new ThemeContext((NotesSlide)TypeUtil.tryCast(slide, NotesSlide.class));
        }

        throw new NotImplementedException(com.aspose.slides.ms.System.StringHelper.concat("Unknown slide [",
            com.aspose.slides.ms.System.TypeHelper.getTypeName(slide), "] for Theme Context!"));
    }

    public ThemeContext(MasterNotesSlide masterNotesSlide)
    {
        this.masterThemeManager = masterNotesSlide.getThemeManager();
        this.useMasterTheme = true;
    }

    /**
     * Has an effect only on contexts that use the master theme; for override-manager contexts the
     * value is dropped.
     */
    final void setOverrideThemeEnabled(boolean value)
    {
        if (this.useMasterTheme)
        {
            this.masterThemeManager.setOverrideThemeEnabled(value);
        }
    }

    public ThemeContext(MasterSlide masterSlide)
    {
        this.masterThemeManager = masterSlide.getThemeManager();
        this.useMasterTheme = true;
    }

    public ThemeContext(NotesSlide notesSlide)
    {
        this.overrideThemeManager = notesSlide.getThemeManager();
        this.useMasterTheme = false;
    }

    public ThemeContext(Slide slide)
    {
        this.overrideThemeManager = slide.getThemeManager();
        this.useMasterTheme = false;
    }

    final boolean isOverrideThemeEnabled()
    {
        if (this.useMasterTheme) return this.masterThemeManager.isOverrideThemeEnabled();
        else return overrideThemeManager.isOverrideThemeEnabled();
    }

    /**
     * Casts the active manager to MasterThemeManager or BaseOverrideThemeManager, so it depends on
     * the managers being those concrete classes.
     */
    final ThemeData getThemeData()
    {
        if (this.useMasterTheme)
            return ((MasterThemeManager)this.masterThemeManager).getThemeData();
        else
            return ((BaseOverrideThemeManager)this.overrideThemeManager).getThemeData();
    }

    final ITheme getOverrideTheme()
    {
        if (this.useMasterTheme) return this.masterThemeManager.getOverrideTheme();
        else return this.overrideThemeManager.getOverrideTheme();
    }

    /**
     * Reads the scheme from the same theme that getOverrideTheme selects and casts it to the
     * concrete FormatScheme.
     */
    public final FormatScheme getFormatScheme2()
    {
        return (FormatScheme) getOverrideTheme().getFormatScheme();
    }

    /**
     * Works like getFormatScheme2, but for the font scheme.
     */
    public final FontScheme getFontScheme2()
    {
        return (FontScheme) getOverrideTheme().getFontScheme();
    }

    final boolean isMasterTheme()
    {
        return this.useMasterTheme;
    }

}
