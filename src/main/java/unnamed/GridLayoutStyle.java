package unnamed;

/**
 * Photo grids of the multi-photo studio, with the number of photo slots each one has. Saved
 * projects store the name; PrintLayoutUtils computes the slot rectangles from the ordinal.
 */
public enum GridLayoutStyle {
    GRID_2_SIDE(2, "2 Side"),
    GRID_2_STACK(2, "2 Stack"),
    GRID_3_TOP(3, "3 Top"),
    GRID_3_HERO(3, "3 Hero"),
    GRID_4_QUAD(4, "4 Grid"),
    GRID_4_HEADER(4, "4 Header"),
    GRID_5_MOSAIC(5, "5 Mosaic"),
    GRID_6_GRID(6, "6 Grid"),
    GRID_8_GRID(8, "8 Grid"),
    GRID_9_GRID(9, "9 Grid");

    public final int slotCount;
    public final String label;

    GridLayoutStyle(int slotCount, String label) {
        this.slotCount = slotCount;
        this.label = label;
    }
}
