/*
 * Wraps an image payload and a type code on top of a versioned record header. Equality requires
 * the same version, an equal payload and an equal type. Hashing starts from the base record hash,
 * and the size is the payload size plus 8.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.emfenums.BitmapDataType;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public final class ImageObject extends VersionedRecord
    { 
        private ImageObjectBase imageData; 
        private long type; 

        public final ImageObjectBase getImageData()
        {
            return imageData;
        }

        /**
         * Raw type code; toString shows it through the BitmapDataType enum names.
         */
        public final void setType(long value)
        {
            type = value;
        }

        public final void setImageData(ImageObjectBase value)
        {
            imageData = value;
        }

        private boolean isEqualImageObject(ImageObject obj)
        {
            // The base class's isSameVersion check runs first, so records with different versions
            // fail before the payload is compared.
            return 
                super.isSameVersion(obj) && 
                TypeHelper.objectEquals(this.imageData, obj.imageData) &&
                this.type == obj.type;
        }

        @Override 
        public boolean equals(Object obj) 
        { 
            if (TypeHelper.referenceEquals(null, obj)) 
                return false; 

            if (TypeHelper.referenceEquals(this, obj)) 
                return true; 

            return TypeUtil.isInstanceOf(obj,ImageObject.class) && isEqualImageObject((ImageObject) obj);
        }

        @Override 
        public int hashCode() 
        { 
            // Starts from the base class hash, then mixes in the payload and the narrowed type
            // with multiply-by-397-and-XOR.
            int result = super.hashCode();
            result = (result * 397) ^ (imageData != null ? imageData.hashCode() : 0);
            result = (result * 397) ^ (int)type;
            return result; 
        } 

        public final long getType()
        {
            return type;
        }

        @Override 
        public String toString() 
        { 
            return StringHelper.format( 
                "{0}" + 
                ", ImageData: {1}" + 
                ", Type: {2}", 
                super.toString(), 
                imageData, 
                EnumHelper.getName(BitmapDataType.class, this.type)); 
        } 

        @Override
        public int getSize() 
        { 
            // Requires imageData to be set; a null payload throws NullPointerException here. For a
            // payload of 36 bytes the result is 44.
            return imageData.getSize() + 8; 
        } 
    }
