/*
 * Describes a remote access session on a device as an immutable snapshot of twenty-one optional
 * fields, covering identity, timing, device, connection, recording options and outcome. Instances
 * come only from the nested Builder: the companion invoke fills a fresh one, copy seeds one from
 * an existing session, and build hands it to the private constructor, which reads each builder
 * field once. Equality, hashing and toString walk the same fields in the same order, so a field
 * added to one of them must also be added to the other two and to the Builder copy constructor.
 */
package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * A remote access session on a device.
 */
public class RemoteAccessSession private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val billingMethod: BillingMethod? = builder.billingMethod
    public val clientId: String? = builder.clientId
    /**
     * Created, started and stopped are independent; nothing here checks that they are in order or
     * that stopped follows started.
     */
    public val created: Instant? = builder.created
    public val device: Device? = builder.device
    public val deviceMinutes: DeviceMinutes? = builder.deviceMinutes
    public val deviceUdid: String? = builder.deviceUdid
    public val endpoint: String? = builder.endpoint
    public val hostAddress: String? = builder.hostAddress
    public val instanceArn: String? = builder.instanceArn
    /**
     * Holds an InteractionMode, which may be an SdkUnknown carrying an unrecognised string rather
     * than one of the known modes.
     */
    public val interactionMode: InteractionMode? = builder.interactionMode
    /**
     * Free text kept as received; it takes part in equality like every other field, so two
     * sessions that differ only in message are unequal.
     */
    public val message: String? = builder.message
    public val name: String? = builder.name
    public val remoteDebugEnabled: Boolean? = builder.remoteDebugEnabled
    public val remoteRecordAppArn: String? = builder.remoteRecordAppArn
    public val remoteRecordEnabled: Boolean? = builder.remoteRecordEnabled
    /**
     * Named result, which the local accumulator in hashCode shadows; see the this.result reference
     * there.
     */
    public val result: ExecutionResult? = builder.result
    public val skipAppResign: Boolean? = builder.skipAppResign
    public val started: Instant? = builder.started
    public val status: ExecutionStatus? = builder.status
    public val stopped: Instant? = builder.stopped

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RemoteAccessSession = Builder().apply(block).build()
    }

    /**
     * Prints every field, including hostAddress, endpoint and clientId, with unset fields shown as
     * the text null.
     */
    override fun toString(): String = buildString {
        append("RemoteAccessSession(")
        append("arn=$arn,")
        append("billingMethod=$billingMethod,")
        append("clientId=$clientId,")
        append("created=$created,")
        append("device=$device,")
        append("deviceMinutes=$deviceMinutes,")
        append("deviceUdid=$deviceUdid,")
        append("endpoint=$endpoint,")
        append("hostAddress=$hostAddress,")
        append("instanceArn=$instanceArn,")
        append("interactionMode=$interactionMode,")
        append("message=$message,")
        append("name=$name,")
        append("remoteDebugEnabled=$remoteDebugEnabled,")
        append("remoteRecordAppArn=$remoteRecordAppArn,")
        append("remoteRecordEnabled=$remoteRecordEnabled,")
        append("result=$result,")
        append("skipAppResign=$skipAppResign,")
        append("started=$started,")
        append("status=$status,")
        append("stopped=$stopped)")
    }

    override fun hashCode(): Int {
        // Starts from the arn hash and folds in each later field as 31 * result + hash, with null
        // fields adding 0; Int overflow simply wraps.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (billingMethod?.hashCode() ?: 0)
        result = 31 * result + (clientId?.hashCode() ?: 0)
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (device?.hashCode() ?: 0)
        result = 31 * result + (deviceMinutes?.hashCode() ?: 0)
        result = 31 * result + (deviceUdid?.hashCode() ?: 0)
        result = 31 * result + (endpoint?.hashCode() ?: 0)
        result = 31 * result + (hostAddress?.hashCode() ?: 0)
        result = 31 * result + (instanceArn?.hashCode() ?: 0)
        // An InteractionMode singleton uses the default identity hash, while SdkUnknown hashes by
        // its string.
        result = 31 * result + (interactionMode?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (remoteDebugEnabled?.hashCode() ?: 0)
        result = 31 * result + (remoteRecordAppArn?.hashCode() ?: 0)
        result = 31 * result + (remoteRecordEnabled?.hashCode() ?: 0)
        // This.result is required because the local var result shadows the property; plain result
        // here would fold the running hash into itself.
        result = 31 * result + (this.result?.hashCode() ?: 0)
        result = 31 * result + (skipAppResign?.hashCode() ?: 0)
        result = 31 * result + (started?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (stopped?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check rejects any other type before the cast below, so the cast cannot
        // fail.
        if (other == null || this::class != other::class) return false

        other as RemoteAccessSession

        if (arn != other.arn) return false
        if (billingMethod != other.billingMethod) return false
        if (clientId != other.clientId) return false
        if (created != other.created) return false
        if (device != other.device) return false
        if (deviceMinutes != other.deviceMinutes) return false
        if (deviceUdid != other.deviceUdid) return false
        if (endpoint != other.endpoint) return false
        if (hostAddress != other.hostAddress) return false
        if (instanceArn != other.instanceArn) return false
        if (interactionMode != other.interactionMode) return false
        if (message != other.message) return false
        if (name != other.name) return false
        if (remoteDebugEnabled != other.remoteDebugEnabled) return false
        if (remoteRecordAppArn != other.remoteRecordAppArn) return false
        if (remoteRecordEnabled != other.remoteRecordEnabled) return false
        // No local named result exists here, so result refers to the property and is compared
        // directly.
        if (result != other.result) return false
        if (skipAppResign != other.skipAppResign) return false
        if (started != other.started) return false
        if (status != other.status) return false
        if (stopped != other.stopped) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): RemoteAccessSession = Builder(this).apply(block).build()

    public class Builder {
        public var arn: String? = null
        public var billingMethod: BillingMethod? = null
        public var clientId: String? = null
        public var created: Instant? = null
        public var device: Device? = null
        public var deviceMinutes: DeviceMinutes? = null
        public var deviceUdid: String? = null
        public var endpoint: String? = null
        public var hostAddress: String? = null
        public var instanceArn: String? = null
        public var interactionMode: InteractionMode? = null
        public var message: String? = null
        public var name: String? = null
        public var remoteDebugEnabled: Boolean? = null
        public var remoteRecordAppArn: String? = null
        public var remoteRecordEnabled: Boolean? = null
        public var result: ExecutionResult? = null
        public var skipAppResign: Boolean? = null
        public var started: Instant? = null
        public var status: ExecutionStatus? = null
        public var stopped: Instant? = null

        public constructor()
        // Copies each field by reference, so the new Builder shares Device, DeviceMinutes and the
        // other objects with the source session.
        @PublishedApi
        internal constructor(x: RemoteAccessSession) : this() {
            this.arn = x.arn
            this.billingMethod = x.billingMethod
            this.clientId = x.clientId
            this.created = x.created
            this.device = x.device
            this.deviceMinutes = x.deviceMinutes
            this.deviceUdid = x.deviceUdid
            this.endpoint = x.endpoint
            this.hostAddress = x.hostAddress
            this.instanceArn = x.instanceArn
            this.interactionMode = x.interactionMode
            this.message = x.message
            this.name = x.name
            this.remoteDebugEnabled = x.remoteDebugEnabled
            this.remoteRecordAppArn = x.remoteRecordAppArn
            this.remoteRecordEnabled = x.remoteRecordEnabled
            this.result = x.result
            this.skipAppResign = x.skipAppResign
            this.started = x.started
            this.status = x.status
            this.stopped = x.stopped
        }
        // Build is the only path to the private constructor, so every instance passes through a
        // Builder.
        @PublishedApi
        internal fun build(): RemoteAccessSession = RemoteAccessSession(this)
    }
}
