/*
 * Holds one int constant equal to zero; the static block only looks up the class loader.
 */
package unnamed;

public abstract class Constants {
    public static final int ZERO = 0;

    static {
        Constants.class.getClassLoader();
    }
}
