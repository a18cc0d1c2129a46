/*
 * Immutable record holding a name, optional values, a unit and a label, exposed as a four-element
 * product. Equality compares all four fields with null-safe equals, while hashCode and toString
 * delegate to BigIntFactory.
 */
package app.obd;

import java.io.Serializable;

/* ============================================================================
 * File: pc/Record.java
 * Purpose: Запись: имя, необязательные значения, единица измерения и подпись.
 * ============================================================================ */
public final class Record implements ProductLike, Serializable {

   public final String name;
   public final Option values;
   public final String unit;
   public final String label;

   @Override
   public final String productPrefix() {
      return Record.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 4;
   }

   @Override
   public final Object productElement(int i) {
      switch (i) {
         case 0:
            return this.name;
         case 1:
            return this.values;
         case 2:
            return this.unit;
         case 3:
            return this.label;
         default:
            throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
      }
   }

   @Override
   public final IndexIterator productIterator() {
      return new IndexIterator(this);
   }

   @Override
   public final int hashCode() {
      return BigIntFactory.hashTerm(this);
   }

   @Override
   public final String toString() {
      return BigIntFactory.instance.toString(this);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Record) {
            // Each field pair is checked in product order. Any mismatch breaks out of the labeled
            // block to the false return, and only reaching the end returns true.
            mismatch: {
               Record that = (Record) other;
               String mine = this.name;
               String theirName = that.name;
               // Two null names count as equal, while a null name against a non-null one is a
               // mismatch. The same rule holds for values, unit and label below.
               if (mine == null) {
                  if (theirName != null) {
                     break mismatch;
                  }
               } else if (!mine.equals(theirName)) {
                  break mismatch;
               }

               Option myValues = this.values;
               Option theirValues = that.values;
               if (myValues == null) {
                  if (theirValues != null) {
                     break mismatch;
                  }
               } else if (!myValues.equals(theirValues)) {
                  break mismatch;
               }

               // The variable mine is reused for unit and label, and each time it takes its value
               // from this record's own field.
               mine = this.unit;
               String theirUnit = that.unit;
               if (mine == null) {
                  if (theirUnit != null) {
                     break mismatch;
                  }
               } else if (!mine.equals(theirUnit)) {
                  break mismatch;
               }

               mine = this.label;
               String theirLabel = that.label;
               if (mine == null) {
                  if (theirLabel != null) {
                     break mismatch;
                  }
               } else if (!mine.equals(theirLabel)) {
                  break mismatch;
               }

               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * The parameters come as name, unit, label, values, while the fields and productElement use
    * name, values, unit, label, so positional callers must follow this constructor order.
    */
   public Record(String name, String unit, String label, Option values) {

      this.name = name;
      this.values = values;
      this.unit = unit;
      this.label = label;
   }
}
