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
    public final int action;
    public final ActivityFaxSend activity;

    public FaxSendClickListener(ActivityFaxSend activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Number localValue = null;

        switch (this.action) {
            case 0: {
                ActivityFaxSend activityFaxSend = this.activity;
                CountryCode localCountryCode = activityFaxSend.countryCode;
                BottomSheetCountryPicker localBottomSheet = new BottomSheetCountryPicker(localCountryCode, new FaxSendActionHandler(activityFaxSend, 1));
                localBottomSheet.show(activityFaxSend.getSupportFragmentManager(), "BottomSheetCountryPicker");
                return;
            }
            case 1: {
                ActivityFaxSend activityFaxSend3 = this.activity;
                ActivityResultLauncher<Intent> activityResLauncher = activityFaxSend3.contactPicker;
                // Fall back to the plain contacts list when the phone picker is unavailable
                try {
                    Intent localIntent = new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    activityResLauncher.launch(localIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        Intent localIntent2 = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
                        activityResLauncher.launch(localIntent2);
                    } catch (Exception localException2) {
                        Toast.makeText(activityFaxSend3, R.string.msg_unable_open_contacts, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 2: {
                this.activity.pickAttachment();
                break;
            }
            case 3: {
                this.activity.pickAttachment();
                break;
            }
            case 4:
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
                this.activity.updateCoverPreview();
                break;
            case 7: {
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
                ActivityFaxSend activityFaxSend6 = this.activity;
                boolean localBoolean = activityFaxSend6.isDelayed ^= true;
                NavigationMenuAdapter localObj2 = activityFaxSend6.attachmentAdapter;
                if (localObj2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("attachmentAdapter");
                    throw null;
                }
                localObj2.deleteVisible = localBoolean;
                localObj2.notifyDataSetChanged();
                FaxSendBinding cover = activityFaxSend6.binding;
                if (cover == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cover.coverContainer.setVisibility(!activityFaxSend6.isDelayed || activityFaxSend6.coverPage == null ? View.GONE : View.VISIBLE);
                FaxSendBinding transaction = activityFaxSend6.binding;
                if (transaction == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                transaction.actionButton.setText(activityFaxSend6.getString(activityFaxSend6.isDelayed ? R.string.btn_done : R.string.action_edit_list));
                break;
            }
            case 11: {
                ActivityFaxSend activityFaxSend8 = this.activity;
                Calendar localCalendar = activityFaxSend8.calendar;
                int localYear = localCalendar.get(Calendar.YEAR);
                int localMonth = localCalendar.get(Calendar.MONTH);
                int localDay = localCalendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(activityFaxSend8, new FaxDateSetListener(activityFaxSend8), localYear, localMonth, localDay);
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
                break;
            }
            case 12: {
                ActivityFaxSend activityFaxSend9 = this.activity;
                Calendar localCalendar2 = activityFaxSend9.calendar;
                int localHourOfDay = localCalendar2.get(Calendar.HOUR_OF_DAY);
                int localMinute = localCalendar2.get(Calendar.MINUTE);
                TimePickerDialog timePickerDialog = new TimePickerDialog(activityFaxSend9, new FaxTimeSetListener(activityFaxSend9), localHourOfDay, localMinute, false);
                timePickerDialog.show();
                break;
            }
            case 13: {
                ActivityFaxSend activityFaxSend10 = this.activity;
                FaxSendBinding localBinding2 = activityFaxSend10.binding;
                ArrayList attachments = activityFaxSend10.attachments;
                if (localBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String localText = String.valueOf(localBinding2.recipientInput.getText()).trim();
                if (localText.length() == 0) {
                    Toast.makeText(activityFaxSend10, R.string.msg_enter_recipient_fax_number, Toast.LENGTH_SHORT).show();
                } else if (activityFaxSend10.coverPage == null && attachments.isEmpty()) {
                    Toast.makeText(activityFaxSend10, R.string.msg_add_cover_or_document, Toast.LENGTH_SHORT).show();
                } else {
                    CountryCode countryCode = activityFaxSend10.countryCode;
                    FaxCoverPage coverPage = activityFaxSend10.coverPage;
                    FaxSendBinding delaySwitch = activityFaxSend10.binding;
                    if (delaySwitch == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    boolean checked = delaySwitch.delaySwitch.isChecked();
                    FaxSendBinding scheduleBinding = activityFaxSend10.binding;
                    if (scheduleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (scheduleBinding.delaySwitch.isChecked()) {
                        localValue = activityFaxSend10.calendar.getTimeInMillis();
                    }
                    Intent intent = new Intent(activityFaxSend10, ActivityFaxPreview.class);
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
                    activityFaxSend10.startActivity(intent);
                }
                break;
            }
            default: {
                this.activity.startActivity(new Intent(this.activity, ActivityFaxHistory.class));
            }
        }
    }
}
