/*
 * Turns the HTTP response of the device-pool compatibility call into a
 * GetDevicePoolCompatibilityResponse or into a thrown exception. deserialize sends a failing
 * status to throwGetDevicePoolCompatibilityError, whose Nothing return type means it only exits by
 * throwing. On success the full body goes to deserializeGetDevicePoolCompatibilityOperationBody,
 * which fills two lists on the builder. Each list element is parsed by
 * deserializeDevicePoolCompatibilityResultDocument, which in turn parses its nested device with
 * deserializeDeviceDocument.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.sdk.kotlin.services.devicefarm.model.DevicePoolCompatibilityResult
import aws.sdk.kotlin.services.devicefarm.model.GetDevicePoolCompatibilityResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class GetDevicePoolCompatibilityOperationDeserializer : HttpDeserialize<GetDevicePoolCompatibilityResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetDevicePoolCompatibilityResponse {
        // For example, a 400 status takes this branch and never reaches the builder, because the
        // call always throws.
        if (!response.status.isSuccess()) {
            throwGetDevicePoolCompatibilityError(context, response)
        }

        val builder = GetDevicePoolCompatibilityResponse.Builder()
        // A null body skips parsing entirely, so both device lists stay unset on the built
        // response.
        response.body.readAll()?.let { payload ->
            deserializeGetDevicePoolCompatibilityOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwGetDevicePoolCompatibilityError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // Reading the body drained it, so the typed error deserializers get wrappedResponse, which
    // carries the same payload.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic DeviceFarmException is thrown with
        // the parse failure as its cause. Metadata is attached with null details.
        val err = DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // The four named codes map to dedicated exception deserializers that read the wrapped body
    // again. Any other code yields a generic DeviceFarmException holding the parsed message, and
    // metadata is attached to whichever exception results.
    val e = when (errorDetails.code) {
        "ArgumentException" -> ArgumentExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceAccountException" -> ServiceAccountExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> DeviceFarmException(errorDetails.message)
    }

    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetDevicePoolCompatibilityOperationBody(builder: GetDevicePoolCompatibilityResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COMPATIBLEDEVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("compatibleDevices"))
    val INCOMPATIBLEDEVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("incompatibleDevices"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPATIBLEDEVICES_DESCRIPTOR)
        field(INCOMPATIBLEDEVICES_DESCRIPTOR)
    }

    // Keys are handled in document order until findNextFieldIndex returns null. A key without a
    // registered descriptor is skipped rather than rejected.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Both arrays use the same element parser. Whether a device counts as compatible
                // or incompatible here comes only from the key its array sits under. An empty
                // array gives an empty list, and an absent key leaves the field unset.
                COMPATIBLEDEVICES_DESCRIPTOR.index -> builder.compatibleDevices = deserializer.deserializeList(COMPATIBLEDEVICES_DESCRIPTOR) {
                    val col0 = mutableListOf<DevicePoolCompatibilityResult>()
                    while (hasNextElement()) col0.add(deserializeDevicePoolCompatibilityResultDocument(deserializer))
                    col0
                }
                INCOMPATIBLEDEVICES_DESCRIPTOR.index -> builder.incompatibleDevices = deserializer.deserializeList(INCOMPATIBLEDEVICES_DESCRIPTOR) {
                    val col0 = mutableListOf<DevicePoolCompatibilityResult>()
                    while (hasNextElement()) col0.add(deserializeDevicePoolCompatibilityResultDocument(deserializer))
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
