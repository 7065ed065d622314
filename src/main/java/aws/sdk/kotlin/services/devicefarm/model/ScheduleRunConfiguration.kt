/*
 * Groups a scheduled run's optional billing method, locale and network profile arn into an
 * immutable value built through a nested Builder. The companion invoke fills a fresh Builder, copy
 * fills one seeded from this instance, and both end in build.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * The settings of a scheduled run.
 */
public class ScheduleRunConfiguration private constructor(builder: Builder) {
    public val billingMethod: BillingMethod? = builder.billingMethod
    /**
     * Kept as the string supplied; no locale format is checked here.
     */
    public val locale: String? = builder.locale
    public val networkProfileArn: String? = builder.networkProfileArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ScheduleRunConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScheduleRunConfiguration(")
        append("billingMethod=$billingMethod,")
        append("locale=$locale,")
        append("networkProfileArn=$networkProfileArn)")
    }

    override fun hashCode(): Int {
        // Starts from the billing method's hash, then folds locale and network profile arn in with
        // the multiplier 31; with all three null the result is 0.
        var result = billingMethod?.hashCode() ?: 0
        result = 31 * result + (locale?.hashCode() ?: 0)
        result = 31 * result + (networkProfileArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScheduleRunConfiguration

        if (billingMethod != other.billingMethod) return false
        if (locale != other.locale) return false
        if (networkProfileArn != other.networkProfileArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ScheduleRunConfiguration = Builder(this).apply(block).build()

    public class Builder {
        public var billingMethod: BillingMethod? = null
        public var locale: String? = null
        public var networkProfileArn: String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: ScheduleRunConfiguration) : this() {
            // Copies the BillingMethod reference as is, so a copy keeps the same billing case
            // unless the block sets another.
            this.billingMethod = x.billingMethod
            this.locale = x.locale
            this.networkProfileArn = x.networkProfileArn
        }
        @PublishedApi
        internal fun build(): ScheduleRunConfiguration = ScheduleRunConfiguration(this)
    }
}
