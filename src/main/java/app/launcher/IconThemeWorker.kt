package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.util.Log
import app.cache.AppIconCatalog
import app.cache.DebugLogger
import app.cache.LanguageManager
import app.ondemand.ServerListRepository
import app.ondemand.SettingsRepository
import app.ondemand.SettingsSnapshot
import app.dallavex.tls.TellarioUtils
import util.readWidgetState
import java.util.Locale
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import e0.a
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector with several behaviours chosen by kind. For most kinds owner is the downstream
 * collector and target holds the extra state or dependency.
 */
class IconThemeWorker(
    val owner: Any,
    val kind: Int,
    val target: Any,
) : FlowCollector<Any?> {

    /**
     * Kind 2 form: emits START once, on the first positive count.
     */
    constructor(started: Ref.BooleanRef, collector: FlowCollector<Any?>) : this(collector, 2, started)

    constructor(predicate: suspend (Any?) -> Any?, result: Ref.ObjectRef<Any?>) : this(predicate, 1, result)

    /**
     * Zero and negative counts are ignored, and once the flag is set later counts emit nothing, so
     * START goes out at most once per flag.
     */
    suspend fun startWhenPositive(i: Int) {
        if (i > 0) {
            val r = target as Ref.BooleanRef
            if (!r.element) {
                r.element = true
                val k = kotlinx.coroutines.flow.SharingCommand.START
                (owner as FlowCollector<Any?>).emit(k)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Remembers a downstream failure before rethrowing it
                try {
                    (owner as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (target as Ref.ObjectRef<Any?>).element = e
                    // Rethrown so collection still stops, while the throwable stays readable
                    // through the shared ref.
                    throw e
                }
            }
            1 -> {
                // The predicate must return a Boolean, or the cast fails.
                val e = (owner as suspend (Any?) -> Any?).invoke(value) as Boolean
                if (e) {
                    (target as Ref.ObjectRef<Any?>).element = value
                    // The match is stored before the throw, so the ref holds it once collection is
                    // aborted.
                    throw C4.a_2(this)
                }
            }
            2 -> {
                startWhenPositive((value as Number).toInt())
            }
            3 -> {
                val c2 = value as SettingsSnapshot
                // Theme falls back from the stored value to the snapshot default, then to
                // "aurora".
                val s = c2.preferences.b(SettingsRepository.THEME) as String?
                    ?: c2.defaults.themeName ?: "aurora"
                val mode = c2.getOrDefault(SettingsRepository.WIDGET_STYLE, "app_theme")
                // Each entry is key, output name and default. If names repeat, the last entry's
                // value wins.
                val map = (target as List<Triple<g2.d_2<Boolean>, String, Boolean>>).associate { (key, name, prefDefault) ->
                    name to c2.getOrDefault(key, prefDefault)
                }
                val result = Triple(s, mode, map)
                (owner as FlowCollector<Any?>).emit(result)
            }
            4 -> {
                val triple = value as Triple<*, *, *>
                val themeName = triple.first as String
                val styleValue = triple.second as String
                val aliases = triple.third as Map<String, Boolean>
                val prefs = owner as SettingsRepository
                val context = prefs.context
                val pm = context.packageManager
                // Enables the launcher alias of the chosen theme and disables all others
                val activeAlias = (AppIconCatalog.ICONS as Map<String, String>)[themeName.lowercase(Locale.ROOT)]
                    ?: (AppIconCatalog.ICONS as Map<String, String>).getValue("aurora")
                // An unknown theme falls back to the aurora alias, and getValue throws if that
                // alias is absent. No separator is added, so the alias string itself supplies any
                // leading dot.
                val activeComponent = ComponentName(
                    context.packageName,
                    "${context.packageName}$activeAlias",
                )
                // A failure to enable is only logged, and the loop below still disables the other
                // aliases.
                try {
                    pm.setComponentEnabledSetting(
                        activeComponent,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP,
                    )
                } catch (e: Throwable) {
                    Log.w("TellarioIcon", "Failed to enable launcher alias $activeAlias", e)
                }
                // Enabling comes first so a launcher alias is on before the rest are turned off.
                // Each disable failure is logged and skipped.
                for (alias in (AppIconCatalog.ICONS as Map<String, String>).values.filter { it != activeAlias }) {
                    try {
                        val component = ComponentName(
                            context.packageName,
                            "${context.packageName}$alias",
                        )
                        pm.setComponentEnabledSetting(
                            component,
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP,
                        )
                    } catch (e: Throwable) {
                        Log.w("TellarioIcon", "Failed to switch launcher alias $alias", e)
                    }
                }
                DebugLogger.log(context, "TellarioIcon", "launcher icon active theme=${themeName.lowercase(Locale.ROOT)} alias=$activeAlias")
                // Preferences are written after the component switch, and apply() saves them
                // asynchronously.
                val editor = (target as SharedPreferences).edit()
                    .putString("style", styleValue)
                aliases.forEach { (key, value) ->
                    editor.putBoolean(key, value)
                }
                editor.apply()
                TellarioUtils.onThemeApplied(prefs.context)
            }
            5 -> {
                // A missing language falls back to the default for the repository's context.
                val saved = (value as g2.b_2).b(SettingsRepository.LANGUAGE) as String?
                    ?: LanguageManager.getSavedLanguage((target as SettingsRepository).context)
                (owner as FlowCollector<Any?>).emit(saved)
            }
            6 -> {
                val result = (target as ServerListRepository)
                    .prepare(value as List<*>)
                (owner as FlowCollector<Any?>).emit(result)
            }
            7 -> {
                val state = readWidgetState(target as Context)
                (owner as FlowCollector<Any?>).emit(state)
            }
            8 -> {
                val targetValue = (value as O0.b_2).a
                val animation = owner as a0.d_2
                // Animates only when both values are set and they differ along this axis, else snaps
                if (TellarioUtils.isSpecified((animation.d() as O0.b_2).a) && TellarioUtils.isSpecified(targetValue) &&
                    O0.b_2.e((animation.d() as O0.b_2).a) != O0.b_2.e(targetValue)
                ) {
                    y4.C_2.t(target as y4.A_2, null, null, o0.B_2(animation, targetValue, null), 3)
                } else {
                    suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                        animation.e(cont, O0.b_2(targetValue))
                    }
                }
            }
            9 -> {
                val s = value as Set<String>
                // Every name is tested against every set entry, and the set keeps a name once even
                // when several entries match.
                val matched = buildSet {
                    for (name in target as Array<String>) {
                        for (partial in s) {
                            if (v4.u_2.s(name, partial, true)) {
                                add(name)
                            }
                        }
                    }
                }.takeIf { it.isNotEmpty() }
                // No match emits nothing, so downstream only sees non-empty sets.
                if (matched != null) {
                    (owner as FlowCollector<Any?>).emit(matched)
                }
            }
            else -> {
                val interaction = value as e0.j
                val indication = owner as u0.s_2
                val scope = target as y4.A_2
                if (interaction is e0.m_2) {
                    indication.e(interaction, scope)
                } else if (interaction is e0.n_2) {
                    indication.g(interaction.a)
                } else if (interaction is e0.l_2) {
                    indication.g(interaction.a)
                } else {
                    val layer = indication.Q
                    val isFirstKind = interaction is e0.h_2
                    val interactions = layer.d as ArrayList<e0.j>
                    // Tracks started and finished interactions; the latest one drives the layer
                    if (isFirstKind) {
                        interactions.add(interaction)
                    } else if (interaction is e0.i_2) {
                        interactions.remove(interaction.a)
                    } else if (interaction is e0.d_2) {
                        interactions.add(interaction)
                    } else if (interaction is e0.e_2) {
                        interactions.remove(interaction.a)
                    } else if (interaction is e0.b_2) {
                        interactions.add(interaction)
                    } else if (interaction is e0.c_2) {
                        interactions.remove(interaction.a)
                    } else {
                        // Unlisted interaction types return early and leave the layer untouched.
                        if (interaction !is e0.a_2) {
                            return
                        }
                        interactions.remove(interaction.a)
                    }
                    val last = interactions.lastOrNull()
                    // A new animation starts only when the latest interaction changes. Repeated
                    // events leave the current one running.
                    if ((layer.e as e0.j?) != last) {
                        if (last != null) {
                            val state = layer.b as androidx.compose.runtime.X_2
                            // Alpha follows the kind of the event just added. For removals it is
                            // 0.
                            val alpha = if (isFirstKind) {
                                (state.value as u0.g_2).c
                            } else if (interaction is e0.d_2) {
                                (state.value as u0.g_2).b
                            } else if (interaction is e0.b_2) {
                                (state.value as u0.g_2).a
                            } else {
                                0.0f
                            }
                            var spec = u0.t_2.a
                            if (last !is e0.h_2) {
                                if (last is e0.d_2) {
                                    spec = a0.m0_2(45, a0.z_2.b, 2)
                                } else if (last is e0.b_2) {
                                    spec = a0.m0_2(45, a0.z_2.b, 2)
                                }
                            }
                            y4.C_2.t(scope, null, null, u0.x_2(layer, alpha, spec, null), 3)
                        } else {
                            val previous = layer.e as e0.j?
                            var spec = u0.t_2.a
                            if (previous !is e0.h_2 && previous !is e0.d_2 && previous is e0.b_2) {
                                spec = a0.m0_2(150, a0.z_2.b, 2)
                            }
                            y4.C_2.t(scope, null, null, u0.y_2(layer, spec, null), 3)
                        }
                        // Stored so the next event compares against the interaction now shown.
                        layer.e = last
                    }
                }
            }
        }
    }
}
