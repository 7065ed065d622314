/*
 * Sets a UserAgent middleware config's static metadata to the shared awsUserAgentMetadata value
 * whenever this function object is invoked.
 */
package aws.sdk.kotlin.services.devicefarm

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object CreateVpceConfigurationUserAgentInstaller : (Config) -> Unit {
    override fun invoke(install: Config) {
        install.staticMetadata = awsUserAgentMetadata
    }
}
