/*
 * Master-slide theme that exposes its scheme set and extra color schemes and reports a version
 * number built from them plus its own revision. The version is cached and reset to 0 in three
 * cases: when the name is set, when the theme schemes report a change, and when the layout task
 * registered on ExtraColorSchemeCollection runs. The next getVersion call then recomputes it.
 */
package com.aspose.slides;

/**
 * Contains theme of master-slide.
 */
public class MasterTheme extends Theme implements IMasterTheme {
    private String name;
    private ChangeTracker changeTracker = new ChangeTracker();
    /**
     * Starts at 1, so with both scheme versions at 0 the first computed version is 1 rather than
     * the 0 that marks an empty cache.
     */
    private long revision = 1;
    /**
     * 0 means the version has not been computed; getVersion recomputes it while it stays 0.
     */
    private long cachedVersion = 0;

    final ChangeTracker getChangeTracker() {
        return changeTracker;
    }

    /**
     * Each bump also drops the cached version, so getVersion reflects the change.
     */
    private void bumpRevision() {
        revision++;
        invalidateCachedVersion();
    }

    private void invalidateCachedVersion() {
        cachedVersion = 0;
    }

    MasterTheme(ParentObject parent) {
        super(parent);

        // The themeSchemes initializer runs before this constructor body even though it is
        // declared further down, so the field is already set here.
        themeSchemes.changed.add(new ChangeCallback() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.Theme.MasterTheme.OnMasterThemeChanged()";
            }

            @Override
            public void invoke() {
                MasterTheme.this.invalidateCachedVersion();
            }
        });

        // layoutTaskHolder is reached through the class, so it is shared, and every MasterTheme
        // constructed adds one more task to it.
        ExtraColorSchemeCollection.layoutTaskHolder.add(new AbstractLayoutTask() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.Theme.MasterTheme.OnMasterThemeChanged()";
            }

            @Override
            public void execute() {
                MasterTheme.this.invalidateCachedVersion();
            }
        });
    }

    @Override
    public IColorScheme getColorScheme() {
        return themeSchemes.colorScheme;
    }

    private final ThemeSchemeSet themeSchemes = new ThemeSchemeSet(this);

    private final ExtraColorSchemeCollection extraColorSchemes = new ExtraColorSchemeCollection(this);

    @Override
    public final IExtraColorSchemeCollection getExtraColorSchemes() {
        return extraColorSchemes;
    }

    @Override
    public IFontScheme getFontScheme() {
        return themeSchemes.fontScheme;
    }

    @Override
    public IFormatScheme getFormatScheme() {
        return themeSchemes.formatScheme;
    }

    /**
     * Gets name of master theme
     */
    @Override
    public final String getName() {
        return name;
    }

    @Override
    public long getVersion() {
        // A sum that wraps to exactly 0 modulo 2^32 is recomputed on every call.
        if ((cachedVersion & 0xffffffffL) == 0) {
            // Each term and each partial sum is masked to 32 bits. For example, revision 1, scheme
            // version 5 and extra version 2 give 8.
            cachedVersion =
                    //revision is started with 1
                    ((revision & 0xffffffffL) + (themeSchemes.getVersion() & 0xffffffffL) & 0xffffffffL)
                            + (extraColorSchemes.computeVersion() & 0xffffffffL) & 0xffffffffL;
        }
        return cachedVersion;
    }

    /**
     * Sets name of master theme
     */
    @Override
    public final void setName(String value) {
        this.name = value;
        // Bumps the revision even when the name is unchanged.
        bumpRevision();
    }
}
