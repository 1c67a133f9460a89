/*
 * Reads mobile radio details: the visible GSM, WCDMA and LTE cells as MobileCellInfo, and the IPv4
 * address of an rmnet interface. The TelephonyManager is looked up again on each access. Failures
 * give fallbacks instead of exceptions: null for the cells and an empty string for the address.
 */
package ru.brivero.android.utils

import android.content.Context
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager
import java.net.Inet4Address
import java.net.NetworkInterface
import ru.brivero.android.dto.tracking.MobileCellInfo

class TelephonyHelper(private val context: Context) {

    private val telephonyManager: TelephonyManager?
        get() = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    /**
     * The cells the device sees (GSM, WCDMA, LTE), or null when they can't be read.
     */
    fun getCellInfo(): List<MobileCellInfo>? {
        val cells = try {
            // A SecurityException and a missing TelephonyManager both give null, unlike an empty
            // list when no cells are reported.
            telephonyManager?.allCellInfo
        } catch (e: SecurityException) {
            null
        } ?: return null

        return cells.mapNotNull { cell ->
            when (cell) {
                is CellInfoGsm -> cell.cellIdentity.run {
                    MobileCellInfo(mcc, mnc, lac, cid, cell.cellSignalStrength.dbm)
                }
                is CellInfoWcdma -> cell.cellIdentity.run {
                    MobileCellInfo(mcc, mnc, lac, cid, cell.cellSignalStrength.dbm)
                }
                is CellInfoLte -> cell.cellIdentity.run {
                    // LTE supplies its tracking area code and cell id where GSM and WCDMA supply
                    // LAC and CID. The else branch drops every other cell type.
                    MobileCellInfo(mcc, mnc, tac, ci, cell.cellSignalStrength.dbm)
                }
                else -> null
            }
        }
    }

    /**
     * The IPv4 address of the mobile data interface, or an empty string when there is none.
     */
    fun getMobileIp(): String = try {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback && it.name.startsWith("rmnet") }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address }
            ?.hostAddress ?: ""
    } catch (e: Exception) {
        ""
    }
}
