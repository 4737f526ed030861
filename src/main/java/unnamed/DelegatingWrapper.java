/*
 * Holder that keeps a typed reference to the ZoomImageView it wraps.
 */
package unnamed;

public final class DelegatingWrapper extends RecyclerViewHolder {
    public final ZoomImageView imageView;

    public DelegatingWrapper(ZoomImageView zoomImageView) {
        super(zoomImageView);
        this.imageView = zoomImageView;
    }
}
