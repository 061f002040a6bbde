package app.settings

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.ProduceStateScope
import app.cache.RecommendedVpnOffer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * loadBitmap in the form offerCard remembers it: the produceState producer of the offer's logo.
 * The completion argument is unused (null at the call site); each run starts loadBitmap on the
 * scope and continuation that produceState passes.
 */
class OfferLogoLoader(
    private val offer: RecommendedVpnOffer,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : m4.e_2<Any?, Any?, Any?> {
    override fun k(p1: Any?, p2: Any?): Any? = invoke(p1, p2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val producer: suspend (ProduceStateScope<Bitmap?>) -> Unit = { loadBitmap(offer, context, it) }
        return producer.startCoroutineUninterceptedOrReturn(p1 as ProduceStateScope<Bitmap?>, p2 as Continuation<Unit>)
    }
}
