/*
 * Reads an InstanceProfile from a JSON object member by member into InstanceProfile.Builder and
 * returns the built value. Six members are recognized: arn, description and name as strings,
 * packageCleanup and rebootAfterUse as booleans, and excludeAppPackagesFromCleanup as a list of
 * strings. The caller passes a deserializer already at the object. Unknown members are skipped,
 * and missing ones leave their builder property unassigned.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.InstanceProfile
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInstanceProfileDocument(deserializer: Deserializer): InstanceProfile {
    val builder = InstanceProfile.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    // Declared with the List kind so the nested array can be read through deserializeList below.
    val EXCLUDEAPPPACKAGESFROMCLEANUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("excludeAppPackagesFromCleanup"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PACKAGECLEANUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("packageCleanup"))
    val REBOOTAFTERUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("rebootAfterUse"))
    // Adding a member takes both a descriptor registered in this block and a branch in the when
    // below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EXCLUDEAPPPACKAGESFROMCLEANUP_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PACKAGECLEANUP_DESCRIPTOR)
        field(REBOOTAFTERUSE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Members can come in any order, and each match overwrites the builder property, so a
            // repeated key keeps its last value.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The array is gathered into a new list, so an empty JSON array gives an empty
                // list rather than leaving the property unassigned.
                EXCLUDEAPPPACKAGESFROMCLEANUP_DESCRIPTOR.index -> builder.excludeAppPackagesFromCleanup = deserializer.deserializeList(EXCLUDEAPPPACKAGESFROMCLEANUP_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    // hasNextElement is checked before each read, so strings are taken one at a
                    // time until the array ends.
                    while (hasNextElement()) col0.add(deserializeString())
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PACKAGECLEANUP_DESCRIPTOR.index -> builder.packageCleanup = deserializeBoolean()
                REBOOTAFTERUSE_DESCRIPTOR.index -> builder.rebootAfterUse = deserializeBoolean()
                // null marks the end of the object's members, which ends the loop and lets
                // deserializeStruct finish.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // build is reached even when no members were seen, giving a profile with no properties
    // assigned.
    return builder.build()
}
