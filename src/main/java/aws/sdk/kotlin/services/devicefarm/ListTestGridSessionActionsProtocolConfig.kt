/*
 * Mutates an AWS JSON protocol config builder in place, fixing its service shape name and protocol
 * version.
 */
package aws.sdk.kotlin.services.devicefarm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object ListTestGridSessionActionsProtocolConfig : (Config) -> Unit {
    override fun invoke(builder: Config) {
        builder.apply {
            this.serviceShapeName = "DeviceFarm_20150623"
            this.version = "1.1"
        }
    }
}
