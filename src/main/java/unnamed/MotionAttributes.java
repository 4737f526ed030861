/*
 * Holds motion and font values parsed from XML attributes. readAttributes obtains the MOTION
 * styleable array and walks only the attributes actually present. ATTR_INDEX_MAP routes each one
 * to a case that reads one field, using that field's current value as the default, and the
 * TypedArray is recycled at the end. copyFrom transfers part of that state from another instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class MotionAttributes {
    /**
     * Keys are indexes into StyleableAttrs.MOTION and values are the case labels in
     * readAttributes. SparseIntArray.get returns 0 for an absent key, so an attribute missing from
     * this map matches no case and is skipped.
     */
    public static final SparseIntArray ATTR_INDEX_MAP;
    public boolean isDefined;
    public int fontResId;
    public String fontName;
    public int fontWeight;
    public int fontStyle;
    public float scale;
    public float letterSpacing;
    public int fontGravity;
    public String fontTypeface;
    public int fontSource;
    public int fontResource;
    public int fontFamilyId;
    public float rotation;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        ATTR_INDEX_MAP = sparseIntArray;
        sparseIntArray.append(3, 1);
        sparseIntArray.append(5, 2);
        sparseIntArray.append(9, 3);
        sparseIntArray.append(2, 4);
        sparseIntArray.append(1, 5);
        sparseIntArray.append(0, 6);
        sparseIntArray.append(4, 7);
        sparseIntArray.append(8, 8);
        sparseIntArray.append(7, 9);
        sparseIntArray.append(6, 10);
    }

    /**
     * Copies isDefined, fontResId, fontName, fontWeight, fontStyle, scale and letterSpacing.
     * rotation, fontGravity, fontTypeface, fontSource, fontResource and fontFamilyId keep their
     * current values.
     */
    public final void copyFrom(MotionAttributes motionAttributes) {
        this.isDefined = motionAttributes.isDefined;
        this.fontResId = motionAttributes.fontResId;
        this.fontName = motionAttributes.fontName;
        this.fontWeight = motionAttributes.fontWeight;
        this.fontStyle = motionAttributes.fontStyle;
        this.scale = motionAttributes.scale;
        this.letterSpacing = motionAttributes.letterSpacing;
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.MOTION);
        // Set before the loop, so it is true even when the XML supplies none of the attributes.
        this.isDefined = true;
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            switch (ATTR_INDEX_MAP.get(index)) {
                case 1:
                    this.scale = obtainStyledAttributes.getFloat(index, this.scale);
                    break;
                case 2:
                    this.fontWeight = obtainStyledAttributes.getInt(index, this.fontWeight);
                    break;
                case 3:
                    // Type 3 is TypedValue.TYPE_STRING, and a literal string is stored as is. Any
                    // other value is read as an integer index into EasingCurve.NAMED_CURVES: 0
                    // selects its first entry, and an index beyond its length throws
                    // ArrayIndexOutOfBoundsException.
                    if (obtainStyledAttributes.peekValue(index).type == 3) {
                        this.fontName = obtainStyledAttributes.getString(index);
                        break;
                    } else {
                        this.fontName = EasingCurve.NAMED_CURVES[obtainStyledAttributes.getInteger(index, 0)];
                        break;
                    }
                case 4:
                    this.fontStyle = obtainStyledAttributes.getInt(index, 0);
                    break;
                case 5:
                    this.fontResId = ConstraintAttributes.lookupId(obtainStyledAttributes, index, this.fontResId);
                    break;
                case 6:
                    this.fontFamilyId = obtainStyledAttributes.getInteger(index, this.fontFamilyId);
                    break;
                case 7:
                    this.letterSpacing = obtainStyledAttributes.getFloat(index, this.letterSpacing);
                    break;
                case 8:
                    this.fontGravity = obtainStyledAttributes.getInteger(index, this.fontGravity);
                    break;
                case 9:
                    this.rotation = obtainStyledAttributes.getFloat(index, this.rotation);
                    break;
                case 10:
                    // Type 1 is TypedValue.TYPE_REFERENCE and type 3 is TYPE_STRING. Any other
                    // type is read as an integer into fontSource, with fontResource as the
                    // fallback.
                    int type = obtainStyledAttributes.peekValue(index).type;
                    if (type != 1) {
                        if (type != 3) {
                            this.fontSource = obtainStyledAttributes.getInteger(index, this.fontResource);
                            break;
                        } else {
                            this.fontTypeface = obtainStyledAttributes.getString(index);
                            // A slash after the first character, as in "a/b" at index 1, makes the
                            // string also resolve through getResourceId and sets fontSource to -2.
                            // A slash at index 0, or no slash, sets fontSource to -1.
                            if (this.fontTypeface.indexOf("/") > 0) {
                                this.fontResource = obtainStyledAttributes.getResourceId(index, -1);
                                this.fontSource = -2;
                                break;
                            } else {
                                this.fontSource = -1;
                                break;
                            }
                        }
                    } else {
                        int resourceId = obtainStyledAttributes.getResourceId(index, -1);
                        this.fontResource = resourceId;
                        // An unresolved reference leaves fontResource at -1 and fontSource
                        // unchanged.
                        if (resourceId != -1) {
                            this.fontSource = -2;
                            break;
                        } else {
                            break;
                        }
                    }
            }
        }
        // Must come after every read, since a recycled TypedArray must not be used again.
        obtainStyledAttributes.recycle();
    }
}
