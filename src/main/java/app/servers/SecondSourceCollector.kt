package app.servers

import androidx.compose.runtime.MutableState

suspend fun SecondSourceCollector(source: ServerSources, collected: MutableState<Any?>) {
    val list = ArrayList<Any>()
    // Index 1 tells this sink apart from the first source's sink, which uses 0.
    source.flow.collect(ServerListSink(list, collected, 1))
}
