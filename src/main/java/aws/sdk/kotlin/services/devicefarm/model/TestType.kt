/*
 * Models the kinds of test as a closed set, each object carrying the exact wire string it stands
 * for. fromValue maps a string to its object and wraps any other string in SdkUnknown, so values
 * the service adds later still parse. values lists only the four known objects and never an
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.devicefarm.model

/**
 * The kind of test a run executes.
 */
public sealed class TestType {
    public abstract val value: String

    public object BuiltinFuzz : TestType() {
        override val value: String = "BUILTIN_FUZZ"

        override fun toString(): String = value
    }

    public object AppiumJavaJunit : TestType() {
        override val value: String = "APPIUM_JAVA_JUNIT"

        override fun toString(): String = value
    }

    public object Instrumentation : TestType() {
        override val value: String = "INSTRUMENTATION"

        override fun toString(): String = value
    }

    public object Xctest : TestType() {
        override val value: String = "XCTEST"

        override fun toString(): String = value
    }

    /**
     * As a data class, two SdkUnknown holding the same string are equal, and toString returns the
     * raw string unchanged.
     */
    public data class SdkUnknown(override val value: String) : TestType() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Matching is exact and case sensitive, so "xctest" becomes SdkUnknown("xctest") and not
         * Xctest.
         */
        public fun fromValue(str: String): TestType = when (str) {
            "BUILTIN_FUZZ" -> BuiltinFuzz
            "APPIUM_JAVA_JUNIT" -> AppiumJavaJunit
            "INSTRUMENTATION" -> Instrumentation
            "XCTEST" -> Xctest
            else -> SdkUnknown(str)
        }

        public fun values(): List<TestType> = listOf(
            BuiltinFuzz,
            AppiumJavaJunit,
            Instrumentation,
            Xctest,
        )
    }
}
