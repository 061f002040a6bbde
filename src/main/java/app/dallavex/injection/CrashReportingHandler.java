/*
 * Writes each uncaught throwable to the debug log under the "Crash" tag, along with the thread
 * name and message. It then passes the throwable to the handler captured at construction.
 */
package app.dallavex.injection;

import app.dallavex.android.TellarioApplication;

import app.cache.DebugLogger;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
   public final TellarioApplication application;
   public final Thread.UncaughtExceptionHandler defaultHandler;

   public CrashReportingHandler(TellarioApplication application, Thread.UncaughtExceptionHandler defaultHandler) {
      this.application = application;
      this.defaultHandler = defaultHandler;
   }

   @Override
   // Called if any of the threads in this application throw.
   public final void uncaughtException(Thread thread, Throwable exception) {
      int stable = TellarioApplication.$stable;
      Object logger = DebugLogger.INSTANCE;
      DebugLogger.log(this.application, "Crash", "uncaught thread=" + thread.getName() + ": " + exception.getMessage(), exception);
      Thread.UncaughtExceptionHandler handler = this.defaultHandler;
      // The captured handler may be null. In that case the throwable is only logged here and is
      // not passed on.
      if (handler != null) {
         handler.uncaughtException(thread, exception);
      }
   }
}
