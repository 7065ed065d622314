/*
 * Reads a TestGridProject from a JSON object into its builder. Strings are read directly, created
 * is converted from epoch seconds into an Instant, and vpcConfig is read as a nested object by
 * deserializeTestGridVpcConfigDocument. Unknown members are skipped, and missing ones leave their
 * properties unassigned.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.TestGridProject
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeTestGridProjectDocument(deserializer: Deserializer): TestGridProject {
    val builder = TestGridProject.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    // Declared as a Timestamp kind, but read below as a string and parsed through Instant.
    val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("created"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // The Struct kind marks vpcConfig as a nested object handled by its own function.
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // For example, "created": 1600000000 becomes the Instant 1600000000 seconds after
                // the Unix epoch.
                CREATED_DESCRIPTOR.index -> builder.created = Instant.fromEpochSeconds(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The same deserializer is passed down, so the nested object is consumed from the
                // current position before this loop goes on to the next key.
                VPCCONFIG_DESCRIPTOR.index -> builder.vpcConfig = deserializeTestGridVpcConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Returns the project built from the members that were present.
    return builder.build()
}
