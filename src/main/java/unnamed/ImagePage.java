/*
 * Parcelable value that pairs a required image URI with an optional hash string; equality, hashing
 * and the text form all cover both fields.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ImagePage implements Parcelable {
   public static final Parcelable.Creator<ImagePage> CREATOR = new IndexedCreator(25);
   public final String originalImageHash;
   public final Uri imageUri;

   public ImagePage(Uri imageUri, String originalImageHash) {
      if (imageUri == null) {
         ProtoSerializationDispatcher.throwNullPointer("Null imageUri");
         throw null;
      }
      this.imageUri = imageUri;
      this.originalImageHash = originalImageHash;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         result = true;
      } else {
         if (other instanceof ImagePage) {
            ImagePage page = (ImagePage)other;
            if (this.imageUri.equals(page.imageUri)) {
               String hash = this.originalImageHash;
               String otherHash = page.originalImageHash;
               // Two null hashes count as equal; a null hash and a non-null hash do not.
               if (hash == null) {
                  if (otherHash == null) {
                     return result;
                  }
               } else if (hash.equals(otherHash)) {
                  return result;
               }
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int uriHash = this.imageUri.hashCode();
      String hash = this.originalImageHash;
      int hashValue = 0;
      if (hash != null) {
         hashValue = hash.hashCode();
      }

      // A null hash contributes 0, so pages with equal URIs and null hashes hash alike, which
      // matches equals.
      return (uriHash ^ 1000003) * 1000003 ^ hashValue;
   }

   @Override
   public final String toString() {
      String uriText = this.imageUri.toString();
      int uriLength = uriText.length();
      String hash = this.originalImageHash;
      String hashText = String.valueOf(hash);
      // The capacity adds 14 characters for Page{imageUri= and 20 for , originalImageHash= (34 in
      // all), 1 for the closing brace, and both value lengths; a null hash counts as the 4
      // characters of null.
      StringBuilder builder = new StringBuilder(hashText.length() + uriLength + 34 + 1);
      builder.append("Page{imageUri=");
      builder.append(uriText);
      builder.append(", originalImageHash=");
      builder.append(hash);
      builder.append("}");
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeParcelable(this.imageUri, flags);
      String hash = this.originalImageHash;
      // A marker int follows the URI: 1 means null with nothing after it, and 0 means a string
      // follows, so any reader must take the URI, then the int, then the string only if the int is
      // 0.
      if (hash == null) {
         parcel.writeInt(1);
      } else {
         parcel.writeInt(0);
         parcel.writeString(hash);
      }
   }
}
