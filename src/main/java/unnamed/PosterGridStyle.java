package unnamed;

/**
 * Poster tiling presets: the photo is spread over cols × rows printed pages. CUSTOM takes its
 * counts from the studio's sliders instead of these fields.
 */
public enum PosterGridStyle {
    GRID_2X2(2, 2),
    GRID_3X2(3, 2),
    GRID_2X3(2, 3),
    GRID_3X3(3, 3),
    GRID_4X3(4, 3),
    GRID_4X4(4, 4),
    GRID_5X5(5, 5),
    CUSTOM(3, 3);

    public final int cols;
    public final int rows;

    PosterGridStyle(int cols, int rows) {
        this.cols = cols;
        this.rows = rows;
    }
}
