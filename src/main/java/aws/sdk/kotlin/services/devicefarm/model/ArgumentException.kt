package aws.sdk.kotlin.services.devicefarm.model

/**
 * An invalid argument was given.
 */
public class ArgumentException(message: String?) : DeviceFarmException(message)
