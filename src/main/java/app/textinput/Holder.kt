/*
 * Holds one of many unrelated roles in a single class: each constructor stores a kind tag and
 * fills the untyped primary and secondary slots, and each method casts those slots to the types
 * its role expects, so a method called on a holder built for another role fails at the cast. The
 * roles include polynomial arithmetic over normalised coefficient arrays (kind 1 combines
 * coefficients by XOR, kind 11 goes through an M3.a_2 field), a name-to-use-case attach map (kind
 * 3), turning parsed profile sources into Server entries (kind 13), a time-and-value rate limiter,
 * a row-indexed codeword array (kind 9) and bitmap line sampling (kind 2). The overrides B and F
 * choose their behaviour from kind, and toString formats kinds 1, 9, 11 and 20 specially. Methods
 * of one role share state only through the two slots, and some need those slots set in the right
 * order; resolveStreamSpecs, for example, needs secondary assigned before it resolves any use
 * case.
 */
package app.textinput

import E.L0_2
import E.M0_2
import E.S0_2
import E.b0_2

import S2.O_2

import X.I_2

import android.content.Context
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.os.Handler
import android.util.Pair
import android.util.Range
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.inputmethod.InputMethodManager

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk
import androidx.compose.runtime.I0_2

import app.dallavex.android.data.model.Protocol
import app.dallavex.android.data.model.Server
import app.dallavex.android.service.DallaVexService

import f1.c0_2

import app.dallavex.netprobe.N_2

import ui.layout.x0_2

import parsing.ParsedBatch as ImportResult
import importer.RuleMapBuilder

import java.util.Base64
import java.util.Collections
import java.util.Formatter
import java.util.concurrent.CancellationException

import app.outbound.JsonFailure as ParseErrorCode
import app.outbound.SubscriptionJson as ParseFailure
import app.outbound.SubscriptionFormats as ProfileEncoder
import app.outbound.SourceParser as ProfileParser

import app.config.GrpcSettings as GrpcTransport
import app.config.HttpUpgradeSettings as HttpUpgradeTransport
import app.config.MkcpTransport as KcpTransport
import app.config.RawSettings as TcpTransport
import app.config.HysteriaSettings as UdpTransport
import app.config.WebSocketSettings as WsTransport
import app.config.XhttpOutbound as XhttpTransport

import r.H_2
import r.i0_2

import y.p0_2

class Holder : F0.n_2, H.c_2, c0_2 {
    // Selects which of the merged behaviours this instance carries.
    @JvmField
    var kind: Int = 0

    /**
     * Payload that depends on the role: the field for the polynomial kinds, which every
     * two-operand method compares before combining, and the last accepted value for the rate
     * limiter.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second payload that depends on the role: the coefficient array for the polynomial kinds,
     * stored highest degree first with leading zeros removed by the constructors, and the time of
     * the last accepted value for the rate limiter.
     */
    @JvmField
    var secondary: Any? = null

    // The names under which A1.DelegatingHolder (as holders.MultiHolder) reads this holder: the
    // pair, and the GenericGFPoly sum and scalar product.
    val first: Any? get() = primary
    val second: Any? get() = secondary
    /**
     * Because kind 1 combines coefficients by XOR, adding and subtracting give the same result, so
     * one method serves for both.
     */
    fun addOrSubtract(other: Holder): Holder = addGaloisPoly(other)
    fun multiply(scalar: Int): Holder = multiplyGaloisScalar(scalar)

    // The names under which SettingsViewModel's CheckEmptyListJob reads kind 21 (made from a Context).
    val availabilityCheck: W2.b_2 get() = primary as W2.b_2
    val listSource: O_2 get() = secondary as O_2

    /**
     * The argument order is swapped: the second parameter goes into secondary and the third into
     * primary.
     */
    constructor(kind: Int, second: Any?, first: Any?, flag: Boolean) {
        this.kind = kind
        this.secondary = second
        this.primary = first
    }

    /**
     * Delivers an S1.d_2 result through the handler held in secondary. A status b of 0 posts an
     * H.h_2 task carrying the callback, the constant 3 and the result's a. Any other status posts
     * an S1.a_2 task with that status. In both cases the work is posted rather than run on the
     * caller's thread.
     */
    fun postResult(result: S1.d_2) {
        val status = result.b
        val handler = this.secondary as Handler
        val callback = this.primary as A1.i_2
        if (status == 0) {
            handler.post(H.h_2(callback, 3, result.a))
            return
        }
        handler.post(S1.a_2(callback, status))
    }

    /**
     * Failure callback: kinds 10 and 12 only log, with the node's name as the log tag, while every
     * other kind rethrows the failure wrapped in IllegalStateException.
     */
    override fun B(e: Throwable) {
        when (this.kind) {
            10 -> {
                val targetType = (this.primary as M.l_2).f
                // A CancellationException for target type 2 is logged through c with a short
                // message and no throwable; every other failure goes through v with the target
                // described by W4.k_2.u and the exception attached.
                if (targetType == 2 && e is CancellationException) {
                    s0.a_2.c(
                        "SurfaceProcessorNode",
                        "Downstream VideoCapture failed to provide Surface."
                    )
                } else {
                    s0.a_2.v(
                        "SurfaceProcessorNode",
                        "Downstream node failed to provide Surface. Target: " +
                            W4.k_2.u(targetType),
                        e
                    )
                }
            }
            12 -> {
                val targetType = (this.primary as M.l_2).f
                if (targetType == 2 && e is CancellationException) {
                    s0.a_2.c(
                        "DualSurfaceProcessorNode",
                        "Downstream VideoCapture failed to provide Surface."
                    )
                } else {
                    s0.a_2.v(
                        "DualSurfaceProcessorNode",
                        "Downstream node failed to provide Surface. Target: " +
                            W4.k_2.u(targetType),
                        e
                    )
                }
            }
            else -> throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", e)
        }
    }

    /**
     * Converts raw source bytes into Server entries plus two rule maps. The parser in primary
     * yields profiles, optional references, rules, warnings and a version. Each profile becomes
     * one Server whose rawConfig embeds its original source.
     */
    fun parseProfiles(bytes: ByteArray, sourceName: String?): ImportResult {
        val payload = app.source.ParseRequest(bytes, sourceName, null)
        val result = (this.primary as ProfileParser).parse(payload)
        val references = result.references as List<app.outbound.ProfileReference>
        val profiles = result.profiles as List<app.config.CanonicalProfile>
        // References are optional, but when present there must be exactly one per profile, with
        // the same ids in the same order; profiles [a,b] with references [b,a] pass the size check
        // but fail the id comparison and throw.
        if (references.isNotEmpty()) {
            if (references.size != profiles.size) {
                throw IllegalArgumentException("profile references must match accepted profile order")
            }
            val referenceIds = references.map { reference ->
                reference.id
            }
            val profileIds = profiles.map { profile ->
                profile.id
            }
            if (referenceIds != profileIds) {
                throw IllegalArgumentException("profile references must match accepted profile order")
            }
        }
        // registered is null when there are no references; the Server then gets null identity
        // data, and its order falls back to the list index.
        val toEntity = profiles.mapIndexed { index, profile ->
            val registered = references.getOrNull(index)
            // The mapping follows the enum ordinal of the profile type, so reordering that enum
            // changes which Protocol each profile receives; ordinals above 11 throw.
            val protocol = when (profile.type().ordinal) {
                0 -> Protocol.VLESS
                1 -> Protocol.VMESS
                2 -> Protocol.TROJAN
                3 -> Protocol.SHADOWSOCKS
                4 -> Protocol.HTTP
                5 -> Protocol.SOCKS5
                6 -> Protocol.WIREGUARD
                7 -> Protocol.HYSTERIA2
                8 -> Protocol.AMNEZIA_WG
                9 -> Protocol.HYSTERIA
                10 -> Protocol.TUIC
                11 -> Protocol.ANYTLS
                else -> throw NoWhenBranchMatchedException()
            }
            // direct decides which credential field receives the profile id below. VLESS and VMESS
            // put it in uuid and leave password null. The listed protocols put it in password and
            // leave uuid null. TUIC is in neither group and gets it in both fields, because both
            // conditions also test protocol != TUIC.
            val direct = protocol in listOf(
                Protocol.TROJAN, Protocol.SHADOWSOCKS, Protocol.HYSTERIA,
                Protocol.HYSTERIA2, Protocol.ANYTLS, Protocol.HTTP,
                Protocol.SOCKS5, Protocol.WIREGUARD, Protocol.AMNEZIA_WG,
            )
            val publicJson = registered?.data
            val connectivity = profile.connection.address
            // Each handled transport class maps to a short network name; any other transport class
            // throws NoWhenBranchMatchedException.
            val transportText = when (profile.connection.transport) {
                is TcpTransport -> "tcp"
                is XhttpTransport -> "xhttp"
                is GrpcTransport -> "grpc"
                is WsTransport -> "ws"
                is HttpUpgradeTransport -> "httpupgrade"
                is KcpTransport -> "kcp"
                is UdpTransport -> "udp"
                else -> throw NoWhenBranchMatchedException()
            }
            val source = profile.source
            // copyOf gives the manifest its own array, separate from the profile's source; more
            // than 262144 bytes (256 KiB) is reported through ParseFailure.fail with
            // INPUT_LIMIT_EXCEEDED.
            val sourceBytes = source.content.bytes.copyOf()
            if (sourceBytes.size > 262144) {
                ParseFailure.fail(ParseErrorCode.INPUT_LIMIT_EXCEEDED, "profile.source.size")
            }
            val format = source.format
            val documentKind = ProfileEncoder.detectFormat(format, sourceBytes)
            val selectedTag = source.selectedTag
            // The manifest is written by hand as one JSON object with a fixed key order: version
            // 2, documentKind, sourceFormat, the source as unpadded URL-safe Base64 (4 bytes
            // become 6 characters with no trailing '='), and selectedTag as a string or a literal
            // null. String values go through ProfileEncoder.appendJsonString.
            val builder = StringBuilder()
            builder.append("{\"version\":2,\"documentKind\":")
            ProfileEncoder.appendJsonString(builder, documentKind.name)
            builder.append(",\"sourceFormat\":")
            ProfileEncoder.appendJsonString(builder, format.name)
            builder.append(",\"source\":")
            ProfileEncoder.appendJsonString(
                builder,
                Base64.getUrlEncoder().withoutPadding().encodeToString(sourceBytes)
            )
            builder.append(",\"selectedTag\":")
            if (selectedTag == null) {
                builder.append("null")
            } else {
                ProfileEncoder.appendJsonString(builder, selectedTag)
            }
            val manifest = builder.append('}').toString()
            // order prefers the reference's position, so imported entries keep the order the
            // references declare. rawConfig joins a fixed scheme prefix through D.l_2.A with the
            // unpadded URL-safe Base64 of v4.u_2.q applied to the manifest.
            Server(
                providerIdentitySha256 = publicJson,
                name = profile.name,
                address = connectivity.host,
                port = connectivity.port,
                protocol = protocol,
                uuid = if (direct && protocol != Protocol.TUIC) null else profile.id,
                network = transportText,
                password = if (!direct && protocol != Protocol.TUIC) null else profile.id,
                order = registered?.position ?: index,
                rawConfig = D.l_2.A(
                    "tellario-profile-v2://",
                    Base64.getUrlEncoder().withoutPadding().encodeToString(v4.u_2.q(manifest))
                ),
            )
        }
        // The two RuleMapBuilder instances differ only in their first argument, 0 or 1, and both
        // read the same parsed rules; references are returned as given, after the order checks
        // above.
        return ImportResult(
            result.version,
            toEntity,
            F.f_2.p(RuleMapBuilder(0, result.rules)),
            F.f_2.p(RuleMapBuilder(1, result.rules)),
            result.warnings,
            references,
        )
    }

    /**
     * Stores value and time without checks; it shares the instance monitor with shouldAccept,
     * which calls it while already holding the lock, and that works because JVM monitors are
     * reentrant.
     */
    @Synchronized
    fun record(time: Long, value: String) {
        this.primary = value
        this.secondary = time
    }

    /**
     * Success callback: kinds 10 and 12 pass the M.m_2 output to b of the object reached through
     * secondary. Every other kind treats the result as the outcome of a surface request: it
     * releases the SurfaceTexture held in primary and clears the host's j reference.
     */
    override fun F(result: Any?) {
        when (this.kind) {
            10 -> {
                val output = result as M.m_2
                ((this.secondary as A1.n_2).R as M.d_2).b(output)
            }
            12 -> {
                val output = result as M.m_2
                ((this.secondary as E.j).R as M.n_2).b(output)
            }
            else -> {
                // Z3.q_2.q receives the message together with whether the result's a differs from
                // 3, before any cleanup runs.
                Z3.q_2.q(
                    "Unexpected result from SurfaceRequest. Surface was provided twice.",
                    (result as y.h_2).a != 3
                )
                s0.a_2.c("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
                val surface = this.primary as SurfaceTexture
                surface.release()
                val host = (this.secondary as T.u_2).a
                if (host.j != null) {
                    host.j = null
                }
            }
        }
    }

    // Accepts a value only if it differs from the last one and at least 8 seconds have passed.
    @Synchronized
    fun shouldAccept(time: Long, value: String): Boolean {
        // Values are compared with equals against the last accepted one, so a repeat is rejected
        // however much time has passed; on the first call both slots are null and any value
        // passes.
        if (value == this.primary as String?) {
            return false
        }
        // Rejected calls do not update the stored time, so the window counts from the last
        // accepted value. After an accept at 10000, a new value at 15000 is rejected (5000 <
        // 8000); that same value offered again at 18000 is accepted.
        val last = this.secondary as Long?
        if (last != null && time - last < 8000L) {
            return false
        }
        record(time, value)
        return true
    }

    // The name under which ConnectionStatsNotifier rate-checks its notification alerts.
    fun tryRecord(time: Long, value: String): Boolean = shouldAccept(time, value)

    /**
     * Subtracts by negating each coefficient of other and then adding; the fields must be equal,
     * and a zero other returns this unchanged.
     */
    fun subtractModulusPoly(other: Holder): Holder {
        val otherField = other.primary as M3.a_2
        if ((this.primary as M3.a_2) != otherField) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (other.isZero()) {
            return this
        }
        val coeffs = other.secondary as IntArray
        val n = coeffs.size
        val negated = IntArray(n)
        var index = 0
        while (index < n) {
            // Negation uses (929 - c) % 929, so a coefficient of 0 stays 0 instead of becoming
            // 929; for example, 100 becomes 829.
            negated[index] = (929 - coeffs[index]) % 929
            index += 1
        }
        // The negated coefficients are wrapped in a new kind 11 holder, and addModulusPoly then
        // handles the two operands' different lengths.
        return addModulusPoly(Holder(other.primary as M3.a_2, negated))
    }

    // Bresenham's line algorithm, counting colour transitions along the line.
    fun countTransitions(from: u3.n_2, to: u3.n_2): Int {
        // Steps along the integer points from from towards to with an error term and counts how
        // often the sampled bit changes; the end point itself is never sampled, because the loop
        // stops once fromX reaches toX.
        var fromX = from.a.toInt()
        var fromY = from.b.toInt()
        var toX = to.a.toInt()
        val bitmap = this.primary as y3.b_2
        val height = bitmap.R
        var stepX = 1
        // The end y is clamped to one below the value read into height, so a target past that
        // bound is sampled only up to it.
        var toY = Math.min(height - 1, to.b.toInt())
        var transitions = 0
        // For a steep line x and y are swapped so the loop always advances along the longer axis;
        // each sample swaps them back, so the matrix is always read at the real coordinates.
        val steep = Math.abs(toY - fromY) > Math.abs(toX - fromX)
        if (steep) {
            val tmp = fromX
            fromX = fromY
            fromY = tmp
            val tmp2 = toX
            toX = toY
            toY = tmp2
        }
        val deltaX = Math.abs(toX - fromX)
        val deltaY = Math.abs(toY - fromY)
        // Trace from (0,0) to (4,2): deltaX is 4, deltaY is 2 and error starts at -2. The samples
        // are (0,0), (1,0), (2,1) and (3,1), with y stepping each time error rises above 0.
        var error = -deltaX / 2
        val stepY = if (fromY < toY) 1 else -1
        if (fromX >= toX) {
            stepX = -1
        }
        // current is seeded from the start point, so the first loop sample, taken at that same
        // point, never counts as a transition.
        var current = bitmap.b(if (steep) fromY else fromX, if (steep) fromX else fromY)
        while (fromX != toX) {
            val next = bitmap.b(if (steep) fromY else fromX, if (steep) fromX else fromY)
            if (next != current) {
                transitions++
                current = next
            }
            error += deltaY
            if (error > 0) {
                // If y would have to move past the target row, the walk stops early and returns
                // the count so far.
                if (fromY == toY) {
                    return transitions
                }
                fromY += stepY
                error -= deltaX
            }
            fromX += stepX
        }
        return transitions
    }

    /**
     * Replaces the stored entry for a known name with a new E.Y0_2 built from the new arguments,
     * carrying over the old entry's e and f flags. Unknown names are ignored. Putting a new value
     * for an existing key keeps that key's position in the LinkedHashMap's iteration order.
     */
    fun updateUseCase(useCaseName: String, session: M0_2, config: E.a1_2, spec: E.m_2, types: List<*>) {
        val holder = this.secondary as LinkedHashMap<Any?, Any?>
        if (!holder.containsKey(useCaseName)) {
            return
        }
        val next = E.Y0_2(session, config, spec, types)
        val existing = holder[useCaseName] as E.Y0_2
        next.e = existing.e
        next.f = existing.f
        holder[useCaseName] = next
    }

    /**
     * Returns normally only when the owner has no entry in the I_2 map, or its entry is an X.D_2
     * whose b is not positive. Any other entry throws: NullPointerException when the first item is
     * null, ClassCastException otherwise.
     */
    fun checkEntry(owner: androidx.compose.runtime.W_2) {
        val list = (this.secondary as I_2).g(owner)
        if (list != null) {
            if (list !is X.D_2) {
                throw ClassCastException()
            }
            val items = list.a
            if (list.b > 0) {
                if (items[0] == null) {
                    throw NullPointerException(
                        "null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap"
                    )
                }
                throw ClassCastException()
            }
        }
    }

    /**
     * Hands both arguments to k of the m4.e_2 held in primary and returns its result.
     */
    override fun a(from: F0.b_2, to: Any?): Any? {
        return (this.primary as m4.e_2<*, *, *>).k(from, to)
    }

    // Keeps at most 7 slots per content type.
    override fun b(to: X.W_2) {
        // The counter map is cleared on every call, so the limit applies to one pass over the
        // given collection; if eight slots share one key, the eighth is removed through the
        // iterator and the first seven stay.
        val cache = this.secondary as LinkedHashMap<Any?, Int>
        cache.clear()
        val iterator = to.iterator() as C0.c_2
        while (iterator.hasNext()) {
            val slot = iterator.next()
            val key = (this.primary as androidx.compose.foundation.lazy.layout.s_2).b(slot)
            val count = cache[key] ?: 0
            if (count == 7) {
                iterator.remove()
                continue
            }
            cache[key] = count + 1
        }
    }

    /**
     * Two items match when the factory in primary maps them to equal keys, the same keys the slot
     * limit above counts by.
     */
    override fun c(a: Any?, b: Any?): Boolean {
        val src = this.primary as androidx.compose.foundation.lazy.layout.s_2
        return src.b(a) == src.b(b)
    }

    /**
     * Both operands must share one field; a zero operand returns the other holder itself rather
     * than a copy.
     */
    fun addModulusPoly(b: Holder): Holder {
        val sink = b.primary as M3.a_2
        val buf = this.primary as M3.a_2
        if (buf != sink) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (this.isZero()) {
            return b
        }
        if (b.isZero()) {
            return this
        }
        var coeffs = this.secondary as IntArray
        val n = coeffs.size
        var inner = b.secondary as IntArray
        // The longer array ends up in coeffs. Its extra leading coefficients are copied unchanged,
        // and the rest are combined position by position, aligned at the constant term.
        if (n <= inner.size) {
            val temp = coeffs; coeffs = inner; inner = temp
        }
        val sum = IntArray(coeffs.size)
        val shift = coeffs.size - inner.size
        System.arraycopy(coeffs, 0, sum, 0, shift)
        var index = shift
        while (index < coeffs.size) {
            sum[index] = buf.a(inner[index - shift], coeffs[index])
            index += 1
        }
        // The constructor strips any leading zeros the sum produces.
        return Holder(buf, sum)
    }

    /**
     * With force the node is added to both sets; otherwise it is queued in pending only when all
     * does not already contain it, and all is left unchanged.
     */
    fun track(node: ui.layout.F_2, force: Boolean) {
        val pending = this.secondary as U2.a_2
        val all = this.primary as U2.a_2
        if (force) {
            all.p(node)
            pending.p(node)
            return
        }
        if (!(all.R as x0_2).contains(node)) {
            pending.p(node)
        }
    }

    fun addGaloisPoly(b: Holder): Holder {
        val sink = b.primary as A3.a_2
        val buf = this.primary as A3.a_2
        if (buf != sink) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        if (this.isZero()) {
            return b
        }
        if (b.isZero()) {
            return this
        }
        var coeffs = this.secondary as IntArray
        val n = coeffs.size
        var inner = b.secondary as IntArray
        if (n <= inner.size) {
            val temp = coeffs; coeffs = inner; inner = temp
        }
        val sum = IntArray(coeffs.size)
        val shift = coeffs.size - inner.size
        System.arraycopy(coeffs, 0, sum, 0, shift)
        var index = shift
        while (index < coeffs.size) {
            // For example, [1,2,3] and [4,5] give shift 1 and the sum [1, 2 xor 4, 3 xor 5] =
            // [1,6,6]. Equal-length operands with the same leading coefficient cancel it, and the
            // constructor then drops the resulting zero.
            sum[index] = inner[index - shift] xor coeffs[index]
            index += 1
        }
        return Holder(buf, sum)
    }

    /**
     * Computes a stream spec for each attached and each new use case. Attached use cases are first
     * described as surfaces. New ones are resolved through I.g_2.x and the combination table. The
     * result merges both, with the table's choices winning.
     */
    fun resolveStreamSpecs(
        mode: Int,
        cameraInfoInternal: E.B_2,
        useCases: ArrayList<*>,
        attachedUseCases: ArrayList<*>,
        cameraConfig: E.x_2,
        targetFrameRate: Range<*>,
        combinationFlag: Boolean
    ): I.j {
        val attachedSurfaces = ArrayList<Any?>()
        val key = cameraInfoInternal.h()
        val attachedSpecs: MutableMap<Any?, Any?> = LinkedHashMap()
        val surfaceToUseCase: MutableMap<Any?, Any?> = LinkedHashMap()
        // Each attached use case must still have a stream spec and a resolution. It becomes a
        // surface description mapped back to its use case, so table results for existing surfaces
        // can be traced to their owner later.
        for (item in attachedUseCases) {
            val useCase = item as p0_2
            val streamSpec = useCase.h
                ?: throw IllegalArgumentException("Attached stream spec cannot be null for already attached use cases.")
            // secondary must hold a non-null H_2 whenever there is any attached or new use case;
            // the r.L_2 constructor leaves it null, so it has to be assigned before such a call.
            val supported = this.secondary as H_2?
                ?: throw IllegalStateException("Required value was null.")
            val imageFormat = useCase.g.A()
            val resolution = useCase.h?.a
                ?: throw IllegalArgumentException("Attached surface resolution cannot be null for already attached use cases.")
            val dynamicRange = useCase.g.k()
            val combination = supported.b.get(key) as i0_2?
            Z3.q_2.m("No such camera id in supported combination list: " + key, combination != null)
            val featureSettings = combination!!.l(imageFormat)
            val surfaceConfig = Z0.c_2.T(
                imageFormat, resolution, featureSettings, mode,
                S0_2.CAPTURE_SESSION_TABLES, dynamicRange
            )
            val format = useCase.g.A()
            val size = useCase.h?.a!!
            val captureTypes = Q.e_2.H(useCase)
            // Options read from the use-case config fall back to 0, E.m_2.h and false when they
            // are unset.
            val optionValue = useCase.g.a(E.a1_2.z, 0) as Int
            val frameRange = useCase.g.a(E.a1_2.A, E.m_2.h) as Range<*>?
                ?: throw IllegalArgumentException("Required value was null.")
            val optionFlag = (useCase.g.a(E.a1_2.B, false) as Boolean?)!!
            val surfaceInfo = E.f_2(
                surfaceConfig, format, size, streamSpec.c, captureTypes,
                streamSpec.f, optionValue, frameRange, optionFlag
            )
            attachedSurfaces.add(surfaceInfo)
            surfaceToUseCase[surfaceInfo] = useCase
            attachedSpecs[useCase] = streamSpec
        }
        val pair = Pair(attachedSpecs, surfaceToUseCase)
        val surfaceToAttached: MutableMap<Any?, Any?> = pair.second
        val specs = I.g_2.x(
            useCases,
            cameraConfig.a(E.v_2.c, E.d1_2.a) as E.d1_2,
            this.primary as r.L_2,
            targetFrameRate
        )
        // base is read again from the same camera info and is the table key for the new use cases.
        val base = cameraInfoInternal.h()
        val ledger: MutableMap<Any?, Any?> = LinkedHashMap()
        val maxFrameRate: Int
        if (useCases.isNotEmpty()) {
            val configToUseCase = LinkedHashMap<Any?, Any?>()
            val configToSurface = LinkedHashMap<Any?, Any?>()
            var sensorRect: Rect? = null
            // A NullPointerException while reading the sensor rectangle is swallowed, and the
            // mapper is then built without a sensor size.
            try {
                sensorRect = cameraInfoInternal.i()
            } catch (e: NullPointerException) {
            }
            val sensorSize = if (sensorRect != null) F.j.f(sensorRect) else null
            val mapper = A1.n_2(cameraInfoInternal, sensorSize)
            val count = useCases.size
            var index = 0
            var hasTypeTwoConfig = false
            while (index < count) {
                val useCase = useCases[index] as p0_2
                // Each new use case must have an entry from I.g_2.x; its projected config becomes
                // the key that links the use case to its surface.
                index++
                val entry = specs[useCase] as I.f_2?
                    ?: throw IllegalArgumentException("Required value was null.")
                val projected = useCase.n(cameraInfoInternal, entry.a, entry.b)
                configToUseCase[projected] = useCase
                configToSurface[projected] = mapper.I(projected)
                // hasTypeTwoConfig and hasFlaggedUseCase are only passed on to the table lookup j.
                if (projected.E() == 2) {
                    hasTypeTwoConfig = true
                }
            }
            val supported = this.secondary as H_2?
                ?: throw IllegalStateException("Required value was null.")
            val existingSurfaces = ArrayList<Any?>(surfaceToAttached.keys)
            var hasFlaggedUseCase = false
            for (item in useCases) {
                if (I.g_2.B(item as p0_2)) {
                    hasFlaggedUseCase = true
                    break
                }
            }
            Z3.q_2.m("No new use cases to be bound.", configToSurface.isNotEmpty())
            val quality = supported.b.get(base) as i0_2?
            Z3.q_2.m("No such camera id in supported combination list: " + base, quality != null)
            val chunk = quality!!.j(
                mode, existingSurfaces, configToSurface,
                hasTypeTwoConfig, hasFlaggedUseCase, combinationFlag
            )
            // Each projected config must receive a spec from chunk.a, or this throws.
            for ((config, useCase) in configToUseCase) {
                val packed = chunk.a.get(config) ?: throw IllegalArgumentException("Required value was null.")
                ledger[useCase] = packed
            }
            // chunk.b can hold new specs for attached surfaces. They are recorded under the owning
            // attached use case, so they replace its original spec in the merge below.
            for (entry in chunk.b.entries) {
                if (surfaceToAttached.containsKey(entry.key)) {
                    val next = surfaceToAttached[entry.key]
                        ?: throw IllegalArgumentException("Required value was null.")
                    ledger[next] = entry.value
                }
            }
            maxFrameRate = chunk.c_3
        } else {
            // With no new use cases, nothing limits the frame rate, so Int.MAX_VALUE is returned.
            maxFrameRate = Int.MAX_VALUE
        }
        // Map plus lets ledger entries override pair.first, so for an attached use case the spec
        // from chunk.b wins over its old one.
        return I.j(pair.first + ledger, maxFrameRate)
    }

    /**
     * Evaluates the polynomial at i. An i of 0 gives the constant term, and 1 combines all
     * coefficients. Other values are folded in Horner order from the highest coefficient down.
     * Kind 1 combines by XOR; every other kind goes through the M3.a_2 field.
     */
    fun evaluateAt(i: Int): Int {
        val k = kind
        if (k != 1) {
            if (i == 0) {
                return coefficient(0)
            }
            val buf = this.primary as M3.a_2
            val coeffs = this.secondary as IntArray
            if (i == 1) {
                var sum = 0
                val n = coeffs.size
                var index = 0
                while (index < n) {
                    sum = buf.a(sum, coeffs[index])
                    index += 1
                }
                return sum
            }
            var acc = coeffs[0]
            val n = coeffs.size
            var index = 1
            while (index < n) {
                // Each step passes i and acc to the field's c and combines that with the next
                // coefficient through a.
                acc = buf.a(buf.c(i, acc), coeffs[index])
                index += 1
            }
            return acc
        } else {
            if (i == 0) {
                return coefficient(0)
            }
            val coeffs = this.secondary as IntArray
            if (i == 1) {
                // For kind 1 with [1,6,6] at i = 1, the result is 1 xor 6 xor 6 = 1.
                var acc = 0
                val n = coeffs.size
                var index = 0
                while (index < n) {
                    acc = acc xor coeffs[index]
                    index += 1
                }
                return acc
            }
            var acc = coeffs[0]
            val n = coeffs.size
            var index = 1
            while (index < n) {
                acc = (this.primary as A3.a_2).b(i, acc) xor coeffs[index]
                index += 1
            }
            return acc
        }
    }

    /**
     * Collects the session config a of each entry whose f and e flags are both set, in map
     * insertion order, and logs their names together with the camera id held in primary.
     */
    fun buildActiveAndAttached(): L0_2 {
        val list = L0_2()
        val host = ArrayList<String>()
        for ((under, value) in this.secondary as LinkedHashMap<*, *>) {
            val token = value as E.Y0_2
            if (token.f && token.e) {
                val next = under as String
                list.a(token.a)
                host.add(next)
            }
        }
        s0.a_2.c(
            "UseCaseAttachState",
            "Active and attached use case: " + host + " for camera: " + this.primary as String
        )
        return list
    }

    /**
     * Same walk as above, but only the e flag is required.
     */
    fun buildAttached(): L0_2 {
        val builder = L0_2()
        val host = ArrayList<String>()
        for ((under, entry) in this.secondary as LinkedHashMap<*, *>) {
            val v = entry as E.Y0_2
            if (v.e) {
                builder.a(v.a)
                host.add(under as String)
            }
        }
        s0.a_2.c("UseCaseAttachState", "All use case: " + host + " for camera: " + this.primary as String)
        return builder
    }

    /**
     * Returns a read-only view of a new list, so callers cannot change it and later map changes do
     * not show in it.
     */
    fun attachedSessionConfigs(): Collection<Any?> {
        val v = ArrayList<Any?>()
        for (entry in this.secondary as LinkedHashMap<*, *>) {
            if ((entry.value as E.Y0_2).e) {
                v.add((entry.value as E.Y0_2).a)
            }
        }
        return Collections.unmodifiableCollection(v)
    }

    /**
     * Same filter as attachedSessionConfigs, but collects each entry's b.
     */
    fun attachedUseCaseConfigs(): Collection<Any?> {
        val m = ArrayList<Any?>()
        for (entry in this.secondary as LinkedHashMap<*, *>) {
            if ((entry.value as E.Y0_2).e) {
                m.add((entry.value as E.Y0_2).b)
            }
        }
        return Collections.unmodifiableCollection(m)
    }

    // Looks for a codeword at the row, then at up to four rows above or below it.
    fun findNearby(i: Int): L3.a_2? {
        // Checks the exact slot first, then alternates below and above at distances 1 to 4. For
        // index 10 the order is 10, 9, 11, 8, 12, 7, 13, 6, 14, skipping indices outside the
        // array. The exact slot is not range-checked, so i must map inside the array.
        val blob = this.secondary as Array<L3.a_2?>
        val first = blob[indexFor(i)]
        if (first != null) {
            return first
        }
        var index = 1
        while (index < 5) {
            val remaining = indexFor(i) - index
            if (remaining >= 0) {
                val found = blob[remaining]
                if (found != null) {
                    return found
                }
            }
            val advance = indexFor(i) + index
            if (advance < blob.size) {
                val found = blob[advance]
                if (found != null) {
                    return found
                }
            }
            index++
        }
        return null
    }

    /**
     * Coefficients are stored highest degree first, so index 0 reads the last element; for [3,5],
     * coefficient(0) is 5 and coefficient(1) is 3.
     */
    fun coefficient(index: Int): Int {
        val normalised = this.secondary as IntArray
        return normalised[normalised.size - 1 - index]
    }

    fun degree(): Int {
        val list = this.secondary as IntArray
        return list.size - 1
    }

    /**
     * The lazy value is created on first access without synchronisation
     * (LazyThreadSafetyMode.NONE), so the first call should come from a single thread.
     */
    fun inputMethodManager(): InputMethodManager {
        val alias = this.secondary as Lazy<*>
        return alias.value as InputMethodManager
    }

    fun currentValue(): f1.H_2 {
        val feed = (this.secondary as androidx.compose.runtime.X_2) as I0_2
        return feed.value as f1.H_2
    }

    /**
     * Turns a row number into an array index by subtracting the box's h; with h 3, row 7 maps to
     * index 4.
     */
    fun indexFor(i: Int): Int {
        val box = this.primary as L3.c_2
        return i - box.h
    }

    /**
     * True when either set holds any node.
     */
    fun hasTracked(): Boolean {
        return !(((this.secondary as U2.a_2).R as x0_2).isEmpty() &&
            ((this.primary as U2.a_2).R as x0_2).isEmpty())
    }

    /**
     * Names with no entry count as not attached.
     */
    fun isAttached(name: String): Boolean {
        val cache = this.secondary as LinkedHashMap<*, *>
        if (!cache.containsKey(name)) {
            return false
        }
        return (cache[name] as E.Y0_2).e
    }

    /**
     * For kind 1, terms are written from the highest degree down, and zero coefficients are
     * skipped. A negative leading term gets '-' and later negative terms get ' - '. Coefficients
     * other than 1, and the constant term always, are shown through the field's b lookup: 0 prints
     * '1', 1 prints 'a', any other value prints 'a^' and the number.
     */
    override fun toString(): String {
        val t = kind
        if (t == 1) {
            if (isZero()) {
                return "0"
            }
            val header = StringBuilder(degree() * 8)
            var j = degree()
            while (j >= 0) {
                var magnitude = coefficient(j)
                if (magnitude != 0) {
                    if (magnitude < 0) {
                        if (j == degree()) {
                            header.append("-")
                        } else {
                            header.append(" - ")
                        }
                        magnitude = -magnitude
                    } else if (header.length > 0) {
                        header.append(" + ")
                    }
                    if (j == 0 || magnitude != 1) {
                        val field = this.primary as A3.a_2
                        // Zero terms are skipped above, so a zero magnitude does not reach this
                        // check from that loop.
                        if (magnitude == 0) {
                            throw IllegalArgumentException()
                        }
                        val member = field.b[magnitude]
                        if (member == 0) {
                            header.append('1')
                        } else if (member == 1) {
                            header.append('a')
                        } else {
                            header.append("a^")
                            header.append(member)
                        }
                    }
                    if (j != 0) {
                        if (j == 1) {
                            header.append('x')
                        } else {
                            header.append("x^")
                            header.append(j)
                        }
                    }
                }
                j--
            }
            return header.toString()
        }
        if (t == 9) {
            return Formatter().use { formatter ->
                val codewords = this.secondary as Array<L3.a_2?>
                var i = 0
                for (e in codewords) {
                    if (e == null) {
                        // Empty rows print only the index and the separator; filled rows print the
                        // codeword's f and e right-aligned in three columns.
                        formatter.format("%3d:    |   %n", i)
                        i++
                    } else {
                        formatter.format("%3d: %3d|%3d%n", i, e.f, e.e)
                        i++
                    }
                }
                formatter.toString()
            }
        }
        if (t == 11) {
            // Kind 11 prints coefficients as plain numbers, and unlike kind 1 a negative leading
            // term also gets ' - '; [2,0,1] prints '2x^2 + 1'.
            val fragment = StringBuilder(degree() * 8)
            var j = degree()
            while (j >= 0) {
                var magnitude = coefficient(j)
                if (magnitude != 0) {
                    if (magnitude < 0) {
                        fragment.append(" - ")
                        magnitude = -magnitude
                    } else if (fragment.length > 0) {
                        fragment.append(" + ")
                    }
                    if (j == 0 || magnitude != 1) {
                        fragment.append(magnitude)
                    }
                    if (j != 0) {
                        if (j == 1) {
                            fragment.append('x')
                        } else {
                            fragment.append("x^")
                            fragment.append(j)
                        }
                    }
                }
                j--
            }
            return fragment.toString()
        }
        if (t == 20) {
            return "Bounds{lower=" + this.primary as O1.c_2 + " upper=" + this.secondary as O1.c_2 + "}"
        }
        return super.toString()
    }

    /**
     * x must lie in [0, Q-1] of the matrix and y in (0, R-1], so a point with y exactly 0 is
     * reported as outside.
     */
    fun isInside(point: u3.n_2): Boolean {
        val pointX = point.a
        if (pointX >= 0.0f) {
            val matrix = this.primary as y3.b_2
            if (pointX <= matrix.Q - 1) {
                val pointY = point.b
                if (pointY > 0.0f && pointY <= matrix.R - 1) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Relies on the constructors' normalisation: a non-zero polynomial never has a leading 0, and
     * the zero polynomial is stored as [0].
     */
    fun isZero(): Boolean {
        return (this.secondary as IntArray)[0] == 0
    }

    /**
     * A scalar of 0 returns the field's c_3 instead of a new holder, and 1 returns this itself.
     * Any other scalar combines each coefficient with it through the field's b.
     */
    fun multiplyGaloisScalar(i: Int): Holder {
        val field = this.primary as A3.a_2
        if (i == 0) {
            return field.c_3
        }
        if (i == 1) {
            return this
        }
        val coeffs = this.secondary as IntArray
        val n = coeffs.size
        val copy = IntArray(n)
        var j = 0
        while (j < n) {
            copy[j] = field.b(coeffs[j], i)
            j++
        }
        return Holder(field, copy)
    }

    /**
     * Forms every pairing of args[j] with bundle[k] through the field's c and accumulates it into
     * out[j + k] through a, so operands of 3 and 2 coefficients give 4. If either operand is zero,
     * the field's c is returned.
     */
    fun multiplyModulusPoly(b: Holder): Holder {
        val sink = b.primary as M3.a_2
        val cfg = this.primary as M3.a_2
        if (cfg != sink) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (!isZero() && !b.isZero()) {
            val args = this.secondary as IntArray
            val n = args.size
            val bundle = b.secondary as IntArray
            val bound = bundle.size
            val out = IntArray(n + bound - 1)
            var j = 0
            while (j < n) {
                val scale = args[j]
                var k = 0
                while (k < bound) {
                    out[j + k] = cfg.a(out[j + k], cfg.c(scale, bundle[k]))
                    k += 1
                }
                j += 1
            }
            return Holder(cfg, out)
        }
        return cfg.c
    }

    /**
     * A scalar of 0 returns the field's c, and 1 returns this itself. Any other scalar passes each
     * coefficient and the scalar to the field's c.
     */
    fun multiplyModulusScalar(i: Int): Holder {
        val field = this.primary as M3.a_2
        if (i == 0) {
            return field.c
        }
        if (i == 1) {
            return this
        }
        val coeffs = this.secondary as IntArray
        val n = coeffs.size
        val copy = IntArray(n)
        var j = 0
        while (j < n) {
            copy[j] = field.c(coeffs[j], i)
            j++
        }
        return Holder(field, copy)
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Assigns the slots in parameter order, unlike the four-argument constructor above.
     */
    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.primary = first
        this.secondary = second
    }

    /**
     * Kind 21: availabilityCheck and listSource read these two slots back.
     */
    constructor(context: Context) {
        this.kind = 21
        val loader = W2.b_2(context, 1)
        val store = O_2(context, null, 1)
        this.primary = loader
        this.secondary = store
    }

    /**
     * Requires at least one coefficient and strips leading zeros, so an all-zero array becomes [0]
     * and [0,0,3,5] is stored as [3,5]. An array without a leading zero is kept as the same
     * reference, not copied.
     */
    constructor(field: M3.a_2, codes: IntArray) {
        this.kind = 11
        if (codes.isEmpty()) {
            throw IllegalArgumentException()
        }
        this.primary = field
        val length = codes.size
        var index = 1
        if (length > 1 && codes[0] == 0) {
            while (index < length && codes[index] == 0) {
                index++
            }
            if (index == length) {
                this.secondary = intArrayOf(0)
            } else {
                val subArray = IntArray(length - index)
                System.arraycopy(codes, index, subArray, 0, subArray.size)
                this.secondary = subArray
            }
        } else {
            this.secondary = codes
        }
    }

    /**
     * Kind 29: currentValue reads the value back through secondary.
     */
    constructor(node: ui.layout.F_2, value: f1.H_2) {
        this.kind = 29
        this.primary = node
        this.secondary = androidx.compose.runtime.b_2.v(value)
    }

    /**
     * The box is copied, and the array gets one slot per row from h to i inclusive; with h 3 and i
     * 7 there are 5 slots, and indexFor maps row 3 to 0.
     */
    constructor(box: L3.c_2) {
        this.kind = 9
        this.primary = L3.c_2(box)
        this.secondary = arrayOfNulls<L3.a_2>(box.i - box.h + 1)
    }

    /**
     * Kinds 13, 22, 25 and 28 get their own slot values; every other kind looks up the two camera
     * quirks and stores each as a nullable value.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            13 -> {
                val profileParser = ProfileParser()
                val encoder = ProfileEncoder(profileParser)
                this.primary = profileParser
                this.secondary = encoder
            }
            22 -> this.primary = androidx.compose.runtime.b_2.v(false)
            25 -> {
                this.primary = I_2()
                this.secondary = I_2()
            }
            28 -> {
                this.primary = U2.a_2(25)
                this.secondary = U2.a_2(25)
            }
            else -> {
                this.primary = J.a_2.a.j(ImageCaptureFailedForSpecificCombinationQuirk::class.java)
                    as ImageCaptureFailedForSpecificCombinationQuirk?
                this.secondary = J.a_2.a.j(PreviewGreenTintQuirk::class.java) as PreviewGreenTintQuirk?
            }
        }
    }

    /**
     * Kind 2: countTransitions and isInside read the matrix from primary; building the z3.a_2 may
     * throw u3.h_2, which is declared for Java callers.
     */
    @Throws(u3.h_2::class)
    constructor(matrix: y3.b_2) {
        this.kind = 2
        this.primary = matrix
        this.secondary = z3.a_2(matrix)
    }

    constructor(field: A3.a_2, codes: IntArray) {
        this.kind = 1
        if (codes.isEmpty()) {
            throw IllegalArgumentException()
        }
        this.primary = field
        val length = codes.size
        var index = 1
        if (length > 1 && codes[0] == 0) {
            while (index < length && codes[index] == 0) {
                index++
            }
            if (index == length) {
                this.secondary = intArrayOf(0)
            } else {
                val subArray = IntArray(length - index)
                System.arraycopy(codes, index, subArray, 0, subArray.size)
                this.secondary = subArray
            }
        } else {
            this.secondary = codes
        }
    }

    constructor(cameraId: String) {
        this.kind = 3
        this.secondary = LinkedHashMap<Any?, Any?>()
        this.primary = cameraId
    }

    /**
     * Kind 0: inputMethodManager resolves the lazy value built here with this holder as an
     * argument.
     */
    constructor(view: View) {
        this.kind = 0
        this.primary = view
        this.secondary = lazy(LazyThreadSafetyMode.NONE, InputMethodManagerProvider(0, this))
    }

    constructor(service: DallaVexService, scope: N_2) {
        this.kind = 17
        this.primary = T2.s_2()
        // The b0_2 built here receives this holder itself, along with the service and the scope.
        this.secondary = E.j(D.f_2(7, service), b0_2(this, service, scope, 4))
    }

    constructor(surfaceSizes: r.L_2) {
        this.kind = 5
        this.primary = surfaceSizes
        this.secondary = null
    }

    /**
     * Kind 24: the factory provides the keys for both the slot limit in b and the comparison in c,
     * and the counter map is reused on every b call.
     */
    constructor(factory: androidx.compose.foundation.lazy.layout.s_2) {
        this.kind = 24
        this.primary = factory
        this.secondary = LinkedHashMap<Any?, Int>()
    }

    /**
     * this(22) sets primary first; secondary then receives its own holder for value.
     */
    constructor(value: Any?) : this(22) {
        this.secondary = androidx.compose.runtime.b_2.v(value)
        androidx.compose.runtime.b_2.v(value)
    }

    constructor(service: DallaVexService, networks: E.j) {
        this.kind = 19
        this.primary = service
        this.secondary = networks
    }

    /**
     * Kind 20: toString prints the two converted bounds.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 20
        this.primary = O1.c_2.c(bounds.lowerBound)
        this.secondary = O1.c_2.c(bounds.upperBound)
    }

    companion object {
        /**
         * Static entry point for Java that parses with a null source name.
         */
        @JvmStatic
        fun parseWithoutName(holder: Holder, bytes: ByteArray): ImportResult {
            return holder.parseProfiles(bytes, null)
        }

        // Moves a point towards another one by a 1/(steps + 1) share of the distance.
        @JvmStatic
        fun stepTowards(from: u3.n_2, to: u3.n_2, steps: Int): u3.n_2 {
            // With steps 1 the point moves halfway, so from (0,0) towards (4,2) gives (2,1);
            // larger steps give smaller moves.
            val divisor = (steps + 1).toFloat()
            return u3.n_2(from.a + (to.a - from.a) / divisor, from.b + (to.b - from.b) / divisor)
        }

        // Moves a point by one unit away from the given centre on both axes.
        @JvmStatic
        fun moveAwayFrom(point: u3.n_2, centerX: Float, centerY: Float): u3.n_2 {
            val pointX = point.a
            // A coordinate equal to the centre counts as not below it and moves up by 1; (3,5)
            // around the centre (4,4) becomes (2,6).
            val movedX = if (pointX < centerX) pointX - 1.0f else pointX + 1.0f
            val pointY = point.b
            val movedY = if (pointY < centerY) pointY - 1.0f else pointY + 1.0f
            return u3.n_2(movedX, movedY)
        }
    }
}
