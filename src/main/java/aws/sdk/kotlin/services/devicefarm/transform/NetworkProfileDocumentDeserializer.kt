/*
 * Reads a NetworkProfile from a JSON object into its builder and returns the result. Twelve
 * members are recognized: arn, description and name as strings, type as an enum, and numeric
 * uplink and downlink settings for bandwidth, delay, jitter and loss. The two directions are read
 * by parallel branches with the same calls. Keys not declared are skipped, and missing keys leave
 * the matching property unassigned.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.NetworkProfile
import aws.sdk.kotlin.services.devicefarm.model.NetworkProfileType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNetworkProfileDocument(deserializer: Deserializer): NetworkProfile {
    val builder = NetworkProfile.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    // Bandwidth, delay and jitter are declared Long and read with deserializeLong below, so a
    // change to the kind here must be matched by the read call.
    val DOWNLINKBANDWIDTHBITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("downlinkBandwidthBits"))
    val DOWNLINKDELAYMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("downlinkDelayMs"))
    val DOWNLINKJITTERMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("downlinkJitterMs"))
    // Loss percent is the only numeric member declared Integer, in both directions, and is read
    // with deserializeInt.
    val DOWNLINKLOSSPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("downlinkLossPercent"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // type travels as a plain string in JSON and becomes an enum only when read.
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val UPLINKBANDWIDTHBITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("uplinkBandwidthBits"))
    val UPLINKDELAYMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("uplinkDelayMs"))
    val UPLINKJITTERMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("uplinkJitterMs"))
    val UPLINKLOSSPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("uplinkLossPercent"))
    // Adding a member takes both a descriptor registered in this block and a branch in the when
    // below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DOWNLINKBANDWIDTHBITS_DESCRIPTOR)
        field(DOWNLINKDELAYMS_DESCRIPTOR)
        field(DOWNLINKJITTERMS_DESCRIPTOR)
        field(DOWNLINKLOSSPERCENT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(UPLINKBANDWIDTHBITS_DESCRIPTOR)
        field(UPLINKDELAYMS_DESCRIPTOR)
        field(UPLINKJITTERMS_DESCRIPTOR)
        field(UPLINKLOSSPERCENT_DESCRIPTOR)
    }

    // Members may come in any order, and a repeated key overwrites the earlier value in the
    // builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // A downlinkBandwidthBits of 104857600, for example, is stored as that Long with
                // no unit conversion.
                DOWNLINKBANDWIDTHBITS_DESCRIPTOR.index -> builder.downlinkBandwidthBits = deserializeLong()
                DOWNLINKDELAYMS_DESCRIPTOR.index -> builder.downlinkDelayMs = deserializeLong()
                DOWNLINKJITTERMS_DESCRIPTOR.index -> builder.downlinkJitterMs = deserializeLong()
                // Read as Int, matching the Integer kind declared for this member.
                DOWNLINKLOSSPERCENT_DESCRIPTOR.index -> builder.downlinkLossPercent = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The string is read first and then mapped with NetworkProfileType.fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = NetworkProfileType.fromValue(deserializeString())
                UPLINKBANDWIDTHBITS_DESCRIPTOR.index -> builder.uplinkBandwidthBits = deserializeLong()
                UPLINKDELAYMS_DESCRIPTOR.index -> builder.uplinkDelayMs = deserializeLong()
                UPLINKJITTERMS_DESCRIPTOR.index -> builder.uplinkJitterMs = deserializeLong()
                UPLINKLOSSPERCENT_DESCRIPTOR.index -> builder.uplinkLossPercent = deserializeInt()
                // null means no members remain and ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Returns the profile built from whichever members were present.
    return builder.build()
}
