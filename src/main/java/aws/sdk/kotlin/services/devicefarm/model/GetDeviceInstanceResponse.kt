/*
 * Response value wrapping an optional DeviceInstance, built through a Builder from the companion
 * invoke or by copy. Equality and hashing pass straight to DeviceInstance's equals and hashCode,
 * so two responses match when their instances match field by field.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * The device instance asked for.
 */
public class GetDeviceInstanceResponse private constructor(builder: Builder) {
    public val deviceInstance: DeviceInstance? = builder.deviceInstance

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetDeviceInstanceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDeviceInstanceResponse(")
        // Output is nested: deviceInstance prints via DeviceInstance.toString, giving
        // GetDeviceInstanceResponse(deviceInstance=DeviceInstance(arn=..., ...)), or
        // deviceInstance=null when absent.
        append("deviceInstance=$deviceInstance)")
    }

    override fun hashCode(): Int {
        var result = deviceInstance?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDeviceInstanceResponse

        if (deviceInstance != other.deviceInstance) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetDeviceInstanceResponse = Builder(this).apply(block).build()

    public class Builder {
        public var deviceInstance: DeviceInstance? = null

        public constructor()
        @PublishedApi
        internal constructor(x: GetDeviceInstanceResponse) : this() {
            this.deviceInstance = x.deviceInstance
        }
        @PublishedApi
        internal fun build(): GetDeviceInstanceResponse = GetDeviceInstanceResponse(this)
    }
}
