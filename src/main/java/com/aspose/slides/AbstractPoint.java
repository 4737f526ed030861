/*
 * Point with an X that setX can change later and a Y fixed at construction; getMaxPriority returns
 * the current X.
 */
package com.aspose.slides;

abstract class AbstractPoint extends LayoutNode2 {
   private double posX;
   private final double posY;

   protected AbstractPoint(double x, double y) {
      this.posX = x;
      this.posY = y;
   }

   /**
    * Despite its name, this returns the X coordinate, including any value stored by setX.
    */
   public final double getMaxPriority() {
      return this.posX;
   }

   public final void setX(double value) {
      this.posX = value;
   }

   public final double getY() {
      return this.posY;
   }

}
