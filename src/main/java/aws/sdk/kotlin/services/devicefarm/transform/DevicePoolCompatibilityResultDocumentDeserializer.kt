/*
 * Reads a DevicePoolCompatibilityResult from a shared Deserializer. It takes a boolean compatible
 * flag and hands the nested device object to deserializeDeviceDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.DevicePoolCompatibilityResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDevicePoolCompatibilityResultDocument(deserializer: Deserializer): DevicePoolCompatibilityResult {
    val builder = DevicePoolCompatibilityResult.Builder()
    val COMPATIBLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("compatible"))
    val DEVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("device"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPATIBLE_DESCRIPTOR)
        field(DEVICE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                COMPATIBLE_DESCRIPTOR.index -> builder.compatible = deserializeBoolean()
                // The Device parser consumes the whole nested object, so this loop resumes at the
                // next key of the outer object.
                DEVICE_DESCRIPTOR.index -> builder.device = deserializeDeviceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
