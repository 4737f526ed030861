/*
 * Defines a record type whose payload is a single float angle, with value equality, hashing and a
 * text form built on the base record's fields. The no-argument constructor stamps the record with
 * type 0x402F. The copy constructor instead takes its fields from an existing Record and leaves
 * the angle at 0 until setAngle is called.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Record that carries a rotation angle.
 */
public class RotatedMatrix extends BaseRecord {
    /**
     * The rotation angle.
     */
    private float angle;

    public RotatedMatrix() {
        setType((short)0x402F);
    }

    public final void setAngle(float value) {
        angle = value;
    }

    public RotatedMatrix(Record baseRecord)
    {
        super(baseRecord);
    }

    protected final boolean isEqualTo(RotatedMatrix other) {
        // Combines the base record's field comparison with FloatHelper's float equality on the
        // angle.
        return (super.fieldsEqual(other)) && (FloatHelper.equals(getAngle(), other.getAngle()));
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
        {
            return false;
        }
        if (TypeHelper.referenceEquals(this, obj))
        {
            return true;
        }
        // Requires the exact same runtime type, so an instance of a subclass never equals a
        // RotatedMatrix.
        if (TypeHelper.typeOf(obj) != TypeHelper.typeOf(this))
        {
            return false;
        }
        return isEqualTo((RotatedMatrix)obj);
    }

    /**
     * A boolean that specifies whether this value is postmultiplied.
     */
    public final boolean isPostMultiplied() {
        // Delegates to the base testFlag with argument 0xD (13).
        return testFlag((int)0xD);
    }

    @Override
    public int hashCode() {
        // Mixes the base hash, multiplied by 397, with the angle's hash using XOR.
        return (super.hashCode() * 397) ^ FloatHelper.hashCode(getAngle());
    }

    public final float getAngle() { return this.angle; }

    @Override
    public String toString() {
        return StringHelper.format("{0}, PostMultipledMatrix: {1}, Angle: {2}", super.toString(), isPostMultiplied(), getAngle());
    }
}
