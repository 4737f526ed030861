/*
 * Contract: acquire hands out an object; release takes one back and returns a boolean.
 */
package unnamed;

public interface ObjectRecycler {
    Object acquire();

    boolean release(Object obj);
}
