/*
 * Lists twelve layout presets, each with the display label that its constructor stores.
 */
package unnamed;

public enum LayoutPreset {
    CINEMATIC_PHOTO("Cinematic Gallery"),
    EDITORIAL_SPLIT("Editorial Split"),
    POLAROID_TAPE("Aesthetic Polaroid"),
    DUO_COLLAGE("Duo Collage Desk"),
    GLASS_OVERLAY("Floating Glass"),
    EXECUTIVE_FOCUS("Executive Focus"),
    HABIT_MATRIX("Habit & Wellness"),
    MEAL_GROCERY("Meal & Grocery"),
    BUDGET_LEDGER("Budget & Expense"),
    PROJECT_TIMELINE("Project Timeline"),
    GRATITUDE_JOURNAL("Gratitude & Mindset"),
    DOT_GRID_NOTEBOOK("Dot Grid Journal");

    /**
     * Final, so each constant's label is fixed at construction and can be read without calling
     * name().
     */
    public final String label;

    LayoutPreset(String label) {
        this.label = label;
    }
}
