/*
 * Stores the raw text frame properties and links the parts that hold the rest: a TextStyle, a
 * ShapeData transform holder, a ThreeDFormat, a TabStopsHolder and an ObservedLinkHolder. The
 * shared DEFAULT instance holds -1 in the byte fields, NaN in the floating ones, zero columns and
 * false; new instances start from it, and copyChangedFrom treats its values as unchanged. Most
 * setters store values unchecked and raise a private counter that getVersion adds to the parts'
 * versions. copyFrom overwrites, copyChangedFrom merges, and equals compares field by field with
 * extra checks for the two concrete types.
 */
package com.aspose.slides;

import static com.aspose.slides.internal.compare.EqualityUtil.doublesEqual;
import static com.aspose.slides.internal.compare.EqualityUtil.objectsEqual;
import static com.aspose.slides.internal.compare.EqualityUtil.valuesEqual;
import static com.aspose.slides.internal.util.TypeUtil.asType;
import static com.aspose.slides.internal.util.TypeUtil.isInstanceOf;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.ms.System.Nullable;

final class TextFrameFormatImpl implements IChartTextBlockFormat, ITextFrameFormat, VersionedComponent, ParentObject
{
    // Baseline values used when copying and when detecting properties that were changed.
    static final TextFrameFormatImpl DEFAULT = new TextFrameFormatImpl();

    /**
     * Builds DEFAULT only. Every part created here gets this instance as owner, and validFlag is
     * preset to false, so DEFAULT reports no visible changes without computing them.
     */
    private TextFrameFormatImpl()
    {
        this.marginLeft = Double.NaN;
        this.marginRight = Double.NaN;
        this.marginTop = Double.NaN;
        this.marginBottom = Double.NaN;
        this.wrapText = -1;
        this.anchoringType = -1;
        this.centerText = -1;
        this.textVerticalType = -1;
        this.autofitType = -1;
        // Column count starts at 0 rather than -1, so copyChangedFrom copies any source count
        // other than 0.
        this.columnCount = 0;
        this.columnSpacing = Double.NaN;
        this.anchorMode = -1;
        this.rotationAngle = Float.NaN;
        this.wrapMode = -1;
        this.leftInset = Float.NaN;
        this.topInset = Float.NaN;
        this.bottomAlignment = -1;
        this.horizontalAlignment = -1;
        this.verticalAlignment = -1;
        this.textDirection = -1;
        this.keepTextFlat = false;
        this.transformType = -1;

        this.validFlag = new Nullable<Boolean>(false);
        textStyle=new TextStyle( this);

        transformHolder=new ShapeData( this);
        threeDFormat=new ThreeDFormat(this);
        tabStops=new TabStopsHolder( this);
        linkHolder=new ObservedLinkHolder( this);
    }

    final ShapeData getTransformHolder()
    {
        return this.transformHolder;
    }

    /**
     * Shared with whoever passed it to the public constructor; copyFrom writes into it instead of
     * replacing it.
     */
    private final ShapeData transformHolder;

    final float getLeftInset()
    {
        return this.leftInset;
    }

    final TabStopsHolder getTabStops()
    {
        return this.tabStops;
    }

    final TextStyle getTextStyleImpl()
    {
        return this.textStyle;
    }

    final ObservedLinkHolder getLinkHolder()
    {
        return this.linkHolder;
    }

    /**
     * Returns the same field as getAutofitType; setAutofitTypeRaw and setAutofitType likewise
     * write that one field.
     */
    final byte getAutofitTypeRaw()
    {
        return this.autofitType;
    }

    final byte getAnchorMode()
    {
        return this.anchorMode;
    }

    final byte getWrapMode()
    {
        return this.wrapMode;
    }

    /**
     * The parts are final and set once; copying changes their contents, never the references.
     */
    private final TextStyle textStyle;
    private final TabStopsHolder tabStops;
    private final ObservedLinkHolder linkHolder;
    /**
     * Cache for getParent_IPresentationComponent; it stays null until a lookup finds a parent.
     */
    private IPresentationComponent parentComponent;
    private ParentObject parent;

    /**
     * Takes the parts from the caller rather than creating them, so they may be shared with other
     * objects, and copies every scalar field from DEFAULT. The validFlag initializer leaves the
     * visible-changes cache empty, so the first hasVisibleChanges call computes it.
     */
    TextFrameFormatImpl(ParentObject parent, TextStyle textStyle, ThreeDFormat threeDFormat, ShapeData transformHolder, TabStopsHolder tabStops, ObservedLinkHolder linkHolder)
    {
        this.parent = parent;
        this.textStyle=textStyle;
        this.transformHolder=transformHolder;
        this.tabStops=tabStops;
        this.linkHolder=linkHolder;

        // DEFAULT is built by the private constructor during class initialization, and that
        // constructor never reads DEFAULT, so it is complete before any instance made here reads
        // it.
        TextFrameFormatImpl tff=TextFrameFormatImpl.DEFAULT;
        this.marginLeft=tff.getMarginLeft();
        this.marginRight=tff.getMarginRight();
        this.marginTop=tff.getMarginTop();
        this.marginBottom=tff.getMarginBottom();
        this.wrapText=tff.getWrapText();
        this.anchoringType=tff.getAnchoringType();
        this.centerText=tff.getCenterText();
        this.textVerticalType=tff.getTextVerticalType();
        this.autofitType=tff.getAutofitType();
        this.columnCount=tff.getColumnCount();
        this.columnSpacing=tff.getColumnSpacing();
        this.anchorMode=tff.getAnchorMode();
        this.rotationAngle=tff.getRotationAngle();
        this.wrapMode=tff.getWrapMode();
        this.leftInset=tff.getLeftInset();
        this.topInset=tff.getTopInset();
        this.bottomAlignment=tff.getBottomAlignment();
        this.horizontalAlignment=tff.getHorizontalAlignment();
        this.verticalAlignment=tff.getVerticalAlignment();
        this.textDirection=tff.getTextDirection();
        // Reads the raw field; the flat text flag kept in ThreeDFormat is a separate value and is
        // not touched here.
        this.keepTextFlat=tff.getKeepTextFlatRaw();
        this.transformType=tff.getTransformType();

        this.threeDFormat=threeDFormat;
    }

    /**
     * Not final, unlike the other parts, but assigned only by the constructors; getKeepTextFlat
     * and setKeepTextFlat go through it.
     */
    private ThreeDFormat threeDFormat;

    /**
     * These package-level setters, like the public ones below, store the value without any range
     * check and raise only this object's counter; they do not reset the visible-changes cache.
     */
    final void setTextDirection(byte value)
    {
        textDirection = value;
        incrementVersion();
    }

    final void setTransformType(byte value)
    {
        this.transformType = value;
        incrementVersion();
    }

    final void setAutofitTypeRaw(byte value)
    {
        autofitType = value;
        incrementVersion();
    }

    final void setWrapMode(byte value)
    {
        wrapMode = value;
        incrementVersion();
    }

    final void setAnchorMode(byte value)
    {
        anchorMode = value;
        incrementVersion();
    }

    final void setBottomAlignment(byte value)
    {
        bottomAlignment = value;
        incrementVersion();
    }

    final void setHorizontalAlignment(byte value)
    {
        horizontalAlignment = value;
        incrementVersion();
    }

    final void setVerticalAlignment(byte value)
    {
        verticalAlignment = value;
        incrementVersion();
    }

    final void setLeftInset(float value)
    {
        leftInset = value;
        incrementVersion();
    }

    final void setTopInset(float value)
    {
        topInset = value;
        incrementVersion();
    }

    /**
     * Overwrites every scalar field with the source's values and copies the 3-D format, text
     * style, transform and link into this object's existing parts. The source's text style must be
     * a TextStyle, and the source itself a TextFrameFormat or TextFrameFormatImpl, or a cast fails
     * partway with some fields already written. Tab stops and the parent are left as they are.
     */
    final void copyFrom(ITextFrameFormat txtFormat)
    {
        threeDFormat.copyFrom(txtFormat.getThreeDFormat());
        textStyle.assignStyle((TextStyle) txtFormat.getTextStyle());
        marginLeft = txtFormat.getMarginLeft();
        marginRight = txtFormat.getMarginRight();
        marginTop = txtFormat.getMarginTop();
        marginBottom = txtFormat.getMarginBottom();
        wrapText = txtFormat.getWrapText();
        anchoringType = txtFormat.getAnchoringType();
        centerText = txtFormat.getCenterText();
        textVerticalType = txtFormat.getTextVerticalType();
        autofitType = txtFormat.getAutofitType();
        rotationAngle = txtFormat.getRotationAngle();
        // Each of these ternaries reads the field through whichever of the two concrete types the
        // source is, calling the same-named getter on either.
        transformHolder.copyFrom(isInstanceOf(txtFormat, TextFrameFormat.class) ?
                ((TextFrameFormat)txtFormat).getTransformHolder() : ((TextFrameFormatImpl)txtFormat).getTransformHolder());
        columnCount = isInstanceOf(txtFormat, TextFrameFormat.class) ?
                ((TextFrameFormat)txtFormat).getColumnCount() : ((TextFrameFormatImpl)txtFormat).getColumnCount();
        columnSpacing = isInstanceOf(txtFormat, TextFrameFormat.class) ?
                ((TextFrameFormat)txtFormat).getColumnSpacing() : ((TextFrameFormatImpl)txtFormat).getColumnSpacing();
        anchorMode = isInstanceOf(txtFormat, TextFrameFormat.class) ?
                ((TextFrameFormat)txtFormat).getAnchorMode() : ((TextFrameFormatImpl)txtFormat).getAnchorMode();

        leftInset = isInstanceOf(txtFormat, TextFrameFormat.class) ?
                ((TextFrameFormat)txtFormat).getLeftInset() : ((TextFrameFormatImpl)txtFormat).getLeftInset();
        topInset = isInstanceOf(txtFormat, TextFrameFormat.class) ?
                ((TextFrameFormat)txtFormat).getTopInset() : ((TextFrameFormatImpl)txtFormat).getTopInset();

        bottomAlignment = isInstanceOf(txtFormat, TextFrameFormat.class) ?
                ((TextFrameFormat)txtFormat).getBottomAlignment() : ((TextFrameFormatImpl)txtFormat).getBottomAlignment();
        wrapMode = isInstanceOf(txtFormat, TextFrameFormat.class) ?
                ((TextFrameFormat)txtFormat).getWrapMode() : ((TextFrameFormatImpl)txtFormat).getWrapMode();
        horizontalAlignment = isInstanceOf(txtFormat, TextFrameFormat.class) ?
                ((TextFrameFormat)txtFormat).getHorizontalAlignment() : ((TextFrameFormatImpl)txtFormat).getHorizontalAlignment();
        verticalAlignment = isInstanceOf(txtFormat, TextFrameFormat.class) ?
                ((TextFrameFormat)txtFormat).getVerticalAlignment() : ((TextFrameFormatImpl)txtFormat).getVerticalAlignment();
        textDirection = isInstanceOf(txtFormat, TextFrameFormat.class) ?
                ((TextFrameFormat)txtFormat).getTextDirection() : ((TextFrameFormatImpl)txtFormat).getTextDirection();

        keepTextFlat = isInstanceOf(txtFormat, TextFrameFormat.class) ?
                ((TextFrameFormat)txtFormat).getKeepTextFlatRaw() : ((TextFrameFormatImpl)txtFormat).getKeepTextFlatRaw();

        transformType = isInstanceOf(txtFormat, TextFrameFormat.class) ?
                ((TextFrameFormat)txtFormat).getTransformType() : ((TextFrameFormatImpl)txtFormat).getTransformType();

        // copyLinkFrom copies the source target rather than sharing it, and keeps this holder's
        // target when the source has none.
        this.getLinkHolder().copyLinkFrom(isInstanceOf(txtFormat, TextFrameFormat.class) ?
                ((TextFrameFormat)txtFormat).getLinkHolder() : ((TextFrameFormatImpl)txtFormat).getLinkHolder());

        // The counter rises once for the whole copy, and the cache is emptied because
        // textVerticalType and columnCount may have changed.
        incrementVersion();
        validFlag = new Nullable<Boolean>();
    }

    // Copies only the properties whose values differ from the defaults.
    final void copyChangedFrom(ITextFrameFormat txtFormat)
    {
        // The 3-D format is still copied whole and the style is merged rather than assigned,
        // whatever values the source holds.
        threeDFormat.copyFrom(txtFormat.getThreeDFormat());
        textStyle.mergeStyle((TextStyle) txtFormat.getTextStyle());
        // A field changes only when the source value differs from DEFAULT's. For the byte fields
        // the test is plain inequality: a source wrapText of -1 equals DEFAULT's -1 and leaves
        // this wrapText as it was, while a source value of 1 is copied. The floating fields are
        // tested through doublesEqual or valuesEqual.
        if (!doublesEqual(txtFormat.getMarginLeft(),TextFrameFormatImpl.DEFAULT.getMarginLeft())) { marginLeft = txtFormat.getMarginLeft(); }
        if (!doublesEqual(txtFormat.getMarginRight(),TextFrameFormatImpl.DEFAULT.getMarginRight())) { marginRight = txtFormat.getMarginRight(); }
        if (!doublesEqual(txtFormat.getMarginTop(),TextFrameFormatImpl.DEFAULT.getMarginTop())) { marginTop = txtFormat.getMarginTop(); }
        if (!doublesEqual(txtFormat.getMarginBottom(),TextFrameFormatImpl.DEFAULT.getMarginBottom())) { marginBottom = txtFormat.getMarginBottom(); }
        if (txtFormat.getWrapText() != ((TextFrameFormatImpl.DEFAULT).getWrapText())) { wrapText = txtFormat.getWrapText(); }
        if (txtFormat.getAnchoringType() != ((TextFrameFormatImpl.DEFAULT).getAnchoringType())) { anchoringType = txtFormat.getAnchoringType(); }
        if (txtFormat.getCenterText() != ((TextFrameFormatImpl.DEFAULT).getCenterText())) { centerText = txtFormat.getCenterText(); }
        if (txtFormat.getTextVerticalType() != ((TextFrameFormatImpl.DEFAULT).getTextVerticalType())) { textVerticalType = txtFormat.getTextVerticalType(); }
        if (txtFormat.getAutofitType() != ((TextFrameFormatImpl.DEFAULT).getAutofitType())) { autofitType = txtFormat.getAutofitType(); }
        if (!valuesEqual(txtFormat.getRotationAngle(),TextFrameFormatImpl.DEFAULT.getRotationAngle())) { rotationAngle = txtFormat.getRotationAngle(); }
        // From here on the source is cast to TextFrameFormat, so this method needs that type; a
        // TextFrameFormatImpl source fails here after the fields above are already written. The
        // transform is compared as a byte and, when it differs, the whole holder is copied.
        if (((TextFrameFormat)txtFormat).getTransformHolder().getTransform() != TextFrameFormatImpl.DEFAULT.getTransformHolder().getTransform()) { transformHolder.copyFrom(((TextFrameFormat)txtFormat).getTransformHolder()); }
        // DEFAULT's count is 0, so a source with 0 columns leaves this count alone, while one with
        // 2 columns is copied.
        if (((TextFrameFormat)txtFormat).getColumnCount() != TextFrameFormatImpl.DEFAULT.getColumnCount()) { columnCount = ((TextFrameFormat)txtFormat).getColumnCount(); }
        if (!doublesEqual(((TextFrameFormat)txtFormat).getColumnSpacing(),TextFrameFormatImpl.DEFAULT.getColumnSpacing())) { columnSpacing = ((TextFrameFormat)txtFormat).getColumnSpacing(); }
        if (((TextFrameFormat)txtFormat).getAnchorMode()!=TextFrameFormatImpl.DEFAULT.getAnchorMode()){anchorMode = ((TextFrameFormat)txtFormat).getAnchorMode();}

        if (!valuesEqual(((TextFrameFormat)txtFormat).getLeftInset(),TextFrameFormatImpl.DEFAULT.getLeftInset()))
        {
            leftInset = ((TextFrameFormat)txtFormat).getLeftInset();
        }

        if (!valuesEqual(((TextFrameFormat)txtFormat).getTopInset(),TextFrameFormatImpl.DEFAULT.getTopInset()))
        {
            topInset = ((TextFrameFormat)txtFormat).getTopInset();
        }

        if(((TextFrameFormat)txtFormat).getBottomAlignment()!=TextFrameFormatImpl.DEFAULT.getBottomAlignment())
        {
            bottomAlignment=((TextFrameFormat)txtFormat).getBottomAlignment();
        }
        if(((TextFrameFormat)txtFormat).getWrapMode()!=TextFrameFormatImpl.DEFAULT.getWrapMode()){wrapMode=((TextFrameFormat)txtFormat).getWrapMode();}
        if(((TextFrameFormat)txtFormat).getHorizontalAlignment()!=TextFrameFormatImpl.DEFAULT.getHorizontalAlignment())
        {
            horizontalAlignment=((TextFrameFormat)txtFormat).getHorizontalAlignment();
        }
        if(((TextFrameFormat)txtFormat).getVerticalAlignment()!=TextFrameFormatImpl.DEFAULT.getVerticalAlignment())
        {
            verticalAlignment=((TextFrameFormat)txtFormat).getVerticalAlignment();
        }
        if(((TextFrameFormat)txtFormat).getTextDirection()!=TextFrameFormatImpl.DEFAULT.getTextDirection())
        {
            textDirection=((TextFrameFormat)txtFormat).getTextDirection();
        }
        if(((TextFrameFormat)txtFormat).getKeepTextFlatRaw()!=TextFrameFormatImpl.DEFAULT.getKeepTextFlatRaw())
        {
            keepTextFlat=((TextFrameFormat)txtFormat).getKeepTextFlatRaw();
        }

        if(((TextFrameFormat)txtFormat).getTransformType()!=TextFrameFormatImpl.DEFAULT.getTransformType())
        {
            transformType=((TextFrameFormat)txtFormat).getTransformType();
        }

        // Targets are compared by reference against DEFAULT's, which the private constructor
        // leaves null, so any non-null source target is taken. setLinkTarget shares that object
        // instead of copying it as copyFrom does.
        if(((TextFrameFormat)txtFormat).getLinkHolder().getLinkTarget()!=TextFrameFormatImpl.DEFAULT.getLinkHolder().getLinkTarget())
        {
            this.getLinkHolder().setLinkTarget(((TextFrameFormat)txtFormat).getLinkHolder().getLinkTarget());
        }
        // As in copyFrom, one counter step and an emptied cache close the merge.
        incrementVersion();
        validFlag = new Nullable<Boolean>();
    }

    /**
     * Sets only the raw field read by equals, copyFrom and copyChangedFrom; getKeepTextFlat and
     * setKeepTextFlat use the flag in ThreeDFormat's flat text settings instead.
     */
    final void setKeepTextFlatRaw(boolean value)
    {
        keepTextFlat = value;
        incrementVersion();
    }

    /**
     * The argument must be a TextFrameFormat or the cast throws. Only a subset is compared: column
     * settings, insets, vertical alignment, anchor mode and the raw flat flag are ignored.
     * rotationAngle is widened to double for doublesEqual, and the links must be the very same
     * target object.
     */
    final boolean isSameAs(IChartTextBlockFormat other)
    {
        TextFrameFormat otherTf = (TextFrameFormat)other;
        return anchoringType == otherTf.getAnchoringType()
                && centerText == otherTf.getCenterText()
                && textVerticalType == otherTf.getTextVerticalType()
                && doublesEqual(rotationAngle, otherTf.getRotationAngle())
                && wrapMode == otherTf.getWrapMode()
                && bottomAlignment == otherTf.getBottomAlignment()
                && horizontalAlignment == otherTf.getHorizontalAlignment()
                && textDirection == otherTf.getTextDirection()
                && transformType == otherTf.getTransformType()
                && wrapText == otherTf.getWrapText()
                && autofitType == otherTf.getAutofitType()
                && doublesEqual(marginTop, otherTf.getMarginTop())
                && doublesEqual(marginRight, otherTf.getMarginRight())
                && doublesEqual(marginBottom, otherTf.getMarginBottom())
                && doublesEqual(marginLeft, otherTf.getMarginLeft())
                && getLinkHolder().isSameLink(otherTf.getLinkHolder());
    }

    final byte getTransformType()
    {
        return transformType;
    }

    private byte wrapText;
    private double marginLeft;
    private double marginRight;
    private double marginTop;
    private double marginBottom;
    private byte anchoringType;
    private byte centerText;
    private byte textVerticalType;
    private byte autofitType;
    /**
     * hasVisibleChanges counts the text as multi-column when this value exceeds 1.
     */
    private int columnCount;

    private double columnSpacing;

    private byte anchorMode;

    private float rotationAngle;

    private byte bottomAlignment;

    private byte horizontalAlignment;
    private byte verticalAlignment;
    private byte textDirection;
    private byte transformType;

    private byte wrapMode;
    private float leftInset;
    private float topInset;

    private boolean keepTextFlat;

    // Cached: true when the text is vertical or laid out in more than one column.
    final boolean hasVisibleChanges()
    {
        // The cache is empty at first and again after setTextVerticalType, setColumnCount, copyFrom
        // or copyChangedFrom. Both inputs are read fresh at that point.
        if (!validFlag.hasValue())
        {
            // Starts from false and ORs in one condition per line; validFlag has a value from here
            // on, so each ternary takes its first branch. With textVerticalType 0 and columnCount
            // 2 the result goes false, then false, then true. DEFAULT's -1 for textVerticalType is
            // not above 0, so it does not count.
            validFlag = new Nullable<Boolean>(false);
            (validFlag.hasValue() ? new Nullable<Boolean>(validFlag.unbox(boolean.class) || getTextVerticalType() > (byte)0x00) : new Nullable<Boolean>()).copyTo(validFlag);
            (validFlag.hasValue() ? new Nullable<Boolean>(validFlag.unbox(boolean.class) || getColumnCount() > 0x01) : new Nullable<Boolean>()).copyTo(validFlag);
        }
        return validFlag.getValue();
    }
    private Nullable<Boolean> validFlag =new Nullable<Boolean>();


    final float getTopInset()
    {
        return topInset;
    }
    /**
     * Own change counter; getVersion uses only its low 32 bits.
     */
    private long version;

    /**
     * Raises only this counter and notifies no change tracker, unlike the link and tab stop
     * holders; getVersion reads the parts' own counters separately.
     */
    final void incrementVersion()
    {
        this.version++;
    }

    final byte getBottomAlignment()
    {
        return bottomAlignment;
    }

    @Override
    public boolean equals(Object obj)
    {
        // An object that asType cannot view as ITextFrameFormat comes back null and is unequal.
        ITextFrameFormat otherTf = asType(obj, ITextFrameFormat.class);
        if (otherTf == null) { return false; }
        // For the two concrete types, tab stop counts are compared by value, while the 3-D format
        // and the tab stop arrays must be the same objects, so equal contents held in different
        // objects count as unequal. The text style and transform holder go through objectsEqual.
        if (isInstanceOf(otherTf, TextFrameFormatImpl.class))
        {
            if (Nullable.notEquals(getTabStops().getTabStopCount(), ((TextFrameFormatImpl)otherTf).getTabStops().getTabStopCount())) { return false; }
            if (this.threeDFormat != ((TextFrameFormatImpl)otherTf).getThreeDFormat()) { return false; }
            if (this.getTabStops().getTabStopValues() != ((TextFrameFormatImpl)otherTf).getTabStops().getTabStopValues()) { return false; }
            if (!valuesEqual(getWrapMode(), ((TextFrameFormatImpl)otherTf).getWrapMode())) { return false; }
            if (!valuesEqual(getHorizontalAlignment(), ((TextFrameFormatImpl)otherTf).getHorizontalAlignment())) { return false; }
            if (!valuesEqual(getLeftInset(), ((TextFrameFormatImpl)otherTf).getLeftInset())) { return false; }
            if (!valuesEqual(getTopInset(), ((TextFrameFormatImpl)otherTf).getTopInset())) { return false; }
            if (!valuesEqual(getBottomAlignment(), ((TextFrameFormatImpl)otherTf).getBottomAlignment())) { return false; }
            if (!valuesEqual(getVerticalAlignment(), ((TextFrameFormatImpl)otherTf).getVerticalAlignment())) { return false; }
            if (!valuesEqual(getTextDirection(), ((TextFrameFormatImpl)otherTf).getTextDirection())) { return false; }
            if (!objectsEqual(this.getKeepTextFlatRaw(), ((TextFrameFormatImpl)otherTf).getKeepTextFlatRaw())) { return false; }

            if (!valuesEqual(getTransformType(), ((TextFrameFormatImpl)otherTf).getTransformType()))
            {
                return false;
            }

            if (!objectsEqual(getTextStyleImpl(), ((TextFrameFormatImpl)otherTf).getTextStyleImpl()))
            {
                return false;
            }

            if (!objectsEqual(getTransformHolder(), ((TextFrameFormatImpl)otherTf).getTransformHolder()))
            {
                return false;
            }
        }
        else if (isInstanceOf(otherTf, TextFrameFormat.class))

        {
            // Same checks as the branch above, read through TextFrameFormat.
            if (Nullable.notEquals(getTabStops().getTabStopCount(), ((TextFrameFormat)otherTf).getTabStops().getTabStopCount())) { return false; }
            if (this.threeDFormat != ((TextFrameFormat)otherTf).getThreeDFormat()) { return false; }
            if (this.getTabStops().getTabStopValues() != ((TextFrameFormat)otherTf).getTabStops().getTabStopValues()) { return false; }

            if (!valuesEqual(getWrapMode(), ((TextFrameFormat)otherTf).getWrapMode()))
            {
                return false;
            }
            if (!valuesEqual(getHorizontalAlignment(), ((TextFrameFormat)otherTf).getHorizontalAlignment()))
            {
                return false;
            }
            if (!valuesEqual(getLeftInset(), ((TextFrameFormat)otherTf).getLeftInset()))
            {
                return false;
            }
            if (!valuesEqual(getTopInset(), ((TextFrameFormat)otherTf).getTopInset()))
            {
                return false;
            }
            if (!valuesEqual(getBottomAlignment(), ((TextFrameFormat)otherTf).getBottomAlignment()))
            {
                return false;
            }
            if (!valuesEqual(getVerticalAlignment(), ((TextFrameFormat)otherTf).getVerticalAlignment()))
            {
                return false;
            }
            if (!valuesEqual(getTextDirection(), ((TextFrameFormat)otherTf).getTextDirection()))
            {
                return false;
            }
            if (!objectsEqual(this.getKeepTextFlatRaw(), ((TextFrameFormat)otherTf).getKeepTextFlatRaw()))
            {
                return false;
            }
            if (!valuesEqual(getTransformType(), ((TextFrameFormat)otherTf).getTransformType()))
            {
                return false;
            }

            if (!objectsEqual(getTextStyleImpl(), ((TextFrameFormat)otherTf).getTextStyleImpl()))
            {
                return false;
            }

            if (!objectsEqual(getTransformHolder(), ((TextFrameFormat)otherTf).getTransformHolder()))
            {
                return false;
            }
        }

        // Every true result passes this common test, and any other ITextFrameFormat is judged on
        // these public properties alone.
        return doublesEqual(getMarginLeft(), otherTf.getMarginLeft()) && doublesEqual(getMarginTop(), otherTf.getMarginTop())
                && doublesEqual(getMarginRight(), otherTf.getMarginRight())
                && doublesEqual(getMarginBottom(), otherTf.getMarginBottom())
                && valuesEqual(getWrapText(), otherTf.getWrapText())
                && valuesEqual(getAnchoringType(), otherTf.getAnchoringType())
                && valuesEqual(getCenterText(), otherTf.getCenterText())
                && valuesEqual(getTextVerticalType(), otherTf.getTextVerticalType())
                && valuesEqual(getAutofitType(), otherTf.getAutofitType())
                && valuesEqual(getColumnCount(), otherTf.getColumnCount())
                && doublesEqual(getColumnSpacing(), otherTf.getColumnSpacing())
                && valuesEqual(getRotationAngle(), otherTf.getRotationAngle());
    }

    @Override
    public final byte getAnchoringType()
    {
        return anchoringType;
    }

    @Override
    public final byte getAutofitType()
    {
        return autofitType;
    }

    @Override
    public final byte getCenterText()
    {
        return centerText;
    }

    @Override
    public final int getColumnCount()
    {
        return columnCount;
    }

    @Override
    public final double getColumnSpacing()
    {
        return columnSpacing;
    }

    /**
     * Always throws InvalidOperationException, so no caller can get effective data from this
     * class.
     */
    @Override
    public final ITextFrameFormatEffectiveData getEffective()
    {
        throw new InvalidOperationException("Impl classes don't need GetEffective() method.");
    }

    /**
     * Reads the flag in ThreeDFormat's flat text settings, not the keepTextFlat field that
     * getKeepTextFlatRaw returns.
     */
    @Override
    public final boolean getKeepTextFlat()
    {
        return threeDFormat.getFlatTextSettings().isKeepTextFlat();
    }

    @Override
    public final double getMarginBottom()
    {
        return marginBottom;
    }

    @Override
    public final double getMarginLeft()
    {
        return marginLeft;
    }

    @Override
    public final double getMarginRight()
    {
        return marginRight;
    }

    @Override
    public final double getMarginTop()
    {
        return marginTop;
    }

    @Override
    public final IPresentationComponent getParent_IPresentationComponent()
    {
        // Looked up on first use and cached; a null result is not cached, so the lookup runs again
        // on the next call.
        if (this.parentComponent == null)
        {
            // The resolver returns the found parent through the array element.
            IPresentationComponent[] components = { this.parentComponent };
            ComponentResolver.resolveParent(IPresentationComponent.class, parent, components);
            this.parentComponent = components[0];
        }
        return this.parentComponent;
    }

    @Override
    public final ParentObject getParent_Immediate()
    {
        return this.parent;
    }

    @Override
    public final float getRotationAngle()
    {
        return rotationAngle;
    }

    @Override
    public final ITextStyle getTextStyle()
    {
        return getTextStyleImpl();
    }

    @Override
    public final byte getTextVerticalType()
    {
        return textVerticalType;
    }

    @Override
    public final IThreeDFormat getThreeDFormat()
    {
        return threeDFormat;
    }

    /**
     * Delegates to the transform holder; setTransform below also raises this object's own counter.
     */
    @Override
    public final byte getTransform()
    {
        return transformHolder.getTransform();
    }

    // Sum of this object's and its parts' versions, wrapped to 32 bits after each addition.
    @Override
    public final long getVersion()
    {
        // Each addition is masked to 32 bits, so the total can wrap: an own counter of 0xFFFFFFFF
        // plus a style version of 1 gives 0. Versions can therefore be compared for inequality but
        // not for order.
        return ((((this.version & 0xffffffffL) + (this.textStyle.getVersion() & 0xffffffffL) & 0xffffffffL)
                + (this.transformHolder.getVersion() & 0xffffffffL) & 0xffffffffL)
                + (this.linkHolder.getLinkVersion() & 0xffffffffL) & 0xffffffffL)
                + (this.threeDFormat.getVersion() & 0xffffffffL) & 0xffffffffL;
    }

    @Override
    public final byte getWrapText()
    {
        return wrapText;
    }

    final byte getHorizontalAlignment()
    {
        return horizontalAlignment;
    }

    @Override
    public int hashCode()
    {
        // Hashes only the fields from the final common test in equals, which every true result
        // passes. Adding 0.0 turns -0.0 into 0.0, so both zeros hash alike.
        return java.util.Objects.hash(marginLeft + 0.0, marginTop + 0.0, marginRight + 0.0, marginBottom + 0.0,
                wrapText, anchoringType, centerText, textVerticalType, autofitType, columnCount, columnSpacing + 0.0,
                rotationAngle);
    }

    final byte getVerticalAlignment()
    {
        return verticalAlignment;
    }

    @Override
    public final void setAnchoringType(byte value)
    {
        this.anchoringType = value;
        incrementVersion();
    }

    @Override
    public final void setAutofitType(byte value)
    {
        autofitType = value;
        incrementVersion();
    }

    @Override
    public final void setCenterText(byte value)
    {
        centerText = value;
        incrementVersion();
    }

    /**
     * Stores any value, including 0 or negatives, and empties the visible-changes cache because
     * the column count feeds it.
     */
    @Override
    public final void setColumnCount(int value)
    {
        columnCount = value;
        incrementVersion();
        validFlag = new Nullable<Boolean>();
    }

    @Override
    public final void setColumnSpacing(double value)
    {
        columnSpacing = value;
        incrementVersion();
    }

    /**
     * Writes only to ThreeDFormat's flat text settings and does not call incrementVersion; the raw
     * keepTextFlat field is left unchanged.
     */
    @Override
    public final void setKeepTextFlat(boolean value)
    {
        threeDFormat.getFlatTextSettings().setKeepTextFlat(value);
    }

    @Override
    public final void setMarginBottom(double value)
    {
        marginBottom = value;
        incrementVersion();
    }

    @Override
    public final void setMarginLeft(double value)
    {
        marginLeft = value;
        incrementVersion();
    }

    @Override
    public final void setMarginRight(double value)
    {
        marginRight = value;
        incrementVersion();
    }

    @Override
    public final void setMarginTop(double value)
    {
        marginTop = value;
        incrementVersion();
    }

    @Override
    public final void setRotationAngle(float value)
    {
        rotationAngle = value;
        incrementVersion();
    }

    /**
     * Empties the cache because hasVisibleChanges depends on this value.
     */
    @Override
    public final void setTextVerticalType(byte value)
    {
        textVerticalType = value;
        incrementVersion();
        validFlag = new Nullable<Boolean>();
    }

    /**
     * The transform lives in the holder; this object's counter is raised as well.
     */
    @Override
    public final void setTransform(byte value)
    {
        transformHolder.setTransform(value);
        incrementVersion();
    }

    @Override
    public final void setWrapText(byte value)
    {
        wrapText = value;
        incrementVersion();
    }
    final byte getTextDirection() {
        return textDirection;
    }

    /**
     * The raw flag that equals, copyFrom and copyChangedFrom compare and copy; it is independent
     * of getKeepTextFlat.
     */
    final boolean getKeepTextFlatRaw() {
        return keepTextFlat;
    }

}
