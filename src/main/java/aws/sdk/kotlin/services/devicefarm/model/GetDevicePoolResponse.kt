/*
 * Response value wrapping an optional DevicePool, built through a Builder from the companion
 * invoke or by copy. Equality and hashing defer to DevicePool, which compares its rules list by
 * element.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * The device pool asked for.
 */
public class GetDevicePoolResponse private constructor(builder: Builder) {
    public val devicePool: DevicePool? = builder.devicePool

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetDevicePoolResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDevicePoolResponse(")
        append("devicePool=$devicePool)")
    }

    override fun hashCode(): Int {
        // With a single field, the hash equals devicePool's hash, or 0 when no pool is present.
        var result = devicePool?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDevicePoolResponse

        if (devicePool != other.devicePool) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetDevicePoolResponse = Builder(this).apply(block).build()

    public class Builder {
        public var devicePool: DevicePool? = null

        public constructor()
        // Takes the pool reference from x, so the copy and the source hold the same DevicePool
        // object.
        @PublishedApi
        internal constructor(x: GetDevicePoolResponse) : this() {
            this.devicePool = x.devicePool
        }
        @PublishedApi
        internal fun build(): GetDevicePoolResponse = GetDevicePoolResponse(this)
    }
}
