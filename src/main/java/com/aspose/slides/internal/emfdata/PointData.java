/*
 * Holds an integer point x, y, with value equality that requires the exact same type, a combined
 * hash and a fixed 8-byte size.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.ms.System.TypeHelper;

public class PointData extends RecordData
    {
        private int x;
        private int y;

        public final void setX(int value)
        {
            x = value;
        }

        protected final boolean isEqualPoint(PointData obj)
        {
            return
                this.x == obj.x && 
                this.y == obj.y;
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
            // Runtime types must match exactly, so a subclass instance never equals a plain
            // PointData.
            if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            {
                return false;
            }
            return isEqualPoint((PointData)obj);
        }

        @Override
        public int hashCode()
        {
            // Example: x = 1 and y = 2 give 397 XOR 2 = 399.
            int result = x;

            result = (result * 397) ^ y;

            return result;
        }

        public final void setY(int value)
        {
            y = value;
        }

        @Override
        public int getSize()
        {
            // Two 4-byte ints.
            return 8;
        }
    }
