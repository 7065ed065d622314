/*
 * Response value holding two optional lists of DevicePoolCompatibilityResult, one for compatible
 * and one for incompatible devices, built through a Builder from the companion invoke or by copy.
 * Lists are compared and hashed by element in order, each element through
 * DevicePoolCompatibilityResult's own equals and hashCode, so the same results in a different
 * order are not equal.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * The pool's devices, split into compatible and incompatible.
 */
public class GetDevicePoolCompatibilityResponse private constructor(builder: Builder) {
    public val compatibleDevices: List<DevicePoolCompatibilityResult>? = builder.compatibleDevices
    public val incompatibleDevices: List<DevicePoolCompatibilityResult>? = builder.incompatibleDevices

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetDevicePoolCompatibilityResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDevicePoolCompatibilityResponse(")
        append("compatibleDevices=$compatibleDevices,")
        append("incompatibleDevices=$incompatibleDevices)")
    }

    override fun hashCode(): Int {
        var result = compatibleDevices?.hashCode() ?: 0
        // A null list adds 0 while an empty list adds 1, since an empty list's hash is 1; null and
        // empty therefore differ in both hash and equals.
        result = 31 * result + (incompatibleDevices?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDevicePoolCompatibilityResponse

        if (compatibleDevices != other.compatibleDevices) return false
        if (incompatibleDevices != other.incompatibleDevices) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetDevicePoolCompatibilityResponse = Builder(this).apply(block).build()

    public class Builder {
        public var compatibleDevices: List<DevicePoolCompatibilityResult>? = null
        public var incompatibleDevices: List<DevicePoolCompatibilityResult>? = null

        public constructor()
        @PublishedApi
        internal constructor(x: GetDevicePoolCompatibilityResponse) : this() {
            // The new builder refers to the same two lists as x.
            this.compatibleDevices = x.compatibleDevices
            this.incompatibleDevices = x.incompatibleDevices
        }
        @PublishedApi
        internal fun build(): GetDevicePoolCompatibilityResponse = GetDevicePoolCompatibilityResponse(this)
    }
}
