/*
 * Callback that receives an ImageFile through onMenuUpdated.
 */
package unnamed;

public interface MenuUpdateListener {
    void onMenuUpdated(ImageFile imageFile);
}
