/*
 * Takes a QuizConfig from an intent extra and loads its questions once into baseQuestions, either
 * from a custom-questions extra or from QuizRepository on the IO dispatcher. The visible order is
 * then derived from the chosen set letter. Every chip and switch change writes into quiz, the page
 * size or the answer flag, then redraws the preview into a bitmap at twice the point size. Save
 * and Print both start from questions, so they do nothing until loading has filled it.
 */
package com.garrenex.printer.printables

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import com.garrenex.printer.model.LabelPageSize
import com.garrenex.printer.model.QuizConfig
import com.garrenex.printer.model.QuizPaperLayout
import com.garrenex.printer.model.QuizQuestion
import com.garrenex.printer.model.QuizTheme
import com.garrenex.printer.view.StudioBottomToolbarView
import com.weldevex.nilesh.printfromanywhere.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BackgroundTask3
import unnamed.DispatchFunction
import unnamed.AppBaseActivity
import unnamed.PdfExportTask
import unnamed.QuizPdfRenderer
import unnamed.QuizRepository
import unnamed.ToolItem
import unnamed.UiTaskRunnable

/**
 * Quiz studio: shows the quiz page by page (QuizPdfRenderer) and lets the user change the column
 * layout, the colour theme, the question set (A-D shuffle the same questions) and the options
 * (header, student info, score box, paper size, answers shown). "Save" writes the worksheet with
 * its answer key to Documents (BackgroundTask3 kind 4); "Print" opens it in Print Studio.
 */
class ActivityQuizStudio : AppBaseActivity() {

    lateinit var binding: Binding

    /**
     * The chips and switches change this object in place, and the exports read its current values.
     */
    lateinit var quiz: QuizConfig

    /** The questions in the current set's order. */
    var questions: List<QuizQuestion> = emptyList()

    /** Preview with the answers marked. */
    var answerKeyMode = false

    /**
     * Page size in points; the preview bitmap is twice these dimensions.
     */
    var settings = LabelPageSize.A4

    /**
     * Each set is shuffled from this list, not from the previous set's order.
     */
    private var baseQuestions: List<QuizQuestion> = emptyList()
    /**
     * Zero-based index of the shown page; showPage clamps it.
     */
    private var pageIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or mistyped config closes the screen before binding is created.
        val config = intent.getSerializableExtra("extra_quiz_config") as? QuizConfig
        if (config == null) {
            finish()
            return
        }
        quiz = config
        binding = Binding(layoutInflater.inflate(R.layout.activity_quiz_studio, null, false))
        setContentView(binding.root)
        binding.tvTitle.text = quiz.title
        binding.ivBack.setOnClickListener { finish() }
        binding.btnSave.setOnClickListener { savePdf() }
        binding.btnPrint.setOnClickListener { it.post(UiTaskRunnable(8, this)) }
        binding.ivPrevPage.setOnClickListener { showPage(pageIndex - 1) }
        binding.ivNextPage.setOnClickListener { showPage(pageIndex + 1) }

        binding.toolbar.setOnToolSelected(DispatchFunction(0, this))
        binding.toolbar.setTools("layout", listOf(
            ToolItem("layout", R.drawable.ic_layout_2_side, getString(R.string.tool_layout), false, false),
            ToolItem("theme", R.drawable.ic_color_palette, getString(R.string.tool_theme), false, false),
            ToolItem("sets", R.drawable.ic_tool_shapes, getString(R.string.quiz_tool_sets), false, false),
            ToolItem("options", R.drawable.ic_tool_adjust, getString(R.string.quiz_tool_options), false, false)
        ))
        // Only the layout row starts visible, matching the "layout" tool passed as the initial
        // selection.
        binding.layoutScroll.visibility = View.VISIBLE
        buildRows()

        // Only the outer List type is checked at runtime; elements of another type would fail
        // later, when they are read.
        @Suppress("UNCHECKED_CAST")
        val custom = intent.getSerializableExtra("extra_custom_questions") as? List<QuizQuestion>
        binding.progressContainer.visibility = View.VISIBLE
        // Until this coroutine assigns baseQuestions, questions stays empty, so Save and Print
        // return early.
        lifecycleScope.launch {
            // A non-empty custom list takes precedence; an empty or absent one falls back to the
            // repository.
            baseQuestions = if (!custom.isNullOrEmpty()) custom
            else withContext(Dispatchers.IO) { QuizRepository.loadQuestions(this@ActivityQuizStudio, quiz) as List<QuizQuestion> }
            binding.progressContainer.visibility = View.GONE
            // applySet draws the first page, so the preview first appears only after loading has
            // finished.
            applySet(quiz.setVersion)
        }
    }

    /** Print: writes the quiz (with its answer key) into the cache and opens it in Print Studio. */
    fun onStudioAction() {
        if (questions.isEmpty()) return
        binding.progressContainer.visibility = View.VISIBLE
        lifecycleScope.launch {
            // The name carries the set letter, so each set has its own cached file, for example
            // Quiz_SetB.pdf in cache/quiz; mkdirs creates the folder when it is missing.
            val file = File(File(cacheDir, "quiz").apply { mkdirs() }, "Quiz_Set" + quiz.setVersion + ".pdf")
            // Rendering runs off the main thread with the current page size, and its result is
            // passed to PdfExportTask together with the file.
            val ok = withContext(Dispatchers.IO) { QuizPdfRenderer.exportPdf(file, questions, quiz, settings, true) }
            PdfExportTask(this@ActivityQuizStudio, ok, file, null, 1).invoke(this, null)
        }
    }

    private fun savePdf() {
        if (questions.isEmpty()) return
        binding.progressContainer.visibility = View.VISIBLE
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { BackgroundTask3(this@ActivityQuizStudio, null, 4).invoke(this) }
            // The overlay is hidden only after the save task returns, back on the main thread.
            binding.progressContainer.visibility = View.GONE
        }
    }

    private fun applySet(set: String) {
        // The letter is stored on quiz before shuffling, so the Print file name follows the
        // current set.
        quiz.setVersion = set
        @Suppress("UNCHECKED_CAST")
        questions = QuizRepository.shuffleForSet(set, baseQuestions) as List<QuizQuestion>
        // An empty set only shows a toast; showPage still runs afterwards.
        if (questions.isEmpty()) {
            Toast.makeText(this, R.string.msg_no_questions_found, Toast.LENGTH_SHORT).show()
        }
        showPage(0)
    }

    private fun showPage(index: Int) {
        // For example, on page 0 Previous asks for -1 and stays at 0, and on the last of 3 pages
        // Next asks for 3 and stays at 2. coerceIn needs pageCount to be at least 1.
        val pages = QuizPdfRenderer.pageCount(questions.size, quiz.paperLayout, quiz.questionType)
        pageIndex = index.coerceIn(0, pages - 1)
        // Drawing at 2x gives a sharper preview: a 600 x 800 pt page becomes a 1200 x 1600 bitmap,
        // and the canvas scale lets drawPage work in points.
        val width = settings.widthPt * 2
        val height = settings.heightPt * 2
        // A new bitmap is made on every redraw, including each switch toggle.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(2f, 2f)
        QuizPdfRenderer.drawPage(canvas, settings.widthPt, settings.heightPt, questions, quiz, answerKeyMode, pageIndex)
        binding.ivPreview.setImageBitmap(bitmap)
        binding.tvPageIndicator.text = getString(R.string.format_page_of, pageIndex + 1, pages)
    }

    private fun buildRows() {
        buildChips(binding.layoutRow, listOf(getString(R.string.quiz_single_column), getString(R.string.quiz_double_column)),
            quiz.paperLayout.ordinal) {
            quiz.paperLayout = QuizPaperLayout.values()[it]
            // Redraws from page 0 because the page count depends on the column layout.
            showPage(0)
        }
        buildChips(binding.themeRow, QuizTheme.values().map { it.displayName }, quiz.theme.ordinal) {
            quiz.theme = QuizTheme.values()[it]
            // The theme doesn't enter the page count, so the current page stays.
            showPage(pageIndex)
        }
        val sets = listOf("A", "B", "C", "D")
        // A set letter outside A to D highlights the first chip, but the set itself is left
        // unchanged.
        buildChips(binding.setsRow, sets.map { getString(R.string.format_quiz_set, it) }, sets.indexOf(quiz.setVersion).coerceAtLeast(0)) {
            applySet(sets[it])
        }
        buildChips(binding.paperRow, LabelPageSize.values().map { it.title }, settings.ordinal) {
            settings = LabelPageSize.values()[it]
            // The page count doesn't depend on paper size, so the current page is kept.
            showPage(pageIndex)
        }
        option(binding.swHeader, quiz.includeHeader) { quiz.includeHeader = it }
        option(binding.swStudentInfo, quiz.includeStudentInfo) { quiz.includeStudentInfo = it }
        option(binding.swScoreBox, quiz.includeScoreBox) { quiz.includeScoreBox = it }
        // The answer view lives only in this activity, not in quiz.
        option(binding.swShowAnswers, answerKeyMode) { answerKeyMode = it }
    }

    private fun option(view: SwitchCompat, value: Boolean, onChange: (Boolean) -> Unit) {
        // The value is set before the listener is attached, so restoring it doesn't trigger a
        // redraw.
        view.isChecked = value
        view.setOnCheckedChangeListener { _, checked ->
            onChange(checked)
            // Every toggle redraws the current page with the new value.
            showPage(pageIndex)
        }
    }

    /** Views of activity_quiz_studio. */
    class Binding(@JvmField val root: View) {
        @JvmField val ivBack: ImageView = root.findViewById(R.id.ivBack)
        @JvmField val tvTitle: TextView = root.findViewById(R.id.tvTitle)
        @JvmField val btnSave: View = root.findViewById(R.id.btnSavePdf)
        @JvmField val btnPrint: View = root.findViewById(R.id.btnPrint)
        @JvmField val ivPreview: ImageView = root.findViewById(R.id.ivQuizPreview)
        @JvmField val ivPrevPage: View = root.findViewById(R.id.ivPrevPage)
        @JvmField val ivNextPage: View = root.findViewById(R.id.ivNextPage)
        @JvmField val tvPageIndicator: TextView = root.findViewById(R.id.tvPageIndicator)
        @JvmField val layoutScroll: HorizontalScrollView = root.findViewById(R.id.hsvLayout)
        @JvmField val themeScroll: HorizontalScrollView = root.findViewById(R.id.hsvTheme)
        @JvmField val setsScroll: HorizontalScrollView = root.findViewById(R.id.hsvSets)
        @JvmField val optionsScroll: HorizontalScrollView = root.findViewById(R.id.hsvOptions)
        @JvmField val layoutRow: LinearLayout = root.findViewById(R.id.llLayoutRow)
        @JvmField val themeRow: LinearLayout = root.findViewById(R.id.llThemeRow)
        @JvmField val setsRow: LinearLayout = root.findViewById(R.id.llSetsRow)
        @JvmField val paperRow: LinearLayout = root.findViewById(R.id.llPaperRow)
        @JvmField val swHeader: SwitchCompat = root.findViewById(R.id.swHeader)
        @JvmField val swStudentInfo: SwitchCompat = root.findViewById(R.id.swStudentInfo)
        @JvmField val swScoreBox: SwitchCompat = root.findViewById(R.id.swScoreBox)
        @JvmField val swShowAnswers: SwitchCompat = root.findViewById(R.id.swShowAnswers)
        @JvmField val toolbar: StudioBottomToolbarView = root.findViewById(R.id.toolbar)
        @JvmField val progressContainer: FrameLayout = root.findViewById(R.id.flProgress)
    }
}
