/*
 * Speed-test state for a test in progress, carrying its current stage. Two states are equal when
 * they hold the same stage reference.
 */
package app.tellario.presentation;

import kotlin.jvm.internal.Intrinsics;

public final class RunningState implements SpeedTestState {
   public final FailedOutcome stage;

   public RunningState(FailedOutcome stage) {
      // Rejecting a null stage here keeps hashCode and toString from failing later.
      Intrinsics.checkNotNullParameter(stage, "stage");
      this.stage = stage;
   }

   public final boolean equals(Object other) {
      boolean same;
      if (this == other) {
         same = true;
      } else {
         same = other instanceof RunningState;
         if (!same) {
            return false;
         }

         RunningState that = (RunningState)other;
         // The stage is compared by reference.
         if (this.stage != that.stage) {
            return false;
         }
      }

      return same;
   }

   public final int hashCode() {
      return this.stage.hashCode();
   }

   public final String toString() {
      return "Running(stage=" + this.stage + ")";
   }
}
