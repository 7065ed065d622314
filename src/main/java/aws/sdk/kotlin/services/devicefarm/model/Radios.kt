/*
 * Records the optional bluetooth, gps, nfc and wifi states for a run as an immutable value. Null
 * means a state was not set, and equals, hashCode and toString all keep it distinct from false.
 * The inline companion invoke and copy both build through the nested Builder.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * The radio states used for a run.
 */
public class Radios private constructor(builder: Builder) {
    public val bluetooth: Boolean? = builder.bluetooth
    public val gps: Boolean? = builder.gps
    public val nfc: Boolean? = builder.nfc
    public val wifi: Boolean? = builder.wifi

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Radios = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Radios(")
        append("bluetooth=$bluetooth,")
        append("gps=$gps,")
        append("nfc=$nfc,")
        append("wifi=$wifi)")
    }

    override fun hashCode(): Int {
        // Boolean hashes are 1231 for true and 1237 for false, so with only bluetooth true the
        // result is 1231 * 31^3 = 36672721.
        var result = bluetooth?.hashCode() ?: 0
        result = 31 * result + (gps?.hashCode() ?: 0)
        result = 31 * result + (nfc?.hashCode() ?: 0)
        result = 31 * result + (wifi?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Radios

        if (bluetooth != other.bluetooth) return false
        if (gps != other.gps) return false
        if (nfc != other.nfc) return false
        if (wifi != other.wifi) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Radios = Builder(this).apply(block).build()

    public class Builder {
        public var bluetooth: Boolean? = null
        public var gps: Boolean? = null
        public var nfc: Boolean? = null
        public var wifi: Boolean? = null

        public constructor()
        @PublishedApi
        internal constructor(x: Radios) : this() {
            // Seeds every field from the source, so a copy block only needs to set the radios it
            // changes.
            this.bluetooth = x.bluetooth
            this.gps = x.gps
            this.nfc = x.nfc
            this.wifi = x.wifi
        }
        @PublishedApi
        internal fun build(): Radios = Radios(this)
    }
}
