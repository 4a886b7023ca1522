package repository

import app.licence.LicenceApi

/** The owner contact of a house, asked for by the pass detail's "contact owner" button. */
class OwnerContactRepository private constructor() {

    fun ownerContactInfo(houseId: String) = LicenceApi.api.getOwnerInfo(houseId)

    companion object {
        val instance: OwnerContactRepository by lazy { OwnerContactRepository() }
    }
}
