/*
 * Holds the app's fixed ad setup: a set of activity names and one StudioAppAdProfile, both built
 * once when the class is first loaded. The profile takes all its settings positionally. These are
 * an app label, two flags, an audience policy, single ad unit ids, and three waterfalls of three
 * ids each. Then come the privacy policy and terms pages, four numbers, a banner placement mode,
 * an empty map, a one-item string list, five activity-name sets, two hooks and two nulls.
 */
package unnamed;

import com.garrenex.studioads.AdWaterfallIds;
import com.garrenex.studioads.AudiencePolicy;
import com.garrenex.studioads.PlacementMode;
import com.garrenex.studioads.StudioAppAdProfile;

import java.util.Collections;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class AdConfig {

    /**
     * Raw, read-only set of activity class names. Each name here also appears in one of the first
     * two activity sets passed to adProfile. The page layout, scan review, PDF result and
     * printable preview names are in the first set, and the rest are in the second.
     */
    public static final Set activityNames = SetsKt.setOf(new String[]{"ActivityPageLayout", "ActivityViewerPdf", "ActivityViewerImage", "ActivityScanReview", "ActivityPdfMerge", "ActivityPdfSplit", "ActivityPdfCompress", "ActivityPdfWatermark", "ActivityPdfToImage", "ActivityPdfResult", "ActivityPrintablePreview", "ActivityCustomPrintStudio", "ActivityMultiPhotoStudio", "ActivityPosterStudio", "ActivityCalendarStudio", "ActivityFrameStudio", "ActivityLabelStudio", "ActivityBluetoothReceiptMaker", "ActivityPrintWeb", "ActivityAdvancedFormat", "ActivityQuizCreate", "ActivityQuizStudio"});

    /**
     * Arguments are matched by position only, so adjacent ones of the same type can be swapped
     * without a compile error while changing their meaning. The five activity-name sets given here
     * share no names with each other, and the third is empty.
     */
    public static final StudioAppAdProfile adProfile = new StudioAppAdProfile("PrintFromAnywhere", false, "ca-app-pub-0000000000000000~0000000000", AudiencePolicy.GENERAL_ADULT, null, "ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000002", new AdWaterfallIds("ca-app-pub-0000000000000000/0000000003", "ca-app-pub-0000000000000000/0000000004", "ca-app-pub-0000000000000000/0000000005"), new AdWaterfallIds("ca-app-pub-0000000000000000/0000000006", "ca-app-pub-0000000000000000/0000000007", "ca-app-pub-0000000000000000/0000000008"), new AdWaterfallIds("ca-app-pub-0000000000000000/0000000009", "ca-app-pub-0000000000000000/0000000010", "ca-app-pub-0000000000000000/0000000011"), "https://publisher.example/privacy_policy_pfa_2026.html", "https://publisher.example/print_from_anywhere_terms_of_service.html", true, 3, 4, 90L, 180L, PlacementMode.BANNER, Collections.emptyMap(), CollectionsKt.listOf("68AA06F440D40B24B907DC1758BD454D"), SetsKt.setOf(new String[]{"ActivityPageLayout", "ActivityScanReview", "ActivityPdfResult", "ActivityPrintablePreview"}), SetsKt.setOf(new String[]{"ActivityDashboard", "ActivityViewerPdf", "ActivityViewerImage", "ActivityStorage", "ActivityFile", "ActivityPdfMerge", "ActivityPdfSplit", "ActivityPdfCompress", "ActivityPdfWatermark", "ActivityPdfToImage", "ActivityStudioHub", "ActivityPrintableCategory", "ActivityPrintableList", "ActivityCustomPrintStudio", "ActivityMultiPhotoStudio", "ActivityPosterStudio", "ActivityCalendarStudio", "ActivityFrameStudio", "ActivityLabelStudio", "ActivityBluetoothPrinter", "ActivityBluetoothReceiptMaker", "ActivityReceiptPreview", "ActivityPrintWeb", "ActivityMailProvider", "ActivityFaxSend", "ActivityFaxPreview", "ActivityAdvancedFormat", "ActivityQuizCreate", "ActivityQuizStudio"}), SetsKt.emptySet(), SetsKt.setOf(new String[]{"CallEndActivity", "AfterCallDetailActivity"}), SetsKt.setOf(new String[]{"ActivityOnboarding", "ActivityLanguage", "ActivityPremium", "ActivityPrinterSetup", "ActivityAdvancedPrinterSetup"}), new AdProfileHook(4), new AdProfileHook(5), null, null);
}
