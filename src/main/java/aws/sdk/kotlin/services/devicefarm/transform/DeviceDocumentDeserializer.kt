/*
 * Reads a Device object from a shared Deserializer. Five string keys are copied as they are, and
 * platform is converted to a DevicePlatform. The loop fills the builder key by key in whatever
 * order the JSON gives, skips unknown keys, and builds the Device when the object ends.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.Device
import aws.sdk.kotlin.services.devicefarm.model.DevicePlatform
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDeviceDocument(deserializer: Deserializer): Device {
    val builder = Device.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val MANUFACTURER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("manufacturer"))
    val MODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("model"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("os"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("platform"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(MANUFACTURER_DESCRIPTOR)
        field(MODEL_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OS_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
    }

    // Only registered keys match an index; anything else goes to skipValue. A key that appears
    // twice keeps its last value, since each match simply reassigns the builder field.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                MANUFACTURER_DESCRIPTOR.index -> builder.manufacturer = deserializeString()
                MODEL_DESCRIPTOR.index -> builder.model = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OS_DESCRIPTOR.index -> builder.os = deserializeString()
                // The platform arrives as a string and is turned into the enum by
                // DevicePlatform.fromValue before it is stored.
                PLATFORM_DESCRIPTOR.index -> builder.platform = DevicePlatform.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
