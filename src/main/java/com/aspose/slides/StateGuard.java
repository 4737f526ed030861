package com.aspose.slides;

class StateGuard extends LayoutNode2 {
    private final ChartRenderContext state;

    StateGuard(ChartRenderContext state) {
        this.state = state;
    }

    @Override
    public int getPriority() {
        return 20;
    }

    @Override
    protected void onLayout() {
        // Draw the outline with the context disabled, then restore its previous state.
        boolean wasEnabled = this.state.isEnabled();
        this.state.setEnabled(false);
        this.state.drawOutline();
        this.state.setEnabled(wasEnabled);
    }
}
