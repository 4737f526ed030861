/*
 * Singleton ClientOptions value whose options are all unset, giving it a fixed equality and a
 * fixed hash.
 */
package unnamed;

import java.util.Arrays;

public final class EmptyKey implements ClientOptions {
   public static final EmptyKey INSTANCE = new EmptyKey();

   // Every field is unset, so all instances compare equal.
   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }

      if (!(other instanceof EmptyKey)) {
         return false;
      }

      return EqualityUtils.equal(null, null) && EqualityUtils.equal(null, null) && EqualityUtils.equal(null, null) && EqualityUtils.equal(null, null) && EqualityUtils.equal(null, null);
   }

   @Override
   public final int hashCode() {
      // Nine slots with each flag false and each object null, so every instance hashes alike,
      // consistent with equals.
      Object[] fields = new Object[]{false, false, null, false, false, null, null, null, null};
      return Arrays.hashCode(fields);
   }
}
