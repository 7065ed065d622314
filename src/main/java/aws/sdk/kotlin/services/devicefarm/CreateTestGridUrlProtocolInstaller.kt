/*
 * Fills an AwsJsonProtocol config with a fixed service shape name and protocol version "1.1", as a
 * function object callers invoke with the config.
 */
package aws.sdk.kotlin.services.devicefarm

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object CreateTestGridUrlProtocolInstaller : (Config) -> Unit {
    override fun invoke(install: Config) {
        install.serviceShapeName = "DeviceFarm_20150623"
        install.version = "1.1"
    }
}
