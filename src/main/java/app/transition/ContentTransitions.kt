package app.transition

import androidx.collection.mutableScatterMapOf
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

// The parts of SharedHelpers.AnimatedContentHost (an animated content switch on a Transition):
// each listed state's content enters and leaves by the transform its transitionSpec gives, and
// the container's size follows the sizes the contents measured to.

/** What transitionSpec gets: the transition between content states; it also keeps each state's content size. */
class ContentTransitionScope<S>(val transition: Transition<S>) {
    internal val contentSizes = mutableScatterMapOf<S, IntSize>()
}

/**
 * How content changes: the entering content's transition, the leaving content's, and how the
 * container's size follows (a null sizeSpec lets the size jump).
 */
class ContentTransformSpec(
    val targetContentEnter: EnterTransition,
    val initialContentExit: ExitTransition,
    val sizeSpec: SizeTransform?
)

/**
 * One state's content: visible while the transition is at that state, entering by the transform
 * taken when it came in and leaving by the one in force when it leaves. When it has left, it is
 * taken off the visible list.
 */
class ContentEntry<S>(
    private val transition: Transition<S>,
    private val state: S,
    private val transitionSpec: (ContentTransitionScope<S>) -> ContentTransformSpec,
    private val rootScope: ContentTransitionScope<S>,
    private val currentlyVisible: SnapshotStateList<S>,
    private val content: ComposableLambda
) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = { Body() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun Body() {
        val specOnEnter = remember { transitionSpec(rootScope) }
        val leaving = transition.targetState != state
        val exit = remember(leaving) { if (!leaving) ExitTransition.None else transitionSpec(rootScope).initialContentExit }
        transition.AnimatedVisibility(
            visible = { it == state },
            modifier = Modifier.layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                rootScope.contentSizes[state] = IntSize(placeable.width, placeable.height)
                layout(placeable.width, placeable.height) { placeable.place(0, 0) }
            },
            enter = specOnEnter.targetContentEnter,
            exit = exit
        ) {
            DisposableEffect(this) {
                onDispose {
                    currentlyVisible.remove(state)
                    rootScope.contentSizes.remove(state)
                }
            }
            content.invoke(this, state, currentComposer, 0)
        }
    }
}

/** Animates the container's size from the leaving content's size to the entering one's, by the size spec. */
class SizeAnimationElement<S>(
    val rootScope: ContentTransitionScope<S>,
    val sizeAnimation: Transition<S>.DeferredAnimation<IntSize, AnimationVector2D>,
    val sizeSpec: State<SizeTransform?>
) : ModifierNodeElement<SizeAnimationNode<S>>() {
    override fun create(): SizeAnimationNode<S> = SizeAnimationNode(this)

    override fun update(node: SizeAnimationNode<S>) {
        node.element = this
    }

    override fun equals(other: Any?): Boolean =
        other is SizeAnimationElement<*> && other.rootScope === rootScope && other.sizeAnimation === sizeAnimation && other.sizeSpec === sizeSpec

    override fun hashCode(): Int = (rootScope.hashCode() * 31 + sizeAnimation.hashCode()) * 31 + sizeSpec.hashCode()
}

class SizeAnimationNode<S>(var element: SizeAnimationElement<S>) : Modifier.Node(), LayoutModifierNode {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        val measured = IntSize(placeable.width, placeable.height)
        val sizes = element.rootScope.contentSizes
        val spec = element.sizeSpec
        val size = element.sizeAnimation.animate(
            transitionSpec = {
                val initial = sizes[initialState] ?: measured
                val target = sizes[targetState] ?: measured
                spec.value?.createAnimationSpec(initial, target) ?: spring()
            }
        ) { sizes[it] ?: measured }
        return layout(size.value.width, size.value.height) { placeable.place(0, 0) }
    }
}

/** Lays the visible contents over each other at the top start, in a box as large as the largest. */
class ContentMeasurePolicy<S>(val rootScope: ContentTransitionScope<S>) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: 0
        val height = placeables.maxOfOrNull { it.height } ?: 0
        return layout(width, height) { placeables.forEach { it.place(0, 0) } }
    }
}
