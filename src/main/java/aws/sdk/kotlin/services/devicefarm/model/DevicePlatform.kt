/*
 * Defines a closed set of device platforms: Android and Ios are singletons holding their wire
 * strings, and SdkUnknown holds any other string. fromValue maps a string to one of these, and
 * value maps back.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * A device's platform.
 */
public sealed class DevicePlatform {
    public abstract val value: String

    public object Android : DevicePlatform() {
        override val value: String = "ANDROID"

        override fun toString(): String = value
    }

    public object Ios : DevicePlatform() {
        override val value: String = "IOS"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : DevicePlatform() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * fromValue("IOS") returns the Ios singleton, while "iOS" falls to SdkUnknown because
         * matching is exact.
         */
        public fun fromValue(str: String): DevicePlatform = when (str) {
            "ANDROID" -> Android
            "IOS" -> Ios
            else -> SdkUnknown(str)
        }

        public fun values(): List<DevicePlatform> = listOf(
            Android,
            Ios,
        )
    }
}
