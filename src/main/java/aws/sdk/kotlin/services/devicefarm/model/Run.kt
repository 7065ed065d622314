package aws.sdk.kotlin.services.devicefarm.model

/**
 * &lt;p&gt;Represents a test run on a set of devices with a given app package, test parameters, etc.&lt;/p&gt;
 */
public class Run private constructor(builder: Builder) {
    /**
     *  &lt;p&gt;An app to upload or that has been uploaded.&lt;/p&gt;
     */
    public val appUpload: kotlin.String? = builder.appUpload
    /**
     *  &lt;p&gt;The run's ARN.&lt;/p&gt;
     */
    public val arn: kotlin.String? = builder.arn
    /**
     *  &lt;p&gt;The billing method of the test run.&lt;/p&gt;
     */
    public val billingMethod: BillingMethod? = builder.billingMethod
    /**
     *  &lt;p&gt;The total number of completed jobs.&lt;/p&gt;
     */
    public val completedJobs: kotlin.Int? = builder.completedJobs
    /**
     *  &lt;p&gt;The run's result counters.&lt;/p&gt;
     */
    public val counters: Counters? = builder.counters
    /**
     *  &lt;p&gt; When the run was created.&lt;/p&gt;
     */
    public val created: aws.smithy.kotlin.runtime.time.Instant? = builder.created
    /**
     *  The customer artifact paths of the test run.
     */
    public val customerArtifactPaths: CustomerArtifactPaths? = builder.customerArtifactPaths
    /**
     *  Represents the total (metered or unmetered) minutes used by the test run.
     */
    public val deviceMinutes: DeviceMinutes? = builder.deviceMinutes
    /**
     *  The ARN of the device pool for the run.
     */
    public val devicePoolArn: kotlin.String? = builder.devicePoolArn
    /**
     *  The result of the device selection for the run.
     */
    public val deviceSelectionResult: DeviceSelectionResult? = builder.deviceSelectionResult
    /**
     *  The number of events that are reported by this test run.
     */
    public val eventCount: kotlin.Int? = builder.eventCount
    /**
     *  The run's job timeout.
     */
    public val jobTimeoutMinutes: kotlin.Int? = builder.jobTimeoutMinutes
    /**
     *  <p>Information about the locale that is used for the run.</p>
     */
    public val locale: kotlin.String? = builder.locale
    /**
     *  <p>Information about the location that is used for the run.</p>
     */
    public val location: Location? = builder.location
    /**
     *  <p>A message about the run's result.</p>
     */
    public val message: kotlin.String? = builder.message
    /**
     *  <p>The run's name.</p>
     */
    public val name: kotlin.String? = builder.name
    /**
     *  <p>The network profile used for the run.</p>
     */
    public val networkProfile: NetworkProfile? = builder.networkProfile
    /**
     *  <p>URL where the parsing results of the test package can be read.</p>
     */
    public val parsingResultUrl: kotlin.String? = builder.parsingResultUrl
    /**
     *  <p>The run's platform.</p>
     */
    public val platform: DevicePlatform? = builder.platform
    /**
     *  <p>Information about the radio states for the run.</p>
     */
    public val radios: Radios? = builder.radios
    /**
     *  <p>The run's result.</p>
     */
    public val result: ExecutionResult? = builder.result
    /**
     *  The result code of the test run.
     */
    public val resultCode: ExecutionResultCode? = builder.resultCode
    /**
     *  The run's seed.
     */
    public val seed: kotlin.Int? = builder.seed
    /**
     *  Whether re-signing the app is skipped for the run.
     */
    public val skipAppResign: kotlin.Boolean? = builder.skipAppResign
    /**
     *  <p>When the run was started.</p>
     */
    public val started: aws.smithy.kotlin.runtime.time.Instant? = builder.started
    /**
     *  <p>The run's status.</p>
     */
    public val status: ExecutionStatus? = builder.status
    /**
     *  <p>When the run stopped.</p>
     */
    public val stopped: aws.smithy.kotlin.runtime.time.Instant? = builder.stopped
    /**
     *  The ARN for the run's test spec.
     */
    public val testSpecArn: kotlin.String? = builder.testSpecArn
    /**
     *  <p>The total number of jobs for the run.</p>
     */
    public val totalJobs: kotlin.Int? = builder.totalJobs
    /**
     *  <p>The run's type.</p>
     */
    public val type: TestType? = builder.type
    /**
     *  <p>The web URL of the run.</p>
     */
    public val webUrl: kotlin.String? = builder.webUrl

    public companion object {
        /**
         * Lets callers write Run { name = "..." }. Fields the block does not set stay null, and
         * build performs no validation, so any combination of nulls is accepted.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Run = Builder().apply(block).build()
    }

    /**
     *  Returns a string representation of this object.
     */
    public override fun toString(): kotlin.String = buildString {
        // Fields are printed in declaration order, and a null field prints as "null". Only the
        // last entry lacks a trailing comma.
        append("Run(")
        append("appUpload=$appUpload,")
        append("arn=$arn,")
        append("billingMethod=$billingMethod,")
        append("completedJobs=$completedJobs,")
        append("counters=$counters,")
        append("created=$created,")
        append("customerArtifactPaths=$customerArtifactPaths,")
        append("deviceMinutes=$deviceMinutes,")
        append("devicePoolArn=$devicePoolArn,")
        append("deviceSelectionResult=$deviceSelectionResult,")
        append("eventCount=$eventCount,")
        append("jobTimeoutMinutes=$jobTimeoutMinutes,")
        append("locale=$locale,")
        append("location=$location,")
        append("message=$message,")
        append("name=$name,")
        append("networkProfile=$networkProfile,")
        append("parsingResultUrl=$parsingResultUrl,")
        append("platform=$platform,")
        append("radios=$radios,")
        append("result=$result,")
        append("resultCode=$resultCode,")
        append("seed=$seed,")
        append("skipAppResign=$skipAppResign,")
        append("started=$started,")
        append("status=$status,")
        append("stopped=$stopped,")
        append("testSpecArn=$testSpecArn,")
        append("totalJobs=$totalJobs,")
        append("type=$type,")
        append("webUrl=$webUrl")
        append(")")
    }

    public override fun hashCode(): Int {
        // The accumulator is named like the `result` property and shadows it inside this method.
        // Null fields count as 0, so a Run with every field null hashes to 0.
        var result = appUpload?.hashCode() ?: 0
        // The running total may overflow; Kotlin Int arithmetic wraps silently, so no exception is
        // thrown. The field list and order here must match equals so that equal runs always hash
        // alike.
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (billingMethod?.hashCode() ?: 0)
        // Int fields are added as their own value, which is what Int.hashCode returns. For
        // example, with only completedJobs = 2 set, result is 2 after this line. Each later field
        // then multiplies it by 31, so reordering these lines changes every hash.
        result = 31 * result + (completedJobs ?: 0)
        result = 31 * result + (counters?.hashCode() ?: 0)
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (customerArtifactPaths?.hashCode() ?: 0)
        result = 31 * result + (deviceMinutes?.hashCode() ?: 0)
        result = 31 * result + (devicePoolArn?.hashCode() ?: 0)
        result = 31 * result + (deviceSelectionResult?.hashCode() ?: 0)
        result = 31 * result + (eventCount ?: 0)
        result = 31 * result + (jobTimeoutMinutes ?: 0)
        result = 31 * result + (locale?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (networkProfile?.hashCode() ?: 0)
        result = 31 * result + (parsingResultUrl?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (radios?.hashCode() ?: 0)
        // `this.` is required because the local `result` shadows the property. Without it the line
        // would hash the running Int accumulator instead of the run's ExecutionResult.
        result = 31 * result + (this.result?.hashCode() ?: 0)
        result = 31 * result + (resultCode?.hashCode() ?: 0)
        result = 31 * result + (seed ?: 0)
        result = 31 * result + (skipAppResign?.hashCode() ?: 0)
        result = 31 * result + (started?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (stopped?.hashCode() ?: 0)
        result = 31 * result + (testSpecArn?.hashCode() ?: 0)
        result = 31 * result + (totalJobs ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (webUrl?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact classes means an object of any other class is never equal, even if it
        // has the same field values.
        if (other == null || this::class != other::class) return false

        // Smart cast so the field comparisons below can read other's properties. The null and
        // class checks above guarantee this cast cannot fail.
        other as Run

        // Comparison stops at the first differing field. Every property must appear here, in
        // hashCode and in toString, or equal-looking runs will disagree.
        if (appUpload != other.appUpload) return false
        if (arn != other.arn) return false
        if (billingMethod != other.billingMethod) return false
        if (completedJobs != other.completedJobs) return false
        if (counters != other.counters) return false
        if (created != other.created) return false
        if (customerArtifactPaths != other.customerArtifactPaths) return false
        if (deviceMinutes != other.deviceMinutes) return false
        if (devicePoolArn != other.devicePoolArn) return false
        if (deviceSelectionResult != other.deviceSelectionResult) return false
        if (eventCount != other.eventCount) return false
        if (jobTimeoutMinutes != other.jobTimeoutMinutes) return false
        if (locale != other.locale) return false
        if (location != other.location) return false
        if (message != other.message) return false
        if (name != other.name) return false
        if (networkProfile != other.networkProfile) return false
        if (parsingResultUrl != other.parsingResultUrl) return false
        if (platform != other.platform) return false
        if (radios != other.radios) return false
        // Unlike in hashCode, no local shadows `result` here, so this compares the ExecutionResult
        // properties.
        if (result != other.result) return false
        if (resultCode != other.resultCode) return false
        if (seed != other.seed) return false
        if (skipAppResign != other.skipAppResign) return false
        if (started != other.started) return false
        if (status != other.status) return false
        if (stopped != other.stopped) return false
        if (testSpecArn != other.testSpecArn) return false
        if (totalJobs != other.totalJobs) return false
        if (type != other.type) return false
        if (webUrl != other.webUrl) return false

        return true
    }

    /**
     * Starts from a builder holding this run's values, then applies block. With the default empty
     * block the copy equals this run. Nested values such as counters are assigned by reference,
     * not rebuilt.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Run = Builder(this).apply(block).build()

    public class Builder() {
        /**
         *  &lt;p&gt;An app to upload or that has been uploaded.&lt;/p&gt;
         */
        public var appUpload: kotlin.String? = null
        /**
         *  &lt;p&gt;The run's ARN.&lt;/p&gt;
         */
        public var arn: kotlin.String? = null
        /**
         *  &lt;p&gt;The billing method of the test run.&lt;/p&gt;
         */
        public var billingMethod: BillingMethod? = null
        /**
         *  &lt;p&gt;The total number of completed jobs.&lt;/p&gt;
         */
        public var completedJobs: kotlin.Int? = null
        /**
         *  &lt;p&gt;The run's result counters.&lt;/p&gt;
         */
        public var counters: Counters? = null
        /**
         *  &lt;p&gt; When the run was created.&lt;/p&gt;
         */
        public var created: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         *  The customer artifact paths of the test run.
         */
        public var customerArtifactPaths: CustomerArtifactPaths? = null
        /**
         *  Represents the total (metered or unmetered) minutes used by the test run.
         */
        public var deviceMinutes: DeviceMinutes? = null
        /**
         *  The ARN of the device pool for the run.
         */
        public var devicePoolArn: kotlin.String? = null
        /**
         *  The result of the device selection for the run.
         */
        public var deviceSelectionResult: DeviceSelectionResult? = null
        /**
         *  The number of events that are reported by this test run.
         */
        public var eventCount: kotlin.Int? = null
        /**
         *  The run's job timeout.
         */
        public var jobTimeoutMinutes: kotlin.Int? = null
        /**
         *  <p>Information about the locale that is used for the run.</p>
         */
        public var locale: kotlin.String? = null
        /**
         *  <p>Information about the location that is used for the run.</p>
         */
        public var location: Location? = null
        /**
         *  <p>A message about the run's result.</p>
         */
        public var message: kotlin.String? = null
        /**
         *  <p>The run's name.</p>
         */
        public var name: kotlin.String? = null
        /**
         *  <p>The network profile used for the run.</p>
         */
        public var networkProfile: NetworkProfile? = null
        /**
         *  <p>URL where the parsing results of the test package can be read.</p>
         */
        public var parsingResultUrl: kotlin.String? = null
        /**
         *  <p>The run's platform.</p>
         */
        public var platform: DevicePlatform? = null
        /**
         *  <p>Information about the radio states for the run.</p>
         */
        public var radios: Radios? = null
        /**
         *  <p>The run's result.</p>
         */
        public var result: ExecutionResult? = null
        /**
         *  The result code of the test run.
         */
        public var resultCode: ExecutionResultCode? = null
        /**
         *  The run's seed.
         */
        public var seed: kotlin.Int? = null
        /**
         *  Whether re-signing the app is skipped for the run.
         */
        public var skipAppResign: kotlin.Boolean? = null
        /**
         *  <p>When the run was started.</p>
         */
        public var started: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         *  <p>The run's status.</p>
         */
        public var status: ExecutionStatus? = null
        /**
         *  <p>When the run stopped.</p>
         */
        public var stopped: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         *  The ARN for the run's test spec.
         */
        public var testSpecArn: kotlin.String? = null
        /**
         *  <p>The total number of jobs for the run.</p>
         */
        public var totalJobs: kotlin.Int? = null
        /**
         *  <p>The run's type.</p>
         */
        public var type: TestType? = null
        /**
         *  <p>The web URL of the run.</p>
         */
        public var webUrl: kotlin.String? = null

        // @PublishedApi lets the public inline copy call this internal constructor from callers'
        // code. Removing it breaks compilation of copy.
        @PublishedApi
        internal constructor(x: Run) : this() {
            // Copies each field by assignment, so a new property must also be added here or copy
            // will drop it.
            this.appUpload = x.appUpload
            this.arn = x.arn
            this.billingMethod = x.billingMethod
            this.completedJobs = x.completedJobs
            this.counters = x.counters
            this.created = x.created
            this.customerArtifactPaths = x.customerArtifactPaths
            this.deviceMinutes = x.deviceMinutes
            this.devicePoolArn = x.devicePoolArn
            this.deviceSelectionResult = x.deviceSelectionResult
            this.eventCount = x.eventCount
            this.jobTimeoutMinutes = x.jobTimeoutMinutes
            this.locale = x.locale
            this.location = x.location
            this.message = x.message
            this.name = x.name
            this.networkProfile = x.networkProfile
            this.parsingResultUrl = x.parsingResultUrl
            this.platform = x.platform
            this.radios = x.radios
            this.result = x.result
            this.resultCode = x.resultCode
            this.seed = x.seed
            this.skipAppResign = x.skipAppResign
            this.started = x.started
            this.status = x.status
            this.stopped = x.stopped
            this.testSpecArn = x.testSpecArn
            this.totalJobs = x.totalJobs
            this.type = x.type
            this.webUrl = x.webUrl
        }

        // @PublishedApi is needed because the inline invoke and copy call build from outside this
        // module. It checks nothing, and every field may be null.
        @PublishedApi
        internal fun build(): Run = Run(this)

        // Assigns a newly built Counters and replaces any value counters held before. When called
        // twice, the last call wins.
        public inline fun counters(block: Counters.Builder.() -> kotlin.Unit) {
            this.counters = Counters.invoke(block)
        }

        // Like counters, this replaces the whole customerArtifactPaths value rather than changing
        // the existing one.
        public inline fun customerArtifactPaths(block: CustomerArtifactPaths.Builder.() -> kotlin.Unit) {
            this.customerArtifactPaths = CustomerArtifactPaths.invoke(block)
        }

        // Replaces deviceMinutes with the value built from block.
        public inline fun deviceMinutes(block: DeviceMinutes.Builder.() -> kotlin.Unit) {
            this.deviceMinutes = DeviceMinutes.invoke(block)
        }

        // Replaces deviceSelectionResult with the value built from block.
        public inline fun deviceSelectionResult(block: DeviceSelectionResult.Builder.() -> kotlin.Unit) {
            this.deviceSelectionResult = DeviceSelectionResult.invoke(block)
        }

        // Replaces location with the value built from block.
        public inline fun location(block: Location.Builder.() -> kotlin.Unit) {
            this.location = Location.invoke(block)
        }

        // Replaces networkProfile with the value built from block.
        public inline fun networkProfile(block: NetworkProfile.Builder.() -> kotlin.Unit) {
            this.networkProfile = NetworkProfile.invoke(block)
        }

        // Replaces radios with the value built from block.
        public inline fun radios(block: Radios.Builder.() -> kotlin.Unit) {
            this.radios = Radios.invoke(block)
        }
    }
}
