/*
 * Function object that gives the StopJob user-agent config the shared awsUserAgentMetadata as its
 * static metadata.
 */
package aws.sdk.kotlin.services.devicefarm

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object StopJobUserAgentConfig: (UserAgent.Config) -> Unit {
    override fun invoke(install: UserAgent.Config) {
       install.staticMetadata = awsUserAgentMetadata
    }
}
