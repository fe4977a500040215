/*
 * Runs the maintenance-request form in Robolectric against BackendStandIn's JSON state, then
 * checks both that state and what the screen shows. Each test opens the form with requestForm(),
 * fills in or taps views, and lets the app run with ProgramRunner.runOn until a condition on the
 * screen holds before it asserts. The tests cover four paths: a gallery photo attached and
 * uploaded, the camera permission prompt leading to the capture intent, a problem withdrawn from
 * the settings before submit, and the assistant's chat reached from a community quick link. The
 * one-unit runOn calls before some taps are there because the app ignores a repeated tap or call
 * within a second.
 */
package com.zaldevex.residentportal

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn
import java.io.File

/** Maintenance requests with photos, from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo is a real JPEG, decoded as the phone would
class MaintenanceJobTest {
    /**
     * The gallery path: a description is typed, the pet question answered, a photo returned from
     * the picker, then Save and Submit. It passes once the dashboard shows the new request with
     * one image.
     */
    @Test
    fun aPhotoPickedFromTheGalleryIsSentWithTheRequest() {
        // requestForm() gives the activity holding the form; every lookup below goes through it.
        val screen = requestForm()
        // The description view wraps its own EditText under edtBase, so the inner field is looked
        // up inside it.
        screen.findViewById<View>(R.id.viewDescription).findViewById<EditText>(R.id.edtBase).setText("The faucet drips all night.")
        screen.findViewById<View>(R.id.viewPetSegment).performClick() // no pet, so no entry note needed
        screen.findViewById<View>(R.id.viewAddImages).performClick()
        // The add-images sheet is animated in, so the camera-roll button is tapped only once it is
        // shown.
        ProgramRunner.runOn(screen, 2) { it.findViewById<View>(R.id.btnAddFromCameraRoll)?.isShown == true }
        screen.findViewById<View>(R.id.btnAddFromCameraRoll).performClick()
        val photo = File(screen.cacheDir, "leak.jpg")
        // An 8×8 bitmap compressed as a JPEG at quality 90 gives a real, decodable file in the
        // app's cache, which the form reads through the Uri handed back below.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // nextStartedActivity takes the picker's intent off the queue of started activities;
        // receiveResult needs that same intent to route the result.
        val picker = shadowOf(screen).nextStartedActivity // the system's picker, answered here rather than opened
        // RESULT_OK with the file Uri as data is what the form receives, as if the resident had
        // chosen the photo.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The preview list gains a child only after the picked image is processed, so this is the
        // point where the attachment is known to be in place.
        ProgramRunner.runOn(screen, 5) { (it.findViewById<ViewGroup>(R.id.rvSelectedImagePreviews)?.childCount ?: 0) > 0 }
        ProgramRunner.runOn(screen, 1) // Save is debounced: a tap within a second of the camera-roll tap is ignored
        screen.findViewById<View>(R.id.btnSave).performClick()
        ProgramRunner.runOn(screen, 2)
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        // Submission has finished once the dashboard pager, or the whole window if that pager is
        // absent, shows the request's issue line.
        ProgramRunner.runOn(screen, 10) { withText(it.findViewById(R.id.vpMaintenanceDashboard) ?: it.window.decorView, "Issue:Leaking faucet / Normal") != null }

        // The seed holds one request at index 0 (the withdrawn-problem test asserts a length of
        // 1), so the request just submitted is at index 1.
        val saved = BackendStandIn.state.getJSONObject("community").getJSONArray("maintenance_requests").getJSONObject(1)
        // describe(screen) is the failure message, so a mismatch prints the screen's state.
        assertEquals(ProgramRunner.describe(screen), 1, saved.getInt("attachment_count"))
        assertEquals("image/jpeg", saved.getJSONArray("images").getJSONObject(0).getString("content_type"))
        // The list row joins the request number and the image count in one text.
        assertNotNull(withText(screen.findViewById(R.id.rvMaintenance), "Request #991 - 1Image"))
    }

    /**
     * The capture intent must wait for the CAMERA grant: the first tap only asks, and the camera
     * starts once the permission result comes back.
     */
    @Test
    fun takingAPhotoOpensTheCameraOnceTheResidentAllowsIt() {
        val screen = requestForm()
        val camera = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "Camera" } }
        // Registering an activity for ACTION_IMAGE_CAPTURE lets the capture intent resolve in the
        // sandbox.
        shadowOf(screen.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera) // the phone's camera app
        screen.findViewById<View>(R.id.viewAddImages).performClick()
        ProgramRunner.runOn(screen, 2) { it.findViewById<View>(R.id.btnTakeNewPhoto)?.isShown == true }
        screen.findViewById<View>(R.id.btnTakeNewPhoto).performClick() // the camera is not allowed yet, so the app asks
        val request = shadowOf(screen).lastRequestedPermission
        // The request must name CAMERA alone.
        assertArrayEquals(ProgramRunner.describe(screen), arrayOf(Manifest.permission.CAMERA), request?.requestedPermissions)
        // This consumes the permission prompt from the started-activity queue, so the next
        // nextStartedActivity call returns the capture intent.
        shadowOf(screen).nextStartedActivity // the system's permission prompt, where the resident allows it
        // The grant is set on the application before the callback, so that any permission check
        // the app makes agrees with the result passed in.
        shadowOf(screen.application).grantPermissions(Manifest.permission.CAMERA)
        // The callback gets the request's own code and permissions, as the system would return
        // them.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        val started = shadowOf(screen).nextStartedActivity
        assertEquals(ProgramRunner.describe(screen), MediaStore.ACTION_IMAGE_CAPTURE, started?.action)
        // EXTRA_OUTPUT is read as a Uri; a capture intent without one fails here.
        assertNotNull(started.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)) // where the camera writes the photo
    }

    /**
     * A problem is removed from the settings after the form has chosen it. The server's rejection
     * must then show in the error banner, and no request may be stored.
     */
    @Test
    fun aProblemThePropertyWithdrewMeanwhileShowsTheServersReason() {
        val screen = requestForm()
        screen.findViewById<View>(R.id.viewDescription).findViewById<EditText>(R.id.edtBase).setText("The faucet drips all night.")
        screen.findViewById<View>(R.id.viewPetSegment).performClick() // no pet, so no entry note needed
        // Category 0's problem 0 is the one the form selected. Removing it from the live state
        // means only the server's check can catch the change.
        val plumbing = BackendStandIn.state.getJSONObject("community").getJSONObject("maintenance_settings").getJSONArray("category").getJSONObject(0)
        plumbing.getJSONArray("problems").remove(0) // the leaking faucet, chosen on the form
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        ProgramRunner.runOn(screen, 10) { withText(it.findViewById(R.id.viewErrorBanner), "Please select a valid problem.") != null }

        assertNotNull(ProgramRunner.describe(screen), withText(screen.findViewById(R.id.viewErrorBanner), "Please select a valid problem."))
        // The count is still the seeded single request.
        assertEquals(1, BackendStandIn.state.getJSONObject("community").getJSONArray("maintenance_requests").length())
    }

    /**
     * The chat opens from the quick link once chatbot is enabled and property 1001 has a website
     * token. The WebView then loads the bundled page and calls initChat with that token.
     */
    @Test
    fun theMaintenanceQuickLinkOpensTheAssistantsChatWithTheWebsiteToken() {
        // seed is set before community() starts the app, so the flag and comms_config are already
        // in the state when the app first reads them.
        ProgramRunner.seed = { s ->
            ProgramRunner.flags(s).getJSONObject("eli_chatbot").put("is_enable", true)
            BackendStandIn.list("properties").first { it.getInt("property_id") == 1001 }.put("comms_config", JSONObject().put("website_token", "mc-assist-4f7d2a9b"))
        }
        val screen = community("Announcements") { it.findViewById<View>(R.id.rvCommunityAnnouncements) != null }
        (withText(screen.window.decorView, "Quick links")!!.parent as View).performClick()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.rvCommunityDashboardQuickLinks)?.let { list -> withText(list, "Request maintenance") } != null }
        row(screen.findViewById(R.id.rvCommunityDashboardQuickLinks), "Request maintenance").performClick()
        ProgramRunner.runOn(screen, 10) { it.findViewById<View>(R.id.aiBannerCardLayout)?.isShown == true } // once getCommsConfig gave the token
        ProgramRunner.runOn(screen, 1) // the sheet asks for the same settings: the app drops a call repeated within a second
        screen.findViewById<View>(R.id.cardBody).performClick()
        // These are lambdas, so the fragment and its dialog are looked up again on each call; they
        // do not exist until the card is tapped.
        val sheet = { (screen as FragmentActivity).supportFragmentManager.findFragmentByTag("ChatBotBottomSheet") as DialogFragment? }
        val page = { sheet()?.dialog?.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } }
        ProgramRunner.runOn(screen, 10) { page() != null }

        val web = sheet()!!.dialog!!.findViewById<WebView>(R.id.webView)
        assertEquals(ProgramRunner.describe(screen), "file:///android_asset/maintenance_ai_chatbot_script.html", page())
        // The asset must define the initChat signature that the evaluated call below fills, in the
        // order base URL, token, cid, property, customer, lease.
        assertTrue(screen.assets.open("maintenance_ai_chatbot_script.html").bufferedReader().readText().contains("function initChat(baseUrl, websiteToken, cid, propertyId, customerId, leaseId)"))
        // onPageFinished is invoked directly, so the client runs its page-loaded step, which
        // evaluates the initChat call.
        shadowOf(web).webViewClient.onPageFinished(web, page()) // the page has loaded, as the WebView tells it
        val call = shadowOf(web).lastEvaluatedJavascript
        // The slashes appear as \/ because each argument is a JSON string literal. The test checks
        // the base URL, the token, cid "235" and property "1001".
        assertTrue(call, call.startsWith("initChat(\"https:\\/\\/comms.example\", \"mc-assist-4f7d2a9b\", \"235\", \"1001\",")) // JSON string literals
    }
}
