package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.ScheduleRunRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

/**
 * Builds a POST request whose body is the whole request serialized as JSON.
 */
class ScheduleRunOperationSerializer : HttpSerialize<ScheduleRunRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ScheduleRunRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // All operations post to the root path; the operation is chosen by the JSON body and
            // headers, not the URL.
            path = "/"
        }
        val payload: ByteArray = serializeScheduleRunOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type set earlier; the JSON 1.1 type is only a default.
        builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
