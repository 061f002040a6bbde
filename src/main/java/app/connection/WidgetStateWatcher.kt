package app.connection

import A4.s_2
import A4.t_2
import Z3.E_2
import android.content.Context
import android.os.FileObserver
import callbacks.PackagedAssetFallback
import java.io.File

class WidgetStateWatcher(private val context: Context) {

    suspend fun t_2<Unit>.watch() {

        val stateFile =
            File(context.applicationContext.filesDir, "tellario-widget-state.properties")
        // The observer watches the folder that holds the state file.
        val dir =
            stateFile.parent!!
        val observer: FileObserver =
            FileChangeObserver(stateFile, this, dir)
        observer.startWatching()
        val producer = this as s_2<Unit>
        // One Unit is sent at once, so the first update comes before any file change.
        producer.b(Unit)
        E_2.h(
            producer,
            PackagedAssetFallback(10, observer))
    }
}
