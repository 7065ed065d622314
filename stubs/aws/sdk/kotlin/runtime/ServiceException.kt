// Stand-in for the runtime's service exceptions.
package aws.sdk.kotlin.runtime

/** An error that the service answered with; the error code and request id are set once read. */
public open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    public var errorCode: String? = null
    public var requestId: String? = null
}

/** An error answer that could not be read. */
public class UnknownServiceErrorException(message: String?, cause: Throwable?) : ServiceException(message, cause)
