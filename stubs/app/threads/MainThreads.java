// Stand-in for app.threads.MainThreads, a name the decompiled code gives Hilt's
// dagger.hilt.android.internal.ThreadUtil: the main thread it caches on first use (Hilt is not on
// the class path; app/viewmodel/MainThreadGuard reads and sets the field as ThreadUtil does).
package app.threads;

public final class MainThreads {
    public static volatile Thread mainThread;

    private MainThreads() {
    }
}
