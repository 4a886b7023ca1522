/*
 * Request body that bundles a customer's name, nature, phone type, contact and certificate details
 * with an optional parking-place asset, for one community. All eight fields are private
 * constructor values with no getters, so code using this class can only build, compare, hash or
 * print it. Equality checks all eight fields, the nested asset through its own equals.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

class ParkingCustomRequest(
    private val communityId: String,
    private val custNature: Int,
    private val custName: String,
    private val phoneType: String,
    private val addParkingPlaceAssetDTO: ParkingInfo?,
    private val contactInformation: String?,
    private val certificateType: String?,
    private val certificateNumber: String?
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParkingCustomRequest) return false

        if (communityId != other.communityId) return false
        if (custNature != other.custNature) return false
        if (custName != other.custName) return false
        if (phoneType != other.phoneType) return false
        if (addParkingPlaceAssetDTO != other.addParkingPlaceAssetDTO) return false
        if (contactInformation != other.contactInformation) return false
        if (certificateType != other.certificateType) return false
        if (certificateNumber != other.certificateNumber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = communityId.hashCode()
        // custNature is an Int, so it is added directly rather than through hashCode; for example,
        // a running result of 7 and custNature 2 give 31*7+2 = 219.
        result = 31 * result + custNature
        result = 31 * result + custName.hashCode()
        result = 31 * result + phoneType.hashCode()
        result = 31 * result + (addParkingPlaceAssetDTO?.hashCode() ?: 0)
        result = 31 * result + (contactInformation?.hashCode() ?: 0)
        result = 31 * result + (certificateType?.hashCode() ?: 0)
        result = 31 * result + (certificateNumber?.hashCode() ?: 0)
        return result
    }

    /**
     * The printed text includes the contact and certificate values as they are.
     */
    override fun toString(): String {
        return "ParkingCustomRequest(communityId=$communityId, custNature=$custNature, custName=$custName, phoneType=$phoneType, addParkingPlaceAssetDTO=$addParkingPlaceAssetDTO, contactInformation=$contactInformation, certificateType=$certificateType, certificateNumber=$certificateNumber)"
    }


}
