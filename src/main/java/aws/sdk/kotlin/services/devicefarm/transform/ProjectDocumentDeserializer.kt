/*
 * Reads a Project from a JSON object into Project.Builder, with arn and name as strings, created
 * as a timestamp and defaultJobTimeoutMinutes as an integer. Unknown keys are skipped, and missing
 * ones leave their property unassigned.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.Project
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeProjectDocument(deserializer: Deserializer): Project {
    val builder = Project.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    // Declared as a Timestamp kind, but read below as text and converted through Instant.
    val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("created"))
    val DEFAULTJOBTIMEOUTMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("defaultJobTimeoutMinutes"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATED_DESCRIPTOR)
        field(DEFAULTJOBTIMEOUTMINUTES_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The epoch-seconds value is read as a string and passed to
                // Instant.fromEpochSeconds, so 1600000000 becomes the instant 1600000000 seconds
                // after the Unix epoch.
                CREATED_DESCRIPTOR.index -> builder.created = Instant.fromEpochSeconds(deserializeString())
                // A timeout such as 150 is stored as that many minutes, exactly as sent.
                DEFAULTJOBTIMEOUTMINUTES_DESCRIPTOR.index -> builder.defaultJobTimeoutMinutes = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Returns the project built from the members that were found.
    return builder.build()
}
