package app.connection

import android.content.Context
import android.os.FileObserver
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.io.File
import kotlin.coroutines.Continuation

class WidgetStateWatcher(private val context: Context) : suspend (ProducerScope<Unit>) -> Unit {

    /** The form ConnectionController builds it in: the callbackFlow block, no completion yet. */
    constructor(context: Context, completion: Continuation<*>?) : this(context)

    override suspend fun invoke(scope: ProducerScope<Unit>) = scope.watch()

    suspend fun ProducerScope<Unit>.watch() {

        val stateFile =
            File(context.applicationContext.filesDir, "tellario-widget-state.properties")
        // The observer watches the folder that holds the state file.
        val dir =
            stateFile.parent!!
        val observer: FileObserver =
            FileChangeObserver(stateFile, this, dir)
        observer.startWatching()
        val producer = this
        // One Unit is sent at once, so the first update comes before any file change.
        producer.trySend(Unit)
        producer.awaitClose { observer.stopWatching() }
    }
}
