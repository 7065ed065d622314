package aws.sdk.kotlin.services.devicefarm.model

import aws.sdk.kotlin.runtime.ServiceException

/**
 * Base class for the errors that Device Farm answers with.
 */
public open class DeviceFarmException : ServiceException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
