/*
 * Holds the network profile returned by a create-network-profile call as an immutable value that
 * can only be made through its nested Builder. The companion invoke runs a configuration block on
 * an empty Builder and then calls build. copy starts a Builder from an existing instance, so the
 * block changes only the fields it sets. equals, hashCode and toString all come from the single
 * networkProfile field.
 */
package aws.sdk.kotlin.services.devicefarm.model

import kotlin.PublishedApi

public class CreateNetworkProfileResponse private constructor(builder: Builder) {
    /**
     * The network profile that is returned by a create network profile request.
     */
    public val networkProfile: NetworkProfile? = builder.networkProfile

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateNetworkProfileResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("CreateNetworkProfileResponse(")
        append("networkProfile=$networkProfile)")
    }

    override fun hashCode(): Int {
        // A null profile hashes to 0, which keeps hashing consistent with equals, where two null
        // profiles compare equal.
        var result = networkProfile?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateNetworkProfileResponse

        if (networkProfile != other.networkProfile) return false

        return true
    }

    /**
     * The new Builder takes this instance's current values, so an empty block gives an equal but
     * distinct object, and this instance is never changed.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateNetworkProfileResponse = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The network profile that is returned by a create network profile request.
         */
        public var networkProfile: NetworkProfile? = null

        public constructor()
        @PublishedApi
        internal constructor(x: CreateNetworkProfileResponse) : this() {
            this.networkProfile = x.networkProfile
        }
        @PublishedApi
        internal fun build(): CreateNetworkProfileResponse = CreateNetworkProfileResponse(this)

        /**
         * DSL-style builder for [networkProfile]
         */
        public fun networkProfile(block: NetworkProfile.Builder.() -> kotlin.Unit) { this.networkProfile = NetworkProfile.invoke(block) }
    }
}
