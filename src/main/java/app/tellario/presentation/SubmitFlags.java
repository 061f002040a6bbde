/*
 * Pairs an allowed flag with the effective result, which is true only when allowed and not
 * suppressed.
 */
package app.tellario.presentation;

public final class SubmitFlags {
   public final boolean allowed;
   public final boolean effective;

   /**
    * suppressed itself is not stored. For example, allowed true with suppressed true gives
    * effective false.
    */
   public SubmitFlags(boolean suppressed, boolean allowed) {
      this.allowed = allowed;
      boolean effective;
      if (allowed && !suppressed) {
         effective = true;
      } else {
         effective = false;
      }

      this.effective = effective;
   }
}
