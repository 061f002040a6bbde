package app.settings

import androidx.compose.runtime.ProduceStateScope
import app.cache.RecommendedVpnOffer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * setTimedList in the form parseOffers remembers it: the produceState producer of the fetched
 * offers, given the parsed list. The completion argument is unused (null at the call site).
 */
class OffersStateProducer(
    private val existing: List<RecommendedVpnOffer>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : m4.e_2<Any?, Any?, Any?> {
    override fun k(p1: Any?, p2: Any?): Any? = invoke(p1, p2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val producer: suspend (ProduceStateScope<List<RecommendedVpnOffer>>) -> Unit = { setTimedList(existing, it) }
        return producer.startCoroutineUninterceptedOrReturn(
            p1 as ProduceStateScope<List<RecommendedVpnOffer>>,
            p2 as Continuation<Unit>,
        )
    }
}
