/*
 * Holds per-environment server base URLs for two regions and picks one by country code. The
 * constructor fills both maps. getHAUrl chooses the Ireland map when the code equals
 * IRELAND_COUNTRY_CODE and the general map otherwise. It then looks up the string form of
 * AppConstants.CURRENT_ENVIRONMENT. The country-list helpers build the two selectable country
 * entries and can move a given code to the front.
 */
package com.zaldevex.residentportal.utilities

import com.zaldevex.residentportal.constants.AppConstants

class HAServerUrlHelper {

    var hashMapOfGeneralAppHAUrl: HashMap<String, String>?= null
    var hashMapOfIrelandHAUrl: HashMap<String, String>?= null


    init {
        prepareHAServerUrl()
    }

    fun getListOfAvailableHAServerCountries(): ArrayList<CountryCodeModel>{
        val listOfCountryCode = arrayListOf<CountryCodeModel>()
        listOfCountryCode.add(CountryCodeModel(AppConstants.USA_COUNTRY_CODE,false))
        listOfCountryCode.add(CountryCodeModel(AppConstants.IRELAND_COUNTRY_CODE,false))
        return listOfCountryCode
    }

    /**
     * Example: passing IRELAND_COUNTRY_CODE yields Ireland then USA. A null, blank or unmatched
     * code keeps the default USA-then-Ireland order. Any exception is swallowed, and the list is
     * returned as it stands.
     */
    fun getSortedListOfAvailableCountryCodes(countryCode: String?): ArrayList<CountryCodeModel>{
        val list = getListOfAvailableHAServerCountries()
        try {
            if(!countryCode.isNullOrBlank()){
                val modelToMove = list.find { it.countryCode == countryCode }
                if(modelToMove != null){
                    list.remove(modelToMove)
                    list.add(0,modelToMove)
                }
            }
        }catch (_: Exception){}
        return  list
    }

    private fun prepareHAServerUrl(){
        hashMapOfGeneralAppHAUrl = HashMap()
        hashMapOfGeneralAppHAUrl?.put(AppConstants.AppEnvironment.LIVE.toString(), "https://ha.portal.example/RpApi/")
        hashMapOfGeneralAppHAUrl?.put(AppConstants.AppEnvironment.TRUNK.toString(), "https://ha.d05d0001.portal-dev.example/RpApi/")
        hashMapOfGeneralAppHAUrl?.put(AppConstants.AppEnvironment.STAGE.toString(), "https://ha.s01a0001.portal-stage.example/RpApi/")
        hashMapOfGeneralAppHAUrl?.put(AppConstants.AppEnvironment.QA.toString(), "https://portalha.${AppConstants.STR_LOCAL_ENVIRONMENT_NAME}.portal-local.example/RpApi/")
        hashMapOfGeneralAppHAUrl?.put(AppConstants.AppEnvironment.LOCAL.toString(), "http://portalha.${AppConstants.STR_LOCAL_ENVIRONMENT_NAME}.portal-local.example/RpApi/")
        hashMapOfGeneralAppHAUrl?.put(AppConstants.AppEnvironment.DEV.toString(), "https://ha.vmdev.portal-local.example/RpApi/")

        hashMapOfIrelandHAUrl = HashMap()
        // Only LIVE has an Ireland entry, so in every other environment getHAUrl returns null for
        // Ireland.
        hashMapOfIrelandHAUrl?.put(AppConstants.AppEnvironment.LIVE.toString(), "https://ha.portal-global.example/RpApi/")
    }

    fun getHAUrl(countryCode: String?): String?{
        // Any other code, including null, falls through to the general map.
        return if(countryCode == AppConstants.IRELAND_COUNTRY_CODE){
            hashMapOfIrelandHAUrl?.get(AppConstants.CURRENT_ENVIRONMENT.toString())
        }else{
            hashMapOfGeneralAppHAUrl?.get(AppConstants.CURRENT_ENVIRONMENT.toString())
        }
    }
}
