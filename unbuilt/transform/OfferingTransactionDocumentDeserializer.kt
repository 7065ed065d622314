/*
 * Reads one offering transaction JSON object into an OfferingTransaction by building field
 * descriptors, looping over the fields the deserializer reports and setting the matching builder
 * property. The nested cost and offeringStatus objects are handed to their own document
 * deserializers, which read from the same deserializer.
 */
package aws.sdk.kotlin.services.devicefarm.transform

import aws.sdk.kotlin.services.devicefarm.model.OfferingTransaction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeOfferingTransactionDocument(deserializer: Deserializer): OfferingTransaction {
    val builder = OfferingTransaction.Builder()
    val COST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cost"))
    val CREATEDON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdOn"))
    val OFFERINGPROMOTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("offeringPromotionId"))
    val OFFERINGSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("offeringStatus"))
    val TRANSACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transactionId"))
    // Registering each field gives it the index that findNextFieldIndex later reports, so a field
    // left out here would fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COST_DESCRIPTOR)
        field(CREATEDON_DESCRIPTOR)
        field(OFFERINGPROMOTIONID_DESCRIPTOR)
        field(OFFERINGSTATUS_DESCRIPTOR)
        field(TRANSACTIONID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                COST_DESCRIPTOR.index -> builder.cost = deserializeMonetaryAmountDocument(deserializer)
                // The timestamp arrives as a string and is turned into an Instant through
                // Instant.fromEpochSeconds.
                CREATEDON_DESCRIPTOR.index -> builder.createdOn = deserializeString().let { Instant.fromEpochSeconds(it) }
                OFFERINGPROMOTIONID_DESCRIPTOR.index -> builder.offeringPromotionId = deserializeString()
                OFFERINGSTATUS_DESCRIPTOR.index -> builder.offeringStatus = deserializeOfferingStatusDocument(deserializer)
                TRANSACTIONID_DESCRIPTOR.index -> builder.transactionId = deserializeString()
                // A null index marks the end of the object. Unknown keys are skipped instead of
                // failing, and fields never seen stay unset on the builder.
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
