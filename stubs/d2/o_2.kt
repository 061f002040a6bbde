// Stand-in for R8's d2.o: the consumeMessage function that androidx.datastore.core.SimpleActor
// (app.core.MultiKindHolder kind 7) is built with, suspend (message) -> Unit (DataStoreImpl's
// handleUpdate). Internal to the library, so a small own equivalent.
package d2

fun interface o_2 {
    suspend operator fun invoke(message: Any?)
}
