/*
 * Reads a Radios value from a JSON object of four booleans: bluetooth, gps, nfc and wifi. Each key
 * found assigns the matching builder flag, keys that are absent are not assigned, and unknown keys
 * are skipped.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.Radios
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRadiosDocument(deserializer: Deserializer): Radios {
    val builder = Radios.Builder()
    // All four descriptors use the Boolean kind, matching the deserializeBoolean reads below.
    val BLUETOOTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("bluetooth"))
    val GPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("gps"))
    val NFC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("nfc"))
    val WIFI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("wifi"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLUETOOTH_DESCRIPTOR)
        field(GPS_DESCRIPTOR)
        field(NFC_DESCRIPTOR)
        field(WIFI_DESCRIPTOR)
    }

    // Members may arrive in any order, and each match assigns exactly one flag.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                BLUETOOTH_DESCRIPTOR.index -> builder.bluetooth = deserializeBoolean()
                GPS_DESCRIPTOR.index -> builder.gps = deserializeBoolean()
                NFC_DESCRIPTOR.index -> builder.nfc = deserializeBoolean()
                WIFI_DESCRIPTOR.index -> builder.wifi = deserializeBoolean()
                // null ends the loop after the last member.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // For example, {"wifi":true,"gps":false} assigns only wifi and gps, and leaves bluetooth and
    // nfc unassigned.
    return builder.build()
}
