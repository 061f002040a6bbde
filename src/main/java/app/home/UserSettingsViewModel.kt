package app.home

/** The settings view model under the name the on-demand row actions use. */
typealias UserSettingsViewModel = SettingsViewModel
