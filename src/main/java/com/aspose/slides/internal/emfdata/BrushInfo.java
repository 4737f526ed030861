/*
 * Bundles three optional brush parts (a transform matrix, focus scale data and a blend pattern)
 * and gives them value equality, a combined hash, a text form and a size. Each part may be null.
 * Equality treats two nulls as matching, hashing uses 0 for a null, and getSize skips it, so an
 * instance with all three unset reports size 0.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class BrushInfo extends MetafileRecord
    {
        private Matrix2 transform;
        private FocusScaleData focusScale;
        private FloatBase blendPattern;

        public final Matrix2 getTransform()
        {
            return transform;
        }

        public final void setTransform(Matrix2 value)
        {
            transform = value;
        }

        public final void setFocusScale(FocusScaleData value)
        {
            focusScale = value;
        }

        public final void setBlendPattern(FloatBase value)
        {
            blendPattern = value;
        }

        /**
         * Compares each part with TypeHelper.objectEquals. obj must be non-null.
         */
        protected final boolean isEqualBrushInfo(BrushInfo obj)
        {
            return
                TypeHelper.objectEquals(transform, obj.transform) &&
                TypeHelper.objectEquals(blendPattern, obj.blendPattern) &&
                TypeHelper.objectEquals(focusScale, obj.focusScale);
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
            // Requires the exact runtime type, so a subclass never compares equal to a plain
            // BrushInfo.
            if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            {
                return false;
            }
            return isEqualBrushInfo((BrushInfo)obj);
        }

        public final FocusScaleData getFocusScale()
        {
            return focusScale;
        }

        @Override
        public int hashCode()
        {
            // Mixes the parts in the order transform, blendPattern, focusScale, using
            // multiply-by-397-and-XOR.
            int result = (transform != null) ? transform.hashCode() : 0;

            result = (result * 397) ^ ((blendPattern != null) ? blendPattern.hashCode() : 0);
            result = (result * 397) ^ ((focusScale != null) ? focusScale.hashCode() : 0);

            return result;
        }

        public final FloatBase getBlendPattern()
        {
            return blendPattern;
        }

        @Override
        public String toString()
        {
            return StringHelper.format(
                "TransformMatrix: {0}" + ", " +
                    "BlendPattern: {1}" + ", " +
                    "FocusScaleData: {2}",
                transform,
                blendPattern,
                focusScale);
        }

        @Override
        public int getSize()
        {
            // Example: a transform (24 bytes) plus focus scale data (12 bytes) and no blend
            // pattern totals 36.
            int size = 0;
            if (transform != null)
            {
                size += transform.getSize();
            }

            if (focusScale != null)
            {
                size += focusScale.getSize();
            }

            if (getBlendPattern() != null)
            {
                size += blendPattern.getSize();
            }

            return size;
        }
    }
