// Stand-in for the runtime's user agent middleware.
package aws.sdk.kotlin.runtime.http.middleware

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/** Sets the User-Agent header from the client's static metadata. */
public class UserAgent(configure: (Config) -> Unit) : Feature {
    public class Config {
        public lateinit var staticMetadata: String
    }

    private val config = Config().also(configure)

    override fun modify(context: ExecutionContext, request: HttpRequestBuilder) {
        request.headers["User-Agent"] = config.staticMetadata
    }
}
