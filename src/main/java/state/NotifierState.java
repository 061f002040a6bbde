package state;

import app.dallavex.netprobe.TrafficSnapshot;

/**
 * What the traffic notifier of one connected session remembers between runs
 * (ConnectionStatsNotifier): the last stats stored for the widgets, and the last stats and time of
 * the last widget refresh.
 */
public class NotifierState {
    public TrafficSnapshot lastStats;
    public TrafficSnapshot lastNotifiedStats;
    public long lastNotifyTime;
}
