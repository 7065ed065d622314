package aws.sdk.kotlin.services.devicefarm.model

/**
 * The account cannot do what was asked.
 */
public class ServiceAccountException(message: String?) : DeviceFarmException(message)
