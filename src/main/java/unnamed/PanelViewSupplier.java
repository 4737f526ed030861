/*
 * Action whose kind, fixed at construction, selects one small task over a label editor binding.
 * Depending on the kind, it returns one of the binding's stored objects, switches the panel host
 * to a named panel, or looks up a named panel view. Each instance serves a single case, so
 * instances with different kinds stand in for separate callbacks.
 */
package unnamed;

import android.view.View;

public final class PanelViewSupplier implements Action {
    public final int kind;
    public final LabelStudioBinding panel;

    public PanelViewSupplier(LabelStudioBinding panel, int invoke) {
        this.kind = invoke;
        this.panel = panel;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        Unit unit = Unit.INSTANCE;
        LabelStudioBinding panel = this.panel;
        // Selecting cases return Unit so that every branch yields an Object. Several kinds do the
        // same thing: 1 and 4 select adjust; 7, 9 and 12 select shapes; 14 and 16 select layout;
        // 17 and 19 select borders; 21 and 23 select filters.
        switch (i) {
            case 0:
                return panel.adjustOptions;
            case 1:
                panel.panelHost.selectPanel("adjust");
                return unit;
            case 2:
                return panel.adjustSelection;
            case 3:
                return panel.adjustState;
            case 4:
                panel.panelHost.selectPanel("adjust");
                return unit;
            case 5:
                return panel.previewTarget;
            case 6:
                return panel.host;
            case 7:
                this.panel.panelHost.selectPanel("shapes");
                return unit;
            case 8:
                // Each lookup falls back to the panel host itself when no panel of that name is
                // found, so these cases never return null.
                View shapesView = panel.panelHost.findPanel("shapes");
                return shapesView != null ? shapesView : this.panel.panelHost;
            case 9:
                this.panel.panelHost.selectPanel("shapes");
                return unit;
            case 10:
                return this.panel.shapesSelection;
            case 11:
                View bordersView = panel.panelHost.findPanel("borders");
                return bordersView != null ? bordersView : this.panel.panelHost;
            case 12:
                this.panel.panelHost.selectPanel("shapes");
                return unit;
            case 13:
                View layoutView = panel.panelHost.findPanel("layout");
                return layoutView != null ? layoutView : this.panel.panelHost;
            case 14:
                this.panel.panelHost.selectPanel("layout");
                return unit;
            case 15:
                return this.panel.layoutSelection;
            case 16:
                this.panel.panelHost.selectPanel("layout");
                return unit;
            case 17:
                this.panel.panelHost.selectPanel("borders");
                return unit;
            case 18:
                return this.panel.bordersSelection;
            case 19:
                this.panel.panelHost.selectPanel("borders");
                return unit;
            case 20:
                View filtersView = panel.panelHost.findPanel("filters");
                return filtersView != null ? filtersView : this.panel.panelHost;
            case 21:
                this.panel.panelHost.selectPanel("filters");
                return unit;
            case 22:
                return this.panel.filtersSelection;
            case 23:
                this.panel.panelHost.selectPanel("filters");
                return unit;
            // Any kind outside 0 to 23 looks up the adjust panel, with the same fallback to the
            // host.
            default:
                View adjustView = panel.panelHost.findPanel("adjust");
                return adjustView != null ? adjustView : this.panel.panelHost;
        }
    }
}
