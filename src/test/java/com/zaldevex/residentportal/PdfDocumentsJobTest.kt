package com.zaldevex.residentportal

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.PdfRenderer
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.modules.community.phone.adapter.CommunityAnnouncementPhotoAdapter
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/** PDFs that screens download from the backend stand-in and show page by page: the master policy's FAQ, an announcement's attachment. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PdfDocumentsJobTest.Renderer::class, PdfDocumentsJobTest.Page::class])
class PdfDocumentsJobTest {
    /**
     * Android's PDF renderer, whose native part the host lacks (Robolectric implements none of it): it reads the file it is
     * given, a PDF by its header, with a page for each page object of the file, sized in points by the page's media box (its
     * own or its parent's). It owns the file descriptor and closes it with itself.
     */
    @Implements(PdfRenderer::class)
    class Renderer {
        @RealObject private lateinit var renderer: PdfRenderer
        private var input: ParcelFileDescriptor? = null
        internal var pages = emptyList<Pair<Int, Int>>()

        @Implementation
        protected fun __constructor__(input: ParcelFileDescriptor) {
            val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1) // not closed: the descriptor stays open until close()
            if (!text.startsWith("%PDF-")) throw IOException("file not in PDF format or corrupted")
            val objects = Regex("""(\d+)\s+\d+\s+obj\b(.*?)\bendobj""", RegexOption.DOT_MATCHES_ALL).findAll(text).associate { it.groupValues[1] to it.groupValues[2] }
            fun box(dictionary: String): List<Float>? = Regex("""/MediaBox\s*\[([^\]]*)]""").find(dictionary)?.let { b -> b.groupValues[1].trim().split(Regex("\\s+")).map { it.toFloat() } }
                ?: Regex("""/Parent\s+(\d+)\s+\d+\s+R""").find(dictionary)?.let { objects[it.groupValues[1]] }?.let { box(it) }
            pages = objects.values.filter { Regex("""/Type\s*/Page\b""").containsMatchIn(it) }.map { page -> // not /Pages, the page tree's nodes
                val b = box(page) ?: throw IOException("file not in PDF format or corrupted")
                (b[2] - b[0]).toInt() to (b[3] - b[1]).toInt()
            }
            this.input = input
        }

        @Implementation
        protected fun getPageCount(): Int = pages.size

        @Implementation
        protected fun openPage(index: Int): PdfRenderer.Page {
            checkNotNull(input) { "Already closed" }
            require(index in pages.indices) { "Invalid page index" }
            return ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java, ClassParameter.from(PdfRenderer::class.java, renderer), ClassParameter.from(Int::class.javaPrimitiveType, index))
        }

        @Implementation
        protected fun close() {
            input?.close()
            input = null
        }
    }

    /** A page of [Renderer]'s document, drawn as a blank white sheet (the renderer reads no content). */
    @Implements(PdfRenderer.Page::class)
    class Page {
        private var size = 0 to 0

        @Implementation
        protected fun __constructor__(renderer: PdfRenderer, index: Int) {
            size = Shadow.extract<Renderer>(renderer).pages[index]
        }

        @Implementation
        protected fun getWidth(): Int = size.first

        @Implementation
        protected fun getHeight(): Int = size.second

        @Implementation
        protected fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
            require(destination.config == Bitmap.Config.ARGB_8888) { "Unsupported pixel format" }
            Canvas(destination).apply { destClip?.let { clipRect(it) } }.drawColor(Color.WHITE)
        }

        @Implementation
        protected fun close() {}
    }

    /** The views under [root], depth first. */
    private fun views(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The pages shown on [screen]: each shown image view [page] with a bitmap drawn. */
    private fun pages(screen: Activity, page: Int): List<Bitmap> = views(screen.window.decorView).filter { it.id == page && it.isShown }
        .mapNotNull { ((it as ImageView).drawable as? BitmapDrawable)?.bitmap }

    /** Whether [bitmap] is a drawn white sheet of [width] by [height] (a new bitmap is transparent). */
    private fun whiteSheet(bitmap: Bitmap, width: Int, height: Int) =
        bitmap.width == width && bitmap.height == height && bitmap.getPixel(width / 2, height / 2) == Color.WHITE

    /** The PDFs the app saved in its cache's "Resident Portal" folder (the phone's storage mounted), as text. */
    private fun saved(screen: Activity, name: (String) -> Boolean): List<String> = File(screen.cacheDir, "Resident Portal").listFiles().orEmpty()
        .filter { name(it.name) && it.length() > 0 }.map { it.readText(Charsets.ISO_8859_1) }

    /** Insurance (My apartment's entry) for Lena, an uninsured resident of one lease, to whom the screen offers the master policy. */
    private fun insurance(): Activity {
        val login = ProgramRunner.start(10) { it is LoginActivity && it.findViewById<View>(R.id.btnLogin) != null }
        login.findViewById<BaseEditText>(R.id.edtEmail).edtBase!!.setText("lena.ortiz@example.com")
        login.findViewById<BaseEditText>(R.id.edtPassword).edtBase!!.setText("Maple#2024")
        login.findViewById<View>(R.id.btnLogin).performClick()
        val dashboard = ProgramRunner.runOn(login, 40) { it is DashBoardActivity && it.findViewById<View>(R.id.bottomNavigationView) != null } // one lease: no lease picker
        val screen = menu("My apartment", dashboard) { withText(it.window.decorView, "Insurance") != null }
        var entry: View? = withText(screen.window.decorView, "Insurance")
        while (entry != null && !entry.isClickable) entry = entry.parent as? View
        entry!!.performClick()
        return ProgramRunner.runOn(screen, 10) { it.findViewById<View>(R.id.itemMasterPolicyView)?.isShown == true }
    }

    @Test
    fun theMasterPolicysFaqShowsItsPage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // a phone with its storage in place
        val screen = insurance()
        val link = views(screen.findViewById(R.id.itemMasterPolicyView)).filterIsInstance<TextView>()
            .first { (it.text as? Spanned)?.getSpans(0, it.text.length, ClickableSpan::class.java)?.isNotEmpty() == true }
        (link.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).last().onClick(link) } // the "view FAQs" link
        ProgramRunner.runOn(screen, 10) { pages(it, R.id.ivPrivacyPolicyPage).isNotEmpty() } // downloaded, drawn and shown: no work of the screen's is left

        val shown = pages(screen, R.id.ivPrivacyPolicyPage)
        assertEquals(ProgramRunner.describe(screen), 1, shown.size)
        assertTrue(whiteSheet(shown[0], 612, 792)) // the page's media box, in points
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.rvPdfView).adapter!!.itemCount)
        val pdf = saved(screen) { it.startsWith("rp_privacy_policy_") }.single()
        assertTrue(pdf, pdf.startsWith("%PDF-") && pdf.contains("(What does the master policy cover? Damage you cause to the building, up to 100,000.) Tj"))
    }

    @Test
    fun anAnnouncementsPdfShowsItsPage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // a phone with its storage in place
        val screen = community("Announcements") { it.findViewById<View>(R.id.rvCommunityAnnouncements)?.let { list -> withText(list, "Pool rules") } != null }
        row(screen.findViewById(R.id.rvCommunityAnnouncements), "Pool rules").findViewById<View>(R.id.txtView).performClick() // the row's View link
        ProgramRunner.runOn(screen, 10) { pages(it, R.id.ivAnnouncement).isNotEmpty() }

        val shown = pages(screen, R.id.ivAnnouncement)
        assertEquals(ProgramRunner.describe(screen), 1, shown.size)
        assertTrue(whiteSheet(shown[0], 612, 792))
        val list = views(screen.window.decorView).filterIsInstance<RecyclerView>().single { it.adapter is CommunityAnnouncementPhotoAdapter }.adapter!!
        assertEquals(1, (0 until list.itemCount).count { list.getItemViewType(it) == 1 }) // page rows, then the announcement's details
        val pdf = saved(screen) { it == "Pool rules.pdf" }.single()
        assertTrue(pdf, pdf.startsWith("%PDF-") && pdf.contains("(No glass on the pool deck.) Tj"))
    }
}
