/*
 * Keeps one of several unrelated states in four untyped slots (valueR, stateS, lock, value), and
 * kind records which constructor filled them. Each method casts the slots to the types one
 * particular constructor stored, so a method called on a holder built by another constructor fails
 * with a cast or null-pointer error. The per-dimension spec holder (kind 5, built with no vectors)
 * serves b, e, h, j and g, which lazily allocate their output vectors in the empty slots and reuse
 * them. The owner-token methods c, n, r, q and p guard value with a monitor on lock, while s runs
 * a block under the fair lock of kind 9. The YAML setup (kind 8) feeds l, the channel holder (kind
 * 7) feeds m, the store holder (kind 12) feeds i, the queue holder (kind 3) feeds f and the
 * capture setup (kind 0) feeds d.
 */
package app.core

import A1.n_2
import A4.o_2
import E.E0_2
import E.L_2
import E.T_2
import E.a0_2
import E.h0_2
import E.k0_2
import E.l0_2
import Z.U_2
import Z3.E_2
import app.ui.theme.q_2
import app.ui.theme.r0
import app.ui.theme.r_2
import android.graphics.Typeface
import android.hardware.camera2.CameraCharacteristics
import android.util.Size
import android.view.autofill.AutofillId
import android.view.autofill.AutofillManager
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk
import androidx.lifecycle.Y_2
import androidx.lifecycle.c0_2
import androidx.lifecycle.d0_2
import androidx.lifecycle.w_2
import d0.a1_2
import app.dallavex.netprobe.J_2
import platform.u_2
import widget.s_2
import widget.x_2
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Objects
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock
import app.textinput.v_2
import app.outbound.ProfileSource as B_2
import r.G_2
import app.config.validation.p_2
import y4.A_2
import y4.C_2
import y4.g0_2
import y4.y_2

// Holds one of several unrelated states; [kind] tells which one the fields belong to.
class MultiKindHolder : J0.f_2, r0 {
    /**
     * Tells how the four slots must be read; the constructors here use 0, 1, 3, 4, 5, 7, 8, 9, 10,
     * 11, 12 and 13, and the (kind, valueR) constructor accepts any value without checking it.
     */
    @JvmField
    var kind: Int = 0
    /**
     * First slot, e.g. the profile id (11), the resolver (8), the camera config (0), the
     * per-dimension specs (5), the lazily made executor (3), the scope (7) or the store (12).
     */
    @JvmField
    var valueR: Any? = null
    /**
     * Second slot, e.g. the display name (11), the label returned by toString (8), the capture
     * node (0), the fair ReentrantLock (9), the char table (10), or the value vector that h
     * allocates lazily.
     */
    @JvmField
    var stateS: Any? = null
    /**
     * Third slot; the token methods synchronize on it with !!, so it must be non-null for them,
     * while j and g treat it as their lazily created velocity vector and share it.
     */
    @JvmField
    var lock: Any? = null
    /**
     * Fourth slot, e.g. the current owner record for the token methods, the end-velocity vector of
     * e, the running-call deque (3) or the pending-send counter (7).
     */
    @JvmField
    var value: Any? = null

    /**
     * Both strings are checked non-null by n4.k_2.e before they are stored. The source goes into
     * lock, and value gets a tag list made from Z3.w_2.Q; toString reports only that source and
     * the tag count.
     */
    constructor(profileId: String, displayName: String, source: B_2) {
        this.kind = 11
        val noTags = Z3.w_2.Q
        n4.k_2.e(profileId, "profileId")
        n4.k_2.e(displayName, "displayName")
        this.valueR = profileId
        this.stateS = displayName
        this.lock = source
        this.value = E_2.y(noTags)
    }

    /**
     * Sets up a representer with exact-class and supertype entries and a resolver with
     * implicit-tag rules, then makes the representer and the given constructor share one
     * type-description holder. Afterwards lock holds the constructor, value its loader options and
     * valueR the resolver, which is the layout l reads.
     */
    constructor(yamlConstructor: g5.h_2) {
        this.kind = 8
        var scalarStyle = d5.b_2.PLAIN
        val flowStyle = d5.a_2.AUTO
        val representer: q5.b_2 = q5.c_2()
        val representers = representer.a
        // Exact-class entries: String and Char each get a new x_2(22), ByteArray has its own
        // x_2(13), and all seven other primitive array classes share one x_2(20) instance.
        representers[String::class.java] = x_2(22)
        representers[Boolean::class.javaObjectType] = x_2(12)
        representers[Char::class.javaObjectType] = x_2(22)
        representers[UUID::class.java] = x_2(23)
        val byteArrayRepresenter = x_2(13)
        representers[ByteArray::class.java] = byteArrayRepresenter
        val primitiveArrayRepresenter = x_2(20)
        representers[ShortArray::class.java] = primitiveArrayRepresenter
        representers[IntArray::class.java] = primitiveArrayRepresenter
        representers[LongArray::class.java] = primitiveArrayRepresenter
        representers[FloatArray::class.java] = primitiveArrayRepresenter
        representers[DoubleArray::class.java] = primitiveArrayRepresenter
        representers[CharArray::class.java] = primitiveArrayRepresenter
        representers[BooleanArray::class.java] = primitiveArrayRepresenter
        val multiRepresenters = representer.b
        // These entries are matched by supertype, so any subclass of Number, List, Map, Set or
        // Iterator, any object array, Date, Enum or Calendar is covered; Date and Calendar both
        // use x_2(14).
        multiRepresenters[Number::class.java] = x_2(19)
        multiRepresenters[List::class.java] = x_2(17)
        multiRepresenters[Map::class.java] = x_2(18)
        multiRepresenters[Set::class.java] = x_2(21)
        multiRepresenters[Iterator::class.java] = x_2(16)
        multiRepresenters[Array<Any>::class.java] = x_2(11)
        multiRepresenters[Date::class.java] = x_2(14)
        multiRepresenters[Enum::class.java] = x_2(15)
        multiRepresenters[Calendar::class.java] = x_2(14)
        HashMap<Any, Any>()
        representer.c = scalarStyle
        representer.d = flowStyle
        val typeDefinitions = Collections.EMPTY_MAP
        // The null key holds the entry used when the value to represent is null.
        representers[null] = x_2(10)
        val defaultFlowStyle = representer.d
            ?: throw NullPointerException("Use FlowStyle enum.")
        // A non-null scalar style on the representer replaces the PLAIN default; it was set to
        // PLAIN on the line above, so PLAIN is kept here.
        val defaultScalarStyle = representer.c
        if (defaultScalarStyle != null) {
            scalarStyle = defaultScalarStyle
        }
        // e is created on demand. The same check appears again further down, so e is non-null
        // whichever sharing branch ran.
        if (representer.e == null) {
            representer.e = x_2()
        }
        val loaderOptions = yamlConstructor.m
        val resolver = r5.a_2()
        resolver.a = HashMap()
        // Each rule ties a tag to a matcher from r5.a_2 and to the characters that may start a
        // match; the null tag gets two rules, and the second one has no start characters.
        resolver.a(n5.i_2.l, r5.a_2.b, "yYnNtTfFoO", 10)
        resolver.a(n5.i_2.i, r5.a_2.d, "-+0123456789", 1024)
        resolver.a(n5.i_2.j, r5.a_2.c, "-+0123456789.", 1024)
        resolver.a(n5.i_2.d, r5.a_2.e, "<", 10)
        val nullTag = n5.i_2.m
        resolver.a(nullTag, r5.a_2.f, "~nN\u0000", 10)
        resolver.a(nullTag, r5.a_2.g, null, 10)
        resolver.a(n5.i_2.k, r5.a_2.h, "0123456789", 50)
        resolver.a(n5.i_2.c, r5.a_2.i, "!&*", 10)
        // The loader options are checked only after the resolver is built, so a constructor
        // without options throws after that work is done.
        if (loaderOptions == null) {
            throw NullPointerException("LoaderOptions must be provided")
        }
        // Sharing of type descriptions: a constructor not yet marked (i false) takes the
        // representer's e and is marked; otherwise an unmarked representer takes the constructor's
        // h, created if missing. In both cases the two objects then point at the same x_2.
        if (!yamlConstructor.i) {
            if (representer.e == null) {
                representer.e = x_2()
            }
            yamlConstructor.h = representer.e
            yamlConstructor.i = true
            // These loops only verify entries; Objects.requireNonNull throws on the first null
            // description.
            for (description in yamlConstructor.l.values) {
                Objects.requireNonNull(description)
            }
        } else if (!representer.f) {
            if (yamlConstructor.h == null) {
                yamlConstructor.h = x_2()
            }
            representer.e = yamlConstructor.h
            representer.f = true
            for (description in typeDefinitions.values) {
                Objects.requireNonNull(description)
            }
        }
        this.lock = yamlConstructor
        // Copies field a of the loader options into the constructor's j and sets its k flag.
        yamlConstructor.j = loaderOptions.a
        yamlConstructor.k = true
        representer.d = defaultFlowStyle
        representer.c = scalarStyle

        if (representer.e == null) {
            representer.e = x_2()
        }
        this.value = loaderOptions
        this.valueR = resolver
        // The identity hash makes the label differ between instances; toString returns it for kind
        // 8.
        this.stateS = "Yaml:" + System.identityHashCode(this)
    }

    /**
     * Builds the capture side: a capture node, a processing node with quirks, an input description
     * with one or two reader surfaces, and two edges wired to the node. G.k_2.l() is called first,
     * as d does.
     */
    constructor(config: E.g0_2, size: Size, characteristics: CameraCharacteristics, isVirtualCamera: Boolean) {
        this.kind = 0
        G.k_2.l()
        this.valueR = config
        // A config without an option unpacker throws an IllegalStateException; the target name is
        // looked up with the config's own toString as the default.
        val optionUnpacker = config.a(E.a1_2.x, null) as G_2?
        if (optionUnpacker == null) {
            val configText = config.toString()
            val targetName = config.a(I.l_2.K, configText) as String?
            throw IllegalStateException("Implementation is missing option unpacker for $targetName")
        }
        val captureConfigBuilder = T_2()
        // The unpacker fills a fresh capture-config builder, and k() is then called on that
        // builder.
        optionUnpacker.a(config, captureConfigBuilder)
        captureConfigBuilder.k()
        val captureNode = n_2(3)
        this.stateS = captureNode
        val defaultExecutor = W4.k_2.C()
        // The executor comes from the config and defaults to W4.k_2.C(); requireNonNull throws
        // only when the config stored a null.
        val executor = config.a(I.h_2.J, defaultExecutor) as Executor?
        Objects.requireNonNull(executor)
        val quirks = J.a_2.a
        val processingNode = k_2(0)
        // When the quirk list reports LowMemoryQuirk, the executor is passed to G.l_2.
        if (J.a_2.a.j(LowMemoryQuirk::class.java) != null) {
            G.l_2(executor)
        }
        processingNode.R = quirks
        // The processing node keeps the quirk list in R and the result of the
        // IncorrectJpegMetadataQuirk lookup in Q.
        processingNode.Q = quirks.g(IncorrectJpegMetadataQuirk::class.java)
        this.lock = processingNode
        val outputFormats = ArrayList<Int>()
        // A non-zero h0_2.i option asks for two outputs, 32 and then 256. Otherwise a single
        // format is used: the buffer-format option if set, else the requested format when it is
        // 4101 or 32, else 256. For example, a requested 35 yields 256.
        val simultaneousFormats = config.a(h0_2.i, 0) as Int
        if (simultaneousFormats != 0) {
            outputFormats.add(32)
            outputFormats.add(256)
        } else {
            val bufferFormat = config.a(E.g0_2.T, null) as Int?
            val outputFormat: Int
            if (bufferFormat != null) {
                outputFormat = bufferFormat
            } else {
                val requestedFormat = config.a(h0_2.h, null) as Int?
                outputFormat = if (requestedFormat != null && requestedFormat.toInt() == 4101) {
                    4101
                } else if (requestedFormat != null && requestedFormat.toInt() == 32) {
                    32
                } else {
                    256
                }
            }
            outputFormats.add(outputFormat)
        }
        val inputFormat = config.A()
        // A config carrying option E.g0_2.V ends here with ClassCastException, so only configs
        // without it continue.
        if (config.a(E.g0_2.V, null) != null) {
            throw ClassCastException()
        }
        val requestEdge = M.e_2()
        val errorEdge = M.e_2()
        val input = a_2(size, inputFormat, outputFormats, isVirtualCamera, requestEdge, errorEdge)
        this.value = input
        // The check passes only for a fresh node whose T and R are both still null; after this
        // line T holds the input, so a second setup on the same node fails.
        Z3.q_2.q("CaptureNode does not support recreation yet.", (captureNode.T as a_2?) == null && (captureNode.R as T_2?) == null)
        captureNode.T = input
        val metadataCallback = h_2(0, captureNode)
        // Two output formats mean a second reader and surface are needed.
        val hasSecondaryFormat = if (outputFormats.size > 1) 1 else 0
        val imageReader: k0_2
        val secondaryReader: y.a0_2?
        val requestConsumer: c_2
        // Physical cameras get readers with depth 4, and each reader registers metadataCallback.
        // With two formats the readers use 256 and 32 whatever inputFormat is; otherwise one
        // reader uses inputFormat. A virtual camera wraps a reader from p_2.b in
        // DelegatingHolder(3, ...) and has no secondary reader.
        if (!isVirtualCamera) {
            val primaryReader: y.a0_2
            if (hasSecondaryFormat != 0) {
                val width = size.width
                val height = size.height
                primaryReader = y.a0_2(width, height, 256, 4)
                imageReader = primaryReader
                G.k_2.p(metadataCallback, primaryReader.R)
                val secondaryWidth = size.width
                val secondaryHeight = size.height
                val secondaryImageReader = y.a0_2(secondaryWidth, secondaryHeight, 32, 4)
                G.k_2.p(metadataCallback, secondaryImageReader.R)
                secondaryReader = secondaryImageReader
            } else {
                val width = size.width
                val height = size.height
                primaryReader = y.a0_2(width, height, inputFormat, 4)
                imageReader = primaryReader
                G.k_2.p(metadataCallback, primaryReader.R)
                secondaryReader = null
            }
            requestConsumer = c_2(0, captureNode)
        } else {
            val readerSource = p_2.b(size.width, size.height, inputFormat, 4)
            imageReader = A1.DelegatingHolder(3, readerSource)
            requestConsumer = c_2(1, captureNode)
            secondaryReader = null
        }
        // The primary reader's surface becomes input.a; the check before it makes sure a surface
        // is never assigned twice.
        val surface = imageReader.c()
        Objects.requireNonNull(surface)
        Z3.q_2.q("The surface is already set.", input.a == null)
        input.a = l0_2(surface, size, inputFormat)
        captureNode.R = T_2(imageReader)
        // Every reader here delivers images to f_2(0, captureNode) on the executor from
        // W4.k_2.H().
        imageReader.e(f_2(0, captureNode), W4.k_2.H())
        if (hasSecondaryFormat != 0 && secondaryReader != null) {
            val secondarySurface = secondaryReader.c()
            Z3.q_2.q("The secondary surface is already set.", input.b == null)
            // The secondary surface description is also built with inputFormat, not with the
            // secondary reader's format.
            input.b = l0_2(secondarySurface, size, inputFormat)
            captureNode.S = T_2(secondaryReader)
            secondaryReader.e(f_2(0, captureNode), W4.k_2.H())
        }
        // Requests go to the consumer picked by the virtual flag (c_2 with 0 or 1), and errors go
        // to d_2 on the same node.
        requestEdge.b = requestConsumer
        errorEdge.b = d_2(0, captureNode)
        val quirk = (processingNode.R as E0_2).j(IncorrectJpegMetadataQuirk::class.java) as IncorrectJpegMetadataQuirk?
    }

    /**
     * Sets only kind and valueR and leaves the other slots null; the spec-based methods depend on
     * those nulls to know when to allocate their vectors.
     */
    constructor(kind: Int, valueR: Any?) {
        this.kind = kind
        this.valueR = valueR
    }

    /**
     * Stores the source, wrapper and config as given, with NoArtifacts.INSTANCE as the handler;
     * toString for kind 4 prints none of them.
     */
    constructor(sessionSource: app.loopback.LoopbackPlan, sessionWrapper: A1.DelegatingHolder, sessionConfig: app.tunnel.AndroidAwgToken) {
        this.kind = 4
        val defaultHandler = app.tunnel.NoArtifacts.INSTANCE
        this.valueR = sessionSource
        this.stateS = sessionWrapper
        this.lock = sessionConfig
        this.value = defaultHandler
    }

    /**
     * The metadata list is read from a ByteBuffer T: a(n) gives a field offset relative to
     * position Q, or 0 when the field is absent. Such a field holds a relative offset to a vector
     * whose first int is its length. Entries are then indexed into the s_2 built with 1024.
     */
    constructor(typeface: Typeface, metadataList: j2.b_2) {
        this.kind = 10
        this.value = typeface
        this.valueR = metadataList
        this.lock = s_2(1024)
        val listOffset = metadataList.a(6)
        val listSize: Int
        if (listOffset != 0) {
            val fieldPosition = listOffset + metadataList.Q
            val vectorPosition = (metadataList.T as ByteBuffer).getInt(fieldPosition) + fieldPosition
            listSize = (metadataList.T as ByteBuffer).getInt(vectorPosition)
        } else {
            listSize = 0
        }

        this.stateS = CharArray(listSize * 2)
        val countOffset = metadataList.a(6)
        val count: Int
        if (countOffset != 0) {
            val fieldPosition = countOffset + metadataList.Q
            val vectorPosition = (metadataList.T as ByteBuffer).getInt(fieldPosition) + fieldPosition
            count = (metadataList.T as ByteBuffer).getInt(vectorPosition)
        } else {
            count = 0
        }
        // count reads the same field 6 as listSize, so both give the same number and the char
        // table is exactly large enough.
        for (index in 0 until count) {
            val metadata = i2.v_2(this, index)
            val idItem = metadata.b()
            val idOffset = idItem.a(4)
            // A missing id field gives code point 0.
            val codepoint = if (idOffset != 0) {
                (idItem.T as ByteBuffer).getInt(idOffset + idItem.Q)
            } else {
                0
            }

            Character.toChars(codepoint, this.stateS as CharArray, index * 2)
            val lengthItem = metadata.b()
            val lengthOffset = lengthItem.a(16)
            val codepointsLength: Int
            if (lengthOffset != 0) {
                val fieldPosition = lengthOffset + lengthItem.Q
                val vectorPosition = (lengthItem.T as ByteBuffer).getInt(fieldPosition) + fieldPosition
                codepointsLength = (lengthItem.T as ByteBuffer).getInt(vectorPosition)
            } else {
                codepointsLength = 0
            }

            // Every entry must report a positive code-point length, otherwise Z3.q_2.m rejects the
            // table.
            Z3.q_2.m("invalid metadata codepoint length", codepointsLength > 0)
            val endItem = metadata.b()
            val endOffset = endItem.a(16)
            val remaining: Int
            // This reads the same field 16 as codepointsLength, so the entry is added over the
            // range 0 to length minus 1; a length of 3 gives the range 0..2.
            if (endOffset != 0) {
                val fieldPosition = endOffset + endItem.Q
                val vectorPosition = (endItem.T as ByteBuffer).getInt(fieldPosition) + fieldPosition
                remaining = (endItem.T as ByteBuffer).getInt(vectorPosition)
            } else {
                remaining = 0
            }
            (this.lock as s_2).a(metadata, 0, remaining - 1)
        }
    }

    /**
     * Makes the channel with G.k_2.b(Int.MAX_VALUE, 6, null) and a pending-send counter starting
     * at 0. If the scope's context holds a job under y_2.R, onComplete is attached to it through
     * a1_2 together with this holder.
     */
    constructor(scope: A_2, onComplete: A4.r_2, consumer: d2.o_2) {
        this.kind = 7
        this.valueR = scope
        this.stateS = consumer
        this.lock = G.k_2.b(Int.MAX_VALUE, 6, null)
        this.value = AtomicInteger(0)
        val job = scope.D().E(y_2.R) as g0_2?
        if (job != null) {
            val completionHandler = a1_2(onComplete, 1, this)
            job.P(completionHandler)
        }
    }

    /**
     * Kind 3 gets three separate deques, kind 9 a counter, a fair ReentrantLock and a plain
     * monitor object; any other kind leaves every slot null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                this.stateS = ArrayDeque<Any>()
                this.lock = ArrayDeque<Any>()
                this.value = ArrayDeque<Any>()
            }
            9 -> {
                this.valueR = AtomicLong(0L)
                this.stateS = ReentrantLock(true)
                this.lock = Any()
            }
        }
    }

    /**
     * Checks the store and default extras for null, keeps the factory unchecked, and creates an
     * r2.b_2 in value that i uses as its monitor.
     */
    constructor(store: d0_2, factory: c0_2, defaultExtras: p2.b_2) {
        this.kind = 12
        n4.k_2.e(store, "store")
        n4.k_2.e(defaultExtras, "defaultExtras")
        this.valueR = store
        this.stateS = factory
        this.lock = defaultExtras
        this.value = r2.b_2()
    }

    /**
     * Needs the AutofillManager system service and throws if it is absent. J0.a_2.w(view) runs
     * before the root autofill id is read from E_2.r(view), and a null id throws.
     */
    constructor(view: u_2, autofillTree: J0.k_2) {
        this.kind = 1
        this.valueR = view
        this.stateS = autofillTree
        val systemService = view.getContext().getSystemService(AutofillManager::class.java)
            ?: throw IllegalStateException("Autofill service could not be located.")
        this.lock = systemService
        J0.a_2.w(view)
        val autofillIdWrapper = E_2.r(view)
        val rootAutofillId = autofillIdWrapper?.a as AutofillId?
        if (rootAutofillId == null) {
            throw l_2.g("Required value was null.")
        }
        this.value = rootAutofillId
    }

    /**
     * Stores the four collaborators after each has been checked for null.
     */
    constructor(cameraRepository: L_2, cameraCoordinator: w.a_2, useCaseConfigFactory: r.L_2, streamSpecsCalculator: v_2) {
        this.kind = 13
        n4.k_2.e(cameraRepository, "cameraRepository")
        n4.k_2.e(cameraCoordinator, "cameraCoordinator")
        n4.k_2.e(useCaseConfigFactory, "useCaseConfigFactory")
        n4.k_2.e(streamSpecsCalculator, "streamSpecsCalculator")
        this.valueR = cameraRepository
        this.stateS = cameraCoordinator
        this.lock = useCaseConfigFactory
        this.value = streamSpecsCalculator
    }

    /**
     * Wraps the spec in U2.a_2(12, spec) and leaves the vector slots empty for lazy allocation.
     */
    constructor(spec: app.ui.theme.B_2) : this(5, U2.a_2(12, spec))

    /**
     * The total duration is the largest per-dimension duration; for dimensions of 300 and 500 ms
     * worth of nanos the result is the 500 ms value. With no dimensions the result is 0.
     */
    override fun b(initialValue: q_2, targetValue: q_2, initialVelocity: q_2): Long {
        val iterator = s0.f_2.o(0, initialValue.b()).iterator()
        var durationNanos = 0L
        while ((iterator as s4.c_2).S) {
            val index = (iterator as s4.c_2).a()
            durationNanos = Math.max(durationNanos, (this.valueR as r_2).get(index).d(initialValue.a(index), targetValue.a(index), initialVelocity.a(index)))
        }
        return durationNanos
    }

    /**
     * The end-velocity vector is created from initialVelocity.c() on the first call and then
     * reused, so each call overwrites and returns the same object; callers that keep a result must
     * copy it.
     */
    override fun e(initialValue: q_2, targetValue: q_2, initialVelocity: q_2): q_2 {
        if (this.value == null) {
            this.value = initialVelocity.c()
        }
        val endVelocity = this.value as q_2?
        if (endVelocity == null) {
            n4.k_2.j("endVelocityVector")
            throw NullPointerException()
        }
        val size = endVelocity.b()
        for (index in 0 until size) {
            val vector = this.value as q_2?
            if (vector == null) {
                n4.k_2.j("endVelocityVector")
                throw NullPointerException()
            }
            vector.e(index, (this.valueR as r_2).get(index).e(initialValue.a(index), targetValue.a(index), initialVelocity.a(index)))
        }
        val result = this.value as q_2?
        if (result == null) {
            n4.k_2.j("endVelocityVector")
            throw NullPointerException()
        }
        return result
    }

    /**
     * Checks ownership without changing it. With no owner it is true only for a null token; with
     * an owner it needs the same identity reference and an equal token. For owner (A, 5): c(A, 5)
     * is true, c(A, null) is false, c(B, 5) is false.
     */
    fun c(identity: Any, token: Long?): Boolean {
        var matches: Boolean
        n4.k_2.e(identity, "identity")
        synchronized(this.lock!!) {
            val current = this.value as J_2?
            matches = false
            if (current == null) {
                if (token == null) {
                    matches = true
                }
            } else if (current.a === identity) {
                val currentToken = current.b
                if (token != null && currentToken == token) {
                    matches = true
                }
            }
        }
        return matches
    }

    /**
     * A finished call must still be in the running deque stored in value; otherwise AssertionError
     * is thrown before anything else changes.
     */
    fun f(call: S4.h_2) {
        val runningCalls = this.value as ArrayDeque<Any?>
        synchronized(this) {
            if (!runningCalls.remove(call)) {
                throw AssertionError("Call wasn't in-flight!")
            }
        }
        val emptyBytes = P4.b_2.a
        val executableCalls = ArrayList<Any?>()
        synchronized(this) {
            val readyCalls = (this.stateS as ArrayDeque<*>).iterator()
            if (readyCalls.hasNext()) {
                if (readyCalls.next() != null) {
                    throw ClassCastException()
                }
                if ((this.lock as ArrayDeque<*>).size < 64) {
                    throw NullPointerException()
                }
            }
            synchronized(this) {
                (this.lock as ArrayDeque<*>).size
                (this.value as ArrayDeque<*>).size
            }
        }
        if (executableCalls.size > 0) {
            if (executableCalls[0] != null) {
                throw ClassCastException()
            }
            synchronized(this) {
                // The executor is made once, inside the monitor: 0 core threads, no upper bound,
                // 60 s keep-alive and a SynchronousQueue, so each task is handed directly to a
                // thread and threads are created as needed.
                if (this.valueR as ThreadPoolExecutor? == null) {
                    val unit = TimeUnit.SECONDS
                    val queue = SynchronousQueue<Runnable>()
                    val name = P4.b_2.g + " Dispatcher"
                    val threadFactory = P4.a_2(name, false)
                    this.valueR = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, threadFactory)
                }
                this.valueR as ThreadPoolExecutor
            }
            throw NullPointerException()
        }
    }

    /**
     * Everything runs under the monitor of the r2.b_2 in value, so two callers asking for the same
     * key do not both create a model.
     */
    fun i(modelClass: n4.e_2, key: String): androidx.lifecycle.a0_2? {
        var viewModel: androidx.lifecycle.a0_2?
        n4.k_2.e(key, "key")
        synchronized(this.value as r2.b_2) {
            val store = this.valueR as d0_2
            viewModel = (store.a as LinkedHashMap<String, androidx.lifecycle.a0_2?>)[key]
            // A stored model that matches modelClass is returned. If the factory is a Y_2 with a
            // lifecycle, the model is first attached to its saved-state registry.
            if (modelClass.d(viewModel)) {
                val factory = this.stateS as c0_2
                if (factory is Y_2) {
                    n4.k_2.b(viewModel)
                    val lifecycle: w_2? = factory.T
                    if (lifecycle != null) {
                        val savedStateRegistry = factory.U_3
                        n4.k_2.b(savedStateRegistry)
                        androidx.lifecycle.U_2.a(viewModel, savedStateRegistry, lifecycle)
                    }
                }
                n4.k_2.c(viewModel, "null cannot be cast to non-null type T of androidx.lifecycle.viewmodel.ViewModelProviderImpl.getViewModel")
            } else {
                // A new model gets extras copied from the defaults with the key added under
                // d0_2.b.
                val extras = p2.c_2(this.lock as p2.b_2)
                val keyExtra = d0_2.b
                extras.a.put(keyExtra, key)
                val factory = this.stateS as c0_2
                try {
                    viewModel = factory.n(modelClass, extras)
                } catch (error: AbstractMethodError) {
                    try {
                        viewModel = factory.f(F.f_2.v(modelClass), extras)
                    } catch (fallbackError: AbstractMethodError) {
                        viewModel = factory.d(F.f_2.v(modelClass))
                    }
                }
                val targetStore = this.valueR as d0_2
                n4.k_2.e(viewModel, "viewModel")
                val previous = (targetStore.a as LinkedHashMap<String, androidx.lifecycle.a0_2?>).put(key, viewModel)
                // A model that was stored under the same key is replaced, and b() is called on it.
                previous?.b()
            }
        }
        return viewModel
    }

    /**
     * The value vector lives in stateS and is created from initialValue.c() on the first call;
     * each dimension is set from its own spec at playTimeNanos, and the same vector is returned
     * every time.
     */
    override fun h(playTimeNanos: Long, initialValue: q_2, targetValue: q_2, initialVelocity: q_2): q_2 {
        if (this.stateS == null) {
            this.stateS = initialValue.c()
        }
        val valueVector = this.stateS as q_2?
        if (valueVector == null) {
            n4.k_2.j("valueVector")
            throw NullPointerException()
        }
        val size = valueVector.b()
        for (index in 0 until size) {
            val vector = this.stateS as q_2?
            if (vector == null) {
                n4.k_2.j("valueVector")
                throw NullPointerException()
            }
            vector.e(index, (this.valueR as r_2).get(index).b(playTimeNanos, initialValue.a(index), targetValue.a(index), initialVelocity.a(index)))
        }
        val result = this.stateS as q_2?
        if (result == null) {
            n4.k_2.j("valueVector")
            throw NullPointerException()
        }
        return result
    }

    @JvmName("withLock")
    fun s(block: m4.a_2<*>): Any? {
        val reentrantLock = this.stateS as ReentrantLock
        reentrantLock.lock()
        try {
            return block.b()
        } finally {
            reentrantLock.unlock()
        }
    }

    /**
     * Calls a() on each surface of the input, then attaches an e_2 task to that surface's e future
     * on W4.k_2.H(). The primary surface gets tag 0 with the primary reader, an optional surface c
     * gets tag 1 with no reader, and the secondary surface gets tag 2 only when there are two
     * output formats.
     */
    fun d() {
        G.k_2.l()
        val captureNode = this.stateS as n_2
        G.k_2.l()
        val input = captureNode.T as a_2
        Objects.requireNonNull(input)
        val primaryReader = captureNode.R as T_2
        Objects.requireNonNull(primaryReader)
        val secondaryReader = captureNode.S as T_2?
        val primarySurface: a0_2? = input.a
        Objects.requireNonNull(primarySurface)
        primarySurface!!.a()
        val closedSurface: a0_2? = input.a
        Objects.requireNonNull(closedSurface)
        H.i_2.d(closedSurface!!.e).a(e_2(primaryReader, 0), W4.k_2.H())
        val optionalSurface: a0_2? = input.c
        if (optionalSurface != null) {
            optionalSurface.a()
            H.i_2.d(input.c.e).a(e_2(null, 1), W4.k_2.H())
        }
        if (input.f.size > 1) {
            val secondarySurface: a0_2? = input.b
            if (secondarySurface != null) {
                secondarySurface.a()
                H.i_2.d(input.b.e).a(e_2(secondaryReader, 2), W4.k_2.H())
            }
        }
        this.lock as k_2
    }

    /**
     * Same pattern as h, but the vector is kept in lock and is seeded from initialVelocity.c().
     */
    override fun j(playTimeNanos: Long, initialValue: q_2, targetValue: q_2, initialVelocity: q_2): q_2 {
        if (this.lock == null) {
            this.lock = initialVelocity.c()
        }
        val velocityVector = this.lock as q_2?
        if (velocityVector == null) {
            n4.k_2.j("velocityVector")
            throw NullPointerException()
        }
        val size = velocityVector.b()
        for (index in 0 until size) {
            val vector = this.lock as q_2?
            if (vector == null) {
                n4.k_2.j("velocityVector")
                throw NullPointerException()
            }
            vector.e(index, (this.valueR as r_2).get(index).c(playTimeNanos, initialValue.a(index), targetValue.a(index), initialVelocity.a(index)))
        }
        val result = this.lock as q_2?
        if (result == null) {
            n4.k_2.j("velocityVector")
            throw NullPointerException()
        }
        return result
    }

    /**
     * The play time is turned into whole milliseconds, and the fraction elapsed is the play time
     * divided by the fling duration, taken as 1 when the duration is not positive. For a 200 ms
     * fling at 50 ms the fraction is 0.25; the velocity is sign(a) * progress.b * b / duration *
     * 1000.
     */
    fun g(playTimeNanos: Long, initialValue: q_2, initialVelocity: q_2): q_2 {
        if (this.lock == null) {
            // g and j share this slot, but g seeds it from initialValue.c().
            this.lock = initialValue.c()
        }
        val velocityVector = this.lock as q_2?
        if (velocityVector == null) {
            n4.k_2.j("velocityVector")
            throw NullPointerException()
        }
        val size = velocityVector.b()
        for (index in 0 until size) {
            val vector = this.lock as q_2?
            if (vector == null) {
                n4.k_2.j("velocityVector")
                throw NullPointerException()
            }
            val velocity = initialVelocity.a(index)

            val animation = this.valueR as U2.a_2
            val playTimeMillis = playTimeNanos / 1000000L
            val flingInfo = (animation.R as U_2).a(velocity)
            val duration = flingInfo.c
            val fraction = if (duration > 0L) {
                playTimeMillis.toFloat() / duration
            } else {
                1.0f
            }

            val progress = Z.b_2.a(fraction)
            vector.e(index, Math.signum(flingInfo.a) * progress.b * flingInfo.b / duration * 1000.0f)
        }
        val result = this.lock as q_2?
        if (result == null) {
            n4.k_2.j("velocityVector")
            throw NullPointerException()
        }
        return result
    }

    /**
     * Claims ownership only when nobody owns it and the token is positive; r(0, A) and a claim
     * while another owner is recorded both return false.
     */
    fun r(token: Long, identity: Any): Boolean {
        var claimed: Boolean
        n4.k_2.e(identity, "identity")
        synchronized(this.lock!!) {
            val current = this.value as J_2?
            if (token > 0L && current == null) {
                this.value = J_2(2, token, identity)
                claimed = true
            } else {
                claimed = false
            }
        }
        return claimed
    }

    /**
     * These named forms only delegate to n, c and r, with the same arguments.
     */
    fun isCurrent(token: Long, identity: Any): Boolean = n(token, identity)
    fun isOwnedBy(identity: Any, token: Long?): Boolean = c(identity, token)
    fun tryAcquire(token: Long, identity: Any): Boolean = r(token, identity)

    /**
     * Holds only for the same identity reference with an equal token; unlike c, a null owner
     * always gives false.
     */
    fun n(token: Long, identity: Any): Boolean {
        var matches: Boolean
        n4.k_2.e(identity, "identity")
        synchronized(this.lock!!) {
            val current = this.value as J_2?
            if (current != null && current.a === identity && current.b == token) {
                matches = true
            } else {
                matches = false
            }
        }
        return matches
    }

    @JvmName("tryUpdate")
    fun q(identity: Any, token: Long, newToken: Long): Boolean {
        var updated: Boolean
        n4.k_2.e(identity, "identity")
        synchronized(this.lock!!) {
            val current = this.value as J_2?
            if (newToken > token && current != null && current.a === identity && current.b == token) {
                this.value = J_2(2, newToken, identity)
                updated = true
            } else {
                updated = false
            }
        }
        return updated
    }

    @JvmName("clearIfMatches")
    fun p(token: Long, identity: Any): Boolean {
        var released: Boolean
        n4.k_2.e(identity, "identity")
        synchronized(this.lock!!) {
            val current = this.value as J_2?
            if (current != null && current.a === identity && current.b == token) {
                this.value = null
                released = true
            } else {
                released = false
            }
        }
        return released
    }

    /**
     * Kinds 11 and 4 print descriptions with the sensitive fields left out, kind 8 prints its
     * label, and all other kinds use the default.
     */
    override fun toString(): String {
        return if (this.kind == 11) {
            val tags = this.value as List<*>
            val size = tags.size
            "LegacyProfileRecord(identity=<redacted>, source=" + (this.lock as B_2?) + ", tags=" + size + ")"
        } else if (this.kind == 4) {
            "PreparedAwgSession(details=<redacted>)"
        } else if (this.kind == 8) {
            this.stateS as String
        } else {
            super.toString()
        }
    }

    /**
     * Parses one YAML string with the resolver and options from kind 8. An empty stream gives a
     * null node, and a second document throws. Null or null-tagged nodes go to the constructor
     * entry under n5.i_2.m; other nodes are built and the constructor's caches are cleared in
     * finally.
     */
    fun l(yaml: String): Any? {
        val streamReader = p5.b_2(yaml)
        val loaderOptions = this.value as d5.d_2?
        val parser = o5.e_2(streamReader, loaderOptions)
        val composer = f5.a_2(parser, this.valueR as r5.a_2, loaderOptions)
        val yamlConstructor: g5.b_2 = this.lock as g5.h_2
        parser.d()
        val streamEnded = parser.c(10)
        val node: n5.d_2?
        if (!streamEnded) {
            // If the parser reaches the 10 check right after leading items are collected, an empty
            // block node tagged n5.i_2.r is built at the first collected item's mark. That reads
            // item 0, so at least one item must exist.
            val commentsCollector = composer.i as n_2
            commentsCollector.j()
            if (parser.c(10)) {
                val startMark = ((commentsCollector.o() as ArrayList<*>)[0] as e5.b_2).a
                val emptyList = Collections.EMPTY_LIST
                node = n5.c_2(n5.i_2.r, false, emptyList, startMark, d5.a_2.BLOCK)
            } else {
                parser.d()
                node = composer.a(null)
                commentsCollector.j()
                if (!(commentsCollector.R as ArrayList<*>).isEmpty()) {
                    commentsCollector.o()
                    Objects.requireNonNull(node)
                }
                // The composer's f and g collections are cleared so the next call starts without
                // state from this document.
                parser.d()
                (composer.f as HashMap<*, *>).clear()
                (composer.g as HashSet<*>).clear()
            }
        } else {
            node = null
        }
        // After a document the stream must end, otherwise an error is raised that points at both
        // the node and the extra event.
        if (!parser.c(10)) {
            val event = parser.d()
            val nodeMark = if (node != null) node.b else null
            throw f5.b_2("expected a single document in the stream", nodeMark, "but found another document", event.a, null)
        }
        parser.d()
        if (node != null && n5.i_2.m != node.a) {
            val recursiveObjects = yamlConstructor.e
            val constructedObjects = yamlConstructor.d
            try {
                val data = yamlConstructor.a(node)
                yamlConstructor.b()
                return data
            } finally {
                constructedObjects.clear()
                recursiveObjects.clear()
            }
        }
        return (yamlConstructor.b[n5.i_2.m] as g5.c_2).a(node)
    }

    /**
     * Sends the message into the channel in lock. A closed result rethrows its cause or an o_2. On
     * success, only the send that moves the counter from 0 to 1 launches the d2.j consume task in
     * the scope; later sends only raise the counter.
     */
    fun m(message: d2.m_2) {
        val sendResult = (this.lock as A4.e_2).b(message)
        if (sendResult is A4.j) {
            val closed = sendResult as A4.j?
            throw (closed?.a ?: o_2("Channel was closed normally"))
        }
        if (sendResult !is A4.k_2) {
            if ((this.value as AtomicInteger).getAndIncrement() == 0) {
                val consumeTask = d2.j(this, null)
                C_2.t(this.valueR as A_2, null, null, consumeTask, 3)
            }
            return
        }
        // A result of type A4.k_2 is treated as a broken state and throws.
        throw IllegalStateException("Check failed.")
    }
}
