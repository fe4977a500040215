/*
 * Turns the guest repository's callbacks into events on a single LiveData that a screen observes.
 * Each public method starts one repository call, and its callback posts zero or more subclasses of
 * the sealed operation type. All three operations share the same LiveData, so an observer must
 * branch on the event type. postValue lets callbacks publish from any thread, though several quick
 * posts may reach the observer only as the last one.
 */
package com.zaldevex.residentportal.modules.guestmanager.phone.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.volley.VolleyError
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GetDeviceListAPIResponse
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GetDeviceListResult
import com.zaldevex.residentportal.repositories.guestmanager.GuestRepository
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListModelsApiResponse
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseResult

class GuestListViewModel(private val cRepository: GuestRepository): ViewModel() {
    var guestListResponseLiveData: MutableLiveData<GetGuestListOperation> = MutableLiveData()

    /**
     * Lists every outcome an observer may receive; a when over it can be exhaustive.
     */
    sealed class GetGuestListOperation {
        class GetGuestListSuccess(val result: GetGuestListResponseResult) : GetGuestListOperation()
        class GetGuestListError(val message: String?) :GetGuestListOperation()
        class GetLocksListSuccess(val result: GetDeviceListResult?) : GetGuestListOperation()
        class GetDeleteGuestSuccess(val result: Boolean) : GetGuestListOperation()
        class GetDeleteGuestErrorCode(val message: String?) : GetGuestListOperation()
        class GetServerError(val message: String?, val volleyError: VolleyError?) : GetGuestListOperation()
        class SaveGuestSuccess() : GetGuestListOperation()
        class ShowDeleteGuestStartedLoading() : GetGuestListOperation()
    }
  fun getGuestList() {
      cRepository.getGuestList { result: GetGuestListModelsApiResponse?, volleyError: VolleyError? ->
          result?.let {
              it.response?.result?.let { successData ->
                  guestListResponseLiveData.postValue(GetGuestListOperation.GetGuestListSuccess(successData))
              }
              // If a response carries both a result and an error, success is posted first and then
              // the error.
              it.response?.error?.let { errorData ->
                  guestListResponseLiveData.postValue(GetGuestListOperation.GetGuestListError(errorData.toString()))
              }
          }
          // Network failure is checked separately from the result, so both branches can post for
          // one call.
          volleyError?.let {
              guestListResponseLiveData.postValue(GetGuestListOperation.GetServerError(it.message, it))
          }
      }
  }

    fun deleteGuest(id: String) {
        // Posted before the request starts so the screen can show progress.
        guestListResponseLiveData.postValue(GetGuestListOperation.ShowDeleteGuestStartedLoading())
        // Response and error code are handled independently: both null posts nothing after the
        // loading event, and both present posts two events.
        cRepository.deleteGuest(id) { response: Boolean?, errorCode: String? ->
            response?.let {
                guestListResponseLiveData.postValue(GetGuestListOperation.GetDeleteGuestSuccess(it))
            }
            errorCode?.let {
                guestListResponseLiveData.postValue(GetGuestListOperation.GetDeleteGuestErrorCode(it))
            }

        }
    }

    fun getLocksList() {
        cRepository.getLocksList { result: GetDeviceListAPIResponse?, volleyError: VolleyError? ->
            result?.let {
                // A response whose result is null posts no event.
                it.response.result?.let { successData ->
                    guestListResponseLiveData.postValue(GetGuestListOperation.GetLocksListSuccess(successData))
                }
            }
            // Uses the same server-error event as getGuestList, so the event alone doesn't tell
            // which request failed.
            volleyError?.let {
                guestListResponseLiveData.postValue(GetGuestListOperation.GetServerError(it.message, it))
            }
        }
    }


}
