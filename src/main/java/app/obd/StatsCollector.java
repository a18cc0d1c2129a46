/*
 * Pairs two kinds of samples into readings. A kind 1 sample is stored in valueSlot and timeSlot. A
 * later kind 2 sample close enough in time sends the stored value and its own value to the two
 * builders and widens four running extremes. The slots and bounds come in from outside, so their
 * state lasts across calls and is shared with whoever passed them.
 */
package app.obd;

import java.io.Serializable;

public final class StatsCollector extends AbstractFunction implements Serializable {
   public final Bound valueSlot;
   public final LongHolder timeSlot;
   public final Bound minSeen;
   public final Bound maxSeen;
   public final Bound minSeenD;
   public final Bound maxSeenD;
   public final DoubleArrayBuilder onSampleTime;
   public final DoubleArrayBuilder onSampleValue;

   public StatsCollector(Bound valueSlot, LongHolder timeSlot, Bound minSeen, Bound maxSeen, Bound minSeenD, Bound maxSeenD, DoubleArrayBuilder onSampleTime, DoubleArrayBuilder onSampleValue) {
      this.valueSlot = valueSlot;
      this.timeSlot = timeSlot;
      this.minSeen = minSeen;
      this.maxSeen = maxSeen;
      this.minSeenD = minSeenD;
      this.maxSeenD = maxSeenD;
      this.onSampleTime = onSampleTime;
      this.onSampleValue = onSampleValue;
   }

   /**
    * Kind 1 stores the value and time; kind 2 within 5000 of that time reports both values and updates the extremes.
    */
   @Override
   public final Object apply(Object o) {
      Sample sample = (Sample) o;
      long ts = sample.timestamp;
      double sampleValue = sample.reading;
      int kind;
      // Samples of any kind other than 1 or 2 change nothing and only return Unit.
      if ((kind = sample.index) != 1) {
         long window;
         // window is the age of the stored kind 1 sample and must be within 0 to 5000 inclusive.
         // Example: stored at 10000, a kind 2 at 14000 gives 4000 and is used; one at 9000 gives
         // -1000 and is skipped.
         if (kind == 2 && (window = ts - this.timeSlot.value) >= 0L && window <= 5000L) {
            this.onSampleTime.withValue(this.valueSlot.value);
            this.onSampleValue.withValue(sampleValue);
            Bound current;
            double currentValue;
            Bound maxSeen;
            // minSeen and maxSeen follow the stored kind 1 value, and minSeenD and maxSeenD follow
            // the kind 2 value; each bound only moves outward, so its starting value sets the
            // initial range.
            if ((currentValue = (current = this.valueSlot).value) > (maxSeen = this.maxSeen).value) {
               maxSeen.value = currentValue;
            }
            double latestValue;
            Bound minSeen;
            if ((latestValue = current.value) < (minSeen = this.minSeen).value) {
               minSeen.value = latestValue;
            }
            Bound maxSeenD;
            if (sampleValue > (maxSeenD = this.maxSeenD).value) {
               maxSeenD.value = sampleValue;
            }
            Bound minSeenD;
            if (sampleValue < (minSeenD = this.minSeenD).value) {
               minSeenD.value = sampleValue;
            }
         }
      } else {
         // Each kind 1 sample replaces the stored pair, and the pair is not cleared after use, so
         // several kind 2 samples can match the same kind 1 sample.
         this.valueSlot.value = sampleValue;
         this.timeSlot.value = ts;
      }
      return Unit.INSTANCE;
   }
}
