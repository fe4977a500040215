/*
 * Each test builds one shared row or card straight from a themed context, with no activity, binds
 * it through its public setters and then reads a child view by id to check visibility, text,
 * colour filter or a read-back value. Every view is made in the same context built from the app's
 * theme, and a few take a view model made on the application. Where a test calls two setters, the
 * order matters: the data goes in first and the mode or icon step runs on it. Rebinding one view
 * twice checks that a second bind clears what the first one set.
 */
package com.zaldevex.residentportal.common.components

import android.app.Application
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.entratamation.ActivityLogDeviceCardComponent
import com.zaldevex.residentportal.common.components.entratamation.CircularDoorComponent
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.community.phone.model.CommunityEventViewModel
import com.zaldevex.residentportal.modules.documets.phone.model.Document
import com.zaldevex.residentportal.modules.documets.phone.model.UIDocumentModel
import com.zaldevex.residentportal.modules.documets.phone.viewmodel.DocumentsViewModel
import com.zaldevex.residentportal.modules.events.phone.model.EventModel
import com.zaldevex.residentportal.modules.notificationsettings.phone.model.NotificationSettingModel
import com.zaldevex.residentportal.repositories.entratamation.activity.Log
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Shared list rows and cards: what each shows after it is bound. */
@RunWith(RobolectricTestRunner::class)
class CommonComponentsTest {
    /**
     * The application alone carries no theme, so wrapping it in AppTheme gives the inflated
     * layouts the theme attributes their styles refer to.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val context = ContextThemeWrapper(app, R.style.AppTheme)

    @Test
    fun checkboxModeHidesTheCheckmark() {
        // Made from the themed context with no activity, so the row inflates its own layout in its
        // constructor.
        val row = CheckmarkWithTextviewWithCheckbox(context)
        // The data goes in before the mode switch, so the checkbox mode works on a row that
        // already holds a true value.
        row.setData(NotificationSettingModel().apply { title = "Payments"; value = true })
        row.showCheckboxAndHideCheckmarkAndSetValuesToCheckboxAccordingly()
        assertEquals(View.GONE, row.findViewById<View>(R.id.imgCheckmark).visibility)
    }

    @Test
    fun gridReadsTheTextWithLabelValue() {
        // The same type value is used both to build the field and to read it back, so getData
        // finds the field by label and type together.
        val type = AppConstants.ViewFieldType.TEXT_WITH_LABEL.value
        val grid = CustomGridViewForFields(context)
        grid.setFieldsInGridView(arrayListOf(CustomGridViewForFields.Fields("Unit", type, fieldValueForSimpleText = "4B")))
        // The grid is measured and laid out at a fixed 1080 by 1920 size before it is read, as a
        // screen would lay it out.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        assertEquals("4B", grid.getData("Unit", type))
    }

    @Test
    fun rebindingAfterAPastAttendedEventHidesTheAttendedLabel() {
        // One view is bound twice, as a recycled list row would be, so the second bind has to undo
        // what the first one showed.
        val item = ItemForCommunityEvents(context)
        val model = CommunityEventViewModel(app)
        // Both binds share one view model; only the event differs between them.
        item.setEventData(EventModel().apply { name = "Pool party"; isAttending = true }, model)
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.txtAttended).visibility)
        item.setEventData(EventModel().apply { name = "Book club"; isAttending = false }, model)
        assertEquals(View.GONE, item.findViewById<View>(R.id.txtAttended).visibility)
    }

    @Test
    fun rejectedDocumentShowsTheRejectedMessage() {
        val row = ItemForNeedsActionDocument(context)
        // Only the wrapped document is set, with isRejected true; the row's third header line is
        // where the rejected message must appear.
        row.setDocumentListData(UIDocumentModel(document = Document().apply { name = "Lease"; isRejected = true }), DocumentsViewModel(app))
        val message = row.findViewById<TextView>(R.id.txtHeader3)
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(app.getString(R.string.documentRejectedMessage), message.text.toString())
    }

    @Test
    fun waterNotPresentLogShowsTheNormalSensorState() {
        val card = ActivityLogDeviceCardComponent(context)
        // The log is parsed by Gson from the server's field names, so the card is checked against
        // data in the same shape the app receives.
        card.setLog(Gson().fromJson("""{"action":"Water Not Present","smart_device_type_id":"4","is_scene":false}""", Log::class.java))
        // setDeviceIcon runs after setLog because the icon and its tint are chosen from the log
        // already set.
        card.setDeviceIcon()
        // The expected filter is built fresh, so the check depends on PorterDuffColorFilter
        // comparing its colour and mode rather than the instance.
        assertEquals(PorterDuffColorFilter(ContextCompat.getColor(context, R.color.logsIconColor), PorterDuff.Mode.SRC_IN),
            card._binding.imgCustomIcon.findViewById<ImageView>(R.id.imgIcon).colorFilter)
    }

    @Test
    fun doorInflatedWithAttributesShowsItsName() {
        // The name arrives only as a layout attribute, as if the door were declared in XML, so the
        // constructor must read it from the attribute set.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.deviceName, "Garage").build()
        val door = CircularDoorComponent(context, attrs)
        assertEquals("Garage", door.findViewById<TextView>(R.id.txtDeviceName).text.toString())
    }
}
