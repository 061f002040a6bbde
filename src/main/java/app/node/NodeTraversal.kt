package app.node

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.findNearestAncestor as composeFindNearestAncestor

/** Walks a modifier node's ancestors. */
object NodeTraversal {
    /** The nearest ancestor node whose traverse key is key, or null. */
    @JvmStatic
    fun findNearestAncestor(node: DelegatableNode, key: Any?): Any? = node.composeFindNearestAncestor(key)
}
