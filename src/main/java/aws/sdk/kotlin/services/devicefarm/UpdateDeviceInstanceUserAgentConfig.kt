/*
 * Function object that gives the UpdateDeviceInstance user-agent config the shared
 * awsUserAgentMetadata as its static metadata.
 */
package aws.sdk.kotlin.services.devicefarm

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object UpdateDeviceInstanceUserAgentConfig: (UserAgent.Config) -> Unit {
    override fun invoke(install: UserAgent.Config) {
       install.staticMetadata = awsUserAgentMetadata
    }
}
