package aws.sdk.kotlin.services.devicefarm.model

/**
 * The resource asked for was not found.
 */
public class NotFoundException(message: String?) : DeviceFarmException(message)
