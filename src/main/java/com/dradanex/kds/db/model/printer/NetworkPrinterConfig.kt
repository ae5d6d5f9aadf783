/*
 * Describes one network printer as a Parcelable: its address, model, station binding, connection
 * type and optional live printer handles. writeToParcel and the parcel constructor share a fixed
 * field order. The Printer and the external PrinterConnection are never written, so after
 * unparcelling only the configuration remains and both handles are null.
 */
package com.dradanex.kds.db.model.printer

import android.os.Parcel
import android.os.Parcelable

import com.epson.epos2.printer.Printer
import com.dradanex.kds.ui.dialog.printer.add.ConnectionType

import printer.PrinterConnection

data class NetworkPrinterConfig(
    var ipAddress: String,
    var model: String? = null,
    var mac: String? = null,
    var target: String? = null,
    var source: String? = null,
    var port: Int = 0,
    var type: Int = 0,
    var name: String? = null,
    var stationId: String? = null,
    var isFullOrder: Boolean = false,
    var status: String? = null,
    var printer: Printer? = null,
    var identifier: String? = null,
    var connectionType: ConnectionType? = ConnectionType.NONE,
    var externalPrinterConnection: PrinterConnection? = null
) : Parcelable {

    /**
     * Leaves connectionType at its default NONE and externalPrinterConnection null.
     */
    constructor() : this("", null, null, null, null, 0, 0, null, null, false, null, null)

    // The printer and the external connection are not parcelled
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        null,
        parcel.readString(),
        if (parcel.readInt() == 0) {
            // A zero marker means connectionType was null when written, so no name string follows
            // it.
            null
        } else {
            // The enum is restored by name, and valueOf throws if the name is not a ConnectionType
            // constant.
            ConnectionType.valueOf(parcel.readString()!!)
        },
        null
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ipAddress)
        parcel.writeString(model)
        parcel.writeString(mac)
        parcel.writeString(target)
        parcel.writeString(source)
        parcel.writeInt(port)
        parcel.writeInt(type)
        parcel.writeString(name)
        parcel.writeString(stationId)
        parcel.writeInt(if (isFullOrder) 1 else 0)
        parcel.writeString(status)
        // identifier comes straight after status because the reader passes null for the printer
        // slot without reading anything from the parcel.
        parcel.writeString(identifier)
        if (connectionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(connectionType!!.name)
        }
    }

    /**
     * Naming the companion CREATOR gives Android the static field it looks up to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<NetworkPrinterConfig> {
        override fun createFromParcel(parcel: Parcel): NetworkPrinterConfig {
            return NetworkPrinterConfig(parcel)
        }

        override fun newArray(size: Int): Array<NetworkPrinterConfig?> {
            return arrayOfNulls(size)
        }
    }

}
