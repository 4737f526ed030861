/*
 * Declares a per-class support check and a lookup of that class's MessageSerializer.
 */
package unnamed;

public interface TypeRegistry2 {
   boolean isSupported(Class<?> type);

   MessageSerializer getInfoFor(Class<?> type);
}
