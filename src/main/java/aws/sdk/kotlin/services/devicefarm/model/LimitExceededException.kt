package aws.sdk.kotlin.services.devicefarm.model

/**
 * A limit was exceeded.
 */
public class LimitExceededException(message: String?) : DeviceFarmException(message)
