package app.dallavex.android

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowVpnService
import java.io.File
import java.time.Duration
import java.util.concurrent.locks.LockSupport

/**
 * Drives the app as a user does: starts it from its launcher, reads and taps the Compose screen.
 * [drawn] (under native graphics) draws a frame after each step, so lazy lists compose their items.
 */
class AppScreen(private val drawn: Boolean = false) {
    private val controllers = ArrayList<ActivityController<out Activity>>()
    /** The app's running services by class: the system starts each once and hands it each later intent. */
    val services = LinkedHashMap<String, ServiceController<out Service>>()
    val activity: Activity get() = controllers.last().get()

    /** Starts the activity the launcher starts, then follows each activity it opens. */
    fun launch(): AppScreen {
        val context = RuntimeEnvironment.getApplication()
        // Native graphics abort the JVM when their JNI constants are first set up off the main thread (a provider's
        // image decoded on the IO dispatcher): one file decoded here sets them up first.
        val warm = File(context.cacheDir, "warm.png").apply { outputStream().use { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        BitmapFactory.decodeFile(warm.path)
        PhoneHost.setUp(context)
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return start(intent)
    }

    fun start(intent: Intent): AppScreen {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        controllers += Robolectric.buildActivity(type, intent).setup()
        return idle()
    }

    /**
     * Runs the main looper until nothing is due, and follows a started activity; a finished one
     * (the QR scanner) hands its result back to the activity that started it.
     */
    /** The intents the app started for other apps (links, shares), in order. */
    val started = ArrayList<Intent>()

    fun idle(): AppScreen {
        repeat(3) { ShadowLooper.idleMainLooper() }
        if (controllers.size > 1 && activity.isFinishing) {
            val done = controllers.removeAt(controllers.size - 1)
            shadowOf(activity).receiveResult(done.intent, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent)
            done.pause().stop().destroy()
            return idle()
        }
        // A frame as the screen draws it: Compose lays out (a lazy list composes its items) when drawn.
        if (drawn) activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        val next = shadowOf(activity).nextStartedActivity
        if (next?.component != null && next.component!!.packageName == activity.packageName) start(next)
        else if (next != null) started += next
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedService ?: break
            startService(intent)
        }
        return this
    }

    /** Starts the service [intent] names as the system does, or hands the intent to the running one. */
    fun startService(intent: Intent): Service {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Service>
        // A service that stopped itself is gone: the system creates a new one for the next intent.
        services[type.name]?.let { if (shadowOf(it.get()).isStoppedBySelf) services.remove(type.name)?.destroy() }
        val controller = services.getOrPut(type.name) { Robolectric.buildService(type, intent).create() }
        controller.withIntent(intent).startCommand(0, services.size)
        ShadowLooper.idleMainLooper()
        return controller.get()
    }

    private var answered: Any? = null

    /**
     * Taps Allow (or OK) on the system's prompt that the app shows: its runtime permission request,
     * else the VPN consent dialog (once allowed, VpnService.prepare needs no more consent).
     */
    fun allow(): AppScreen {
        val shadow = shadowOf(activity)
        val request = shadow.lastRequestedPermission
        if (request != null && request !== answered) {
            answered = request
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        } else {
            val prompt = shadow.nextStartedActivityForResult ?: return this
            ShadowVpnService.setPrepareResult(null)
            shadow.receiveResult(prompt.intent, Activity.RESULT_OK, null)
        }
        return idle()
    }

    private fun root(v: View): RootForTest? {
        if (v is RootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) root(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun activityOf(context: Context): Context = if (context is ContextWrapper && context !is Activity) activityOf(context.baseContext) else context

    /** The activity's window, then its dialogs' windows (a dialog's nodes come last). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(merged: Boolean): List<SemanticsNode> {
        val dialogs = WindowManagerGlobal.getInstance().windowViews.filter { it !== activity.window.decorView && activityOf(it.context) === activity }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // As Compose's test rule does, each window is measured and laid out before it is read.
        return (listOf(activity.window.decorView) + dialogs).mapNotNull { root(it)?.also { r -> r.measureAndLayoutForTest() }?.semanticsOwner }
            .flatMap { all(if (merged) it.rootSemanticsNode else it.unmergedRootSemanticsNode) }
    }

    private fun textOf(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text) ?: emptyList()).map { it.text } +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    fun texts(): List<String> = nodes(false).flatMap { textOf(it) }

    /** The clickable nodes' texts, in screen order (a button with only an icon shows none). */
    fun clickables(): List<List<String>> = clickableNodes().map { textOf(it) }

    private fun clickableNodes() = nodes(true).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /** Taps the clickable node that shows [text], or with "#N" the N-th clickable node. */
    fun tap(text: String): AppScreen {
        val clickable = clickableNodes()
        val node = if (text.startsWith("#")) clickable[text.substring(1).toInt()] else clickable.first { n -> textOf(n).any { it == text } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        return idle()
    }

    /** Types [value] into the text field whose label or text is [label] (the [nth] such field, from 0). */
    fun type(label: String, value: String, nth: Int = 0): AppScreen {
        val node = nodes(true).filter { n -> n.config.getOrNull(SemanticsActions.SetText) != null && textOf(n).any { it == label } }[nth]
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        return idle()
    }

    /** Scrolls the screen's first scrollable list down by [pixels]. */
    fun scroll(pixels: Float): AppScreen {
        val list = nodes(true).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, pixels)
        return idle()
    }

    /**
     * The system back: the window on top takes it (an open dialog or sheet, which closes), else the
     * activity's back dispatcher.
     */
    fun back(): AppScreen {
        val top = WindowManagerGlobal.getInstance().windowViews.lastOrNull { it !== activity.window.decorView && activityOf(it.context) === activity }
        if (top == null) (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        else for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) top.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        return idle()
    }

    /**
     * Lets background work (fetches, the database) run for [seconds], idling the main looper. The
     * host's clock (SystemClock, which Robolectric moves only when told) keeps up with real time
     * meanwhile, so that the app's timings read the time that work took.
     */
    fun waitFor(seconds: Double): AppScreen {
        val end = System.nanoTime() + (seconds * 1e9).toLong()
        var ticked = System.nanoTime()
        var idled = ticked
        while (ticked < end) {
            LockSupport.parkNanos(100_000)
            val now = System.nanoTime()
            ShadowSystemClock.advanceBy(Duration.ofNanos(now - ticked))
            ticked = now
            if (now - idled > 50_000_000) {
                ShadowLooper.idleMainLooper()
                idled = System.nanoTime()
            }
        }
        return idle()
    }

    fun shot(file: File): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
