/*
 * Serves as the per-node callback of a node traversal, and result is the only state carried
 * between calls. Kinds 0 and 2 keep a single node and kind 1 grows a list. Any other kind
 * overwrites result with each target, so the last one visited is kept.
 */
package app.coroutines.util

import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** Node traversal callbacks selected by [kind]; each one records what it finds in [result]. */
class PrefetchVisitor(
    val result: Ref.ObjectRef<Any?>,
    val kind: Int,
) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(target: Any?): Any {
        when (kind) {
            0 -> {
                val node = target as TraversableNode
                if (node.node.isAttached) {
                    result.element = node
                    // Returning false ends the traversal, so the first attached node found is the
                    // one kept.
                    return false
                }
                return true
            }
            1 -> {
                val node = target as TraversableNode
                val prefetchState = lazylist.PrefetchStateNodes.prefetchState(node)
                @Suppress("UNCHECKED_CAST")
                var prefetchList = result.element as MutableList<Any?>?
                if (prefetchList != null) {
                    prefetchList.add(prefetchState)
                } else {
                    prefetchList = mutableListOf<Any?>(prefetchState)
                }
                result.element = prefetchList
                // Descendants of a visited node are not visited, so nested nodes add no entries.
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            2 -> {
                val node = target as TraversableNode
                // The null check keeps the first node that passes b1.m_2.f0, and later matches are
                // ignored while the traversal goes on.
                if (result.element == null && b1.m_2.f0(node)) {
                    result.element = node
                }
                return true
            }
            else -> {
                result.element = target as N0.z_2
                return true
            }
        }
    }
}
