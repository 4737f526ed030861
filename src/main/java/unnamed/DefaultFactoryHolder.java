/*
 * Shared FixedSizeBuffer, constructed with 3 once when the class loads.
 */
package unnamed;

public abstract class DefaultFactoryHolder {
    public static final FixedSizeBuffer DEFAULT_FACTORY = new FixedSizeBuffer(3);
}
