/*
 * Wraps the billing-method wire strings in a sealed type, mapping known values to singletons and
 * keeping any other string intact.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * How device minutes are billed.
 */
public sealed class BillingMethod {
    public abstract val value: String

    public object Metered : BillingMethod() {
        override val value: String = "METERED"

        override fun toString(): String = value
    }

    public object Unmetered : BillingMethod() {
        override val value: String = "UNMETERED"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : BillingMethod() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so fromValue("metered") yields
         * SdkUnknown("metered"), not Metered.
         */
        public fun fromValue(str: String): BillingMethod = when (str) {
            "METERED" -> Metered
            "UNMETERED" -> Unmetered
            else -> SdkUnknown(str)
        }

        /**
         * Lists only the two known values, never an SdkUnknown.
         */
        public fun values(): List<BillingMethod> = listOf(
            Metered,
            Unmetered,
        )
    }
}
