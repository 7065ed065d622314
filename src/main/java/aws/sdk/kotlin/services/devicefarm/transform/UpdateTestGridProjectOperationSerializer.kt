package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.UpdateTestGridProjectRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

/**
 * Every request goes to path "/" as a POST; the operation is chosen by the JSON body and headers,
 * not the URL.
 */
class UpdateTestGridProjectOperationSerializer : HttpSerialize<UpdateTestGridProjectRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateTestGridProjectRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeUpdateTestGridProjectOperationBody(context, input))
        // setMissing keeps any Content-Type a caller or interceptor already set, otherwise applies
        // the JSON 1.1 type.
        builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
