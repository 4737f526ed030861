/*
 * Callback contract with one method for a failed update, which receives an UpdateError, and one
 * for a successful update, which carries UpdateInfo.
 */
package unnamed;

public interface UpdateListener {
    void onError(UpdateError message);

    void onUpdate(UpdateInfo result);
}
