package unnamed;

// Interface for selection state handler
public interface SelectionListener {
    /**
     * Sets the selection flag for one image file. isSelected reads that flag.
     */
    void setState(ImageFile imageFile, boolean isSelected);
    boolean isSelected(ImageFile imageFile);
}
