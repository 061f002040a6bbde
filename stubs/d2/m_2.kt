// Stand-in for R8's d2.m: androidx.datastore.core.Message.Update, one data update queued on the
// DataStore actor (app.core.MultiKindHolder kind 7). The library class is internal, so this is a
// small own equivalent holding what the actor reads: ack, completed when the update is done or
// dropped.
package d2

import kotlinx.coroutines.CompletableDeferred

class m_2(@JvmField val ack: CompletableDeferred<Any?>)
