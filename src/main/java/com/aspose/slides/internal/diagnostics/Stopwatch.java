/*
 * Measures elapsed time in DateTime ticks read from the UTC clock, summing every start and stop
 * interval. start and stop do nothing when the stopwatch is already in that state.
 */
package com.aspose.slides.internal.diagnostics;

import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.TimeSpan;

public class Stopwatch {
   private long elapsedTicks = 0L;
   private long startTicks = 0L;
   private boolean running = false;

   public static Stopwatch startNew() {
      Stopwatch stopwatch = new Stopwatch();
      stopwatch.start();
      return stopwatch;
   }

   public static long currentTimeTicks() {
      return DateTime.utcNow().getTicks();
   }

   public final void stop() {
      if (this.running) {
         long now = currentTimeTicks();
         this.elapsedTicks += now - this.startTicks;
         this.running = false;
      }
   }

   public final TimeSpan getElapsed() {
      return TimeSpan.ofTicks(this.getElapsedTicks());
   }

   public final long getElapsedMilliseconds() {
      return (long)this.getElapsed().totalMilliseconds();
   }

   public final long getElapsedTicks() {
      // While running, the open interval is added to the stored total: 100 ticks recorded before a
      // stop plus a restart 40 ticks ago reads 140.
      return this.running ? currentTimeTicks() - this.startTicks + this.elapsedTicks : this.elapsedTicks;
   }

   public final void start() {
      if (!this.running) {
         this.startTicks = currentTimeTicks();
         this.running = true;
      }

   }
}
