/*
 * Carries the inputs for scheduling a run as an immutable value: app, device pool and project
 * arns, a name, the nested ScheduleRunConfiguration and the ScheduleRunTest to execute. It is
 * built through a nested Builder via the companion invoke or copy. Its equality and hash include
 * the nested configuration and test, so they depend on those classes' own equals and hashCode.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * Schedules a run.
 */
public class ScheduleRunRequest private constructor(builder: Builder) {
    public val appArn: String? = builder.appArn
    public val configuration: ScheduleRunConfiguration? = builder.configuration
    public val devicePoolArn: String? = builder.devicePoolArn
    public val name: String? = builder.name
    /**
     * Every field is nullable and build checks none of them, so a request missing a project or
     * device pool arn still builds.
     */
    public val projectArn: String? = builder.projectArn
    public val test: ScheduleRunTest? = builder.test

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ScheduleRunRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScheduleRunRequest(")
        append("appArn=$appArn,")
        append("configuration=$configuration,")
        append("devicePoolArn=$devicePoolArn,")
        append("name=$name,")
        append("projectArn=$projectArn,")
        append("test=$test)")
    }

    override fun hashCode(): Int {
        var result = appArn?.hashCode() ?: 0
        // The nested configuration adds its own field-by-field hash, so two requests holding equal
        // but separate configuration objects hash alike.
        result = 31 * result + (configuration?.hashCode() ?: 0)
        result = 31 * result + (devicePoolArn?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (projectArn?.hashCode() ?: 0)
        result = 31 * result + (test?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScheduleRunRequest

        if (appArn != other.appArn) return false
        if (configuration != other.configuration) return false
        if (devicePoolArn != other.devicePoolArn) return false
        if (name != other.name) return false
        if (projectArn != other.projectArn) return false
        if (test != other.test) return false

        return true
    }

    /**
     * Copy changes only what the block sets; for example, copy { name = "nightly" } keeps every
     * arn, the configuration and the test from this request.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ScheduleRunRequest = Builder(this).apply(block).build()

    public class Builder {
        public var appArn: String? = null
        public var configuration: ScheduleRunConfiguration? = null
        public var devicePoolArn: String? = null
        public var name: String? = null
        public var projectArn: String? = null
        public var test: ScheduleRunTest? = null

        public constructor()
        @PublishedApi
        internal constructor(x: ScheduleRunRequest) : this() {
            this.appArn = x.appArn
            this.configuration = x.configuration
            this.devicePoolArn = x.devicePoolArn
            this.name = x.name
            this.projectArn = x.projectArn
            this.test = x.test
        }
        @PublishedApi
        internal fun build(): ScheduleRunRequest = ScheduleRunRequest(this)
    }
}
