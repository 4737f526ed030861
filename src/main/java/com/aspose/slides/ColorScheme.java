/*
 * Holds twelve colors plus a name and snapshot state, and tells subscribers when anything changes.
 * Each ColorFormat in colors reports its own edits to fireChanged, while setName and copyFrom go
 * through markChanged, which also bumps baseVersion. fireChanged clears cachedVersion so that
 * computeVersion rebuilds it from baseVersion and every color's version, then forwards the change
 * to listeners on notifier. The named getters use fixed indices: 0 dark1, 1 light1, 2 dark2, 3
 * light2, 4 to 9 the six accents, 10 hyperlink and 11 followed hyperlink.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.runtime.EventDelegate;
import com.aspose.slides.internal.util.TypeUtil;

public class ColorScheme implements IColorScheme, ParentObject {
    private ChangeListener changeListener;
    private IPresentationComponent presentationComponent;
    /**
     * The instance initializer installs changeListener as a dispatcher over this delegate's
     * listeners, skipping null entries.
     */
    final EventDelegate<ChangeListener> notifier = new EventDelegate<ChangeListener>() {
        {
            // Forwards a change notification to every subscribed listener.
            ColorScheme.this.changeListener = new ChangeListener() {
                @Override
                public void execute() {
                    for (ChangeListener listener : listeners) {
                        if (listener != null) {
                            listener.execute();
                        }
                    }
                }
            };
        }
    };
    /**
     * baseVersion counts local edits; a cachedVersion with 0 in its low 32 bits means the combined
     * version must be recomputed.
     */
    private long baseVersion = 1L;
    private long cachedVersion = 0L;
    ColorFormat[] colors = new ColorFormat[12];
    private String name = "";
    private ColorSchemeSnapshot state = new ColorSchemeSnapshot();
    private ParentObject parent;

    final ColorSchemeSnapshot getState() {
        return this.state;
    }

    final String getName() {
        return this.name;
    }

    /**
     * Both schemes hold twelve colors, so the indices line up; markChanged runs last so that
     * listeners see the finished copy.
     */
    final void copyFrom(ColorScheme colorScheme) {
        for (int i = 0; i < colorScheme.colors.length; ++i) {
            this.colors[i].copyFromInternal(colorScheme.colors[i]);
        }

        this.name = colorScheme.name;
        this.getState().copyFrom(colorScheme.getState());
        this.markChanged();
    }

    /**
     * Each color receives the result of copy() on the source color at the same index, then the
     * name and snapshot come from the ColorSchemeData.
     */
    final void applyEffectiveData(IColorSchemeEffectiveData colorScheme) {
        for (int i = 0; i < this.colors.length; ++i) {
            this.colors[i].setRawColor(((ColorSchemeData) colorScheme).getColorByIndex((byte) i).copy());
        }

        if (TypeUtil.isInstanceOf(colorScheme, ColorSchemeData.class)) {
            ColorSchemeData csd = (ColorSchemeData) colorScheme;
            this.name = csd.getSchemeName();
            this.getState().copyFrom(csd.snapshot);
        } else {
            throw new NotImplementedException();
        }
    }

    final void setName(String value) {
        this.name = value;
        this.markChanged();
    }

    ColorScheme(ParentObject parent) {
        this.parent = parent;

        // Every color is owned by this scheme and subscribes a listener that calls fireChanged, so
        // a color edit resets the cache and notifies subscribers without bumping baseVersion.
        for (int i = 0; i < this.colors.length; ++i) {
            this.colors[i] = new ColorFormat(this);
            this.colors[i].lazyNotifier.add(new ChangeListener() {
                @Override
                public void execute() {
                    ColorScheme.this.fireChanged();
                }

                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.Theme.ColorScheme.OnColorSchemeChanged()";
                }
            });
        }

    }

    private void markChanged() {
        ++this.baseVersion;
        this.fireChanged();
    }

    private void fireChanged() {
        this.cachedVersion = 0L;
        ChangeListener listener = this.changeListener;
        if (listener != null && !this.notifier.isEmpty()) {
            listener.execute();
        }

    }

    /**
     * Resolved lazily from parent through ComponentResolver and cached once found; a null result
     * is retried on the next call.
     */
    final IPresentationComponent getPresentationComponent() {
        if (this.presentationComponent == null) {
            IPresentationComponent[] components = new IPresentationComponent[]{this.presentationComponent};
            ComponentResolver.resolve(IPresentationComponent.class, this.parent, components);
            this.presentationComponent = components[0];
        }

        return this.presentationComponent;
    }

    @Override
    public final IColorFormat getAccent1() {
        return this.getByColorSchemeIndex((byte) 4);
    }

    @Override
    public final IColorFormat getAccent2() {
        return this.getByColorSchemeIndex((byte) 5);
    }

    @Override
    public final IColorFormat getAccent3() {
        return this.getByColorSchemeIndex((byte) 6);
    }

    @Override
    public final IColorFormat getAccent4() {
        return this.getByColorSchemeIndex((byte) 7);
    }

    @Override
    public final IColorFormat getAccent5() {
        return this.getByColorSchemeIndex((byte) 8);
    }

    @Override
    public final IColorFormat getAccent6() {
        return this.getByColorSchemeIndex((byte) 9);
    }

    @Override
    public final IColorFormat getByColorSchemeIndex(byte index) {
        // Masking with 255 reads the byte as unsigned, so a negative byte maps to 128..255 and
        // yields null; only 0 to 11 return a color.
        int idx = (index & 255) + 0;
        return idx >= 0 && idx < this.colors.length ? this.colors[idx] : null;
    }

    @Override
    public final IColorFormat getDark1() {
        return this.getByColorSchemeIndex((byte) 0);
    }

    @Override
    public final IColorFormat getDark2() {
        return this.getByColorSchemeIndex((byte) 2);
    }

    @Override
    public final IColorFormat getFollowedHyperlink() {
        return this.getByColorSchemeIndex((byte) 11);
    }

    @Override
    public final IColorFormat getHyperlink() {
        return this.getByColorSchemeIndex((byte) 10);
    }

    @Override
    public final IColorFormat getLight1() {
        return this.getByColorSchemeIndex((byte) 1);
    }

    @Override
    public final IColorFormat getLight2() {
        return this.getByColorSchemeIndex((byte) 3);
    }

    @Override
    public final ParentObject getParent_Immediate() {
        return this.parent;
    }

    @Override
    public final IPresentation getPresentation() {
        return this.getPresentationComponent().getPresentation();
    }

    @Override
    public final IBaseSlide getSlide() {
        return null;
    }

    final long computeVersion() {
        // Adds baseVersion and every color's version as unsigned 32-bit values, so sums wrap past
        // 2^32; base 3 with twelve colors at version 1 gives 15. A sum that lands exactly on 0 mod
        // 2^32 is recomputed on every call.
        if ((this.cachedVersion & 4294967295L) == 0L) {
            this.cachedVersion = this.baseVersion;
            ColorFormat[] formats = this.colors;
            int count = formats.length;

            for (int i = 0; i < count; ++i) {
                ColorFormat color = formats[i];
                this.cachedVersion = (this.cachedVersion & 4294967295L) + (color.getVersion() & 4294967295L) & 4294967295L;
            }
        }

        return this.cachedVersion;
    }
}
