/*
 * Turns the HTTP response of a ScheduleRun call into a ScheduleRunResponse or a thrown exception.
 * ScheduleRunOperationDeserializer checks the status first. On failure it hands the response to
 * throwScheduleRunError, which reads the body once, parses the error code and message, and picks
 * an exception deserializer for that code. On success the body is passed to
 * deserializeScheduleRunOperationBody, which fills the builder's run from the JSON "run" member.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.runtime.UnknownServiceErrorException
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.devicefarm.model.DeviceFarmException
import aws.sdk.kotlin.services.devicefarm.model.ScheduleRunResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.http.isSuccess

internal fun deserializeScheduleRunOperationBody(builder: ScheduleRunResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val RUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("run"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RUN_DESCRIPTOR)
    }
    // findNextFieldIndex returns null at the end of the object, which ends the loop. Keys other
    // than "run" are skipped, so extra members in the payload do not fail the parse.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RUN_DESCRIPTOR.index -> builder.run = deserializeRunDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * The Nothing return type means every path ends in a throw, so the caller never continues past a
 * failed status.
 */
internal suspend fun throwScheduleRunError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll has consumed the body, so the wrapped response carries the bytes forward for the
    // per-code deserializer and for the error metadata.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error becomes an UnknownServiceErrorException. Its
        // metadata is set with null details because no code or message could be read.
        throw UnknownServiceErrorException("failed to parse response as awsJson1_1 error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Unmodeled or missing error codes fall back to the generic service exception
    val deserializer = when (errorDetails.code) {
        "IdempotencyException" -> IdempotencyExceptionDeserializer()
        "LimitExceededException" -> LimitExceededExceptionDeserializer()
        "NotFoundException" -> NotFoundExceptionDeserializer()
        "ArgumentException" -> ArgumentExceptionDeserializer()
        "ServiceAccountException" -> ServiceAccountExceptionDeserializer()
        else -> throw DeviceFarmException(errorDetails.message)
    }

    val exception = deserializer.deserialize(context, wrappedResponse)
    // Metadata is attached after the exception is built so the parsed code and message go with it.
    // The generic DeviceFarmException thrown by the fallback branch carries only the message.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

public class ScheduleRunOperationDeserializer : HttpDeserialize<ScheduleRunResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ScheduleRunResponse {
        if (!response.status.isSuccess()) {
            throwScheduleRunError(context, response)
        }

        val builder = ScheduleRunResponse.Builder()
        // readAll yields a nullable payload. When it is null, the builder is built with run left
        // unset.
        response.body.readAll()?.let { payload ->
            deserializeScheduleRunOperationBody(builder, payload)
        }
        return builder.build()
    }
}
