/*
 * Pairs an optional compatibility flag with an optional Device, built through a Builder from the
 * companion invoke or by copy. equals and hashCode defer to Device's own equals and hashCode for
 * the device field, so two results match only when both the flag and the device match.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * Whether a device is compatible with a device pool.
 */
public class DevicePoolCompatibilityResult private constructor(builder: Builder) {
    public val compatible: Boolean? = builder.compatible
    public val device: Device? = builder.device

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DevicePoolCompatibilityResult = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DevicePoolCompatibilityResult(")
        append("compatible=$compatible,")
        append("device=$device)")
    }

    override fun hashCode(): Int {
        // A Boolean hashes to a fixed value for true and another for false, and a null flag counts
        // as 0, so null, true and false give three distinct starting values.
        var result = compatible?.hashCode() ?: 0
        result = 31 * result + (device?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DevicePoolCompatibilityResult

        if (compatible != other.compatible) return false
        if (device != other.device) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DevicePoolCompatibilityResult = Builder(this).apply(block).build()

    public class Builder {
        public var compatible: Boolean? = null
        public var device: Device? = null

        public constructor()
        @PublishedApi
        internal constructor(x: DevicePoolCompatibilityResult) : this() {
            this.compatible = x.compatible
            this.device = x.device
        }
        @PublishedApi
        internal fun build(): DevicePoolCompatibilityResult = DevicePoolCompatibilityResult(this)
    }
}
