/*
 * Turns the HTTP response of the get-device-instance call into either a GetDeviceInstanceResponse
 * or a thrown exception. GetDeviceInstanceOperationDeserializer.deserialize checks the status
 * first: on a non-success status it hands off to throwGetDeviceInstanceError, which never returns.
 * Otherwise it reads the whole body and passes it to deserializeGetDeviceInstanceOperationBody to
 * fill a builder. The error path reads the body once and maps the service error code to a specific
 * exception type.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.sdk.kotlin.services.devicefarm.model.GetDeviceInstanceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize

internal suspend fun throwGetDeviceInstanceError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body stream is consumed by readAll above, so the buffered payload is re-attached here.
    // That lets the code-specific deserializers and setAseErrorMetadata read it again.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed at all, the thrown exception wraps the parse failure
        // and gets metadata with no parsed error details.
        val err = DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex)

        setAseErrorMetadata(err, wrappedResponse, null)

        throw err
    }

    // A code that matches none of the four names falls to else, which yields the base
    // DeviceFarmException carrying only the parsed message.
    val e = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ArgumentException" -> ArgumentExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceAccountException" -> ServiceAccountExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> DeviceFarmException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, specific or generic, before it is
    // thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)

    throw e
}

internal fun deserializeGetDeviceInstanceOperationBody(builder: GetDeviceInstanceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call and name only the struct field under the JSON key
    // "deviceInstance".
    val DEVICEINSTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deviceInstance"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICEINSTANCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads fields until findNextFieldIndex returns null at the end of the object.
        // Any other key is passed over with skipValue, so extra fields in the payload do not stop
        // parsing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                DEVICEINSTANCE_DESCRIPTOR.index -> builder.deviceInstance = deserializeDeviceInstanceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

public class GetDeviceInstanceOperationDeserializer : HttpDeserialize<GetDeviceInstanceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetDeviceInstanceResponse {
        if (!response.status.isSuccess()) {
            throwGetDeviceInstanceError(context, response)
        }

        val builder = GetDeviceInstanceResponse.Builder()
        // If readAll yields null, the body step is skipped and build() returns a response with
        // deviceInstance left unset.
        response.body.readAll()?.let { payload ->
            deserializeGetDeviceInstanceOperationBody(builder, payload)
        }
        return builder.build()
    }
}
