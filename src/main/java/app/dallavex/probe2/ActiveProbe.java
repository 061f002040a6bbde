/*
 * Holds the mutable record for one probe run, keyed by the request id passed in as its generation.
 * ProbeController creates it in start and sets its flags under its own lock as each step begins
 * and ends. cleanup reads those flags to decide which teardown steps are still owed. Every flag
 * starts false and artifacts starts null, so a new probe reads as not yet staged and owning
 * nothing.
 */
package app.dallavex.probe2;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import app.tunnel.StagedSession;

/**
 * State of the single in-flight core probe. Flags are read and written under the controller's lock;
 * {@link #cleanupLock} serialises cleanup attempts.
 */
public final class ActiveProbe {
   /**
    * Request id this probe serves; cancel compares it to the caller's id, and the native, release
    * and unbind calls receive it.
    */
   public final long generation;
   /**
    * cleanup takes this with tryLock, so an overlapping cleanup returns TIMED_OUT at once rather
    * than waiting.
    */
   public final ReentrantLock cleanupLock;
   /**
    * Set only when staging succeeds; it stays null when resolve throws, and cleanup then skips the
    * close step.
    */
   public StagedSession artifacts;
   /**
    * Set on both the success and the failure path of staging; cleanup will not proceed until it is
    * true.
    */
   public boolean stageComplete;
   public boolean stageFailed;
   /**
    * Like nativeOperationInProgress, this brackets a call that runs outside the lock; while either
    * is true, cleanup answers TIMED_OUT.
    */
   public boolean networkInstallInProgress;
   public boolean networkInstalled;
   public boolean nativeOperationInProgress;
   /**
    * Owned becomes true after a successful preflight. Joined becomes true once a stop succeeds or
    * reports not_running, so a retried cleanup does not stop the core again.
    */
   public boolean nativeOwned;
   public boolean nativeJoined;
   /**
    * Makes the session close run at most once across repeated cleanup attempts.
    */
   public boolean artifactsClosed;
   /**
    * Set by cancel from another thread; start checks it between steps.
    */
   public boolean cancelRequested;

   public ActiveProbe(long generation) {
      super();
      ReentrantLock lock = new ReentrantLock();
      this.generation = generation;
      this.cleanupLock = lock;
      this.artifacts = null;
      this.stageComplete = false;
      this.stageFailed = false;
      this.networkInstallInProgress = false;
      this.networkInstalled = false;
      this.nativeOperationInProgress = false;
      this.nativeOwned = false;
      this.nativeJoined = false;
      this.artifactsClosed = false;
      this.cancelRequested = false;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActiveProbe)) {
         return false;
      } else {
         ActiveProbe that = (ActiveProbe) other;
         if (this.generation != that.generation) {
            return false;
         } else if (!Objects.equals(this.cleanupLock, that.cleanupLock)) {
            return false;
         } else if (!Objects.equals(this.artifacts, that.artifacts)) {
            return false;
         } else if (this.stageComplete != that.stageComplete) {
            return false;
         } else if (this.stageFailed != that.stageFailed) {
            return false;
         } else if (this.networkInstallInProgress != that.networkInstallInProgress) {
            return false;
         } else if (this.networkInstalled != that.networkInstalled) {
            return false;
         } else if (this.nativeOperationInProgress != that.nativeOperationInProgress) {
            return false;
         } else if (this.nativeOwned != that.nativeOwned) {
            return false;
         } else if (this.nativeJoined != that.nativeJoined) {
            return false;
         } else {
            return this.artifactsClosed != that.artifactsClosed ? false : this.cancelRequested == that.cancelRequested;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Long.hashCode(this.generation);
      // The hash includes the mutable flags, so it changes as the probe advances.
      result = result * 31 + this.cleanupLock.hashCode();
      result = result * 31 + (this.artifacts == null ? 0 : this.artifacts.hashCode());
      result = result * 31 + Boolean.hashCode(this.stageComplete);
      result = result * 31 + Boolean.hashCode(this.stageFailed);
      result = result * 31 + Boolean.hashCode(this.networkInstallInProgress);
      result = result * 31 + Boolean.hashCode(this.networkInstalled);
      result = result * 31 + Boolean.hashCode(this.nativeOperationInProgress);
      result = result * 31 + Boolean.hashCode(this.nativeOwned);
      result = result * 31 + Boolean.hashCode(this.nativeJoined);
      result = result * 31 + Boolean.hashCode(this.artifactsClosed);
      return result * 31 + Boolean.hashCode(this.cancelRequested);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ActiveProbe(generation=");
      builder.append(this.generation).append(", cleanupLock=").append(this.cleanupLock).append(", artifacts=").append(this.artifacts)
         .append(", stageComplete=").append(this.stageComplete);
      builder.append(", stageFailed=").append(this.stageFailed).append(", networkInstallInProgress=").append(this.networkInstallInProgress)
         .append(", networkInstalled=").append(this.networkInstalled);
      builder.append(", nativeOperationInProgress=").append(this.nativeOperationInProgress).append(", nativeOwned=").append(this.nativeOwned)
         .append(", nativeJoined=").append(this.nativeJoined);
      builder.append(", artifactsClosed=").append(this.artifactsClosed).append(", cancelRequested=").append(this.cancelRequested).append(")");
      return builder.toString();
   }
}
