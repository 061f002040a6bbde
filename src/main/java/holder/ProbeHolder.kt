/*
 * Wraps one of several unrelated payloads in one holder whose kind number, set by each
 * constructor, decides how the three untyped slots count, data and extra are read. Kind 1 treats
 * data as an int array and extra as a parallel object array to render a path string. Kind 2 pairs
 * a delegating holder with a transform and a concurrency limit to refresh due subscriptions. Kind
 * 8 holds an ImageView for attribute and tint work, kind 5 holds a checked port and two checked
 * strings, and kind 7 renders an HTTP status line. The companion appends and scans packed
 * three-long entries in a long array, and most instance methods cast the slots to the types their
 * kind expects, so a call on a holder of another kind throws at the cast.
 */
package holder

import android.widget.ImageView

import support.DrawableUtils
import androidx.core.widget.ImageViewCompat

import app.dallavex.android.background.SubscriptionRefreshJobService
import app.dallavex.android.data.model.Server
import app.dallavex.android.data.model.Subscription

import okhttp3.Protocol as Protocol2
import androidx.appcompat.widget.TintInfo as TintList

import app.config.builders.SubscriptionDao
import app.config.builders.SubscriptionListQuery

import descriptors.PathDescriptor
import descriptors.PathKind

import insets.ViewStyleBinder

import json.JsonSentinel

import key.KeyDrawables

import lambdas.ProtocolList

import com.google.zxing.common.BitMatrix

import app.dallavex.probe2.DirectProbe

import app.resources.AttrIds

import results.ResultHolder

import app.subscription.ActiveSubscriptionVpn
import app.subscription.SubscriptionNotifier
import app.subscription.SubscriptionRefreshResult

import A1.DelegatingHolder
import support.StyledAttributes

import app.dns2.ChromaticAdaptation
import util.CoroutinesFlows

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

import java.io.Serializable
import java.net.InetSocketAddress

import kotlin.math.max

/**
 * Nothing checks that a slot holds the type a method later casts it to; correctness rests on
 * pairing each method with the matching constructor.
 */
public class ProbeHolder(@JvmField public val kind: kotlin.Int) {
    /**
     * Last used path index for getPath, which reads count + 1 slots; next free long index for
     * addEntry and visitEntry; port for kind 5; status code for kind 7; semaphore permits for
     * refreshSubscriptions.
     */
    @JvmField
    public var count: kotlin.Int = 0

    /**
     * Main payload: int array, long array, ImageView, delegating holder, address or protocol,
     * depending on kind.
     */
    @JvmField
    public var data: kotlin.Any? = null

    /**
     * Second payload that goes with data, such as the object array parallel to data for paths, the
     * transform for subscription refresh or the tint info for images.
     */
    @JvmField
    public var extra: kotlin.Any? = null

    /**
     * Joins slots 0..count after a leading $. List descriptors add [n] unless n is -1, other
     * descriptors add . plus the element name for non-negative n, and plain objects other than the
     * absent sentinel add ['obj']. For example extras [listDescriptor, objectDescriptor], ints [2,
     * 0] and count 1 give $[2] followed by . and elementName(0).
     */
    public fun getPath(): kotlin.String {
        var data: PathDescriptor
        @Suppress("UNCHECKED_CAST")
        var extras: kotlin.Array<kotlin.Any?>? = this.extra as kotlin.Array<kotlin.Any?>?
        val data1: IntArray = this.data as kotlin.IntArray
        var index = 0
        val count = this.count + 1
        val stringBuilder = StringBuilder("$")
        while (index < count) {
            val obj: kotlin.Any? = extras!!.get(index)
            if (obj is PathDescriptor) {
                data = obj as PathDescriptor
                if (data.kind() == PathKind.LIST) {
                    // -1 is the fill value grow writes into new slots, so list levels never set
                    // print nothing.
                    if (data1.get(index) != -1) {
                        stringBuilder.append("[").append(data1.get(index)).append("]")
                    }
                } else if (data1.get(index) >= 0) {
                    stringBuilder.append(".").append(data.elementName(data1.get(index)))
                }
            } else if (obj !== JsonSentinel.ABSENT) {
                stringBuilder.append("['").append(obj).append("']")
            }
            index++
        }
        return stringBuilder.toString()
    }

    override fun toString(): kotlin.String {
        when (this.kind) {
            1 -> return getPath()

            // Kind 5 holds the port and the two validated strings, so its text leaves them out.
            5 -> return "CoreProbeLoopback(endpoint=<redacted>, credentials=<redacted>)"
            7 -> {
                // Only HTTP_1_0 prints as HTTP/1.0; every other protocol prints HTTP/1.1, then
                // count and extra, so 404 and Not Found give HTTP/1.1 404 Not Found.
                val stringBuilder =
                    StringBuilder().append(if ((this.data as Protocol2) == Protocol2.HTTP_1_0) "HTTP/1.0" else "HTTP/1.1")
                        .append(' ').append(this.count)
                        .append(' ').append(this.extra as kotlin.String)
                return stringBuilder.toString()
            }

            else -> return super.toString()
        }
    }

    /**
     * Generic form for kinds without their own constructor, such as 1 and 7; the slots are stored
     * as given.
     */
    public constructor(data: kotlin.Any?, count: kotlin.Int, extra: Serializable?, kind: kotlin.Int) : this(kind) {
        this.data = data
        this.count = count
        this.extra = extra
    }

    /**
     * This is the layout refreshSubscriptions expects: data must be the delegating holder, extra
     * is cast there to a Server transform, and count becomes the semaphore permit count.
     */
    public constructor(delegateHolder: DelegatingHolder) : this(2) {
        val protocolList: ProtocolList = ProtocolList(2)
        this.data = delegateHolder
        this.extra = protocolList
        this.count = ChromaticAdaptation.compute(2, 1, 2)
    }

    public constructor(imageView: ImageView) : this(8) {
        this.count = 0
        this.data = imageView
    }

    public constructor(socksEnabled: kotlin.Int, listenAddress: kotlin.String, socksUsername: kotlin.String) : this(
        5
    ) {
        this.count = socksEnabled
        this.data = listenAddress
        this.extra = socksUsername
        // The port must be in 1 to 65535, and both strings must pass checkCredential. A failing
        // check throws IllegalArgumentException out of the constructor, so the holder is never
        // returned.
        require(socksEnabled in 1..< 65536) { "Probe SOCKS port is invalid" }
        checkCredential(listenAddress)
        checkCredential(socksUsername)
    }

    public constructor(ownerName: kotlin.String, socksUdpEnabled: InetSocketAddress, socks: DirectProbe, observers: kotlin.Int) : this(
        6
    ) {
        this.data = socksUdpEnabled
        this.extra = socks
        this.count = observers
    }

    public constructor(bitMatrix: BitMatrix, probeList: ArrayList<kotlin.Any?>, ownerSubObject: kotlin.Int) : this(
        3
    ) {
        this.data = bitMatrix
        this.extra = probeList
        this.count = ownerSubObject
    }

    public constructor(resultHolder: ResultHolder) : this(9) {
        this.data = resultHolder
    }

    /**
     * Reads the drawable attributes for the ImageView with defStyleRes and binds them to the view.
     * It loads a drawable from attribute index 1 only when the view has none, then sets the tint
     * list (index 2) and tint mode (index 3) only when those are present. The styled attributes
     * are recycled once on each path: in either catch before rethrowing, or after the second try
     * ends.
     */
    public fun applyAttributes(defStyleRes: kotlin.Int) {
        val imageView: ImageView = this.data as ImageView
        val context: android.content.Context = imageView.getContext()
        val data: IntArray = AttrIds.attrAndroidDrawable
        val obtainStyledAttributes: StyledAttributes = StyledAttributes.obtain(
            context,
            null,
            data,
            defStyleRes
        )
        ViewStyleBinder.bind(
            imageView,
            imageView.getContext(),
            data,
            null,
            obtainStyledAttributes.typedArray,
            defStyleRes
        )
        var drawable: android.graphics.drawable.Drawable?
        try {
            drawable = imageView.getDrawable()
        } catch (throwable: Throwable) {
            obtainStyledAttributes.recycle()
            throw throwable
        }
        val typedArray: android.content.res.TypedArray = obtainStyledAttributes.typedArray
        try {
            if (drawable == null) {
                // The -1 default means the attribute is unset, so nothing is loaded.
                val resourceId: kotlin.Int = typedArray.getResourceId(1, -1)
                if (resourceId != -1) {
                    drawable = KeyDrawables.load(imageView.getContext(), resourceId)
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable)
                    }
                }
            }
            if (drawable != null) {
                DrawableUtils.a(drawable)
            }
            if (typedArray.hasValue(2)) {
                ImageViewCompat.setImageTintList(
                    imageView,
                    obtainStyledAttributes.getColorStateList(2)
                )
            }
            if (typedArray.hasValue(3)) {
                ImageViewCompat.setImageTintMode(
                    imageView,
                    DrawableUtils.parseTintMode(typedArray.getInt(3, -1), null)
                )
            }
        } catch (throwable: Throwable) {
            obtainStyledAttributes.recycle()
            throw throwable
        }
        obtainStyledAttributes.recycle()
    }

    /**
     * Needs a non-null ImageView in data. When both its drawable and the tint info in extra exist,
     * they are passed with the view's drawable state to the compat helper.
     */
    public fun applyImageTint() {
        val imageView: ImageView? = this.data as ImageView?
        var drawable: android.graphics.drawable.Drawable? = imageView!!.drawable
        if (drawable != null) {
            DrawableUtils.a(drawable)
        }
        if (drawable != null && this.extra as TintList? != null) {
            androidx.appcompat.widget.r_2.c(drawable, this.extra as TintList?, imageView.drawableState)
        }
    }

    /**
     * Capacity doubles from count, not from the array length: with count 32 both arrays become 64
     * long. New object slots are null and new int slots are -1. The old int array must be no
     * longer than count * 2, or copyInto throws.
     */
    public fun grow() {
        val newLength: kotlin.Int = this.count * 2
        val data: IntArray = this.data as kotlin.IntArray
        val objectArray: Array<kotlin.Any?>? = this.extra as kotlin.Array<kotlin.Any?>?
        this.extra = objectArray!!.copyOf(newLength)
        val intArray: IntArray = kotlin.IntArray(newLength)
        for (i in 0..< newLength) {
            intArray[i] = -1
        }
        data.copyInto(intArray)
        this.data = intArray
    }

    /**
     * Returns an empty result when focusChanged is false. Otherwise it loads the subscriptions
     * once, picks the enabled auto-updating ones old enough to be due, and refreshes them
     * concurrently. It reports the total, succeeded and failed counts, plus the active server id
     * if that server's label changed.
     */
    public suspend fun refreshSubscriptions(
        focusChanged: kotlin.Boolean,
        forceRefresh: kotlin.Int,
        refreshInterval: kotlin.Long,
        wifiMacAddress: ActiveSubscriptionVpn?
    ): SubscriptionRefreshResult {
        if (!focusChanged) {
            return SubscriptionRefreshResult()
        }
        val retryInterval: kotlin.Int
        var activeServerId: kotlin.Long? = null
        // Only the supported hour values are honoured; anything else falls back to 2 hours
        retryInterval =
            if (forceRefresh in SubscriptionNotifier.RETRY_INTERVAL_HOURS) {
                forceRefresh
            } else {
                2
            }
        // Hours are turned into milliseconds, so the fallback of 2 gives 7,200,000.
        val refreshIntervalHours: kotlin.Long =
            retryInterval * 3600000L
        // The active server is tracked only while connected and only with a positive id.
        if (wifiMacAddress != null && wifiMacAddress.connected && wifiMacAddress.serverId > 0L) {
            activeServerId = wifiMacAddress.serverId
        }
        val service: SubscriptionRefreshJobService = (this.data as DelegatingHolder).delegate as SubscriptionRefreshJobService
        val subscriptionDao: SubscriptionDao = service.subscriptions.subscriptionDao
        val tableNames: Array<kotlin.String> = arrayOf("subscriptions")
        // first() takes one snapshot of the flow over the subscriptions table and does not collect
        // later updates.
        val allSubscriptions: List<Subscription> = CoroutinesFlows.createFlow<List<Subscription>>(
            subscriptionDao.database, tableNames,
            SubscriptionListQuery(subscriptionDao, 0)
        ).first()
        val arrayList: MutableList<Subscription> = mutableListOf<Subscription>()
        for (element in allSubscriptions) {
            if (element.enabled) {
                if (element.autoUpdate) {
                    // refreshInterval acts as the current time, and the first check drops
                    // lastUpdate values that lie after it. With refreshInterval 10,000,000,
                    // lastUpdate 2,000,000 and the 2-hour default, the age of 8,000,000 reaches
                    // 7,200,000, so the subscription is due.
                    if (refreshInterval >= element.lastUpdate) {
                        if (refreshInterval - element.lastUpdate >= refreshIntervalHours) {
                            arrayList.add(element)
                        }
                    }
                }
            }
        }
        val refreshResult: SubscriptionRefreshResult
        if (arrayList.isEmpty()) {
            refreshResult = SubscriptionRefreshResult()
        } else {
            @Suppress("UNCHECKED_CAST")
            val transform: (Server) -> kotlin.Any? = this.extra as (Server) -> kotlin.Any?
            var activeServerLabel: kotlin.String? = null
            if (activeServerId != null) {
                // The label is read before the refresh so it can be compared with the label
                // afterwards.
                val server: Server? = service.servers.findValidServer(activeServerId)
                if (server != null) {
                    activeServerLabel = transform(server) as kotlin.String?
                }
            }
            // count caps how many refreshes run at once; Semaphore throws IllegalArgumentException
            // when count is 0 or less.
            val semaphore = Semaphore(this.count)
            val results: List<Result<kotlin.Any?>> = coroutineScope {
                arrayList.map { subscription ->
                    async {
                        semaphore.withPermit {
                            // runCatching turns each failed refresh into a failed Result, so one
                            // failure does not cancel the others inside coroutineScope, and
                            // awaitAll returns one result per subscription.
                            runCatching<kotlin.Any?> { service.widgetUpdater.refreshSubscription(subscription).getOrThrow() }
                        }
                    }
                }.awaitAll()
            }
            val succeeded: kotlin.Int = results.count { it.isSuccess }
            val failed: kotlin.Int = results.size - succeeded
            // Reported only when the active server's label differs after the refresh
            var changedServerId: kotlin.Long? = null
            // This needs at least one success and a label from before the refresh. If the server
            // is gone or has no label afterwards, changedServerId stays null.
            if (succeeded > 0 && activeServerId != null && activeServerLabel != null) {
                val refreshedServer: Server? =
                    service.servers.findValidServer(activeServerId)
                val refreshedLabel: kotlin.String? = if (refreshedServer != null) transform(refreshedServer) as kotlin.String? else null
                if (refreshedLabel != null && refreshedLabel != activeServerLabel) {
                    changedServerId = activeServerId
                }
            }
            refreshResult = SubscriptionRefreshResult(results.size, succeeded, failed, changedServerId)
        }
        return refreshResult
    }

    /**
     * Scans the three-long entries below count for the first whose id word has the same low 26
     * bits as entryNumber. It passes the high and low halves of that entry's two coordinate longs
     * to visitor, which per addEntry are bottomMargin, subId, baseline and parentId. The visitor
     * is not called when nothing matches.
     */
    public fun visitEntry(entryNumber: kotlin.Int, visitor: (kotlin.Int, kotlin.Int, kotlin.Int, kotlin.Int) -> Unit) {
        // 67108863 is 2^26 - 1, the 26-bit id mask.
        val id: Int = entryNumber and 67108863
        val data: LongArray = this.data as LongArray
        val endOfEntries: kotlin.Int = this.count
        var i = 0
        // The size - 2 bound keeps the read at i + 2 inside the array.
        while (i < data.size - 2 && i < endOfEntries) {
            if ((data.get(i + 2).toInt() and 67108863) == id) {
                val l: kotlin.Long = data.get(i)
                val l2: kotlin.Long = data.get(i + 1)
                visitor(
                    (l shr 32).toInt(), l.toInt(), (l2 shr 32).toInt(),
                    l2.toInt()
                )
                return
            }
            i += 3
        }
    }

    /**
     * addEntry and visitEntry share the packed long-array layout kept in data; checkCredential
     * validates the kind 5 strings.
     */
    public companion object {
        // Each entry takes three longs: two packed coordinate pairs and an id word
        // (low 26 bits id, next 26 bits parent id, bits 52..60 distance to the previous sibling)
        @JvmStatic
        public fun addEntry(holder: ProbeHolder, ownerId: kotlin.Int, bottomMargin: kotlin.Int, subId: kotlin.Int, baseline: kotlin.Int, parentId: kotlin.Int, endToStart: kotlin.Int) {
            // The entry is appended at index count, and count moves forward by three. Both data
            // and extra grow to the larger of double and needed even when the entry exactly fills
            // the array: length 6 and count 3 give end 6 and a new size of 12.
            val data: LongArray = holder.data as LongArray
            val i = holder.count
            val end = i + 3
            holder.count = end
            val length = data.size
            if (length <= end) {
                val newSize = max(length * 2, end)
                holder.data = data.copyOf(newSize)
                holder.extra = (holder.extra as LongArray).copyOf(newSize)
            }
            val entries: LongArray = holder.data as LongArray
            // Masking the low half to 32 bits keeps a negative value's sign extension out of the
            // high half.
            entries[i] = (bottomMargin.toLong() shl 32) or (subId.toLong() and 0xFFFFFFFFL)
            entries[i + 1] = (parentId.toLong() and 0xFFFFFFFFL) or (baseline.toLong() shl 32)
            val parent = endToStart and 67108863
            // Bit 61 is always set and bits 52..60 start at 0; parent goes into bits 26..51 and
            // ownerId into bits 0..25.
            entries[i + 2] = (0L shl 63) or (0L shl 62) or (1L shl 61) or (0L shl 52) or
                    (parent.toLong() shl 26) or (ownerId and 67108863).toLong()
            // A negative endToStart skips the back link, though its masked value is still stored
            // as the parent.
            if (endToStart >= 0) {
                var i2 = i - 3
                // Searches back for the nearest earlier entry whose own id equals parent and
                // writes the gap to the new entry into that entry's bits 52..60. With the new
                // entry at 9 and the match at 3, it stores 6. Gaps over 511 are cut to 9 bits.
                while (i2 >= 0) {
                    val flags = entries[i2 + 2]
                    if ((flags.toInt() and 67108863) == parent) {
                        entries[i2 + 2] = flags and (0x1FFL shl 52).inv() or
                                (((i - i2) and 511).toLong() shl 52)
                        return
                    }
                    i2 -= 3
                }
            }
        }

        @JvmStatic
        public fun checkCredential(credential: kotlin.String) {
            // Length must be 16 to 128 characters, and no character may be an ISO control
            // character. Either failure throws IllegalArgumentException with the same message.
            require(credential.length >= 16 && credential.length < 129) { "Probe SOCKS credential is invalid" }
            var index = 0
            while (index < credential.length) {
                val iSOControl: kotlin.Boolean = Character.isISOControl(credential.get(index))
                index++
                require(!iSOControl) { "Probe SOCKS credential is invalid" }
            }
        }
    }
}
