/*
 * Builds the app's built-in list of studio project templates and offers two ways to start loading
 * them in the background on the IO dispatcher. Both background entry points hand a
 * ProjectFileLoader a StudioProjectRepository. createDefaultProjects is self-contained. It first
 * copies every bundled template image into app storage through extractTemplateAsset. It then
 * builds one StudioProjectEntity per template, with its config and image path list serialized to
 * JSON, and finally numbers the entities and attaches any pre-rendered thumbnail found on disk.
 * The static lock and cachedTemplates are process-wide state shared by whoever uses this class.
 * createDefaultProjects does blocking file copies on the calling thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.garrenex.printer.projects.db.StudioProjectEntity;
import com.garrenex.printer.projects.model.CalendarProjectConfig;
import com.garrenex.printer.projects.model.CanvasItemConfig;
import com.garrenex.printer.projects.model.CustomPrintProjectConfig;
import com.garrenex.printer.projects.model.FrameProjectConfig;
import com.garrenex.printer.projects.model.LabelProjectConfig;
import com.garrenex.printer.projects.model.MultiPhotoProjectConfig;
import com.garrenex.printer.projects.model.PosterProjectConfig;
import com.garrenex.printer.projects.model.StudioConfigParser;
import com.garrenex.printer.projects.model.StudioType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import com.garrenex.printer.projects.model.TransformConfig;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Declared abstract and holding only static members, so it works as a holder and cannot be
 * instantiated directly.
 */
public abstract class StudioTemplateCatalog {
   /**
    * The false argument creates the mutex unlocked; being static, this one instance is shared by
    * every caller in the process.
    */
   public static final Mutex lock = MutexKt.Mutex(false);
   /**
    * Starts as null, so a null value means no list has been stored yet; the raw List type carries
    * no element type.
    */
   public static List cachedTemplates = null;

   // Copies a bundled template image from assets/templates into the app's files dir and returns its path.
   // Copy failures are only logged; the destination path is returned either way.
   public static final String extractTemplateAsset(Context context, String fileName) {
      // Images go under the app's private files directory, so they need no storage permission and
      // are removed with the app's data.
      File destDir = new File(context.getFilesDir(), "studio_templates");
      // mkdirs' result is not checked; if the directory cannot be created, opening the output
      // stream below fails and the catch at the end handles it.
      if (!destDir.exists()) {
         destDir.mkdirs();
      }

      // The destination path is fixed before any copying, which is why a path can still be
      // returned when the copy fails.
      File destFile = new File(destDir, fileName);
      try {
         // The asset path is "templates/" plus fileName, so fileName must be relative to that
         // assets folder; a missing asset makes open throw, and the method ends with nothing
         // written.
         InputStream input = context.getAssets().open("templates/".concat(fileName));
         try {
            // Opening a FileOutputStream truncates any existing file, so every call recopies the
            // asset and overwrites an earlier copy.
            FileOutputStream output = new FileOutputStream(destFile);
            try {
               // Copies in 8192-byte chunks until the input is exhausted; the whole image never
               // has to fit in memory at once.
               ByteStreamsKt.copyTo(input, output, 8192);
            } catch (Throwable copyError) {
               // closeFinally closes the output while keeping the copy error as the primary
               // exception; any close failure is added as suppressed. The rethrow then reaches the
               // handler that closes the input.
               CloseableKt.closeFinally(output, copyError);
               throw copyError;
            }
            // On success the output is closed before the input, mirroring the nesting, so the file
            // is flushed before the method moves on.
            output.close();
         } catch (Throwable writeError) {
            // Any failure while opening, writing or closing the output also closes the input
            // stream before propagating, so the asset stream does not leak.
            CloseableKt.closeFinally(input, writeError);
            throw writeError;
         }
         // Reached only when copying and closing the output both succeeded.
         input.close();
      } catch (Exception e) {
         // Only Exception is caught here; an Error thrown during the copy passes through the
         // rethrows above and escapes the method.
         e.printStackTrace();
      }

      // The returned path is the same whether or not the copy worked. After a failure the file may
      // be missing, empty, partly written, or a copy left by an earlier call.
      return destFile.getAbsolutePath();
   }

   /**
    * Loads the starter templates (ProjectFileLoader's template body) on the IO dispatcher and
    * passes completion through. The value returned is whatever withContext returns, unchanged.
    */
   public static final Object prepareDefaultProjects(final Context context, Continuation completion) {
      // Written against the Kotlin coroutine calling convention: completion is the caller's
      // continuation, and the call either returns the block's result or the suspension marker, to
      // be resumed later. The repository is built from the context exactly as given.
      return BuildersKt.withContext(Dispatchers.getIO(), new ProjectFileLoader(new StudioProjectRepository(context), null, 2), completion);
   }

   /** Starts loading the starter templates in the background; the studio screens show them once ready. */
   public static final void preload(Context context) {
      // launch returns a Job that is dropped here, so this call offers no way to wait for or
      // cancel the load. GlobalScope ties the work to no screen. Passing the application context
      // keeps a shorter-lived context from being held by the job. Each call starts a new,
      // independent load.
      BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
              new ProjectFileLoader(new StudioProjectRepository(context.getApplicationContext()), null, 2));
   }

   /**
    * Returns every template as a StudioProjectEntity. Entities come in a fixed order: 5 posters, 6
    * frames, 7 calendars, 9 labels, 7 multi-photo layouts and 10 custom prints, 44 in all. Any
    * exception while building them yields an empty list rather than a partial one.
    */
   public static final List createDefaultProjects(Context context) {
      try {
         // All 29 images are extracted before any entity is built, and every call copies them
         // again. Each variable holds an absolute path under studio_templates, and several
         // templates reuse the same path.
         String pAuPosterAlpine = extractTemplateAsset(context, "poster_mountain_peak.webp");
         String pAuPosterOcean = extractTemplateAsset(context, "poster_coastal_sunset.webp");
         String pAuPosterForest = extractTemplateAsset(context, "poster_forest_waterfall.webp");
         String pAuFrameModern = extractTemplateAsset(context, "frame_portrait_aesthetic.webp");
         String pAuFrameVintage = extractTemplateAsset(context, "frame_retro_friends.webp");
         String pAuFramePremium = extractTemplateAsset(context, "frame_luxury_architecture.webp");
         String pAuCalNordic = extractTemplateAsset(context, "cal_nordic_scenic.webp");
         String pAuCalBoho = extractTemplateAsset(context, "cal_boho_desk.webp");
         String pAuCalMinimal = extractTemplateAsset(context, "cal_botanical_leaves.webp");
         String pAuCalAbstract = extractTemplateAsset(context, "cal_cyber_neon_city.webp");
         String pAuLabelCourier = extractTemplateAsset(context, "label_shipping_badge.webp");
         String pAuLabelCraft = extractTemplateAsset(context, "label_artisan_honey.webp");
         String pAuLabelBiz = extractTemplateAsset(context, "label_circle_coffee_logo.webp");
         String pAuIdFemale = extractTemplateAsset(context, "passport_girl_model.webp");
         String pAuCity = extractTemplateAsset(context, "photo_travel_paris.webp");
         String pAuNature = extractTemplateAsset(context, "photo_travel_beach.webp");
         String pAuSnow = extractTemplateAsset(context, "photo_travel_mountain.webp");
         String pAuDesert = extractTemplateAsset(context, "photo_travel_desert.webp");
         String pAuFoodPlating = extractTemplateAsset(context, "photo_food_hero.webp");
         String pAuFoodDrink = extractTemplateAsset(context, "photo_food_latte.webp");
         String pAuFoodDesert = extractTemplateAsset(context, "photo_food_pastry.webp");
         String pAuFoodRaw = extractTemplateAsset(context, "photo_food_beans.webp");
         String pAuMemAdventure = extractTemplateAsset(context, "photo_memory_camper.webp");
         String pAuMemPets = extractTemplateAsset(context, "photo_memory_dog.webp");
         String pAuMemLeisure = extractTemplateAsset(context, "photo_memory_gelato.webp");
         String pAuMemSports = extractTemplateAsset(context, "photo_memory_hiking.webp");
         String pAuMemRelax = extractTemplateAsset(context, "photo_memory_beachgear.webp");
         String pAuMemTravel = extractTemplateAsset(context, "photo_memory_santorini.webp");
         String pAuArchModern = extractTemplateAsset(context, "photo_arch_modern.webp");
         // Entities are appended in display order, and the numbering loop below depends on that
         // order.
         ArrayList combinedList = new ArrayList();
         // Cached for the first entry only; later poster entries call getKey again and get the
         // same key.
         String posterKey = StudioType.POSTER.getKey();
         // The same parser serializes both each template's config object and its list of image
         // paths into JSON strings stored on the entity.
         StudioConfigParser parser = StudioConfigParser.INSTANCE;
         // Each entity starts with id 0L, which the numbering loop replaces with its 1-based
         // position. The two timestamps come from separate currentTimeMillis calls, so they can
         // differ by a millisecond.
         combinedList.add(new StudioProjectEntity(0L, posterKey, "3x3 Giant", null, parser.toJson(new PosterProjectConfig(3, 3, 6.0F, true, -1, "A4", false, false, "ORIGINAL", new TransformConfig())), parser.toJson(CollectionsKt.listOf(pAuPosterAlpine)), true, "Wall Art", System.currentTimeMillis(), System.currentTimeMillis()));
         // Poster templates carry exactly one image each; the ocean and forest images are each
         // shared by two posters.
         combinedList.add(new StudioProjectEntity(0L, StudioType.POSTER.getKey(), "2x2 Panorama", null, parser.toJson(new PosterProjectConfig(2, 2, 0.0F, true, -1, "A4", false, false, "ORIGINAL", new TransformConfig())), parser.toJson(CollectionsKt.listOf(pAuPosterOcean)), true, "Panoramic", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.POSTER.getKey(), "1x3 Banner", null, parser.toJson(new PosterProjectConfig(1, 3, 0.0F, false, -1, "Letter", false, false, "ORIGINAL", new TransformConfig())), parser.toJson(CollectionsKt.listOf(pAuPosterForest)), true, "Banner", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.POSTER.getKey(), "3x2 Living", null, parser.toJson(new PosterProjectConfig(3, 2, 6.0F, true, -1, "A4", false, false, "ORIGINAL", new TransformConfig())), parser.toJson(CollectionsKt.listOf(pAuPosterOcean)), true, "Decor", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.POSTER.getKey(), "2x3 Art Poster", null, parser.toJson(new PosterProjectConfig(2, 3, 6.0F, true, -1, "A4", false, false, "ORIGINAL", new TransformConfig())), parser.toJson(CollectionsKt.listOf(pAuPosterForest)), true, "Art", System.currentTimeMillis(), System.currentTimeMillis()));
         // Frame templates also take one image each; the three frame images are each used by two
         // frames, for example the vintage image by Polaroid and Couple Mat.
         combinedList.add(new StudioProjectEntity(0L, StudioType.FRAME.getKey(), "Black Frame", null, parser.toJson(new FrameProjectConfig("SIMPLE", 18.0F, 12.0F, 12.0F, -14800581, -1, "", "HANDWRITING", false, "A4", false, false, "FILL", "ORIGINAL", new TransformConfig())), parser.toJson(CollectionsKt.listOf(pAuFrameModern)), true, "Minimal", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.FRAME.getKey(), "Polaroid", null, parser.toJson(new FrameProjectConfig("POLAROID", 24.0F, 8.0F, 12.0F, -1, -1, "Best Friends", "HANDWRITING", true, "A4", false, false, "FILL", "ORIGINAL", new TransformConfig())), parser.toJson(CollectionsKt.listOf(pAuFrameVintage)), true, "Vintage", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.FRAME.getKey(), "Gold Frame", null, parser.toJson(new FrameProjectConfig("DOUBLE_MATTE", 16.0F, 6.0F, 12.0F, -2525434, -1, "", "HANDWRITING", false, "A4", false, false, "FILL", "ORIGINAL", new TransformConfig())), parser.toJson(CollectionsKt.listOf(pAuFramePremium)), true, "Luxury", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.FRAME.getKey(), "Couple Mat", null, parser.toJson(new FrameProjectConfig("DOUBLE_MATTE", 20.0F, 8.0F, 12.0F, -2053779, -1, "Always & Forever", "HANDWRITING", true, "A4", false, false, "FILL", "ORIGINAL", new TransformConfig())), parser.toJson(CollectionsKt.listOf(pAuFrameVintage)), true, "Couple", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.FRAME.getKey(), "Baby Frame", null, parser.toJson(new FrameProjectConfig("POLAROID", 24.0F, 10.0F, 12.0F, -1, -1, "Little Blessing · 1 Year", "HANDWRITING", true, "A4", false, false, "FILL", "ORIGINAL", new TransformConfig())), parser.toJson(CollectionsKt.listOf(pAuFrameModern)), true, "Baby", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.FRAME.getKey(), "Walnut Wood", null, parser.toJson(new FrameProjectConfig("SIMPLE", 22.0F, 4.0F, 16.0F, -11913432, -1, "", "HANDWRITING", false, "A4", false, false, "FILL", "ORIGINAL", new TransformConfig())), parser.toJson(CollectionsKt.listOf(pAuFramePremium)), true, "Wood", System.currentTimeMillis(), System.currentTimeMillis()));
         // The seven calendar configs share their other arguments and differ only in the two style
         // strings and the images. Each gets its own TransformConfig and the read-only map
         // returned by emptyMap.
         combinedList.add(new StudioProjectEntity(0L, StudioType.CALENDAR.getKey(), "Cinematic Gallery", null, parser.toJson(new CalendarProjectConfig(2026, 1, "CLASSIC_EDITORIAL", "CINEMATIC_PHOTO", "A4", false, 16.0F, -1, new TransformConfig(), kotlin.collections.MapsKt.emptyMap())), parser.toJson(CollectionsKt.listOf(pAuCalNordic)), true, "Gallery", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.CALENDAR.getKey(), "Editorial Split", null, parser.toJson(new CalendarProjectConfig(2026, 1, "NORDIC_HYGGE", "EDITORIAL_SPLIT", "A4", false, 16.0F, -1, new TransformConfig(), kotlin.collections.MapsKt.emptyMap())), parser.toJson(CollectionsKt.listOf(pAuCalBoho)), true, "Editorial", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.CALENDAR.getKey(), "Aesthetic Polaroid", null, parser.toJson(new CalendarProjectConfig(2026, 1, "SUNSET_TERRACOTTA", "POLAROID_TAPE", "A4", false, 16.0F, -1, new TransformConfig(), kotlin.collections.MapsKt.emptyMap())), parser.toJson(CollectionsKt.listOf(pAuCalBoho)), true, "Polaroid", System.currentTimeMillis(), System.currentTimeMillis()));
         // CollectionsKt.listOf with an array builds a list in array order. Duo Collage is the
         // only calendar with two images; the others have one.
         combinedList.add(new StudioProjectEntity(0L, StudioType.CALENDAR.getKey(), "Duo Collage", null, parser.toJson(new CalendarProjectConfig(2026, 1, "NORDIC_HYGGE", "DUO_COLLAGE", "A4", false, 16.0F, -1, new TransformConfig(), kotlin.collections.MapsKt.emptyMap())), parser.toJson(CollectionsKt.listOf(new String[]{pAuCalNordic, pAuCalBoho})), true, "Collage", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.CALENDAR.getKey(), "Floating Glass", null, parser.toJson(new CalendarProjectConfig(2026, 1, "MIDNIGHT_LUXE", "GLASS_OVERLAY", "A4", false, 16.0F, -1, new TransformConfig(), kotlin.collections.MapsKt.emptyMap())), parser.toJson(CollectionsKt.listOf(pAuCalAbstract)), true, "Modern", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.CALENDAR.getKey(), "Executive Focus", null, parser.toJson(new CalendarProjectConfig(2026, 1, "BOTANICAL_SAGE", "EXECUTIVE_FOCUS", "A4", false, 16.0F, -1, new TransformConfig(), kotlin.collections.MapsKt.emptyMap())), parser.toJson(CollectionsKt.listOf(pAuCalMinimal)), true, "Productivity", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.CALENDAR.getKey(), "Habit & Wellness", null, parser.toJson(new CalendarProjectConfig(2026, 1, "BOTANICAL_SAGE", "HABIT_MATRIX", "A4", false, 16.0F, -1, new TransformConfig(), kotlin.collections.MapsKt.emptyMap())), parser.toJson(CollectionsKt.listOf(pAuCalMinimal)), true, "Wellness", System.currentTimeMillis(), System.currentTimeMillis()));
         // labelKey, passportImages and passportBorderColor are used only by the first label; the
         // later labels compute the same values inline.
         String labelKey = StudioType.LABEL.getKey();
         String passportImages = parser.toJson(CollectionsKt.listOf(pAuIdFemale));
         // parseColor turns the hex string into an opaque ARGB int. A malformed string would throw
         // IllegalArgumentException, which the catch at the end turns into an empty list for every
         // template.
         int passportBorderColor = Color.parseColor("#D1D5DB");
         // Passport 24, Visa 12 and US Visa 6 all share the same single image path.
         combinedList.add(new StudioProjectEntity(0L, labelKey, "Passport 24", null, parser.toJson(new LabelProjectConfig("RECTANGLE", 6, 4, 4.0F, 0.6F, passportBorderColor, 0.0F, -1, "A4", false, 8.0F, false, "FILL", "ORIGINAL", new TransformConfig())), passportImages, true, "Passport", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.LABEL.getKey(), "Visa 12", null, parser.toJson(new LabelProjectConfig("SQUARE", 4, 3, 6.0F, 0.6F, Color.parseColor("#D1D5DB"), 0.0F, -1, "A4", false, 8.0F, false, "FILL", "ORIGINAL", new TransformConfig())), parser.toJson(CollectionsKt.listOf(pAuIdFemale)), true, "Visa", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.LABEL.getKey(), "US Visa 6", null, parser.toJson(new LabelProjectConfig("SQUARE", 3, 2, 8.0F, 0.5F, Color.parseColor("#9CA3AF"), 0.0F, -1, "A4", false, 8.0F, false, "FILL", "ORIGINAL", new TransformConfig())), parser.toJson(CollectionsKt.listOf(pAuIdFemale)), true, "Visa", System.currentTimeMillis(), System.currentTimeMillis()));
         // Label border colors are given either as literal int values or through Color.parseColor;
         // both end up as plain ints in the serialized config.
         combinedList.add(new StudioProjectEntity(0L, StudioType.LABEL.getKey(), "Mail 30", null, parser.toJson(new LabelProjectConfig("RECTANGLE", 10, 3, 3.0F, 1.0F, -3355444, 4.0F, -1, "Letter", false, 8.0F, false, "FIT", "ORIGINAL", new TransformConfig())), parser.toJson(CollectionsKt.listOf(pAuLabelCourier)), true, "Mail", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.LABEL.getKey(), "Shipping 8", null, parser.toJson(new LabelProjectConfig("RECTANGLE", 4, 2, 6.0F, 1.2F, Color.parseColor("#DC2626"), 4.0F, -1, "A4", false, 8.0F, false, "FIT", "ORIGINAL", new TransformConfig())), parser.toJson(CollectionsKt.listOf(pAuLabelCourier)), true, "Shipping", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.LABEL.getKey(), "Jar Tags", null, parser.toJson(new LabelProjectConfig("SQUARE", 4, 3, 6.0F, 1.0F, -3355444, 8.0F, -1, "A4", false, 8.0F, false, "FIT", "ORIGINAL", new TransformConfig())), parser.toJson(CollectionsKt.listOf(pAuLabelCraft)), true, "Tags", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.LABEL.getKey(), "Pantry 12", null, parser.toJson(new LabelProjectConfig("CIRCLE", 4, 3, 7.0F, 1.2F, Color.parseColor("#D97706"), 6.0F, -1, "A4", false, 8.0F, false, "FILL", "ORIGINAL", new TransformConfig())), parser.toJson(CollectionsKt.listOf(pAuLabelCraft)), true, "Pantry", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.LABEL.getKey(), "Round Logo", null, parser.toJson(new LabelProjectConfig("CIRCLE", 4, 3, 8.0F, 1.0F, -3355444, 6.0F, -1, "A4", false, 8.0F, false, "FILL", "ORIGINAL", new TransformConfig())), parser.toJson(CollectionsKt.listOf(pAuLabelBiz)), true, "Stickers", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.LABEL.getKey(), "Name Badges", null, parser.toJson(new LabelProjectConfig("RECTANGLE", 4, 4, 5.0F, 1.0F, Color.parseColor("#2563EB"), 8.0F, -1, "A4", false, 8.0F, false, "FIT", "ORIGINAL", new TransformConfig())), parser.toJson(CollectionsKt.listOf(pAuLabelCourier)), true, "School", System.currentTimeMillis(), System.currentTimeMillis()));
         // Each multi-photo entry supplies as many image paths as its name suggests. Quad Grid and
         // Hero + 3 have four, Travel Hero three, Duo Split two, Polaroid 6 six, Memory 9 nine and
         // Mosaic 5 five.
         combinedList.add(new StudioProjectEntity(0L, StudioType.MULTI_PHOTO.getKey(), "Quad Grid", null, parser.toJson(new MultiPhotoProjectConfig("GRID_4_QUAD", "A4", false, 6.0F, 10.0F, 4.0F, 0.0F, -1, -1, kotlin.collections.MapsKt.emptyMap())), parser.toJson(CollectionsKt.listOf(new String[]{pAuCity, pAuNature, pAuSnow, pAuDesert})), true, "Quad", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.MULTI_PHOTO.getKey(), "Hero + 3", null, parser.toJson(new MultiPhotoProjectConfig("GRID_4_HEADER", "A4", false, 5.0F, 8.0F, 6.0F, 0.0F, -1, -1, kotlin.collections.MapsKt.emptyMap())), parser.toJson(CollectionsKt.listOf(new String[]{pAuFoodPlating, pAuFoodDrink, pAuFoodDesert, pAuFoodRaw})), true, "Hero", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.MULTI_PHOTO.getKey(), "Travel Hero", null, parser.toJson(new MultiPhotoProjectConfig("GRID_3_HERO", "A4", false, 6.0F, 8.0F, 6.0F, 0.0F, -1, -1, kotlin.collections.MapsKt.emptyMap())), parser.toJson(CollectionsKt.listOf(new String[]{pAuCity, pAuNature, pAuSnow})), true, "Travel", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.MULTI_PHOTO.getKey(), "Duo Split", null, parser.toJson(new MultiPhotoProjectConfig("GRID_2_SIDE", "A4", false, 8.0F, 10.0F, 8.0F, 0.0F, -1, -1, kotlin.collections.MapsKt.emptyMap())), parser.toJson(CollectionsKt.listOf(new String[]{pAuMemLeisure, pAuMemTravel})), true, "Portrait", System.currentTimeMillis(), System.currentTimeMillis()));
         // Polaroid 6 is the only multi-photo layout with a nonzero fourth float and a parsed
         // color in place of the -1 the other layouts pass.
         combinedList.add(new StudioProjectEntity(0L, StudioType.MULTI_PHOTO.getKey(), "Polaroid 6", null, parser.toJson(new MultiPhotoProjectConfig("GRID_6_GRID", "A4", false, 10.0F, 12.0F, 2.0F, 4.0F, Color.parseColor("#F3F4F6"), -1, kotlin.collections.MapsKt.emptyMap())), parser.toJson(CollectionsKt.listOf(new String[]{pAuMemAdventure, pAuMemPets, pAuMemLeisure, pAuMemSports, pAuMemRelax, pAuMemTravel})), true, "Polaroid", System.currentTimeMillis(), System.currentTimeMillis()));
         // Memory 9 reuses the travel and food images plus one memory image to reach nine paths;
         // duplicates across templates are fine because they are just paths.
         combinedList.add(new StudioProjectEntity(0L, StudioType.MULTI_PHOTO.getKey(), "Memory 9", null, parser.toJson(new MultiPhotoProjectConfig("GRID_9_GRID", "A4", false, 4.0F, 8.0F, 4.0F, 0.0F, -1, -1, kotlin.collections.MapsKt.emptyMap())), parser.toJson(CollectionsKt.listOf(new String[]{pAuCity, pAuNature, pAuSnow, pAuDesert, pAuFoodPlating, pAuFoodDrink, pAuFoodDesert, pAuFoodRaw, pAuMemAdventure})), true, "Grid", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.MULTI_PHOTO.getKey(), "Mosaic 5", null, parser.toJson(new MultiPhotoProjectConfig("GRID_5_MOSAIC", "A4", false, 6.0F, 8.0F, 6.0F, 0.0F, -1, -1, kotlin.collections.MapsKt.emptyMap())), parser.toJson(CollectionsKt.listOf(new String[]{pAuMemTravel, pAuMemPets, pAuMemLeisure, pAuMemSports, pAuMemRelax})), true, "Mosaic", System.currentTimeMillis(), System.currentTimeMillis()));
         // Each custom print lists canvas items with ids "1" to "n" and exactly as many image
         // paths as items. Scrapbook, for example, has four items and four paths, so when an item
         // is added or removed, the image list should be changed too to keep the counts equal.
         combinedList.add(new StudioProjectEntity(0L, StudioType.CUSTOM_PRINT.getKey(), "Scrapbook", null, parser.toJson(new CustomPrintProjectConfig("A4", false, true, CollectionsKt.listOf(new CanvasItemConfig[]{new CanvasItemConfig("1", "", 1.2F, 1.5F, 18.6F, 11.5F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("2", "", 1.2F, 14.0F, 5.8F, 13.5F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("3", "", 7.6F, 14.0F, 5.8F, 13.5F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("4", "", 14.0F, 14.0F, 5.8F, 13.5F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL")}))), parser.toJson(CollectionsKt.listOf(new String[]{pAuCity, pAuNature, pAuMemLeisure, pAuSnow})), true, "Scrapbook", System.currentTimeMillis(), System.currentTimeMillis()));
         // Corkboard's items differ from Scrapbook's mainly by the seventh float, given small
         // positive and negative values here and 0.0 in most other templates.
         combinedList.add(new StudioProjectEntity(0L, StudioType.CUSTOM_PRINT.getKey(), "Corkboard", null, parser.toJson(new CustomPrintProjectConfig("A4", false, true, CollectionsKt.listOf(new CanvasItemConfig[]{new CanvasItemConfig("1", "", 1.2F, 1.5F, 8.8F, 11.5F, -4.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("2", "", 11.0F, 2.0F, 8.8F, 11.5F, 3.5F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("3", "", 1.5F, 15.0F, 8.8F, 11.5F, 2.5F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("4", "", 10.8F, 14.5F, 8.8F, 11.5F, -3.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL")}))), parser.toJson(CollectionsKt.listOf(new String[]{pAuMemAdventure, pAuMemPets, pAuMemLeisure, pAuMemRelax})), true, "Memory", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.CUSTOM_PRINT.getKey(), "Cafe Flyer", null, parser.toJson(new CustomPrintProjectConfig("A4", false, true, CollectionsKt.listOf(new CanvasItemConfig[]{new CanvasItemConfig("1", "", 1.2F, 1.2F, 18.6F, 9.0F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("2", "", 1.2F, 11.0F, 8.9F, 7.8F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("3", "", 10.9F, 11.0F, 8.9F, 7.8F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("4", "", 1.2F, 19.8F, 8.9F, 7.8F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL")}))), parser.toJson(CollectionsKt.listOf(new String[]{pAuFoodPlating, pAuFoodDesert, pAuFoodDrink, pAuFoodRaw})), true, "Flyer", System.currentTimeMillis(), System.currentTimeMillis()));
         // The first three arguments vary across custom prints. Paper strings include "A4",
         // "LETTER" and "PHOTO_4X6", and the boolean is true for Portfolio, Couple Card, Moodboard
         // and Vision Board.
         combinedList.add(new StudioProjectEntity(0L, StudioType.CUSTOM_PRINT.getKey(), "Portfolio", null, parser.toJson(new CustomPrintProjectConfig("LETTER", true, true, CollectionsKt.listOf(new CanvasItemConfig[]{new CanvasItemConfig("1", "", 1.5F, 1.5F, 12.0F, 18.5F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("2", "", 14.4F, 1.5F, 12.0F, 18.5F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL")}))), parser.toJson(CollectionsKt.listOf(new String[]{pAuArchModern, pAuFramePremium})), true, "Portfolio", System.currentTimeMillis(), System.currentTimeMillis()));
         // Mini Prints uses smaller coordinates than the A4 layouts, for example 4.15 by 6.4 items
         // against 18.6 by 11.5 in Scrapbook.
         combinedList.add(new StudioProjectEntity(0L, StudioType.CUSTOM_PRINT.getKey(), "Mini Prints", null, parser.toJson(new CustomPrintProjectConfig("PHOTO_4X6", false, true, CollectionsKt.listOf(new CanvasItemConfig[]{new CanvasItemConfig("1", "", 0.6F, 0.8F, 4.15F, 6.4F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("2", "", 5.4F, 0.8F, 4.15F, 6.4F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("3", "", 0.6F, 8.0F, 4.15F, 6.4F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("4", "", 5.4F, 8.0F, 4.15F, 6.4F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL")}))), parser.toJson(CollectionsKt.listOf(new String[]{pAuCity, pAuMemLeisure, pAuMemRelax, pAuMemPets})), true, "Prints", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.CUSTOM_PRINT.getKey(), "Couple Card", null, parser.toJson(new CustomPrintProjectConfig("PHOTO_4X6", true, true, CollectionsKt.listOf(new CanvasItemConfig[]{new CanvasItemConfig("1", "", 1.0F, 1.0F, 6.2F, 8.0F, -3.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("2", "", 8.0F, 1.0F, 6.2F, 8.0F, 3.5F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL")}))), parser.toJson(CollectionsKt.listOf(new String[]{pAuFrameVintage, pAuFrameModern})), true, "Cards", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.CUSTOM_PRINT.getKey(), "Moodboard", null, parser.toJson(new CustomPrintProjectConfig("A4", true, true, CollectionsKt.listOf(new CanvasItemConfig[]{new CanvasItemConfig("1", "", 1.2F, 1.5F, 12.5F, 18.0F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("2", "", 14.5F, 1.5F, 6.8F, 8.6F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("3", "", 22.0F, 1.5F, 6.8F, 8.6F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("4", "", 14.5F, 10.8F, 6.8F, 8.6F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("5", "", 22.0F, 10.8F, 6.8F, 8.6F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL")}))), parser.toJson(CollectionsKt.listOf(new String[]{pAuPosterAlpine, pAuCalMinimal, pAuCalNordic, pAuFoodDrink, pAuNature})), true, "Design", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.CUSTOM_PRINT.getKey(), "Keepsake", null, parser.toJson(new CustomPrintProjectConfig("A4", false, true, CollectionsKt.listOf(new CanvasItemConfig[]{new CanvasItemConfig("1", "", 3.0F, 1.5F, 15.0F, 14.5F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("2", "", 1.2F, 17.0F, 8.9F, 10.5F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("3", "", 10.9F, 17.0F, 8.9F, 10.5F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL")}))), parser.toJson(CollectionsKt.listOf(new String[]{pAuFrameModern, pAuFrameVintage, pAuMemTravel})), true, "Keepsake", System.currentTimeMillis(), System.currentTimeMillis()));
         combinedList.add(new StudioProjectEntity(0L, StudioType.CUSTOM_PRINT.getKey(), "Lookbook", null, parser.toJson(new CustomPrintProjectConfig("A4", false, true, CollectionsKt.listOf(new CanvasItemConfig[]{new CanvasItemConfig("1", "", 1.2F, 1.5F, 9.0F, 26.5F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("2", "", 10.8F, 1.5F, 9.0F, 12.8F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("3", "", 10.8F, 15.2F, 9.0F, 12.8F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL")}))), parser.toJson(CollectionsKt.listOf(new String[]{pAuIdFemale, pAuFrameModern, pAuArchModern})), true, "Lookbook", System.currentTimeMillis(), System.currentTimeMillis()));
         // Vision Board, the last template, has six items and six image paths, giving id 44 and
         // custom-print thumbnail index 9.
         combinedList.add(new StudioProjectEntity(0L, StudioType.CUSTOM_PRINT.getKey(), "Vision Board", null, parser.toJson(new CustomPrintProjectConfig("A4", true, true, CollectionsKt.listOf(new CanvasItemConfig[]{new CanvasItemConfig("1", "", 1.5F, 1.5F, 8.5F, 8.5F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("2", "", 10.6F, 1.5F, 8.5F, 8.5F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("3", "", 19.7F, 1.5F, 8.5F, 8.5F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("4", "", 1.5F, 11.0F, 8.5F, 8.5F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("5", "", 10.6F, 11.0F, 8.5F, 8.5F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL"), new CanvasItemConfig("6", "", 19.7F, 11.0F, 8.5F, 8.5F, 0.0F, false, false, 1.0F, 0.0F, 0.0F, 0.0F, "crop", "ORIGINAL")}))), parser.toJson(CollectionsKt.listOf(new String[]{pAuMemSports, pAuSnow, pAuNature, pAuPosterOcean, pAuPosterAlpine, pAuMemTravel})), true, "Vision", System.currentTimeMillis(), System.currentTimeMillis()));
         // The thumbnails directory is only read here and never created, so when it is missing no
         // entity gets a thumbnail.
         File thumbnailsDir = new File(context.getFilesDir(), "studio_project_thumbs");
         // Maps each studio type key to the next thumbnail index for that type; an absent key
         // counts as 0.
         LinkedHashMap typeCounters = new LinkedHashMap();
         // The size is read once, which is fine because the list is not modified inside the loop.
         int size = combinedList.size();
         int index = 0;
         int position = 0;

         // Ids are assigned in list order; thumbnails are numbered per studio type starting at 0.
         while (position < size) {
            Object element = combinedList.get(position);
            position++;
            // ids are 1-based positions in the list: the first poster gets 1, and Black Frame, the
            // sixth entry, gets 6.
            int id = index + 1;
            // index turns negative only if it wrapped past the largest int, and then
            // throwIndexOverflow throws. With 44 entries this branch is not taken.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }
            // The cast holds because only StudioProjectEntity instances are added to combinedList
            // above.
            StudioProjectEntity proj = (StudioProjectEntity) element;
            // Replaces the 0L given at construction, so ids depend only on list order; reordering
            // or inserting entries renumbers every later template.
            proj.setId(id);
            // Worked example: the five posters read 0, 1, 2, 3, 4. Black Frame is the first frame,
            // finds no frame key and reads 0.
            int typeIndex = ((Number) typeCounters.getOrDefault(proj.getStudioType(), 0)).intValue();
            // Stores the next index for this type before the file name is built, so the next
            // entity of the same type gets typeIndex plus one.
            typeCounters.put(proj.getStudioType(), typeIndex + 1);
            // For the third poster this gives "template_preview_v21_" + the poster key +
            // "_2.webp". Thumbnails are matched by type and position within the type, not by id or
            // name.
            String fileName = "template_preview_v21_" + proj.getStudioType() + "_" + typeIndex + ".webp";
            File thumbFile = new File(thumbnailsDir, fileName);
            // A thumbnail is attached only if the file exists and is non-empty, so a zero-length
            // file is ignored. Otherwise the entity keeps whatever thumbnail value it was
            // constructed with.
            if (thumbFile.exists() && thumbFile.length() > 0L) {
               proj.setThumbnailPath(thumbFile.getAbsolutePath());
            }
            // Keeps index one behind the next id, so the next pass computes id as the next 1-based
            // position.
            index = id;
         }

         // Returns the same list that was built and numbered, with ids and thumbnails set in place
         // on each entity.
         return combinedList;
      } catch (Exception e) {
         // Covers failures from serialization, color parsing or entity setup; extractTemplateAsset
         // handles its own copy errors, so a missing image does not lead here.
         e.printStackTrace();
         // An empty list is returned instead of the partly built one, so callers see either every
         // template or none.
         return CollectionsKt.emptyList();
      }
   }

}
