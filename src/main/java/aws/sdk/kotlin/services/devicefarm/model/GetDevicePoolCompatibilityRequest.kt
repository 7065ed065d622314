/*
 * Request value carrying the arns of an app and a device pool, a test type, and optional
 * ScheduleRunTest and ScheduleRunConfiguration objects. It is built only through Builder.build,
 * reached via the companion invoke or copy. Every field is optional here; nothing checks that the
 * pool arn is set. equals and hashCode depend on the equals and hashCode of
 * ScheduleRunConfiguration, ScheduleRunTest and TestType for those fields.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * Asks which devices of a pool can run a test.
 */
public class GetDevicePoolCompatibilityRequest private constructor(builder: Builder) {
    public val appArn: String? = builder.appArn
    public val configuration: ScheduleRunConfiguration? = builder.configuration
    public val devicePoolArn: String? = builder.devicePoolArn
    public val test: ScheduleRunTest? = builder.test
    public val testType: TestType? = builder.testType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetDevicePoolCompatibilityRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDevicePoolCompatibilityRequest(")
        append("appArn=$appArn,")
        append("configuration=$configuration,")
        append("devicePoolArn=$devicePoolArn,")
        append("test=$test,")
        append("testType=$testType)")
    }

    override fun hashCode(): Int {
        var result = appArn?.hashCode() ?: 0
        result = 31 * result + (configuration?.hashCode() ?: 0)
        result = 31 * result + (devicePoolArn?.hashCode() ?: 0)
        result = 31 * result + (test?.hashCode() ?: 0)
        // The fold order is appArn, configuration, devicePoolArn, test, testType, and each step
        // multiplies the running value by 31 before adding the next field's hash. Reordering these
        // lines changes every hash value.
        result = 31 * result + (testType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDevicePoolCompatibilityRequest

        if (appArn != other.appArn) return false
        if (configuration != other.configuration) return false
        if (devicePoolArn != other.devicePoolArn) return false
        if (test != other.test) return false
        if (testType != other.testType) return false

        return true
    }

    /**
     * copy { testType = null } keeps both arns, test and configuration, clearing only the type.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetDevicePoolCompatibilityRequest = Builder(this).apply(block).build()

    public class Builder {
        public var appArn: String? = null
        public var configuration: ScheduleRunConfiguration? = null
        public var devicePoolArn: String? = null
        public var test: ScheduleRunTest? = null
        public var testType: TestType? = null

        public constructor()
        @PublishedApi
        internal constructor(x: GetDevicePoolCompatibilityRequest) : this() {
            this.appArn = x.appArn
            this.configuration = x.configuration
            this.devicePoolArn = x.devicePoolArn
            this.test = x.test
            this.testType = x.testType
        }
        @PublishedApi
        internal fun build(): GetDevicePoolCompatibilityRequest = GetDevicePoolCompatibilityRequest(this)
    }
}
