package app.dallavex.android

import android.content.Intent
import android.net.Uri
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: the README's start command. Starts the app from its launcher activity, prints the
 * screen's texts and saves a picture of it, then runs each step of -Dsteps (separated by ';'):
 * `tap:TEXT` (or `tap:#N`, the N-th clickable), `type:LABEL=VALUE`, `open:URI` (a VIEW intent),
 * `wait:SECONDS` (background work runs), `back` (the system back), `qr:TEXT` (a QR code of TEXT
 * before the camera, which the user allows), `allow` (Allow on the app's permission request),
 * printing the screen after each. The screen is a phone's (411x891 dp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppRunner {
    @Test
    fun run() {
        val screen = AppScreen().launch()
        show(screen, 0, "start")
        System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { i, step ->
                val (verb, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                when (verb) {
                    "tap" -> screen.tap(arg)
                    "type" -> screen.type(arg.substringBefore('='), arg.substringAfter('='))
                    "wait" -> screen.waitFor(arg.toDouble())
                    "back" -> screen.back()
                    "scroll" -> screen.scroll(arg.toFloat())
                    "allow" -> screen.allow()
                    "open" -> screen.start(Intent(Intent.ACTION_VIEW, Uri.parse(arg)).setClass(screen.activity, MainActivity::class.java))
                    "qr" -> QrImage.showToCamera(arg)
                    else -> error("unknown step $step")
                }
                show(screen, i + 1, step)
            }
    }

    private fun show(screen: AppScreen, n: Int, step: String) {
        val png = screen.shot(File("target/screen-$n.png"))
        println("== $step (${screen.activity.javaClass.simpleName}) -> $png")
        screen.texts().forEach { println("  $it") }
        println("  clickable: " + screen.clickables().withIndex().joinToString("  ") { (i, t) -> "#$i ${t.joinToString("/")}" })
    }
}
