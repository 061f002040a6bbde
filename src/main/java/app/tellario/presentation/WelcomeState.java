/*
 * Tracks which welcome step is shown and derives from the step its index, taken from the ordinal,
 * and whether a back move is possible. previous builds a new state one step earlier, clamped at
 * the first step. Equality and hashing use only the step, since the other fields follow from it.
 */
package app.tellario.presentation;

import enumlist.EntryList;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeState {
   public final boolean canGoBack;
   public final WelcomeStep step;
   public final int stepIndex;

   public WelcomeState(WelcomeStep step) {
      Intrinsics.checkNotNullParameter(step, "step");
      this.step = step;
      WelcomeStep.entries.count();
      int index = step.ordinal();
      this.stepIndex = index;
      boolean hasPrevious;
      // Only ordinal 0 cannot go back.
      if (index > 0) {
         hasPrevious = true;
      } else {
         hasPrevious = false;
      }

      this.canGoBack = hasPrevious;
   }

   public final WelcomeState previous() {
      EntryList entries = WelcomeStep.entries;
      int index = this.stepIndex;
      int target = 0;
      // Clamps at 0. From index 2 the target is 1, and from index 0 it stays 0, so calling
      // previous on the first step returns an equal state.
      if (index - 1 >= 0) {
         target = index - 1;
      }

      WelcomeStep previousStep = (WelcomeStep)entries.get(target);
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
         // The step is compared by reference. stepIndex and canGoBack need no comparison because
         // both derive from step.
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
