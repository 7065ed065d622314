/*
 * Writes a ScheduleRunTest as a JSON object with testPackageArn, testSpecArn and type onto the
 * serializer the caller provides. Each member is written only when it is non-null, and type, an
 * enum, is written through its value string.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.ScheduleRunTest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeScheduleRunTestDocument(serializer: Serializer, input: ScheduleRunTest) {
    // The descriptors are created on each call and used only inside this function.
    val TESTPACKAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testPackageArn"))
    val TESTSPECARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testSpecArn"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TESTPACKAGEARN_DESCRIPTOR)
        field(TESTSPECARN_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The two ARNs are written as plain strings.
        input.testPackageArn?.let { field(TESTPACKAGEARN_DESCRIPTOR, it) }
        input.testSpecArn?.let { field(TESTSPECARN_DESCRIPTOR, it) }
        // With a null type, for example, the object holds at most the two ARN members.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}
