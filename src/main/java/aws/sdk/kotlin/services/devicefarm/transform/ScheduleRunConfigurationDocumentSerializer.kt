/*
 * Writes a ScheduleRunConfiguration as a JSON object onto the caller's serializer, with
 * billingMethod, locale and networkProfileArn as string members. Null properties are left out.
 * billingMethod is an enum and is written through its value string.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.ScheduleRunConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeScheduleRunConfigurationDocument(serializer: Serializer, input: ScheduleRunConfiguration) {
    // All three members use the String kind, including the enum.
    val BILLINGMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("billingMethod"))
    val LOCALE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("locale"))
    val NETWORKPROFILEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkProfileArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BILLINGMETHOD_DESCRIPTOR)
        field(LOCALE_DESCRIPTOR)
        field(NETWORKPROFILEARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // it.value writes the enum's string form rather than the enum object.
        input.billingMethod?.let { field(BILLINGMETHOD_DESCRIPTOR, it.value) }
        // locale is passed through as given, with no checks.
        input.locale?.let { field(LOCALE_DESCRIPTOR, it) }
        input.networkProfileArn?.let { field(NETWORKPROFILEARN_DESCRIPTOR, it) }
    }
}
