/*
 * Wraps a single SettingsRepository so it can be passed along as one final value.
 */
package app.dallavex.startup;

import app.ondemand.SettingsRepository;

public final class ServiceHolder {
	public final SettingsRepository service;

	public ServiceHolder(SettingsRepository settingsRepository) {
		this.service = settingsRepository;
	}
}
