/*
 * Immutable request carrying twelve optional settings for a remote access session: device,
 * instance and project ARNs, several flags, and an SSH public key. Builder fields are copied into
 * vals once at construction. Equality, hashing and copy all cover the same twelve fields in the
 * same order.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * Creates a remote access session on a device.
 */
public class CreateRemoteAccessSessionRequest private constructor(builder: Builder) {
    public val clientId: String? = builder.clientId
    /**
     * A nested object held by reference, so equality and hashing of this request defer to its own
     * equals and hashCode.
     */
    public val configuration: CreateRemoteAccessSessionConfiguration? = builder.configuration
    public val deviceArn: String? = builder.deviceArn
    public val instanceArn: String? = builder.instanceArn
    public val interactionMode: InteractionMode? = builder.interactionMode
    public val name: String? = builder.name
    public val projectArn: String? = builder.projectArn
    /**
     * The three flags are nullable Booleans, so unset and false are distinct states that equals
     * tells apart.
     */
    public val remoteDebugEnabled: Boolean? = builder.remoteDebugEnabled
    public val remoteRecordAppArn: String? = builder.remoteRecordAppArn
    public val remoteRecordEnabled: Boolean? = builder.remoteRecordEnabled
    public val skipAppResign: Boolean? = builder.skipAppResign
    public val sshPublicKey: String? = builder.sshPublicKey

    public companion object {
        /**
         * Unlike copy, this is not inline, so the Builder is created inside this function. A block
         * that sets nothing yields a request whose twelve fields are all null.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateRemoteAccessSessionRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, sshPublicKey included.
     */
    override fun toString(): String = buildString {
        append("CreateRemoteAccessSessionRequest(")
        append("clientId=$clientId,")
        append("configuration=$configuration,")
        append("deviceArn=$deviceArn,")
        append("instanceArn=$instanceArn,")
        append("interactionMode=$interactionMode,")
        append("name=$name,")
        append("projectArn=$projectArn,")
        append("remoteDebugEnabled=$remoteDebugEnabled,")
        append("remoteRecordAppArn=$remoteRecordAppArn,")
        append("remoteRecordEnabled=$remoteRecordEnabled,")
        append("skipAppResign=$skipAppResign,")
        append("sshPublicKey=$sshPublicKey)")
    }

    /**
     * Null fields count as 0 but still multiply what came before. With only remoteDebugEnabled =
     * true, its hash of 1231 is multiplied by 31 once for each of the four later fields, giving
     * 1231 * 923521 = 1136854351.
     */
    override fun hashCode(): Int {
        var result = clientId?.hashCode() ?: 0
        result = 31 * result + (configuration?.hashCode() ?: 0)
        result = 31 * result + (deviceArn?.hashCode() ?: 0)
        result = 31 * result + (instanceArn?.hashCode() ?: 0)
        result = 31 * result + (interactionMode?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (projectArn?.hashCode() ?: 0)
        result = 31 * result + (remoteDebugEnabled?.hashCode() ?: 0)
        result = 31 * result + (remoteRecordAppArn?.hashCode() ?: 0)
        result = 31 * result + (remoteRecordEnabled?.hashCode() ?: 0)
        result = 31 * result + (skipAppResign?.hashCode() ?: 0)
        result = 31 * result + (sshPublicKey?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first field that differs, checking in declaration order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateRemoteAccessSessionRequest

        if (clientId != other.clientId) return false
        if (configuration != other.configuration) return false
        if (deviceArn != other.deviceArn) return false
        if (instanceArn != other.instanceArn) return false
        if (interactionMode != other.interactionMode) return false
        if (name != other.name) return false
        if (projectArn != other.projectArn) return false
        if (remoteDebugEnabled != other.remoteDebugEnabled) return false
        if (remoteRecordAppArn != other.remoteRecordAppArn) return false
        if (remoteRecordEnabled != other.remoteRecordEnabled) return false
        if (skipAppResign != other.skipAppResign) return false
        if (sshPublicKey != other.sshPublicKey) return false

        return true
    }

    /**
     * The copy shares the configuration object with the original instead of duplicating it, so
     * both requests hold the same nested instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateRemoteAccessSessionRequest = Builder(this).apply(block).build()

    public class Builder {
        public var clientId: String? = null
        public var configuration: CreateRemoteAccessSessionConfiguration? = null
        public var deviceArn: String? = null
        public var instanceArn: String? = null
        public var interactionMode: InteractionMode? = null
        public var name: String? = null
        public var projectArn: String? = null
        public var remoteDebugEnabled: Boolean? = null
        public var remoteRecordAppArn: String? = null
        public var remoteRecordEnabled: Boolean? = null
        public var skipAppResign: Boolean? = null
        public var sshPublicKey: String? = null

        public constructor()
        // @PublishedApi lets the public inline copy call this internal constructor, which copies
        // the twelve fields one by one. A field added to the class must be added here too, or copy
        // will drop it.
        @PublishedApi
        internal constructor(x: CreateRemoteAccessSessionRequest) : this() {
            this.clientId = x.clientId
            this.configuration = x.configuration
            this.deviceArn = x.deviceArn
            this.instanceArn = x.instanceArn
            this.interactionMode = x.interactionMode
            this.name = x.name
            this.projectArn = x.projectArn
            this.remoteDebugEnabled = x.remoteDebugEnabled
            this.remoteRecordAppArn = x.remoteRecordAppArn
            this.remoteRecordEnabled = x.remoteRecordEnabled
            this.skipAppResign = x.skipAppResign
            this.sshPublicKey = x.sshPublicKey
        }
        // Also @PublishedApi for copy; it builds by passing this Builder to the private
        // constructor.
        @PublishedApi
        internal fun build(): CreateRemoteAccessSessionRequest = CreateRemoteAccessSessionRequest(this)
    }
}
