/*
 * Holds one shared ServiceFactory2, built with argument 14, as DEFAULT_PARSER.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final ServiceFactory2 DEFAULT_PARSER = new ServiceFactory2(14);
}
