/*
 * Interface for objects that supply a ResultRegistry through getActivityResultRegistry.
 */
package unnamed;

public interface ActivityResultRegistryOwner {
    ResultRegistry getActivityResultRegistry();
}
