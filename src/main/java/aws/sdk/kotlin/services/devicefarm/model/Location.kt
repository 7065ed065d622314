/*
 * Carries an optional latitude and longitude pair as an immutable value built through a nested
 * Builder. Its companion invoke is inline, so the block runs at the call site, and it can call
 * build there only because build is marked @PublishedApi.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * A geographic location used for a run.
 */
public class Location private constructor(builder: Builder) {
    public val latitude: Double? = builder.latitude
    public val longitude: Double? = builder.longitude

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Location = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Location(")
        append("latitude=$latitude,")
        append("longitude=$longitude)")
    }

    override fun hashCode(): Int {
        var result = latitude?.hashCode() ?: 0
        // With latitude null the hash is just the longitude's Double hash, since 31 * 0 adds
        // nothing.
        result = 31 * result + (longitude?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Location

        // Nullable Doubles compare with equals, so two NaN latitudes count as equal here while 0.0
        // and -0.0 do not.
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Location = Builder(this).apply(block).build()

    public class Builder {
        public var latitude: Double? = null
        public var longitude: Double? = null

        public constructor()
        @PublishedApi
        internal constructor(x: Location) : this() {
            this.latitude = x.latitude
            this.longitude = x.longitude
        }
        @PublishedApi
        internal fun build(): Location = Location(this)
    }
}
