/*
 * One shared Helper instance and a static Boolean that starts null.
 */
package unnamed;

public abstract class SharedConstants {

    public static final Helper sharedHelper = new Helper(2);
    public static Boolean cachedFlag;
}
