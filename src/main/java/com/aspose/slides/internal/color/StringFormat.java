package com.aspose.slides.internal.color;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidEnumArgumentException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.exceptions.OverflowException;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.ExtraAttribute;
import com.aspose.slides.ms.System.EnumHelper;

/**
 * <p>Encapsulates text layout information (such as alignment, orientation
 * and tab stops) display manipulations (such as ellipsis insertion
 * and national digit substitution) and OpenType features. This class
 * cannot be inherited.</p>
 */
public final class StringFormat implements IDisposable, ExtraAttribute, Cloneable {
    private int lineAlignment = 0;

    private int rangeLength = 0;

    private int rangeStart = 0;

    private int formatFlags;

    private int alignment;

    private int trimming;

    private int digitSubstitution;

    private float firstTabOffset;

    /**
     * Null until a non-empty array is set. getRanges returns this stored array itself, not a copy.
     */
    private CharacterRange[] ranges;

    /**
     * Null means no tab stops; applyTabStops never stores an empty array.
     */
    private float[] tabStops;

    private boolean vertical = false;

    private boolean disposed = false;

    /**
     * Initializes a new instance of the <see cref="T:System.Drawing.StringFormat"></see> class.
     */
    public StringFormat() {
        this(0, 0);
    }

    public int getLineAlignment() {
        checkNotDisposed();
        return lineAlignment;
    }

    /**
     * <p>Gets the format flags for this <see cref="T:System.Drawing.StringFormat"></see>.</p>
     */
    public int getFormatFlags() {
        checkNotDisposed();
        return formatFlags;
    }

    /**
     * Gets or sets the <see cref="T:System.Drawing.StringTrimming"></see> for this <see cref="T:System.Drawing.StringFormat"></see>.
     */
    public int getTrimming() {
        checkNotDisposed();
        return trimming;
    }

    /**
     * Gets the horizontal alignment of this <see cref="T:System.Drawing.StringFormat"></see>.
     */
    public int getAlignment() {
        checkNotDisposed();
        return alignment;
    }

    /**
     * Gets or sets the digit substitution for the language of this <see cref="T:System.Drawing.StringFormat"></see>.
     */
    public int getDigitSubstitution() {
        checkNotDisposed();
        return digitSubstitution;
    }

    /**
     * Initializes a new instance of the <see cref="T:System.Drawing.StringFormat"></see> based on formatFlags.
     *
     * @param options A bitwise combination of formatFlags values.
     */
    public StringFormat(int options) {
        this(options, 0);
    }

    private void applyTabStops(float firstTabOffset, float[] tabStops) {
        this.tabStops = null;

        this.firstTabOffset = (tabStops.length < 0) ? 0f : firstTabOffset;
        // An empty array clears the stops, so getTabStops then reports an empty array and an
        // offset of 0.
        if (tabStops.length <= 0) {
            this.tabStops = null;
            return;
        }

        // Copied element by element so later writes to the caller's array do not change this
        // format.
        this.tabStops = new float[tabStops.length];
        for (int i = 0; i < tabStops.length; i++) {
            this.tabStops[i] = tabStops[i];
        }
    }

    /**
     * <p>Sets the distance between the origin of a tab stop and the next
     * tab stop.</p>
     */
    public void setTabStops(float firstTabOffset, float[] tabStops) {

        // Checked here because applyTabStops reads tabStops.length. A zero offset is accepted;
        // only negative offsets are rejected.
        if (tabStops == null) {
            throw new NullReferenceException("Value of 'tabStops' cannot be null");
        }

        if (firstTabOffset < 0) {
            throw new ArgumentException("Value of 'firstTabOffset' is invalid");
        }

        applyTabStops(firstTabOffset, tabStops);
    }

    /**
     * <p>Sets the format flags for this <see cref="T:System.Drawing.StringFormat"></see>.</p>
     */
    public void setFormatFlags(int value) {
        checkNotDisposed();
        this.formatFlags = value;
    }

    /**
     * <p>Gets or sets text alignment information on the horizontal
     * axis based on System.Drawing.StringAlignment.</p>
     */
    public void setAlignment(int value) {

        // Only 0 to 2 are accepted. The range is checked before the disposed state, so a bad value
        // on a disposed format reports the enum error.
        if ((value < 0) || (value > 2)) {
            throw new InvalidEnumArgumentException("value");
        }

        checkNotDisposed();
        this.alignment = value;
    }

    public void setDigitSubstitution(int value) {

        // Accepts 0 to 5. The constructors store 1, and getGenericTypographic stores 0.
        if ((value < 0) || (value > 5)) {
            throw new InvalidEnumArgumentException("value");
        }

        checkNotDisposed();
        this.digitSubstitution = value;
    }

    /**
     * All constructors but the copy constructor end here. Alignment and trimming start at 0 and
     * digit substitution at 1; tab stops and ranges stay null.
     */
    public StringFormat(int options, int language) {
        this.formatFlags = options;
        this.alignment = 0;
        this.trimming = 0;
        this.digitSubstitution = 1;
    }

    public void setLineAlignment(int value) {

        if ((value < 0) || (value > 2)) {
            throw new InvalidEnumArgumentException("value");
        }

        checkNotDisposed();
        this.lineAlignment = value;
    }

    public void setTrimming(int value) {

        if ((value < 0) || (value > 2)) {
            throw new InvalidEnumArgumentException("value");
        }

        checkNotDisposed();
        this.trimming = value;
    }

    /**
     * Initializes a new instance of the <see cref="T:System.Drawing.StringFormat"></see> class
     * from the specified existing <see cref="T:System.Drawing.StringFormat"></see>.
     * 
     * @param format The <see cref="T:System.Drawing.StringFormat"></see> that is used to
     * initialize the new <see cref="T:System.Drawing.StringFormat"></see>.
     */
    public StringFormat(StringFormat format) {
        if (format == null) {
            throw new ArgumentNullException("format");
        }

        // Values are read through the getters, so copying a disposed format throws. Tab stops, the
        // first tab offset and measurement ranges are not copied, and the new format starts
        // undisposed; use deepClone to keep the arrays.
        this.lineAlignment = format.getLineAlignment();
        this.rangeLength = format.getRangeLength();
        this.rangeStart = format.getRangeStart();
        this.formatFlags = format.getFormatFlags();
        this.alignment = format.getAlignment();
        this.trimming = format.getTrimming();
        this.digitSubstitution = format.getDigitSubstitution();
        this.vertical = format.isVertical();
    }

    /**
     * 设置测量区域
     *
     * @param rangeLength 区域长度
     * @param rangeStart  开始位置
     */
    public void setRange(int rangeLength, int rangeStart) {
        // Parameters arrive length first, then start.
        this.rangeStart = rangeStart;
        this.rangeLength = rangeLength;
    }

    /**
     * <p>Sets an array of character ranges that contains information for
     * multiple measurable areas.</p>
     */
    public void setMeasurementRanges(CharacterRange[] ranges) {
        if (ranges == null) {
            throw new NullReferenceException("Value of 'range' cannot be null");
        }

        // At most 32 ranges; exactly 32 is allowed.
        if (ranges.length > 32) {
            throw new OverflowException("Value of 'range.length' should be less than 32");
        }

        // An empty array leaves any previously set ranges in place.
        if (ranges.length == 0) {
            return;
        }

        // The array is copied, but the CharacterRange elements are shared with the caller.
        this.ranges = ranges.clone();
    }

    /**
     * <p>Gets a copy of the tab stops and writes the first tab offset into
     * firstTabOffset[0].</p>
     */
    public float[] getTabStops(float[] firstTabOffset) {
        // firstTabOffset is an output slot. It needs at least one element, or the write below
        // throws ArrayIndexOutOfBoundsException.
        if (firstTabOffset == null) {
            throw new ArgumentNullException("Value of 'firstTabOffset' cannot be null");
        }

        if (tabStops == null) {
            firstTabOffset[0] = 0.0f;
            return new float[0];
        } else {
            firstTabOffset[0] = this.firstTabOffset;
            // A new copy is returned on every call, so callers cannot change the stored stops.
            float[] stops = new float[tabStops.length];
            for (int i = 0; i < stops.length; i++) {
                stops[i] = tabStops[i];
            }
            return stops;
        }
    }

    /**
     * <p>Gets a generic default <see cref="T:System.Drawing.StringFormat"></see>.</p>
     */
    public static StringFormat getGenericDefault() {
        return new StringFormat();
    }

    /**
     * <p>Gets a <see cref="T:System.Drawing.StringFormat"></see> object that contains all the
     * string manipulations for GDI+ text.</p>
     */
    public static StringFormat getGenericTypographic() {
        // 24580 is 16384 + 8192 + 4, the bits tested by isNoClip, isLineLimit and isNoFitBlackBox,
        // so all three report true for this format.
        StringFormat format = new StringFormat(24580, 0);
        format.setDigitSubstitution(0);
        format.vertical = true;
        return format;
    }

    private void checkNotDisposed() {
        if (disposed) {
            // Most getters and setters call this. getRanges, isVertical, getTabStops and
            // setTabStops do not, and keep working after dispose.
            throw new ArgumentException("Already disposed");
        }
    }

    /**
     * <p>Gets a value indicating whether text is laid out right to left.</p>
     */
    public boolean isDirectionRightToLeft() {
        // The flag tests read through getFormatFlags, so they all throw after dispose.
        return (getFormatFlags() & 1) != 0;
    }

    /**
     * <p>Gets the first character in the range of measurable characters
     * managed by this <see cref="T:System.Drawing.StringFormat"></see>.</p>
     */
    public int getRangeStart() {
        checkNotDisposed();
        return rangeStart;
    }

    /**
     * <p>Gets a value indicating whether unwrapped text is displayed
     * beyond the formatting rectangle.</p>
     */
    public boolean isNoFitBlackBox() {
        return (getFormatFlags() & 4) != 0;
    }

    /**
     * <p>Gets an array of measurement ranges set for this <see cref="T:System.Drawing.StringFormat"></see>.</p>
     */
    public CharacterRange[] getRanges() {
        return ranges;
    }

    /**
     * <p>Gets a value indicating whether text is displayed vertically.</p>
     */
    public boolean isVertical() {
        return vertical;
    }

    /**
     * Creates an exact copy of this <see cref="T:System.Drawing.StringFormat"></see>.
     */
    @Override
    public Object deepClone() {
        // The shallow copy shares both arrays and copies the disposed flag. The arrays are copied
        // below so the two formats can change stops and ranges independently, though the
        // CharacterRange elements stay shared.
        StringFormat clone = (StringFormat) this.cloneShallow();

        if (this.ranges != null) {
            clone.ranges = this.ranges.clone();
        }

        if (this.tabStops != null) {
            clone.tabStops = this.tabStops.clone();
        }

        return clone;
    }

    /**
     * <p>Releases all resources used by this <see cref="T:System.Drawing.StringFormat"></see>.</p>
     */
    @Override
    public void dispose() {
        // Only sets the flag. Calling it again changes nothing.
        disposed = true;
    }

    /**
     * <p>If true, specifies that the <see cref="T:System.Drawing.StringFormat"></see> includes
     * a format control character such as the left-to-right mark in the
     * string of character.</p>
     */
    public boolean isDisplayFormatControl() {
        return (getFormatFlags() & 4096) != 0;
    }

    /**
     * Creates a shallow copy of this {@link StringFormat}.
     *
     * @return A copy of the current instance.
     */
    protected Object cloneShallow() {
        try {
            // This class implements Cloneable, so Object.clone does not throw here; the catch
            // exists only for the checked exception.
            return this.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * <p>Gets a value that indicates whether text is vertically aligned.</p>
     */
    public boolean isDirectionVertical() {
        return (getFormatFlags() & 2) != 0;
    }

    /**
     * <p>Gets a value indicating whether trailing spaces are included in
     * the measuring of a string.</p>
     */
    public boolean isMeasureTrailingSpaces() {
        return (getFormatFlags() & 2048) != 0;
    }

    /**
     * <p>Gets a value indicating whether this StringFormat object limits text
     * wrapping to the text within an integral number of lines in the
     * formatting rectangle.</p>
     */
    public boolean isLineLimit() {
        return (getFormatFlags() & 8192) != 0;
    }

    /**
     * Gets the string representation of this object.
     *
     * @return The string representation of this object.
     */
    @Override
    public String toString() {
        return "[StringFormat, FormatFlags=" + EnumHelper.toEnumName(PathCoordinate.class, getFormatFlags()) + "]";
    }

    public int getRangeLength() {
        checkNotDisposed();
        return rangeLength;
    }

    /**
     * <p>Gets a value that indicates whether text painting is clipped to the
     * formatting rectangle.</p>
     */
    public boolean isNoClip() {
        return (getFormatFlags() & 16384) != 0;
    }

}
