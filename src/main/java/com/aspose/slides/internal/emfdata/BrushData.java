/*
 * Holds a brush description: flags, wrap mode, a center color and point, surrounding colors with
 * their own count, and optional boundary and extra data. Equality and hashing cover all eight
 * fields. toString renders the flags and wrap mode through their enum names. getSize adds a fixed
 * 24-byte part, four bytes per surrounding color and the sizes of whichever optional parts are
 * present. The stored count, not the array length, drives both the size and whether
 * getSurroundingColors returns anything.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.emfenums.BrushDataFlags;
import com.aspose.slides.internal.emfenums.WrapMode;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class BrushData extends GroupHeader
    { 
        private BrushBoundary boundaryData; 
        private BrushInfo optionalData; 
        /**
         * Raw flag bits. They are compared as a number and printed through the BrushDataFlags enum
         * names.
         */
        private long flags; 
        private ArgbColor centerColor; 
        private long wrapMode; 
        private FloatPoint centerPoint; 
        /**
         * Declared number of surrounding colors. It is stored apart from the array and is never
         * checked against the array's length.
         */
        private long surroundingColorCount; 
        private ArgbColor[] surroundingColors; 

        public final long getFlags()
        {
            return flags;
        }

        public final ArgbColor getCenterColor()
        {
            return centerColor;
        }

        public final long getWrapMode()
        {
            return wrapMode;
        }

        public final void setFlags(long value)
        {
            flags = value;
        }

        public final void setSurroundingColorCount(long value)
        {
            surroundingColorCount = value;
        }

        public final void setWrapMode(long value)
        {
            wrapMode = value;
        }

        public final void setOptionalData(BrushInfo value)
        {
            optionalData = value;
        }

        public final void setCenterColor(ArgbColor value)
        {
            centerColor = value;
        }

        public final void setCenterPoint(FloatPoint value)
        {
            centerPoint = value;
        }

        public final void setBoundaryData(BrushBoundary value)
        {
            boundaryData = value;
        }

        public final void setSurroundingColors(ArgbColor[] value)
        {
            surroundingColors = value;
        }

        /**
         * All eight fields must match. surroundingColors is compared element by element via
         * MetricsHelper.objectsEqual, and the other objects via TypeHelper.objectEquals. obj must
         * be non-null.
         */
        protected final boolean isEqualBrushData(BrushData obj)
        {
            return 
                this.flags == obj.flags && 
                this.wrapMode == obj.wrapMode && 
                TypeHelper.objectEquals(this.centerColor, obj.centerColor) && 
                TypeHelper.objectEquals(this.centerPoint, obj.centerPoint) && 
                this.surroundingColorCount == obj.surroundingColorCount && 
                MetricsHelper.objectsEqual(this.surroundingColors, obj.surroundingColors) && 
                TypeHelper.objectEquals(this.boundaryData, obj.boundaryData) && 
                TypeHelper.objectEquals(this.optionalData, obj.optionalData); 
        }

        public final ArgbColor[] getSurroundingColors() 
        { 
            // A zero count yields an empty array even if surroundingColors holds entries. Any
            // nonzero count returns the stored array as is, and that array may be null.
            return surroundingColorCount == 0 ? new ArgbColor[0] : surroundingColors; 
        } 

        public final BrushBoundary getBoundaryData()
        {
            return boundaryData;
        }

        public final BrushInfo getOptionalData()
        {
            return optionalData;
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
            // Requires the exact runtime type, so a subclass instance never equals a plain
            // BrushData.
            if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            {
                return false;
            }
            return isEqualBrushData((BrushData)obj);
        }

        @Override 
        public int hashCode()
        { 
            // The long fields are narrowed to int, keeping only their low 32 bits, before the
            // multiply-by-397-and-XOR mixing. Fields are mixed in the same order that
            // isEqualBrushData compares them.
            int result = (int)flags;

            result = (result * 397) ^ (int)wrapMode;
            result = (result * 397) ^ (centerColor != null ? centerColor.hashCode() : 0);
            result = (result * 397) ^ (centerPoint != null ? centerPoint.hashCode() : 0);
            result = (result * 397) ^ (int)surroundingColorCount;
            result = (result * 397) ^ (surroundingColors != null ? SystemArray.toList(surroundingColors).hashCode() : 0);
            result = (result * 397) ^ (boundaryData != null ? boundaryData.hashCode() : 0);
            result = (result * 397) ^ (optionalData != null ? optionalData.hashCode() : 0);

            return result; 
        } 

        public final FloatPoint getCenterPoint()
        {
            return centerPoint;
        }

        public final long getSurroundingColorCount()
        {
            return surroundingColorCount;
        }

        @Override 
        public String toString() 
        { 
            CharBuilder surroundingColor = new CharBuilder(); 
            // Iterates getSurroundingColors, so a zero count prints an empty list. Each color is
            // followed by ", ", which leaves a trailing separator, for example "c1, c2, ".
            for (ArgbColor color : getSurroundingColors()) 
            { 
                surroundingColor.appendString(StringHelper.concat(color.toString(), ", "));
            } 

        return StringHelper.format(  
                "BrushDataFlags: {0}"  
                + ", WrapMode: {1}"  
                + ", CenterColor: {2}"  
                + ", CenterPointF: {3}"  
                + ", SurroundingColorCount: {4}"  
                + ", SurroundingColor: [{5}]"  
                + ", BoundaryData: {6}"  
                + ", OptionalData: {7}", 
    (EnumHelper.getName(BrushDataFlags.class, flags)), (EnumHelper.getName(WrapMode.class, wrapMode)),
    centerColor, centerPoint, surroundingColorCount, surroundingColor, boundaryData, optionalData);
        } 

        @Override
        public int getSize() 
        { 
            // The mask keeps the low 32 bits of the count as an unsigned value. For example, a
            // count of 3 gives 24 + 3 * 4 = 36 bytes before the optional parts are added.
            int size = (int)(24 + (surroundingColorCount & 0xFFFFFFFFL) * 4); 
            // A null optional part contributes nothing to the total.
            if (boundaryData != null)
            {
                size += boundaryData.getSize(); 
            }
            if (optionalData != null)
            {
                size += optionalData.getSize(); 
            }
            return size; 
        } 
    }
