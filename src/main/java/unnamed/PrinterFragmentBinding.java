/*
 * Plain holder of the Home tab's views with public mutable fields and no constructor logic, so
 * every field stays null until assigned and nothing checks its type. A field read too early gives
 * null through the cast, and a view of the wrong class shows up only as a ClassCastException where
 * it is cast.
 */
package unnamed;

/**
 * Views of fragment_printer (the Home tab), looked up and filled in by PrinterFragment.onCreateView.
 * Fields are typed Object and cast where they are read.
 */
public final class PrinterFragmentBinding {
    /**
     * Unlike the other bindings, the root is just another settable field with no getRoot.
     */
    public Object rootLayout;
    public Object fabScanner;
    public Object flScannerFabContainer;
    public Object ivPremium;
    public Object ivSetting;
    public Object llFeaturedSliderSection;
    public Object llPrinterConnected;
    public Object llPrinterNotConnected;
    public Object llRecentProjectsSection;
    public Object llSliderDots;
    public Object llTestPrintStrip;
    public Object mcvAdvancedFormats;
    public Object mcvDocuments;
    public Object mcvEmails;
    public Object mcvFax;
    public Object mcvPhotos;
    public Object mcvPrintSetup;
    public Object mcvPrintables;
    public Object mcvQuizzes;
    public Object mcvWebPage;
    public Object nsvHome;
    public Object rvRecentProjects;
    public Object tvConnectedChangeBtn;
    public Object tvConnectedPrinterSubTitle;
    public Object tvConnectedPrinterTitle;
    public Object tvNewTagCreativeStudios;
    public Object tvNewTagFax;
    public Object tvSeeAllRecentProjects;
    public Object tvTestPrintCta;
    public Object viewFabPulseHalo;
    public Object viewScanLaser;
    public Object vpFeaturedSlider;
}
