/*
 * Interface whose single method supplies an IntStringBiMap result.
 */
package unnamed;

public interface ResultProvider {
    IntStringBiMap getResult();
}
