package app.settings

import app.cache.RecommendedVpnOffer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * updateImpressionList in the form offerList launches it: the LaunchedEffect block keyed on the
 * offer list. The completion argument is unused (null at the call site).
 */
class OfferListEffect(
    private val offers: List<RecommendedVpnOffer>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : m4.e_2<Any?, Any?, Any?> {
    override fun k(p1: Any?, p2: Any?): Any? = invoke(p1, p2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { updateImpressionList(offers) }
        return block.startCoroutineUninterceptedOrReturn(p1 as CoroutineScope, p2 as Continuation<Unit>)
    }
}
