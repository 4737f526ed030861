/*
 * Holds focus scale values for X and Y plus a count, with value equality, hashing, a text form and
 * a fixed size of 12 bytes. The floats are compared and hashed through FloatHelper. The count is
 * compared as a full long but hashed only by its low 32 bits.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public final class FocusScaleData extends MetafileRecord
    {
        private float focusScaleX;
        /**
         * Stored as a long, yet it counts toward the constant 12-byte size together with the two
         * floats.
         */
        private long focusScaleCount;
        private float focusScaleY;

        public final float getFocusScaleX()
        {
            return focusScaleX;
        }

        public final float getFocusScaleY()
        {
            return focusScaleY;
        }

        public final void setFocusScaleX(float value)
        {
            focusScaleX = value;
        }

        public final void setFocusScaleY(float value)
        {
            focusScaleY = value;
        }

        public final void setFocusScaleCount(long value)
        {
            focusScaleCount = value;
        }

        private boolean isEqualFocusScale(FocusScaleData obj)
        {
            // All three fields must match. obj must be non-null.
            return
                FloatHelper.areEqual(this.focusScaleX, obj.focusScaleX) &&
                FloatHelper.areEqual(this.focusScaleY, obj.focusScaleY) &&
                this.focusScaleCount == obj.focusScaleCount;
        }

        @Override
        public boolean equals(Object obj)
        {
            if (TypeHelper.referenceEquals(null, obj))
            {
                return false;
            }
            if (TypeHelper.referenceEquals(this, obj))
            {
                return true;
            }
            // The class is final, so the instance check is effectively an exact type match.
            return TypeUtil.isInstanceOf(obj,FocusScaleData.class) && isEqualFocusScale((FocusScaleData)obj);
        }

        public final long getFocusScaleCount()
        {
            return focusScaleCount;
        }

        @Override
        public int hashCode()
        {
            // Mixes X, then Y, then the narrowed count, using multiply-by-397-and-XOR. Counts that
            // differ only above bit 31 therefore hash alike.
            int result = FloatHelper.getHashCode(focusScaleX);

            result = (result * 397) ^ FloatHelper.getHashCode(focusScaleY);
            result = (result * 397) ^ (int)focusScaleCount;

            return result;
        }

        @Override
        public String toString()
        {
            return StringHelper.format(
                "FocusScaleX: {0}" + ", " +
                    "FocusScaleY: {1}" + ", " +
                    "FocusScaleCount: {2}",
                focusScaleX,
                focusScaleY,
                focusScaleCount);
        }

        @Override
        public int getSize()
        {
            // Constant whatever the field values are. The two 4-byte floats take 8 of the 12
            // bytes.
            return 12;
        }
    }
