/*
 * Holds either a loaded typeface with result code 0, or no typeface (null) together with the given
 * code.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceResult {
   public final Typeface typeface;
   public final int resultCode;

   public TypefaceResult(int resultCode) {
      this.typeface = null;
      this.resultCode = resultCode;
   }

   public TypefaceResult(Typeface typeface) {
      this.typeface = typeface;
      this.resultCode = 0;
   }
}
