/*
 * Holds three nullable run counts, built only through a Builder via invoke or copy, and compared
 * by value.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * A run's result counters.
 */
public class Counters private constructor(builder: Builder) {
    public val failed: Int? = builder.failed
    public val passed: Int? = builder.passed
    public val total: Int? = builder.total

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Counters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Counters(")
        append("failed=$failed,")
        append("passed=$passed,")
        append("total=$total)")
    }

    /**
     * Null counts hash as 0. For example, failed=1, passed=2, total=3 gives 31*(31*1+2)+3 = 1026.
     * A null and a zero hash alike, but equals still tells them apart.
     */
    override fun hashCode(): Int {
        var result = failed ?: 0
        result = 31 * result + (passed ?: 0)
        result = 31 * result + (total ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Counters

        if (failed != other.failed) return false
        if (passed != other.passed) return false
        if (total != other.total) return false

        return true
    }

    /**
     * Seeds a Builder with this object's counts, lets the block change some of them, and builds a
     * new instance. This object itself is left unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Counters = Builder(this).apply(block).build()

    public class Builder {
        public var failed: Int? = null
        public var passed: Int? = null
        public var total: Int? = null

        public constructor()
        // @PublishedApi lets the public inline invoke and copy call this internal constructor and
        // build.
        @PublishedApi
        internal constructor(x: Counters) : this() {
            this.failed = x.failed
            this.passed = x.passed
            this.total = x.total
        }
        @PublishedApi
        internal fun build(): Counters = Counters(this)
    }
}
