/*
 * Writes a TestGridVpcConfig as one JSON object with the keys securityGroupIds, subnetIds and
 * vpcId, each written only when its property is non-null.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.TestGridVpcConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.listField
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTestGridVpcConfigDocument(serializer: Serializer, input: TestGridVpcConfig) {
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a null list drops the key; an empty list still opens listField and writes the key
        // with no elements, and the elements keep their list order.
        input.securityGroupIds?.let { listField(SECURITYGROUPIDS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        input.subnetIds?.let { listField(SUBNETIDS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        input.vpcId?.let { field(VPCID_DESCRIPTOR, it) }
    }
}
