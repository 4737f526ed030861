/*
 * Holds the image editor screen's views in final fields, each looked up once by id when the
 * binding is built. inflate creates the layout and wraps it, and getRoot hands the top view to the
 * activity, usually for setContentView. The fields fall into a few groups: the top bar, the
 * stacked canvas layers, the bottom dock with its tool list, one sub-panel per tool, and a
 * signature modal that has its own canvas. Each group is a plain reference, so showing a tool's
 * panel or reading a slider goes straight through a field without another search of the view tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrenex.printer.editor.view.DrawingCanvasView;
import com.garrenex.printer.editor.view.RulerWheelView;
import com.garrenex.printer.editor.view.StickerOverlayView;
import com.garrenex.printer.view.StudioBaseChipView;
import com.weldevex.nilesh.printfromanywhere.R;
import com.yalantis.ucrop.view.UCropView;

/** Views of activity_image_editor (ActivityImageEditor). */
public final class ImageEditorBinding implements ViewBinding {
    /**
     * The inflated view itself, cast in the constructor; the layout's top element has to be a
     * ConstraintLayout or construction fails with a ClassCastException.
     */
    public final ConstraintLayout root;
    /**
     * Top bar views: the main bar with back, undo, redo and the header save button, and a second
     * bar with its own title text for a tool that is open.
     */
    public final FrameLayout topBarContainer;
    public final LinearLayout topBar;
    public final LinearLayout subToolBar;
    public final TextView tvSubToolTitle;
    public final ImageView ivBack;
    public final ImageView imgUndo;
    public final ImageView imgRedo;
    public final TextView btnSaveHeader;
    /**
     * Canvas area: the container and image layer hold the preview image, the freehand drawing
     * canvas, the sticker overlay and the crop view, each kept as its own field so one can be
     * shown or hidden without touching the others.
     */
    public final FrameLayout flCanvasContainer;
    public final FrameLayout flImageLayer;
    public final ImageView ivEditorPreview;
    public final DrawingCanvasView drawingCanvas;
    public final StickerOverlayView stickerOverlay;
    public final UCropView uCropView;
    /**
     * Bottom dock: a sub-panel container plus the RecyclerView that lists the editing tools.
     */
    public final LinearLayout llBottomControlsDock;
    public final FrameLayout flSubPanelContainer;
    public final RecyclerView rvToolBarEdit;
    /**
     * Crop panel: cancel, rotate left and right, horizontal and vertical flip, and apply.
     */
    public final LinearLayout panelSubCrop;
    public final TextView btnCropCancel;
    public final ImageView btnCropRotateLeft;
    public final ImageView btnCropRotateRight;
    public final ImageView btnCropFlipH;
    public final ImageView btnCropFlipV;
    public final TextView btnCropApply;
    /**
     * Straighten panel: the ruler wheel sets the angle and tvRulerValue shows it as text.
     */
    public final LinearLayout panelSubStraighten;
    public final TextView tvRulerValue;
    public final RulerWheelView rulerWheelView;
    public final TextView btnStraightenCancel;
    public final TextView btnStraightenDone;
    /**
     * Mark panel: a colour list and a SeekBar for the brush size, then cancel and done.
     */
    public final LinearLayout panelSubMark;
    public final RecyclerView rvMarkColors;
    public final SeekBar sbMarkBrushSize;
    public final TextView btnMarkCancel;
    public final TextView btnMarkDone;
    public final LinearLayout panelSubFilters;
    public final RecyclerView rvFilters;
    public final TextView btnFilterCancel;
    public final TextView btnFilterDone;
    /**
     * Adjust panel: the four chips (brightness, contrast, saturation, warmth) share one slider
     * row, so sbAdjustValue and tvAdjustValue always show whichever chip is current.
     */
    public final LinearLayout panelSubAdjust;
    public final StudioBaseChipView btnSubtoolBrightness;
    public final StudioBaseChipView btnSubtoolContrast;
    public final StudioBaseChipView btnSubtoolSaturation;
    public final StudioBaseChipView btnSubtoolWarmth;
    public final LinearLayout llAdjustSliderRow;
    public final SeekBar sbAdjustValue;
    public final TextView tvAdjustValue;
    public final TextView btnAdjustCancel;
    public final TextView btnAdjustDone;
    /**
     * Sticker panel: edit text, duplicate and delete apply to the selected sticker, and deselect
     * clears the selection.
     */
    public final LinearLayout panelSubSticker;
    public final StudioBaseChipView btnEditStickerText;
    public final StudioBaseChipView btnDuplicateSticker;
    public final StudioBaseChipView btnDeleteSticker;
    public final TextView btnStickerDeselect;
    /**
     * Signature modal: signatureCanvas is a second DrawingCanvasView, separate from drawingCanvas,
     * with its own undo, redo, colours, brush size and clear, so a signature is drawn apart from
     * marks made on the photo.
     */
    public final ConstraintLayout panelSignatureModal;
    public final TextView btnSignCancel;
    public final ImageView imgSignUndo;
    public final ImageView imgSignRedo;
    public final TextView btnSignDone;
    public final DrawingCanvasView signatureCanvas;
    public final LinearLayout llSignOptions;
    public final RecyclerView rvSignColors;
    public final SeekBar sbSignBrushSize;
    public final TextView btnSignClear;

    /**
     * Every field is found by id under the given view; findViewById returns null for an id the
     * view does not contain, so a layout without one of these ids leaves that field null and fails
     * only when the field is used.
     */
    public ImageEditorBinding(View view) {
        root = (ConstraintLayout) view;
        topBarContainer = view.findViewById(R.id.topBarContainer);
        topBar = view.findViewById(R.id.topBar);
        subToolBar = view.findViewById(R.id.subToolBar);
        tvSubToolTitle = view.findViewById(R.id.tvSubToolTitle);
        ivBack = view.findViewById(R.id.ivBack);
        imgUndo = view.findViewById(R.id.imgUndo);
        imgRedo = view.findViewById(R.id.imgRedo);
        btnSaveHeader = view.findViewById(R.id.btnSaveHeader);
        flCanvasContainer = view.findViewById(R.id.flCanvasContainer);
        flImageLayer = view.findViewById(R.id.flImageLayer);
        ivEditorPreview = view.findViewById(R.id.ivEditorPreview);
        drawingCanvas = view.findViewById(R.id.drawingCanvas);
        stickerOverlay = view.findViewById(R.id.stickerOverlay);
        uCropView = view.findViewById(R.id.uCropView);
        llBottomControlsDock = view.findViewById(R.id.llBottomControlsDock);
        flSubPanelContainer = view.findViewById(R.id.flSubPanelContainer);
        rvToolBarEdit = view.findViewById(R.id.rvToolBarEdit);
        panelSubCrop = view.findViewById(R.id.panelSubCrop);
        btnCropCancel = view.findViewById(R.id.btnCropCancel);
        btnCropRotateLeft = view.findViewById(R.id.btnCropRotateLeft);
        btnCropRotateRight = view.findViewById(R.id.btnCropRotateRight);
        btnCropFlipH = view.findViewById(R.id.btnCropFlipH);
        btnCropFlipV = view.findViewById(R.id.btnCropFlipV);
        btnCropApply = view.findViewById(R.id.btnCropApply);
        panelSubStraighten = view.findViewById(R.id.panelSubStraighten);
        tvRulerValue = view.findViewById(R.id.tvRulerValue);
        rulerWheelView = view.findViewById(R.id.rulerWheelView);
        btnStraightenCancel = view.findViewById(R.id.btnStraightenCancel);
        btnStraightenDone = view.findViewById(R.id.btnStraightenDone);
        panelSubMark = view.findViewById(R.id.panelSubMark);
        rvMarkColors = view.findViewById(R.id.rvMarkColors);
        sbMarkBrushSize = view.findViewById(R.id.sbMarkBrushSize);
        btnMarkCancel = view.findViewById(R.id.btnMarkCancel);
        btnMarkDone = view.findViewById(R.id.btnMarkDone);
        panelSubFilters = view.findViewById(R.id.panelSubFilters);
        rvFilters = view.findViewById(R.id.rvFilters);
        btnFilterCancel = view.findViewById(R.id.btnFilterCancel);
        btnFilterDone = view.findViewById(R.id.btnFilterDone);
        panelSubAdjust = view.findViewById(R.id.panelSubAdjust);
        btnSubtoolBrightness = view.findViewById(R.id.btnSubtoolBrightness);
        btnSubtoolContrast = view.findViewById(R.id.btnSubtoolContrast);
        btnSubtoolSaturation = view.findViewById(R.id.btnSubtoolSaturation);
        btnSubtoolWarmth = view.findViewById(R.id.btnSubtoolWarmth);
        llAdjustSliderRow = view.findViewById(R.id.llAdjustSliderRow);
        sbAdjustValue = view.findViewById(R.id.sbAdjustValue);
        tvAdjustValue = view.findViewById(R.id.tvAdjustValue);
        btnAdjustCancel = view.findViewById(R.id.btnAdjustCancel);
        btnAdjustDone = view.findViewById(R.id.btnAdjustDone);
        panelSubSticker = view.findViewById(R.id.panelSubSticker);
        btnEditStickerText = view.findViewById(R.id.btnEditStickerText);
        btnDuplicateSticker = view.findViewById(R.id.btnDuplicateSticker);
        btnDeleteSticker = view.findViewById(R.id.btnDeleteSticker);
        btnStickerDeselect = view.findViewById(R.id.btnStickerDeselect);
        panelSignatureModal = view.findViewById(R.id.panelSignatureModal);
        btnSignCancel = view.findViewById(R.id.btnSignCancel);
        imgSignUndo = view.findViewById(R.id.imgSignUndo);
        imgSignRedo = view.findViewById(R.id.imgSignRedo);
        btnSignDone = view.findViewById(R.id.btnSignDone);
        signatureCanvas = view.findViewById(R.id.signatureCanvas);
        llSignOptions = view.findViewById(R.id.llSignOptions);
        rvSignColors = view.findViewById(R.id.rvSignColors);
        sbSignBrushSize = view.findViewById(R.id.sbSignBrushSize);
        btnSignClear = view.findViewById(R.id.btnSignClear);
    }

    /**
     * Inflated with no parent and attachToRoot false, so the root's layout_ attributes from XML
     * are not applied; the activity sets the root as its content, which supplies the parameters.
     */
    public static ImageEditorBinding inflate(LayoutInflater inflater) {
        return new ImageEditorBinding(inflater.inflate(R.layout.activity_image_editor, null, false));
    }

    /**
     * Always the same root view that was cast in the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
