package app.coroutines.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode
import app.core.ResponseUtils

/**
 * A nested scroll node as NestedScrollDispatcher reaches it: attached to the modifier tree, found
 * through its nearest ancestor of the same traverse key, and answering the fling callbacks.
 */
abstract class ConnectedState : Modifier.Node(), TraversableNode {
    override val traverseKey: Any get() = ConnectedState::class

    abstract suspend fun onPostFling(consumed: ResponseUtils, available: ResponseUtils): ResponseUtils?

    abstract suspend fun onPreFling(available: ResponseUtils): ResponseUtils?
}
