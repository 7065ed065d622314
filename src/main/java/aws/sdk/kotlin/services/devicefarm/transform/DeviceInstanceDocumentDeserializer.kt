/*
 * Reads a DeviceInstance object from a shared Deserializer. Three string keys are stored as read,
 * and labels is collected into a list of strings. Unknown keys are skipped, and the instance is
 * built once findNextFieldIndex reports the end of the object.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.DeviceInstance
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDeviceInstanceDocument(deserializer: Deserializer): DeviceInstance {
    val builder = DeviceInstance.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val DEVICEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceArn"))
    val LABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("labels"))
    val UDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("udid"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DEVICEARN_DESCRIPTOR)
        field(LABELS_DESCRIPTOR)
        field(UDID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DEVICEARN_DESCRIPTOR.index -> builder.deviceArn = deserializeString()
                // Labels are gathered into a new list until no element remains. An empty array
                // gives an empty list; a missing key leaves labels unset on the builder.
                LABELS_DESCRIPTOR.index -> builder.labels = deserializer.deserializeList(LABELS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) col0.add(deserializeString())
                    col0
                }
                UDID_DESCRIPTOR.index -> builder.udid = deserializeString()
                // null from findNextFieldIndex marks the end of this object, which is the only
                // exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
