/*
 * Wraps the Run returned after scheduling in an immutable value built through a nested Builder;
 * equals, hashCode and toString all rest on that single run field.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * The run scheduled.
 */
public class ScheduleRunResponse private constructor(builder: Builder) {
    public val run: Run? = builder.run

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ScheduleRunResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScheduleRunResponse(")
        // Embeds the run's own toString text inside the parentheses.
        append("run=$run)")
    }

    override fun hashCode(): Int {
        // A response with no run hashes to 0.
        var result = run?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScheduleRunResponse

        if (run != other.run) return false

        return true
    }

    /**
     * Starts from a Builder holding this response's run, so an empty block returns an equal but
     * separate instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ScheduleRunResponse = Builder(this).apply(block).build()

    public class Builder {
        public var run: Run? = null

        public constructor()
        @PublishedApi
        internal constructor(x: ScheduleRunResponse) : this() {
            this.run = x.run
        }
        @PublishedApi
        internal fun build(): ScheduleRunResponse = ScheduleRunResponse(this)
    }
}
