// populateAutofillStructure, moved out of Helpers.kt (same facade class) because it needs the newer
// Compose UI autofill APIs (AndroidAutofillManager, RectManager) that the build lacks.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmMultifileClass
@file:JvmName("Helpers")

package util

import E.E0_2
import F0.e
import E.a0_2
import E.b0_2
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.net.VpnService
import android.os.Build
import android.view.View
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.dallavex.android.MainActivity
import app.dallavex.android.service.DallaVexService
import app.dallavex.android.widget.TellarioWidget
import com.google.gson.JsonParser
import config.AnnotatedText
import config.CompositeStructure
import config.Element
import config.ElementNode
import config.EmptyStructure
import config.GroupNode
import config.LeafNode
import config.ListAnnotation
import config.ListNode
import config.MarkerNode
import config.NodeStructure
import config.DetailNode
import config.RunAnnotation
import config.SimpleAnnotation
import config.SimpleStructure
import config.TreeNode
import config.ValueNode
import app.cache.DebugLogger as AppLog
import core.ImportResult
import core.JsonImport
import core.UnrecognizedImport
import core.UrlImport
import ui.layout.F_2
import ui.layout.d0_2
import platform.T0_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URLDecoder
import java.util.ArrayList
import java.util.Arrays
import java.util.Base64
import java.util.Collections
import java.util.GregorianCalendar
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Properties
import app.selection.V_2
import app.selection.e0_2
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.math.pow
import kotlinx.coroutines.suspendCancellableCoroutine
import o0.K_2
import o0.M_2
import app.dns.UnprivilegedPorts as ProxyPorts
import app.dns.HotspotProxySettings as ProxySettings
import s1.H_2
import y.Z_2

fun populateAutofillStructure(
    structure: ViewStructure,
    layoutNode: F_2,
    id: AutofillId,
    packageName: String,
    autofill: q1.a_2
) {
    val config = layoutNode.w()
    var autofillType: Int? = 1
    var contentDataType: J0.d_2? = null
    var isEditable = false
    var toggleState: androidx.compose.ui.state.ToggleableState? = null
    var contentType: J0.n_2? = null
    var selected: Boolean? = null
    var role: p1.g_2? = null
    var isPassword = false
    var maxTextLength: Int? = null
    var editableText: s1.g_2? = null
    val props = config?.Q
    if (props != null) {
        val keys = props.b
        val values = props.c
        val metadata = props.a
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var group = 0
            while (true) {
                var slots = metadata[group]
                // Each metadata byte below 0x80 marks an occupied slot of the property map.
                if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // The last group yields 7 slots and every earlier group 8. When group ==
                    // lastIndex, (group - lastIndex).inv() is -1, so its top bit is 1; for earlier
                    // groups it is 0.
                    val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((slots and 0xffL) < 128L) {
                            // A slot's index is group * 8 + slot, so group 2, slot 3 reads
                            // keys[19] and values[19].
                            val index = (group shl 3) + slot
                            val key = keys[index] as p1.s_2
                            val value = values[index]
                            if (key == p1.p_2.q) {
                                contentDataType = value as J0.d_2
                            } else if (key == p1.p_2.a) {
                                @Suppress("UNCHECKED_CAST")
                                val description = (value as List<String>).firstOrNull()
                                if (description != null) {
                                    structure.setContentDescription(description)
                                }
                            } else if (key == p1.p_2.p) {
                                contentType = value as J0.n_2
                            } else if (key == p1.p_2.D) {
                                editableText = value as s1.g_2
                            } else if (key == p1.p_2.k) {
                                structure.setFocused(value as Boolean)
                            } else if (key == p1.p_2.M) {
                                maxTextLength = value as Int
                            } else if (key == p1.p_2.I) {
                                isPassword = true
                            } else if (key == p1.p_2.w) {
                                role = value as p1.g_2
                            } else if (key == p1.p_2.G) {
                                selected = value as Boolean
                            } else if (key == p1.p_2.H) {
                                toggleState = value as androidx.compose.ui.state.ToggleableState
                            } else if (key == p1.i_2.b) {
                                structure.setClickable(true)
                            } else if (key == p1.i_2.c) {
                                structure.setLongClickable(true)
                            } else if (key == p1.i_2.v) {
                                structure.setFocusable(true)
                            } else if (key == p1.i_2.j) {
                                isEditable = true
                            }
                        }
                        // Moves the next slot's metadata byte into the low eight bits tested
                        // above.
                        slots = slots shr 8
                    }
                    // Only the final group has fewer than 8 slots, so the scan ends after it.
                    if (slotCount != 8) break
                }
                if (group == lastIndex) break
                group++
            }
        }
    }
    var mergedConfig = layoutNode.w()
    // Children come off the end of the pending stack. A child's config is merged only when its S
    // is false, and its own children are pushed only when its T is also false.
    if (mergedConfig != null && mergedConfig.S && !mergedConfig.T) {
        mergedConfig = mergedConfig.b()
        val pending = X.D_2((layoutNode.o() as y0.b_2).Q.S)
        pending.b(layoutNode.o())
        while (true) {
            var size = pending.b
            if (size == 0) break
            size--
            val child = pending.h(size) as F_2
            val childConfig = child.w()
            if (childConfig != null && !childConfig.S) {
                mergedConfig.i(childConfig)
                if (!childConfig.T) {
                    pending.b(child.o())
                }
            }
        }
    }
    // This second scan reads the merged config, so the disabled flag and text can come from
    // descendants. The first scan read only this node's own properties.
    var textList: List<s1.g_2>? = null
    val mergedProps = mergedConfig?.Q
    if (mergedProps != null) {
        val keys = mergedProps.b
        val values = mergedProps.c
        val metadata = mergedProps.a
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var group = 0
            while (true) {
                var slots = metadata[group]
                if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((slots and 0xffL) < 128L) {
                            val index = (group shl 3) + slot
                            val key = keys[index] as p1.s_2
                            val value = values[index]
                            if (key == p1.p_2.i) {
                                structure.setEnabled(false)
                            } else if (key == p1.p_2.z) {
                                @Suppress("UNCHECKED_CAST")
                                textList = value as List<s1.g_2>
                            }
                        }
                        slots = slots shr 8
                    }
                    if (slotCount != 8) break
                }
                if (group == lastIndex) break
                group++
            }
        }
    }
    val semanticsId: Int? = if (layoutNode.u() == null) null else layoutNode.R
    val virtualId = semanticsId ?: -1
    structure.setAutofillId(id, virtualId)
    structure.setId(virtualId, packageName, null, null)
    // Android autofill type 1 is text and 2 is toggle. A node with neither a content data type nor
    // the editable action gets a type only when it has a toggle state.
    if (contentDataType == null && !isEditable) {
        autofillType = if (toggleState != null) 2 else null
    }
    if (autofillType != null) {
        structure.setAutofillType(autofillType)
    }
    if (contentType != null) {
        val hints = G.k_2.w(contentType)
        if (hints != null) {
            structure.setAutofillHints(hints)
        }
    }
    // Width and height are derived from the edges: left 10 and right 110 give width 100. Scroll is
    // always reported as 0.
    autofill.a_3.h(layoutNode.R) { left: Int, top: Int, right: Int, bottom: Int ->
        structure.setDimens(left, top, 0, 0, right - left, bottom - top)
    }
    if (selected != null) {
        structure.setSelected(selected)
    }
    if (toggleState != null) {
        structure.setCheckable(true)
        structure.setChecked(toggleState == androidx.compose.ui.state.ToggleableState.On)
    } else if (selected != null && (role == null || role.a != 4)) {
        structure.setCheckable(true)
        structure.setChecked(selected)
    }
    val passwordHint = G.k_2.w(J0.m_2.b)!!.first()
    val contentHints = if (contentType != null) G.k_2.w(contentType) else null
    val hasPasswordHint = contentHints != null && contentHints.contains(passwordHint)
    // Either the password property or a content type whose hints include the first hint for
    // J0.m_2.b marks the node sensitive. This also drives the EditText handling below.
    val isSensitive = isPassword || hasPasswordHint
    if (isSensitive) {
        J0.a_2.z(structure)
    }
    structure.setVisibility(if (!(layoutNode.v0.d as d0_2).W0()) View.VISIBLE else View.INVISIBLE)
    if (textList != null) {
        var text = ""
        for (index in 0 until textList.size) {
            // Every item, the last included, is followed by a newline, so "a" and "b" give
            // "a\nb\n".
            text = text + textList[index].R + '\n'
        }
        structure.setText(text)
        structure.setClassName("android.widget.TextView")
    }
    // The role-based class name applies only to childless nodes and replaces the TextView name set
    // above.
    if ((layoutNode.o() as y0.b_2).isEmpty() && role != null) {
        val className = platform.L_2.A(role.a)
        if (className != null) {
            structure.setClassName(className)
        }
    }
    if (isEditable) {
        structure.setClassName("android.widget.EditText")
        // ViewStructure.setMaxTextLength exists only from API 28.
        if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
            structure.setMaxTextLength(maxTextLength)
        }
        if (editableText != null) {
            structure.setAutofillValue(AutofillValue.forText(editableText.R))
        }
        if (isSensitive) {
            J0.a_2.m(structure)
        }
    }
}
