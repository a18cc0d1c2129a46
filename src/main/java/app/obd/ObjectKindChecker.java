/*
 * Classifies a frame by its one-byte type code, comparing it with fixed codes held by the TypeTags
 * singleton. Each predicate reads frame.typeCode() once and returns true on the first match.
 * isOperandLike accepts every code that isLiteralLike does, plus six more. All methods are public
 * and non-final, so subclasses may change any classification.
 */
package app.obd;

public abstract class ObjectKindChecker {
   /**
    * True for seven codes: code62, code26, code33, code34, code1, code9 and code6; any other code
    * gives false.
    */
   public boolean isLiteralLike(FrameCode frame) {
      byte typeCode = frame.getCode();
      if (TypeTags.instance.code62 == typeCode) {
         return true;
      } else if (TypeTags.instance.code26 == typeCode) {
         return true;
      } else if (TypeTags.instance.code33 == typeCode) {
         return true;
      } else if (TypeTags.instance.code34 == typeCode) {
         return true;
      } else if (TypeTags.instance.code1 == typeCode) {
         return true;
      } else if (TypeTags.instance.code9 == typeCode) {
         return true;
      } else {
         return TypeTags.instance.code6 == typeCode;
      }
   }

   /**
    * Accepts the same seven codes as isLiteralLike, plus code24, code25, code23, code3, code7 and
    * code10. So a literal-like frame is also operand-like unless a subclass overrides one of the
    * two.
    */
   public boolean isOperandLike(FrameCode frame) {
      byte typeCode = frame.getCode();
      if (TypeTags.instance.code62 == typeCode) {
         return true;
      } else if (TypeTags.instance.code26 == typeCode) {
         return true;
      } else if (TypeTags.instance.code33 == typeCode) {
         return true;
      } else if (TypeTags.instance.code34 == typeCode) {
         return true;
      } else if (TypeTags.instance.code24 == typeCode) {
         return true;
      } else if (TypeTags.instance.code25 == typeCode) {
         return true;
      } else if (TypeTags.instance.code23 == typeCode) {
         return true;
      } else if (TypeTags.instance.code1 == typeCode) {
         return true;
      } else if (TypeTags.instance.code3 == typeCode) {
         return true;
      } else if (TypeTags.instance.code7 == typeCode) {
         return true;
      } else if (TypeTags.instance.code10 == typeCode) {
         return true;
      } else if (TypeTags.instance.code9 == typeCode) {
         return true;
      } else {
         return TypeTags.instance.code6 == typeCode;
      }
   }

   /**
    * Always false in this class and never reads the frame, so a null frame is accepted here.
    */
   public boolean isNever(FrameCode frame) {
      return false;
   }

   /**
    * True only for code20 or code4, neither of which is in the literal or operand sets.
    */
   public boolean isKeywordLike(FrameCode frame) {
      byte typeCode = frame.getCode();
      if (TypeTags.instance.code20 == typeCode) {
         return true;
      } else {
         return TypeTags.instance.code4 == typeCode;
      }
   }
}
