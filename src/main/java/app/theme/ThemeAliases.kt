package app.theme

// The theme model under the names the merged helpers (app.media.util.SharedHelpers) give it.

typealias AppTheme = app.tellario.presentation.ThemePreference
typealias ThemeMode = app.tellario.presentation.ChangeEvent
typealias ThemeState = app.tellario.presentation.ProviderStyle
typealias ThemeShape = app.tellario.presentation.BrandShape
typealias CardStyle = app.tellario.presentation.ConnectedState
typealias ButtonStyle = app.tellario.presentation.FailedState
typealias ThemeSource = app.tellario.presentation.SubscriptionChoice
typealias ConnectionState2 = app.tellario.presentation.HomeVisibility
