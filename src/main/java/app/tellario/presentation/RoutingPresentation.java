/*
 * Holds the display text for a routing mode: the selected mode, its title and subtitle, and a text
 * for the selected count. Only selectedCountText is null-checked at construction. Title and
 * subtitle are compared null-safely, while selection is hashed directly, so a null selection
 * throws in hashCode.
 */
package app.tellario.presentation;

import common.IteratorExceptions;
import kotlin.jvm.internal.Intrinsics;

public final class RoutingPresentation {
   public final String modeSubtitle;
   public final String modeTitle;
   /**
    * Ready-made display text; this class does no formatting of the count.
    */
   public final String selectedCountText;
   public final RoutingMode selection;

   public RoutingPresentation(RoutingMode selection, String modeTitle, String modeSubtitle, String selectedCountText) {
      Intrinsics.checkNotNullParameter(selectedCountText, "selectedCountText");
      this.selection = selection;
      this.modeTitle = modeTitle;
      this.modeSubtitle = modeSubtitle;
      this.selectedCountText = selectedCountText;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RoutingPresentation)) {
         return false;
      } else {
         RoutingPresentation that = (RoutingPresentation)other;
         // The mode is compared by reference.
         if (this.selection != that.selection) {
            return false;
         } else if (!Intrinsics.areEqual(this.modeTitle, that.modeTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.modeSubtitle, that.modeSubtitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedCountText, that.selectedCountText)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      // Folds in the order selection, modeTitle, modeSubtitle, with selectedCountText added last.
      // The locals are reused across steps, so selectionHash ends up holding the running total.
      int selectionHash = this.selection.hashCode();
      int titleHash = IteratorExceptions.hashWithString(this.modeTitle, selectionHash * 31, 31);
      selectionHash = IteratorExceptions.hashWithString(this.modeSubtitle, titleHash, 31);
      return this.selectedCountText.hashCode() + selectionHash;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("TellarioAppRoutingPresentation(selection=");
      builder.append(this.selection);
      builder.append(", modeTitle=");
      builder.append(this.modeTitle);
      builder.append(", modeSubtitle=");
      builder.append(this.modeSubtitle);
      builder.append(", selectedCountText=");
      builder.append(this.selectedCountText);
      builder.append(")");
      return builder.toString();
   }
}
