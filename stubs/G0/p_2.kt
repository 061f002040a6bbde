// Stand-in for R8's G0.p: androidx.compose.runtime.snapshots.SnapshotKt as Snapshot's
// sendApplyNotifications reads it: b = lock, i = the current global snapshot (its h = the modified
// set, whose h() is isNotEmpty), a() = advanceGlobalSnapshot(). Those are private or internal, so
// they are reached by reflection.
package G0

import androidx.collection.MutableScatterSet

object p_2 {
    private val snapshotKt: Class<*> = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")

    private val currentGlobalSnapshot: java.util.concurrent.atomic.AtomicReference<*> =
        snapshotKt.getDeclaredField("currentGlobalSnapshot").let {
            it.isAccessible = true
            it.get(null) as java.util.concurrent.atomic.AtomicReference<*>
        }

    private val advanceGlobalSnapshot: java.lang.reflect.Method =
        snapshotKt.getDeclaredMethod("advanceGlobalSnapshot").also { it.isAccessible = true }

    private val getModified: java.lang.reflect.Method =
        Class.forName("androidx.compose.runtime.snapshots.MutableSnapshot").getMethod("getModified\$runtime_release")

    /** SnapshotKt.lock. */
    @JvmField
    val b: Any = snapshotKt.getMethod("getLock").invoke(null)

    /** currentGlobalSnapshot.get(). */
    @JvmStatic
    val i: GlobalSnapshot
        get() = GlobalSnapshot(currentGlobalSnapshot.get()!!)

    /** advanceGlobalSnapshot(). */
    @JvmStatic
    fun a() {
        try {
            advanceGlobalSnapshot.invoke(null)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.cause!!
        }
    }

    /** The global snapshot; h = its modified set (null when nothing was modified). */
    class GlobalSnapshot(@JvmField val real: Any) {
        val h: Modified?
            get() = (getModified.invoke(real) as MutableScatterSet<*>?)?.let { Modified(it) }
    }

    /** A snapshot's modified set; h() = isNotEmpty(). */
    class Modified(@JvmField val real: MutableScatterSet<*>) {
        fun h(): Boolean = real.isNotEmpty()
    }
}
