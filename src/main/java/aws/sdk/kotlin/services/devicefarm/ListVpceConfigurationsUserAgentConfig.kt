/*
 * Assigns the shared awsUserAgentMetadata value as static metadata on a user-agent middleware
 * config builder.
 */
package aws.sdk.kotlin.services.devicefarm

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object ListVpceConfigurationsUserAgentConfig : (Config) -> Unit {
    override fun invoke(builder: Config) {
        builder.staticMetadata = awsUserAgentMetadata
    }
}
