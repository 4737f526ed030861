/*
 * Pulls ad fields out of a parsed JSON response and packs them, with the given request info, into
 * an af1 value. It reads the ad_json object, then the ad_mid of the first top-level ad and of the
 * first ad in the first slot, and picks one of the two ids. It then reads ad_html and ad_base_url,
 * passing null for any element that is missing.
 */
package unnamed;

public abstract class AdResponseParser {
   public static ads_mobile_sdk.af1 parseAd(ConsentStrings ctx, AdRequestInfo jsonObj) {
      ConsentStrings adJsonObj = null;
      JsonValue adJsonElement = ctx.getElement("ad_json");
      if (adJsonElement != null) {
         adJsonObj = adJsonElement.asObject();
      }

      JsonList slots = null;
      if (adJsonObj != null) {
         slots = ads_mobile_sdk.su1.e(adJsonObj, "slots");
      }

      JsonList slotAds = null;
      if (slots != null) {
         ConsentStrings adSlot = ads_mobile_sdk.su1.a(slots, 0);
         if (adSlot != null) {
            slotAds = ads_mobile_sdk.su1.e(adSlot, "ads");
         }
      }

      JsonList topLevelAds = ads_mobile_sdk.su1.e(adJsonObj, "ads");

      String adMid = null;
      if (topLevelAds != null) {
         ConsentStrings nestedAds = ads_mobile_sdk.su1.a(topLevelAds, 0);
         if (nestedAds != null) {
            adMid = ads_mobile_sdk.su1.a(nestedAds, "ad_mid", "");
         }
      }

      // Only exactly one slot counts here; no slots list, or two or more slots, makes this false.
      boolean isAdpod = slots != null && slots.elements.size() == 1;

      String slotAdMid = null;
      if (slotAds != null) {
         ConsentStrings nestedAdjson = ads_mobile_sdk.su1.a(slotAds, 0);
         if (nestedAdjson != null) {
            slotAdMid = ads_mobile_sdk.su1.a(nestedAdjson, "ad_mid", "");
         }
      }

      // An id made only of whitespace counts as absent. The slot id is chosen only when no
      // top-level id was read at all, so a top-level id that is present but blank is kept.
      boolean hasSlotAdMid = slotAdMid != null && !StringsKt.isBlank(slotAdMid);
      // A single slot's ad id stands in when the top-level ad has none.
      String selectedAdMid = adMid == null && isAdpod && hasSlotAdMid ? slotAdMid : adMid;

      JsonValue adData = ctx.getElement("ad_html");
      String adHtml;
      if (adData != null) {
         adHtml = adData.asString();
      } else {
         adHtml = null;
      }

      JsonValue adBaseUrl = ctx.getElement("ad_base_url");
      String baseUrl;
      if (adBaseUrl != null) {
         baseUrl = adBaseUrl.asString();
      } else {
         baseUrl = null;
      }

      // The last argument reports whether the slot held a non-blank id, even when the top-level id
      // was the one chosen.
      return new ads_mobile_sdk.af1(adHtml, jsonObj, baseUrl, adJsonObj, selectedAdMid, hasSlotAdMid);
   }
}
