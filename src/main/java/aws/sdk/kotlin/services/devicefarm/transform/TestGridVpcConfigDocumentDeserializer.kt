/*
 * Reads a TestGridVpcConfig from a JSON object with two string arrays, securityGroupIds and
 * subnetIds, and a vpcId string. Each array is collected element by element into a new list, and
 * unknown keys are skipped. deserializeTestGridProjectDocument calls it for the vpcConfig member.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.TestGridVpcConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTestGridVpcConfigDocument(deserializer: Deserializer): TestGridVpcConfig {
    val builder = TestGridVpcConfig.Builder()
    // Both ID collections use the List kind so they can be read with deserializeList.
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }

    // Members may arrive in any order, and a repeated key overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Security group IDs are gathered into a new list in the order they appear.
                SECURITYGROUPIDS_DESCRIPTOR.index -> builder.securityGroupIds = deserializer.deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    // Strings are read until hasNextElement reports the end of the array, so []
                    // gives an empty list.
                    while (hasNextElement()) col0.add(deserializeString())
                    col0
                }
                // Subnet IDs are read the same way as the security group IDs, into a separate
                // list.
                SUBNETIDS_DESCRIPTOR.index -> builder.subnetIds = deserializer.deserializeList(SUBNETIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) col0.add(deserializeString())
                    col0
                }
                // vpcId is a single string, not a list.
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An object with none of the three keys still builds, with none of them assigned.
    return builder.build()
}
