/*
 * Reads one problem JSON object into a Problem, dispatching each field the deserializer reports by
 * its index. Strings go straight to the builder, and the result string becomes an ExecutionResult.
 * The device field goes through deserializeDeviceDocument, while job, run, suite and test all
 * share deserializeProblemDetailDocument, so each of those four holds just an arn and a name.
 * Unlisted keys are skipped, and the loop stops when the object ends.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.ExecutionResult
import aws.sdk.kotlin.services.devicefarm.model.Problem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeProblemDocument(deserializer: Deserializer): Problem {
    val builder = Problem.Builder()
    val DEVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("device"))
    val JOB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("job"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("result"))
    val RUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("run"))
    val SUITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("suite"))
    val TEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("test"))
    // The seven fields registered here are the only ones the when below can match, and any other
    // key falls through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICE_DESCRIPTOR)
        field(JOB_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(RESULT_DESCRIPTOR)
        field(RUN_DESCRIPTOR)
        field(SUITE_DESCRIPTOR)
        field(TEST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                DEVICE_DESCRIPTOR.index -> builder.device = deserializeDeviceDocument(deserializer)
                // The nested deserializer continues reading from the same deserializer, so once it
                // returns, the loop asks for the next field of this object.
                JOB_DESCRIPTOR.index -> builder.job = deserializeProblemDetailDocument(deserializer)
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                RESULT_DESCRIPTOR.index -> builder.result = deserializeString().let { ExecutionResult.fromValue(it) }
                RUN_DESCRIPTOR.index -> builder.run = deserializeProblemDetailDocument(deserializer)
                SUITE_DESCRIPTOR.index -> builder.suite = deserializeProblemDetailDocument(deserializer)
                TEST_DESCRIPTOR.index -> builder.test = deserializeProblemDetailDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
    // Fields absent from the input stay unset on the builder when build is called.
    return builder.build()
}
