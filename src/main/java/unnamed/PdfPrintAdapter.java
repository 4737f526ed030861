/*
 * Print adapter that lays out and writes a PDF from a shared PrintState. onLayout picks a media
 * size and orientation, builds a zero-margin PrintedPdfDocument, chooses the matching MediaConfig
 * and reports the page count and content type. onWrite hands rendering to a coroutine on the IO
 * dispatcher. resolvePageSize turns a media size into point dimensions, using the orientation held
 * in PrintState. printedDocument and mediaConfig are replaced on each layout pass, and mediaConfig
 * also supplies the fallback size for the next layout.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.pdf.PrintedPdfDocument;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PdfPrintAdapter extends PrintDocumentAdapter {
   public PrintedPdfDocument printedDocument;
   public MediaConfig mediaConfig;
   public final Activity activity;
   public final PrintState printState;

   public PdfPrintAdapter(Activity activity, PrintState printState) {
      this.activity = activity;
      this.printState = printState;
   }

   // Page size in points; width and height are swapped for landscape output.
   public static final Pair<Float, Float> resolvePageSize(PdfPrintAdapter adapter, PrintAttributes.MediaSize mediaSize) {
      PrintState printState = adapter.printState;
      Float legalHeight = 1008.0F;
      Float letterWidth = 612.0F;
      Pair<Float, Float> pageSize;
      // Known sizes map to points at 72 per inch: letter (8.5 by 11 in) gives 612x792, legal gives
      // 612x1008 and index 4x6 gives 288x432.
      if (mediaSize.equals(PrintAttributes.MediaSize.NA_LETTER)) {
         pageSize = new Pair<>(letterWidth, 792.0F);
      } else if (mediaSize.equals(PrintAttributes.MediaSize.NA_LEGAL)) {
         pageSize = new Pair<>(letterWidth, legalHeight);
      } else if (mediaSize.equals(PrintAttributes.MediaSize.NA_INDEX_4X6)) {
         pageSize = new Pair<>(288.0F, 432.0F);
      } else {
         String id = mediaSize.getId();
         if (id != null && StringsKt.contains(id, "", false)) {
            pageSize = new Pair<>(360.0F, 504.0F);
         } else {
            String sizeId = mediaSize.getId();
            if (sizeId != null && StringsKt.contains(sizeId, "LEGAL", false)) {
               pageSize = new Pair<>(letterWidth, legalHeight);
            } else {
               pageSize = new Pair<>(595.0F, 842.0F);
            }
         }
      }

      float width = pageSize.getFirst().floatValue();
      float height = pageSize.getSecond().floatValue();
      // The pair keeps its order only when both the given size and the size in
      // printState.attributes, if any, are portrait; for example, portrait letter with landscape
      // attributes returns (792, 612).
      if (mediaSize.isPortrait()) {
         PrintAttributes attributes = printState.attributes;
         PrintAttributes.MediaSize selectedSize;
         if (attributes == null || (selectedSize = attributes.getMediaSize()) == null || selectedSize.isPortrait()) {
            return new Pair<>(width, height);
         }
      }

      return new Pair<>(height, width);
   }

   @Override
   public final void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback callback, Bundle extras) {
      // These getClass calls only force a NullPointerException when an argument is null.
      oldAttributes.getClass();
      newAttributes.getClass();
      cancellationSignal.getClass();
      callback.getClass();
      extras.getClass();
      PrintState printState = this.printState;
      PrintAttributes attributes = printState.attributes;
      PrintAttributes.MediaSize mediaSize;
      // The base size comes from printState.attributes, then from the last chosen MediaConfig,
      // then ISO A4.
      if (attributes == null || (mediaSize = attributes.getMediaSize()) == null) {
         MediaConfig previousConfig = this.mediaConfig;
         if (previousConfig != null) {
            mediaSize = previousConfig.getMediaSize();
         } else {
            mediaSize = null;
         }

         if (mediaSize == null) {
            mediaSize = PrintAttributes.MediaSize.ISO_A4;
         }
      }

      // Orientation is taken from the base size before the requested size replaces it, so a new
      // request keeps the earlier orientation; a landscape base with a portrait request yields the
      // landscape form of the request.
      boolean portrait = mediaSize.isPortrait();
      PrintAttributes.MediaSize requestedSize = newAttributes.getMediaSize();
      if (requestedSize != null) {
         mediaSize = requestedSize;
      }

      PrintAttributes.MediaSize pageSize;
      if (!portrait) {
         pageSize = mediaSize.asLandscape();
      } else {
         pageSize = mediaSize.asPortrait();
      }

      pageSize.getClass();
      PrintAttributes.Resolution resolution = newAttributes.getResolution();
      if (resolution == null) {
         resolution = new PrintAttributes.Resolution("", "300 dpi", 300, 300);
      }

      PrintAttributes documentAttributes = (new PrintAttributes.Builder()).setResolution(resolution).setMediaSize(pageSize).setMinMargins(new PrintAttributes.Margins(0, 0, 0, 0)).build();
      documentAttributes.getClass();
      // Each layout pass creates a new PDF document that replaces the previous one.
      this.printedDocument = new PrintedPdfDocument(this.activity, documentAttributes);
      HashMap<PrintAttributes.MediaSize, MediaConfig> mediaConfigs = printState.mediaConfigs;
      MediaConfig config;
      if (mediaConfigs == null) {
         // Without a config map, the single source config is reused and its size is overwritten
         // with this layout's page size.
         config = printState.source;
         config.mediaSize = pageSize;
      } else {
         config = mediaConfigs.get(pageSize);
         if (config == null) {
            // The second lookup uses the same size with width and height swapped, so a config
            // keyed under the other orientation still matches.
            config = mediaConfigs.get(new PrintAttributes.MediaSize(pageSize.getId(), pageSize.getLabel(printState.activity.getPackageManager()), pageSize.getHeightMils(), pageSize.getWidthMils()));
            if (config == null) {
               config = printState.source;
            }
         }
      }

      this.mediaConfig = config;
      // Cancellation is checked only after the document and config have been updated, so a
      // cancelled layout still leaves them replaced.
      if (cancellationSignal.isCanceled()) {
         callback.onLayoutCancelled();
      } else {
         int pageCount = printState.totalPages;
         // A non-positive total becomes -1, the platform's value for an unknown page count.
         pageCount = pageCount > 0 ? pageCount : -1;
         // Content type 0 (document) for document sources, 1 (photo) otherwise.
         int contentType;
         if (this.mediaConfig instanceof DocumentPrintSource) {
            contentType = 0;
         } else {
            contentType = 1;
         }

         String jobName = printState.name;
         String name;
         if (jobName.length() == 0) {
            name = "print_job";
         } else {
            name = jobName;
         }

         PrintDocumentInfo info = (new PrintDocumentInfo.Builder(name)).setContentType(contentType).setPageCount(pageCount).build();
         info.getClass();
         // Passing true always reports the layout as changed.
         callback.onLayoutFinished(info, true);
      }
   }

   @Override
   public final void onWrite(PageRange[] pageRanges, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback callback) {
      pageRanges.getClass();
      destination.getClass();
      cancellationSignal.getClass();
      callback.getClass();
      PrintState printState = this.printState;
      boolean color = printState.isColor;
      int pageCount = printState.totalPages;
      // At least one page is passed on, even when the total is unknown or zero.
      if (pageCount <= 0) {
         pageCount = 1;
      }

      // Writing runs off the calling thread in a new IO scope, and onWrite returns at once; the
      // coroutine receives the callback, the cancellation signal and the destination.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new PdfToolsCoroutine(cancellationSignal, callback, this, pageCount, color, destination));
   }
}
