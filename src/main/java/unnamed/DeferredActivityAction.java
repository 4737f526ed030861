/*
 * Runnable that delivers a stored boolean to one of two activities when run: kind 0 passes it to
 * the premium screen's network UI, and any other kind acts on the printer setup screen.
 */
package unnamed;

import com.garrenex.printer.premium.ActivityPremium;
import com.garrenex.printer.setup.ActivityPrinterSetup;

public final class DeferredActivityAction implements Runnable {
   public final int kind;
   public final AppBaseActivity target;
   public final boolean flag;

   public DeferredActivityAction(AppBaseActivity target, boolean flag, int kind) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      boolean flag = this.flag;
      AppBaseActivity target = this.target;
      switch(kind) {
      case 0:
         ((ActivityPremium) target).updateNetworkUi(flag);
         break;
      default:
         ActivityPrinterSetup setup = (ActivityPrinterSetup)target;
         // A destroyed or finishing activity is skipped. With flag true, discovery starts only
         // when no scan is running and no printers have been found yet; with flag false the
         // unavailable state is shown.
         if (!setup.isDestroyed() && !setup.isFinishing()) {
            if (flag) {
               if (!setup.scanning && setup.discoveredPrinters.isEmpty() && !setup.scanning) {
                  setup.startDiscovery();
               }
            } else {
               setup.showUnavailable();
            }
         }
      }

   }
}
