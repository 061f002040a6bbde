package app.pool;

import kotlin.jvm.internal.Intrinsics;

/**
 * A named unit of work.
 *
 * Subclasses override [runOnce] to perform the work and return the delay
 * until the task should run again, or -1.
 */
public abstract class Task {

   public final boolean daemon;
   /**
    * The constructor does not set this.
    */
   public TaskRunner queue;
   public long nextRunAtNanos;
   public final String name;

   public Task(String name, boolean daemon) {
      Intrinsics.checkNotNullParameter(name, "name");
      this.name = name;
      this.daemon = daemon;
      // Starts at -1 until something else sets it.
      this.nextRunAtNanos = -1L;
   }

   /**
    * Runs the task once.
    *
    * @return the delay until the next run of this task, in nanoseconds, or -1
    */
   public abstract long runOnce();

   @Override
   public final String toString() {
      // Returns the name only, so two tasks with the same name print the same.
      return this.name;
   }
}
