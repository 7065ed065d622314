/*
 * Writes a Rule as a JSON object with attribute, operator and value members onto a serializer
 * supplied by the caller. Members whose property is null are left out. The two enum properties are
 * written through their value strings, and output goes only to the caller's serializer.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.Rule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRuleDocument(serializer: Serializer, input: Rule) {
    // These are the same JSON names that deserializeRuleDocument reads.
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attribute"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operator"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTE_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Enums are written as it.value, their string form.
        input.attribute?.let { field(ATTRIBUTE_DESCRIPTOR, it.value) }
        input.operator?.let { field(OPERATOR_DESCRIPTOR, it.value) }
        // value is written unchanged as a string.
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}
