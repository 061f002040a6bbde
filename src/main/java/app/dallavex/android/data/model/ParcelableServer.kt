/*
 * Carries a server record across Android Parcel boundaries, and toServer turns it back into a
 * Server. writeToParcel writes the fields in one fixed sequence and Creator.createFromParcel reads
 * them back in that same sequence, so any added, removed or reordered field must change both
 * places together. The nullable alterId uses an int presence flag, the Protocol enum is stored by
 * its name, and the Boolean is stored as an int. CREATOR is exposed as a static field so the
 * platform can find it when unparceling.
 */
package app.dallavex.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable counterpart of [Server].
 */
data class ParcelableServer(
    val id: Long = 0,
    val subscriptionId: Long = 0,
    val name: String,
    val address: String,
    val port: Int,
    val protocol: Protocol,
    val uuid: String? = null,
    val alterId: Int? = null,
    val security: String? = null,
    val network: String = "tcp",
    val path: String? = null,
    val host: String? = null,
    val tls: String? = null,
    val sni: String? = null,
    val alpn: String? = null,
    val fingerprint: String? = null,
    val publicKey: String? = null,
    val shortId: String? = null,
    val flow: String? = null,
    val obfs: String? = null,
    val obfsPassword: String? = null,
    val password: String? = null,
    val ping: Long = 0,
    val isAvailable: Boolean = true,
    val remark: String? = null,
    val order: Int = 0,
    val rawConfig: String = ""
) : Parcelable {

    /**
     * Copies every constructor field by name into a Server, changing no values, so adding a field
     * here also means adding it to the parcel write and read code.
     */
    fun toServer(): Server {
        return Server(
            id = id,
            subscriptionId = subscriptionId,
            name = name,
            address = address,
            port = port,
            protocol = protocol,
            uuid = uuid,
            alterId = alterId,
            security = security,
            network = network,
            path = path,
            host = host,
            tls = tls,
            sni = sni,
            alpn = alpn,
            fingerprint = fingerprint,
            publicKey = publicKey,
            shortId = shortId,
            flow = flow,
            obfs = obfs,
            obfsPassword = obfsPassword,
            password = password,
            ping = ping,
            isAvailable = isAvailable,
            remark = remark,
            order = order,
            rawConfig = rawConfig
        )
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(subscriptionId)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeInt(port)
        // The enum is written as its name string, and the reader uses Protocol.valueOf, which
        // throws if a parcel carries a name that is no longer a constant.
        parcel.writeString(protocol.name)
        parcel.writeString(uuid)
        // Presence flag followed by the value when alterId is set
        if (alterId == null) {
            parcel.writeInt(0)
        } else {
            // With alterId = 64 the ints 1 then 64 are written, and a null alterId writes a single
            // 0. The reader reads the flag first and reads the second int only when the flag is
            // not 0.
            parcel.writeInt(1)
            parcel.writeInt(alterId)
        }
        parcel.writeString(security)
        parcel.writeString(network)
        parcel.writeString(path)
        parcel.writeString(host)
        parcel.writeString(tls)
        parcel.writeString(sni)
        parcel.writeString(alpn)
        parcel.writeString(fingerprint)
        parcel.writeString(publicKey)
        parcel.writeString(shortId)
        parcel.writeString(flow)
        parcel.writeString(obfs)
        parcel.writeString(obfsPassword)
        parcel.writeString(password)
        parcel.writeLong(ping)
        // Written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeString(remark)
        parcel.writeInt(order)
        parcel.writeString(rawConfig)
    }

    class Creator : Parcelable.Creator<ParcelableServer> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so this list must match
         * the write order exactly. The !! on name, address, protocol, network and rawConfig throws
         * if the string read there is null.
         */
        override fun createFromParcel(parcel: Parcel): ParcelableServer =
            ParcelableServer(
                id = parcel.readLong(),
                subscriptionId = parcel.readLong(),
                name = parcel.readString()!!,
                address = parcel.readString()!!,
                port = parcel.readInt(),
                protocol = Protocol.valueOf(parcel.readString()!!),
                uuid = parcel.readString(),
                alterId = if (parcel.readInt() == 0) null else parcel.readInt(),
                security = parcel.readString(),
                network = parcel.readString()!!,
                path = parcel.readString(),
                host = parcel.readString(),
                tls = parcel.readString(),
                sni = parcel.readString(),
                alpn = parcel.readString(),
                fingerprint = parcel.readString(),
                publicKey = parcel.readString(),
                shortId = parcel.readString(),
                flow = parcel.readString(),
                obfs = parcel.readString(),
                obfsPassword = parcel.readString(),
                password = parcel.readString(),
                ping = parcel.readLong(),
                isAvailable = parcel.readInt() != 0,
                remark = parcel.readString(),
                order = parcel.readInt(),
                rawConfig = parcel.readString()!!
            )

        /**
         * Returns an array of the requested size filled with nulls, as the platform expects.
         */
        override fun newArray(size: Int): Array<ParcelableServer?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableServer> = Creator()
    }
}
