/*
 * Holds the effective bullet settings of a paragraph, after inheritance and resolution.
 * applyFormat takes values from a BulletFormat and skips its unset markers (-1, NaN, null, empty),
 * while mergeFormat and copyValuesFrom take them from parent levels. applyToSlide and
 * applyToSlideWith then resolve font, color, picture and fill against a slide and a render
 * context. fillFromFormat rebuilds the fill from the format's portion fill, the picture or the
 * bullet color. A static default built by createDefault seeds the fill of every instance
 * constructed with createEmpty false, and it is returned when no owner can be resolved.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.switch_;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;

class BulletFormatEffectiveData extends SlideEffectiveData implements IBulletFormatEffectiveData
{
    /**
     * Factory handed to getOrCreateEffective in fromBulletFormat. createEmpty and invoke both
     * build through the static createEmpty, and getDelegateId returns a fixed identifier string.
     */
    private static final EffectiveDataCache.CreateEmptyEffective<BulletFormatEffectiveData> emptyFactory = new EffectiveDataCache.CreateEmptyEffective<BulletFormatEffectiveData>()
    {
        public BulletFormatEffectiveData createEmpty()
        {
            return BulletFormatEffectiveData.createEmpty();
        }

        @Override
        public String getDelegateId()
        {
            return "Aspose.Slides.BulletFormatEffectiveData.CreateEmpty()";
        }

        @Override
        public BulletFormatEffectiveData invoke() {
            return createEmpty();
        }
    };

    /**
     * This must be declared before defaultBullet further down. defaultBullet's constructor runs
     * initFields(false), which reads this field, so moving this declaration below it would leave
     * the field null at that point.
     */
    private static BulletFormatEffectiveData defaultInstance = createDefault();

    short charCode;
    byte numberStyle;
    byte type;
    String bulletText;
    /**
     * Unresolved font as inherited or applied; applyToSlide derives font from it.
     */
    FontData fontData;
    boolean hardColor;
    boolean hardFont;
    short startWith;
    /**
     * NaN means no height has been set yet; applyFormat and mergeFormat both test for it.
     */
    float height = Float.NaN;
    EffectColorData colorData;
    PictureEffectiveData pictureData;
    private EffectiveFillFormat fillData;
    /**
     * Null until applyToSlide runs; equalsEffective and getFont read this field, not fontData.
     */
    private FontData font;
    /**
     * Only the BaseFormat constructor assigns this field, and computeActualValue returns an empty
     * string while it is null.
     */
    private BaseFormat sourceFormat;
    /**
     * Cache for getActualBulletValue; null means it must be recomputed.
     */
    private String actualValue = null;

    /**
     * Nesting count that fillFromFormat uses to limit re-entrant calls.
     */
    private int recursionDepth = 0;;

    /**
     * C'tor
     *
     * @param format
     *            Owner bullet format
     */
    BulletFormatEffectiveData(BulletFormat format)
    {
        // Passes createEmpty false, so the fill is seeded from the default instance.
        this(format, false);
    }

    @Override
    public SlideEffectiveData createEffectiveFrom(Object format)
    {
        return resolveBullet((BulletFormat)format);
    }

    /**
     * Overlays only the properties bf actually sets: -1, NaN, a null font, empty text or a color
     * type of -1 leave the current value. Successive calls therefore layer formats, with the later
     * one winning.
     */
    void applyFormat(BulletFormat bf)
    {
        super.applyLocalData(bf);

        // Reset the type of a bullet format owned by a master slide
        if (TypeUtil.is(bf.getParent_IPresentationComponent(), MasterSlide.class) && !bf.else__2())
        {
            // The reset comes before the explicit type check below, so an explicit type on bf
            // still overrides it.
            type = 0;
        }

        if (bf.getType() != -1)
        {
            type = bf.getType();
        }

        if (bf.getChar() != -1)
        {
            charCode = bf.getChar();
        }

        if (!StringHelper.isNullOrEmpty(bf.getCharText()))
        {
            bulletText = bf.getCharText();
        }

        if (bf.getFont() != null)
        {
            fontData = (FontData)bf.getFont();
        }

        if (!FloatHelper.isNaN(bf.getHeight()))
        {
            height = bf.getHeight();
        }

        if (bf.getNumberedBulletStartWith() != -1)
        {
            startWith = bf.getNumberedBulletStartWith();
        }

        if (bf.getNumberedBulletStyle() != -1)
        {
            numberStyle = bf.getNumberedBulletStyle();
        }

        if ((bf.getColor()).getColorType() != -1)
        {
            // Color and picture are loaded into the existing colorData and pictureData holders
            // rather than replacing them.
            colorData.setColorFormat((ColorFormat)bf.getColor());
        }
        if ((bf.getPicture()).getImage() != null)
        {
            pictureData.loadFromPicture((Picture)bf.case__2());
        }

        if (bf.isBulletHardColor() != -1)
        {
            // The hard flags are tri-state on bf: -1 leaves the flag unchanged, 1 sets it true,
            // and any other value sets it false.
            hardColor = bf.isBulletHardColor() == 1;
        }

        if (bf.isBulletHardFont() != -1)
        {
            hardFont = bf.isBulletHardFont() == 1;
        }

        // Drops the cached bullet text so the next getActualBulletValue recomputes it from the
        // changed format.
        actualValue = null;
    }

    /**
     * Inherits from bf only while this bullet is still undecided. For example, with type 0, no
     * bullet text and bf.getType() of 2, every field below is taken from bf, while a bf type of 0
     * or -1 changes nothing.
     */
    final void mergeFormat(IBulletFormat bf, IBaseSlide slide)
    {
        // && binds tighter than ||. The merge runs when type is 0 and StringHelper.isNullOrEmpty(bulletText)
        // holds, or when type is -1.
        if (type == 0 && StringHelper.isNullOrEmpty(bulletText) || type == -1)
        {
            if (bf.getType() != -1 && bf.getType() != 0)
            {
                type = bf.getType();
                // Unlike applyFormat, the char, start number, style and hard flags are copied
                // unconditionally, even when bf holds -1 for them; a -1 hard flag becomes false.
                charCode = (short)bf.getChar();

                bulletText = ((BulletFormat)bf).int__3();

                if (bf.getFont() != null)
                {
                    // A new FontData is built from bf's font instead of storing bf's object.
                    fontData = new FontData(bf.getFont());
                }

                // An inherited height is taken only while this object's own height is NaN
                // (unset).
                if (FloatHelper.isNaN(height) && !FloatHelper.isNaN(bf.getHeight()))
                {
                    height = bf.getHeight();
                }

                startWith = bf.getNumberedBulletStartWith();
                numberStyle = bf.getNumberedBulletStyle();
                // The color is resolved against the given slide here, whereas applyFormat only
                // stores the ColorFormat.
                colorData.resolveFrom(bf.getColor(), slide);

                hardColor = bf.isBulletHardColor() == 1;
                hardFont = bf.isBulletHardFont() == 1;
            }
        }
    }

    BulletFormatEffectiveData(BulletFormat format, boolean createEmpty)
    {
        super(format);
        initFields(createEmpty);
    }

    /**
     * resolve effective Bullet
     *
     * @param bf
     *            bullet format for which we resolve effective bullet
     * @return the effective bullet
     */
    BulletFormatEffectiveData resolveBullet(BulletFormat bf)
    {
        // A format with no parent resolves to the shared default instance.
        final IPresentationComponent parag = bf.getParent_IPresentationComponent();
        if (parag == null)
        {
            return getDefaultInstance();
        }
        IBulletFormatEffectiveData lvl;
        if (TypeUtil.is(parag, Paragraph.class))
        {
            Paragraph paragraph = (Paragraph)parag;
            TextStyle textStyle = (TextStyle)paragraph.getCollection().getTextFrame().getTextFrameFormat().getTextStyle();

            // Negative depths are clamped to level 0 of the text style.
            int depth = paragraph.getParagraphFormat().getDepth() > 0 ? paragraph.getParagraphFormat().getDepth() : 0;

            // The bullet comes from the text frame's effective style level, not from the
            // paragraph's own effective format.
            lvl = textStyle.getEffective().getLevel(depth).getBullet();
        }
        else if (TypeUtil.is(parag, Field.class))
        {
            // A field uses the effective bullet of the paragraph that contains its portion.
            lvl = ((Field)parag).getPortion().getParagraph().getParagraphFormat().getEffective().getBullet();
        }
        else
        {
            // Any other kind of parent is rejected.
            throw new NotImplementedException();
        }
        // The cast throws ClassCastException if the level's bullet is a different implementation.
        return (BulletFormatEffectiveData)lvl;
    }

    @Override
    public void mergeEffective(AbstractEffect effective)
    {
        // Overwrites the scalar fields wholesale through copyValuesFrom instead of filling only
        // the gaps.
        copyValuesFrom((BulletFormatEffectiveData)effective);
    }

    BulletFormatEffectiveData(BaseFormat format)
    {
        // Goes to the BaseFormat overload, the only constructor that records sourceFormat.
        this(format, false);
    }

    @Override
    public void applyToSlide(IBaseSlide slide)
    {
        // Without a slide or fontData, font falls back to FontData.defaultFont.
        FontData fData =
        slide != null && fontData != null ?
        fontData.resolveTheme(slide.createThemeEffective())
        : FontData.defaultFont;
        font = fData;
        pictureData.applyToSlide(slide);
        fillData.applyToSlide(slide);
    }

    /**
     * Compares the theme-resolved font rather than fontData, so the result depends on applyToSlide
     * having set font on both objects. Two null fonts count as equal.
     */
    boolean equalsEffective(BulletFormatEffectiveData format)
    {
        if (format == null)
        {
            return false;
        }

        return
            type == format.type &&
            charCode == format.charCode &&
            StringHelper.equals(bulletText, format.bulletText) &&
            (font != null ? font.equalsFont(format.font, true) : format.font == null) &&
            switch_.do__23(height, format.height) &&
            startWith == format.startWith &&
            numberStyle == format.numberStyle &&
            colorData.isSameColor(format.colorData) &&
            pictureData.equalsData(format.pictureData) &&
            hardColor == format.hardColor &&
            hardFont == format.hardFont &&
            fillData.equals(format.getFillFormat());
    }

    BulletFormatEffectiveData(BaseFormat owner, boolean createEmpty)
    {
        super(owner);
        initFields(createEmpty);
        // Stored after initFields, which does not read it.
        sourceFormat = owner;
    }

    @Override
    public void applyToSlideWith(IBaseSlide slide, RenderContext rc)
    {
        // With a hard color, color and fill resolve against an empty RenderContext instead of rc. The
        // picture always gets rc.
        RenderContext currentRC = hardColor
        ? new RenderContext(null, null)
        : rc;

        colorData.resolve(slide, currentRC);
        pictureData.applyToSlideWith(slide, rc);
        fillData.applyToSlideWith(slide, currentRC);
        // For fill types other than 1, the color from hasFontSchemeChanged() is also resolved,
        // using the same context as the fill.
        if (fillData.getFillType() != 1)
        {
            fillData.hasFontSchemeChanged().resolve(slide, currentRC);
        }
    }

    /**
     * fontData is shared by reference, color and picture are copied into this object's own
     * holders, and fill is merged in. font and actualValue are left untouched.
     */
    void copyValuesFrom(BulletFormatEffectiveData bulletData)
    {
        type = bulletData.type;
        charCode = bulletData.charCode;
        bulletText = bulletData.bulletText;
        fontData = bulletData.fontData;
        height = bulletData.height;
        startWith = bulletData.startWith;
        numberStyle = bulletData.numberStyle;
        colorData.copyFrom(bulletData.colorData);
        pictureData.copyFromData(bulletData.pictureData);
        hardColor = bulletData.hardColor;
        hardFont = bulletData.hardFont;
        fillData.merge(bulletData.fillData);
    }

    private void initFields(boolean createEmpty)
    {
        // The holders are created before the default fill is copied, because merge and
        // copyFromData write into them.
        colorData = new EffectColorData(this);
        pictureData = new PictureEffectiveData();
        fillData = new EffectiveFillFormat(this);

        // createEmpty skips this step, and createDefault depends on that: while the default itself
        // is being built, getDefaultInstance still returns null.
        if (!createEmpty)
        {
            fillData.merge((EffectiveFillFormat)(getDefaultInstance()).getFillFormat());
            fillData.getPictureFormatData().copyFromData(
                    ((PictureFillEffectiveData)(getDefaultInstance()).getFillFormat().getPictureFillFormat()));
        }
    }

    /**
     * Returns true exactly when resetLocal(format) was called.
     */
    boolean fillFromFormat(BulletFormat format, boolean excludeNone)
    {
        boolean needPassBulletUp = false;

        // guards against re-entrant calls
        if (!excludeNone && recursionDepth < 2)
        {
            // At most two nested calls get past the guard. A third nested call, or any call with
            // excludeNone true, goes straight to the result with needPassBulletUp false.
            recursionDepth++;
            try
            {
                // There are four outcomes. With a type other than 3, no hard color and a non-null
                // goto__2(), the fill comes from that object's portion fill. With type 3 and an
                // image, it comes from the picture. Otherwise it comes from colorData as fill type
                // 1, and only the hard-color case passes the bullet up.
                if (type != 3 && !hardColor &&
                        format.goto__2() != null)
                {
                    EffectiveFillFormat formatColor =
                            ((FillFormat)format.goto__2().getPortionFormat().getFillFormat()).getEffectiveFormat();
                    fillData.flush();
                    fillData.merge(formatColor);

                    // A source fill type of 0 is stored as type 1 with black in both fill and
                    // colorData. Type 1 copies its color into colorData. Any other type puts black
                    // on the fill and sets colorData to Color2.Empty.
                    if (formatColor.getFillType() != 1)
                    {
                        fillData.hasFontSchemeChanged().setColorFormat(new ColorFormat(format.goto__2(), Color2.getBlack().copy()));
                    }

                    if (formatColor.getFillType() == 0)
                    {
                        fillData.fillTypes.setIfModified(format.goto__2(), (byte)1);
                    }

                    if (formatColor.getFillType() == 1)
                    {
                        colorData.copyFrom(formatColor.hasFontSchemeChanged());
                    }
                    else
                    {
                        colorData.setColorFormat(formatColor.getFillType() == 0 ? new ColorFormat(format.goto__2(), Color2.getBlack().copy())  : new ColorFormat(format.goto__2(), Color2.Empty.copy()));
                    }

                    needPassBulletUp = true;
                }
                else if (type == 3 && pictureData.getImage() != null)
                {
                    fillData.flush();
                    fillData.fillTypes.setIfModified(format, (byte)4);
                    fillData.getPictureFormatData().getPictureData().copyFromData(pictureData);
                    needPassBulletUp = true;
                }
                else if (!hardColor)
                {
                    fillData.flush();
                    fillData.fillTypes.setIfModified(format, (byte)1);
                    fillData.hasFontSchemeChanged().copyFrom(colorData);
                }
                else
                {
                    fillData.flush();
                    fillData.fillTypes.setIfModified(format, (byte)1);
                    fillData.hasFontSchemeChanged().copyFrom(colorData);
                    needPassBulletUp = true;
                }
            }
            finally
            {
                // Runs even if a merge throws, so the depth counter is always restored.
                recursionDepth--;
            }
        }

        if(needPassBulletUp)
            resetLocal(format);
        return needPassBulletUp;
    }

    @Override
    public boolean matchesEffective(AbstractEffect otherData)
    {
        return equalsEffective((BulletFormatEffectiveData)otherData);
    }

    @Override
    public boolean canApply(Object fillTypes, boolean inheritOnly)
    {
        // The fillTypes argument is cast to BulletFormat, and inheritOnly is passed as
        // excludeNone, so an inherit-only call never touches the fill and returns false.
        return fillFromFormat((BulletFormat)fillTypes, inheritOnly);
    }

    private static BulletFormatEffectiveData createEmpty()
    {
        // Builds through the BulletFormat constructor, so the result gets the default fill but no
        // sourceFormat.
        return new BulletFormatEffectiveData((BulletFormat)null);
    }

    private static final BulletFormatEffectiveData defaultBullet = new BulletFormatEffectiveData((BulletFormat)null);

    static BulletFormatEffectiveData fromBulletFormat(BulletFormat bulletFormat)
    {
        return (BulletFormatEffectiveData)defaultBullet.getOrCreateEffective(bulletFormat, emptyFactory, 1);
    }

    static BulletFormatEffectiveData createDefault()
    {
        // createEmpty is true because this runs during static initialisation, before
        // defaultInstance is assigned.
        BulletFormatEffectiveData result = new BulletFormatEffectiveData((BulletFormat)null, true);

        result.type = 0;
        result.charCode = '\u2022';
        result.bulletText = StringHelper.repeat('\u2022', 1);
        result.fontData = FontData.defaultFont;
        result.height = 100.0f;
        result.startWith = 1;
        result.numberStyle = 3;
        result.colorData.applyTo(Color2.getBlack().copy());
        result.hardColor = false;
        result.hardFont = false;

        // The fill prepared by initFields is replaced outright with
        // EffectiveFillFormat.createInverted().
        result.fillData = EffectiveFillFormat.createInverted();

        return result;
    }

    @Override
    public void flush()
    {
        // Scalar fields such as type, char and height keep their values; only color, picture and
        // fill are reset.
        colorData.reset(this);
        pictureData.flush();
        fillData.flush();
    }

    @Override
    public void applyLocalData(Object format)
    {
        applyFormat((BulletFormat)format);
    }

    /**
     * Returns the bullet text.
     *
     * @return the bullet text
     */
    final String getCharText()
    {
        return bulletText;
    }

    final boolean hasFontSchemeChanged()
    {
        // True for every bullet type except 0.
        return getType() != 0;
    }

    Color2 hasThemeChanged()
    {
        return colorData.getResolvedColor();
    }

    /**
     * Returns actual bullet value.
     */
    @Override
    public final String getActualBulletValue()
    {
        // The text is computed once and cached until applyFormat clears it. For type 3 nothing is
        // computed, so the result is whatever is cached, which is null if nothing was.
        if (type != 3 && actualValue == null)
        {
            computeActualValue();
        }
        return this.actualValue;
    }

    /**
     * Returns character code of the bullet.
     */
    @Override
    public final char getChar()
    {
        return (char)charCode;
    }

    /**
     * Returns effective bullet color.
     */
    @Override
    public final Integer getColor()
    {
        return (Integer)Color2.toPlatform(this.hasThemeChanged());
    }

    @Override
    public final IFillFormatEffectiveData getFillFormat()
    {
        return fillData;
    }

    /**
     * Returns bullet font.
     */
    @Override
    public final IFontData getFont()
    {
        return font;
    }

    /**
     * Returns bullet height.
     */
    @Override
    public final float getHeight()
    {
        return this.height;
    }

    /**
     * Returns start-with number of numbered bullet.
     */
    @Override
    public final short getNumberedBulletStartWith()
    {
        return this.startWith;
    }

    /**
     * Returns numbered bullet style.
     */
    @Override
    public final byte getNumberedBulletStyle()
    {
        return this.numberStyle;
    }

    @Override
    public final IPictureEffectiveData getPicture()
    {
        return this.pictureData;
    }

    /**
     * Gets the type of bullet.
     *
     * @return Bullet type.
     */
    @Override
    public final byte getType()
    {
        return type;
    }

    /**
     * Determines whether the bullet color is hard.
     *
     * @return The hard color flag.
     */
    @Override
    public final boolean isBulletHardColor()
    {
        return this.hardColor;
    }

    /**
     * Determines whether the bullet font is hard.
     *
     * @return The hard font flag.
     */
    @Override
    public final boolean isBulletHardFont()
    {
        return this.hardFont;
    }

    /**
     * The same static object is returned here, by createEffective and by resolveBullet, and its
     * fill seeds every later initFields(false), so changes to it reach all of them.
     */
    BulletFormatEffectiveData getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public SlideEffectiveData createEffective()
    {
        return getDefaultInstance();
    }

    final void computeActualValue()
    {
        // Set to empty first, so the cache is non-null even when resolution fails below and later
        // calls skip the recomputation.
        this.actualValue = "";

        if (sourceFormat == null)
        {
            return;
        }

        // get parent paragraph
        Paragraph srcParaf = TypeUtil.as(((ParagraphFormat)((SlideEffectiveData)sourceFormat).getComponent()).getParent_IPresentationComponent(), Paragraph.class);
        // One-element array used as an out parameter that ComponentResolver.resolve fills.
        TextFrame[] srcTF = new TextFrame[] {null};

        // resolve the parent text frame
        boolean resolved =
                (srcParaf != null) &&
                ComponentResolver.resolve(TextFrame.class, ((SlideEffectiveData)sourceFormat).getComponent(), srcTF);

        TextFrame srcTextFrame = srcTF[0];

        if (resolved)
        {
            String[] tArr = srcTextFrame.getLayout().getSegmentTexts();

            // The paragraph's index from byte__3() selects its segment text; -1 leaves the empty
            // string.
            int tIndex = srcParaf.byte__3();
            if (tIndex != -1)
            {
                actualValue = tArr[tIndex];
            }
        }
    }
}
