/*
 * Models the rule comparison operator as four singleton cases plus SdkUnknown. SdkUnknown keeps
 * any other string, so values outside the known set survive a round trip through fromValue and
 * value.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * How a rule compares a device attribute with its value.
 */
public sealed class RuleOperator {
    public abstract val value: String

    public object Equals : RuleOperator() {
        override val value: String = "EQUALS"

        override fun toString(): String = value
    }

    public object In : RuleOperator() {
        override val value: String = "IN"

        override fun toString(): String = value
    }

    public object NotIn : RuleOperator() {
        override val value: String = "NOT_IN"

        override fun toString(): String = value
    }

    public object Contains : RuleOperator() {
        override val value: String = "CONTAINS"

        override fun toString(): String = value
    }

    /**
     * A data class, so two SdkUnknown values with the same string are equal.
     */
    public data class SdkUnknown(override val value: String) : RuleOperator() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Exact, case-sensitive match; "not_in" or "NOTIN" each yield SdkUnknown holding that
         * text.
         */
        public fun fromValue(str: String): RuleOperator = when (str) {
            "EQUALS" -> Equals
            "IN" -> In
            "NOT_IN" -> NotIn
            "CONTAINS" -> Contains
            else -> SdkUnknown(str)
        }

        /**
         * Returns the four known operators in declaration order and never includes SdkUnknown.
         */
        public fun values(): List<RuleOperator> = listOf(
            Equals,
            In,
            NotIn,
            Contains,
        )
    }
}
