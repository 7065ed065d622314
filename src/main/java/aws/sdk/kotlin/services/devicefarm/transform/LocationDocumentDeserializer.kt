/*
 * Reads a Location from a JSON object with latitude and longitude numbers and returns the built
 * value. Other members are skipped, and a missing coordinate is not assigned.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.Location
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLocationDocument(deserializer: Deserializer): Location {
    val builder = Location.Builder()
    // Both coordinates use the Double kind, so values such as 47.6 and -122.3 keep their
    // fractional parts.
    val LATITUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("latitude"))
    val LONGITUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("longitude"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LATITUDE_DESCRIPTOR)
        field(LONGITUDE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each key is matched by descriptor index, and values for keys not declared above go
            // to the else branch and are skipped.
            when (findNextFieldIndex()) {
                LATITUDE_DESCRIPTOR.index -> builder.latitude = deserializeDouble()
                LONGITUDE_DESCRIPTOR.index -> builder.longitude = deserializeDouble()
                // null ends the member loop once the object is exhausted.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
