package aws.sdk.kotlin.services.devicefarm

/**
 * The User-Agent that every operation's user-agent config object installs.
 */
internal val awsUserAgentMetadata: String = "devicefarm-kotlin/0.1.0 lang/kotlin/${KotlinVersion.CURRENT} os/${System.getProperty("os.name")}"
