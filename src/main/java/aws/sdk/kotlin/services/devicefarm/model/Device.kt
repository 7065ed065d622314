/*
 * Holds an immutable description of one device type: five optional strings and an optional
 * platform value. It is created through a Builder, either from scratch by the companion invoke or
 * from an existing Device by copy. The primary constructor is private and reads every field from
 * the Builder, so build is the only way to make an instance. toString, hashCode and equals cover
 * all six fields in the same order.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * Represents a device type that an app is tested against.
 */
public class Device private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val manufacturer: String? = builder.manufacturer
    public val model: String? = builder.model
    public val name: String? = builder.name
    public val os: String? = builder.os
    public val platform: DevicePlatform? = builder.platform

    public companion object {
        /**
         * Not inline, unlike copy; an empty block yields a Device with every field null.
         */
        public operator fun invoke(block: Builder.() -> Unit): Device = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Device(")
        append("arn=$arn,")
        append("manufacturer=$manufacturer,")
        append("model=$model,")
        append("name=$name,")
        append("os=$os,")
        // platform prints through DevicePlatform.toString, so the wire value such as ANDROID
        // appears, or the raw string for an unknown platform.
        append("platform=$platform)")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (manufacturer?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (os?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class; Device is not declared open, so this only turns away
        // objects of other types.
        if (other == null || this::class != other::class) return false

        other as Device

        if (arn != other.arn) return false
        if (manufacturer != other.manufacturer) return false
        if (model != other.model) return false
        if (name != other.name) return false
        if (os != other.os) return false
        if (platform != other.platform) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Device = Builder(this).apply(block).build()

    public class Builder {
        public var arn: String? = null
        public var manufacturer: String? = null
        public var model: String? = null
        public var name: String? = null
        public var os: String? = null
        public var platform: DevicePlatform? = null

        public constructor()
        // Takes each field from x, so copy with an empty block gives a Device equal to the source.
        @PublishedApi
        internal constructor(x: Device) : this() {
            this.arn = x.arn
            this.manufacturer = x.manufacturer
            this.model = x.model
            this.name = x.name
            this.os = x.os
            this.platform = x.platform
        }
        @PublishedApi
        internal fun build(): Device = Device(this)
    }
}
