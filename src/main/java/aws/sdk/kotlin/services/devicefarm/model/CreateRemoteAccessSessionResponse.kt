/*
 * Immutable response holding the optional RemoteAccessSession from the reply, with equality and
 * hashing based on that one field.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * The remote access session created.
 */
public class CreateRemoteAccessSessionResponse private constructor(builder: Builder) {
    public val remoteAccessSession: RemoteAccessSession? = builder.remoteAccessSession

    public companion object {
        /**
         * Builds through a fresh Builder, so an empty block leaves the session null.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateRemoteAccessSessionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateRemoteAccessSessionResponse(")
        append("remoteAccessSession=$remoteAccessSession)")
    }

    /**
     * The session's own hash, or 0 when it is absent, so two responses with equal sessions hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = remoteAccessSession?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateRemoteAccessSessionResponse

        if (remoteAccessSession != other.remoteAccessSession) return false

        return true
    }

    /**
     * Starts from this session reference, which is shared rather than copied, and lets the block
     * replace it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateRemoteAccessSessionResponse = Builder(this).apply(block).build()

    public class Builder {
        public var remoteAccessSession: RemoteAccessSession? = null

        public constructor()
        // @PublishedApi so the public inline copy can use this internal constructor and build.
        @PublishedApi
        internal constructor(x: CreateRemoteAccessSessionResponse) : this() {
            this.remoteAccessSession = x.remoteAccessSession
        }
        @PublishedApi
        internal fun build(): CreateRemoteAccessSessionResponse = CreateRemoteAccessSessionResponse(this)
    }
}
