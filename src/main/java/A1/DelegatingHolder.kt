/*
 * Bundles many unrelated behaviours into one class: a Hilt view-model factory, a database-name
 * guard, image-reader forwarding, future completers, network selection with DNS lookup, camera
 * preview and feature resolution, 2D-code geometry, Reed-Solomon correction, protected config
 * files and canvas transforms. Each instance is built for one behaviour: a constructor sets `kind`
 * and stores the object that behaviour acts on in `delegate`. Most methods cast `delegate` without
 * a check, so calling a method on an instance built for another behaviour throws
 * ClassCastException. Shared state is limited to those two fields, plus whatever the delegate
 * itself holds.
 */
package A1

import E.B_2
import E.W0_2
import E.b0_2
import E.j0_2
import E.k0_2

import P0.x_2

import T.s_2

import E.k0_2 as g0_2

import X.y_2

import Z3.q_2

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Rational
import android.util.Size
import android.view.Surface
import android.view.View
import android.view.autofill.AutofillManager

import androidx.compose.runtime.U0_2
import androidx.lifecycle.U_2
import androidx.lifecycle.a0_2
import androidx.lifecycle.c0_2

import app.dallavex.android.background.SubscriptionRefreshJobService
import app.dallavex.android.data.model.Subscription

import config.ConfigCleanupException

import app.dallavex.injection.ViewModelCImpl as ActivityRetainedComponentImpl
import app.dallavex.injection.SingletonCImpl as SingletonComponentImpl
import app.dallavex.injection.ActivityRetainedCImpl as ViewModelComponentImpl

import dns.DnsAvailable
import dns.DnsLookup
import dns.DnsUnavailable
import dns.NetworkBinding

import app.textinput.Holder as MultiHolder

import support.SharedFunctions

import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import r.J_2

import y.Q_2
import y.X_2
import y.d0_2
import y.e0_2
import y.h0_2
import y.n0_2
import y.p0_2

/**
 * Implements several unrelated interfaces at once, so only the members matching the constructor
 * that built an instance can be called safely.
 */
class DelegatingHolder : k0_2, B2.b_2, J1.j, H.a_2, d0_2, c0_2 {
    // Selects which of the behaviours of this holder an instance provides.
    @JvmField
    val kind: Int

    /**
     * The object the selected behaviour works on; its runtime type must match the casts in the
     * methods that are called.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * General form: the caller supplies both the kind and a delegate of the matching type.
     */
    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Sets only the kind; `flag` is not stored and `delegate` stays null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 27. The ConnectivityManager stored here is what isUsableNetwork, networkScore,
     * resolveDns and resolve cast `delegate` to.
     */
    constructor(context: Context) {
        kind = 27
        val value = context.getSystemService(ConnectivityManager::class.java)
        delegate = value
    }

    /**
     * Kind 5. The helper is read by g(), which checks requested database names against it.
     */
    constructor(openHelper: C2.b_2) {
        kind = 5
        delegate = openHelper
    }

    /**
     * Picks a default delegate by kind: 16 gets a concurrent map, 20 an S4.l_2, 24 an
     * insertion-ordered set and 26 an AtomicBoolean (needed by killProcessOnce); any other kind
     * gets M3.a_2.e.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            16 -> delegate = ConcurrentHashMap<Any, Any>(16)
            20 -> delegate = S4.l_2(R4.d_2.i)
            24 -> delegate = LinkedHashSet<Any?>()
            26 -> delegate = AtomicBoolean(false)
            else -> delegate = M3.a_2.e
        }
    }

    /**
     * Kind 7. The values are appended to a y_2 whose field `a` is the backing array and `b` the
     * element count; a null array gives an empty y_2(16).
     */
    constructor(values: LongArray?) {
        kind = 7
        val list: y_2
        if (values != null) {
            // The caller's array is copied, so later changes to it do not reach the stored list.
            val elements = values.copyOf()
            list = y_2(elements.size)
            // Elements are inserted at the current count, that is, appended at the end.
            val index = list.b
            if (index < 0) {
                Y.a_2.d("")
            }
            if (elements.isNotEmpty()) {
                val requiredCapacity = elements.size + index
                val content = list.a
                if (content.size < requiredCapacity) {
                    // Growth takes the larger of the needed capacity and 1.5 times the current
                    // one; for example, a backing array of 4 that must hold 10 grows to max(10, 6)
                    // = 10.
                    list.a = content.copyOf(Math.max(requiredCapacity, content.size * 3 / 2))
                }
                val storage = list.a
                val size = list.b
                if (index != size) {
                    // Make room for the inserted elements.
                    storage.copyInto(storage, elements.size + index, index, size)
                }
                elements.copyInto(storage, index, 0, elements.size)
                // Count is raised only after the copy, so the new elements become visible all at
                // once.
                list.b += elements.size
            }
        } else {
            list = y_2(16)
        }
        delegate = list
    }

    /**
     * Kind 28. The bytes are copied first, so the caller can wipe its array; toString() never
     * prints them. An empty array throws IllegalArgumentException from the constructor.
     */
    constructor(config: ByteArray) {
        kind = 28
        val copy = config.copyOf()
        delegate = copy
        require(copy.isNotEmpty()) { "Runtime config must not be empty" }
    }

    /**
     * Kind 23. No core threads and no maximum: with a SynchronousQueue each task goes straight to
     * an idle thread or starts a new one, and idle threads end after 60 seconds.
     */
    constructor(threadFactory: P4.a_2) {
        kind = 23
        delegate = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    @Throws(IOException::class)
    constructor(file: File) {
        // Kind 19. The canonical form resolves "..", "." and symbolic links, so deleteConfig
        // compares against the real directory, which writeConfig also uses.
        kind = 19
        val value = file.canonicalFile
        delegate = value
    }

    /**
     * Creates a view model from its class: the delegate's `first` and `second` build a component,
     * three providers are keyed by class name, and the provider for `modelClass.name` makes the
     * instance. A class outside those three names throws IllegalStateException.
     */
    override fun <T : a0_2> f(modelClass: Class<T>, extras: p2.c_2): T {
        val lifecycle = T3.g_2()
        val builder = delegate as MultiHolder
        U_2.c(extras)
        val component = ViewModelComponentImpl(
            builder.first as SingletonComponentImpl,
            builder.second as ActivityRetainedComponentImpl
        )
        val entryPoint = p4.a_2.w(T3.d_2::class.java, component) as T3.d_2 as ViewModelComponentImpl
        val viewModelMapBuilder = X3.c_2(0)
        viewModelMapBuilder.d(entryPoint.providerZero, "app.home.HomeViewModel")
        viewModelMapBuilder.d(entryPoint.providerOne, "app.home.M0")
        viewModelMapBuilder.d(entryPoint.providerTwo, "app.home.SettingsViewModel")
        val viewModelMap = viewModelMapBuilder.a
        // An empty map is swapped for Collections.emptyMap(); either way a missing key gives a
        // null provider.
        val provider = (if (viewModelMap.isEmpty()) Collections.emptyMap() else Collections.unmodifiableMap(viewModelMap))
            .get(modelClass.name) as X3.d_2<*>?
        val creationCallback = extras.a[T3.e_2.T] as m4.c_2<Any?, Any?>?
        p4.a_2.w(T3.d_2::class.java, component) as T3.d_2 as ViewModelComponentImpl
        // No assisted factories are registered.
        val assistedFactory = Collections.emptyMap<Class<*>, Any>()[modelClass]
        val viewModel: a0_2
        // The assisted lookup uses an empty map, so this branch is the one taken: a callback then
        // throws, and otherwise the provider builds the model.
        if (assistedFactory == null) {
            if (creationCallback != null) {
                throw IllegalStateException("Found creation callback but class ${modelClass.name} does not have an assisted factory specified in @HiltViewModel.")
            }
            if (provider == null) {
                throw IllegalStateException("Expected the @HiltViewModel-annotated class ${modelClass.name} to be available in the multi-binding of @HiltViewModelMap but none was found.")
            }
            viewModel = provider.get() as a0_2
        } else {
            if (provider != null) {
                throw AssertionError("Found the @HiltViewModel-annotated class ${modelClass.name} in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.")
            }
            if (creationCallback == null) {
                throw IllegalStateException("Found @HiltViewModel-annotated class ${modelClass.name} using @AssistedInject but no creation callback was provided in CreationExtras.")
            }
            viewModel = creationCallback.o(assistedFactory) as a0_2
        }
        // Ties lifecycle.a() to the view model, so that call runs when the model's closeables are
        // closed.
        val closeable = Closeable { lifecycle.a() }
        val impl = viewModel.a
        // With no internal closeable holder (`a` is null), nothing is registered and the model is
        // returned as is.
        if (impl != null) {
            // An already cleared view model closes the resource right away.
            if (impl.d) {
                r2.c_2.a(closeable)
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            }
            // Adding under the holder's lock keeps the add from racing with a clear that walks the
            // same set.
            synchronized(impl.a) {
                impl.c_3.add(closeable)
            }
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }

    /**
     * Opens the database only when the name matches the helper. A null configured name means
     * in-memory, and only ":memory:" is accepted. Otherwise a full match or the same last path
     * segment is accepted: "/data/db/app.db" matches "app.db". A mismatch throws
     * IllegalArgumentException.
     */
    override fun g(fileName: String): B2.a_2 {
        val helper = delegate as C2.b_2
        val configuredName = helper.databaseName
        if (configuredName == null) {
            require(fileName == ":memory:") {
                "This driver is configured to open an in-memory database but a file-based named '$fileName' was requested."
            }
        } else {
            require(configuredName == fileName || configuredName.substringAfterLast('/') == fileName.substringAfterLast('/')) {
                "This driver is configured to open a database named '${helper.databaseName}' but '$fileName' was requested."
            }
        }
        // The returned object wraps whatever helper.a0() returns.
        return E2.a_2(helper.a0())
    }

    /**
     * This and the other image-reader members (c, close, i, j, a, o) pass the call straight to the
     * g0_2 held in `delegate`.
     */
    override fun b(): Int {
        val imageReader = delegate as g0_2
        val i = imageReader.b()
        return i
    }

    override fun c(): Surface {
        val imageReader = delegate as g0_2
        val surface = imageReader.c()
        return surface
    }

    override fun close() {
        val imageReader = delegate as g0_2
        imageReader.close()
    }

    /**
     * The listener is wrapped together with this holder by D.j before being registered on the
     * reader with the caller's executor.
     */
    override fun e(listener: j0_2, executor: Executor) {
        val forwardingListener = D.j(this, 0, listener)
        val imageReader = delegate as g0_2
        imageReader.e(forwardingListener, executor)
    }

    override fun i(): Int {
        val imageReader = delegate as g0_2
        val i = imageReader.i()
        return i
    }

    override fun j(): Int {
        val imageReader = delegate as g0_2
        val i = imageReader.j()
        return i
    }

    override fun a(): Int {
        val imageReader = delegate as g0_2
        val i = imageReader.a()
        return i
    }

    /**
     * Attaches the completer to the held future once. Kind 8 holds an H.d_2 and fills its field R;
     * any other kind holds an H.m_2 and fills V. The check passes only while the field is still
     * null. The returned string labels the future.
     */
    override fun k(completer: J1.i_2): Any {
        if (kind != 8) {
            val listFuture = delegate as H.m_2
            q_2.q("The result can only set once!", listFuture.V == null)
            listFuture.V = completer
            return "ListFuture[$this]"
        } else {
            val future = delegate as H.d_2
            q_2.q("The result can only set once!", future.R == null)
            future.R = completer
            return "FutureChain[$future]"
        }
    }

    /**
     * Applies the stored Function to the input and passes the result to H.i_2.c.
     */
    override fun apply(input: Any?): t3.a_2 {
        return H.i_2.c((delegate as androidx.arch.core.util.Function<Any?, Any?>).apply(input))
    }

    /**
     * A network is usable when it offers internet capability and is not carried over a VPN. Null
     * capabilities, for example when the network has gone away, count as unusable.
     */
    fun isUsableNetwork(network: Network): Boolean {
        val connectivityManager = delegate as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

    /**
     * Takes the next image from the reader; wrapImage keeps a null result null.
     */
    override fun m(): X_2? {
        val imageReader = delegate as g0_2
        val result = imageReader.m()
        val image = wrapImage(result)
        return image
    }

    /**
     * Same as m(), but reads through the reader's h().
     */
    override fun h(): X_2? {
        val imageReader = delegate as g0_2
        val result = imageReader.h()
        val image = wrapImage(result)
        return image
    }

    /**
     * Below API 27 the call does nothing, so `delegate` is cast only on versions that go on to use
     * it.
     */
    fun notifyVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            val manager = delegate as AutofillManager
            manager.notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    /**
     * Chooses a network in this order: the binding's own network, then the active network if
     * usable, then the usable network with the highest networkScore. If none is found, or the DNS
     * servers cannot be read, the result is DnsUnavailable.
     */
    fun resolveDns(binding: NetworkBinding?): DnsLookup {
        val requestedNetwork = binding?.network as? Network
        val connectivityManager = delegate as ConnectivityManager
        val activeNetwork = requestedNetwork
            ?: connectivityManager.activeNetwork?.takeIf { network -> isUsableNetwork(network) }
            ?: connectivityManager.allNetworks.filter { network ->
                isUsableNetwork(network)
            }.maxByOrNull { network ->
                networkScore(network)
            }
            ?: return DnsUnavailable()
        // A network named by the caller is checked here too, so a binding to a VPN network still
        // gives DnsUnavailable.
        if (!isUsableNetwork(activeNetwork)) {
            return DnsUnavailable()
        }
        // A null LinkProperties fails requireNotNull inside runCatching, so it is treated like any
        // parsing error: DNS is unavailable.
        val dnsServers = runCatching {
            val linkProperties = requireNotNull(connectivityManager.getLinkProperties(activeNetwork))
            SharedFunctions.dnsServersOf(linkProperties.dnsServers)
        }.getOrNull() ?: return DnsUnavailable()
        // The caller's binding is reused only when it named exactly the chosen network; otherwise
        // a new binding is made, labelled with the network handle as a string.
        val networkBinding = binding?.takeIf { requestedNetwork === activeNetwork }
            ?: NetworkBinding(activeNetwork, activeNetwork.networkHandle.toString())
        // resolve() reads this holder back through `first` (the binding) and `second` (the DNS
        // servers).
        val dnsResolver = MultiHolder(networkBinding, 18, dnsServers)
        return DnsAvailable(dnsResolver)
    }

    /**
     * Kind 27, for TunnelManager: the session's token is the given network with its DNS servers
     * (found as in resolveDns). No usable network or unreadable DNS servers give NETWORK_UNAVAILABLE.
     */
    fun resolve(network: app.tunnel.NetworkHandle): app.tunnel.ResolutionResult {
        // A handle without a network becomes a null binding, so resolveDns falls back to the
        // active or best-scoring network.
        val lookup = resolveDns(network.network?.let { NetworkBinding(it, (it as Network).networkHandle.toString()) })
        val resolved = (lookup as? DnsAvailable)?.resolver as? MultiHolder
            ?: return app.tunnel.ResolutionFailure(app.tunnel.ErrorCode.NETWORK_UNAVAILABLE)
        // The token carries the network that was actually chosen, which may differ from the one
        // requested.
        val chosen = app.tunnel.NetworkHandle((resolved.first as NetworkBinding).network)
        return app.tunnel.ResolvedToken(MultiHolder(chosen, 18, resolved.second))
    }

    /**
     * Kind 30: after a fatal teardown the process is ended, so the system restarts the service
     * (its start commands are redelivered) in a fresh process.
     */
    fun requestRecovery() {
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    override fun o() {
        val imageReader = delegate as g0_2
        imageReader.o()
    }

    /**
     * Returns true whatever the kind or delegate.
     */
    override fun l(): Boolean {
        return true
    }

    /**
     * Handles a camera surface request for a PreviewView. When G.k_2.z() is false, the call is
     * posted to the view context's executor and re-entered, so the rest of the method runs only
     * where that check passes.
     */
    override fun p(request: n0_2) {
        val previewView = delegate as T.k_2
        if (!G.k_2.z()) {
            F.f_2.x(previewView.context).execute {
                p(request)
            }
            return
        }
        s0.a_2.c("PreviewView", "Surface requested by Preview.")
        val camera = request.d
        // The camera info is kept on the view, and the sensor rectangle is stored on the transform
        // under its lock.
        previewView.b0 = camera.j()
        val previewTransform = previewView.a0
        val sensorRect = camera.j().i()
        Rational(sensorRect.width(), sensorRect.height())
        synchronized(previewTransform) {
            previewTransform.b = sensorRect
        }
        request.b(F.f_2.x(previewView.context), b0_2(this, camera, request, 2))
        // Only a surface view implementation that still fits the request is reused.
        if (previewView.R !is s_2 || T.k_2.b(request, previewView.Q)) {
            val implementation: T.l_2
            // A texture-based implementation is built when T.k_2.b(request, Q) is true; otherwise
            // a surface-based one is built. The existing implementation is kept only when it is
            // already surface-based and that test is false.
            if (T.k_2.b(request, previewView.Q)) {
                val textureImplementation = T.v_2(previewView, previewView.T_3)
                implementation = textureImplementation
                textureImplementation.i = false
                textureImplementation.k = AtomicReference()
            } else {
                implementation = s_2(previewView, previewView.T_3)
            }
            previewView.R = implementation
        }
        // A fresh stream-state observer replaces the previous one in W and is registered for the
        // camera's state updates on the view's executor.
        val streamStateObserver = T.d_2(camera.j(), previewView.V_3, previewView.R)
        previewView.W.set(streamStateObserver)
        camera.b().b(F.f_2.x(previewView.context), streamStateObserver)
        previewView.R.e(request, b0_2(this, streamStateObserver, camera, 3))
        // The child view S is added only when it is not already attached, so repeated requests do
        // not add it twice.
        if (previewView.indexOfChild(previewView.S) == -1) {
            previewView.addView(previewView.S)
        }
    }

    /**
     * Searches a square region around an estimated alignment position. The half-width is
     * allowanceFactor × module size, clipped to the matrix bounds Q (width) and R (height). For
     * module 4, factor 4 and x 100, the allowance is 16 and the area runs from 84 to min(Q-1,
     * 116). A region narrower or shorter than three modules throws u3.h_2.
     */
    @Throws(u3.h_2::class)
    fun findAlignmentInRegion(overallEstModuleSize: Float, estAlignmentX: Int, estAlignmentY: Int, allowanceFactor: Float): Q3.a_2 {
        val allowance = (allowanceFactor * overallEstModuleSize).toInt()
        val alignmentAreaLeftX = Math.max(0, estAlignmentX - allowance)
        val matrix = delegate as y3.b_2
        val alignmentAreaWidth = Math.min(matrix.Q - 1, estAlignmentX + allowance) - alignmentAreaLeftX
        val minimumSize = 3.0f * overallEstModuleSize
        if (alignmentAreaWidth < minimumSize) {
            throw u3.h_2.a()
        }

        val alignmentAreaTopY = Math.max(0, estAlignmentY - allowance)
        val alignmentAreaHeight = Math.min(matrix.R - 1, estAlignmentY + allowance) - alignmentAreaTopY
        if (alignmentAreaHeight < minimumSize) {
            throw u3.h_2.a()
        }

        val finder = Q3.b_2(matrix, alignmentAreaLeftX, alignmentAreaTopY, alignmentAreaWidth, alignmentAreaHeight, overallEstModuleSize)
        val startX = finder.c
        val maxJ = finder.e + startX
        val height = finder.f
        val middleI = height / 2 + finder.d
        val stateCount = IntArray(3)
        for (iGen in 0 until height) {
            // Search from the middle outwards.
            val i = (if (iGen and 1 == 0) (iGen + 1) / 2 else -((iGen + 1) / 2)) + middleI
            stateCount[0] = 0
            stateCount[1] = 0
            stateCount[2] = 0
            var j = startX
            // Unset pixels at the start of a row are skipped, so counting begins on a set pixel.
            // States 0 and 2 then count unset pixels and state 1 counts set ones.
            while (j < maxJ && !finder.a.b(j, i)) {
                j++
            }
            var currentState = 0
            while (j < maxJ) {
                if (finder.a.b(j, i)) {
                    if (currentState == 1) {
                        stateCount[1]++
                    } else if (currentState == 2) {
                        // A set pixel that ends state 2 closes a three-run window. finder.a tests
                        // its proportions and finder.b tries to confirm a centre. The window then
                        // shifts: the last run becomes the first and the new set pixel starts the
                        // middle run.
                        if (finder.a(stateCount)) {
                            val confirmed = finder.b(i, j, stateCount)
                            if (confirmed != null) {
                                return confirmed
                            }
                        }
                        stateCount[0] = stateCount[2]
                        stateCount[1] = 1
                        stateCount[2] = 0
                        currentState = 1
                    } else {
                        stateCount[++currentState]++
                    }
                } else {
                    if (currentState == 1) {
                        currentState++
                    }
                    stateCount[currentState]++
                }
                j++
            }
            // A pattern that reaches the right edge of the region is tested once more, with maxJ
            // as its end.
            if (finder.a(stateCount)) {
                val confirmed = finder.b(i, maxJ, stateCount)
                if (confirmed != null) {
                    return confirmed
                }
            }
        }
        // If no centre is confirmed, the first candidate the finder stored is returned; with no
        // candidates, u3.h_2 is thrown.
        val possibleCenters = finder.b
        if (possibleCenters.isEmpty()) {
            throw u3.h_2.a()
        }
        return possibleCenters[0] as Q3.a_2
    }

    /**
     * Needs a kind-26 holder. compareAndSet lets only the first caller across threads end the
     * process; later calls do nothing.
     */
    fun killProcessOnce() {
        if ((delegate as AtomicBoolean).compareAndSet(false, true)) {
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }

    /**
     * Bits 32–47 of the network handle give a base of 0..65535. Not-suspended adds 2^32 and
     * validated adds 2^40. Since 2^32 exceeds any base and 2^40 exceeds 2^32 plus any base,
     * validation decides first, suspension second and the handle bits last.
     */
    fun networkScore(network: Network): Long {
        val connectivityManager = delegate as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        var score = network.networkHandle shr 32 and 0xffffL
        // Validated and not suspended networks rank above all others.
        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            score += 1099511627776L
        }
        return if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)) {
            score + 4294967296L
        } else {
            score
        }
    }

    /**
     * Passes the subscription to the refresh job service's widgetUpdater and returns its result
     * unchanged.
     */
    suspend fun refreshSubscription(subscription: Subscription): Result<Any?> {
        val fetchSubscription = (delegate as SubscriptionRefreshJobService).widgetUpdater
        return fetchSubscription.refreshSubscription(subscription)
    }

    /**
     * The pivot packs x in the high 32 bits and y in the low 32, each as float bits. Moving to the
     * pivot, rotating and moving back turns the canvas around that point rather than the origin.
     */
    fun rotate(degrees: Float, pivot: Long) {
        val canvas = (delegate as n_2).z()
        val pivotX = Float.fromBits((pivot shr 32).toInt())
        val pivotY = Float.fromBits((pivot and 0xffffffffL).toInt())
        canvas.t(pivotX, pivotY)
        canvas.h(degrees)
        canvas.t(-pivotX, -pivotY)
    }

    /**
     * Same packed pivot as rotate(), so scaling keeps the pivot point fixed.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (delegate as n_2).z()
        val pivotX = Float.fromBits((pivot shr 32).toInt())
        val pivotY = Float.fromBits((pivot and 0xffffffffL).toInt())
        canvas.t(pivotX, pivotY)
        canvas.e(scaleX, scaleY)
        canvas.t(-pivotX, -pivotY)
    }

    /**
     * Walks a Bresenham line and looks for a set, unset, set sequence along it. Steep lines swap x
     * and y so the loop always steps along the longer axis. Once the second set run begins, the
     * current and start points go to s0.c_2.f; with fewer transitions the result is NaN.
     */
    fun blackWhiteBlackRun(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
        val steep = Math.abs(toY - fromY) > Math.abs(toX - fromX)
        val startX: Int
        val startY: Int
        val endX: Int
        val endY: Int
        if (steep) {
            startX = fromY
            startY = fromX
            endX = toY
            endY = toX
        } else {
            startX = fromX
            startY = fromY
            endX = toX
            endY = toY
        }

        val dx = Math.abs(endX - startX)
        val dy = Math.abs(endY - startY)
        // Error starts at -dx/2. From (0,0) to (4,2): dx is 4, dy is 2, the error goes -2 → 0 → 2,
        // and y first steps at x = 1.
        var error = -dx / 2
        val xStep = if (startX < endX) 1 else -1
        val yStep = if (startY < endY) 1 else -1

        // In black pixels, looking for white, first or second time.
        var state = 0
        // Loop up until x == xLimit.
        val xLimit = endX + xStep
        var y = startY
        var x = startX
        val matrix = delegate as y3.b_2
        while (x != xLimit) {
            val realX = if (steep) y else x
            val realY = if (steep) x else y

            // Does current pixel mean we have moved white to black or vice versa?
            // Scanning black in state 0,2 and white in state 1, so if we find the wrong
            // color, advance to next state or end if we are in state 2 already
            if ((state == 1) == matrix.b(realX, realY)) {
                if (state == 2) {
                    return s0.c_2.f(x, y, startX, startY)
                }
                state++
            }

            error += dy
            if (error > 0) {
                // The minor axis stops at the end row; the loop leaves early rather than stepping
                // past it.
                if (y == endY) {
                    break
                }
                y += yStep
                error -= dx
            }
            x += xStep
        }

        // Found black-white-black; the pixel just past the end counts as the last point.
        return if (state == 2) {
            s0.c_2.f(xLimit, endY, startX, startY)
        } else Float.NaN
    }

    /**
     * Measures from the start toward the target and then the same distance the opposite way. The
     * mirrored end is pulled back inside the matrix by a scale: from x 10 toward 30 mirrors to
     * -10, so scale is 10/20 = 0.5 and the x end becomes 0.
     */
    fun blackWhiteBlackRunBothWays(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
        val firstDifference: Float = blackWhiteBlackRun(fromX, fromY, toX, toY)
        val matrix = delegate as y3.b_2
        // Now count other way -- don't run off image though of course
        var scale: Float
        var otherToX = fromX - (toX - fromX)
        if (otherToX < 0) {
            scale = fromX.toFloat() / (fromX - otherToX)
            otherToX = 0
        } else if (otherToX >= matrix.Q) {
            scale = (matrix.Q - 1 - fromX).toFloat() / (otherToX - fromX)
            otherToX = matrix.Q - 1
        } else {
            scale = 1.0f
        }
        // y is mirrored with the x scale. If it is then clipped, `scale` is replaced, and the x
        // end below is recomputed with the new value.
        val scaledToY = (fromY.toFloat() - (toY - fromY) * scale).toInt()
        val otherToY: Int
        if (scaledToY < 0) {
            scale = fromY.toFloat() / (fromY - scaledToY)
            otherToY = 0
        } else if (scaledToY >= matrix.R) {
            scale = (matrix.R - 1 - fromY).toFloat() / (scaledToY - fromY)
            otherToY = matrix.R - 1
        } else {
            otherToY = scaledToY
            scale = 1.0f
        }
        val secondDifference: Float = blackWhiteBlackRun(
            fromX,
            fromY,
            ((otherToX - fromX) * scale + fromX).toInt(),
            otherToY
        )

        // Both runs count the start pixel, so one is taken off.
        return secondDifference + firstDifference - 1.0f
    }

    /**
     * Estimates module size from two runs, one in each direction between the patterns. Each run
     * spans seven modules, so a single valid run is divided by 7. If both runs are NaN, the result
     * stays NaN. Runs of 21 and 28 give 49 / 14 = 3.5.
     */
    fun moduleSizeOneWay(pattern: Q3.c_2, otherPattern: Q3.c_2): Float {
        val fromX = pattern.a.toInt()
        val fromY = pattern.b.toInt()
        val toX = otherPattern.a.toInt()
        val toY = otherPattern.b.toInt()
        val estimate = blackWhiteBlackRunBothWays(fromX, fromY, toX, toY)
        val otherEstimate = blackWhiteBlackRunBothWays(otherPattern.a.toInt(), toY, pattern.a.toInt(), fromY)
        if (estimate.isNaN()) {
            return otherEstimate / 7.0f
        }
        if (otherEstimate.isNaN()) {
            return estimate / 7.0f
        }
        // Average the two estimates; each spans seven modules.
        return (estimate + otherEstimate) / 14.0f
    }

    /**
     * Corrects `received` in place and returns the number of symbols changed, or 0 when there are
     * no errors. twoS is the number of syndromes. Faults the algorithm cannot resolve throw
     * A3.b_2, and an empty input throws IllegalArgumentException.
     */
    @Throws(A3.b_2::class)
    fun decode(received: IntArray, twoS: Int): Int {
        var coefficients = received
        if (received.isEmpty()) {
            throw IllegalArgumentException()
        }
        // Leading zeros are stripped only from the working copy; positions later on are still
        // counted from the end of `received`.
        val length = received.size
        if (length > 1 && received[0] == 0) {
            // Strip leading zero coefficients.
            var firstNonZero = 1
            while (firstNonZero < length && received[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == length) {
                coefficients = intArrayOf(0)
            } else {
                coefficients = IntArray(length - firstNonZero)
                System.arraycopy(received, firstNonZero, coefficients, 0, length - firstNonZero)
            }
        }
        val syndromeCoefficients = IntArray(twoS)
        var noError = true
        val galoisField = delegate as A3.a_2
        for (i in 0 until twoS) {
            // Each syndrome is the polynomial evaluated at galoisField.a[g + i]. At 0 only the
            // constant term (the last coefficient) remains; at 1 every term is 1 times its
            // coefficient, so the sum is a plain xor. Other points use Horner's rule.
            val point = galoisField.a[galoisField.g + i]
            var evaluation: Int
            if (point == 0) {
                evaluation = coefficients[coefficients.size - 1]
            } else if (point == 1) {
                evaluation = 0
                for (coefficient in coefficients) {
                    evaluation = evaluation xor coefficient
                }
            } else {
                evaluation = coefficients[0]
                for (j in 1 until coefficients.size) {
                    evaluation = galoisField.b(point, evaluation) xor coefficients[j]
                }
            }
            // Stored in reverse order, so index 0 holds the highest-degree term, the same order as
            // `received`.
            syndromeCoefficients[twoS - 1 - i] = evaluation
            if (evaluation != 0) {
                noError = false
            }
        }
        if (noError) {
            return 0
        }
        var rLast = MultiHolder(galoisField, syndromeCoefficients)
        if (twoS < 0) {
            throw IllegalArgumentException()
        }
        // The monomial x^twoS, written as 1 followed by twoS zeros.
        val monomialCoefficients = IntArray(twoS + 1)
        monomialCoefficients[0] = 1
        var r = MultiHolder(galoisField, monomialCoefficients)
        // rLast must hold the higher-degree polynomial before division starts.
        if (r.degree() >= rLast.degree()) {
            val swap = r
            r = rLast
            rLast = swap
        }
        // tLast starts at c_3, the same polynomial used as zero below, and t starts at the field's
        // d.
        val zero = galoisField.c_3
        var t = galoisField.d
        var tLast = zero
        // Extended Euclidean algorithm until the remainder degree drops below twoS / 2.
        while (r.degree() * 2 >= twoS) {
            if (r.isZero()) {
                throw A3.b_2("r_{i-1} was zero")
            }
            // Dividing by r's leading coefficient lets each step cancel rLast's leading term
            // exactly.
            val dltInverse = galoisField.a(r.coefficient(r.degree()))
            var q = zero
            // Long division: each pass subtracts scale·x^degreeDiff·r from rLast and adds the same
            // monomial to the quotient q.
            while (rLast.degree() >= r.degree() && !rLast.isZero()) {
                val degreeDiff = rLast.degree() - r.degree()
                val scale = galoisField.b(rLast.coefficient(rLast.degree()), dltInverse)
                if (degreeDiff < 0) {
                    throw IllegalArgumentException()
                }
                val monomial: MultiHolder
                if (scale == 0) {
                    monomial = zero
                } else {
                    val monomialTerms = IntArray(degreeDiff + 1)
                    monomialTerms[0] = scale
                    monomial = MultiHolder(galoisField, monomialTerms)
                }
                q = q.addOrSubtract(monomial)
                if (degreeDiff < 0) {
                    throw IllegalArgumentException()
                }
                val rField = r.first as A3.a_2
                val product: MultiHolder
                if (scale == 0) {
                    product = rField.c_3
                } else {
                    val rCoefficients = r.second as IntArray
                    val size = rCoefficients.size
                    // The extra degreeDiff trailing zeros multiply the scaled r by x^degreeDiff.
                    val productCoefficients = IntArray(degreeDiff + size)
                    for (i in 0 until size) {
                        productCoefficients[i] = rField.b(rCoefficients[i], scale)
                    }
                    product = MultiHolder(rField, productCoefficients)
                }
                rLast = rLast.addOrSubtract(product)
            }
            val tField = t.first as A3.a_2
            val qField = q.first as A3.a_2
            require(qField == tField) { "GenericGFPolys do not have same GenericGF field" }
            val qTimesT: MultiHolder
            if (!q.isZero() && !t.isZero()) {
                val qCoefficients = q.second as IntArray
                val qSize = qCoefficients.size
                val tCoefficients = t.second as IntArray
                val tSize = tCoefficients.size
                val productCoefficients = IntArray(qSize + tSize - 1)
                for (i in 0 until qSize) {
                    val qCoefficient = qCoefficients[i]
                    for (j in 0 until tSize) {
                        productCoefficients[i + j] = productCoefficients[i + j] xor qField.b(qCoefficient, tCoefficients[j])
                    }
                }
                qTimesT = MultiHolder(qField, productCoefficients)
            } else {
                qTimesT = qField.c_3
            }
            // In a field of characteristic 2, addition and subtraction are the same, so this gives
            // q·t − tLast.
            val nextT = qTimesT.addOrSubtract(tLast)
            // Each division must lower the remainder's degree; otherwise IllegalStateException is
            // thrown instead of looping.
            check(rLast.degree() < r.degree()) {
                "Division algorithm failed to reduce polynomial? r: $rLast, rLast: $r"
            }
            val swap = rLast
            rLast = r
            r = swap
            tLast = t
            t = nextT
        }
        // Both polynomials are scaled by the inverse of t(0), so the error locator sigma has
        // constant term 1.
        val sigmaTildeAtZero = t.coefficient(0)
        if (sigmaTildeAtZero == 0) {
            throw A3.b_2("sigmaTilde(0) was zero")
        }
        val inverse = galoisField.a(sigmaTildeAtZero)
        val sigma = t.multiply(inverse)
        val omega = r.multiply(inverse)

        val numErrors = sigma.degree()
        val errorLocations: IntArray
        // With one error, sigma is 1 + X·x, so its x coefficient is the error location X itself.
        if (numErrors == 1) {
            errorLocations = intArrayOf(sigma.coefficient(1))
        } else {
            // Chien search for the roots of the error locator.
            errorLocations = IntArray(numErrors)
            var found = 0
            var i = 1
            // Tries each i from 1 while i < galoisField.e; each root i gives the location i^-1.
            // Fewer roots than sigma's degree throws A3.b_2.
            while (i < galoisField.e && found < numErrors) {
                if (sigma.evaluateAt(i) == 0) {
                    errorLocations[found] = galoisField.a(i)
                    found++
                }
                i++
            }
            if (found != numErrors) {
                throw A3.b_2("Error locator degree does not match number of roots")
            }
        }
        val errorCount = errorLocations.size
        val errorMagnitudes = IntArray(errorCount)
        // Forney's formula for the error values.
        for (i in 0 until errorCount) {
            val xiInverse = galoisField.a(errorLocations[i])
            var denominator = 1
            for (j in 0 until errorCount) {
                if (i != j) {
                    val term = galoisField.b(errorLocations[j], xiInverse)
                    // Flipping the lowest bit is xor 1, that is 1 + term in the field.
                    denominator = galoisField.b(denominator, if ((term and 1) == 0) term or 1 else term and 1.inv())
                }
            }
            val magnitude = galoisField.b(omega.evaluateAt(xiInverse), galoisField.a(denominator))
            errorMagnitudes[i] = magnitude
            // When the syndrome base g is not 0, each magnitude is also multiplied by X_i^-1.
            if (galoisField.g != 0) {
                errorMagnitudes[i] = galoisField.b(magnitude, xiInverse)
            }
        }
        for (i in errorLocations.indices) {
            val lastIndex = received.size - 1
            val location = errorLocations[i]
            if (location == 0) {
                throw IllegalArgumentException()
            }
            // The position counts from the end using the log table galoisField.b. For 26 symbols
            // and log 3, index 22 is corrected.
            val position = lastIndex - galoisField.b[location]
            if (position < 0) {
                throw A3.b_2("Bad error location")
            }
            // Adding the magnitude (xor) cancels the error at that symbol.
            received[position] = received[position] xor errorMagnitudes[i]
        }
        return errorLocations.size
    }

    /**
     * Kind 28 never prints its config bytes; every other kind uses the default Object text.
     */
    override fun toString(): String {
        return when (kind) {
            28 -> "OpaqueRuntimeConfig(<redacted>)"
            else -> super.toString()
        }
    }

    /**
     * The file's canonical parent must equal the protected directory itself, so both ".." escapes
     * and nested subdirectories are rejected. A file that does not exist is accepted without any
     * action.
     */
    @Throws(IOException::class)
    fun deleteConfig(configPath: String) {
        val canonicalFile = File(configPath).canonicalFile
        if (canonicalFile.parentFile != delegate as File) {
            throw IllegalStateException("HEV config escaped its protected directory")
        }
        if (canonicalFile.exists() && !canonicalFile.delete()) {
            throw IllegalStateException("Cannot delete HEV config")
        }
    }

    /**
     * Creates the directory if needed and writes the YAML to a new temp file named with the config
     * id. The file is restricted to owner read and write, written as UTF-8 and synced to disk, and
     * its canonical path is returned. Errors from directory creation or createTempFile are outside
     * the try and propagate without cleanup.
     */
    @Throws(ConfigCleanupException::class, IOException::class)
    fun writeConfig(configId: Long, yaml: String): String {
        val directory = delegate as File
        if (!directory.isDirectory && !directory.mkdirs()) {
            throw IllegalStateException("Cannot create protected HEV config directory")
        }
        val configFile = File.createTempFile("hev-$configId-", ".yaml", directory)
        val absolutePath = configFile.absolutePath
        try {
            // Restrict the file to its owner before writing.
            if (!configFile.setReadable(false, false)) {
                throw IllegalStateException("Cannot clear HEV config read mode")
            }
            if (!configFile.setWritable(false, false)) {
                throw IllegalStateException("Cannot clear HEV config write mode")
            }
            if (!configFile.setExecutable(false, false)) {
                throw IllegalStateException("Cannot clear HEV config execute mode")
            }
            if (!configFile.setReadable(true, true)) {
                throw IllegalStateException("Cannot protect HEV config read mode")
            }
            if (!configFile.setWritable(true, true)) {
                throw IllegalStateException("Cannot protect HEV config write mode")
            }
            FileOutputStream(configFile, false).use { stream ->
                stream.write(yaml.toByteArray(Charsets.UTF_8))
                stream.flush()
                stream.fd.sync()
            }
            return configFile.canonicalPath
        } catch (e: Exception) {
            val deleted = runCatching {
                // Counts as deleted only if the file is gone afterwards; an exception during the
                // check counts as not deleted.
                if (configFile.exists() && !configFile.delete()) false else !configFile.exists()
            }.getOrDefault(false)
            // If cleanup fails, the file's path and the original cause are reported in
            // ConfigCleanupException; otherwise the original exception is rethrown.
            if (!deleted) {
                throw ConfigCleanupException(absolutePath, e)
            }
            throw e
        }
    }

    /**
     * Searches feature subsets in priority order, including a feature before leaving it out. For
     * features [A, B] it tries {A,B}, {A}, {B}, then none, and returns the first supported set. In
     * the worst case that is 2^n checks, with recursion depth equal to the feature count.
     */
    fun resolveByPriority(sessionConfig: J_2, features: ArrayList<*>, index: Int, selected: List<Any?>): C.e_2 {
        if (index >= features.size) {
            @Suppress("UNCHECKED_CAST")
            val featureSet = (sessionConfig.T as Set<Any?>) + selected
            s0.a_2.c(
                "DefaultFeatureGroupResolver",
                "getFeatureListResolvedByPriority: features = $featureSet, useCases = ${sessionConfig.W as List<*>}"
            )
            val featureGroup = A.d_2(featureSet)
            val cameraInfo = delegate as B_2
            // Any single unsupported feature rejects the whole set, before the combined group is
            // checked.
            for (item in featureSet) {
                val feature = item as z.a_2
                if (!feature.b(cameraInfo, sessionConfig)) {
                    s0.a_2.c("CameraInfoInternal", "$feature is not supported.")
                    return C.b_2.a
                }
            }
            // An IllegalArgumentException or I.e_2 from the group check is logged and treated as
            // unsupported, so the search goes on to the next subset.
            try {
                SharedFunctions.requireFeatureGroupSupported(cameraInfo, sessionConfig, featureGroup)
            } catch (e: IllegalArgumentException) {
                s0.a_2.d("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                return C.b_2.a
            } catch (e: I.e_2) {
                s0.a_2.d("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                return C.b_2.a
            }
            return C.a_2(A.d_2(featureSet))
        }
        // Try with the next feature first, then without it.
        val next = index + 1
        val withFeature = resolveByPriority(sessionConfig, features, next, selected + features[index])
        if (withFeature is C.a_2) {
            return withFeature
        }
        return resolveByPriority(sessionConfig, features, next, selected)
    }

    /**
     * When emojiCompat.c() is 1, returns a state that is already true. Otherwise it returns a
     * false state and registers an h_2 callback holding that state with EmojiCompat.
     */
    fun fontLoadState(): U0_2 {
        val emojiCompat = i2.j.a()
        if (emojiCompat.c() == 1) {
            return m_2(true)
        }
        val fontLoaded = androidx.compose.runtime.b_2.v(false)
        emojiCompat.h(h_2(fontLoaded, this))
        return fontLoaded
    }

    fun translate(left: Float, top: Float) {
        (delegate as n_2).z().t(left, top)
    }

    /**
     * Shrinks the packed draw size by the insets and moves the origin to (left, top). For 100×50
     * with left 10, right 20, top 5 and bottom 5, the new size is 70×40.
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = delegate as n_2
        val canvas = drawContext.z()
        val width = Float.fromBits((drawContext.H() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((drawContext.H() and 0xffffffffL).toInt()) - (bottom + top)
        // Pack width and height into one size value.
        val newSize = (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
        // The check reads the values back from the packed form; a negative or NaN dimension fails
        // the >= test and reaches x_2.a.
        if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f && Float.fromBits((newSize and 0xffffffffL).toInt()) >= 0.0f)) {
            x_2.a("Width and height must be greater than or equal to zero")
        }
        drawContext.a0(newSize)
        canvas.t(left, top)
    }

    companion object {
        @JvmStatic
        fun wrapImage(image: X_2?): h0_2? {
            if (image == null) {
                return null
            }
            val emptyBundle = W0_2.b
            return h0_2(image, Size(image.a(), image.b()), I.c_2(Q.j(null, emptyBundle, image.A().c())))
        }

        @JvmStatic
        fun requiredUseCaseMissing(feature: z.a_2, useCases: List<p0_2>): C.d_2? {
            val hasImageCapture = useCases.any { it is Q_2 }
            val hasPreviewOrVideo = useCases.any { it is e0_2 || I.g_2.B(it) }
            val missing = when (feature.a().ordinal) {
                0, 1, 2 -> if (hasPreviewOrVideo) null else "${A.e_2.PREVIEW} or ${A.e_2.VIDEO_CAPTURE}"
                3 -> if (hasImageCapture) null else A.e_2.IMAGE_CAPTURE.toString()
                else -> throw F.e_2(0)
            }
            return missing?.let { C.d_2(it, feature) }
        }
    }
}
