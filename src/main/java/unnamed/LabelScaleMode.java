package unnamed;

/**
 * How the photo fills each label: FIT shows the whole photo, FILL covers the area and crops, STRETCH fills it exactly.
 * The renderers branch on the ordinal (0 fit, 1 fill, 2 stretch) and saved projects store the
 * name, so the order must not change.
 */
public enum LabelScaleMode {
    FIT,
    FILL,
    STRETCH
}
