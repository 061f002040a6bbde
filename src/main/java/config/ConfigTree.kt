package config

// The tree that util/Helpers.kt deep-copies (copyAnnotatedText, copyRunAnnotation,
// copyNodeStructure, copyTreeNode, copyElement): each list is snapshotted and nested parts are
// copied, while the kinds without lists are shared. The first commit keeps only those copy
// functions, so each type holds just the parts they read and rebuild.

data class AnnotatedText(val items: List<Any?>, val extraItems: List<Any?>, val holder: Holder?) {
    data class Holder(val annotation: RunAnnotation?)
}

sealed interface RunAnnotation

class SimpleAnnotation : RunAnnotation

data class ListAnnotation(val items: List<Any?>) : RunAnnotation

sealed interface NodeStructure

object EmptyStructure : NodeStructure

class SimpleStructure : NodeStructure

data class CompositeStructure(
    val items: List<Any?>,
    val primaryItems: List<Any?>,
    val secondaryItems: List<Any?>,
    val extraItems: List<Any?>,
    val entries: List<Entry>
) : NodeStructure {
    data class Entry(val items: List<Any?>)
}

sealed interface TreeNode

class LeafNode : TreeNode

class MarkerNode : TreeNode

class ValueNode : TreeNode

class ElementNode(val element: Element) : TreeNode

data class ListNode(val items: List<Any?>) : TreeNode

data class GroupNode(val items: List<Any?>) : TreeNode

data class DetailNode(val details: Details?) : TreeNode {
    data class Details(val items: List<Any?>)
}

data class Element(val items: List<Any?>, val settings: Settings?, val nested: Nested?) {
    data class Settings(val node: TreeNode, val structure: NodeStructure)

    data class Nested(val element: Element)
}
