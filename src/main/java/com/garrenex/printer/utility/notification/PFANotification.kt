/*
 * Describes one push notification. The Gson keys match the data-payload keys that the messaging
 * service reads, and every field defaults to an empty string.
 */
package com.garrenex.printer.utility.notification

import com.google.gson.annotations.SerializedName

data class PFANotification(
  @SerializedName("id") var id: String? = "",
  @SerializedName("title") var title: String? = "",
  @SerializedName("short_message") var shortMessage: String? = "",
  @SerializedName("long_message") var longMessage: String? = "",
  @SerializedName("notification_image") var notificationImage: String? = "",
  @SerializedName("notification_link") var notificationLink: String? = "",
  @SerializedName("notification_type") var notificationType: String? = ""
) {
  /**
   * notificationType stores these string values, not the enum constant names.
   */
  enum class NotificationType(var notificationType: String) {
    NOTIFICATION_LINK("notificationLink"),
    NOTIFICATION_NORMAL("notificationNormal")
  }
}
