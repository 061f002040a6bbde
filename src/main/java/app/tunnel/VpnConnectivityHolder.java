/*
 * Gets the ConnectivityManager from the VPN service when it is built and keeps it, together with a
 * fixed pair of DNS addresses.
 */
package app.tunnel;

import android.net.ConnectivityManager;

import app.dallavex.android.service.DallaVexService;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** Holds the VPN service's ConnectivityManager. */
public final class VpnConnectivityHolder {
  /**
   * LinkedHashSet keeps the IPv4 address before the IPv6 one when the set is iterated.
   */
  public static final Set<String> DNS_ADDRESSES =
      new LinkedHashSet<>(Arrays.asList("198.18.0.1", "fc00::1"));

  public final ConnectivityManager connectivityManager;

  public VpnConnectivityHolder(DallaVexService service) {
    this.connectivityManager = service.getSystemService(ConnectivityManager.class);
  }
}
