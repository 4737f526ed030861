/*
 * Holds six float coefficients: m11, m12, m21 and m22, plus offsetX and offsetY. It provides value
 * equality and hashing over all six through FloatHelper, a two-row text form and a fixed 24-byte
 * size. toMatrix converts it into the brush package's Matrix2.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public final class Matrix2 extends MetafileRecord
    {
        private float m11;
        private float m21;
        private float m12;
        private float m22;
        private float offsetX;
        private float offsetY;

        public final float getM11()
        {
            return m11;
        }

        public final float getM21()
        {
            return m21;
        }

        public final float getM12()
        {
            return m12;
        }

        public final float getM22()
        {
            return m22;
        }

        public final float getOffsetX()
        {
            return offsetX;
        }

        @Override
        public int getSize() 
        { 
            // Six 4-byte floats.
            return 24; 
        }

        public final void setM11(float value)
        {
            m11 = value;
        }

        public final void setM21(float value)
        {
            m21 = value;
        }

        public final void setM12(float value)
        {
            m12 = value;
        }

        public final void setM22(float value)
        {
            m22 = value;
        }

        public final void setOffsetX(float value)
        {
            offsetX = value;
        }

        public final void setOffsetY(float value)
        {
            offsetY = value;
        }

        private boolean isEqualMatrix(Matrix2 obj)
        {
            // All six fields must match under FloatHelper.areEqual. obj must be non-null.
            return 
                FloatHelper.areEqual(this.m11, obj.m11) && 
                FloatHelper.areEqual(this.m12, obj.m12) && 
                FloatHelper.areEqual(this.m21, obj.m21) && 
                FloatHelper.areEqual(this.m22, obj.m22) && 
                FloatHelper.areEqual(this.offsetX, obj.offsetX) && 
                FloatHelper.areEqual(this.offsetY, obj.offsetY);
        }

        public final float getOffsetY()
        {
            return offsetY;
        }

        public final com.aspose.slides.internal.brush.Matrix2 toMatrix()
        {
            // Passes the coefficients in the order m11, m12, m21, m22, offsetX, offsetY, the same
            // row layout that toString prints.
            return new com.aspose.slides.internal.brush.Matrix2(m11, m12, m21, m22, offsetX, offsetY);
        }

        @Override 
        public boolean equals(Object obj) 
        { 
            if (TypeHelper.referenceEquals(null, obj)) 
                return false; 

            if (TypeHelper.referenceEquals(this, obj)) 
                return true; 

            // The class is final, so the instance check is an exact type match.
            return TypeUtil.isInstanceOf(obj,Matrix2.class) && isEqualMatrix((Matrix2) obj);
        }

        @Override 
        public int hashCode() 
        { 
            // Mixes the fields in the order m11, m12, m21, m22, offsetX, offsetY.
            int result = FloatHelper.getHashCode(m11); 

            result = (result * 397) ^ FloatHelper.getHashCode(m12); 
            result = (result * 397) ^ FloatHelper.getHashCode(m21); 
            result = (result * 397) ^ FloatHelper.getHashCode(m22); 
            result = (result * 397) ^ FloatHelper.getHashCode(offsetX); 
            result = (result * 397) ^ FloatHelper.getHashCode(offsetY); 

            return result; 
        } 

        @Override 
        public String toString() 
        {
            // Each row starts with a line break, and placeholders 4 and 5 put the offsets at the
            // end of their rows. The rows therefore read [m11, m12, offsetX] and [m21, m22,
            // offsetY]. For example, with m11 = m22 = 1, offsetX = 5, offsetY = 7 and the rest 0,
            // the rows show 1, 0, 5 and 0, 1, 7.
            String format = StringHelper.concat("\r\n[{0}, {1}, {4}]", "\r\n[{2}, {3}, {5}]"); 

            return StringHelper.format(format, m11, m12, m21, m22, offsetX, offsetY); 
        } 
    }
