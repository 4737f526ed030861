/*
 * Dialog button listener that forwards the stored message to its owner: kind 0 calls
 * onPrimaryChoice and any other kind calls onSecondaryChoice. The which argument is ignored, so
 * the choice depends only on kind.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   public final int kind;
   public final ads_mobile_sdk.DialogActions owner;
   public final String message;

   public DialogClickListener(ads_mobile_sdk.DialogActions owner, String message, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.message = message;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int kind = this.kind;
      String message = this.message;
      ads_mobile_sdk.DialogActions owner = this.owner;
      switch(kind) {
      case 0:
         ads_mobile_sdk.DialogActions.onPrimaryChoice(owner, message);
         break;
      default:
         ads_mobile_sdk.DialogActions.onSecondaryChoice(owner, message);
      }

   }
}
