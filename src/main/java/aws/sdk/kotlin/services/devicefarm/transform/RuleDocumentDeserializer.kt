/*
 * Reads a Rule from a JSON object with attribute, operator and value strings. attribute and
 * operator are converted to DeviceAttribute and RuleOperator, while value stays as the raw string.
 * Unknown keys are skipped.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.DeviceAttribute
import aws.sdk.kotlin.services.devicefarm.model.Rule
import aws.sdk.kotlin.services.devicefarm.model.RuleOperator
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRuleDocument(deserializer: Deserializer): Rule {
    val builder = Rule.Builder()
    // All three descriptors are String kinds, because the enum conversion happens after the text
    // is read.
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attribute"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operator"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTE_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The attribute text is read, then mapped with DeviceAttribute.fromValue.
                ATTRIBUTE_DESCRIPTOR.index -> builder.attribute = DeviceAttribute.fromValue(deserializeString())
                // The operator text is mapped the same way, through RuleOperator.fromValue.
                OPERATOR_DESCRIPTOR.index -> builder.operator = RuleOperator.fromValue(deserializeString())
                // value is kept verbatim and is not parsed against the attribute or the operator.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
