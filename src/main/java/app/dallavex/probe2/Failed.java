/*
 * Failure outcome of the HTTPS probe that carries the stage where it failed; ProbeController turns
 * it into FailedEvidence with that same stage, and two instances are equal when their stages
 * match.
 */
package app.dallavex.probe2;

import app.dallavex.probe.ProbeStage;

public final class Failed implements ResponseUtils {
   public final ProbeStage stage;

   public Failed(ProbeStage stage) {
      super();
      this.stage = stage;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Failed)) {
         return false;
      } else {
         return this.stage == ((Failed) other).stage;
      }
   }

   @Override
   public final int hashCode() {
      return this.stage.hashCode();
   }

   @Override
   public final String toString() {
      return "Failed(stage=" + this.stage + ")";
   }
}
