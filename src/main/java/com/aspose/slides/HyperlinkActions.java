/*
 * Converts between Hyperlink objects and the binary action records of a presentation.
 * readHyperlink takes a ShapeStyleRecord and uses its alignment field to pick the kind of action.
 * It looks up the target entry in the presentation's color list and the tooltip entry in the
 * document record list, both by the action id held in originY. buildHyperlinkAction goes the other
 * way: it takes a fresh id from the color list's edit counter, appends a definition entry carrying
 * that id, and returns a TextRecord header whose ShapeStyleRecord carries the same id, then
 * registers a tooltip entry under it. The two apply methods wrap buildHyperlinkAction and tag the
 * header's instance from sheetMode.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.records.ActionList;
import com.aspose.slides.internal.records.ActionSink;
import com.aspose.slides.internal.records.ChildListContainer;
import com.aspose.slides.internal.records.EditCounterRecord;
import com.aspose.slides.internal.records.EscherContainer;
import com.aspose.slides.internal.records.LongValueRecord;
import com.aspose.slides.internal.records.OfficeArtSpContainer;
import com.aspose.slides.internal.records.PresentationContainer;
import com.aspose.slides.internal.records.Record;
import com.aspose.slides.internal.records.RecordLocator;
import com.aspose.slides.internal.records.ShapeStyleRecord;
import com.aspose.slides.internal.records.ShapeTextCollection;
import com.aspose.slides.internal.records.TextRecord;
import com.aspose.slides.internal.records.UnsignedIntRecord;
import com.aspose.slides.internal.records.Utf16StringRecord;
import com.aspose.slides.ms.System.StringHelper;

class HyperlinkActions {
    /**
     * A null context gives NoAction rather than null. The result is null only when nothing matched
     * and the record's mode is -1. In every other case the link gets its stop-sound flag from
     * isLocked.
     */
    static Hyperlink readHyperlink(ShapeStyleRecord styleRec, GlowAttributes context) {
        Hyperlink link;
        if (context == null) {
            return Hyperlink.getNoAction();
        }

        SlideExportContext exportContext = context.getLevels().getExportContext();

        PresentationContainer presentation = exportContext.getInterface();
        link = Hyperlink.getNoAction();

        ShapeTextCollection tooltipAction = null;
        if (presentation.getPackageInfo() != null && presentation.getPackageInfo().getDocumentInfo() != null) {
            // Called with create false, so reading never adds records. Without package info and
            // document info, no tooltip is applied.
            tooltipAction = findOrAddHyperlinkRecord(presentation, styleRec, "", false);
        }

        // Alignment values with no case here, such as the 0 that buildHyperlinkAction writes for
        // no action, leave the link as NoAction.
        switch (styleRec.getAlignment()) {
            case 1: {
                // The parent must be a TextRecord or this cast throws ClassCastException. The
                // header built by buildHyperlinkAction stores its string record here.
                Utf16StringRecord actionRec = ((TextRecord) styleRec.getParent())
                        .getStringRecord();
                if (actionRec != null) {
                    // This pairs with buildHyperlinkAction, which writes alignment 1 for action
                    // type 13, so reading it back yields type 13 again.
                    link = new Hyperlink(false, actionRec.getText(), 13);
                }

                break;
            }

            case 2: {
                Utf16StringRecord actionRec = ((TextRecord) styleRec.getParent())
                        .getStringRecord();
                if (actionRec != null) {
                    link = new Hyperlink(true, actionRec.getText(), 14);
                }

                break;
            }

            case 4: {
                RecordLocator colorList = presentation.getColorListOrNull();
                if (colorList == null) {
                    break;
                }

                // originY holds the action id that buildHyperlinkAction also writes into the
                // definition's id record. When no entry matches, the link stays NoAction.
                ChildListContainer actionTarget = colorList.findRootList(styleRec.getOriginY());
                if (actionTarget == null) {
                    break;
                }

                // Mode 7 is the mode buildHyperlinkAction sets for slide targets and for type-8
                // sub-address links. A trailer text such as "S3" becomes the address "#S3" with
                // type 8, and that link is added to the export context's hyperlink list.
                if (styleRec.getMode() == 7) {
                    Utf16StringRecord actionTargetId = actionTarget.getTrailerAtom();
                    if (actionTargetId != null) {
                        link = new Hyperlink(false, StringHelper.concat("#", actionTargetId.getText()), 8);
                        exportContext.getHyperlinks().addItem(link);
                    } else if (actionTarget.getDataAtom() != null) {
                        link = new Hyperlink(actionTarget.getDataAtom().getText());
                    } else if (actionTarget.getHeaderAtom() != null) {
                        link = new Hyperlink(false, actionTarget.getHeaderAtom().getText(), 8);
                        exportContext.getHyperlinks().addItem(link);
                    }

                } else {
                    // Other modes join the data text with the trailer text using "#". For example,
                    // data "a.pptx" and trailer "s2" give "a.pptx#s2". Without data, the header
                    // text is used instead. An empty result breaks out and leaves NoAction.
                    String address = "";

                    Utf16StringRecord actionAddress = actionTarget.getDataAtom();
                    Utf16StringRecord actionSmartTag = actionTarget.getHeaderAtom();

                    if (actionAddress != null) {
                        address = actionAddress.getText();
                        Utf16StringRecord actionRelativeAddress = actionTarget.getTrailerAtom();
                        if (actionRelativeAddress != null) {
                            address = StringHelper.concat(address, "#", actionRelativeAddress.getText());
                        }

                    } else if (actionSmartTag != null) {
                        address = actionSmartTag.getText();
                    }

                    if (StringHelper.isNullOrEmpty(address)) {
                        break;
                    }

                    // Mode 10 maps to type 10 and mode 9 to type 11, mirroring the modes
                    // buildHyperlinkAction writes for those types.
                    if (styleRec.getMode() == 10) {
                        link = new Hyperlink(true, address, 10);
                    } else if (styleRec.getMode() == 9) {
                        link = new Hyperlink(true, address, 11);
                    } else {
                        link = new Hyperlink(address);
                    }

                    if (link.needsTargetUpdate()) {
                        link.getTargetInfo().setTargetAddress(link.getAddress());
                    }
                }

                break;
            }

            case 3: {
                // Depth is only consulted for alignment 3. The values 1 to 6 match the depths
                // buildHyperlinkAction writes for navigation types; any other value leaves
                // NoAction.
                switch (styleRec.getDepth()) {
                    case 0:
                        link = Hyperlink.getNoAction();
                        break;

                    case 1:
                        link = Hyperlink.getNextSlide();
                        break;

                    case 2:
                        link = Hyperlink.getPreviousSlide();
                        break;

                    case 3:
                        link = Hyperlink.getFirstSlide();
                        break;

                    case 4:
                        link = Hyperlink.getLastSlide();
                        break;

                    case 5:
                        link = Hyperlink.getLastVievedSlide();
                        break;

                    case 6:
                        link = Hyperlink.getEndShow();
                        break;
                }

                break;
            }

            case 6:
                link = Hyperlink.getMedia();
                break;
        }

        if (tooltipAction != null) {
            // The tooltip is the type-0 string that findOrAddHyperlinkRecord writes when it
            // creates an entry.
            Utf16StringRecord actionToolTip = tooltipAction.getItemType0();
            if (actionToolTip != null) {
                link.setTooltip(actionToolTip.getText());
            }
        }

        // A record without any action (mode -1) yields no hyperlink at all
        boolean b1 = Hyperlink.op_Equality(link, Hyperlink.getNoAction());
        boolean b2 = styleRec.getMode() == -1;
        if (b1 && b2) {
            return null;
        }

        // isLocked carries the stop-sound flag, which buildHyperlinkAction stores with setLocked.
        link.setStopSoundOnClick(styleRec.isLocked());
        return link;
    }

    /**
     * Returns the first entry whose id equals originY. When there is no match and create is true,
     * it appends a new entry whose children are the id, the tooltip string (null becomes "") and a
     * value record set to 1, in that order.
     */
    private static ShapeTextCollection findOrAddHyperlinkRecord(PresentationContainer presentation, ShapeStyleRecord styleRec, String tooltip, boolean create) {
        // Id 0, compared as unsigned 32-bit, means the record has no tooltip entry, so the method
        // returns null even when create is true.
        if ((styleRec.getOriginY() & 0xFFFFFFFFL) == 0) {
            return null;
        }

        ShapeTextCollection tooltipAction;
        ActionList actionContainer = presentation.getPackageInfo().getDocumentInfo().getDocumentRecord();
        // A missing container also returns null even when create is true.
        if (actionContainer == null) {
            return null;
        }

        for (ShapeTextCollection iElement : actionContainer.getEntries()) {
            ShapeTextCollection action = iElement;

            // Entries are scanned in order, so if an id appears twice only the first entry is ever
            // returned.
            if (action.getTextItem().getValue() == styleRec.getOriginY()) {
                return action;
            }

        }

        if (!create) {
            // there is no such record and we should not create one
            return null;
        }

        tooltipAction = new ShapeTextCollection();
        actionContainer.getChildren().addItem(tooltipAction);

        UnsignedIntRecord idStub = new UnsignedIntRecord();
        tooltipAction.getChildren().addItem(idStub);
        idStub.setValue(styleRec.getOriginY());

        if (tooltip == null) {
            tooltip = "";
        }

        // Type 0 marks this as the tooltip string that readHyperlink fetches with getItemType0.
        tooltipAction.getChildren().addItem(new Utf16StringRecord(tooltip, (short) 0));

        LongValueRecord usetip = new LongValueRecord();
        tooltipAction.getChildren().addItem(usetip);
        usetip.setValue(1L);

        return tooltipAction;
    }

    /**
     * Returns null only for a null action. binder is dereferenced before any other check. Every
     * non-null call takes an id and appends a definition entry to the color list, including calls
     * that later return early without a tooltip entry.
     */
    static TextRecord buildHyperlinkAction(Hyperlink action, String information, ImageBinder binder) {
        if (action == null) {
            return null;
        }

        PresentationContainer presentation = binder.getDataContext().getDocumentContainer();
        RecordLocator colorList = presentation.getColorList();
        // Reserve a new action id from the list's counter
        EditCounterRecord shapeStyleActionUtility = colorList.getEditRecord();
        // For example, a counter of 5 gives this action id 5 and leaves the counter at 6.
        long actionID = shapeStyleActionUtility.getValue();
        shapeStyleActionUtility.setValue(1L + actionID);
        EscherContainer actionDefinition = new ChildListContainer();
        colorList.getChildren().addItem(actionDefinition);

        UnsignedIntRecord idStub = new UnsignedIntRecord();
        actionDefinition.getChildren().addItem(idStub);
        idStub.setValue(actionID);

        TextRecord actionHeader = new TextRecord(null);
        ShapeStyleRecord shapeStyle = new ShapeStyleRecord();
        shapeStyle.setOriginY(actionID);
        shapeStyle.setLocked(action.getStopSoundOnClick());
        actionHeader.getChildren().addItem(shapeStyle);

        action.getTargetInfo();
        // Links with sub-address "*" and NoAction get alignment 0, which readHyperlink does not
        // handle, and they return before any tooltip entry is made.
        if ("*".equals(action.getSubAddress()) || Hyperlink.op_Equality(action, Hyperlink.getNoAction())) {
            shapeStyle.setAlignment((byte) 0);
            return actionHeader;
        }

        if (action.getAddress() == null) {
            if (action.getTargetInfo().getTargetSlide() != null) {

                // Links to slides of another presentation are not exported
                if (action.getTargetInfo().getTargetSlide().getPresentation() != binder.getPresentation()) {
                    shapeStyle.setAlignment((byte) 0);
                    return actionHeader;
                }

                ((Dictionary) binder.getLinkedObjects()).addItem(actionDefinition, action.getTargetInfo().getTargetSlide());
                {
                    // Slide links carry no strings in the definition. The target slide is recorded
                    // against the definition in the binder's linked objects.
                    shapeStyle.setAlignment((byte) 4);
                    shapeStyle.setMode((byte) 7);
                }
            } else if (action.getActionType() == 2 || action.getActionType() == 5 || action.getActionType() == 4 || action.getActionType() == 3 || action.getActionType() == 7 || action.getActionType() == 6) {
                // Navigation types use alignment 3, with depths that match readHyperlink's table:
                // 4 maps to 1 (next), 3 to 2 (previous), 2 to 3 (first), 5 to 4 (last), 7 to 5
                // (last viewed) and 6 to 6 (end show). Mode starts at 1 and is overwritten for
                // types 2 to 5; types 7 and 6 keep 1.
                shapeStyle.setAlignment((byte) 3);
                shapeStyle.setMode((byte) 1);

                switch (action.getActionType()) {
                    case 2:
                        // Each navigation entry gets a type-0 keyword string and a type-3 string
                        // built as the keyword prefixed with "-1,-1,".
                        actionDefinition.getChildren().addItem(new Utf16StringRecord("FIRST", (short) 0));
                        actionDefinition.getChildren().addItem(new Utf16StringRecord("-1,-1,FIRST", (short) 3));
                        shapeStyle.setMode((byte) 2);
                        shapeStyle.setDepth(3);
                        break;
                    case 3:
                        actionDefinition.getChildren().addItem(new Utf16StringRecord("PREV", (short) 0));
                        actionDefinition.getChildren().addItem(new Utf16StringRecord("-1,-1,PREV", (short) 3));
                        shapeStyle.setMode((byte) 1);
                        shapeStyle.setDepth(2);
                        break;
                    case 4:
                        actionDefinition.getChildren().addItem(new Utf16StringRecord("NEXT", (short) 0));
                        actionDefinition.getChildren().addItem(new Utf16StringRecord("-1,-1,NEXT", (short) 3));
                        shapeStyle.setMode((byte) 0);
                        shapeStyle.setDepth(1);
                        break;
                    case 5:
                        actionDefinition.getChildren().addItem(new Utf16StringRecord("LAST", (short) 0));
                        actionDefinition.getChildren().addItem(new Utf16StringRecord("-1,-1,LAST", (short) 3));
                        shapeStyle.setMode((byte) 3);
                        shapeStyle.setDepth(4);
                        break;
                    case 7:
                        actionDefinition.getChildren().addItem(new Utf16StringRecord("VIEWED", (short) 0));
                        actionDefinition.getChildren().addItem(new Utf16StringRecord("-1,-1,VIEWED", (short) 3));
                        shapeStyle.setDepth(5);
                        break;
                    case 6:
                        actionDefinition.getChildren().addItem(new Utf16StringRecord("ENDSHOW", (short) 0));
                        actionDefinition.getChildren().addItem(new Utf16StringRecord("-1,-1,ENDSHOW", (short) 3));
                        shapeStyle.setDepth(6);
                        break;
                    default:
                        break;
                }

            } else {
                // Type 12 becomes alignment 6, which readHyperlink reads back as getMedia. It
                // returns without a tooltip entry.
                if (action.getActionType() == 12) {
                    shapeStyle.setAlignment((byte) 6);
                    return actionHeader;
                }

                if (action.getActionType() != 8 || action.getSubAddress() == null) {
                    // Types that are neither 13 nor 8 with a sub-address return the header with no
                    // alignment set and no tooltip entry.
                    if (action.getActionType() != 13) {
                        return actionHeader;
                    }

                    shapeStyle.setAlignment((byte) 1);
                    actionHeader.getChildren().addItem(
                            new Utf16StringRecord(
                                    StringHelper.replace(action.getActionUrl(), "ppaction://macro?name=", ""),
                                    (short) 2));
                    return actionHeader;
                }

                // A type-8 link with a sub-address stores the sub-address as a type-3 string and
                // uses alignment 4 with mode 7, the same route readHyperlink takes for slide
                // targets.
                actionDefinition.getChildren().addItem(new Utf16StringRecord(action.getSubAddress(), (short) 3));
                shapeStyle.setAlignment((byte) 4);
                shapeStyle.setDepth(0);
                shapeStyle.setMode((byte) 7);
            }
        } else {
            if (action.getActionType() == 14) {
                // Type 14 stores its address directly in the header as alignment 2. readHyperlink
                // reads it back as type 14 and no tooltip entry is made.
                shapeStyle.setAlignment((byte) 2);

                actionHeader.getChildren().addItem(
                        new Utf16StringRecord(action.getAddress(), (short) 2));
                return actionHeader;
            }

            String address = action.getAddress();

            // When information is non-empty it replaces the address as the type-0 string. The
            // address is still split below.
            if (StringHelper.isNullOrEmpty(information)) {
                actionDefinition.getChildren().addItem(new Utf16StringRecord(address, (short) 0));
            } else {
                actionDefinition.getChildren().addItem(new Utf16StringRecord(information, (short) 0));
            }

            // Split the address into target and location at the first '#'
            if (StringHelper.contains(address, "#")) {
                // Only the first '#' splits the address. For example, "a.pptx#s2#x" gives the
                // type-1 string "a.pptx" and the type-3 string "s2#x".
                actionDefinition.getChildren().addItem(
                        new Utf16StringRecord(StringHelper.substring(address, 0, StringHelper.indexOf(address, '#')), (short) 1));
                actionDefinition.getChildren().addItem(
                        new Utf16StringRecord(StringHelper.remove(address, 0, StringHelper.indexOf(address, '#') + 1), (short) 3));
            } else {
                actionDefinition.getChildren().addItem(
                        new Utf16StringRecord(address, (short) 1));
            }

            // Modes 10, 9 and 8 are the values readHyperlink turns back into types 10, 11 and the
            // plain address link.
            shapeStyle.setAlignment((byte) 4);

            if (action.getActionType() == 10) {
                shapeStyle.setMode((byte) 10);
            } else if (action.getActionType() == 11) {
                shapeStyle.setMode((byte) 9);
            } else {
                shapeStyle.setMode((byte) 8);
            }
        }

        // Only paths that reach this point get a tooltip entry. It is keyed by the action id
        // stored in originY.
        findOrAddHyperlinkRecord(presentation, shapeStyle, action.getTooltip(), true);
        return actionHeader;
    }

    /**
     * Does nothing when the effect has no shape data. Information is null, so the address itself
     * becomes the type-0 string.
     */
    static void applyHyperlinkToShape(Hyperlink action, boolean sheetMode, AnimatedShapeEffect result) {
        OfficeArtSpContainer shape = result.getEffectData();
        if (shape == null) {
            return;
        }

        Record actionRecord = buildHyperlinkAction(action, null, result.getShapeContainer().getPresentation());
        if (actionRecord != null) {
            // sheetMode gives instance 0, otherwise 1.
            actionRecord.setInstance((short) (sheetMode ? 0 : 1));
            shape.getClientTextbox().addRecord(actionRecord);
        }

    }

    /**
     * A null sink returns before buildHyperlinkAction runs, so no action id is consumed and no
     * definition entry is added.
     */
    static void applyHyperlinkToSink(Hyperlink action, boolean sheetMode, String information, ActionSink result, ImageBinder binder) {
        if (result == null) {
            return;
        }

        Record actionRecord = buildHyperlinkAction(action, information, binder);
        if (actionRecord != null) {
            actionRecord.setInstance((short) (sheetMode ? 0 : 1));
            result.addRecord(actionRecord);
        }

    }

}
