package app.home

import lambdas.GroupedLambda

internal suspend fun loadSettingsJob(owner: SettingsViewModel) {
    val labelHolder = owner.automationLabel
    // The fetched hwid value becomes the automationLabel value as returned.
    val hwid = owner.hwidManager.source.fetch(GroupedLambda(23))
    labelHolder.value = hwid
}
