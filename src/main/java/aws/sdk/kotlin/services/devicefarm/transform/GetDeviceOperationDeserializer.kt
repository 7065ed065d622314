/*
 * Turns the HTTP response of the get-device call into either a GetDeviceResponse or a thrown
 * exception. GetDeviceOperationDeserializer.deserialize checks the status first and sends failures
 * to throwGetDeviceError, which always throws. On success, the whole body is read and
 * deserializeGetDeviceOperationBody fills the builder's device field from it. The error path
 * buffers the body once and shares it with the per-code exception deserializers through a wrapped
 * response.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.GetDeviceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class GetDeviceOperationDeserializer : HttpDeserialize<GetDeviceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetDeviceResponse {
        if (!response.status.isSuccess()) {
            throwGetDeviceError(context, response)
        }

        val builder = GetDeviceResponse.Builder()
        
        // When readAll yields null, no parsing happens and the built response has no device set.
        response.body.readAll()?.let { payload ->
            deserializeGetDeviceOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwGetDeviceError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll has consumed the body stream, so wrappedResponse carries the buffered bytes for the
    // code-specific deserializers and the metadata step.
    val wrappedResponse = response.withPayload(payload)
    // A parse failure here becomes a generic DeviceFarmException that wraps the cause and has
    // metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // The four named codes get their own exception types. Any other code falls to else and gets
    // the base DeviceFarmException with the parsed message.
    val e = when (errorDetails.code) {
        "ArgumentException" -> ArgumentExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceAccountException" -> ServiceAccountExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> DeviceFarmException(errorDetails.message)
    }

    // Metadata is attached to whichever exception the match produced, then it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetDeviceOperationBody(builder: GetDeviceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Only the struct under the JSON key "device" is read from the response body.
    val DEVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("device"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object.
        // Unrecognized keys are consumed by skipValue so parsing carries on past them.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DEVICE_DESCRIPTOR.index -> builder.device = deserializeDeviceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
