/*
 * Reads one Device Farm run from a JSON document and turns it into a Run model. Each JSON key gets
 * a field descriptor with its serial kind and wire name, and all of them are registered in one
 * object descriptor. A loop then asks the deserializer for the next known field and writes each
 * value into a Run.Builder. Nested objects go to sibling document deserializers that share the
 * same stream. Enum and timestamp strings are converted as they are read, and the builder is built
 * once the object has been fully consumed.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.BillingMethod
import aws.sdk.kotlin.services.devicefarm.model.DevicePlatform
import aws.sdk.kotlin.services.devicefarm.model.ExecutionResult
import aws.sdk.kotlin.services.devicefarm.model.ExecutionResultCode
import aws.sdk.kotlin.services.devicefarm.model.ExecutionStatus
import aws.sdk.kotlin.services.devicefarm.model.Run
import aws.sdk.kotlin.services.devicefarm.model.TestType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Expects the deserializer to be positioned at the start of a Run JSON object; on return that
 * whole object has been consumed from the stream.
 */
public fun deserializeRunDocument(deserializer: Deserializer): Run {
    // Fields are only set when their key appears, so keys missing from the input stay at the
    // builder's unset state.
    val builder = Run.Builder()
    // Each JSON name must match the wire key exactly, and the serial kind tells the deserializer
    // what token type to expect for that key.
    val APPUPLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appUpload"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val BILLINGMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("billingMethod"))
    val COMPLETEDJOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("completedJobs"))
    val COUNTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("counters"))
    val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("created"))
    val CUSTOMERARTIFACTPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customerArtifactPaths"))
    val DEVICEMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deviceMinutes"))
    val DEVICEPOOLARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("devicePoolArn"))
    val DEVICESELECTIONRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deviceSelectionResult"))
    val EVENTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("eventCount"))
    val JOBTIMEOUTMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("jobTimeoutMinutes"))
    val LOCALE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("locale"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("location"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NETWORKPROFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkProfile"))
    val PARSINGRESULTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parsingResultUrl"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("platform"))
    val RADIOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("radios"))
    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("result"))
    val RESULTCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resultCode"))
    val SEED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("seed"))
    val SKIPAPPRESIGN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("skipAppResign"))
    val STARTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("started"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STOPPED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("stopped"))
    val TESTSPECARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testSpecArn"))
    val TOTALJOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalJobs"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val WEBURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("webUrl"))
    // All 31 descriptors are registered here, and the when block below matches against their index
    // values. A descriptor left out of this block would not be recognised as a known field, so its
    // key would be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPUPLOAD_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(BILLINGMETHOD_DESCRIPTOR)
        field(COMPLETEDJOBS_DESCRIPTOR)
        field(COUNTERS_DESCRIPTOR)
        field(CREATED_DESCRIPTOR)
        field(CUSTOMERARTIFACTPATHS_DESCRIPTOR)
        field(DEVICEMINUTES_DESCRIPTOR)
        field(DEVICEPOOLARN_DESCRIPTOR)
        field(DEVICESELECTIONRESULT_DESCRIPTOR)
        field(EVENTCOUNT_DESCRIPTOR)
        field(JOBTIMEOUTMINUTES_DESCRIPTOR)
        field(LOCALE_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NETWORKPROFILE_DESCRIPTOR)
        field(PARSINGRESULTURL_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(RADIOS_DESCRIPTOR)
        field(RESULT_DESCRIPTOR)
        field(RESULTCODE_DESCRIPTOR)
        field(SEED_DESCRIPTOR)
        field(SKIPAPPRESIGN_DESCRIPTOR)
        field(STARTED_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STOPPED_DESCRIPTOR)
        field(TESTSPECARN_DESCRIPTOR)
        field(TOTALJOBS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(WEBURL_DESCRIPTOR)
    }

    // The lambda runs with the struct deserializer as receiver, so the unqualified calls below
    // read values from inside this object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Returns the index of the next key that matches a registered descriptor, an index
            // that matches none of them for an unknown key, or null once the closing brace is
            // reached.
            when (findNextFieldIndex()) {
                APPUPLOAD_DESCRIPTOR.index -> builder.appUpload = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The raw wire string is read first and then mapped through
                // BillingMethod.fromValue into the model's enum type.
                BILLINGMETHOD_DESCRIPTOR.index -> builder.billingMethod = BillingMethod.fromValue(deserializeString())
                COMPLETEDJOBS_DESCRIPTOR.index -> builder.completedJobs = deserializeInt()
                // Nested objects are handed the outer deserializer, which continues from the
                // current stream position, so the helper consumes exactly the counters object
                // before this loop resumes.
                COUNTERS_DESCRIPTOR.index -> builder.counters = deserializeCountersDocument(deserializer)
                // Timestamps arrive as epoch seconds in string form and are parsed into an
                // Instant, so 1577836800.5 becomes half a second past that whole second. The
                // started and stopped fields below are read the same way.
                CREATED_DESCRIPTOR.index -> builder.created = Instant.fromEpochSeconds(deserializeString())
                CUSTOMERARTIFACTPATHS_DESCRIPTOR.index -> builder.customerArtifactPaths = deserializeCustomerArtifactPathsDocument(deserializer)
                DEVICEMINUTES_DESCRIPTOR.index -> builder.deviceMinutes = deserializeDeviceMinutesDocument(deserializer)
                DEVICEPOOLARN_DESCRIPTOR.index -> builder.devicePoolArn = deserializeString()
                DEVICESELECTIONRESULT_DESCRIPTOR.index -> builder.deviceSelectionResult = deserializeDeviceSelectionResultDocument(deserializer)
                EVENTCOUNT_DESCRIPTOR.index -> builder.eventCount = deserializeInt()
                JOBTIMEOUTMINUTES_DESCRIPTOR.index -> builder.jobTimeoutMinutes = deserializeInt()
                LOCALE_DESCRIPTOR.index -> builder.locale = deserializeString()
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeLocationDocument(deserializer)
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NETWORKPROFILE_DESCRIPTOR.index -> builder.networkProfile = deserializeNetworkProfileDocument(deserializer)
                PARSINGRESULTURL_DESCRIPTOR.index -> builder.parsingResultUrl = deserializeString()
                // The platform, result, resultCode, status and type strings are each mapped
                // through their own enum's fromValue, just as billingMethod is.
                PLATFORM_DESCRIPTOR.index -> builder.platform = DevicePlatform.fromValue(deserializeString())
                RADIOS_DESCRIPTOR.index -> builder.radios = deserializeRadiosDocument(deserializer)
                RESULT_DESCRIPTOR.index -> builder.result = ExecutionResult.fromValue(deserializeString())
                RESULTCODE_DESCRIPTOR.index -> builder.resultCode = ExecutionResultCode.fromValue(deserializeString())
                // Seed is read as a plain Int with no range check applied here, as are
                // completedJobs, eventCount, jobTimeoutMinutes and totalJobs.
                SEED_DESCRIPTOR.index -> builder.seed = deserializeInt()
                // Reads a JSON boolean token directly, not a string.
                SKIPAPPRESIGN_DESCRIPTOR.index -> builder.skipAppResign = deserializeBoolean()
                STARTED_DESCRIPTOR.index -> builder.started = Instant.fromEpochSeconds(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = ExecutionStatus.fromValue(deserializeString())
                STOPPED_DESCRIPTOR.index -> builder.stopped = Instant.fromEpochSeconds(deserializeString())
                TESTSPECARN_DESCRIPTOR.index -> builder.testSpecArn = deserializeString()
                TOTALJOBS_DESCRIPTOR.index -> builder.totalJobs = deserializeInt()
                TYPE_DESCRIPTOR.index -> builder.type = TestType.fromValue(deserializeString())
                WEBURL_DESCRIPTOR.index -> builder.webUrl = deserializeString()
                // A null index means the object has ended, and this is the only way out of the
                // otherwise endless loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Building happens only after the loop exits, so every key present in the input has already
    // been applied. When the same key appears twice, the later value overwrites the earlier one.
    return builder.build()
}
