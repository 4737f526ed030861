/*
 * Exposes one Object instance, created at class load and shared through a static field.
 */
package unnamed;

public abstract class LockHolder {
    public static final Object LOCK = new Object();
}
