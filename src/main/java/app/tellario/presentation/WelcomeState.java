package app.tellario.presentation;

import enumlist.EntryList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Position in the welcome steps. stepIndex is the step's ordinal, and canGoBack is true for every
 * step after the first.
 */
public final class WelcomeState {
   public final boolean canGoBack;
   public final ConnectionState2 step;
   public final int stepIndex;

   public WelcomeState(ConnectionState2 step) {
      Intrinsics.checkNotNullParameter(step, "step");
      this.step = step;
      ConnectionState2.entries.count();
      int index = step.ordinal();
      this.stepIndex = index;
      boolean hasPrevious;
      if (index > 0) {
         hasPrevious = true;
      } else {
         hasPrevious = false;
      }

      this.canGoBack = hasPrevious;
   }

   /**
    * Returns the state one step back, clamped at the first step, so calling it on step 0 returns
    * step 0 again.
    */
   public final WelcomeState previous() {
      EntryList entries = ConnectionState2.entries;
      int index = this.stepIndex;
      int target = 0;
      if (index - 1 >= 0) {
         target = index - 1;
      }

      ConnectionState2 previousStep = (ConnectionState2)entries.get(target);
      Intrinsics.checkNotNullParameter(previousStep, "step");
      return new WelcomeState(previousStep);
   }

   public final boolean equals(Object other) {
      boolean same;
      if (this == other) {
         same = true;
      } else {
         same = other instanceof WelcomeState;
         if (!same) {
            return false;
         }

         WelcomeState that = (WelcomeState)other;
         // Only step is compared because stepIndex and canGoBack follow from it.
         if (this.step != that.step) {
            return false;
         }
      }

      return same;
   }

   public final int hashCode() {
      return this.step.hashCode();
   }

   public final String toString() {
      return "TellarioWelcomeState(step=" + this.step + ")";
   }
}
