package app.settings

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.X_2
import app.dallavex.android.R
import app.dallavex.android.data.model.ConnectionState
import app.dallavex.android.data.model.Server
import app.dallavex.android.data.model.ProviderCatalogRow
import app.dallavex.android.data.model.ProviderCatalogRowKt
import app.dallavex.android.data.model.Subscription
import androidx.compose.animation.AnimatedContent
import app.tellario.presentation.AllSubscriptions
import app.tellario.presentation.BrandShape
import app.tellario.presentation.ProviderSubscription
import app.tellario.presentation.StandaloneSubscriptions
import app.tellario.presentation.SubscriptionChoice
import kotlinx.coroutines.flow.StateFlow
import app.tellario.presentation.ProviderStyle
import app.tellario.presentation.ThemePreference
import kotlinx.coroutines.flow.map
import util.parseBranding
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.IconButton
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.home.HomeViewModel
import app.home.SettingsViewModel
import app.state.MainState
import app.tellario.presentation.SpeedTestState
import app.ui.LocalTellarioColors
import kotlinx.coroutines.flow.Flow

// The app's shared composables; Java reaches them through ComposeUi. Colours come in as packed
// Color values (Long) and sizes as dp floats, as the decompiled screens pass them.

private fun color(value: Long): Color = Color(value.toULong())

@Composable
private fun palette(): TellarioColors = LocalTellarioColors.current.colors

/** A titled card holding content. */
@Composable
fun TitledCard(title: String, content: @Composable () -> Unit) {
    val colors = palette()
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(
            title,
            color = color(colors.muted),
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(start = 4.dp, bottom = 8.dp)
        )
        Surface(
            shape = RoundedCornerShape(Dimens.cardRadius.dp),
            color = color(colors.surface),
            border = BorderStroke(1.dp, color(colors.line)),
            modifier = Modifier.fillMaxWidth()
        ) {
            Column { content() }
        }
    }
}

/** A lazy list section: its title as a header item keyed by the section, then its items. */
@Composable
fun DataSection(data: SectionData, title: String, content: (LazyListScope) -> Unit) {
    val colors = palette()
    LazyColumn(Modifier.fillMaxWidth()) {
        item(key = data.key) {
            Text(
                title,
                color = color(colors.muted),
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp)
            )
        }
        content(this)
    }
}

/** An icon beside a title and a detail line. */
@Composable
fun IconDetailRow(icon: V0.f_2, title: String, detail: String) {
    val colors = palette()
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon.real(), contentDescription = null, tint = color(colors.accent), modifier = Modifier.size(22.dp))
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(title, color = color(colors.text), fontWeight = FontWeight.SemiBold)
            Text(detail, color = color(colors.muted))
        }
    }
}

/** The card surface's layer: drawn in shape, and clipped to it when clip is set. */
fun surfaceCardModifier(modifier: Modifier, shape: Shape, clip: Boolean): Modifier =
    modifier.graphicsLayer {
        this.shape = shape
        this.clip = clip
    }

/** A filled, shaped button around content. */
@Composable
fun TellarioActionButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    shape: Shape,
    containerColor: Long,
    border: BorderStroke?,
    elevation: Float,
    content: @Composable () -> Unit
) {
    Surface(
        onClick = onClick,
        modifier = modifier ?: Modifier,
        enabled = enabled,
        shape = shape,
        color = color(containerColor),
        border = border,
        tonalElevation = elevation.dp
    ) {
        Box(contentAlignment = Alignment.Center) { content() }
    }
}

/** A measured value with its unit over a label; without a colour the accent is used. */
@Composable
fun StatValueBlock(value: String, label: String, valueColor: Long?, unit: String?) {
    val colors = palette()
    Column {
        Row(verticalAlignment = Alignment.Bottom) {
            Text(value, color = color(valueColor ?: colors.accent), fontWeight = FontWeight.Bold)
            if (unit != null) {
                Spacer(Modifier.width(4.dp))
                Text(unit, color = color(colors.muted))
            }
        }
        Text(label, color = color(colors.muted))
    }
}

/**
 * The subscription URL field with its add button. onAdd gets the trimmed URL; the field empties
 * when the status flow reports the outcome of the add.
 */
@Composable
fun SubscriptionUrlField(onAdd: (String) -> Unit, modifier: Modifier?, compact: Boolean, busy: Boolean, status: Flow<*>?) {
    val colors = palette()
    val urlState = rememberSaveable { mutableStateOf("") }
    var url by urlState
    if (status != null) {
        LaunchedEffect(status) {
            status.collect { url = "" }
        }
    }
    Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(if (compact) 6.dp else 10.dp)) {
        OutlinedTextField(
            value = url,
            onValueChange = { url = it },
            singleLine = true,
            enabled = !busy,
            placeholder = { Text("https://") },
            modifier = Modifier.fillMaxWidth()
        )
        TellarioActionButton(
            onClick = { url.trim().takeIf { it.isNotEmpty() }?.let(onAdd) },
            modifier = Modifier.fillMaxWidth().height(46.dp),
            enabled = !busy && url.isNotBlank(),
            shape = RoundedCornerShape(Dimens.buttonRadius.dp),
            containerColor = colors.accent,
            border = null,
            elevation = 0f
        ) {
            Icon(Icons.Filled.Add, contentDescription = null, tint = color(colors.textOnAccent()))
        }
        QrScanButton(onAdd, busy)
        ClipboardPasteButton(urlState, onAdd, busy)
    }
}

/** A one-line text field that reports each change. */
@Composable
fun EditableTextField(value: String, onChange: (String) -> Unit) {
    OutlinedTextField(value = value, onValueChange = onChange, singleLine = true, modifier = Modifier.fillMaxWidth().padding(16.dp))
}

/** A settings row: icon, title, optional subtitle and value, and an optional trailing part. */
@Composable
fun SettingsItemRow(
    title: String,
    subtitle: String?,
    icon: V0.f_2?,
    value: String?,
    trailing: (@Composable () -> Unit)?,
    onClick: (() -> Unit)?,
    badge: String?,
    trailingIcon: V0.f_2?
) {
    val colors = palette()
    val base = Modifier.fillMaxWidth()
    Row(
        (if (onClick != null) base.clickable(onClick = onClick) else base).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            Box(
                Modifier.size(36.dp).background(color(colors.accent).copy(alpha = 0.14f), RoundedCornerShape(Dimens.smallRadius.dp)),
                contentAlignment = Alignment.Center
            ) {
                Icon(icon.real(), contentDescription = null, tint = color(colors.accent), modifier = Modifier.size(20.dp))
            }
            Spacer(Modifier.width(12.dp))
        }
        Column(Modifier.weight(1f)) {
            Text(title, color = color(colors.text), fontWeight = FontWeight.Medium)
            if (subtitle != null) {
                Text(subtitle, color = color(colors.muted))
            }
        }
        if (badge != null) {
            Text(badge, color = color(colors.accent), modifier = Modifier.padding(horizontal = 8.dp))
        }
        if (value != null) {
            Text(value, color = color(colors.muted))
        }
        if (trailing != null) {
            trailing()
        }
        if (trailingIcon != null) {
            Icon(trailingIcon.real(), contentDescription = null, tint = color(colors.muted), modifier = Modifier.size(18.dp))
        }
    }
}

/** The hairline between settings rows. */
@Composable
fun SettingsDividerLine() {
    HorizontalDivider(Modifier.padding(start = 64.dp), color = color(palette().line))
}

/** One choice of a single-choice setting. */
@Composable
fun SettingsOptionRow(title: String, subtitle: String, selected: Boolean, onClick: () -> Unit) {
    val colors = palette()
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            Text(title, color = color(colors.text), fontWeight = FontWeight.Medium)
            Text(subtitle, color = color(colors.muted))
        }
        RadioButton(selected = selected, onClick = onClick)
    }
}

/** A whole-number setting: its label and a field holding the value. */
@Composable
fun NumberSettingRow(label: String, value: Int, onChange: (Int) -> Unit) {
    val colors = palette()
    var text by remember(value) { mutableStateOf(value.toString()) }
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = color(colors.text), modifier = Modifier.weight(1f))
        OutlinedTextField(
            value = text,
            onValueChange = { typed ->
                text = typed.filter { it.isDigit() }
                text.toIntOrNull()?.let(onChange)
            },
            singleLine = true,
            modifier = Modifier.width(110.dp)
        )
    }
}

/** The app's languages; the current one (the view model's language) is marked. */
@Composable
fun LanguageList(viewModel: SettingsViewModel, onSelect: (String) -> Unit) {
    val current by viewModel.language.collectAsState()
    Column {
        @Suppress("UNCHECKED_CAST")
        val languages = app.cache.LanguageManager.LANGUAGES as List<app.cache.TellarioLanguage>
        languages.forEachIndexed { index, language ->
            if (index > 0) SettingsDividerLine()
            SettingsOptionRow(language.nativeName, language.tag, language.tag == current) { onSelect(language.tag) }
        }
    }
}

/** The settings page: a back row over the settings content. */
@Composable
fun SettingsPage(viewModel: SettingsViewModel, onBack: () -> Unit) {
    val colors = palette()
    BackHandler(onBack = onBack)
    Column(Modifier.fillMaxSize().background(color(colors.background))) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Surface(onClick = onBack, color = Color.Transparent, shape = RoundedCornerShape(50)) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = color(colors.text), modifier = Modifier.padding(10.dp))
            }
        }
        TitledCard(stringResource(app.dallavex.android.R.string.settings_language)) {
            LanguageList(viewModel) { tag -> viewModel.setLanguage(tag) }
        }
    }
}

/**
 * The app shell: the side rail on wide screens (720 dp and more) or the bottom dock otherwise,
 * around the first commit's screen transition (ScreenTransitionContent over Component: the home
 * list, or the settings screen with its open section), the home screen first. The view models
 * come from the activity's view-model factory; the home's sources (all servers, the standalone
 * subscriptions, each provider subscription), the active one (the stored active source key) and
 * the favourites are read here and handed down as the transition's arguments.
 */
@Composable
fun MainShell(language: String, state: MainState, modifier: Modifier?) {
    val activity = LocalContext.current as ComponentActivity
    val provider = remember(activity) { ViewModelProvider(activity) }
    val homeViewModel = remember(provider) { provider[HomeViewModel::class.java] }
    val settingsViewModel = remember(provider) { provider[SettingsViewModel::class.java] }
    val colors = palette()
    var route by rememberSaveable(state.startRoute) {
        mutableStateOf(if (state.startRoute.equals("settings", ignoreCase = true)) Component.SETTINGS else Component.HOME)
    }
    // The open settings section, by name (CallbackAction kind 2 stores it, NullaryAction clears it).
    val section = rememberSaveable { mutableStateOf<Any?>(null) }
    val openSection = (section.value as? String)?.let { name -> NavigationCallbacks.values().firstOrNull { it.name == name } }
    // The welcome's two status states and its route (WelcomeGate), which the Application page's Help row (FailureReason kind 0) opens again.
    val retryStates = List(3) { rememberSaveable { mutableStateOf<Any?>(null) } }
    BackHandler(enabled = route != Component.HOME || openSection != null) {
        if (openSection != null) section.value = null else route = Component.HOME
    }

    @Suppress("UNCHECKED_CAST")
    val subscriptions by (homeViewModel.subscriptions as StateFlow<List<Subscription>>).collectAsState()
    val servers by homeViewModel.servers.collectAsState()
    val activeKey by remember(homeViewModel) { homeViewModel.settings.tellarioActiveSourceKey }.collectAsState("")
    val favorites = flowState(remember(homeViewModel) { favoriteIds(homeViewModel) },
        emptySet<Long>())
    // A provider: the brand of its stored headers (profileTitle), else of its premium features (title, appButtons).
    val brands = subscriptions.associate { it.id to (parseBranding(it.customData ?: "") ?: parseBranding(app.ondemand.ProviderOverrides.from(it).payload)) }
    val standalone = subscriptions.filter { brands[it.id] == null }.map { it.id }
    val choices = ArrayList<SubscriptionChoice>()
    val sources = ArrayList<HomeSource>()
    choices.add(AllSubscriptions(servers.size))
    sources.add(HomeSource("all", choices[0].title, servers.size.toString(), null, false, false, null))
    if (standalone.isNotEmpty()) {
        val count = servers.count { it.subscriptionId in standalone }
        choices.add(StandaloneSubscriptions(LinkedHashSet(standalone), count))
        sources.add(HomeSource("standalone", choices.last().title, count.toString(), standalone.toSet(), false, false, null))
    }
    subscriptions.filter { brands[it.id] != null && it.id > 0 }.forEach { subscription ->
        val count = servers.count { it.subscriptionId == subscription.id }
        val title = brands[subscription.id]?.title?.takeIf { it.isNotBlank() } ?: subscription.name
        val choice = ProviderSubscription(count, subscription.id, title)
        choices.add(choice)
        sources.add(HomeSource(choice.key, title, count.toString(), setOf(subscription.id), true, true, null))
    }
    val choice = choices.firstOrNull { it.key == activeKey } ?: choices[0]
    // The provider's look (SharedHelpers.buildThemeState) from its premium features (else its headers' brand) and the
    // Appearance page's provider settings: the home's style, and the rest of the app's (the home's only with "entire app").
    val themeMode by settingsViewModel.visibilityMode.collectAsState()
    val scope by settingsViewModel.homeVisibility.collectAsState()
    val logoOn by settingsViewModel.notifyOnChange.collectAsState()
    val backgroundOn by settingsViewModel.notifyOnError.collectAsState()
    val actionsOn by settingsViewModel.notifyOnStart.collectAsState()
    val premium = subscriptions.firstOrNull { it.id == (choice as? ProviderSubscription)?.subscriptionId }?.let {
        app.ondemand.ProviderOverrides.from(it).payload.takeIf { json -> parseBranding(json) != null } ?: it.customData
    } ?: ""
    fun styleFor(screen: app.theme.AppScreen?) = app.media.util.SharedHelpers.buildThemeState(themeMode as app.tellario.presentation.ChangeEvent,
        choice, premium, scope as app.tellario.presentation.HomeVisibility, screen, logoOn as Boolean, backgroundOn as Boolean, actionsOn as Boolean)
    val style = styleFor(app.theme.AppScreen.HOME)
    val appStyle = styleFor(null)
    val screens = ScreenTransitionContent(
        style, appStyle, homeViewModel, settingsViewModel, choice, openSection, X_2.of(section), X_2.of(retryStates[0]),
        X_2.of(retryStates[1]), X_2.of(retryStates[2]), sources, X_2.of(favorites),
    )

    ExternalLinkPromptDialog(homeViewModel)
    // With the provider's palette app-wide, the shell runs in its theme (ThemeKt.ProviderStyle, as the transition does for the home).
    val frame: @Composable () -> Unit = {
    val colors = palette()
    BoxWithConstraints((modifier ?: Modifier).fillMaxSize().background(color(colors.background))) {
        val rail = maxWidth >= 720.dp
        Row(Modifier.fillMaxSize()) {
            if (rail) {
                NavigationRail(containerColor = color(colors.backgroundRaised)) {
                    Component.values().forEach { item ->
                        NavigationRailItem(
                            selected = route == item,
                            onClick = { route = item },
                            icon = { Icon(if (item == Component.HOME) Icons.Filled.Home else Icons.Filled.Settings, contentDescription = item.name) }
                        )
                    }
                }
            }
            Column(Modifier.weight(1f).fillMaxSize()) {
                Box(Modifier.weight(1f).fillMaxWidth()) {
                    AnimatedContent(targetState = route, label = "screen") { screen ->
                        screens.h(this, screen, androidx.compose.runtime.n_2.of(currentComposer), 0)
                    }
                }
                if (!rail) {
                    NavigationBar(containerColor = color(colors.backgroundRaised)) {
                        Component.values().forEach { item ->
                            NavigationBarItem(
                                selected = route == item,
                                onClick = { route = item },
                                icon = { Icon(if (item == Component.HOME) Icons.Filled.Home else Icons.Filled.Settings, contentDescription = item.name) }
                            )
                        }
                    }
                }
            }
        }
        WelcomeGate(homeViewModel, settingsViewModel, retryStates)
    }
    }
    if (appStyle.effectiveTheme != ThemePreference.PROVIDER) frame()
    else ThemeKt.ProviderStyle(appStyle, E0.g_2(-1, frame, true), androidx.compose.runtime.n_2.of(currentComposer), 0)
}

/**
 * The home screen under the name ProviderScreenBody calls it: the home list for the stored active
 * source (the same as the shell's home).
 */
@Composable
fun HomeContent(viewModel: HomeViewModel) {
    val activity = LocalContext.current as ComponentActivity
    val settingsViewModel = remember(activity) { ViewModelProvider(activity)[SettingsViewModel::class.java] }
    val activeKey by remember(viewModel) { viewModel.settings.tellarioActiveSourceKey }.collectAsState("")
    val favorites by remember(viewModel) { favoriteIds(viewModel) }.collectAsState(emptySet())
    val servers by viewModel.servers.collectAsState()
    HomeList(viewModel, listOf(HomeSource("all", AllSubscriptions(servers.size).title, servers.size.toString(), null, false, false, null)),
        activeKey, null, { key: Any? -> settingsViewModel.setActiveSourceKey(key as String) }, null, favorites,
        { id: Any? -> settingsViewModel.toggleFavoriteServer(id as Long) })
}

/**
 * The home screen (ServerComponentsKt.ProviderScreen, ImportScreenLambda kind 0): the first
 * commit's home list (ServerListContent) over the view model's stored subscriptions and servers
 * for the source whose key is activeKey (sources are HomeSource; a null subscription set means
 * every server), with the connection card, the quota of a one-subscription source, the server
 * rows (favourites marked, onToggleFavorite gets a server id), the ping run and the speed test.
 * onSelectSource gets the picked source's key (the picker hands the key); the header's toggle opens
 * the URL field above.
 */
@Composable
fun HomeList(
    viewModel: HomeViewModel,
    sources: List<*>,
    activeKey: String?,
    style: ProviderStyle?,
    onSelectSource: (Any?) -> Any?,
    modifier: Modifier?,
    favorites: Set<*>,
    onToggleFavorite: (Any?) -> Any?,
) {
    val activity = LocalContext.current as ComponentActivity
    val colors = palette()
    val subscriptions = flowState(viewModel.subscriptions, viewModel.subscriptions.value)
    val servers by viewModel.servers.collectAsState()
    val connection = flowState(viewModel.configState, viewModel.configState.value)
    val stored by viewModel.selectedServer.collectAsState()
    val chosen by viewModel.selectedServerIdFlow.collectAsState()
    val selected = chosen ?: stored
    val importing = flowState(viewModel.importingFlow, false)
    val speed = flowState(viewModel.speedTestStateFlow, viewModel.speedTestStateFlow.value)
    val pingProgress = flowState(remember(viewModel) { viewModel.pingProgressFlow.map { bridge.Bridge.`in`(it) } }, null)
    val pinging = flowState(viewModel.pingInProgressFlow, false)
    val autoSelecting = flowState(viewModel.autoSelectingFlow, false)
    val settingsViewModel = remember(activity) { ViewModelProvider(activity)[SettingsViewModel::class.java] }
    val pingStyle = flowState(settingsViewModel.barsValue, settingsViewModel.barsValue.value)
    val adding = remember { mutableStateOf<Any?>(false) }
    val pickerOpen = remember { mutableStateOf<Any?>(false) }
    val active = (connection.value as? ConnectionState.Connected)?.server
    val connectedIds = remember { mutableStateOf<Any?>(emptySet<Long>()) }
    connectedIds.value = setOfNotNull(active?.id)

    @Suppress("UNCHECKED_CAST")
    val subscriptionList = subscriptions.value as List<Subscription>
    val homeSources = sources.filterIsInstance<HomeSource>()
    val source = homeSources.firstOrNull { it.key == activeKey } ?: homeSources.firstOrNull()
    val ids = source?.subscriptionIds
    val sourceServers = if (source == null) emptyList() else if (ids == null) servers else servers.filter { it.subscriptionId in ids }
    val subscription = if (ids != null && ids.size == 1) subscriptionList.firstOrNull { it.id in ids } else null

    // Connecting goes through the VPN disclosure sheet while accepted_version is not 2, then the
    // VPN permission (the disclosure's permission runner); the action runs once both are given.
    val disclosureVisible = remember { mutableStateOf<Any?>(false) }
    val pendingConnect = remember { mutableStateOf<Any?>(null) }
    val consentStore = remember(activity) { app.dallavex.netprobe.DisclosureConsentStore(activity) }
    val permission = d.h_2.of<Intent, Any?>(rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        app.disclosure.CallbackAction(pendingConnect, 0).o(it)
    })
    val notifications = d.h_2.of<String, Any?>(rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        app.disclosure.ConfigBuilder(activity, permission, pendingConnect, 0).invoke(it)
    })
    val requestVpnPermission = remember(activity) {
        app.disclosure.PolicyAcceptHandler(activity, X_2.of(pendingConnect), X_2.of(disclosureVisible), permission, notifications, consentStore)
    }
    val onSourcePick = object : m4.c_2<Any?, Any?> {
        override fun o(p1: Any?): Any? {
            onSelectSource(p1 as String)
            pickerOpen.value = false
            return Y3.y_2.a
        }
    }
    val onFavorite = object : m4.c_2<Any?, Any?> {
        override fun o(p1: Any?): Any? {
            onToggleFavorite(p1)
            return Y3.y_2.a
        }
    }
    // The provider's announcement: the premium features its fetch stored in the subscription's customData.
    val announce = subscription?.let { app.cache.AnnounceParser.parse(app.ondemand.ProviderOverrides.from(it).payload) }
    // The provider groups of the source's subscriptions, placed among its servers (buildProviderCatalogRows).
    val catalog by viewModel.lastProviderCatalogRows.collectAsState()
    val groups = catalog.filterIsInstance<ProviderCatalogRow.ProviderGroup>().filter { ids == null || it.group.subscriptionId in ids }
    val endpoints = if (groups.isEmpty()) emptyList() else
        ProviderCatalogRowKt.buildProviderCatalogRows(sourceServers, groups.map { it.group }, groups.flatMap { it.members })
    // The recommended offers (the empty home's panel under the field), fetched as the Appearance page's banner fetches them.
    val offers = OffersScreenKt.rememberBannerState("", androidx.compose.runtime.n_2.of(currentComposer), 6)
    val content = ServerListContent(
        subscription, announce, sourceServers, endpoints, colors, X_2.of(adding), X_2.of(subscriptions), viewModel, offers,
        X_2.of(importing), style ?: ProviderStyle(ThemePreference.SYSTEM, null, null, null, null, BrandShape(), null, false, false, true),
        active, selected, X_2.of(connection), requestVpnPermission, X_2.of(pingStyle), source, X_2.of(pickerOpen),
        ArrayList(homeSources), onSourcePick, X_2.of(pingProgress), X_2.of(pinging), X_2.of(autoSelecting), favorites, onFavorite, null,
        X_2.of(connectedIds), ids == null || ids.size > 1, X_2.of(speed),
    )
    Box((modifier ?: Modifier).fillMaxSize()) {
    Column(Modifier.fillMaxSize()) {
        // The header's add button opens the subscriptions page (the field and the subscription cards); back closes it.
        BackHandler(adding.value == true) { adding.value = false }
        if (adding.value == true) SubscriptionsPage(viewModel, settingsViewModel)
        else LazyColumn(Modifier.fillMaxSize()) { content.invoke(bridge.Bridge.`in`(this)) }
    }
    // The last action's status (ping, auto-select...) as the home banner (ComposeScreenLambda kind 2) at the foot; a click dismisses it.
    val status by viewModel.status.collectAsState()
    status?.let { Box(Modifier.align(Alignment.BottomCenter)) { ComposeScreenLambda(home.HomeBanner(it.status), viewModel, colors, 2).k(androidx.compose.runtime.n_2.of(currentComposer), 1) } }
    // The disclosure sheet (HomeScreenContent's dialog branch); declining hides it and drops the action.
    if (disclosureVisible.value == true) {
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)), contentAlignment = Alignment.BottomCenter) {
            HomeScreenContent(colors, activity, consentStore, permission, notifications,
                app.disclosure.DialogStateAction(X_2.of(disclosureVisible), X_2.of(pendingConnect), 0),
                X_2.of(disclosureVisible), X_2.of(pendingConnect)).k(androidx.compose.runtime.n_2.of(currentComposer), 3)
        }
    }
    }
}

/** The favourite servers' ids, as the settings store keeps them (strings). */
private fun favoriteIds(viewModel: HomeViewModel): Flow<Set<Long>> =
    viewModel.settings.favoriteServerIds.map { ids -> ids.mapNotNull { it.toLongOrNull() }.toSet() }

/** A state holding the flow's latest value (the list's items read these states). */
@Composable
internal fun <T> flowState(flow: Flow<T>, initial: T): MutableState<Any?> {
    val state = remember(flow) { mutableStateOf<Any?>(initial) }
    LaunchedEffect(flow) { flow.collect { state.value = it } }
    return state
}

/** A source's badge: its title's first letter on the accent. */
@Composable
fun SourceBadge(source: HomeSource, size: Float) {
    val colors = palette()
    Box(
        Modifier.size(size.dp).background(color(colors.accent).copy(alpha = 0.14f), RoundedCornerShape((size / 3f).dp)),
        contentAlignment = Alignment.Center
    ) {
        Text(source.title.take(1).uppercase(), color = color(colors.accent), fontWeight = FontWeight.Bold)
    }
}

/**
 * A settings row with an optional switch: when checked is given, a switch shows it and a click on
 * the row (without its own onClick) flips it through onCheckedChange; value shows on the right.
 */
@Composable
fun SettingsSwitchRow(
    title: String,
    subtitle: String?,
    icon: V0.f_2?,
    checked: Boolean?,
    value: String?,
    onClick: (() -> Unit)?,
    onCheckedChange: ((Boolean) -> Unit)?
) {
    val toggle: (() -> Unit)? = if (checked != null && onCheckedChange != null) ({ onCheckedChange(!checked) }) else null
    SettingsItemRow(
        title,
        subtitle,
        icon,
        value,
        if (checked != null) ({ Switch(checked = checked, onCheckedChange = onCheckedChange) }) else null,
        onClick ?: toggle,
        null,
        null
    )
}

/** The gap between settings sections. */
@Composable
fun SectionGap() {
    Spacer(Modifier.height(Dimens.itemSpacing.dp))
}

/**
 * A single choice among options, each a pair of key and label (Y3.i_2 or kotlin.Pair); the option
 * whose key is selected is marked, and a click hands its key to onSelect.
 */
@Composable
fun OptionList(options: List<*>, selected: String?, modifier: Modifier?, onSelect: (String) -> Unit) {
    val colors = palette()
    Column(modifier ?: Modifier) {
        for (option in options) {
            val pair = Y3.i_2.of(option)
            val key = pair.Q.toString()
            Row(
                Modifier.fillMaxWidth().clickable { onSelect(key) }.padding(horizontal = 8.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(selected = key == selected, onClick = { onSelect(key) })
                Text(pair.R.toString(), color = color(colors.text))
            }
        }
    }
}

/** One choice of a single-choice setting, marked when current is its key; a click hands on the key. */
@Composable
fun KeyedOptionRow(key: String, title: String, subtitle: String, current: String?, onSelect: (String) -> Unit) {
    SettingsOptionRow(title, subtitle, key == current) { onSelect(key) }
}

/** The app's languages as a single choice; current is the selected language's tag. */
@Composable
fun LanguagePicker(current: String, onSelect: (String) -> Unit) {
    Column {
        @Suppress("UNCHECKED_CAST")
        val languages = app.cache.LanguageManager.LANGUAGES as List<app.cache.TellarioLanguage>
        languages.forEachIndexed { index, language ->
            if (index > 0) SettingsDividerLine()
            SettingsOptionRow(language.nativeName, language.tag, language.tag == current) { onSelect(language.tag) }
        }
    }
}

/**
 * A settings row whose value is edited as text under the title; every edit goes to onChange. The
 * fifth flag of the callers (false in every call) is not used here.
 */
@Composable
fun TextSettingRow(title: String, subtitle: String?, value: String, icon: V0.f_2?, onChange: (String) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        SettingsItemRow(title, subtitle, icon, null, null, null, null, null)
        OutlinedTextField(
            value = value,
            onValueChange = onChange,
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
        )
    }
}

/**
 * A time of day in whole minutes after midnight, shown and edited as HH:MM; a valid time typed in
 * (00:00 to 23:59) goes to onChange as minutes.
 */
@Composable
fun TimeFieldRow(label: String, minutes: Int, onChange: (Int) -> Unit) {
    val colors = palette()
    val shown = "%02d:%02d".format(minutes / 60, minutes % 60)
    var text by remember(minutes) { mutableStateOf(shown) }
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = color(colors.text), modifier = Modifier.weight(1f))
        OutlinedTextField(
            value = text,
            onValueChange = { typed ->
                text = typed
                val parts = typed.split(":")
                val hours = parts.getOrNull(0)?.trim()?.toIntOrNull()
                val mins = parts.getOrNull(1)?.trim()?.toIntOrNull()
                if (parts.size == 2 && hours != null && mins != null && hours in 0..23 && mins in 0..59) {
                    onChange(hours * 60 + mins)
                }
            },
            singleLine = true,
            modifier = Modifier.width(110.dp)
        )
    }
}

/** The check mark of a selected choice; nothing while not selected. */
@Composable
fun SelectionCheck(modifier: Modifier, selected: Boolean) {
    Box(modifier, contentAlignment = Alignment.Center) {
        if (selected) {
            Icon(Icons.Filled.Check, contentDescription = null, tint = color(palette().accent))
        }
    }
}

/** The three dots shown while a ping runs, in the given packed colour. */
@Composable
fun PingDotsText(dotColor: Long) {
    Text("\u2022\u2022\u2022", color = color(dotColor))
}

/** A star that marks a favourite (accent) or not (muted); a click hands on to onClick. */
@Composable
fun FavoriteStar(favorite: Boolean, onClick: () -> Unit) {
    val colors = palette()
    IconButton(onClick = onClick) {
        Icon(Icons.Filled.Star, contentDescription = null, tint = color(if (favorite) colors.accent else colors.muted))
    }
}

/**
 * A settings row for choosing one server: the value is the chosen server's name (a dash while the
 * id matches none); a click opens the list of servers, and choosing one hands its id to onSelect.
 */
@Composable
fun ServerChoiceRow(title: String, selectedId: Long, servers: List<*>, icon: V0.f_2?, onSelect: (Long) -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    val choices = servers.filterIsInstance<app.dallavex.android.data.model.Server>()
    val selected = choices.firstOrNull { it.id == selectedId }
    Box {
        SettingsItemRow(title, null, icon, selected?.getCleanDisplayName() ?: "\u2014", null, { expanded = true }, null, null)
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            for (server in choices) {
                DropdownMenuItem(
                    text = { Text(server.getCleanDisplayName()) },
                    onClick = {
                        expanded = false
                        onSelect(server.id)
                    }
                )
            }
        }
    }
}

/**
 * One theme choice: a swatch of the theme's palette (background, accent and second accent) beside
 * its title and subtitle, marked when selected; a click hands on to onClick.
 */
@Composable
fun ThemeModeRow(title: String, subtitle: String, selected: Boolean, preview: TellarioColors, onClick: () -> Unit) {
    val colors = palette()
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            Modifier.size(width = 48.dp, height = 32.dp).background(color(preview.background), RoundedCornerShape(Dimens.smallRadius.dp)).padding(6.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(Modifier.size(14.dp).background(color(preview.accent), RoundedCornerShape(7.dp)))
            Box(Modifier.size(14.dp).background(color(preview.accent2), RoundedCornerShape(7.dp)))
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(title, color = color(colors.text), fontWeight = FontWeight.Medium)
            Text(subtitle, color = color(colors.muted))
        }
        RadioButton(selected = selected, onClick = onClick)
    }
}

/**
 * One cell of the quota card: a label over a value and a detail line, in their colours; the cell
 * lines up to the end when alignEnd is set (the second cell of the row).
 */
@Composable
fun QuotaCell(modifier: Modifier, label: String, value: String, detail: String, valueColor: Long, detailColor: Long, alignEnd: Boolean) {
    val colors = palette()
    Column(modifier, horizontalAlignment = if (alignEnd) Alignment.End else Alignment.Start) {
        Text(label, color = color(colors.muted))
        Text(value, color = color(valueColor), fontWeight = FontWeight.SemiBold)
        Text(detail, color = color(detailColor))
    }
}

/**
 * A home source as a clickable row: its badge, title and subtitle; a highlighted source (the
 * chosen one) is drawn on the accent tint.
 */
@Composable
fun SourceRow(source: HomeSource, highlighted: Boolean, onClick: () -> Unit) {
    val colors = palette()
    val tint = if (highlighted) color(colors.accent).copy(alpha = 0.10f) else color(colors.surface)
    Row(
        Modifier.fillMaxWidth().background(tint, RoundedCornerShape(Dimens.cornerRadius.dp)).clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SourceBadge(source, 36f)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(source.title, color = color(colors.text), fontWeight = FontWeight.Medium)
            Text(source.subtitle, color = color(colors.muted))
        }
    }
}

/**
 * The connection card (ServerComponentsKt.ConnectionCard): the first commit's hero painter
 * (ConnectionContent) in a card that a click hands to onClick. The provider style's background
 * (with showBackground) comes through the background cache (loadBitmapStateCoroutine) and its
 * brand art (with showLogo) through the logo cache (loadIconCoroutine); text is the ping label.
 */
@Composable
fun HeroCard(state: ConnectionState, server: Server?, shown: ProviderStyle, text: String?, onClick: m4.a_2<*>) {
    val context = LocalContext.current
    val colors = palette()
    val background = shown.background?.takeIf { shown.showBackground }
    val backgroundImage = androidx.compose.runtime.produceState<android.graphics.Bitmap?>(null, background) {
        loadBitmapStateCoroutine(context, this, background)
    }
    val logoImage = androidx.compose.runtime.produceState<android.graphics.Bitmap?>(null, shown.brandArtUrl, shown.showLogo) {
        if (shown.showLogo) loadIconCoroutine(context, this, shown) else value = null
    }
    val statusColor = when (state) {
        is ConnectionState.Connected -> colors.success
        is ConnectionState.Error -> colors.danger
        else -> colors.muted
    }
    // Running: the tunnel is up or on its way (the painter then labels the button Disconnect and leaves the card's click to stop it).
    val running = state is ConnectionState.Connected || state is ConnectionState.Connecting || state is ConnectionState.Disconnecting
    val content = ConnectionContent(colors, background, X_2.of(backgroundImage as MutableState<*>), X_2.of(logoImage as MutableState<*>),
        state, shown, running, false, server, onClick, text, X_2.of(mutableStateOf<Any?>(P0.p_2(statusColor))), server?.protocol?.name,
        server?.name, (state as? ConnectionState.Error)?.message ?: server?.let { "${it.address}:${it.port}" })
    Surface(
        onClick = { onClick.invoke() }, color = color(colors.surface), shape = RoundedCornerShape(shown.shape.radiusDp.dp),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
    ) {
        content.k(androidx.compose.runtime.n_2.of(currentComposer), 3)
    }
}
