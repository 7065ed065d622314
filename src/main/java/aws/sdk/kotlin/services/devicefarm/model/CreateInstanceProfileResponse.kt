/*
 * Immutable response wrapper around one optional InstanceProfile, compared and hashed by that
 * profile alone.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * The instance profile created.
 */
public class CreateInstanceProfileResponse private constructor(builder: Builder) {
    /**
     * Null unless the builder set it; nothing here requires a value.
     */
    public val instanceProfile: InstanceProfile? = builder.instanceProfile

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateInstanceProfileResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateInstanceProfileResponse(")
        append("instanceProfile=$instanceProfile)")
    }

    /**
     * Equals the profile's own hash, or 0 when the profile is absent, which matches equals below.
     */
    override fun hashCode(): Int {
        var result = instanceProfile?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateInstanceProfileResponse

        if (instanceProfile != other.instanceProfile) return false

        return true
    }

    /**
     * Builds a new response that starts from this one's profile reference, which is shared, not
     * cloned. The block may replace it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateInstanceProfileResponse = Builder(this).apply(block).build()

    public class Builder {
        public var instanceProfile: InstanceProfile? = null

        public constructor()
        // @PublishedApi makes this internal constructor and build callable from the public inline
        // copy.
        @PublishedApi
        internal constructor(x: CreateInstanceProfileResponse) : this() {
            this.instanceProfile = x.instanceProfile
        }
        @PublishedApi
        internal fun build(): CreateInstanceProfileResponse = CreateInstanceProfileResponse(this)
    }
}
