/*
 * Media-store URI loader with three modes. Kind 0 accepts any media-store URI and loads it through
 * MultiSourceFetcher. Kind 1 accepts non-video URIs and kind 2 accepts video URIs, both loaded as
 * thumbnails through ThumbFetcher. Kinds 1 and 2 keep the application context rather than the
 * context passed in.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class UriModelLoader implements ModelLoader {
   public final int kind;
   public final Context context;

   public UriModelLoader(Context context, int kind) {
      this.kind = kind;
      switch(kind) {
      case 1:
      case 2:
         this.context = context.getApplicationContext();
         break;
      default:
         this.context = context;
      }

   }

   @Override
   public final boolean handles(Object model) {
      Uri uri;
      switch(this.kind) {
      case 0:
         uri = (Uri)model;
         return MediaStoreUtil.isMediaStoreUri(uri);
      case 1:
         uri = (Uri)model;
         // A URI counts as video when any path segment equals video.
         return MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
      default:
         uri = (Uri)model;
         return MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
      }
   }

   @Override
   public final LoadData buildLoadData(Object model, int width, int height, Options options) {
      int kind = this.kind;
      Context context = this.context;
      switch(kind) {
      case 0:
         Uri fileUri = (Uri)model;
         return new LoadData(new ObjectKey(fileUri), new MultiSourceFetcher(0, context, fileUri));
      case 1:
         Uri imageUri = (Uri)model;
         // Only thumbnail-sized requests are served from the media store.
         if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            return new LoadData(new ObjectKey(imageUri), ThumbFetcher.build(context, imageUri, new ActivityHolder(0, context.getContentResolver())));
         }

         return null;
      default:
         Uri videoUri = (Uri)model;
         if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            Long frame = (Long)options.get(VideoDecoder.TARGET_FRAME);
            // A video thumbnail is built only when the target frame option is -1; an absent option
            // or any other frame returns null.
            if (frame != null && frame == -1L) {
               return new LoadData(new ObjectKey(videoUri), ThumbFetcher.build(context, videoUri, new ValueHolder2(2, context.getContentResolver())));
            }
         }

         return null;
      }
   }
}
