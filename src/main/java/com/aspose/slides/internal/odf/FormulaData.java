/*
 * Holds a formula element: an optional array flag taken from its attributes and a formula text
 * taken from the first node inside the element. writeTo writes both back as one element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.imageutil.XmlWriter;

public class FormulaData extends XmlElementBase {
   public FormulaData() {
      this.initialize();
   }

   /**
    * Clears the array flag to false, the value that writeTo leaves implicit by not writing the
    * attribute.
    */
   @Override
   protected void reset() {
      this.array = false;
   }

   @Override
   protected void onInitialized() {
   }

   @Override
   protected void initDelegates() {
   }

   public FormulaData(XmlReader reader) {
      this.parseElement(reader);
   }

   /**
    * Reads the attributes first. Then, for a non-empty element, it advances one node and takes
    * that node's value as the formula text, so an empty element leaves formulaText unset.
    */
   @Override
   protected void parseContent(XmlReader reader) {
      reader.getLocalName();
      this.readAttributes(reader);
      if (!reader.isEmptyElement()) {
         reader.read();
         this.formulaText = reader.getValue();
      }
   }

   @Override
   public void writeTo(String ns, XmlWriter writer, String name) {
      writer.writeStartElement(ns, name, null);
      // The attribute appears only when the flag is true, so a false flag round-trips as an absent
      // attribute.
      if (this.array) {
         writer.writeAttributeString("array", this.array ? "1" : "0");
      }

      writer.writeString(this.formulaText);
      writer.writeEndElement();
   }

   /**
    * Walks the attributes, skipping namespace declarations, and finally returns the reader to the
    * element node.
    */
   private void readAttributes(XmlReader reader) {
      while(true) {
         if (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
               continue;
            }

            boolean parsed = false;
            // A match on the name as read sets parsed, so the fall-through into default skips the
            // second lookup; otherwise readQualifiedName gets a second try.
            switch(arrayAttributeNames.indexOf(reader.getName())) {
            case 0:
               this.array = XmlIntegerConverter.toBoolean(reader.getValue());
               parsed = true;
            default:
               if (!parsed) {
                  switch(arrayAttributeNames.indexOf(readQualifiedName(reader))) {
                  case 0:
                     this.array = XmlIntegerConverter.toBoolean(reader.getValue());
                  default:
                  }
               }

               continue;
            }
         }

         reader.moveToElement();
         return;
      }
   }

   public abstract static class ChildAdder extends Delegate {
   }

   public abstract static class ChildSetter extends Delegate {
   }

   private static final NameTable arrayAttributeNames = new NameTable("array");
   private boolean array;
   private String formulaText;
}
