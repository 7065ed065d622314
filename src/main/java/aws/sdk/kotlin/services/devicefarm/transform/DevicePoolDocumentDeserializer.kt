/*
 * Reads a DevicePool object from a shared Deserializer. Scalar keys are stored directly, and
 * maxDevices is read as an Int. rules is a list whose elements are each parsed by
 * deserializeRuleDocument. Unknown keys are skipped, and the pool is built when the object closes.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.DevicePool
import aws.sdk.kotlin.services.devicefarm.model.Rule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDevicePoolDocument(deserializer: Deserializer): DevicePool {
    val builder = DevicePool.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val MAXDEVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxDevices"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("rules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(MAXDEVICES_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RULES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // maxDevices is stored as an Int with no range check, so a value such as 0 is kept
                // as given.
                MAXDEVICES_DESCRIPTOR.index -> builder.maxDevices = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Each rule element is parsed on the same deserializer, one full object per
                // element, until hasNextElement is false. An empty array yields an empty rules
                // list.
                RULES_DESCRIPTOR.index -> builder.rules = deserializer.deserializeList(RULES_DESCRIPTOR) {
                    val col0 = mutableListOf<Rule>()
                    while (hasNextElement()) col0.add(deserializeRuleDocument(deserializer))
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
