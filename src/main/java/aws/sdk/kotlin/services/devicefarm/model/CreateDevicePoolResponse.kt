/*
 * Holds a response with one optional device pool, built only through its Builder. The companion
 * invoke runs a configuration block on a fresh Builder and then calls build. copy seeds a Builder
 * from an existing instance, so the block changes only the fields it sets. Equality, hashing and
 * text all depend on devicePool alone.
 */
package aws.sdk.kotlin.services.devicefarm.model

public class CreateDevicePoolResponse private constructor(builder: Builder) {
    /**
     * The newly created device pool.
     */
    public val devicePool: DevicePool? = builder.devicePool

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateDevicePoolResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateDevicePoolResponse(")
        append("devicePool=$devicePool)")
    }

    /**
     * A null devicePool hashes to 0.
     */
    override fun hashCode(): Int {
        var result = devicePool?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateDevicePoolResponse

        if (devicePool != other.devicePool) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): CreateDevicePoolResponse =
        Builder(this).apply(block).build()

    public class Builder {
        /**
         * The newly created device pool.
         */
        public var devicePool: DevicePool? = null

        public constructor()

        // This is @PublishedApi because the public inline copy calls it, and inline code may only
        // reach internal members marked this way.
        @PublishedApi
        internal constructor(x: CreateDevicePoolResponse) : this() {
            this.devicePool = x.devicePool
        }

        @PublishedApi
        internal fun build(): CreateDevicePoolResponse = CreateDevicePoolResponse(this)

        /**
         * The newly created device pool.
         */
        public fun devicePool(block: DevicePool.Builder.() -> Unit) {
            // This replaces any pool set earlier rather than merging into it.
            this.devicePool = DevicePool(block)
        }
    }
}
