/*
 * Describes which test a scheduled run executes, by test type and optional test package and test
 * spec arns. It is an immutable value built through a nested Builder, whose companion invoke and
 * copy both finish with build.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * The test that a run executes.
 */
public class ScheduleRunTest private constructor(builder: Builder) {
    public val testPackageArn: String? = builder.testPackageArn
    public val testSpecArn: String? = builder.testSpecArn
    /**
     * Holds a TestType; nothing here ties which arns must be present to the chosen type.
     */
    public val type: TestType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ScheduleRunTest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScheduleRunTest(")
        append("testPackageArn=$testPackageArn,")
        append("testSpecArn=$testSpecArn,")
        append("type=$type)")
    }

    override fun hashCode(): Int {
        // Folds the three fields in declaration order as 31 * result + hash, counting null as 0,
        // so with only type set the result equals the type's own hash.
        var result = testPackageArn?.hashCode() ?: 0
        result = 31 * result + (testSpecArn?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScheduleRunTest

        if (testPackageArn != other.testPackageArn) return false
        if (testSpecArn != other.testSpecArn) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ScheduleRunTest = Builder(this).apply(block).build()

    public class Builder {
        public var testPackageArn: String? = null
        public var testSpecArn: String? = null
        public var type: TestType? = null

        public constructor()
        @PublishedApi
        internal constructor(x: ScheduleRunTest) : this() {
            // Seeds all three fields, so a copy block can swap, say, the spec arn while keeping
            // the package and type.
            this.testPackageArn = x.testPackageArn
            this.testSpecArn = x.testSpecArn
            this.type = x.type
        }
        @PublishedApi
        internal fun build(): ScheduleRunTest = ScheduleRunTest(this)
    }
}
