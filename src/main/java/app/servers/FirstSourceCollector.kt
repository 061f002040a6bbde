/*
 * Collects the source flow into a ServerListSink built over a new list and the state.
 */
package app.servers

import androidx.compose.runtime.MutableState

suspend fun FirstSourceCollector(source: ServerSources, collected: MutableState<Any?>) {
    val list = ArrayList<Any>()
    source.flow.collect(ServerListSink(list, collected, 0))
}
