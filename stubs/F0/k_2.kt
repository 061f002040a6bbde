// Stand-in for R8's F0.k: androidx.compose.runtime.saveable.SaveableStateRegistry (e =
// consumeRestored). Only Kotlin code names it, for the registry real Compose provides, so it is the
// real interface under this name; e is an extension in this package.
@file:JvmName("SaveableRegistries")

package F0

import androidx.compose.runtime.saveable.SaveableStateRegistry

typealias k_2 = SaveableStateRegistry

/** consumeRestored(key). */
fun SaveableStateRegistry.e(key: String): Any? = consumeRestored(key)
