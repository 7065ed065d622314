/*
 * Reads one JSON object from the given deserializer and turns it into a RemoteAccessSession. Each
 * JSON key is described by a field descriptor that pairs its wire name with the kind of value
 * expected there, and all of them are registered in one object descriptor. The struct loop then
 * asks for the index of each next key and routes the value to the matching builder property.
 * Enum-like strings, epoch-second timestamps and nested device objects are converted on the way
 * in, and the builder is turned into the result once the object ends.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.BillingMethod
import aws.sdk.kotlin.services.devicefarm.model.ExecutionResult
import aws.sdk.kotlin.services.devicefarm.model.ExecutionStatus
import aws.sdk.kotlin.services.devicefarm.model.InteractionMode
import aws.sdk.kotlin.services.devicefarm.model.RemoteAccessSession
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeRemoteAccessSessionDocument(deserializer: Deserializer): RemoteAccessSession {
    // Properties are only set for keys present in the input, so absent keys stay unset on the
    // builder; if a key repeats, the later assignment overwrites the earlier one.
    val builder = RemoteAccessSession.Builder()
    // These descriptors are local values, so they are created again on every call rather than
    // shared between calls.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val BILLINGMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("billingMethod"))
    val CLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientId"))
    val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("created"))
    // Struct-kind fields hold nested JSON objects, which are decoded by their own document
    // functions instead of a primitive read.
    val DEVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("device"))
    val DEVICEMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deviceMinutes"))
    val DEVICEUDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceUdid"))
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpoint"))
    val HOSTADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostAddress"))
    val INSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceArn"))
    val INTERACTIONMODE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("interactionMode"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REMOTEDEBUGENABLED_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("remoteDebugEnabled"))
    val REMOTERECORDAPPARN_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("remoteRecordAppArn"))
    val REMOTERECORDENABLED_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("remoteRecordEnabled"))
    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("result"))
    val SKIPAPPRESIGN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("skipAppResign"))
    val STARTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("started"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STOPPED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("stopped"))
    // Each field added here is what the when branches below match against by index, so a
    // descriptor that is declared but not registered would never be recognised and its key would
    // fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(BILLINGMETHOD_DESCRIPTOR)
        field(CLIENTID_DESCRIPTOR)
        field(CREATED_DESCRIPTOR)
        field(DEVICE_DESCRIPTOR)
        field(DEVICEMINUTES_DESCRIPTOR)
        field(DEVICEUDID_DESCRIPTOR)
        field(ENDPOINT_DESCRIPTOR)
        field(HOSTADDRESS_DESCRIPTOR)
        field(INSTANCEARN_DESCRIPTOR)
        field(INTERACTIONMODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REMOTEDEBUGENABLED_DESCRIPTOR)
        field(REMOTERECORDAPPARN_DESCRIPTOR)
        field(REMOTERECORDENABLED_DESCRIPTOR)
        field(RESULT_DESCRIPTOR)
        field(SKIPAPPRESIGN_DESCRIPTOR)
        field(STARTED_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STOPPED_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex reports no further key, handling one key-value pair
    // per pass.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The raw string is read first and then mapped through fromValue, so the enum type
                // decides how the wire text becomes a BillingMethod; interactionMode, result and
                // status follow the same pattern.
                BILLINGMETHOD_DESCRIPTOR.index -> builder.billingMethod = deserializeString().let { BillingMethod.fromValue(it) }
                CLIENTID_DESCRIPTOR.index -> builder.clientId = deserializeString()
                // Timestamps are read as strings and interpreted as seconds since the epoch, so a
                // value such as "1600000000" becomes the Instant at that second; started and
                // stopped are handled the same way.
                CREATED_DESCRIPTOR.index -> builder.created = deserializeString().let { Instant.fromEpochSeconds(it) }
                // The nested reader is handed the same deserializer, so it consumes the whole
                // device object before this loop asks for its next key.
                DEVICE_DESCRIPTOR.index -> builder.device = deserializeDeviceDocument(deserializer)
                DEVICEMINUTES_DESCRIPTOR.index -> builder.deviceMinutes = deserializeDeviceMinutesDocument(deserializer)
                DEVICEUDID_DESCRIPTOR.index -> builder.deviceUdid = deserializeString()
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeString()
                HOSTADDRESS_DESCRIPTOR.index -> builder.hostAddress = deserializeString()
                INSTANCEARN_DESCRIPTOR.index -> builder.instanceArn = deserializeString()
                INTERACTIONMODE_DESCRIPTOR.index -> builder.interactionMode = deserializeString().let { InteractionMode.fromValue(it) }
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REMOTEDEBUGENABLED_DESCRIPTOR.index -> builder.remoteDebugEnabled = deserializeBoolean()
                REMOTERECORDAPPARN_DESCRIPTOR.index -> builder.remoteRecordAppArn = deserializeString()
                REMOTERECORDENABLED_DESCRIPTOR.index -> builder.remoteRecordEnabled = deserializeBoolean()
                RESULT_DESCRIPTOR.index -> builder.result = deserializeString().let { ExecutionResult.fromValue(it) }
                SKIPAPPRESIGN_DESCRIPTOR.index -> builder.skipAppResign = deserializeBoolean()
                STARTED_DESCRIPTOR.index -> builder.started = deserializeString().let { Instant.fromEpochSeconds(it) }
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ExecutionStatus.fromValue(it) }
                STOPPED_DESCRIPTOR.index -> builder.stopped = deserializeString().let { Instant.fromEpochSeconds(it) }
                // A null index ends the object and the loop. Any other index belongs to a key
                // without a branch, and skipValue consumes its value so that the next pass starts
                // at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // build() is reached only after the loop has consumed the closing of the object.
    return builder.build()
}
