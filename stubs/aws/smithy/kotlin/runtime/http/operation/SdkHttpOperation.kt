// Stand-in for the runtime's HTTP operation: serialize, let the installed features act, send, deserialize.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.engine.JdkHttpEngine
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public interface HttpSerialize<T> {
    public suspend fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}

public interface HttpDeserialize<T> {
    public suspend fun deserialize(context: ExecutionContext, response: HttpResponse): T
}

/** Something installed on an operation that changes its request before it is sent. */
public interface Feature {
    public fun modify(context: ExecutionContext, request: HttpRequestBuilder)
}

public class SdkHttpOperation<I, O>(private val serializer: HttpSerialize<I>, private val deserializer: HttpDeserialize<O>) {
    public val context: ExecutionContext = ExecutionContext()
    private val features = mutableListOf<Feature>()

    public fun install(feature: Feature) {
        features += feature
    }

    public suspend fun roundTrip(engine: JdkHttpEngine, endpointUrl: String, input: I): O {
        val request = serializer.serialize(context, input)
        features.forEach { it.modify(context, request) }
        return deserializer.deserialize(context, engine.roundTrip(endpointUrl, request))
    }
}
