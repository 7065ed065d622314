/*
 * Writes a CreateRemoteAccessSessionConfiguration as a JSON object through the Serializer the
 * caller passes in. It adds to the caller's output and returns nothing, unlike the operation
 * serializers that produce their own byte arrays.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.CreateRemoteAccessSessionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.listField
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateRemoteAccessSessionConfigurationDocument(serializer: Serializer, input: CreateRemoteAccessSessionConfiguration) {
    val BILLINGMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("billingMethod"))
    val VPCECONFIGURATIONARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("vpceConfigurationArns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BILLINGMETHOD_DESCRIPTOR)
        field(VPCECONFIGURATIONARNS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // billingMethod is written as its enum's string value. A null billing method or a null ARN
        // list omits that key, while an empty ARN list still goes out as an empty array.
        input.billingMethod?.let { field(BILLINGMETHOD_DESCRIPTOR, it.value) }
        input.vpceConfigurationArns?.let { listField(VPCECONFIGURATIONARNS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
    }
}
