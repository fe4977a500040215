/*
 * Backs the clubs screens by starting club and comment network requests and by holding the display
 * rules those screens use. Each request method swaps the inherited `mutableResponse` field for a
 * new MutableLiveData, gives it to a repository object, calls `requestApi()` and returns that same
 * instance, so callers must observe the returned value rather than an earlier one. Every request
 * except the club-list fetch first clears the clubs data held by ApiDataHolderHelper. Club lists
 * are split into clubs the user belongs to and all others, sorted by name, and optionally wrapped
 * in Paging flows. Several helpers read shared state from the LiveDataHolder singleton, and the
 * comment helpers block the calling thread until a viewModelScope coroutine finishes.
 */
package com.zaldevex.residentportal.modules.clubs.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.clubs.model.Club
import com.zaldevex.residentportal.modules.clubs.model.ClubComment
import com.zaldevex.residentportal.modules.clubs.model.ClubCommentList
import com.zaldevex.residentportal.modules.clubs.model.ClubMembers
import com.zaldevex.residentportal.modules.clubs.model.ClubRequestModel
import com.zaldevex.residentportal.modules.clubs.model.ClubsListWithSettings
import com.zaldevex.residentportal.modules.clubs.model.Comment
import com.zaldevex.residentportal.modules.clubs.model.CustomTabModel
import com.zaldevex.residentportal.modules.clubs.model.FilterClubModel
import com.zaldevex.residentportal.modules.community.phone.view.reskin.paging.ItemPagingSource
import com.zaldevex.residentportal.network.DataPart
import com.zaldevex.residentportal.repositories.clubs.AddClubRepository
import com.zaldevex.residentportal.repositories.clubs.ClubCommentsListRepository
import com.zaldevex.residentportal.repositories.clubs.ClubsListWithSettingsRepository
import com.zaldevex.residentportal.repositories.clubs.DeleteClubCommentsRepository
import com.zaldevex.residentportal.repositories.clubs.DeleteClubRepository
import com.zaldevex.residentportal.repositories.clubs.JoinClubRepository
import com.zaldevex.residentportal.repositories.clubs.LeaveClubRepository
import com.zaldevex.residentportal.repositories.clubs.SaveClubCommentsRepository
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.debouncehelper.ApiDataHolderHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * Keeps the Application as `mApp` so resource strings can be resolved without an Activity context.
 */
class ClubsViewModel(val mApp: Application): BaseAndroidViewModel(mApp) {

    /**
     * Each read of this property starts a new request and returns a new LiveData. The JvmName is
     * needed because the default getter name would clash with the function below on the JVM.
     */
    @get:JvmName("clubsListWithSettingsAPI") val clubsListWithSettingsAPI: MutableLiveData<Any> get() = getClubsListWithSettingsAPI()
    fun getClubsListWithSettingsAPI(): MutableLiveData<Any> {
        // Replacing the shared field means a caller still holding the previous LiveData gets no
        // results from this request.
        mutableResponse = MutableLiveData()
        val clubsListWithSettingsRepository = ClubsListWithSettingsRepository(
            getApplication<Application>(),"get",mutableResponse)
        clubsListWithSettingsRepository.requestApi()
        return mutableResponse
    }

    fun getJoinClubAPI(strClubId: String?): MutableLiveData<Any> {
        /*Clearing last API data in ApiDataHolderHelper*/
        clearClubsListWithSettingsData()

        // The club id is passed unchanged, even when it is null.
        mutableResponse = MutableLiveData()
        val joinClubRepository = JoinClubRepository(
            getApplication<Application>(),strClubId,"post",mutableResponse)
        joinClubRepository.requestApi()
        return mutableResponse
    }

    fun getDeleteClubAPI(strClubId: String?): MutableLiveData<Any> {
        /*Clearing last API data in ApiDataHolderHelper*/
        clearClubsListWithSettingsData()

        mutableResponse = MutableLiveData()
        val deleteClubRepository = DeleteClubRepository(
            getApplication<Application>(),strClubId,"post",mutableResponse)
        deleteClubRepository.requestApi()
        return mutableResponse
    }

    fun getLeaveClubAPI(strClubId: String?): MutableLiveData<Any> {
        /*Clearing last API data in ApiDataHolderHelper*/
        clearClubsListWithSettingsData()

        // Same sequence as join and delete: clear the cached data, create a new LiveData, then let
        // the repository post the result into it.
        mutableResponse = MutableLiveData()
        val leaveClubRepository = LeaveClubRepository(
            getApplication<Application>(),strClubId,"post",mutableResponse)
        leaveClubRepository.requestApi()
        return mutableResponse
    }


    //Comments APIS

    fun getDeleteClubCommentsAPI(strClubId: String?): MutableLiveData<Any> {
        /*Clearing last API data in ApiDataHolderHelper*/
        clearClubsListWithSettingsData()

        // `strClubId` is passed straight to DeleteClubCommentsRepository, the same way as in the
        // club calls above.
        mutableResponse = MutableLiveData()
        val deleteClubCommentRepository = DeleteClubCommentsRepository(
            getApplication<Application>(),strClubId,"post",mutableResponse)
        deleteClubCommentRepository.requestApi()
        return mutableResponse
    }

    fun getSaveClubCommentsAPI(strMessage: String?,clubId: String?,parentCommentId: String?): MutableLiveData<Any> {
        /*Clearing last API data in ApiDataHolderHelper*/
        clearClubsListWithSettingsData()

        // The message, club id and parent comment id are all passed unchanged, so any nulls reach
        // the repository as they are.
        mutableResponse = MutableLiveData()
        val saveClubCommentsRepository = SaveClubCommentsRepository(
            getApplication<Application>(),strMessage,clubId,parentCommentId,"post",mutableResponse)
        saveClubCommentsRepository.requestApi()
        return mutableResponse
    }



    /*Logic implementations*/
    fun getFilteredMyClubList(listOfMyClubs: List<Club>?):List<Club>{
        // A null or empty input gives an empty list. Otherwise only member clubs are kept, sorted
        // by `nameValue`. Any exception also yields an empty list, so a failure looks the same as
        // having no clubs.
        try {
            return when{
                listOfMyClubs == null -> emptyList()
                listOfMyClubs.isNullOrEmpty() -> emptyList()
                else -> {
                    listOfMyClubs.filter { it.userIsMemberValue }
                        .sortedBy { it.nameValue }
                }
            }
        } catch (ex: java.lang.Exception) {
            return emptyList()
        }
    }


    /**
     * The filtering runs on Dispatchers.Default. The Pager then serves the result in pages of 4.
     * Its factory lambda builds a fresh ItemPagingSource over the same captured list each time,
     * because Paging needs a new source after each invalidation.
     */
    suspend fun getUserMyClubList(clubsListWithSettings: ClubsListWithSettings?):  Flow<PagingData<Club>> {
        val clubsList = getFilteredUserMyClubList(clubsListWithSettings?.clubsList)
        // A new paging source instance is created on every factory call
        val pagingSource = ItemPagingSource(clubsList)

        return Pager(config = PagingConfig(pageSize = 4),
            pagingSourceFactory = {
                ItemPagingSource(clubsList) }
        ).flow
    }

    /**
     * Same paging setup as the member list, but it pages the clubs the user has not joined.
     */
    suspend fun getUserAllClubList(clubsListWithSettings: ClubsListWithSettings?):  Flow<PagingData<Club>> {
        val clubsList = getFilteredAllClubList(clubsListWithSettings?.clubsList)
        // A new paging source instance is created on every factory call
        val pagingSource = ItemPagingSource(clubsList)

        return Pager(config = PagingConfig(pageSize = 4),
            pagingSourceFactory = {
                ItemPagingSource(clubsList) }
        ).flow
    }


    /**
     * A null list counts as empty. For example, [B (member), A (member), C (not a member)] becomes
     * [A, B].
     */
    private suspend fun getFilteredUserMyClubList(listOfMyClubs: List<Club>?): List<Club> {
        return withContext(Dispatchers.Default) {
            listOfMyClubs.orEmpty().filter { it.userIsMemberValue }.sortedBy { it.nameValue }
        }
    }

    /**
     * Builds the member list first, then drops every club that `contains` finds in it. The
     * remaining clubs keep their input order and are not sorted here. A null or empty input, or
     * any exception, gives an empty list.
     */
    private suspend fun getFilteredAllClubList(listOfAllClubs: List<Club>?):List<Club>{
        try {
            return withContext(Dispatchers.Default){
                val myClubList = getFilteredUserMyClubList(listOfAllClubs)
                when{
                    listOfAllClubs.isNullOrEmpty() -> emptyList()
                    else -> listOfAllClubs.filter { !myClubList.contains(it) }
                }
            }
        } catch (ex: Exception) {
            return emptyList()
        }
    }

    /**
     * viewModelScope cancels this work when the ViewModel is cleared. The filtering itself runs on
     * Dispatchers.Default through the helpers.
     */
    fun setDataOnList(clubsListWithSettings: ClubsListWithSettings?,
                      onSuccess: (_myClubList: List<Club>, _allClubList: List<Club>)->Unit,
                      onFailure: ()->Unit){
        viewModelScope.launch {
            try {
                val myClubList = getFilteredUserMyClubList(clubsListWithSettings?.clubsList)
                // When the whole settings model is null, both lists end up empty and onSuccess is
                // still called.
                val allClubList = clubsListWithSettings?.let {
                    getFilteredAllClubList(it.clubsList)
                } ?: run { emptyList() }

                // Both callbacks are sent back to the main thread, so they can update views
                // directly.
                withContext(Dispatchers.Main) {
                    onSuccess.invoke(myClubList,allClubList)
                }
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    onFailure.invoke()
                }
            }
        }
    }

    /**
     * Shown only when membership is explicitly false; an unknown (null) state hides the button.
     */
    fun shouldShowJoinClubButton(userIsMember: Boolean?): Boolean {
        return when{
            userIsMember == null -> false
            else -> userIsMember == false
        }
    }

    /**
     * All three flags must be known. A member sees Leave unless the Delete case applies. For
     * example, member=true, creator=true, awaiting=false gives true, but awaiting=true gives false
     * because Delete is shown instead.
     */
    fun shouldShowLeaveClubButton(userIsMember: Boolean?, createdByUser: Boolean?, awaiting_approval: Boolean?): Boolean {
        return when{
            userIsMember == null -> false
            createdByUser == null -> false
            awaiting_approval == null -> false
            else -> (userIsMember == true && !shouldShowDeleteClubButton(createdByUser, awaiting_approval))
        }
    }

    /**
     * True only when the user created the club and it still awaits approval; any null flag gives
     * false.
     */
    fun returnTrueIfUserIsCreatorOfClub(createdByUser: Boolean?, awaiting_approval: Boolean?): Boolean {
        return when{
            createdByUser == null -> false
            awaiting_approval == null -> false
            else -> createdByUser == true && awaiting_approval == true
        }
    }

    /**
     * A null flag is treated as not awaiting.
     */
    fun returnTrueIfAwaitingForApproval(awaiting_approval: Boolean?): Boolean {
        return when{
            awaiting_approval == null -> false
            else -> awaiting_approval == true
        }
    }

    /**
     * A null club gives false; otherwise the club's own `userIsMemberValue` is returned as it is.
     */
    fun returnTrueIfUserIsMember(clubModel: Club?): Boolean? {
        return when{
            clubModel == null -> false
            else -> clubModel?.userIsMemberValue
        }
    }

    /**
     * Uses the same condition as the creator check. It also decides whether Leave is hidden.
     */
    fun shouldShowDeleteClubButton(createdByUser: Boolean?, awaiting_approval: Boolean?): Boolean {
        return when{
            createdByUser == null -> false
            awaiting_approval == null -> false
            else ->  (createdByUser == true && awaiting_approval == true)
        }
    }

    /**
     * Shows the pending note for exactly the cases where the Delete button appears.
     */
    fun shouldShowPendingPropertyApproval(awaiting_approval: Boolean?, createdByUser: Boolean?): Boolean {
        return when{
            awaiting_approval == null -> false
            createdByUser == null -> false
            else -> (awaiting_approval == true && createdByUser == true)
        }
    }

    /**
     * Both texts must pass `isValidString` after trimming, and the checkbox must be exactly true;
     * a null checkbox state blocks adding.
     */
    fun shouldAllowToAddClub(clubName: String?, clubDetails: String?, isChecked: Boolean?): Boolean {
        return when{
            !(clubName?.trim().isValidString() && clubDetails?.trim().isValidString()) -> false
            !(isChecked == true) -> false
            else -> true
        }
    }

    /**
     * An invalid input gives an empty string. Otherwise the result comes from DateTimeUtil with
     * the pattern "MMMM d, yyyy", and it can be null when that call returns null.
     */
    fun getCreatedOnDateString(createdOn: String?): String?{
        return when{
            !createdOn.isValidString() -> ""
            else -> {
                createdOn?.let {
                    DateTimeUtil.getFormattedDateTime(
                        it,
                        "MMMM d, yyyy"
                    )
                }
            }
        }
    }

    /**
     * An invalid count becomes an empty string; a valid one is returned unchanged.
     */
    fun getMemberCount(strCount: String?): String? {
        return when {
            !strCount.isValidString() -> ""
            else -> strCount
        }
    }

    /**
     * Builds two initials from the name split on single spaces. Only the fallback letter is
     * uppercased.
     */
    fun getFirstNameAndLastNamesFirstLetter(strMemberName: String?): String {

        if(strMemberName.isNullOrBlank()) return ""

        // Examples: "john smith" gives "js". "Ann" has no last name, so the fallback takes the
        // second character uppercased, giving "AN". " Bob" splits to ["", "Bob"], so the first
        // initial is empty and the result is "B".
        val names = strMemberName.split(" ").toMutableList()
        val firstName = names.first()
        val firstNameFirstLetter = if (firstName.isNotBlank()) "${firstName[0]}" else ""
        names.removeAt(0)
        val lastName = names.joinToString(" ")
        val lastNameFirstLetter = when {
            lastName.isNotBlank() -> {
                "${lastName[0]}"
            }
            strMemberName.length > 1 -> {
                "${strMemberName[1]}".uppercase()
            }
            else -> {
                ""
            }
        }

        // The trim removes any blank left when one part is empty. A one-letter name such as "A"
        // returns "A".
        return (firstNameFirstLetter + lastNameFirstLetter).trim()
    }

    /**
     * The memberships tab is always first. The feed tab is added only when the cached club list
     * has settings that allow comments. An exception is swallowed, and whatever tabs were already
     * added are returned.
     */
    fun getMyClubTabList(): MutableList<CustomTabModel>{
        val tabList: MutableList<CustomTabModel> = mutableListOf()
        try {
            tabList.add(CustomTabModel(AppConstants.MY_CLUB_SUB_TAB.MY_CLUB_MEMBERSHIPS.value, mApp.getString(R.string.myClubMemberShip)))
            val clubsListWithSettingsModel = LiveDataHolder.instance.mClubListWithSettings
            clubsListWithSettingsModel?.let{
                if(returnTrueIfNeedToAddFeedTab(it)){
                    tabList.add(CustomTabModel(AppConstants.MY_CLUB_SUB_TAB.FEED.value, mApp.getString(R.string.feed)))
                }
            }
        } catch (ex: Exception) { }
        return tabList
    }

    /**
     * Returns false when either the model or its settings are missing; otherwise it returns
     * whether `allowComments` is exactly true.
     */
    fun returnTrueIfNeedToAddFeedTab(clubListWithSettings: ClubsListWithSettings?): Boolean {
        return when{
            clubListWithSettings?.settings == null -> false
            else -> clubListWithSettings.settings?.allowComments == true
        }
    }

    //Add new club api
    fun addClubApi(
        club: ClubRequestModel,
        multipartByteData: MutableMap<String, DataPart>
    ): MutableLiveData<Any> {
        // Clears the cached clubs data before adding. The text fields go as a converted parameter
        // map, and the byte parts go separately for the multipart request.
        clearClubsListWithSettingsData()
        mutableResponse = MutableLiveData()

        val addClubRepository = AddClubRepository(
            mApp,
            getMultipartParams(club).toMap<Any, Any>(),
            multipartByteData,
            "multipartRequest",
            mutableResponse
        )
        addClubRepository.requestApi()
        return mutableResponse
    }



    /**
     * Sends only the keys "name" and "description", taken from the request model.
     */
    fun getMultipartParams(modelRequest: ClubRequestModel?): Map<String, String> {
        var params: MutableMap<String, String> = HashMap()
        params["name"] = modelRequest?.clubName.toString()
        params["description"] = modelRequest?.clubDescription.toString()
        return params
    }


    /**
     * Looks up the club in the cached list by `idValue` and returns the first match. The result is
     * null for an invalid id, when no list is cached, or when nothing matches.
     */
    fun getClubFromClubId(clubId: String?): Club? {

        if (!clubId.isValidString()) return null

        val mClubListWithSettings = LiveDataHolder.instance.mClubListWithSettings
        return mClubListWithSettings?.clubsList?.firstOrNull { it.idValue == clubId }
    }

    /**
     * Both inputs must be valid strings. The count is parsed to an Int, and text that does not
     * parse counts as 0.
     */
    fun getJoinClubMessage(clubName: String?, commentCount: String?): String {
          return when {
              !commentCount.isValidString() -> ""
              !clubName.isValidString() -> ""
              else -> {
                  // For example, "3" selects the plural message with 3 and the club name, "1"
                  // selects the single-comment message, and "0" or "abc" selects the no-comment
                  // message.
                  val mCommentCount = commentCount?.toIntOrNull() ?: 0
                  when {
                      mCommentCount > 1 -> {
                          getStringWithFormat(
                              R.string.moreThanOneCommentMessage,
                              mCommentCount,
                              clubName ?: "")
                      }
                      mCommentCount == 1 -> {
                          getStringWithFormat(
                              R.string.onlyOneCommentMessage,
                              clubName ?: "")
                      }
                      mCommentCount < 1 -> {
                          getString(R.string.noClubCommentMessage)
                      }
                      else -> ""
                  }
              }
          }
    }

    /**
     * Built from the cached profile. Both names must be valid or the result is an empty string;
     * when valid they are joined with one space.
     */
    val profileFirstAndLastName: String
        get() {
        val mProfileResponseModel = LiveDataHolder.instance.mProfileResponseModel
        val firstName = mProfileResponseModel?.firstNameValue
        val lastName = mProfileResponseModel?.lastNameValue
        return when{
            (firstName.isValidString() && lastName.isValidString()) -> "${mProfileResponseModel?.firstNameValue} ${mProfileResponseModel?.lastNameValue}"
            else -> ""
        }
    }


    /**
     * Null when no profile is cached or it has no image URL.
     */
    val profileImage: String?
        get() {
        val mProfileResponseModel = LiveDataHolder.instance.mProfileResponseModel
        return mProfileResponseModel?.imageUrl
    }


    /**
     * An invalid club id or a null list returns an empty list before any coroutine starts.
     */
    fun getCommentFeedListByClubId(clubId: String?, clubCommentList: ClubCommentList?): List<Comment> {

        if (!clubId.isValidString()) return emptyList()
        if (clubCommentList == null) return emptyList()

        // The work runs in viewModelScope, and runBlocking makes this plain function wait for the
        // result on the caller's thread.
        val deferred = viewModelScope.async {
            commentFeedListByClubId(clubCommentList, clubId.orEmpty())
        }
        return runBlocking {
            deferred.await()
        }
    }

    /**
     * Hands the whole list and this ViewModel to ClubsViewModelFinalCommentListCoroutine, then
     * blocks until its result is ready.
     */
    fun getFinalCommentList(clubCommentList: ClubCommentList?): List<Comment> {

        if (clubCommentList == null) return emptyList()

        val deferred = viewModelScope.async {
            ClubsViewModelFinalCommentListCoroutine(clubCommentList, this@ClubsViewModel).run()
        }
        return runBlocking {
            deferred.await()
        }
    }

    /**
     * An invalid input returns "0". A value that does not parse as a number throws, the exception
     * is caught, and an empty string is returned.
     */
    fun getClubMemberAnnouncementText(clubMemberCount: String?): String {
        try {
            val intMemberCount = when {
                clubMemberCount.isValidString() -> {
                    clubMemberCount?.trim()?.toInt()
                }
                else -> return "0"
            }

            // The resource text is appended directly after the digits. For example, 1 uses the
            // single-member string, while 5 (or 0) uses the multiple-members string.
            intMemberCount?.let {
                return when {
                    it == 1 -> {
                        it.toString().plus(mApp.getString(R.string.oneMember))
                    }
                    it != 1 -> {
                        it.toString().plus(mApp.getString(R.string.multipleMembers))
                    }
                    else -> ""
                }
            }
        } catch (ex: Exception) { }
        return ""
    }

    /**
     * Like the clubs-list property, each read starts a new request. Unlike it, this one first
     * clears the cached clubs data.
     */
    val clubCommentsListAPI: MutableLiveData<Any>
        get() {
        /*Clearing last API data in ApiDataHolderHelper*/
        clearClubsListWithSettingsData()

        mutableResponse = MutableLiveData()
        val clubCommentsListRepository = ClubCommentsListRepository(
            getApplication<Application>(),"get",mutableResponse)
        clubCommentsListRepository.requestApi()
        return mutableResponse
    }



    /**
     * Finds the first member whose `memberClubId` equals the comment's `clubMemberIdValue`. Any
     * missing input, missing member list, invalid id or no match gives an empty string.
     */
    fun getUserName(clubMembers: ClubMembers?, parent: Comment?): String {

        if (clubMembers == null ) return ""
        if (parent == null ) return ""

        clubMembers.memberDetailsList?.let {

            if (!parent.clubMemberIdValue.isValidString()) return ""

            val filteredList = it.filter { members -> members.memberClubId == parent.clubMemberIdValue }
            return if (filteredList.isNotEmpty()) filteredList[0].memberName ?: "" else ""
        } ?: kotlin.run {
            return ""
        }
    }

    /**
     * Uses the same member lookup as `getUserName` but returns the profile image URL, with an
     * empty string as the fallback.
     */
    fun getUserImageUrl(clubMembers: ClubMembers?, parent: Comment?): String {

        if (clubMembers == null ) return ""
        if (parent == null ) return ""

        clubMembers.memberDetailsList?.let {

            if (!parent.clubMemberIdValue.isValidString()) return ""

            val filteredList = it.filter { members -> members.memberClubId == parent.clubMemberIdValue }
            return if (filteredList.isNotEmpty()) filteredList[0].memberProfileImageURL ?: "" else ""
        } ?: kotlin.run {
            return ""
        }
    }


    /**
     * A null comment or an invalid customer id returns an empty list. Otherwise the caller blocks
     * until `commentsForClubComment` completes in viewModelScope.
     */
    fun getCommentsList(customerId: String?, clubComment: ClubComment?): List<Comment> {
        clubComment?.let {

            if (!customerId.isValidString()) return emptyList()

            val deferred = viewModelScope.async {
                commentsForClubComment(it, customerId.orEmpty())
            }
            return runBlocking {
                deferred.await()
            }
        } ?: kotlin.run {

            return emptyList()
        }
    }


    /**
     * A null list counts as empty. Sorting by `nameValue` always applies. Rejected clubs and
     * pending clubs the user does not own are removed only when `fromCommunityDashboard` is
     * exactly true.
     */
    fun getSortedAllClubList(listOfAllClubs: List<Club>?, fromCommunityDashboard: Boolean?): List<Club> {
        val mListOfAllClubs = listOfAllClubs ?: emptyList()
        var sortedList = mListOfAllClubs

        if(fromCommunityDashboard == true){
            sortedList = sortedList.filter { !it.isClubRejected() }
            sortedList = sortedList.filter { !it.isClubNotOwnedAndPendingApproval() }
        }

        return  sortedList.sortedBy { it.nameValue }
    }


    //time formatter


    fun getClubCommentDate(strCreatedOnDate: String?): String {
        // Returns "Today" or "Yesterday" compared with the property's current date. Otherwise it
        // formats the raw string as "MMM d" in the current year or "MMM d, yyyy" in earlier years.
        // Any exception is logged and leaves an empty result.
        return when{
            !strCreatedOnDate.isValidString() -> ""
            else -> {
                var strRequiredDateFormat = ""
                try {
                    val currentDateTime = DateTimeUtil.getCurrentPropertyDateTime()
                    val commentDateTime =
                        DateTimeUtil.getCommentCreatedOnZoneDateTime(strCreatedOnDate)

                    // A string that cannot be turned into a zoned time gives a null date, which
                    // leads to the empty-string branch.
                    val commentDateInLocalDate = commentDateTime?.toLocalDate()
                    val isSameDate = commentDateInLocalDate?.isEqual(currentDateTime.toLocalDate())
                    // Subtracts one day from the current date, so the "Yesterday" label also works
                    // across month and year boundaries.
                    val isSameDateAsYesterday = commentDateInLocalDate?.isEqual(currentDateTime.toLocalDate().minusDays(1))

                    strRequiredDateFormat = when {
                        commentDateInLocalDate == null -> ""
                        isSameDate == true -> getString(R.string.lblToday)
                        isSameDateAsYesterday == true -> getString(R.string.lblYesterday)
                        else -> {
                            val strCurrentYear = currentDateTime.year
                            val isSameFirstOrDiffereFormat =
                                commentDateInLocalDate.year == strCurrentYear
                            when {
                                isSameFirstOrDiffereFormat -> {
                                    getClubDateOutputFromUtil(
                                        strCreatedOnDate,
                                        "MMM d"
                                    )
                                }
                                else -> {
                                    getClubDateOutputFromUtil(
                                        strCreatedOnDate,
                                        "MMM d, yyyy"
                                    )
                                }
                            }
                        }
                    }
                } catch (ex: Exception) {
                    printLoge(this, ex.message.toString()) }

                strRequiredDateFormat.trim()
            }
        }
    }
    /**
     * Returns an empty string when either argument is blank or when DateTimeUtil returns null.
     */
    private fun getClubDateOutputFromUtil(strDate: String?, outputFormat: String?): String {
        return if(!strDate.isNullOrBlank() && !outputFormat.isNullOrBlank())
            DateTimeUtil.getFormattedDateTime(strDate,
                outputFormat) ?: ""
        else ""
    }

    /**
     * Keeps the cache clearing in one place for every request method above.
     */
    private fun clearClubsListWithSettingsData() {
        ApiDataHolderHelper.clearClubsApiData()
    }

    fun getFilteredComment(
        commentList: List<Comment>?,
        selectedClubFilter: List<FilterClubModel>?
    ): List<Comment> {

        // No comments gives an empty list, and no filter gives all comments back unchanged.
        // Otherwise a comment is kept only when a selected entry has its club id. A filter with no
        // selected entries therefore removes every comment.
        return when{
            commentList.isNullOrEmpty() -> emptyList()
            selectedClubFilter.isNullOrEmpty() -> commentList
            else -> {
                commentList.filter { comment ->
                    selectedClubFilter.any{
                        it.clubId == comment.clubIdValue && it.isSelected
                    }
                }
            }
        }
    }

    /**
     * A null list gives an empty list.
     */
    fun getSelectedClub(clubList: List<FilterClubModel>?): List<FilterClubModel> {
        return clubList.orEmpty().filter { it.isSelected }
    }

    fun resetFilterClubList() {
        // Changes the shared list in place, so every holder of these filter objects sees all
        // selections cleared.
        val clubList = LiveDataHolder.instance.mFilteredClubList
        clubList.forEach { list ->
            list.isSelected = false
        }
    }

    /**
     * Returns an empty string when the club or its name is null.
     */
    fun getClubName(club: Club?): String {
        return club?.nameValue?:""
    }

}
