/*
 * Robolectric tests that drive four entry points the way the system would start them: the
 * automation activity, deep links into MainActivity, the tunnel-preferences content provider and
 * the subscription refresh job service. A JDK HttpServer on a free loopback port answers every
 * path with the same base64 list of two links. It also records each path asked for, and the
 * refresh test reads that record back. Before each test the static database instance is cleared
 * and VPN preparation is made to succeed; after each test the server is stopped. The token tests
 * call settingsToken first, because it switches automation on and creates the token they send.
 */
package app.dallavex.android

import android.app.Activity
import android.app.NotificationManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import app.automation.AccessChecker
import app.config.builders.DatabaseProvider
import app.dallavex.android.automation.TellarioAutomationActivity
import app.dallavex.android.background.SubscriptionRefreshJobService
import app.dallavex.android.data.model.Subscription
import app.dallavex.injection.SingletonCImpl
import app.ondemand.SettingsRepository
import app.ondemand.SubscriptionRepository
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService
import java.net.InetSocketAddress

/**
 * The automation activity and links behind the automation token, the tunnel
 * preferences provider and the periodic subscription refresh with its notification,
 * each started as the system starts it.
 */
@RunWith(RobolectricTestRunner::class)
class AutomationRefreshTest {
    /**
     * These are getters, so each test reads the application Robolectric created for that test
     * rather than one captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val graph get() = (app as TellarioApplication).c() as SingletonCImpl
    private val settings get() = graph.preferences.get() as SettingsRepository
    /**
     * The server handler fills this list on its own thread; the refresh test compares its distinct
     * entries to show which subscriptions were fetched.
     */
    private val requests = ArrayList<String>()
    /**
     * Port 0 lets the OS pick a free port, which tests read back through server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestURI.path
            // A space is dropped from the host and encoded in the fragment, so "Fresh One" becomes
            // host FreshOne.example.net and fragment Fresh%20One, which the app stores as the name
            // "Fresh One".
            val links = listOf("Fresh One", "Fresh Two").joinToString("\n") { "trojan://passwordpassword1234@${it.replace(" ", "")}.example.net:443#${it.replace(" ", "%20")}" }
            val bytes = Base64.encodeToString(links.toByteArray(), Base64.NO_WRAP).toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @Before
    fun newProcess() {
        // The static instance outlives a single test in the shared JVM, so clearing it keeps one
        // test's database out of the next.
        DatabaseProvider.instance = null
        // A null prepare result means VpnService.prepare reports that consent is already given, so
        // no consent activity interrupts the service start.
        ShadowVpnService.setPrepareResult(null)
    }

    @After
    fun stop() = server.stop(0)

    /**
     * nextStartedService takes the intent off the shadow's queue, so each call sees only services
     * started since the last call, and null when there are none.
     */
    private fun startedAction() = shadowOf(app).nextStartedService?.action

    /** Automation switched on and a token made, as the settings do; the token as they show it. */
    private fun settingsToken(): String {
        val checker = AccessChecker(app)
        checker.prefs.edit().putBoolean("automation_enabled", true).commit()
        // The token is rotated first so one exists; the string returned by schedule is the one the
        // tests send as the token extra.
        checker.rotateToken()
        return checker.schedule()
    }

    private fun automation(action: String, token: String?): Activity {
        // An explicit class routes the intent even though the action is a custom string.
        val intent = Intent(action).setClass(app, TellarioAutomationActivity::class.java)
        if (token != null) intent.putExtra("token", token)
        return Robolectric.buildActivity(TellarioAutomationActivity::class.java, intent).create().get()
    }

    @Test
    fun automationStartsTheServiceOnlyWithTheTokenTheSettingsShow() {
        val token = settingsToken()
        // The three refusals are no extra at all, an unrelated string, and the real token missing
        // its last character, which shows that a prefix is not accepted.
        for (refused in listOf(null, "wrong", token.dropLast(1))) {
            assertEquals(Activity.RESULT_CANCELED, shadowOf(automation("app.dallavex.android.automation.CONNECT", refused)).resultCode)
        }
        assertNull(startedAction())
        val accepted = automation("app.dallavex.android.automation.DISCONNECT", token)
        assertEquals(Activity.RESULT_OK, shadowOf(accepted).resultCode)
        assertEquals("accepted", shadowOf(accepted).resultIntent.getStringExtra("result"))
        assertEquals("app.dallavex.android.action.DISCONNECT", startedAction())
        // Automation switched off again: the same token is refused.
        AccessChecker(app).prefs.edit().putBoolean("automation_enabled", false).commit()
        automation("app.dallavex.android.automation.TOGGLE", token)
        assertNull(startedAction())
    }

    @Test
    fun automationLinkStartsTheServiceOnlyWithTheToken() {
        val token = settingsToken()
        // Only create() runs, so the link is handled in onCreate and nothing resumes the activity
        // afterwards.
        fun open(link: String) = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).create()
        open("tellario://toggle?token=wrong")
        assertNull(startedAction())
        open("tellario://toggle?token=$token")
        assertEquals("app.dallavex.android.action.TOGGLE_FAST", startedAction())
        open("tellario://close?token=$token")
        assertEquals("app.dallavex.android.action.DISCONNECT", startedAction())
    }

    @Test
    fun providerAnswersTheStoredTunnelPreferences() {
        runBlocking {
            settings.writeSetting(SettingsRepository.DNS_SERVER, "9.9.9.9")
            settings.writeSetting(SettingsRepository.MTU, 1380)
        }
        // The arg "42" is passed through unchanged, and the !! fails the test if the provider
        // answers with no bundle.
        val answer: Bundle = app.contentResolver.call(Uri.parse("content://app.dallavex.android.tunnel-preferences"), "read-tunnel-preferences", "42", null)!!
        assertEquals("9.9.9.9", answer.getString("dns"))
        assertEquals(1380, answer.getInt("mtu"))
        // The route was never written, so this is what the provider answers when the setting is
        // unset.
        assertEquals("BYPASS_LAN", answer.getString("route"))
    }

    /** A JobParameters as the system hands it (its constructor is hidden): every argument empty. */
    private fun jobParameters(): JobParameters {
        // Reflection picks the constructor with the most parameters and makes it accessible.
        val constructor = JobParameters::class.java.declaredConstructors.maxBy { it.parameterCount }
        constructor.isAccessible = true
        val args = constructor.parameterTypes.map {
            when (it) {
                // Every int argument gets the same literal that the test later passes to
                // getPendingJob, so any int field read as a job id matches the scheduled job.
                Int::class.java -> 1346981447
                Long::class.java -> 0L
                Boolean::class.java -> false
                else -> null
            }
        }
        return constructor.newInstance(*args.toTypedArray()) as JobParameters
    }

    @Test
    fun scheduledJobRefreshesTheDueSubscriptionAndNotifies() {
        // Without this grant, posting the result notification would be refused under the
        // notification permission.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val url = "http://127.0.0.1:${server.address.port}"
        val subscriptions = graph.subscriptionRepository.get() as SubscriptionRepository
        runBlocking {
            settings.applyAutoStart(true)
            // Interval 2 is expected as a period of 2 × 3,600,000 = 7,200,000 ms on the pending
            // job.
            settings.setUpdateInterval(2)
            settings.writeSetting(SettingsRepository.NOTIFY_ON_UPDATE, true)
            // A lastUpdate of 0 makes "Due" overdue, while the current time keeps "Fresh" within
            // its interval, so only /due should be fetched.
            subscriptions.dao.insert(Subscription(name = "Due", url = "$url/due", lastUpdate = 0))
            subscriptions.dao.insert(Subscription(name = "Fresh", url = "$url/fresh", lastUpdate = System.currentTimeMillis()))
        }
        val scheduled = app.getSystemService(JobScheduler::class.java)!!.getPendingJob(1346981447)!!
        assertEquals(2 * 3600000L, scheduled.intervalMillis)
        val service = Robolectric.buildService(SubscriptionRefreshJobService::class.java).create().get()
        // Returning true follows the JobService contract for work that continues after onStartJob
        // returns.
        assertTrue(service.onStartJob(jobParameters()))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The loop polls up to 200 × 50 ms (about 10 s), idling the main looper each pass;
        // return@repeat only ends the current pass, so once a notification exists the remaining
        // passes do nothing.
        repeat(200) {
            if (notifications.allNotifications.isNotEmpty()) return@repeat
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertEquals(listOf("/due"), requests.distinct())
        val stored = runBlocking { DatabaseProvider.getDatabase(app).serverDao().getAll() }
        assertEquals(listOf("Fresh One", "Fresh Two"), stored.map { it.name })
        // "android.text" is the Notification.EXTRA_TEXT key of the posted notification's body.
        val text = notifications.getNotification(5461314).extras.getCharSequence("android.text").toString()
        // The count 1 in the expected text matches the single due subscription refreshed.
        assertEquals(app.getString(R.string.subscription_refresh_succeeded, 1), text)
    }
}
