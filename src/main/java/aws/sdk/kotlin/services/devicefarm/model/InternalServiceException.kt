package aws.sdk.kotlin.services.devicefarm.model

/**
 * The service met an internal error.
 */
public class InternalServiceException(message: String?) : DeviceFarmException(message)
