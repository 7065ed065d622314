// Stand-in for the runtime's AWS JSON protocol: its request headers and its error reader.
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import com.google.gson.JsonParser

/** Names the operation in X-Amz-Target and sets the protocol version's Content-Type. */
public class AwsJsonProtocol(configure: (Config) -> Unit) : Feature {
    public class Config {
        public lateinit var serviceShapeName: String
        public lateinit var version: String
    }

    private val config = Config().also(configure)

    override fun modify(context: ExecutionContext, request: HttpRequestBuilder) {
        request.headers["X-Amz-Target"] = "${config.serviceShapeName}.${context.operationName}"
        request.headers["Content-Type"] = "application/x-amz-json-${config.version}"
    }
}

public object RestJsonErrorDeserializer {
    /** Reads the code from X-Amzn-ErrorType or `__type` (less any `namespace#`), and the message; throws on a body that is no JSON object. */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = payload?.takeIf { it.isNotEmpty() }?.let { JsonParser.parseString(String(it)).asJsonObject }
        val code = headers["X-Amzn-ErrorType"] ?: body?.get("__type")?.asString
        return ErrorDetails(code?.substringAfter('#'), body?.get("message")?.asString, headers["x-amzn-RequestId"])
    }
}
