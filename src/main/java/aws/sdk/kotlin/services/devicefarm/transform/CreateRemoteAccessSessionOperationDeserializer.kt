/*
 * Maps the HTTP response of the create-remote-access-session call to a
 * CreateRemoteAccessSessionResponse or to a thrown exception. deserialize routes a failing status
 * to throwCreateRemoteAccessSessionError, which always throws. On success it reads the full body
 * and passes it with a fresh builder to deserializeCreateRemoteAccessSessionOperationBody. That
 * function delegates the nested session object to deserializeRemoteAccessSessionDocument on the
 * same deserializer.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.devicefarm.model.CreateRemoteAccessSessionResponse
import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class CreateRemoteAccessSessionOperationDeserializer : HttpDeserialize<CreateRemoteAccessSessionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateRemoteAccessSessionResponse {
        // Because the error function has return type Nothing, control only reaches the builder for
        // a successful status.
        if (!response.status.isSuccess()) {
            throwCreateRemoteAccessSessionError(context, response)
        }

        val builder = CreateRemoteAccessSessionResponse.Builder()
        // When readAll yields null, the builder is built untouched and remoteAccessSession stays
        // unset.
        response.body.readAll()?.let { payload ->
            deserializeCreateRemoteAccessSessionOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwCreateRemoteAccessSessionError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The original body stream has been drained into payload, so every later reader uses
    // wrappedResponse, which is built from that payload.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // Parse failure of the error body is wrapped as the cause of a generic
        // DeviceFarmException. Metadata is attached with null details because none could be read.
        val err = DeviceFarmException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // The error code picks the exception type. The four named codes have dedicated deserializers
    // that read wrappedResponse, and any unrecognised code becomes a generic DeviceFarmException
    // with the parsed message.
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

internal fun deserializeCreateRemoteAccessSessionOperationBody(builder: CreateRemoteAccessSessionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val REMOTEACCESSSESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("remoteAccessSession"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REMOTEACCESSSESSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null. Unknown keys are skipped
        // instead of failing the parse.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested object is consumed from the same deserializer, so the outer loop
                // resumes right after it.
                REMOTEACCESSSESSION_DESCRIPTOR.index -> builder.remoteAccessSession = deserializeRemoteAccessSessionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
