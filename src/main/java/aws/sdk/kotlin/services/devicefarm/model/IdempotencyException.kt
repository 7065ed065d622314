package aws.sdk.kotlin.services.devicefarm.model

/**
 * A request was made again with other values.
 */
public class IdempotencyException(message: String?) : DeviceFarmException(message)
