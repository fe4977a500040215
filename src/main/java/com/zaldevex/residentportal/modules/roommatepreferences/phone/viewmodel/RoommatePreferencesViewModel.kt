package com.zaldevex.residentportal.modules.roommatepreferences.phone.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.RoommateInterestData
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.response.Category
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.response.RoommateInterest
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.response.RoommatePreferencesListWithSettingsResponse
import com.zaldevex.residentportal.repositories.roommatepreferences.RoommateInterestsRepository

class RoommatePreferencesViewModel(val cApp: Application) :
    BaseAndroidViewModel(cApp) {

    /**
     * Make a call to the repository to make the list with settings API call
     */
    fun getListWithSettingsApi(): MutableLiveData<Any> {
        // A new LiveData is made on every call and handed to the repository, so observers of an
        // earlier call's result never receive this call's response.
        mutableResponse = MutableLiveData()
        RoommateInterestsRepository(
            cApp,
            mutableResponse
        ).requestListWithSettingsApi()
        return mutableResponse
    }

    /**
     * Make a call to the repository to make the save API call
     */
    fun getSaveAPILiveData(requestDataMap: Map<String, List<RoommateInterestData>>?): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        RoommateInterestsRepository(
            cApp,
            mutableResponse
        ).requestSaveApi(createSurveyRequestModel(requestDataMap))
        return mutableResponse
    }

    /**
     * A null map or one with no entries gives an empty list. Lists are joined in the map's
     * iteration order, and duplicates are kept.
     */
    fun createSurveyRequestModel(requestDataMap: Map<String, List<RoommateInterestData>>?): List<RoommateInterestData> {
        return requestDataMap
            ?.values?.flatten().orEmpty()
    }

    /**
     * Returns a map with interests grouped by their category.
     * Interests without a category ID (0) are left out.
     *
     * @param response The API response containing interests and their categories.
     * @return A map where each key is a Category (with its ID and name) and its value is a list of interests
     *         belonging to that category. Categories without any associated interest are excluded.
     */
    fun getInterestsMap(response: RoommatePreferencesListWithSettingsResponse?): Map<Category, List<RoommateInterest>> {
        // Step 1: Parse and safely fallback to empty lists
        val roommateInterests: List<RoommateInterest> = response?.parseRoommateInterestsList().orEmpty()
        val categoryList: List<Category> = response?.parseCategoriesList().orEmpty()

        // Step 2: Build a list of valid category IDs using a defensive fallback
        val validCategoryIds: List<Int?> = if (categoryList.isNotEmpty()) {
            // An ID of 0 means "no category" and is excluded. filter keeps null IDs, so mapNotNull
            // is what drops them.
            categoryList
                .filter { it.parseId() != 0 }
                .mapNotNull { it.parseId() }
        } else {
            roommateInterests
                .filter { it.parseCategoryId() != 0 }
                .mapNotNull { it.parseCategoryId() }
        }

        // Step 3: Group all interests by parseCategoryId()
        val groupedById = roommateInterests.groupBy { it.parseCategoryId() }

        // Step 4: Keep only grouped interests whose ID is valid
        val filteredGrouped = groupedById.filterKeys { it in validCategoryIds }

        // Step 5: Filter out groups that ended up with 0 actual items (defensive)
        val nonEmptyGrouped = filteredGrouped.filterValues { it.isNotEmpty() }

        // Step 6: Convert to Category -> List<Interest>
        return nonEmptyGrouped
            .mapNotNull { (categoryId, interests) ->
                val category = categoryList.firstOrNull { it.parseId() == categoryId }
                // Interests whose category ID has no matching Category are dropped. For example,
                // categories 1 "Sports" and 2 "Art" with interests in categories 1, 1, 2, 0 and 3
                // give {Art: 1 item, Sports: 2 items}; the 0 and 3 interests are left out. toMap
                // keeps the sorted order.
                category?.let { it to interests }
            }
            // Step 7: Sort categories alphabetically by display name
            .sortedBy { it.first.parseName() }
            .toMap()

    }
}
