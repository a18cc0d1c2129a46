/*
 * Pairs a diesel engine owner with two optional strings. Labels, descriptions and the unit key are
 * built from the owner's describe text and whichever options are present. The category reports
 * found when either option is set. Equality compares the owner by reference and both options by
 * equals.
 */
package app.obd;

import java.io.Serializable;

public final class ValueTriple extends Owner implements ProductLike, Serializable {
   public final DieselRenaultEngine owner;
   public final Option first;
   public final Option second;

   public ValueTriple(DieselRenaultEngine owner, Option first, Option second) {
      this.owner = owner;
      this.first = first;
      this.second = second;
   }

   @Override
   public Option getUnit() {
      // Only the first option yields a unit, e.g. describe text "X" and first "12" give "X~R12".
      // With first empty the result is NoneValue even if second is set.
      Option first = this.first;
      if (!first.isEmpty()) {
         String label = (String) first.get();
         StringBuilder sb = StringBuilders.create("", 16);
         sb.append(this.owner.describe());
         sb.append("~R");
         sb.append(String.valueOf(label));
         return new Description(sb.toString());
      }
      return NoneValue.INSTANCE;
   }

   // the first value, else the second, else the owner's description
   @Override
   public String getLabel() {
      Option first = this.first;
      if (first.isEmpty()) {
         Option second = this.second;
         if (second.isEmpty()) {
            return this.owner.describe();
         }
         return (String) second.get();
      }
      return (String) first.get();
   }

   @Override
   public String getDescription() {
      // Missing options become empty text, e.g. owner "X", first "12" and no second give "X : 12/
      // (R)".
      StringBuilder sb = StringBuilders.create("", 16);
      sb.append(this.owner.describe());
      sb.append(" : ");
      Object firstValue;
      if (!this.first.isEmpty()) {
         firstValue = this.first.get();
      } else {
         firstValue = "";
      }

      sb.append(String.valueOf(firstValue));
      sb.append("/");
      Object secondValue;
      if (!this.second.isEmpty()) {
         secondValue = this.second.get();
      } else {
         secondValue = "";
      }

      sb.append(String.valueOf(secondValue));
      sb.append(" (R)");
      return sb.toString();
   }

   @Override
   public AbstractFlag getCategory() {
      // Either option being set counts as found, and only both empty gives NotDetectedState.
      boolean detected = !(this.first.isEmpty() && this.second.isEmpty());
      if (detected) {
         return FoundSourceStateType.INSTANCE;
      }
      return NotDetectedState.INSTANCE;
   }

   @Override
   public String productPrefix() {
      return ValueTriple.class.getSimpleName();
   }

   @Override
   public int productArity() {
      return 3;
   }

   @Override
   public Object productElement(int index) {
      // The fields in order are owner, first and second, and any other index throws.
      switch (index) {
         case 0 -> {
            return this.owner;
         }
         case 1 -> {
            return this.first;
         }
         case 2 -> {
            return this.second;
         }
         default -> throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
      }
   }

   @Override
   public Descriptor productIterator() {
      return new Descriptor(this);
   }

   @Override
   public int hashCode() {
      return BigIntFactory.hashTerm(this);
   }

   @Override
   public String toString() {
      return BigIntFactory.formatTerm(this);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ValueTriple) {
            ValueTriple that = (ValueTriple) other;
            // The owner must be the same object, while the two options only need to be equal by
            // equals, with null matching null.
            if (this.owner == that.owner) {
               Option first = this.first;
               Option otherFirst = that.first;
               if (first == null ? otherFirst == null : first.equals(otherFirst)) {
                  Option second = this.second;
                  Option otherSecond = that.second;
                  if (second == null ? otherSecond == null : second.equals(otherSecond)) {
                     return true;
                  }
               }
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public EngineDescriptor resolveHandle() {
      // The owner also serves as the engine descriptor handle.
      return this.owner;
   }
}
