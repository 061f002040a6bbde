/*
 * Carries one VPN session's settings across Android component or process boundaries as a Parcel.
 * writeToParcel flattens the fields in a fixed sequence, and the nested Creator rebuilds an
 * instance by reading them back in that same sequence, so the two must change together. Android
 * finds that Creator through the CREATOR field in the companion.
 */
package app.dallavex.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ParcelableVpnConfig(
    val serverId: Long,
    val enableDns: Boolean = true,
    val dnsServer: String = "1.1.1.1",
    val mtu: Int = 1500,
    val bypassApps: List<String> = emptyList(),
    val bypassMode: Boolean = false,
    val routingMode: RoutingMode = RoutingMode.GLOBAL,
    val enableSniffing: Boolean = true,
    val enableIPv6: Boolean = false,
    val allowInsecure: Boolean = false,
    val customRoutingJson: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order, and createFromParcel reads them by position, so
     * inserting or reordering a write here shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(serverId)
        // Booleans are sent as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (enableDns) 1 else 0)
        dest.writeString(dnsServer)
        dest.writeInt(mtu)
        dest.writeStringList(bypassApps)
        dest.writeInt(if (bypassMode) 1 else 0)
        // The enum is sent by its name, so the reader's valueOf throws if no RoutingMode constant
        // has that exact name.
        dest.writeString(routingMode.name)
        dest.writeInt(if (enableSniffing) 1 else 0)
        dest.writeInt(if (enableIPv6) 1 else 0)
        dest.writeInt(if (allowInsecure) 1 else 0)
        dest.writeString(customRoutingJson)
    }

    class Creator : Parcelable.Creator<ParcelableVpnConfig> {
        override fun createFromParcel(parcel: Parcel): ParcelableVpnConfig {
            return ParcelableVpnConfig(
                serverId = parcel.readLong(),
                enableDns = parcel.readInt() != 0,
                dnsServer = parcel.readString()!!,
                mtu = parcel.readInt(),
                bypassApps = parcel.createStringArrayList()!!,
                bypassMode = parcel.readInt() != 0,
                routingMode = RoutingMode.valueOf(parcel.readString()!!),
                enableSniffing = parcel.readInt() != 0,
                enableIPv6 = parcel.readInt() != 0,
                allowInsecure = parcel.readInt() != 0,
                customRoutingJson = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ParcelableVpnConfig?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableVpnConfig> = Creator()
    }
}
