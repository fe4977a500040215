/*
 * Each test puts one custom view into a bare AppCompatActivity, drives it through its setters, a
 * view model or a click, and checks what it shows or what it hands back. The activity is a field,
 * so JUnit's new test instance for each method gives every test its own started activity. The main
 * looper does not run delayed work on its own, so tests with timed behaviour advance its clock
 * through idle before they assert. Door and scene cards report to their view models, so the tests
 * read the outcome from the model's LiveData or from a map shared by all door views rather than
 * from the card alone.
 */
package com.zaldevex.residentportal.common.components

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.entratamation.AnimationRunningEvent
import com.zaldevex.residentportal.common.components.entratamation.CommunityDoorComponent
import com.zaldevex.residentportal.common.components.entratamation.EditAutomationActionCardComponent
import com.zaldevex.residentportal.common.components.entratamation.SamsungHoodFanLightOptionsComponent
import com.zaldevex.residentportal.common.components.mfa.settings.email.MFAEmailAuthenticationCard
import com.zaldevex.residentportal.common.components.stepper.CustomStepperView
import com.zaldevex.residentportal.common.components.tablayout.reskin.CustomTabLayoutWithAnimation
import com.zaldevex.residentportal.common.components.tablayout.reskin.callback.OnTabSelectionListener
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel
import com.zaldevex.residentportal.repositories.entratamation.community.CommunityAccessRepository
import com.zaldevex.residentportal.repositories.entratamation.community.GeneralDoor
import com.zaldevex.residentportal.repositories.entratamation.community.UnlockCommunityAccessDoorResult
import com.zaldevex.residentportal.repositories.entratamation.scenes.SceneRepository
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetAutomationActionModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Small custom views of the common components, each on its own in a plain activity. */
@RunWith(RobolectricTestRunner::class)
class ComponentViewsTest {
    /**
     * setup drives the activity through create, start and resume, so views built on it have a live
     * context and the main looper.
     */
    private val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Advances the main looper's clock by the given seconds and runs every task posted for that
     * time; without it, delayed work such as countdowns and panel closes would never run.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun anUnlockedDoorTakesTapsAgainOnceItsCountdownEnds() {
        val model = CommunityAccessViewModel(CommunityAccessRepository(screen))
        // A null item listener is accepted; this test reads the outcome from the shared animation
        // map, not from clicks.
        val card = CommunityDoorComponent(screen, onItemClickListener = null)
        card.setViewModel(model)
        // The door's access point id and tag must match the unlock result below, or the card would
        // not treat the result as its own.
        card.setCurrentDoor(GeneralDoor(access_point_id = "ap-gate", device_name = "Gate", access_duration = 3, tag = 41))
        // Setting the LiveData value directly stands for a successful unlock without calling the
        // repository.
        model.communityDoorsLiveData.value = CommunityAccessViewModel.GetCommunityDoorsOperation.UnlockCommunityDoorsSuccess(
            UnlockCommunityAccessDoorResult("", "", "", true, "ap-gate", 41))
        // Ten seconds is more than the door's access_duration of 3, so the countdown started by
        // the unlock has ended before the check.
        idle(10)
        // The map is shared by all door views, so the check looks for any entry left for this
        // access point rather than for this card.
        assertFalse(AnimationRunningEvent.animationRunningEventMap.values.any { it.access_point_id == "ap-gate" })
    }

    @Test
    fun theActionCardsIconDeletesItsOwnAction() {
        val model = SceneViewModel(SceneRepository(screen))
        // The action's only part the test depends on is its identity; it is compared with
        // assertSame.
        val action = GetAutomationActionModel.Response.Result.ActionableDevice(55, "Porch light", "", true, 4)
        val card = EditAutomationActionCardComponent(screen)
        card.setViewModel(model, action)
        card.findViewById<View>(R.id.imgCustomIcon).performClick()
        // assertSame requires the very object passed to setViewModel, not an equal copy.
        assertSame(action, model.deleteActionDevice.value)
    }

    @Test
    fun theFourthFanSegmentShowsItsOwnLabel() {
        // Each segment's text comes from its own attribute; the attribute names are used exactly
        // as the component declares them.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.fanFirstSegmentText, "Off").addAttribute(R.attr.fanSecondSegmentText, "Low")
            .addAttribute(R.attr.fanThirdSegmentText, "Medium").addAttribute(R.attr.fanForthSegmentText, "High").build()
        val options = SamsungHoodFanLightOptionsComponent(screen, attrs)
        // The third and fourth segments are checked so a label landing on the wrong segment would
        // fail.
        assertEquals("Medium", options.findViewById<TextView>(R.id.tvThirdSegment).text.toString())
        assertEquals("High", options.findViewById<TextView>(R.id.tvForthSegment).text.toString())
    }

    @Test
    fun theEmailSuccessPanelClosesWithoutVerifyingAgain() {
        val card = MFAEmailAuthenticationCard(screen)
        // Every event the card emits is recorded, so the test can show that none of them was a
        // verify press.
        val events = mutableListOf<MFAEmailAuthenticationCard.EMAIL_CARD_EVENT>()
        card.EMAIL_CARD_CLICK_EVENT_LISTENER = { events.add(it) }
        card.setNextCardScreen(MFAEmailAuthenticationCard.CardScreen.EMAIL_VERIFIED)
        // Three seconds of looper time lets the success panel's delayed close run.
        idle(3)
        // Not VISIBLE lets both GONE and INVISIBLE pass.
        assertNotEquals(View.VISIBLE, card.findViewById<View>(R.id.email_success_panel).visibility)
        assertFalse(events.any { it is MFAEmailAuthenticationCard.EMAIL_CARD_EVENT.VERIFY_BUTTON_PRESSED })
    }

    @Test
    fun theStepperHasOneSegmentPerRowAfterSetRowSize() {
        val stepper = CustomStepperView(screen)
        // Four rows are requested, so the stepper's container is expected to hold exactly four
        // segments.
        stepper.setRowSize(4)
        assertEquals(4, stepper.findViewById<LinearLayout>(R.id.linearLayoutStepper).childCount)
    }

    @Test
    fun aTabAddedAfterTheListenerReportsTheFirstTab() {
        val tabs = CustomTabLayoutWithAnimation(screen)
        val selected = mutableListOf<Pair<View, Int>>()
        // The listener is registered before any tab exists, so selecting the first tab added must
        // still reach it.
        tabs.addOnTabSelectionListener(object : OnTabSelectionListener<View> {
            override fun onTabSelected(view: View, index: Int) { selected.add(view to index) }
            override fun onTabUnselected(view: View, index: Int) {}
            override fun onTabReselected(view: View, index: Int) {}
        })
        tabs.addNewCustomTabItem(CustomTabLayoutWithAnimation.getCustomTabWithAnimation(R.drawable.ic_lightbulb_on, "Feed"))
        // The view reported is the layout's child at index 1 while the reported index is 0, so one
        // child comes before the first tab.
        assertEquals(listOf(tabs.getChildAt(1) to 0), selected)
    }
}
