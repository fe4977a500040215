/*
 * Drives the app's community screens end to end for content the resident owns or the property
 * publishes. Each test opens a screen through the shared navigation helpers and taps real views.
 * It waits with ProgramRunner.runOn until the UI or the backend state shows the result, then
 * asserts on both the view tree and the JSON that BackendStandIn.state holds. The helpers here
 * cover photo picking, delete confirmations and reading back stored photos. ProgramRunner.seed is
 * assigned before the first screen opens whenever a test needs other data or flags.
 */
package com.zaldevex.residentportal

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn
import standin.backend.CommunityRoutes
import java.io.File
import java.util.Base64

/** Types [text] into the form field [field]. */
private fun fill(screen: Activity, field: Int, text: String) = screen.findViewById<View>(field).findViewById<EditText>(R.id.edtBase).setText(text)

/** The community's state in the backend stand-in. */
private fun communityState(): JSONObject = BackendStandIn.state.getJSONObject("community")

/**
 * Collects each entry's "id" as a string from the named community list, so a test can compare the
 * whole list at once, as in listOf("301"); a list absent from the state makes getJSONArray throw.
 */
private fun ids(list: String) = communityState().getJSONArray(list).let { a -> (0 until a.length()).map { a.getJSONObject(it).get("id").toString() } }

/** Taps the delete button of the dialog in front, once it shows. */
private fun confirm(screen: Activity, button: Int) {
    // Waits up to 5 for the latest dialog's window to hold the button, because the dialog opens
    // asynchronously after the delete tap.
    ProgramRunner.runOn(screen, 5) { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(button) != null }
    ProgramRunner.runOn(screen, 1) // the app's buttons take no second tap within a second
    // The !! makes a dialog without a window fail here rather than pass silently.
    ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(button).performClick()
}

/** From an open image picker's "camera roll", [count] red 40x30 photos picked in the system's picker and saved. */
private fun pickPhoto(screen: Activity, count: Int = 1) = repeat(count) { n ->
    ProgramRunner.runOn(screen, 3) { it.findViewById<View>(R.id.btnAddFromCameraRoll)?.isShown == true }
    // For count = 2, n = 0 taps the camera-roll button at once, while n = 1 first waits one second
    // after the previous tap.
    ProgramRunner.runOn(screen, if (n > 0) 1 else 0) // the app's buttons take no second tap within a second
    screen.findViewById<View>(R.id.btnAddFromCameraRoll).performClick()
    // One file per index (photo0.jpg, photo1.jpg) keeps a second pick from overwriting the first
    // photo before the app has read it.
    val photo = File(screen.cacheDir, "photo$n.jpg")
    val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { Canvas(this).drawColor(Color.RED) }
    photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    // nextStartedActivity returns the picker intent the camera-roll tap started, so receiveResult
    // can answer that same request.
    val system = shadowOf(screen).nextStartedActivity // the system's picker, answered here rather than opened
    shadowOf(screen).receiveResult(system, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    // The preview count must exceed n, so it must reach 1 after the first photo and 2 after the
    // second; otherwise the next pick could start before the app has added the previous one.
    ProgramRunner.runOn(screen, 5) { (it.findViewById<ViewGroup>(R.id.rvSelectedImagePreviews)?.childCount ?: 0) > n }
    // Only the last iteration goes on to Save: with count = 2, n = 0 returns here and n = 1 saves
    // both photos together.
    if (n < count - 1) return@repeat
    ProgramRunner.runOn(screen, 1) // Save is debounced: a tap within a second of the camera-roll tap is ignored
    // The search starts from the preview list and climbs its parents, so the Save found is the
    // nearest one enclosing the previews.
    var picker = screen.findViewById<View>(R.id.rvSelectedImagePreviews)
    while (picker.findViewById<View>(R.id.btnSave) == null) picker = picker.parent as View // the picker's own Save (a form may have another)
    picker.findViewById<View>(R.id.btnSave).performClick()
    // Leaves the app time to hand the saved photos back to the form before the caller's next tap.
    ProgramRunner.runOn(screen, 2)
}

/** A photo the stand-in keeps: its type and whether its bytes are a whole JPEG (start and end markers). */
private fun keptPhoto(id: String): String {
    // first throws NoSuchElementException when no stored photo has this id, so a missing upload
    // fails the test here.
    val photo = (0 until communityState().getJSONArray("photos").length()).map { communityState().getJSONArray("photos").getJSONObject(it) }.first { it.getString("id") == id }
    val bytes = Base64.getDecoder().decode(photo.getString("data"))
    // The size check comes before the indexing so a short or empty payload yields false instead of
    // an index error; a stored JPEG gives "image/jpeg true".
    val whole = bytes.size > 4 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte() && bytes[bytes.size - 2] == 0xFF.toByte() && bytes[bytes.size - 1] == 0xD9.toByte()
    return photo.getString("content_type") + " " + whole
}

/** My ads, once it lists "Bookshelf" (the seed's ad of Jane's). */
private fun myAds(): Activity {
    // The wait is for the "My ads" tab label, whose parent is the clickable tab.
    val screen = community("Classifieds") { withText(it.window.decorView, "My ads") != null }
    (withText(screen.window.decorView, "My ads")!!.parent as View).performClick()
    // Returns only once the seeded ad is bound in the My ads list, so callers can look up its row
    // straight away.
    return ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.rvMyAdsClassifieds)?.let { list -> withText(list, "Bookshelf") } != null }
}

/** The Book club's feed (its second tab), once it shows [comment]. */
private fun bookClubFeed(comment: String): Activity {
    val screen = community("Clubs")
    // Up to 8 is allowed because the clubs list loads in pages.
    ProgramRunner.runOn(screen, 8) { withText(it.findViewById(R.id.rvAllClub), "Book club") != null }
    (withText(row(screen.findViewById(R.id.rvAllClub), "Book club"), "View")!!.parent as View).performClick()
    // Tab index 1 exists only after the details have loaded, so the test waits for more than one
    // tab before calling getTabAt(1).
    ProgramRunner.runOn(screen, 5) { (it.findViewById<TabLayout>(R.id.tlClubInformation)?.tabCount ?: 0) > 1 }
    screen.findViewById<TabLayout>(R.id.tlClubInformation).getTabAt(1)!!.view.performClick()
    return ProgramRunner.runOn(screen, 8) { withText(it.findViewById(R.id.rvClubFeed), comment) != null }
}

/** Community jobs on the resident's own content and on what the property shows: content removed, photos, an announcement's PDF, the feed's quick links. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the photos are real JPEGs, decoded as the phone would
class CommunityContentJobTest {
    @Test
    fun anAdDeletedFromMyAdsLeavesTheList() {
        val screen = myAds()
        // btnDelete is looked up inside the ad's own row, so no other row's button can be tapped.
        row(screen.findViewById(R.id.rvMyAdsClassifieds), "Bookshelf").findViewById<View>(R.id.btnDelete).performClick()
        confirm(screen, R.id.btnDeleteLayout)
        // The empty-list text only shows once the deleted ad is gone and no other ad of the
        // resident's remains.
        ProgramRunner.runOn(screen, 10) { it.findViewById<View>(R.id.txtNoMyAdsClassifiedsFound)?.isShown == true }

        // Checks the backend as well: only "301" may remain, so the delete must have reached the
        // server as well as the list.
        assertEquals(listOf("301"), ids("classifieds"))
        assertNull(ProgramRunner.describe(screen), withText(screen.findViewById(R.id.rvMyAdsClassifieds), "Bookshelf"))
    }

    @Test
    fun anAdDeletedFromItsDetailsLeavesMyAds() {
        val screen = myAds()
        // Tapping the row itself, not its delete button, opens the ad's details.
        row(screen.findViewById(R.id.rvMyAdsClassifieds), "Bookshelf").performClick()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.viewClassifiedDetailsView)?.findViewById<View>(R.id.btnDelete)?.isShown == true }
        ProgramRunner.runOn(screen, 1) // the app's buttons take no second tap within a second
        // Scoped to the details view because the list rows carry their own btnDelete.
        screen.findViewById<View>(R.id.viewClassifiedDetailsView).findViewById<View>(R.id.btnDelete).performClick()
        confirm(screen, R.id.btnDeleteLayout)
        // Both conditions must hold: the details closed and the list updated to empty.
        ProgramRunner.runOn(screen, 10) { it.findViewById<View>(R.id.viewClassifiedDetailsView) == null && it.findViewById<View>(R.id.txtNoMyAdsClassifiedsFound)?.isShown == true }

        assertEquals(listOf("301"), ids("classifieds"))
        assertTrue(ProgramRunner.describe(screen), screen.findViewById<View>(R.id.txtNoMyAdsClassifiedsFound).isShown)
    }

    @Test
    fun anAdDeletedFromItsRedesignedDetailsClosesThem() {
        // Turns on the redesign flag in the seeded flags, which switches the hub to the redesigned
        // classifieds lists and detail screen used below.
        ProgramRunner.seed = { ProgramRunner.flags(it).getJSONObject("redesign").getJSONObject("value_chunk1").put("is_enable", true) }
        // The redesigned hub lists the resident's ads in rvCommunityMyClassifieds instead of
        // rvMyAdsClassifieds.
        val screen = community("Classifieds") { it.findViewById<View>(R.id.rvCommunityMyClassifieds)?.let { list -> withText(list, "Bookshelf") } != null }
        row(screen.findViewById(R.id.rvCommunityMyClassifieds), "Bookshelf").performClick()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.commonDetailBottomComponent)?.findViewById<View>(R.id.baseButtonDetailDelete)?.isShown == true }
        ProgramRunner.runOn(screen, 1) // the app's buttons take no second tap within a second
        screen.findViewById<View>(R.id.commonDetailBottomComponent).findViewById<View>(R.id.baseButtonDetailDelete).performClick()
        confirm(screen, R.id.btnDeleteLayout)
        // The redesigned screen has its own empty-list view, reSkinEmptyListMyClassifieds.
        ProgramRunner.runOn(screen, 10) { it.findViewById<View>(R.id.commonDetailBottomComponent) == null && it.findViewById<View>(R.id.reSkinEmptyListMyClassifieds)?.isShown == true }

        assertNull(ProgramRunner.describe(screen), screen.findViewById<View>(R.id.commonDetailBottomComponent))
        assertEquals(listOf("301"), ids("classifieds"))
        assertNull(withText(screen.findViewById(R.id.rvCommunityMyClassifieds), "Bookshelf"))
    }

    @Test
    fun anEventDeletedByItsOrganizerLeavesTheList() {
        val screen = community("Events") { it.findViewById<View>(R.id.rvEventFragment)?.let { list -> withText(list, "Yoga in the park") } != null }
        // txtView inside the event's row opens the event; the delete button only appears on that
        // page.
        row(screen.findViewById(R.id.rvEventFragment), "Yoga in the park").findViewById<View>(R.id.txtView).performClick()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.btnEventDelete)?.isShown == true }
        ProgramRunner.runOn(screen, 1) // the app's buttons take no second tap within a second
        screen.findViewById<View>(R.id.btnEventDelete).performClick()
        confirm(screen, R.id.btnDeleteLayout)
        // Requiring "Movie night" to show rules out a list that is merely empty or still loading,
        // so the missing "Yoga in the park" means a deleted event.
        ProgramRunner.runOn(screen, 10) { it.findViewById<View>(R.id.rvEventFragment)?.let { list -> withText(list, "Movie night") != null && withText(list, "Yoga in the park") == null } == true }

        // Three events were seeded; after the delete, only "701" and "704" remain, in order.
        assertEquals(listOf("701", "704"), ids("events"))
        assertNull(ProgramRunner.describe(screen), withText(screen.findViewById(R.id.rvEventFragment), "Yoga in the park"))
    }

    @Test
    fun theDashboardComesBackRotatedWithAnEventsDeleteConfirmationOpen() {
        val screen = community("Events") { it.findViewById<View>(R.id.rvEventFragment)?.let { list -> withText(list, "Yoga in the park") } != null }
        row(screen.findViewById(R.id.rvEventFragment), "Yoga in the park").findViewById<View>(R.id.txtView).performClick()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.btnEventDelete)?.isShown == true }
        ProgramRunner.runOn(screen, 1) // the app's buttons take no second tap within a second
        screen.findViewById<View>(R.id.btnEventDelete).performClick()
        // The wait ends once the delete confirmation is up; it is deliberately left open when the
        // screen is rotated.
        ProgramRunner.runOn(screen, 5) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnDeleteLayout) != null }
        // The activity that rotated returns must still show the bottom navigation, with the
        // confirmation having been open at rotation.
        assertTrue(rotated(screen).findViewById<View>(R.id.bottomNavigationView).isShown)
    }

    @Test
    fun aClubDeletedFromMyClubsLeavesTheList() {
        // Club index 1 is changed before launch so the My clubs tab lists it with a delete action.
        ProgramRunner.seed = { CommunityRoutes.data().getJSONArray("clubs").getJSONObject(1).put("created_by", 7001).put("is_approved", false).put("awaiting_approval", true) } // Jane started the Book club, still awaiting approval
        val screen = community("Clubs")
        ProgramRunner.runOn(screen, 8) { withText(it.findViewById(R.id.rvAllClub), "Book club") != null }
        // The TabLayout is looked up under the pager's parent, so the club tabs beside
        // vpClubsDashboard are the ones used.
        val tabs = (screen.findViewById<View>(R.id.vpClubsDashboard).parent as View).findViewById<TabLayout>(R.id.customTabView)
        ProgramRunner.runOn(screen, 5) { tabs.getTabAt(1)!!.view.isEnabled } // My clubs opens once All clubs has loaded
        tabs.getTabAt(1)!!.view.performClick()
        ProgramRunner.runOn(screen, 8) { it.findViewById<View>(R.id.rvMyClub)?.let { list -> withText(list, "Book club") } != null }
        (withText(row(screen.findViewById(R.id.rvMyClub), "Book club"), "Delete club")!!.parent as View).performClick()
        confirm(screen, R.id.btnDeleteClubDialog)
        // Waits for both the backend and the list, since either can update first.
        ProgramRunner.runOn(screen, 10) { ids("clubs").size == 1 && withText(it.findViewById(R.id.rvMyClub), "Book club") == null }

        // Only club "401" remains after the delete.
        assertEquals(listOf("401"), ids("clubs"))
        assertNull(ProgramRunner.describe(screen), withText(screen.findViewById(R.id.rvMyClub), "Book club"))
    }

    @Test
    fun anOwnCommentDeletedLeavesTheClubsFeed() {
        // Adds a second comment, 4502, to club index 1 with member id "7001", which the feed must
        // show with a Delete action.
        ProgramRunner.seed = {
            CommunityRoutes.data().getJSONArray("clubs").getJSONObject(1).getJSONArray("comments").put(JSONObject().put("comment_id", "4502").put("parent_comment_id", "")
                .put("club_member_id", "7001").put("created_on", "2026-12-02T20:00:00-06:00").put("message", "See you all on Thursday."))
        }
        // bookClubFeed returns only once the added comment is on screen.
        val screen = bookClubFeed("See you all on Thursday.")
        (withText(row(screen.findViewById(R.id.rvClubFeed), "See you all on Thursday."), "Delete")!!.parent as View).performClick()
        confirm(screen, R.id.btnDeleteClubDialog)
        // The other comment must still show, so an empty or reloading feed does not count as a
        // delete.
        ProgramRunner.runOn(screen, 10) { withText(it.findViewById(R.id.rvClubFeed), "December's book is on the shelf.") != null && withText(it.findViewById(R.id.rvClubFeed), "See you all on Thursday.") == null }

        // Reads the comment ids of club index 1 straight from the state; only "4501" may remain.
        assertEquals(listOf("4501"), communityState().getJSONArray("clubs").getJSONObject(1).getJSONArray("comments").let { c -> (0 until c.length()).map { c.getJSONObject(it).getString("comment_id") } })
        assertNull(ProgramRunner.describe(screen), withText(screen.findViewById(R.id.rvClubFeed), "See you all on Thursday."))
    }

    @Test
    fun anEventCreatedWithAPhotoKeepsItsPhoto() {
        val screen = community("Events") { it.findViewById<View>(R.id.btnCreateEvents)?.isShown == true }
        screen.findViewById<View>(R.id.btnCreateEvents).performClick()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.edtEventTitle)?.isShown == true }
        ProgramRunner.runOn(screen, 1) // the app's buttons take no second tap within a second
        fill(screen, R.id.edtEventTitle, "Board games")
        fill(screen, R.id.edtLocationName, "Clubhouse")
        fill(screen, R.id.edtDescription, "Bring your favourite game.")
        fill(screen, R.id.edtDateOfEvent, "12/27/2026")
        // Each time field gets its digits typed one character at a time into a focused field, as a
        // keyboard would enter them, then its AM/PM toggle is tapped until it reads PM.
        listOf(R.id.edtStartTime to "600", R.id.edtEndTime to "900").forEach { (field, digits) ->
            val edit = screen.findViewById<View>(field).findViewById<EditText>(R.id.edtBase)
            edit.requestFocus()
            digits.forEach { edit.append(it.toString()) }
            val meridian = screen.findViewById<View>(field).findViewById<TextView>(R.id.txtMeridianIndicator)
            while (!meridian.text.toString().equals("PM", true)) meridian.performClick()
        }
        // Opens the image picker that pickPhoto expects to find open.
        screen.findViewById<View>(R.id.viewAddImage).performClick()
        pickPhoto(screen)
        // Create is tapped only after pickPhoto has saved and waited, so the photo is part of the
        // event.
        screen.findViewById<View>(R.id.btnCreateEvent).performClick()
        ProgramRunner.runOn(screen, 10) { it.findViewById<View>(R.id.vpEventDashboard)?.let { list -> withText(list, "Board games") } != null }

        // Index 3 is the fourth event, appended after the three the seed holds.
        val saved = communityState().getJSONArray("events").getJSONObject(3)
        assertEquals(ProgramRunner.describe(screen), "Board games", saved.getString("name"))
        // keptPhoto gives the content type and whether the stored bytes are a whole JPEG.
        assertEquals("image/jpeg true", keptPhoto(saved.getString("image_id")))
    }

    @Test
    fun anAdPostedWithAPhotoShowsThePhotoInMyAds() {
        val screen = community("Classifieds") { it.findViewById<View>(R.id.btnCreateNewAdd)?.isShown == true }
        screen.findViewById<View>(R.id.btnCreateNewAdd).performClick()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.viewCategory)?.isShown == true }
        ProgramRunner.runOn(screen, 1) // the app's buttons take no second tap within a second
        // Picks the category from its list before the text fields are filled.
        pick(screen, R.id.viewCategory, "For sale")
        fill(screen, R.id.edtTitle, "Desk lamp")
        fill(screen, R.id.edtDescription, "Warm light, works well.")
        fill(screen, R.id.edtAskingPrice, "1500")
        screen.findViewById<View>(R.id.viewImages).performClick()
        pickPhoto(screen)
        // The agreement checkbox must be ticked before Save ad.
        screen.findViewById<View>(R.id.viewIAgree).findViewById<View>(R.id.chkID).performClick()
        screen.findViewById<View>(R.id.btnSaveAd).performClick()
        // runCatching turns the row's AssertionError into null while the new ad is not listed yet,
        // so the wait below can keep polling.
        val image = { it: Activity -> runCatching { row(it.findViewById(R.id.rvMyAdsClassifieds), "Desk lamp").findViewById<ImageView>(R.id.imgMyAds) }.getOrNull() }
        // The centre pixel of a copied ARGB_8888 bitmap is tested with margins that allow JPEG
        // colour drift: a pure red pixel (255, 0, 0) passes, while a placeholder image fails.
        val red = { it: Activity -> (image(it)?.drawable as? BitmapDrawable)?.bitmap?.let { b -> b.copy(Bitmap.Config.ARGB_8888, false).getPixel(b.width / 2, b.height / 2) }
            ?.let { p -> Color.red(p) > 200 && Color.green(p) < 60 && Color.blue(p) < 60 } == true }
        ProgramRunner.runOn(screen, 15) { red(it) } // the row's photo, fetched from classifieds/viewImage

        // Index 2 is the new ad, after the two the seed holds.
        val ad = communityState().getJSONArray("classifieds").getJSONObject(2)
        val attachment = ad.getJSONArray("classified_attachments").getJSONObject(0)
        // Joining the title and the attachment count checks both in one assertion: "Desk lamp 1"
        // means exactly one photo was attached.
        assertEquals("Desk lamp 1", ad.getString("title") + " " + ad.getJSONArray("classified_attachments").length())
        assertEquals("image/jpeg true", keptPhoto(attachment.getString("id")))
        assertTrue(ProgramRunner.describe(screen), red(screen))
    }

    @Test
    fun aClubCreatedWithTwoPhotosKeepsBoth() {
        val screen = community("Clubs")
        // The list has to be loaded before the add-club button is tapped.
        ProgramRunner.runOn(screen, 8) { withText(it.findViewById(R.id.rvAllClub), "Book club") != null }
        screen.findViewById<View>(R.id.btnAddClub).performClick()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.etClubName)?.isShown == true }
        ProgramRunner.runOn(screen, 1) // the app's buttons take no second tap within a second
        fill(screen, R.id.etClubName, "Chess club")
        fill(screen, R.id.etClubDetails, "Games on Thursday evenings.")
        screen.findViewById<View>(R.id.viewAddImages).performClick()
        // Two photos are picked and saved in a single picker session.
        pickPhoto(screen, 2)
        // The terms checkbox must be ticked before the club can be created.
        screen.findViewById<View>(R.id.viewTermsAndCondition).findViewById<View>(R.id.chkID).performClick()
        screen.findViewById<View>(R.id.btnCreateClub).performClick()
        // Two clubs were seeded, so a third means the new one was stored.
        ProgramRunner.runOn(screen, 10) { ids("clubs").size == 3 }

        // Index 2 is the new club; both picked photos must be among its image_ids.
        val photos = communityState().getJSONArray("clubs").getJSONObject(2).getJSONArray("image_ids")
        assertEquals(ProgramRunner.describe(screen), 2, photos.length())
        // Checks the second photo as well, which would fail if only the first upload had been
        // kept.
        assertEquals("image/jpeg true", keptPhoto(photos.getString(1)))
    }

    @Test
    fun theQuickLinksTabShowsTheFeedsTextAndCustomAd() {
        val screen = community("Announcements") { it.findViewById<View>(R.id.rvCommunityAnnouncements) != null }
        (withText(screen.window.decorView, "Quick links")!!.parent as View).performClick()
        // The quick-links page shows the custom ad only after it has loaded, so the assertions
        // wait for it.
        ProgramRunner.runOn(screen, 8) { it.findViewById<View>(R.id.txtCustomAddView)?.let { ad -> withText(ad, "Holiday market") } != null }

        // The feed's custom text is a separate view from the custom ad.
        assertNotNull(ProgramRunner.describe(screen), withText(screen.findViewById(R.id.txtCustomText), "Everything Maple Court offers, one tap away."))
        val ad = screen.findViewById<View>(R.id.txtCustomAddView)
        assertNotNull(withText(ad, "Local crafts in the clubhouse, December 19, 4 to 8 pm."))
        assertNotNull(withText(ad, "See the vendors"))
    }
}
