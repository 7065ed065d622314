/*
 * Reads a counters JSON object into Counters, setting failed, passed and total from integer fields
 * of those names and skipping any other field. It consumes from a deserializer that the caller has
 * positioned on the object, so it can run nested inside a larger document.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.Counters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCountersDocument(deserializer: Deserializer): Counters {
    val builder = Counters.Builder()
    val FAILED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("failed"))
    val PASSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("passed"))
    val TOTAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("total"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILED_DESCRIPTOR)
        field(PASSED_DESCRIPTOR)
        field(TOTAL_DESCRIPTOR)
    }

    // A field absent from the JSON leaves that builder field unset. If a name appears twice, the
    // later value overwrites the earlier one.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FAILED_DESCRIPTOR.index -> builder.failed = deserializeInt()
                PASSED_DESCRIPTOR.index -> builder.passed = deserializeInt()
                TOTAL_DESCRIPTOR.index -> builder.total = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
