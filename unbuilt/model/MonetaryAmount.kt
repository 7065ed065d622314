package aws.sdk.kotlin.services.devicefarm.model

/**
 * A number representing the monetary amount for an offering or transaction.
 */
public class MonetaryAmount private constructor(builder: Builder) {
    /**
     * The numerical amount of an offering or transaction.
     */
    public val amount: kotlin.Double? = builder.amount

    /**
     * The currency code of a monetary amount. For example, `USD` means "U.S. dollars."
     */
    public val currencyCode: aws.sdk.kotlin.services.devicefarm.model.CurrencyCode? = builder.currencyCode

    public companion object {
        /**
         * The block runs on a fresh builder, so any field it leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): MonetaryAmount = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MonetaryAmount(")
        append("amount=$amount,")
        append("currencyCode=$currencyCode)")
    }

    /**
     * Covers the same fields that equals compares, with null counted as 0, so equal instances hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = amount?.hashCode() ?: 0
        result = 31 * result + (currencyCode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MonetaryAmount

        if (amount != other.amount) return false
        if (currencyCode != other.currencyCode) return false

        return true
    }

    /**
     * Builder(this) copies this instance's values before the block runs, so the block overrides
     * only what it assigns. This instance is not changed.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): MonetaryAmount = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The numerical amount of an offering or transaction.
         */
        public var amount: kotlin.Double? = null

        /**
         * The currency code of a monetary amount. For example, `USD` means "U.S. dollars."
         */
        public var currencyCode: aws.sdk.kotlin.services.devicefarm.model.CurrencyCode? = null

        public constructor()

        // Marked @PublishedApi because the public inline copy calls it from the caller's code.
        @PublishedApi
        internal constructor(x: MonetaryAmount) : this() {
            this.amount = x.amount
            this.currencyCode = x.currencyCode
        }

        @PublishedApi
        internal fun build(): MonetaryAmount = MonetaryAmount(this)
    }
}
