/*
 * Reads a DeviceMinutes object from a shared Deserializer, filling its three numeric fields as
 * Doubles. Unrecognised keys are skipped, and the object is built at the end of the JSON object.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.DeviceMinutes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDeviceMinutesDocument(deserializer: Deserializer): DeviceMinutes {
    val builder = DeviceMinutes.Builder()
    val METERED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("metered"))
    val TOTAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("total"))
    val UNMETERED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("unmetered"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METERED_DESCRIPTOR)
        field(TOTAL_DESCRIPTOR)
        field(UNMETERED_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each value is stored independently. Nothing here relates the three fields, so a
                // total of 10.0 with metered 3.0 and unmetered 4.0 is kept exactly as sent.
                METERED_DESCRIPTOR.index -> builder.metered = deserializeDouble()
                TOTAL_DESCRIPTOR.index -> builder.total = deserializeDouble()
                UNMETERED_DESCRIPTOR.index -> builder.unmetered = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
