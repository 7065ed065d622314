/*
 * Reads a CustomerArtifactPaths object from a shared Deserializer, for use by callers that parse a
 * larger document. Three list-of-string keys are each gathered into a fresh list and stored on the
 * builder. Any other key is skipped, and the finished object is built when the closing brace is
 * reached.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.CustomerArtifactPaths
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCustomerArtifactPathsDocument(deserializer: Deserializer): CustomerArtifactPaths {
    val builder = CustomerArtifactPaths.Builder()
    val ANDROIDPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("androidPaths"))
    val DEVICEHOSTPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("deviceHostPaths"))
    val IOSPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("iosPaths"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANDROIDPATHS_DESCRIPTOR)
        field(DEVICEHOSTPATHS_DESCRIPTOR)
        field(IOSPATHS_DESCRIPTOR)
    }

    // findNextFieldIndex yields each key's descriptor index in document order and returns null at
    // the end. Keys may arrive in any order, and a repeated key overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Elements are collected until hasNextElement reports none. An empty JSON array
                // yields an empty list, while an absent key leaves that builder field unset.
                ANDROIDPATHS_DESCRIPTOR.index -> builder.androidPaths = deserializer.deserializeList(ANDROIDPATHS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) col0.add(deserializeString())
                    col0
                }
                DEVICEHOSTPATHS_DESCRIPTOR.index -> builder.deviceHostPaths = deserializer.deserializeList(DEVICEHOSTPATHS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) col0.add(deserializeString())
                    col0
                }
                IOSPATHS_DESCRIPTOR.index -> builder.iosPaths = deserializer.deserializeList(IOSPATHS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) col0.add(deserializeString())
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
