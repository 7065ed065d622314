/*
 * Defines a closed set of attribute names that a rule can test. Each known name is a singleton
 * carrying its wire string, and SdkUnknown wraps any other string, so fromValue(s).value always
 * gives back s.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * The device attribute that a rule tests.
 */
public sealed class DeviceAttribute {
    public abstract val value: String

    public object Arn : DeviceAttribute() {
        override val value: String = "ARN"

        override fun toString(): String = value
    }

    public object Platform : DeviceAttribute() {
        override val value: String = "PLATFORM"

        override fun toString(): String = value
    }

    public object Manufacturer : DeviceAttribute() {
        override val value: String = "MANUFACTURER"

        override fun toString(): String = value
    }

    public object Model : DeviceAttribute() {
        override val value: String = "MODEL"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : DeviceAttribute() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: fromValue("model") gives SdkUnknown("model"), not
         * Model.
         */
        public fun fromValue(str: String): DeviceAttribute = when (str) {
            "ARN" -> Arn
            "PLATFORM" -> Platform
            "MANUFACTURER" -> Manufacturer
            "MODEL" -> Model
            else -> SdkUnknown(str)
        }

        /**
         * Lists only the four known singletons; SdkUnknown values are never included.
         */
        public fun values(): List<DeviceAttribute> = listOf(
            Arn,
            Platform,
            Manufacturer,
            Model,
        )
    }
}
