/*
 * Covers three quiz paths. The first builds a quiz from the home card through the creator's steps
 * and saves it from the studio. The second shares the creator's sample CSV template and imports it
 * back. The third checks every generated math drill line. The creator passes its settings to the
 * studio as a serializable QuizConfig extra, and the studio fills its questions asynchronously.
 * Saving writes a PDF to Documents/PrintFromAnywhere/PDF_Tools, which the test reopens with
 * PDFBox, then starts the PDF viewer.
 */
package com.garrenex.printer.printables

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import com.garrenex.printer.model.QuizConfig
import com.garrenex.printer.model.QuizQuestion
import com.garrenex.printer.model.QuizQuestionType
import com.garrenex.printer.testing.HomeRoute.idleUntil
import com.garrenex.printer.testing.HomeRoute.open
import com.garrenex.printer.testing.HomeRoute.tapHomeCard
import com.garrenex.printer.testing.ShadowPdfDocument
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.weldevex.nilesh.printfromanywhere.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.QuizRepository
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class QuizTest {

    private val app = RuntimeEnvironment.getApplication()


    /**
     * Each UI test starts at the creator reached by tapping the home quizzes card.
     */
    private fun openQuizMaker() = open(ActivityQuizCreate::class.java, tapHomeCard(R.id.mcvQuizzes))

    @Test
    fun quizFromHomeCardIsSavedWithItsAnswerKey() {
        // PDFBox resources must be loaded before the saved PDF is read back.
        PDFBoxResourceLoader.init(app)
        val create = openQuizMaker()
        // Three Next clicks advance the creator with its default choices. After the title and
        // answer key are set, a fourth Next starts the studio.
        repeat(3) { create.binding.btnNext.performClick() }
        create.binding.titleInput.setText("Space Test")
        create.binding.answerKeySwitch.isChecked = true
        create.binding.btnNext.performClick()
        val studioIntent = shadowOf(app).nextStartedActivity
        val config = studioIntent.getSerializableExtra("extra_quiz_config") as QuizConfig
        assertEquals("Space Test", config.title)
        // With the defaults left untouched, the quiz asks for 10 questions.
        assertEquals(10, config.questionCount)

        val studio = open(ActivityQuizStudio::class.java, studioIntent)
        // The studio generates its questions after opening, so the test polls until they exist.
        // Under the defaults all ten are multiple choice.
        idleUntil("the questions") { studio.questions.isNotEmpty() }
        assertEquals(10, studio.questions.size)
        assertTrue(studio.questions.all { it.type == QuizQuestionType.MCQ })

        // Clearing the queue makes the viewer the next started activity once saving finishes.
        shadowOf(app).clearNextStartedActivities()
        studio.binding.btnSave.performClick()
        idleUntil("the viewer") { shadowOf(app).peekNextStartedActivity() != null }
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "PrintFromAnywhere/PDF_Tools")
        val pdf = folder.listFiles()!!.single()
        // The expected name is Quiz_QuizWorksheet_SetA_<8 digits>_<6 digits>.pdf.
        assertTrue(pdf.name, pdf.name.matches(Regex("Quiz_QuizWorksheet_SetA_\\d{8}_\\d{6}\\.pdf")))
        // 10 questions at 5 a page, then the same two pages as the answer key, A4
        PDDocument.load(pdf).use {
            assertEquals(4, it.numberOfPages)
            // The last page, part of the answer key, is also A4 width.
            assertEquals(595f, it.getPage(3).mediaBox.width)
        }
        assertEquals("com.garrenex.printer.storage.ActivityViewerPdf", shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun sharedCsvTemplateImportsBackWithItsAnswers() {
        val create = openQuizMaker()
        create.binding.btnSampleTemplate.performClick()
        // The sample is shared through a chooser. The chooser's EXTRA_INTENT carries the real
        // share, and that share's EXTRA_STREAM is the template Uri.
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val template = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!

        // Returning that Uri from the file pick feeds the creator its own sample template.
        create.binding.btnImportFile.performClick()
        val pick = shadowOf(create).nextStartedActivityForResult
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(template))
        // Parsing finishes after the result is delivered, so the test polls until questions
        // appear.
        idleUntil("the import") { create.questions.isNotEmpty() }

        // Questions are keyed by their text. The 7 rows cover each answer form: multiple choice by
        // text and by index, true/false as "True" or "False", a fill-in blank as "100", and a
        // short answer worth 2 points.
        val byText = create.questions.associateBy { it.questionText }
        assertEquals(7, create.questions.size)
        assertEquals("Au", byText["What is the chemical symbol for Gold?"]!!.correctAnswerText)
        assertEquals(1, byText["Which planet is known as the Red Planet?"]!!.correctAnswerIndex)
        assertEquals("True", byText["Light travels faster than sound in air."]!!.correctAnswerText)
        assertEquals("False", byText["Mount Everest is located in Africa."]!!.correctAnswerText)
        val fib = byText["Water boils at _______ degrees Celsius at standard atmospheric pressure."]!!
        assertEquals("100", fib.correctAnswerText)
        assertEquals(2, byText["Define photosynthesis in one sentence."]!!.points)
        // A successful parse shows the info group with the count 7.
        assertEquals(View.VISIBLE, create.binding.parsedInfoGroup.visibility)
        assertEquals("7", create.binding.questionCountText.text.toString())
    }

    @Test
    fun everyMathDrillQuestionShowsItsOperator() {
        // Calls the repository directly with 30 math-drill questions. Each line must read
        // "<label>: a op b = _______" with one of four operators.
        val drills = QuizRepository.loadQuestions(app, QuizConfig(questionType = QuizQuestionType.MATH_DRILL, questionCount = 30))
        for (q in drills as List<QuizQuestion>) {
            assertTrue(q.questionText, q.questionText.matches(Regex(".*: \\d+ [-+×÷] \\d+ = _______")))
        }
    }
}
