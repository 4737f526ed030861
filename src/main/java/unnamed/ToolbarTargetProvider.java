/*
 * Resolves a step index, fixed at construction, against a FrameStudioBinding to either a target
 * object or an action. Some indexes return a field of the binding, and some look up a toolbar
 * tool's view. Others select a tool by id and return UnitResult.INSTANCE, so the kind of result a
 * caller gets depends on the index.
 */
package unnamed;

import android.view.View;

public final class ToolbarTargetProvider implements Action {
        public final int index;
        public final FrameStudioBinding owner;

        public ToolbarTargetProvider(FrameStudioBinding owner, int index) {
            this.index = index;
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            int index = this.index;
            UnitResult unit = UnitResult.INSTANCE;
            FrameStudioBinding view = this.owner;
            // Indexes 3, 5, 7, 9, 12, 13, 15, 17 and 19 only select a tool and return the unit
            // value.
            switch (index) {
                case 0:
                    return view.thumbScrollView;
                case 1:
                    return view.btnBordersStep;
                case 2:
                    return view.framesButton;
                case 3:
                    view.toolbar.selectToolById("frames");
                    return unit;
                case 4: {
                    // When the tool has no view, the whole toolbar is returned instead of null.
                    // Index 8, for example, does the same lookup for borders.
                    View findToolView = view.toolbar.findToolView("frames");
                    return findToolView == null ? view.toolbar : findToolView;
                }
                case 5:
                    view.toolbar.selectToolById("frames");
                    return unit;
                case 6:
                    return view.previewTourAnchor;
                case 7:
                    view.toolbar.selectToolById("frames");
                    return unit;
                case 8: {
                    View findToolView2 = view.toolbar.findToolView("borders");
                    return findToolView2 == null ? view.toolbar : findToolView2;
                }
                case 9:
                    view.toolbar.selectToolById("borders");
                    return unit;
                case 10:
                    return view.bordersButton;
                case 11: {
                    View findToolView3 = view.toolbar.findToolView("filters");
                    return findToolView3 == null ? view.toolbar : findToolView3;
                }
                case 12:
                    view.toolbar.selectToolById("borders");
                    return unit;
                case 13:
                    view.toolbar.selectToolById("filters");
                    return unit;
                case 14:
                    return view.filtersButton;
                case 15:
                    view.toolbar.selectToolById("filters");
                    return unit;
                case 16: {
                    View findToolView4 = view.toolbar.findToolView("adjust");
                    return findToolView4 == null ? view.toolbar : findToolView4;
                }
                case 17:
                    view.toolbar.selectToolById("adjust");
                    return unit;
                case 18:
                    return view.adjustButton;
                case 19:
                    view.toolbar.selectToolById("adjust");
                    return unit;
                // Index 20 and above, and any negative index, return lastStepTarget.
                default:
                    return view.lastStepTarget;
            }
        }
    }
