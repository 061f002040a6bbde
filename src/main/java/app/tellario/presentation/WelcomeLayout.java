/*
 * Sizes for laying out the welcome screen in dp, plus a compact flag. Scrollability is not stored:
 * it is folded into the hash as a constant true and printed as true. Equality depends only on the
 * five stored values.
 */
package app.tellario.presentation;

import app.core.DebugFormat;
import format.ToStringHelper;

public final class WelcomeLayout {
   public final boolean compact;
   public final int firstArtworkHeightDp;
   public final int guideMarkSizeDp;
   public final int importMarkSizeDp;
   public final int sectionSpacingDp;

   /**
    * Four int arguments come in a row. Callers must keep the order of artwork height, guide mark,
    * import mark and spacing, because a swap compiles silently.
    */
   public WelcomeLayout(boolean compact, int firstArtworkHeightDp, int guideMarkSizeDp, int importMarkSizeDp, int sectionSpacingDp) {
      this.compact = compact;
      this.firstArtworkHeightDp = firstArtworkHeightDp;
      this.guideMarkSizeDp = guideMarkSizeDp;
      this.importMarkSizeDp = importMarkSizeDp;
      this.sectionSpacingDp = sectionSpacingDp;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof WelcomeLayout) {
         WelcomeLayout that = (WelcomeLayout)other;
         // All five fields are primitives, so the comparison needs no null handling.
         if (this.compact == that.compact && this.firstArtworkHeightDp == that.firstArtworkHeightDp && this.guideMarkSizeDp == that.guideMarkSizeDp && this.importMarkSizeDp == that.importMarkSizeDp && this.sectionSpacingDp == that.sectionSpacingDp) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   public final int hashCode() {
      // Folds a constant true right after compact, matching the fixed scrollable=true in toString.
      // The three sizes follow, and section spacing is added last.
      int hash = DebugFormat.hashWithBoolean(Boolean.hashCode(this.compact) * 31, 31, true);
      hash = DebugFormat.hashWithInt(this.firstArtworkHeightDp, hash, 31);
      hash = DebugFormat.hashWithInt(this.guideMarkSizeDp, hash, 31);
      hash = DebugFormat.hashWithInt(this.importMarkSizeDp, hash, 31);
      return Integer.hashCode(this.sectionSpacingDp) + hash;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("TellarioWelcomeLayout(compact=");
      builder.append(this.compact);
      builder.append(", scrollable=true, firstArtworkHeightDp=");
      builder.append(this.firstArtworkHeightDp);
      builder.append(", guideMarkSizeDp=");
      builder.append(this.guideMarkSizeDp);
      builder.append(", importMarkSizeDp=");
      builder.append(this.importMarkSizeDp);
      builder.append(", sectionSpacingDp=");
      return ToStringHelper.appendIntAndClose(builder, this.sectionSpacingDp, ")");
   }
}
