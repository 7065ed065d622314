// Stand-in for the runtime's time type, on java.time.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

/** A point in time. */
public data class Instant(val value: java.time.Instant) {
    override fun toString(): String = value.toString()

    public companion object {
        /** Reads epoch seconds written as text: whole, fractional or in exponent form ("1.6E9"). */
        public fun fromEpochSeconds(text: String): Instant {
            val seconds = BigDecimal(text)
            val whole = seconds.setScale(0, RoundingMode.FLOOR)
            return Instant(java.time.Instant.ofEpochSecond(whole.longValueExact(), seconds.subtract(whole).movePointRight(9).toLong()))
        }
    }
}
