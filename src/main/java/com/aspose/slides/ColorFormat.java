package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.util.NotifierGuard;
import com.aspose.slides.internal.util.TypeUtil;

/**
 Represents a color and its format.
 */
public class ColorFormat extends PVIObject implements IColorFormat, VersionedComponent
{
    /**
     * Shared instance with a null parent.
     */
    static final ColorFormat empty = new ColorFormat(null);
    private ColorState colorState;
    private ChangeListener changeNotifier;
    private ISlideComponent slideComponent;
    private ComponentHolder componentHolder;
    private IPresentationComponent presentationComponent;
    /**
     * The anonymous initializer assigns the outer changeNotifier, so it is set once this field is
     * initialized.
     */
    final NotifierGuard<ChangeListener> lazyNotifier = new NotifierGuard<ChangeListener>()
    {
        {
            // Forwards change notifications to every registered action.
            changeNotifier = new ChangeListener()
            {
                @Override
                public void execute()
                {
                    for (ChangeListener action : actions)
                    {
                        // Null entries in actions are skipped rather than failing the whole
                        // notification.
                        if (action != null)
                            action.execute();
                    }
                }
            };
        }
	};
    /** Initializes a new instance of the ColorFormat class with the specified parent node.
     *

     @param parent The parent node.
     */
    ColorFormat(ParentObject parent)
    {
        super(parent);
    }

    /**
     * Inputs are 0 to 1 and the result is in degrees. For example, (1, 0.5, 0) gives 60 * 0.5 / 1
     * = 30.
     */
    static float rgbToHue(float red, float green, float blue)
    {
        float hue = 0.0f;
        float min = green < red ? green : red;
        float max = green > red ? green : red;

        if (blue < min)
            min = blue;
        if (blue > max)
            max = blue;

        float delta = max - min;
        // For grey (all channels equal) delta is 0, so hue is defined as 0 to avoid dividing by
        // zero.
        if (min == max)
        {
            hue = 0f;
            return hue;
        }

        if (max == red)
        {
            hue = 60 * (green - blue) / delta;
            // Keeps red-dominant hues non-negative. For example, (1, 0, 0.5) gives -30 + 360 =
            // 330.
            if (green < blue)
                hue += 360;
        }
        else if (max == green)
        {
            hue = 60 * (blue - red) / delta + 120;
        }
        else
        {
            hue = 60 * (red - green) / delta + 240;
        }

        return hue;
    }

    /**
     Convert RGB color to lightness of HSL.
     @param red Value from 0 to 1;
     @param green Value from 0 to 1;
     @param blue Value from 0 to 1;
     @return Lightness value.
     */
    static float rgbToLightness(float red, float green, float blue)
    {
        float min = green < red ? green : red;
        float max = green > red ? green : red;

        if (blue < min)
            min = blue;
        if (blue > max)
            max = blue;


        // For example, (1, 0.5, 0) gives a lightness of (0 + 1) / 2 = 0.5.
        return (min + max) / 2;
    }

    /**
     Convert RGB color to saturation of HSL.
     @param red Value from 0 to 1;
     @param green Value from 0 to 1;
     @param blue Value from 0 to 1;
     @return Saturation value.
     */
    static float rgbToSaturation(float red, float green, float blue)
    {
        float min = green < red ? green : red;
        float max = green > red ? green : red;

        if (blue < min)
            min = blue;
        if (blue > max)
            max = blue;

        if (min == max)
        {
            return 0;
        }

        float delta = max - min;
        float sum = max + min;
        if (max == min)
        {
            return 0;
        }

        float res = 0;
        if (sum != 0)
        {
            // The denominator depends on which half the lightness is in. For example, (0.8, 0.6,
            // 0.6) has sum 1.4, so the result is 0.2 / (2 - 1.4) = 0.333.
            if (sum <= 1)
            {
                res = delta / sum;
            }
            else
            {
                res = delta / (2 - sum);
            }
        }

        return res;
    }

    /**
     Gets the color value, or the default color value when no color is set.
     @return The <see cref="Color2"/> value.
     */
    Color2 resolveColor()
    {
        // Reading does not create a component: an unset holder falls back to
        // ColorComponent.DEFAULT.
        return (holder().isSet() ? getColorImpl() : ColorComponent.DEFAULT).getColorValue();
    }

    ColorFormat(ParentObject parent, int presetColor)
    {
        super(parent);
        holder().initialize();
        holder().setValue(new ColorComponent(parent, presetColor, colorState));
        com.aspose.slides.ColorOperationCollection colorOperationCollection = (com.aspose.slides.ColorOperationCollection) getColorImpl().getColorTransform();
		// changeRegistry is static, so the listener is added class-wide rather than to this
		// instance's transform; each change reported there calls notifyChanged.
		com.aspose.slides.ColorOperationCollection.changeRegistry.add(new ChangeHandler() {
                @Override
                public void onChanged() {
                    notifyChanged();
                }

				@Override
				public String getDelegateId() {
					return "Aspose.Slides.ColorFormat.OnColorFormatChanged()";
				}
            });
    }

    static ColorValue fromRgb(float red, float green, float blue) {
        return ColorValue.fromHsl(red, green, blue);
    }

    final ColorComponent getColorImpl()
    {
        return (ColorComponent)holder().getValue();
    }

    final ColorValue resolveInSlide(IBaseSlide slide, ColorValue defaultColorValue)
    {
        // ensureReady runs before getColorImpl, as in every method here that reaches the
        // component.
        holder().ensureReady();
        return this.getColorImpl().resolveInSlide(slide, defaultColorValue);
    }

    ColorFormat(ParentObject parent, int presetColor, boolean readonly)
    {
        super(parent);
        holder().initialize();
        holder().setValue(new ColorComponent(parent, presetColor, colorState, readonly));
        ColorOperationCollection colorOperationCollection = (ColorOperationCollection) getColorImpl().getColorTransform();
        ColorOperationCollection.changeRegistry.add(new ChangeHandler() {
                @Override
                public void onChanged() {
                    notifyChanged();
                }

				@Override
				public String getDelegateId() {
					return "Aspose.Slides.ColorFormat.OnColorFormatChanged()";
				}
            });
    }

    final ColorValue getInSlide(IBaseSlide slide)
    {
        holder().ensureReady();
        return this.getColorImpl().getInSlide(slide);
    }

    final Color2 getResolvedColor(IBaseSlide slide, ColorValue defaultColorValue)
    {
        holder().ensureReady();
        return this.getColorImpl().getResolvedColor(slide, defaultColorValue);
    }

    @Override
    Object createDefaultValue()
    {
        return new ColorComponent(getParent_Immediate(), colorState);
    }

    ColorFormat(ParentObject parent, Color2 simpleColor)
    {
        super(parent);
        holder().initialize();
        // The color is copied so later changes to the caller's Color2 do not reach this format.
        holder().setValue(new ColorComponent(parent, simpleColor.copy(), colorState));
        com.aspose.slides.ColorOperationCollection colorOperationCollection = (com.aspose.slides.ColorOperationCollection) getColorImpl().getColorTransform();
        com.aspose.slides.ColorOperationCollection.changeRegistry.add(new ChangeHandler() {
                @Override
                public void onChanged() {
                    notifyChanged();
                }

				@Override
				public String getDelegateId() {
					return "Aspose.Slides.ColorFormat.OnColorFormatChanged()";
				}
            });
    }

    final ColorValue resolveInSlideWith(IBaseSlide slide, ColorValue defaultColorValue)
    {
        holder().ensureReady();
        return this.getColorImpl().resolveInSlideWith(slide, defaultColorValue);
    }

    final void setRawHue(float hue)
    {
        holder().ensureReady();
        this.getColorImpl().setRawHue(hue);
        notifyChanged();
    }

    final void setRawSaturation(float saturation)
    {
        holder().ensureReady();
        this.getColorImpl().setRawSaturation(saturation);
        notifyChanged();
    }

    @Override
    void initColorState()
    {
        colorState = new ColorState(this);
    }

    final void copyFormatSilently(IColorFormat source)
    {
        // Nothing to copy when neither side holds a value. The source must be a PVIObject, or the
        // cast throws.
        if (!holder().isSet() && !((PVIObject) source).holder().isSet()) return;
        holder().ensureReady();
        ColorFormat sourceValue = (ColorFormat) TypeUtil.tryCast(source, ColorFormat.class);
        if (sourceValue != null) {
            if (sourceValue.holder().isSet()) {
                // Unlike copyFromInternal, this path never calls notifyChanged.
                this.getColorImpl().copyFormatSilently(sourceValue.getColorImpl());
            }
            else {
                // An unset source ColorFormat clears this value instead of copying defaults.
                holder().setValue(null);
            }
        }
        else if (TypeUtil.isInstanceOf(source, ColorComponent.class)) {
            // Any source that is neither a ColorFormat nor a ColorComponent copies nothing, but
            // ensureReady has already run.
            this.getColorImpl().copyFormatSilently(source);
        }
    }

    final void setRawFloat(float colorProp)
    {
        holder().ensureReady();
        this.getColorImpl().setRawFloat(colorProp);
        notifyChanged();
    }

    final void setRawColor(Color2 color)
    {
        holder().ensureReady();
        this.getColorImpl().setRawColor(color.copy());
        notifyChanged();
    }

    /**
     * h, s and l are out parameters; only index 0 of each array is written.
     */
    static void convertRgbToHsl(float red, float green, float blue, float[] h, float[] s, float[] l)
    {
        float min = green < red ? green : red;
        float max = green > red ? green : red;

        if (blue < min)
            min = blue;
        if (blue > max)
            max = blue;

        float delta = max - min;

        if (min == max)
        {
            h[0] = 0;
        }
        else if (max == red)
        {
            h[0] = 60 * (green - blue);
            if (green < blue)
            {
                // A negative red-dominant hue is shifted by 360.
                h[0] = h[0] / delta + 360;
            }
            else
            {
                h[0] = h[0] / delta;
            }
        }
        else if (max == green)
        {
            h[0] = 60 * (blue - red) / delta + 120;
        }
        else
        {
            h[0] = 60 * (red - green) / delta + 240;
        }

        // Folds any result into [0, 360), with negative remainders moved up by 360.
        h[0] %= 360;
        h[0] = h[0] < 0 ? h[0] + 360 : h[0];

        l[0] = ColorValue.clamp((min + max) / 2, 0, 1);

        // Grey or zero lightness gives saturation 0, which also keeps the divisions below from
        // dividing by zero.
        if (max == min || l[0] == 0)
        {
            s[0] = 0;
        }
        else if (l[0] > 0.5)
        {
            // Same as delta / (2 - max - min). For example, (0.8, 0.6, 0.6) has l = 0.7, so s =
            // 0.2 / 0.3 / 2 = 0.333.
            s[0] = delta / (1 - l[0]) / 2;
        }
        else
        {
            s[0] = delta / l[0] / 2;
        }
    }

    final void setRawType(int colorProp)
    {
        holder().ensureReady();
        this.getColorImpl().setRawType(colorProp);
        notifyChanged();
    }

    final void setRawTypeAndColor(int type, Color2 simpleColor)
    {
        holder().ensureReady();
        this.getColorImpl().setRawTypeAndColor(type, simpleColor.copy());
        notifyChanged();
    }

    final void copyFromInternal(IColorFormat source)
    {
        if (!holder().isSet() && !((PVIObject) source).holder().isSet()) return;
        holder().ensureReady();
        ColorFormat sourceValue = (ColorFormat) TypeUtil.tryCast(source, ColorFormat.class);
        if (sourceValue != null) {
            if (sourceValue.holder().isSet()) {
                this.getColorImpl().copyFrom(sourceValue.getColorImpl());
            }
            else {
                holder().setValue(null);
            }
        }
        else if (TypeUtil.isInstanceOf(source, ColorComponent.class)) {
            this.getColorImpl().copyFrom(source);
        }
        // Notifies even when the source type matched neither branch.
        notifyChanged();
    }

    void setColorValue(Color2 value_)
    {
        // updateValue is given the default color along with the new one. If the holder is still
        // unset afterwards, nothing is written or notified. The same pattern is used by every
        // setter below.
        holder().updateValue(ColorComponent.DEFAULT.getColorValue().copy(), value_.copy());
        if (!holder().isSet()) return;
        this.getColorImpl().setColorValue(value_.copy());
        notifyChanged();
    }

    final void updateFromParent(ParentObject parent)
    {
        // The parent is always replaced, but the component is updated and listeners are notified
        // only when a value is set.
        this.setParent(parent);
        if (!holder().isSet()) return;
        this.getColorImpl().updateFromParent(parent);
        notifyChanged();
    }

    final ColorValue getRgbValue()
    {
        holder().ensureReady();
        return this.getColorImpl().getRgbValue();
    }

    final void notifyChanged()
    {
        // The field is read once into a local, and nothing fires while lazyNotifier is suspended.
        ChangeListener notifier = changeNotifier;
        if (notifier != null && !lazyNotifier.isSuspended())
            notifier.execute();
    }

    final ComponentHolder getComponentHolder()
    {
        ComponentHolder holder = componentHolder;
        if (holder == null)
        {
            // One-element arrays act as out parameters. Both slideComponent and componentHolder
            // are filled by one resolve and cached for later calls.
            ISlideComponent[] sc = new ISlideComponent[] { slideComponent };
            ComponentHolder[] ch = new ComponentHolder[] { componentHolder };
            ComponentResolver.resolveComponents(this.getParent_Immediate(), sc, ch);
            slideComponent = sc[0];
            componentHolder = ch[0];
        }
        return componentHolder;
    }

    /**
     Copies the color format of the specified object.

     @param sourceFormat Object to copy color format of.
     */
    @Override
    public final void copyFrom(IColorFormat sourceFormat)
    {
        this.copyFromInternal(sourceFormat);
    }

    /**
     Determines whether the specified object is equal to the current object.
     @param other The object to compare with the current object.
     @return true if the specified object is equal to the current object; otherwise, false.
     */
    @Override
    public boolean equals(Object other) {
        ColorFormat otherFormat = (ColorFormat) TypeUtil.tryCast(other, ColorFormat.class);
        if (otherFormat == null)
            return false;

        // An unset side compares by its getColorImpl, and two unset formats are equal.
        if (holder().isSet())
            return getColorImpl().equals(otherFormat.getColorImpl());
        else if (otherFormat.holder().isSet())
            return otherFormat.getColorImpl().equals(getColorImpl());
        // Matches hashCode, which returns 0 for every unset format.
        return true;
    }

    /**
     Gets the blue color component.
     @return The blue color component.
     */
    @Override
    public final byte getB() {
        // Unset formats report the default color's channel without creating a component.
        return holder().isSet()
                ? getColorImpl().getB()
                : ColorComponent.DEFAULT.getColorValue().getBlue();
    }

    /**
     Gets the color value, or the default color when no color is set.
     @return The color value.
     */
    @Override
    public final Integer getColor()
    {
        Color2 clr = resolveColor();
        return (Integer) Color2.toPlatform(clr);
    }

    /**
     Color transform
     @return Color transform.
     */
    @Override
    public final IColorOperationCollection getColorTransform()
    {
        holder().ensureReady();
        return this.getColorImpl().getColorTransform();
    }

    /**
     Gets color type of this color.
     @return Color type of this color.
     */
    @Override
    public final int getColorType()
    {
        return (holder().isSet() ? getColorImpl() : ColorComponent.DEFAULT).getColorType();
    }

    /**
     Gets the blue color component in the range of [0...1].
     @return The blue color component value.
     */
    @Override
    public final float getFloatB()
    {
        return (holder().isSet() ? getColorImpl() : ColorComponent.DEFAULT).getFloatB();

    }

    /**
     Gets the green color component in the ranges of [0...1].
     @return The green color component value.
     */
    @Override
    public final float getFloatG()
    {
        return (holder().isSet() ? getColorImpl() : ColorComponent.DEFAULT).getFloatG();

    }

    /**
     Gets the red color component in the ranges of [0...1].
     @return The red color component value.
     */
    @Override
    public final float getFloatR()
    {
        return (holder().isSet() ? getColorImpl() : ColorComponent.DEFAULT).getFloatR();

    }

    /**
     Gets the green color component.
     @return The green color component.
     */
    @Override
    public final byte getG() {
        return holder().isSet()
                ? getColorImpl().getG()
                : ColorComponent.DEFAULT.getColorValue().getGreen();
    }

    /**
     Gets the hue value for the current color format object.
     @return The hue value for the current color format object.
     */
    @Override
    public final float getHue()
    {
        return (holder().isSet() ? getColorImpl() : ColorComponent.DEFAULT).getHue();

    }

    /**
     Gets the lightness value for the current color format object.
     @return The lightness value for the current color format object.
     */
    @Override
    public final float getLuminance()
    {
        return (holder().isSet() ? getColorImpl() : ColorComponent.DEFAULT).getLuminance();

    }

    @Override
    public final IPresentationComponent getParent_IPresentationComponent()
    {
        IPresentationComponent obj = this.presentationComponent;
        if (obj == null)
        {
            Class cls = IPresentationComponent.class;
            // Resolved on first use and then cached in presentationComponent.
            IPresentationComponent[] out = new IPresentationComponent[] { presentationComponent };
            ComponentResolver.resolveComponent(cls, this.getParent_Immediate(), out);
            presentationComponent = out[0];
        }
        return presentationComponent;
    }

    @Override
    public final ISlideComponent getParent_ISlideComponent()
    {
        ISlideComponent component = slideComponent;
        if (component == null)
        {
            ISlideComponent[] sc = new ISlideComponent[] { slideComponent };
            ComponentHolder[] ch = new ComponentHolder[] { componentHolder };
            ComponentResolver.resolveComponents(this.getParent_Immediate(), sc, ch);
            slideComponent = sc[0];
            componentHolder = ch[0];
        }
        return slideComponent;
    }

    /**
     Gets the preset color index.
     @return The preset color index.
     */
    @Override
    public final int getPresetColor() {
        return (holder().isSet() ? getColorImpl() : ColorComponent.DEFAULT).getPresetColor();
    }

    /**
     Gets the red color component.
     @return The red color component.
     */
    @Override
    public final byte getR() {
        return holder().isSet()
                ? getColorImpl().getR()
                : ColorComponent.DEFAULT.getColorValue().getRed();
    }

    /**
     Gets the saturation value for the current color format object.
     @return The saturation value for the current color format object.
     */
    @Override
    public final float getSaturation()
    {
        return (holder().isSet() ? getColorImpl() : ColorComponent.DEFAULT).getSaturation();
    }

    /**
     Gets the scheme color index.
     @return The scheme color index.
     */
    @Override
    public final int getSchemeColor()
    {
        return (holder().isSet() ? getColorImpl() : ColorComponent.DEFAULT).getSchemeColor();
    }

    /**
     Gets the system color index.
     @return The system color index.
     */
    @Override
    public final int getSystemColor()
    {
        return (holder().isSet() ? getColorImpl() : ColorComponent.DEFAULT).getSystemColor();
    }

    /**
     Returns a hash code for the current color value.
     @return A 32-bit signed integer hash code.
     */
    @Override
    public int hashCode()
    {
        // Unset formats all hash to 0, consistent with equals treating them as equal.
        if (this.holder().isSet())
            return this.holder().getValue().hashCode();
        return 0;
    }

    final ColorState getColorState()
    {
        // initialize() runs before colorState is read, as in the constructors.
        this.holder().initialize();
        return colorState;
    }

    /**
     Set the blue color component in the ranges of [0...255].

     @param value The blue color component.
     */
    @Override
    public final void setB(byte value) {
        holder().updateValue(ColorComponent.DEFAULT.getColorValue().getBlue(), value);
        if (!holder().isSet()) return;
        this.getColorImpl().setB(value);
        notifyChanged();
    }

    /**
     Sets the color of this color
     @param value Color value
     */
    @Override
    public final void setColor(Integer value)
    {
        this.setColorValue(Color2.fromPlatform(value));
    }

    /**
     Sets the color type for current color format object.
     @param value The color type for current color format object.
     */
    @Override
    public final void setColorType(int value)
    {
        holder().updateValue(ColorComponent.DEFAULT.getColorType(), value);
        if (!holder().isSet()) return;
        this.getColorImpl().setColorType(value);
        notifyChanged();

    }

    /**
     Set the blue color component in the ranges of [0...1].

     @param value The blue color component.
     */
    @Override
    public final void setFloatB(float value)
    {
        holder().updateValue(ColorComponent.DEFAULT.getFloatB(), value);
        if (!holder().isSet()) return;
        this.getColorImpl().setFloatB(value);
        notifyChanged();

    }

    /**
     Set the green color component in the ranges of [0...1].

     @param value The green color component.
     */
    @Override
    public final void setFloatG(float value)
    {
        holder().updateValue(ColorComponent.DEFAULT.getFloatG(), value);
        if (!holder().isSet()) return;
        this.getColorImpl().setFloatG(value);
        notifyChanged();

    }

    /**
     Set the red color component in the ranges of [0...1].

     @param value The red color component.
     */
    @Override
    public final void setFloatR(float value)
    {
        holder().updateValue(ColorComponent.DEFAULT.getFloatR(), value);
        if (!holder().isSet()) return;
        this.getColorImpl().setFloatR(value);
        notifyChanged();

    }

    /**
     Set the green color component in the ranges of [0...255].

     @param value The green color component.
     */
    @Override
    public final void setG(byte value) {
        holder().updateValue(ColorComponent.DEFAULT.getColorValue().getGreen(), value);
        if (!holder().isSet()) return;
        this.getColorImpl().setG(value);
        notifyChanged();
    }

    /**
     Sets the hue value for the current color format object.

     @param value The hue value for the current color format object.
     */
    @Override
    public final void setHue(float value)
    {
        holder().updateValue(ColorComponent.DEFAULT.getHue(), value);
        if (!holder().isSet()) return;
        this.getColorImpl().setHue(value);
        notifyChanged();

    }

    /**
     Sets the lightness value for the current color format object.

     @param value The lightness value for the current color format object.
     */
    @Override
    public final void setLuminance(float value)
    {
        holder().updateValue(ColorComponent.DEFAULT.getLuminance(), value);
        if (!holder().isSet()) return;
        this.getColorImpl().setLuminance(value);
        notifyChanged();

    }

    /**
     Sets the preset color index.

     @param value The preset color index.
     */
    @Override
    public final void setPresetColor(int value)
    {
        holder().updateValue(ColorComponent.DEFAULT.getPresetColor(), value);
        if (!holder().isSet()) return;
        this.getColorImpl().setPresetColor(value);
        notifyChanged();

    }

    /**
     Set the red color component in the ranges of [0...255].

     @param value The red color component.
     */
    @Override
    public final void setR(byte value) {
        holder().updateValue(ColorComponent.DEFAULT.getColorValue().getRed(), value);
        if (!holder().isSet()) return;
        this.getColorImpl().setR(value);
        notifyChanged();
    }

    /**
     Sets the saturation value for the current color format object.

     @param value The saturation value for the current color format object.
     */
    @Override
    public final void setSaturation(float value)
    {
        holder().updateValue(ColorComponent.DEFAULT.getSaturation(), value);
        if (!holder().isSet()) return;
        this.getColorImpl().setSaturation(value);
        notifyChanged();

    }

    /**
     Sets the scheme color index.

     @param value The scheme color index.
     */
    @Override
    public final void setSchemeColor(int value)
    {
        holder().updateValue(ColorComponent.DEFAULT.getSchemeColor(), value);
        if (!holder().isSet()) return;
        this.getColorImpl().setSchemeColor(value);
        notifyChanged();

    }

    /**
     Sets the system color index.

     @param value The system color index.
     */
    @Override
    public final void setSystemColor(int value)
    {
        holder().updateValue(ColorComponent.DEFAULT.getSystemColor(), value);
        if (!holder().isSet()) return;
        this.getColorImpl().setSystemColor(value);
        notifyChanged();

    }

    /**
     Returns a string that represents the current object.
     @param slideObjOrComment The slide object identifier or comment
     @return A string that represents the current object.
     */
    @Override
    public final String toString(int slideObjOrComment)
    {
        return (holder().isSet() ? getColorImpl() : ColorComponent.DEFAULT).toString(slideObjOrComment);

    }

    final void applyPendingChanges()
    {
        // An unset format has no pending changes, so it is not made ready and listeners are not
        // notified.
        if (!holder().isSet()) return;
        this.holder().ensureReady();
        this.getColorImpl().applyPendingChanges();
        notifyChanged();
    }
}
