/*
 * One click handler shared by the fax-send screen's controls, with action choosing what a click
 * does. It can pick a country or contact, add attachments, preview or clear the cover page, or
 * toggle list editing. It can also open date and time pickers, check input and open the preview,
 * close the screen, or open history. It reads and writes the activity's fields directly, including
 * countryCode, coverPage, isDelayed, calendar and attachments. binding and attachmentAdapter must
 * be set before the branches that use them run.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.google.gson.Gson;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.fax.model.CountryCode;
import com.garrenex.printer.fax.model.FaxCoverPage;
import com.garrenex.printer.fax.ui.ActivityFaxHistory;
import com.garrenex.printer.fax.ui.ActivityFaxPreview;
import com.garrenex.printer.fax.ui.ActivityFaxSend;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class FaxSendClickListener implements android.view.View.OnClickListener {
    /**
     * Values 0 to 13 each select a branch in onClick; any other value opens the fax history
     * screen.
     */
    public final int action;
    public final ActivityFaxSend activity;

    public FaxSendClickListener(ActivityFaxSend activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Stays null unless the delay switch is on, so extra_scheduled_time is added only for
        // scheduled sends.
        Number localValue = null;

        switch (this.action) {
            case 0: {
                ActivityFaxSend faxSend = this.activity;
                CountryCode localCountryCode = faxSend.countryCode;
                // The sheet is given the current country, and FaxSendActionHandler with action 1
                // receives its callback.
                BottomSheetCountryPicker localBottomSheet = new BottomSheetCountryPicker(localCountryCode, new FaxSendActionHandler(faxSend, 1));
                localBottomSheet.show(faxSend.getSupportFragmentManager(), "BottomSheetCountryPicker");
                return;
            }
            case 1: {
                ActivityFaxSend faxSend = this.activity;
                ActivityResultLauncher<Intent> activityResLauncher = faxSend.contactPicker;
                // Fall back to the plain contacts list when the phone picker is unavailable
                try {
                    Intent localIntent = new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    // The result arrives in contactPicker's registered callback; if both launches
                    // throw, the user sees a toast instead of a crash.
                    activityResLauncher.launch(localIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        Intent contactsIntent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
                        activityResLauncher.launch(contactsIntent);
                    } catch (Exception contactsError) {
                        Toast.makeText(faxSend, R.string.msg_unable_open_contacts, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            // Cases 2 and 3 both open the attachment picker.
            case 2: {
                this.activity.pickAttachment();
                break;
            }
            case 3: {
                this.activity.pickAttachment();
                break;
            }
            case 4:
                // Cases 4 and 5 show the cover preview only while isDelayed, the flag case 10
                // toggles, is false and a cover page exists.
                if (!this.activity.isDelayed && this.activity.coverPage != null) {
                    this.activity.showCoverPreview();
                }
                break;
            case 5:
                if (!this.activity.isDelayed && this.activity.coverPage != null) {
                    this.activity.showCoverPreview();
                }
                break;
            case 6:
                this.activity.coverPage = null;
                // Without updateCoverPreview the screen would still show the removed cover.
                this.activity.updateCoverPreview();
                break;
            case 7: {
                // Cases 7 and 9 both open the attachment-source sheet, with handler action 0.
                new FaxAttachmentSheet(new FaxSendActionHandler(this.activity, 0)).show(this.activity.getSupportFragmentManager(), "BottomSheetFaxAttachmentSources");
                break;
            }
            case 8: {
                this.activity.finish();
                break;
            }
            case 9: {
                new FaxAttachmentSheet(new FaxSendActionHandler(this.activity, 0)).show(this.activity.getSupportFragmentManager(), "BottomSheetFaxAttachmentSources");
                break;
            }
            case 10: {
                ActivityFaxSend faxSend = this.activity;
                // Flips isDelayed and keeps the new value. When true, attachment rows show delete
                // controls, the button reads Done and the cover container appears if a cover
                // exists. When false, these are hidden and the button shows the edit label again.
                boolean localBoolean = faxSend.isDelayed ^= true;
                NavigationMenuAdapter attachmentAdapter = faxSend.attachmentAdapter;
                if (attachmentAdapter == null) {
                    // Kotlin lateinit check: touching the adapter or binding before the activity
                    // sets them throws UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("attachmentAdapter");
                    throw null;
                }
                attachmentAdapter.deleteVisible = localBoolean;
                attachmentAdapter.notifyDataSetChanged();
                FaxSendBinding cover = faxSend.binding;
                if (cover == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Visible only when isDelayed is true and coverPage is not null; every other
                // combination gives GONE.
                cover.coverContainer.setVisibility(!faxSend.isDelayed || faxSend.coverPage == null ? View.GONE : View.VISIBLE);
                FaxSendBinding transaction = faxSend.binding;
                if (transaction == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                transaction.actionButton.setText(faxSend.getString(faxSend.isDelayed ? R.string.btn_done : R.string.action_edit_list));
                break;
            }
            case 11: {
                ActivityFaxSend faxSend = this.activity;
                Calendar localCalendar = faxSend.calendar;
                int localYear = localCalendar.get(Calendar.YEAR);
                int localMonth = localCalendar.get(Calendar.MONTH);
                int localDay = localCalendar.get(Calendar.DAY_OF_MONTH);
                // The dialog opens on the date stored in the activity's calendar, and
                // FaxDateSetListener receives the date the user picks.
                DatePickerDialog datePickerDialog = new DatePickerDialog(faxSend, new FaxDateSetListener(faxSend), localYear, localMonth, localDay);
                // The earliest date is now, so past days can't be picked.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
                break;
            }
            case 12: {
                ActivityFaxSend faxSend = this.activity;
                Calendar scheduleCalendar = faxSend.calendar;
                int localHourOfDay = scheduleCalendar.get(Calendar.HOUR_OF_DAY);
                int localMinute = scheduleCalendar.get(Calendar.MINUTE);
                // The last argument false gives the dialog a 12-hour clock; FaxTimeSetListener
                // receives the chosen hour and minute.
                TimePickerDialog timePickerDialog = new TimePickerDialog(faxSend, new FaxTimeSetListener(faxSend), localHourOfDay, localMinute, false);
                timePickerDialog.show();
                break;
            }
            case 13: {
                ActivityFaxSend faxSend = this.activity;
                FaxSendBinding localBinding2 = faxSend.binding;
                ArrayList attachments = faxSend.attachments;
                if (localBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Trimmed so that a number made only of spaces counts as empty.
                String localText = String.valueOf(localBinding2.recipientInput.getText()).trim();
                // Checks run in order: first a recipient number, then at least a cover page or one
                // attachment. The preview opens only when both pass, and each failure shows its
                // own toast.
                if (localText.length() == 0) {
                    Toast.makeText(faxSend, R.string.msg_enter_recipient_fax_number, Toast.LENGTH_SHORT).show();
                } else if (faxSend.coverPage == null && attachments.isEmpty()) {
                    Toast.makeText(faxSend, R.string.msg_add_cover_or_document, Toast.LENGTH_SHORT).show();
                } else {
                    CountryCode countryCode = faxSend.countryCode;
                    FaxCoverPage coverPage = faxSend.coverPage;
                    FaxSendBinding delaySwitch = faxSend.binding;
                    if (delaySwitch == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // extra_is_delayed comes from the switch, not from isDelayed, which case 10
                    // uses for list editing.
                    boolean checked = delaySwitch.delaySwitch.isChecked();
                    FaxSendBinding scheduleBinding = faxSend.binding;
                    if (scheduleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (scheduleBinding.delaySwitch.isChecked()) {
                        // Epoch milliseconds of the activity's calendar, the same calendar the
                        // date and time pickers open on.
                        localValue = faxSend.calendar.getTimeInMillis();
                    }
                    Intent intent = new Intent(faxSend, ActivityFaxPreview.class);
                    // Country, cover and attachments travel as Gson JSON strings. The cover extra
                    // is left out when there is none, while the attachment list is always written,
                    // so an empty list becomes "[]".
                    Gson jsonConverter = new Gson();
                    intent.putExtra("extra_country", jsonConverter.toJson(countryCode));
                    intent.putExtra("extra_destination", localText);
                    if (coverPage != null) {
                        intent.putExtra("extra_cover", jsonConverter.toJson(coverPage));
                    }
                    intent.putExtra("extra_attachments", jsonConverter.toJson(attachments));
                    intent.putExtra("extra_is_delayed", checked);
                    if (localValue != null) {
                        intent.putExtra("extra_scheduled_time", localValue.longValue());
                    }
                    faxSend.startActivity(intent);
                }
                break;
            }
            // Any unlisted action, for example 14, opens the history screen.
            default: {
                this.activity.startActivity(new Intent(this.activity, ActivityFaxHistory.class));
            }
        }
    }
}
