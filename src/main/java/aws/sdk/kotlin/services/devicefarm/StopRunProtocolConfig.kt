/*
 * Function object that fills an AWS JSON protocol config for StopRun with the service shape name
 * and version "1.1".
 */
package aws.sdk.kotlin.services.devicefarm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object StopRunProtocolConfig: (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(install: AwsJsonProtocol.Config) {
        install.serviceShapeName = "DeviceFarm_20150623"
        install.version = "1.1"
    }
}
