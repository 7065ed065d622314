/*
 * Reads a DeviceSelectionResult from a shared Deserializer, taking two Int counts and skipping any
 * other key until the object ends.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.DeviceSelectionResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDeviceSelectionResultDocument(deserializer: Deserializer): DeviceSelectionResult {
    val builder = DeviceSelectionResult.Builder()
    val MATCHEDDEVICESCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("matchedDevicesCount"))
    val MAXDEVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxDevices"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MATCHEDDEVICESCOUNT_DESCRIPTOR)
        field(MAXDEVICES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Both counts are stored as given. Nothing compares matchedDevicesCount with
                // maxDevices here, so 12 matched against a maximum of 10 is kept as-is.
                MATCHEDDEVICESCOUNT_DESCRIPTOR.index -> builder.matchedDevicesCount = deserializeInt()
                MAXDEVICES_DESCRIPTOR.index -> builder.maxDevices = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
