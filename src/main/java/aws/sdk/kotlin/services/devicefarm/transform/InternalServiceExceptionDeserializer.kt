/*
 * Builds an InternalServiceException from the JSON body of an error response. deserialize reads
 * the whole body, walks its top-level fields against a descriptor that names only "message", keeps
 * that string and skips every other field. The error code and request id are not set here.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.InternalServiceException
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

internal class InternalServiceExceptionDeserializer : HttpDeserialize<InternalServiceException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InternalServiceException {
        var message: String? = null
        // If readAll gives null, parsing is skipped and the exception gets a null message.
        response.body.readAll()?.let { payload ->
            val deserializer = JsonDeserializer(payload)
            val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(MESSAGE_DESCRIPTOR)
            }
            deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                loop@ while (true) {
                    // The end of the object gives null and ends the loop. An unlisted key, say
                    // "__type", goes to skipValue. A repeated "message" keeps its last value.
                    when (findNextFieldIndex()) {
                        MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
        }
        return InternalServiceException(message)
    }
}
